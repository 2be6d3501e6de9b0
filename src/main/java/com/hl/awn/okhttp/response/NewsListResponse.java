package com.hl.awn.okhttp.response;

import java.io.Serializable;
import java.util.List;

/**
 * Reply of the labelled work lists of the deal screen.
 */
public class NewsListResponse extends CommonResponse {

    /**
     * Null until setData runs; an empty list and an unset one are different states.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {

        private int labelId;
        private String labelName;
        private String labelTitle;
        /**
         * Null for each group until set, so a group can have no works list; check it before
         * iterating.
         */
        private List<NewListResponsesBean> newListResponses;

        public int getLabelId() {
            return labelId;
        }

        public void setLabelId(int labelId) {
            this.labelId = labelId;
        }

        public String getLabelName() {
            return labelName;
        }

        public void setLabelName(String labelName) {
            this.labelName = labelName;
        }

        public String getLabelTitle() {
            return labelTitle;
        }

        public void setLabelTitle(String labelTitle) {
            this.labelTitle = labelTitle;
        }

        public List<NewListResponsesBean> getNewListResponses() {
            return newListResponses;
        }

        public void setNewListResponses(List<NewListResponsesBean> newListResponses) {
            this.newListResponses = newListResponses;
        }

        /**
         * Serializable too, so a whole group can be serialized, provided the list object holding
         * these rows is itself serializable.
         */
        public static class NewListResponsesBean implements Serializable {

            private int id;
            private String title;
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

            public String getLogo() {
                return logo;
            }

            public void setLogo(String logo) {
                this.logo = logo;
            }
        }
    }
}
