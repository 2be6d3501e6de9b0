package com.hl.awn.okhttp.response;

import java.io.Serializable;

/**
 * Reply of the video work detail call.
 */
public class NewsInfoResponse extends CommonResponse {

    /**
     * A single object; getData() returns null until setData runs, so reading any field first needs
     * a null check.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {

        private int id;
        private String title;
        private String logo;
        private String content;
        /**
         * Held as a String, not a boolean or enum; comparing its value is left to the caller.
         */
        private String registrationStatus;
        /**
         * Kept as text; no mapping to a quality level happens here.
         */
        private String clarity;
        private String keyName;
        /**
         * A primitive int that reads 0 when never set; this class does not fix its unit.
         */
        private int duration;
        private String createtime;
        private String publishName;
        /**
         * Only the address string is held; no loading or validation is done here.
         */
        private String videoUrl;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getLogo() {
            return logo;
        }

        public void setLogo(String logo) {
            this.logo = logo;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getRegistrationStatus() {
            return registrationStatus;
        }

        public void setRegistrationStatus(String registrationStatus) {
            this.registrationStatus = registrationStatus;
        }

        public String getClarity() {
            return clarity;
        }

        public void setClarity(String clarity) {
            this.clarity = clarity;
        }

        public String getKeyName() {
            return keyName;
        }

        public void setKeyName(String keyName) {
            this.keyName = keyName;
        }

        public int getDuration() {
            return duration;
        }

        public void setDuration(int duration) {
            this.duration = duration;
        }

        public String getCreatetime() {
            return createtime;
        }

        public void setCreatetime(String createtime) {
            this.createtime = createtime;
        }

        public String getPublishName() {
            return publishName;
        }

        public void setPublishName(String publishName) {
            this.publishName = publishName;
        }

        public String getVideoUrl() {
            return videoUrl;
        }

        public void setVideoUrl(String videoUrl) {
            this.videoUrl = videoUrl;
        }
    }
}
