/*
 * Gson-mapped reply made of a top-level "ss" and a "msg" object. The "msg" object fills the inner
 * class message, which holds transaction details and two lists of service entries: merchantSvcList
 * as strings and paymtSvcInfoList as PaymentInfoListDataModel objects. Both classes implement
 * Serializable. Because message is an inner class, it carries a hidden reference to its enclosing
 * object, so Java serialization of a message also writes the outer PaymentMethodResponseDataModel.
 * All scalar values stay raw strings, and nothing here parses amounts, dates or key material.
 */
package com.quamera.enets.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public final class PaymentMethodResponseDataModel implements Serializable {


    /**
     * This is the top-level "ss". message has its own ss field, filled only from inside "msg", so
     * the two values are independent.
     */
    @Expose
    @SerializedName("ss")
    private String ss;
    /**
     * The field's type is the inner class named message, in lower case; the field is null when the
     * JSON lacks "msg".
     */
    @Expose
    @SerializedName("msg")
    private message msg;

    public String getSs() {
        return ss;
    }

    public void setSs(String ss) {
        this.ss = ss;
    }

    public message getMsg() {
        return msg;
    }

    public void setMsg(message msg) {
        this.msg = msg;
    }

    /**
     * Non-static and Serializable, so the hidden outer reference is serialized as a normal field
     * and the enclosing object goes with it. Code outside must create one as outer.new message().
     */
    public final class message implements Serializable {

        @Expose
        @SerializedName("netsMid")
        private String netsMid;
        @Expose
        @SerializedName("submissionMode")
        private String submissionMode;
        /**
         * txnAmount is text: a JSON number under this key is read as its JSON text, and parsing it
         * into a number is left to the caller.
         */
        @Expose
        @SerializedName("txnAmount")
        private String txnAmount;
        @Expose
        @SerializedName("merchantTxnRef")
        private String merchantTxnRef;
        /**
         * merchantTxnDtm, netsTxnDtm and merchantTimeZone are stored as sent, with no date or zone
         * parsing.
         */
        @Expose
        @SerializedName("merchantTxnDtm")
        private String merchantTxnDtm;
        @Expose
        @SerializedName("paymentType")
        private String paymentType;
        @Expose
        @SerializedName("currencyCode")
        private String currencyCode;
        @Expose
        @SerializedName("netsTxnRef")
        private String netsTxnRef;
        @Expose
        @SerializedName("netsTxnDtm")
        private String netsTxnDtm;
        @Expose
        @SerializedName("netsTxnRespCode")
        private String netsTxnRespCode;
        /**
         * Starts as an empty ArrayList when message is constructed, but setMerchantSvcList can
         * replace it with any list, including null.
         */
        @Expose
        @SerializedName("merchantSvcList")
        private List<String> merchantSvcList = new ArrayList<String>();
        @Expose
        @SerializedName("merchantTimeZone")
        private String merchantTimeZone;
        /**
         * b2sTxnEndURL and s2sTxnEndURL are plain strings; nothing checks that they hold valid
         * URLs.
         */
        @Expose
        @SerializedName("b2sTxnEndURL")
        private String b2sTxnEndURL;
        @Expose
        @SerializedName("s2sTxnEndURL")
        private String s2sTxnEndURL;
        @Expose
        @SerializedName("clientType")
        private String clientType;
        @Expose
        @SerializedName("netsTxnStatus")
        private String netsTxnStatus;
        @Expose
        @SerializedName("netsTxnMsg")
        private String netsTxnMsg;
        @Expose
        @SerializedName("stageRespCode")
        private String stageRespCode;
        /**
         * The list stays serializable along with message only while the list implementation itself
         * is Serializable, as ArrayList is.
         */
        @Expose
        @SerializedName("paymtSvcInfoList")
        private List<PaymentInfoListDataModel> paymtSvcInfoList = new ArrayList<PaymentInfoListDataModel>();
        @Expose
        @SerializedName("txnRand")
        private String txnRand;
        @Expose
        @SerializedName("language")
        private String language;
        /**
         * rsaModulus and rsaExponent hold the raw strings from the JSON; nothing in this class
         * turns them into a key.
         */
        @Expose
        @SerializedName("rsaModulus")
        private String rsaModulus;
        @Expose
        @SerializedName("rsaExponent")
        private String rsaExponent;
        /**
         * Separate from the outer ss; Gson fills this one only from the "ss" key inside "msg".
         */
        @Expose
        @SerializedName("ss")
        private String ss;

        public String getNetsMid() {
            return netsMid;
        }

        public void setNetsMid(String netsMid) {
            this.netsMid = netsMid;
        }

        public String getSubmissionMode() {
            return submissionMode;
        }

        public void setSubmissionMode(String submissionMode) {
            this.submissionMode = submissionMode;
        }

        public String getTxnAmount() {
            return txnAmount;
        }

        public void setTxnAmount(String txnAmount) {
            this.txnAmount = txnAmount;
        }

        public String getMerchantTxnRef() {
            return merchantTxnRef;
        }

        public void setMerchantTxnRef(String merchantTxnRef) {
            this.merchantTxnRef = merchantTxnRef;
        }

        public String getMerchantTxnDtm() {
            return merchantTxnDtm;
        }

        public void setMerchantTxnDtm(String merchantTxnDtm) {
            this.merchantTxnDtm = merchantTxnDtm;
        }

        public String getPaymentType() {
            return paymentType;
        }

        public void setPaymentType(String paymentType) {
            this.paymentType = paymentType;
        }

        public String getCurrencyCode() {
            return currencyCode;
        }

        public void setCurrencyCode(String currencyCode) {
            this.currencyCode = currencyCode;
        }

        public String getNetsTxnRef() {
            return netsTxnRef;
        }

        public void setNetsTxnRef(String netsTxnRef) {
            this.netsTxnRef = netsTxnRef;
        }

        public String getNetsTxnDtm() {
            return netsTxnDtm;
        }

        public void setNetsTxnDtm(String netsTxnDtm) {
            this.netsTxnDtm = netsTxnDtm;
        }

        public String getNetsTxnRespCode() {
            return netsTxnRespCode;
        }

        public void setNetsTxnRespCode(String netsTxnRespCode) {
            this.netsTxnRespCode = netsTxnRespCode;
        }

        public String getMerchantTimeZone() {
            return merchantTimeZone;
        }

        public void setMerchantTimeZone(String merchantTimeZone) {
            this.merchantTimeZone = merchantTimeZone;
        }

        public String getB2sTxnEndURL() {
            return b2sTxnEndURL;
        }

        public void setB2sTxnEndURL(String b2sTxnEndURL) {
            this.b2sTxnEndURL = b2sTxnEndURL;
        }

        public String getS2sTxnEndURL() {
            return s2sTxnEndURL;
        }

        public void setS2sTxnEndURL(String s2sTxnEndURL) {
            this.s2sTxnEndURL = s2sTxnEndURL;
        }

        public String getClientType() {
            return clientType;
        }

        public void setClientType(String clientType) {
            this.clientType = clientType;
        }

        public String getNetsTxnStatus() {
            return netsTxnStatus;
        }

        public void setNetsTxnStatus(String netsTxnStatus) {
            this.netsTxnStatus = netsTxnStatus;
        }

        public String getNetsTxnMsg() {
            return netsTxnMsg;
        }

        public void setNetsTxnMsg(String netsTxnMsg) {
            this.netsTxnMsg = netsTxnMsg;
        }

        public String getStageRespCode() {
            return stageRespCode;
        }

        public void setStageRespCode(String stageRespCode) {
            this.stageRespCode = stageRespCode;
        }

        /**
         * Returns the stored list itself, not a copy, so changes made through the returned list
         * change this message.
         */
        public List<String> getMerchantSvcList() {
            return merchantSvcList;
        }

        /**
         * Stores the given list by reference, so later changes the caller makes to it show up
         * here; null is accepted.
         */
        public void setMerchantSvcList(List<String> merchantSvcList) {
            this.merchantSvcList = merchantSvcList;
        }

        public String getTxnRand() {
            return txnRand;
        }

        public void setTxnRand(String txnRand) {
            this.txnRand = txnRand;
        }

        /**
         * Like getMerchantSvcList, returns the live list rather than a copy.
         */
        public List<PaymentInfoListDataModel> getPaymtSvcInfoList() {
            return paymtSvcInfoList;
        }

        public void setPaymtSvcInfoList(List<PaymentInfoListDataModel> paymtSvcInfoList) {
            this.paymtSvcInfoList = paymtSvcInfoList;
        }

        public String getLanguage() {
            return language;
        }

        public void setLanguage(String language) {
            this.language = language;
        }

        public String getRsaModulus() {
            return rsaModulus;
        }

        public void setRsaModulus(String rsaModulus) {
            this.rsaModulus = rsaModulus;
        }

        public String getRsaExponent() {
            return rsaExponent;
        }

        public void setRsaExponent(String rsaExponent) {
            this.rsaExponent = rsaExponent;
        }

        public String getSs() {
            return ss;
        }

        public void setSs(String ss) {
            this.ss = ss;
        }

        /**
         * Declared after the accessors; member order doesn't change which JSON key this field maps
         * to.
         */
        @Expose
        @SerializedName("actionCode")
        private String actionCode;

        public void setActionCode(String actionCode) {

            this.actionCode = actionCode;
        }

        public String getActionCode() {
            return actionCode;
        }
    }
}
