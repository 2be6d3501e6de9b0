package com.hl.awn.okhttp.response;

import java.io.Serializable;

/**
 * Reply of the login call: the token and the user, whose password is empty until one is set.
 */
public class LoginResponse extends CommonResponse {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {

        private String token;
        /**
         * SysUserBean is also Serializable, so the whole DataBean can be serialized with the user
         * inside it.
         */
        private SysUserBean sysUser;

        public String getToken() {
            return token;
        }

        public void setToken(String token) {
            this.token = token;
        }

        public SysUserBean getSysUser() {
            return sysUser;
        }

        public void setSysUser(SysUserBean sysUser) {
            this.sysUser = sysUser;
        }

        public static class SysUserBean implements Serializable {

            /**
             * Reads 0 when never set.
             */
            private int id;
            private String userPhone;
            /**
             * Stored and returned as given; no hashing or check happens in this class.
             */
            private String password;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getUserPhone() {
                return userPhone;
            }

            public void setUserPhone(String userPhone) {
                this.userPhone = userPhone;
            }

            public String getPassword() {
                return password;
            }

            public void setPassword(String password) {
                this.password = password;
            }
        }
    }
}
