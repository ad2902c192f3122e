/*
 * Gson-mapped body for a card payment request, where each field is written under the JSON key in
 * its @SerializedName. Renaming a Java field leaves the wire format alone, but changing an
 * annotation changes it. @Expose on every field keeps all of them in the output even when Gson is
 * built with excludeFieldsWithoutExposeAnnotation. Callers fill the object through the setters
 * before it is serialized, and Gson omits fields left null by default.
 */
package com.quamera.enets.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CCRequestDataModel {
    /**
     * txnRand, merchantTxnRef, netsMid and paymentMode use the same JSON keys as the matching
     * fields of CCResponseDataModel.
     */
    @Expose
    @SerializedName("txnRand")
    private String txnRand;
    @Expose
    @SerializedName("name")
    private String name;
    @Expose
    @SerializedName("expiryMonth")
    private String expiryMonth;
    @Expose
    @SerializedName("expiryYear")
    private String expiryYear;
    @Expose
    @SerializedName("consumerEmail")
    private String consumerEmail;
    @Expose
    @SerializedName("enc")
    private String enc;
    @Expose
    @SerializedName("merchantTxnRef")
    private String merchantTxnRef;
    @Expose
    @SerializedName("netsMid")
    private String netsMid;
    @Expose
    @SerializedName("paymentMode")
    private String paymentMode;
    @Expose
    @SerializedName("apcData")
    private String apcData;
    /**
     * clientInfo has a setter but no getter, so its value is only read back by serialization.
     */
    @Expose
    @SerializedName("clientInfo")
    private String clientInfo;

    public String getTxnRand() {
        return txnRand;
    }

    public void setTxnRand(String txnRand) {
        this.txnRand = txnRand;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getExpiryMonth() {
        return expiryMonth;
    }

    public void setExpiryMonth(String expiryMonth) {
        this.expiryMonth = expiryMonth;
    }

    public String getExpiryYear() {
        return expiryYear;
    }

    public void setExpiryYear(String expiryYear) {
        this.expiryYear = expiryYear;
    }

    public String getConsumerEmail() {
        return consumerEmail;
    }

    public void setConsumerEmail(String consumerEmail) {
        this.consumerEmail = consumerEmail;
    }

    public String getEnc() {
        return enc;
    }

    public void setEnc(String enc) {
        this.enc = enc;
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

    public String getApcData() {
        return apcData;
    }

    public void setApcData(String apcData) {
        this.apcData = apcData;
    }

    public void setClientInfo(String clientInfo) {
        this.clientInfo = clientInfo;
    }

}
