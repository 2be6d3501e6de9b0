/*
 * Reply listing the user's certificates. data is a list whose entries carry id, worksName and
 * createtime, each filled by fastjson from the matching key.
 */
package com.hl.awn.okhttp.response;

import java.io.Serializable;
import java.util.List;

/**
 * Reply of the certificate list of the user.
 */
public class CertificateListResponse extends CommonResponse {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {

        /**
         * An int that is 0 when the key is absent.
         */
        private int id;
        private String worksName;
        /**
         * Kept as the raw string from the reply; nothing here parses it.
         */
        private String createtime;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getWorksName() {
            return worksName;
        }

        public void setWorksName(String worksName) {
            this.worksName = worksName;
        }

        public String getCreatetime() {
            return createtime;
        }

        public void setCreatetime(String createtime) {
            this.createtime = createtime;
        }
    }
}
