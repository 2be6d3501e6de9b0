package com.hl.awn.okhttp.response;

import java.io.Serializable;

/**
 * Reply of the garden information detail call; content is html.
 */
public class GardenDetailsResponse extends CommonResponse {

    /**
     * One object, not a list; getData() returns null until setData is called.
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
         * Kept as raw text; no date parsing happens here.
         */
        private String createtime;
        private String imgUrl;
        /**
         * Returned unchanged, so any markup it holds must be rendered or escaped by whoever
         * displays it.
         */
        private String content;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getCreatetime() {
            return createtime;
        }

        public void setCreatetime(String createtime) {
            this.createtime = createtime;
        }

        public String getImgUrl() {
            return imgUrl;
        }

        public void setImgUrl(String imgUrl) {
            this.imgUrl = imgUrl;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }
    }
}
