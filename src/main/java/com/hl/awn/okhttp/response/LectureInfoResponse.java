package com.hl.awn.okhttp.response;

import java.io.Serializable;

/**
 * Reply of the lecture topic detail call; topicContent is html.
 */
public class LectureInfoResponse extends CommonResponse {

    /**
     * A single object; getData() gives null until setData runs.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {

        private String topicName;
        private String expertsName;
        /**
         * Kept as text, with no parsing into a date type.
         */
        private String pubdate;
        /**
         * Returned as stored, so any markup must be rendered or escaped by the screen that shows
         * it.
         */
        private String topicContent;

        public String getTopicName() {
            return topicName;
        }

        public void setTopicName(String topicName) {
            this.topicName = topicName;
        }

        public String getExpertsName() {
            return expertsName;
        }

        public void setExpertsName(String expertsName) {
            this.expertsName = expertsName;
        }

        public String getPubdate() {
            return pubdate;
        }

        public void setPubdate(String pubdate) {
            this.pubdate = pubdate;
        }

        public String getTopicContent() {
            return topicContent;
        }

        public void setTopicContent(String topicContent) {
            this.topicContent = topicContent;
        }
    }
}
