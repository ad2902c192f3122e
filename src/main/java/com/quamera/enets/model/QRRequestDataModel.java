/*
 * Gson-mapped request made of an outer "ss" string and a "msg" object whose fields live in the
 * inner Msg class, each bound to the key in its @SerializedName. Unlike CCRequestDataModel, which
 * keeps its fields at the top level, these fields sit one level down under "msg". Callers fill the
 * object through the setters before serialization, and fields left unset stay null.
 */
package com.quamera.enets.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public final class QRRequestDataModel {

    /**
     * Null until setMsg is called; without it the "msg" object is missing from the JSON, because
     * Gson skips null fields by default.
     */
    @Expose
    @SerializedName("msg")
    private Msg msg;
    @Expose
    @SerializedName("ss")
    private String ss;

    public String getSs() {
        return ss;
    }

    public void setSs(String ss) {
        this.ss = ss;
    }

    public Msg getMsg() {
        return msg;
    }

    public void setMsg(Msg msg) {
        this.msg = msg;
    }

    /**
     * Non-static inner class: build one as outer.new Msg() from an existing QRRequestDataModel,
     * then pass it to setMsg.
     */
    public final class Msg {

        /**
         * The accessors for this field are named setCltInfo and getCltInfo, but the JSON key stays
         * "clientInfo" because Gson maps the field, not the methods.
         */
        @Expose
        @SerializedName("clientInfo")
        private String clientInfo;

        @Expose
        @SerializedName("netsMid")
        private String netsMid;
        @Expose
        @SerializedName("netsMidIndicator")
        private String netsMidIndicator;
        @Expose
        @SerializedName("netsTxnRef")
        private String netsTxnRef;
        @Expose
        @SerializedName("paymentMode")
        private String paymentMode;
        @Expose
        @SerializedName("txnRand")
        private String txnRand;

        public String getTxnRand() {
            return txnRand;
        }

        public void setTxnRand(String txnRand) {
            this.txnRand = txnRand;
        }

        public String getNetsTxnRef() {
            return netsTxnRef;
        }

        public void setNetsTxnRef(String netsTxnRef) {
            this.netsTxnRef = netsTxnRef;
        }

        public String getNetsMid() {
            return netsMid;
        }

        public void setNetsMid(String netsMid) {
            this.netsMid = netsMid;
        }

        public String getNetsMidIndicator() {
            return netsMidIndicator;
        }

        public void setNetsMidIndicator(String netsMidIndicator) {
            this.netsMidIndicator = netsMidIndicator;
        }

        public String getPaymentMode() {
            return paymentMode;
        }

        public void setPaymentMode(String paymentMode) {
            this.paymentMode = paymentMode;
        }

        public void setCltInfo(String clientInfo) {

            this.clientInfo = clientInfo;

        }

        public String getCltInfo() {

            return clientInfo;

        }

    }
}
