/*
 * Java-serializable holder for payment result values, all strings that start as "", so getters
 * return null only after a setter has been given null. Instances come only from getInstance, which
 * builds a new object on every call. keyId and keyID are two separate fields with their own
 * accessors, because Java names are case-sensitive.
 */
package com.quamera.enets.model;

import java.io.Serializable;

public final class PaymentResponseDataModel implements Serializable {


    public String getKeyId() {
        return keyId;
    }

    public void setKeyId(String keyId) {
        this.keyId = keyId;
    }

    /**
     * These three fields are package-private, so any class in com.quamera.enets.model can read and
     * write them without the accessors.
     */
    String keyId = "";
    String stageRespCode = "";
    String actionCode = "";

    public String getStageRespCode() {
        return stageRespCode;
    }

    public void setStageRespCode(String stageRespCode) {
        this.stageRespCode = stageRespCode;
    }

    public String getActionCode() {
        return actionCode;
    }

    public void setActionCode(String actionCode) {
        this.actionCode = actionCode;
    }

    private PaymentResponseDataModel() {

    }

    public static PaymentResponseDataModel getInstance() {
        return new PaymentResponseDataModel();
    }

    private String is3D = "";
    private String txnData = "";
    private String hmac = "";
    private String keyID = "";


    public String getIs3D() {
        return is3D;
    }

    public void setIs3D(String is3D) {
        this.is3D = is3D;
    }

    public String getTxnData() {
        return txnData;
    }

    public void setTxnData(String txnData) {
        this.txnData = txnData;
    }

    public String getHmac() {
        return hmac;
    }

    public void setHmac(String hmac) {
        this.hmac = hmac;
    }

    public String getKeyID() {
        return keyID;
    }

    public void setKeyID(String keyID) {
        this.keyID = keyID;
    }

}
