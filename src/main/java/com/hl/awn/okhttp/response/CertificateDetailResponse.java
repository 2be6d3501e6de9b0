/*
 * Reply of the certificate detail call: code and msg from CommonResponse, plus a data object with
 * only worksName; other keys in data have no property here to receive them.
 */
package com.hl.awn.okhttp.response;

import java.io.Serializable;

/**
 * Reply of the certificate detail call.
 */
public class CertificateDetailResponse extends CommonResponse {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {

        private String worksName;

        public String getWorksName() {
            return worksName;
        }

        public void setWorksName(String worksName) {
            this.worksName = worksName;
        }
    }
}
