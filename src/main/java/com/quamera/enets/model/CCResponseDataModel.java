/*
 * Gson-mapped response to a card payment call: the JSON's top-level keys fill the fields here, and
 * its "msg" object fills the inner Msg class. Each field is bound to the key in its
 * @SerializedName. Several keys exist at both levels, among them txnRand, merchantTxnRef, netsMid,
 * paymentMode, netsAmountDeducted, bankAuthId and netsTxnStatus. Gson fills each copy only from
 * its own level, so a value sent only inside "msg" leaves the top-level field null. Every value is
 * kept as a raw string, and nothing here parses, checks or compares them.
 */
package com.quamera.enets.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CCResponseDataModel {

    /**
     * The netsTxnStatus accessors sit above the field list; Java allows members in any order, and
     * the field itself is declared further down with the others.
     */
    public String getNetsTxnStatus() {
        return netsTxnStatus;
    }

    public void setNetsTxnStatus(String netsTxnStatus) {
        this.netsTxnStatus = netsTxnStatus;
    }
    /**
     * This is the top-level "ss". Msg has no field of that name, so this value is read only from
     * the outer object.
     */
    @Expose
    @SerializedName("ss")
    private String ss;
    /**
     * Null when the JSON has no "msg" key or it is null, so callers must check it before reading
     * any Msg field.
     */
    @Expose
    @SerializedName("msg")
    private Msg msg;
    /**
     * Msg also has a txnRand under the same key; the two fields are independent, and either can be
     * null while the other is set.
     */
    @Expose
    @SerializedName("txnRand")
    private String txnRand;
    @Expose
    @SerializedName("merchantTxnRef")
    private String merchantTxnRef;
    @Expose
    @SerializedName("netsMid")
    private String netsMid;
    @Expose
    @SerializedName("paymentMode")
    private String paymentMode;
    /**
     * Declared as a String, so the amount is kept as text: a JSON number under this key is read as
     * its JSON text, and any arithmetic needs the caller to parse it first.
     */
    @Expose
    @SerializedName("netsAmountDeducted")
    private String netsAmountDeducted;
    @Expose
    @SerializedName("bankAuthId")
    private String bankAuthId;
    /**
     * The accessors for this field are getPAreq and setPAreq, with a capital A, while the JSON key
     * stays "pareq"; Gson binds through the field, not through the accessor names.
     */
    @Expose
    @SerializedName("pareq")
    private String pareq;
    /**
     * termUrl, md and acsUrl are plain strings with no checks, and an absent key leaves each of
     * them null.
     */
    @Expose
    @SerializedName("termUrl")
    private String termUrl;
    @Expose
    @SerializedName("md")
    private String md;
    @Expose
    @SerializedName("acsUrl")
    private String acsUrl;
    /**
     * Null when the response has no errorCode key; nothing in this class treats a non-null value
     * as a failure by itself.
     */
    @Expose
    @SerializedName("errorCode")
    private String errorCode;
    /**
     * netsTxnRespCode exists only at this level. Msg carries stageRespCode and actionCode, not
     * this key.
     */
    @Expose
    @SerializedName("netsTxnRespCode")
    private String netsTxnRespCode;
    /**
     * Read and written through the accessors at the top of the class; Msg has its own
     * netsTxnStatus, filled from the nested object.
     */
    @Expose
    @SerializedName("netsTxnStatus")
    private String netsTxnStatus;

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

    public String getTxnRand() {
        return txnRand;
    }

    public void setTxnRand(String txnRand) {
        this.txnRand = txnRand;
    }

    public String getMerchantTxnRef() {
        return merchantTxnRef;
    }

    public void setMerchantTxnRef(String merchantTxnRef) {
        this.merchantTxnRef = merchantTxnRef;
    }

    public String getNetsMid() {
        return netsMid;
    }

    public void setNetsMid(String netsMid) {
        this.netsMid = netsMid;
    }

    public String getPaymentMode() {
        return paymentMode;
    }

    public void setPaymentMode(String paymentMode) {
        this.paymentMode = paymentMode;
    }

    public String getNetsAmountDeducted() {
        return netsAmountDeducted;
    }

    public void setNetsAmountDeducted(String netsAmountDeducted) {
        this.netsAmountDeducted = netsAmountDeducted;
    }

    public String getBankAuthId() {
        return bankAuthId;
    }

    public void setBankAuthId(String bankAuthId) {
        this.bankAuthId = bankAuthId;
    }

    /**
     * Because the getter name differs in case from the field, JavaBeans introspection sees a
     * property named "PAreq", not "pareq".
     */
    public String getPAreq() {
        return pareq;
    }

    public void setPAreq(String pareq) {
        this.pareq = pareq;
    }

    public String getTermUrl() {
        return termUrl;
    }

    public void setTermUrl(String termUrl) {
        this.termUrl = termUrl;
    }

    public String getMd() {
        return md;
    }

    public void setMd(String md) {
        this.md = md;
    }

    public String getAcsUrl() {
        return acsUrl;
    }

    public void setAcsUrl(String acsUrl) {
        this.acsUrl = acsUrl;
    }

    public String getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(String errorCode) {
        this.errorCode = errorCode;
    }

    public String getNetsTxnRespCode() {
        return netsTxnRespCode;
    }

    public void setNetsTxnRespCode(String netsTxnRespCode) {
        this.netsTxnRespCode = netsTxnRespCode;
    }

    /**
     * Non-static inner class, so each Msg holds a hidden reference to an enclosing
     * CCResponseDataModel. Code outside this class must create one as outer.new Msg() and cannot
     * build one on its own.
     */
    public final class Msg {

        @Expose
        @SerializedName("netsMid")
        private String netsMid;
        @Expose
        @SerializedName("merchantTxnRef")
        private String merchantTxnRef;
        /**
         * merchantTxnDtm and netsTxnDtm are stored exactly as sent; no date format is parsed or
         * enforced.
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
        @SerializedName("paymentMode")
        private String paymentMode;
        /**
         * merchantTimeZone is also kept as text, with no parsing or validation.
         */
        @Expose
        @SerializedName("merchantTimeZone")
        private String merchantTimeZone;
        @Expose
        @SerializedName("netsTxnStatus")
        private String netsTxnStatus;
        @Expose
        @SerializedName("netsTxnMsg")
        private String netsTxnMsg;
        @Expose
        @SerializedName("netsAmountDeducted")
        private String netsAmountDeducted;
        /**
         * maskPan is stored and returned exactly as received; nothing here alters it.
         */
        @Expose
        @SerializedName("maskPan")
        private String maskPan;
        @Expose
        @SerializedName("bankAuthId")
        private String bankAuthId;
        /**
         * stageRespCode and actionCode appear only inside Msg, so reading them needs a non-null
         * getMsg() first.
         */
        @Expose
        @SerializedName("stageRespCode")
        private String stageRespCode;
        @Expose
        @SerializedName("txnRand")
        private String txnRand;
        @Expose
        @SerializedName("actionCode")
        private String actionCode;
        /**
         * netsMidIndicator exists only in Msg here; QRRequestDataModel.Msg writes a field under
         * the same key.
         */
        @Expose
        @SerializedName("netsMidIndicator")
        private String netsMidIndicator;

        public String getNetsMid() {
            return netsMid;
        }

        public void setNetsMid(String netsMid) {
            this.netsMid = netsMid;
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

        public String getPaymentMode() {
            return paymentMode;
        }

        public void setPaymentMode(String paymentMode) {
            this.paymentMode = paymentMode;
        }

        public String getMerchantTimeZone() {
            return merchantTimeZone;
        }

        public void setMerchantTimeZone(String merchantTimeZone) {
            this.merchantTimeZone = merchantTimeZone;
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

        public String getNetsAmountDeducted() {
            return netsAmountDeducted;
        }

        public void setNetsAmountDeducted(String netsAmountDeducted) {
            this.netsAmountDeducted = netsAmountDeducted;
        }

        public String getMaskPan() {
            return maskPan;
        }

        public void setMaskPan(String maskPan) {
            this.maskPan = maskPan;
        }

        public String getBankAuthId() {
            return bankAuthId;
        }

        public void setBankAuthId(String bankAuthId) {
            this.bankAuthId = bankAuthId;
        }

        public String getStageRespCode() {
            return stageRespCode;
        }

        public void setStageRespCode(String stageRespCode) {
            this.stageRespCode = stageRespCode;
        }

        public String getTxnRand() {
            return txnRand;
        }

        public void setTxnRand(String txnRand) {
            this.txnRand = txnRand;
        }

        public String getActionCode() {
            return actionCode;
        }

        public void setActionCode(String actionCode) {
            this.actionCode = actionCode;
        }

        public String getNetsMidIndicator() {
            return netsMidIndicator;
        }

        public void setNetsMidIndicator(String netsMidIndicator) {
            this.netsMidIndicator = netsMidIndicator;
        }

    }
}
