/*
 * Reply of the banner list. data is a list in which fastjson fills newsId, logo and labelTitle
 * from keys with the same names, leaving null or 0 for any key that is missing.
 */
package com.hl.awn.okhttp.response;

import java.io.Serializable;
import java.util.List;

/**
 * Reply of the banner list; a banner opens the work newsId of kind labelTitle (video or audio).
 */
public class BannerResponse extends CommonResponse {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {

        /**
         * An int, so a banner without newsId reads as 0.
         */
        private int newsId;
        private String logo;
        /**
         * Kept as the raw string from the reply.
         */
        private String labelTitle;

        public int getNewsId() {
            return newsId;
        }

        public void setNewsId(int newsId) {
            this.newsId = newsId;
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
