/*
 * Carries one page of a video work's episodes, two levels deep: data holds a DataBeanX, whose own
 * data holds the list of DataBean episodes. A caller therefore reads getData().getData() and has
 * to check both levels for null, as the works list screen does for its reply of the same shape.
 * Each episode gives its title, logo, registration status, clarity, key name, duration, creation
 * time, publisher name and video URL. Only duration is numeric; the rest are strings kept as
 * received.
 */
package com.hl.awn.okhttp.response;

import java.io.Serializable;
import java.util.List;

/**
 * Reply of the episode list of a video work, one page in data.data.
 */
public class VideoSeriesListResponse extends CommonResponse {

    private DataBeanX data;

    public DataBeanX getData() {
        return data;
    }

    public void setData(DataBeanX data) {
        this.data = data;
    }

    /**
     * It cannot also be named DataBean, because Java forbids a nested class from sharing the name
     * of a class that encloses it. Code outside therefore refers to an episode as
     * VideoSeriesListResponse.DataBeanX.DataBean.
     */
    public static class DataBeanX implements Serializable {

        private List<DataBean> data;

        public List<DataBean> getData() {
            return data;
        }

        public void setData(List<DataBean> data) {
            this.data = data;
        }

        public static class DataBean implements Serializable {

            private String title;
            private String logo;
            private String registrationStatus;
            private String clarity;
            private String keyName;
            /**
             * An int, so a missing duration reads as 0; this class does not fix its unit.
             */
            private int duration;
            /**
             * Kept as the raw string; no date parsing happens here.
             */
            private String createtime;
            private String publishName;
            private String videoUrl;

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
}
