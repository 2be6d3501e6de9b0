/*
 * Holds the reply of the version check: code and msg inherited from CommonResponse, plus a data
 * object with version and accessory strings that fastjson fills through these setters.
 */
package com.hl.awn.okhttp.response;

import java.io.Serializable;

/**
 * Reply of the new-version call: the latest version and the download address of its apk.
 */
public class AboutResponse extends CommonResponse {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Serializable, so the data can be written with Java serialization, for example as an intent
     * extra.
     */
    public static class DataBean implements Serializable {

        private String version;
        private String accessory;

        public String getVersion() {
            return version;
        }

        public void setVersion(String version) {
            this.version = version;
        }

        public String getAccessory() {
            return accessory;
        }

        public void setAccessory(String accessory) {
            this.accessory = accessory;
        }
    }
}
