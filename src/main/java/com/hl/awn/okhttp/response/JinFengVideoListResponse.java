package com.hl.awn.okhttp.response;

import java.io.Serializable;
import java.util.List;

/**
 * Reply of the video (and picture) work list, one page in data.data.
 */
public class JinFengVideoListResponse extends CommonResponse {

    /**
     * Wrapper object; while it is null the inner list is unreachable.
     */
    private DataBeanX data;

    public DataBeanX getData() {
        return data;
    }

    public void setData(DataBeanX data) {
        this.data = data;
    }

    public static class DataBeanX implements Serializable {

        /**
         * The rows of one page. It is a distinct field from the outer data and is null until set.
         */
        private List<DataBean> data;

        public List<DataBean> getData() {
            return data;
        }

        public void setData(List<DataBean> data) {
            this.data = data;
        }

        public static class DataBean implements Serializable {

            /**
             * Defaults to 0 when never set.
             */
            private int id;
            private String title;
            private String twoTitle;
            private String logo;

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

            public String getTwoTitle() {
                return twoTitle;
            }

            public void setTwoTitle(String twoTitle) {
                this.twoTitle = twoTitle;
            }

            public String getLogo() {
                return logo;
            }

            public void setLogo(String logo) {
                this.logo = logo;
            }
        }
    }
}
