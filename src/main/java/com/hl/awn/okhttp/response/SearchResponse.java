/*
 * Carries the search reply as a flat list of DataBean hits, each one work with its id, title,
 * second title, logo, label and main type. The list sits directly in data, unlike the works and
 * episode replies where a DataBeanX wraps it, so callers read getData() once rather than
 * getData().getData(). Each hit is Serializable, and all of its fields are strings or ints.
 */
package com.hl.awn.okhttp.response;

import java.io.Serializable;
import java.util.List;

/**
 * Reply of the works search.
 */
public class SearchResponse extends CommonResponse {

    /**
     * Null until setData runs, so a caller must check for null before asking for the size.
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
         * The id fields are ints, so an unset one reads as 0 rather than null.
         */
        private int id;
        private int labelId;
        private String labelName;
        private String labelTitle;
        private String logo;
        private int mainTypeId;
        private String mainTypeName;
        private String title;
        private String twoTitle;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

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

        public String getLogo() {
            return logo;
        }

        public void setLogo(String logo) {
            this.logo = logo;
        }

        public int getMainTypeId() {
            return mainTypeId;
        }

        public void setMainTypeId(int mainTypeId) {
            this.mainTypeId = mainTypeId;
        }

        public String getMainTypeName() {
            return mainTypeName;
        }

        public void setMainTypeName(String mainTypeName) {
            this.mainTypeName = mainTypeName;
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
    }
}
