package com.hl.awn.okhttp.response;

import java.io.Serializable;
import java.util.List;

/**
 * Reply of the recommended columns of the home screen, each with its works.
 */
public class RecommendWorksResponse extends CommonResponse {

    /**
     * Null until setData runs.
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
         * A String here, while the field of the same name on a work is an int, so matching the two
         * needs a conversion. For example, Integer.parseInt on this value throws
         * NumberFormatException if the text is not a whole number.
         */
        private String typeId;
        private String typeName;
        /**
         * Null for each column until set; check it before iterating a column's works.
         */
        private List<ListNewsBean> listNews;

        public String getTypeId() {
            return typeId;
        }

        public void setTypeId(String typeId) {
            this.typeId = typeId;
        }

        public String getTypeName() {
            return typeName;
        }

        public void setTypeName(String typeName) {
            this.typeName = typeName;
        }

        public List<ListNewsBean> getListNews() {
            return listNews;
        }

        public void setListNews(List<ListNewsBean> listNews) {
            this.listNews = listNews;
        }

        public static class ListNewsBean implements Serializable {

            private int id;
            /**
             * Primitive int, reading 0 when never set.
             */
            private int typeId;
            private String title;
            private String twoTitle;
            private String logo;
            /**
             * Only stored text; how a label is shown is left to the caller.
             */
            private String labelTitle;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public int getTypeId() {
                return typeId;
            }

            public void setTypeId(int typeId) {
                this.typeId = typeId;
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
}
