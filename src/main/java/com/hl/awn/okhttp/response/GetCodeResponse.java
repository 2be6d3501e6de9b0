package com.hl.awn.okhttp.response;

import java.io.Serializable;

/**
 * Reply of the picture code call: the code to show.
 */
public class GetCodeResponse extends CommonResponse {

    /**
     * Null until setData runs, so a caller must check it before reading the code.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {

        private String code;

        public String getCode() {
            return code;
        }

        public void setCode(String code) {
            this.code = code;
        }
    }
}
