package com.hl.awn.okhttp.response;

import java.io.Serializable;

/**
 * Reply of the user details call: the profile that the my screens show and edit.
 */
public class DetailsResponse extends CommonResponse {

    /**
     * A single object, not a list. It is null until setData runs, so getData().getNickname() on an
     * unset reply throws NullPointerException.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {

        /**
         * Each field name doubles as the bean property name exposed through the get/set pair
         * below.
         */
        private String userUrl;
        private String nickname;
        private String username;
        /**
         * Stored as text; no mapping to an enum or code is done in this class.
         */
        private String sex;
        /**
         * Kept as the raw string; any date parsing or formatting is left to the caller.
         */
        private String birthday;
        private String idCard;
        private String userPhone;
        private String mailbox;
        private String userAddress;

        public String getUserUrl() {
            return userUrl;
        }

        public void setUserUrl(String userUrl) {
            this.userUrl = userUrl;
        }

        public String getNickname() {
            return nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public String getUsername() {
            return username;
        }

        public void setUsername(String username) {
            this.username = username;
        }

        public String getSex() {
            return sex;
        }

        public void setSex(String sex) {
            this.sex = sex;
        }

        public String getBirthday() {
            return birthday;
        }

        public void setBirthday(String birthday) {
            this.birthday = birthday;
        }

        public String getIdCard() {
            return idCard;
        }

        public void setIdCard(String idCard) {
            this.idCard = idCard;
        }

        public String getUserPhone() {
            return userPhone;
        }

        public void setUserPhone(String userPhone) {
            this.userPhone = userPhone;
        }

        public String getMailbox() {
            return mailbox;
        }

        public void setMailbox(String mailbox) {
            this.mailbox = mailbox;
        }

        public String getUserAddress() {
            return userAddress;
        }

        public void setUserAddress(String userAddress) {
            this.userAddress = userAddress;
        }
    }
}
