package com.hl.awn.okhttp.response;

import java.io.Serializable;

/**
 * Reply of the file upload call: the key of the stored image.
 */
public class FileResponse extends CommonResponse {

    /**
     * Null until setData runs, so check it before reading the key.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {

        private String imageObjectKey;

        public String getImageObjectKey() {
            return imageObjectKey;
        }

        public void setImageObjectKey(String imageObjectKey) {
            this.imageObjectKey = imageObjectKey;
        }
    }
}
