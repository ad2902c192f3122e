/*
 * Holds the buy-side details of a fund: the fund manager name, currency, minimum amounts, sales
 * charge, and lists of FundSource and PaymentCurrencie entries. Both lists start as empty
 * ArrayLists, so their getters return an empty list until a setter replaces it. The setters store
 * the given reference as is, so passing null makes the getter return null.
 */
package com.brivibex.poems.uttradeinfo;

import java.util.ArrayList;
import java.util.List;

public class BuyInfo {
    private String fmName;
    private String fundCurrency;
    private List<FundSource> fundSources = new ArrayList<>();
    /**
     * Minimum amounts are strings, so no numeric check or comparison happens here.
     */
    private String minIniInvAmt;
    private String minSubInvAmt;
    private List<PaymentCurrencie> paymentCurrencies = new ArrayList<>();
    /**
     * Kept as a String here, while UTTradeBuySalesChargeResponse holds its sales charge as a
     * Double. Moving a value between the two needs parsing.
     */
    private String salesCharge;

    public String getFmName() {
        return fmName;
    }

    public String getFundCurrency() {
        return fundCurrency;
    }

    /**
     * Returns the stored list itself, so a caller that adds to it changes this object.
     */
    public List<FundSource> getFundSources() {
        return fundSources;
    }

    public String getMinIniInvAmt() {
        return minIniInvAmt;
    }

    public String getMinSubInvAmt() {
        return minSubInvAmt;
    }

    public List<PaymentCurrencie> getPaymentCurrencies() {
        return paymentCurrencies;
    }

    public String getSalesCharge() {
        return salesCharge;
    }

    public void setFmName (String fmName) {
        this.fmName = fmName;
    }

    public void setFundCurrency (String fundCurrency) {
        this.fundCurrency = fundCurrency;
    }

    public void setFundSources (List<FundSource> fundSources) {
        this.fundSources = fundSources;
    }

    public void setMinIniInvAmt (String minIniInvAmt) {
        this.minIniInvAmt = minIniInvAmt;
    }

    public void setMinSubInvAmt (String minSubInvAmt) {
        this.minSubInvAmt = minSubInvAmt;
    }

    public void setPaymentCurrencies (List<PaymentCurrencie> paymentCurrencies) {
        this.paymentCurrencies = paymentCurrencies;
    }

    public void setSalesCharge (String salesCharge) {
        this.salesCharge = salesCharge;
    }
}
