/*
 * Maps the reply of the audio album detail call onto beans. BaseResponse.parse hands the JSON to
 * fastjson, which fills code and msg from CommonResponse and the data object through the setters
 * here. data carries the album's text fields, a total, and audioSeriesList with one entry per
 * episode. Fields missing from the JSON keep Java defaults: null for strings and lists, 0 for
 * ints. Property names must match the JSON keys, so renaming a getter or setter changes which key
 * is read.
 */
package com.hl.awn.okhttp.response;

import java.io.Serializable;
import java.util.List;

/**
 * Reply of the audio album detail call: the album and its episodes.
 */
public class AudioDetailsResponse extends CommonResponse {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {

        private String title;
        private String logo;
        private String author;
        private String host;
        private String content;
        /**
         * Taken as sent by the server; nothing here ties it to the size of audioSeriesList.
         */
        private int total;
        /**
         * Null when the reply has no audioSeriesList key, so check it before iterating.
         */
        private List<AudioSeriesListBean> audioSeriesList;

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

        public String getAuthor() {
            return author;
        }

        public void setAuthor(String author) {
            this.author = author;
        }

        public String getHost() {
            return host;
        }

        public void setHost(String host) {
            this.host = host;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public int getTotal() {
            return total;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        public List<AudioSeriesListBean> getAudioSeriesList() {
            return audioSeriesList;
        }

        public void setAudioSeriesList(List<AudioSeriesListBean> audioSeriesList) {
            this.audioSeriesList = audioSeriesList;
        }

        /**
         * One episode of the album, filled from one element of the audioSeriesList array.
         */
        public static class AudioSeriesListBean implements Serializable {

            private int id;
            private String title;
            private String content;
            private String audioUrl;
            private int duration;
            /**
             * Kept as the raw string from the reply; nothing here parses it as a time.
             */
            private String createtime;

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

            public String getContent() {
                return content;
            }

            public void setContent(String content) {
                this.content = content;
            }

            public String getAudioUrl() {
                return audioUrl;
            }

            public void setAudioUrl(String audioUrl) {
                this.audioUrl = audioUrl;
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
        }
    }
}
