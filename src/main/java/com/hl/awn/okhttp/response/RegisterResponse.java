/*
 * Holds the register reply: besides what CommonResponse carries, it has one nested DataBean whose
 * only value is the registered phone number, kept as a string.
 */
package com.hl.awn.okhttp.response;

import java.io.Serializable;

/**
 * Reply of the register call: the phone that was registered.
 */
public class RegisterResponse extends CommonResponse {

    /**
     * Stays null until setData is called.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {

        private String userPhone;

        public String getUserPhone() {
            return userPhone;
        }

        public void setUserPhone(String userPhone) {
            this.userPhone = userPhone;
        }
    }
}
