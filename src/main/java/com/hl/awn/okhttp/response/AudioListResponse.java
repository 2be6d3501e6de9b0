/*
 * Reply of the album list call, where the page of albums sits one level down at data.data.
 * DataBeanX wraps that list, and each DataBean is one album. fastjson fills each level through its
 * setters. A missing level is left null, so getData().getData() needs a null check at both steps.
 */
package com.hl.awn.okhttp.response;

import java.io.Serializable;
import java.util.List;

/**
 * Reply of the audio album list of one type, one page in data.data.
 */
public class AudioListResponse extends CommonResponse {

    private DataBeanX data;

    public DataBeanX getData() {
        return data;
    }

    public void setData(DataBeanX data) {
        this.data = data;
    }

    public static class DataBeanX implements Serializable {

        /**
         * Same JSON key name as the outer field, one level deeper; this is the list of albums for
         * the page.
         */
        private List<DataBean> data;

        public List<DataBean> getData() {
            return data;
        }

        public void setData(List<DataBean> data) {
            this.data = data;
        }

        public static class DataBean implements Serializable {

            private int id;
            private String title;
            private String logo;
            private String author;
            /**
             * An int that is 0 when the key is missing from the reply.
             */
            private int totalNumber;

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

            public String getAuthor() {
                return author;
            }

            public void setAuthor(String author) {
                this.author = author;
            }

            public int getTotalNumber() {
                return totalNumber;
            }

            public void setTotalNumber(int totalNumber) {
                this.totalNumber = totalNumber;
            }
        }
    }
}
