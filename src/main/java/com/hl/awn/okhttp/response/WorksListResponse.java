/*
 * Carries one page of works in the same two-level shape as the episode reply: data holds a
 * DataBeanX, whose data holds the DataBean list, each with title, logo and publish date as
 * strings. WorkActivity reads it through getData().getData(), after checking both levels for null
 * and the list for size.
 */
package com.hl.awn.okhttp.response;

import java.io.Serializable;
import java.util.List;

/**
 * Reply of the works list, one page in data.data.
 */
public class WorksListResponse extends CommonResponse {

    private DataBeanX data;

    public DataBeanX getData() {
        return data;
    }

    public void setData(DataBeanX data) {
        this.data = data;
    }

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
            /**
             * A plain string; nothing here parses it as a date.
             */
            private String publishdate;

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

            public String getPublishdate() {
                return publishdate;
            }

            public void setPublishdate(String publishdate) {
                this.publishdate = publishdate;
            }
        }
    }
}
