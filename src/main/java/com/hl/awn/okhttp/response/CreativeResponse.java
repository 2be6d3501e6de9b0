package com.hl.awn.okhttp.response;

import java.io.Serializable;
import java.util.List;

/**
 * Reply of the creative box list on the home screen.
 */
public class CreativeResponse extends CommonResponse {

    /**
     * Null rather than empty until setData runs, so the caller must tell an absent list apart from
     * an empty one.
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
         * Primitive, so a row whose id was never set reads 0 instead of null.
         */
        private int id;
        private String title;
        private String twoTitle;
        private String logo;
        private String labelTitle;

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

        public String getLabelTitle() {
            return labelTitle;
        }

        public void setLabelTitle(String labelTitle) {
            this.labelTitle = labelTitle;
        }
    }
}
