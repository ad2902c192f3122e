/*
 * One entry of the paymtSvcInfoList array in PaymentMethodResponseDataModel.message, pairing a
 * paymtSvcId with a netsMid. It implements Serializable so that the enclosing message, which holds
 * a list of these entries, can go through Java serialization.
 */
package com.quamera.enets.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public final class PaymentInfoListDataModel implements Serializable{

    @Expose
    @SerializedName("paymtSvcId")
    private String paymtSvcId;
    @Expose
    @SerializedName("netsMid")
    private String netsMid;

    public String getPaymtSvcId() {
        return paymtSvcId;
    }

    public void setPaymtSvcId(String paymtSvcId) {
        this.paymtSvcId = paymtSvcId;
    }

    public String getNetsMid() {
        return netsMid;
    }

    public void setNetsMid(String netsMid) {
        this.netsMid = netsMid;
    }
}
