/*
 * Holds a list of rows, each carrying a single string read back through getData() and then
 * getLogo() on each row.
 */
package com.hl.awn.okhttp.response;

import java.io.Serializable;
import java.util.List;

/**
 * Reply of the guidance and cooperator unit lists: a logo each.
 */
public class CooperatorResponse extends CommonResponse {

    /**
     * Null until setData is called, so callers must check it before iterating.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {

        private String logo;

        public String getLogo() {
            return logo;
        }

        public void setLogo(String logo) {
            this.logo = logo;
        }
    }
}
