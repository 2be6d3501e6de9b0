package com.hl.awn.okhttp.response;

import java.io.Serializable;

/**
 * Reply of the message detail call.
 */
public class MessageDetailsResponse extends CommonResponse {

    /**
     * A single object, null until setData runs.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {

        private String title;
        /**
         * Returned exactly as stored, with no trimming or escaping.
         */
        private String content;
        /**
         * Kept as raw text; no date parsing or formatting is done here.
         */
        private String createtime;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getCreatetime() {
            return createtime;
        }

        public void setCreatetime(String createtime) {
            this.createtime = createtime;
        }
    }
}
