/*
 * Holds the parsed result of a service phone request: one DataBean with an int id, seven phone
 * number Strings for different services and a creation time String. Each access method only stores
 * or returns the value, with no format check.
 */
package com.hl.awn.okhttp.response;

import java.io.Serializable;

public class ServiceTelResponse extends CommonResponse{

    /**
     * Null until setData runs, so reading a number through getData() needs a null check first.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean implements Serializable{

        /**
         * An int, so an unset id reads 0.
         */
        private int id;
        /**
         * Phone numbers are kept as Strings, which keeps leading zeros, plus signs and dashes that
         * an int or long would lose; each is null until its setter runs, so display code must
         * handle null.
         */
        private String maintainTel;
        private String registrationTel;
        private String tradingTel;
        private String lectureTel;
        private String policyServiceTel;
        private String financialServiceTel;
        private String copyrightTel;
        /**
         * A plain String that nothing here parses; any date handling is left to the caller.
         */
        private String createTime;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getMaintainTel() {
            return maintainTel;
        }

        public void setMaintainTel(String maintainTel) {
            this.maintainTel = maintainTel;
        }

        public String getRegistrationTel() {
            return registrationTel;
        }

        public void setRegistrationTel(String registrationTel) {
            this.registrationTel = registrationTel;
        }

        public String getTradingTel() {
            return tradingTel;
        }

        public void setTradingTel(String tradingTel) {
            this.tradingTel = tradingTel;
        }

        public String getLectureTel() {
            return lectureTel;
        }

        public void setLectureTel(String lectureTel) {
            this.lectureTel = lectureTel;
        }

        public String getPolicyServiceTel() {
            return policyServiceTel;
        }

        public void setPolicyServiceTel(String policyServiceTel) {
            this.policyServiceTel = policyServiceTel;
        }

        public String getFinancialServiceTel() {
            return financialServiceTel;
        }

        public void setFinancialServiceTel(String financialServiceTel) {
            this.financialServiceTel = financialServiceTel;
        }

        public String getCopyrightTel() {
            return copyrightTel;
        }

        public void setCopyrightTel(String copyrightTel) {
            this.copyrightTel = copyrightTel;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }
    }
}
