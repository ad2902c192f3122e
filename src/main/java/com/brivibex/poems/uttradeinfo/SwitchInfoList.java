/*
 * Describes one switch entry with the same fields, types and defaults as SellInfoList. These are
 * available units, the fund manager and currency, one FundSource, minimum holding and redemption
 * limits as amounts and units, a decimal-units count and a payment currency list. Neither class
 * declares a superclass, so one cannot stand in for the other. A field change made to one is not
 * carried to the other.
 */
package com.brivibex.poems.uttradeinfo;

import java.util.ArrayList;
import java.util.List;

public class SwitchInfoList {
    private String availableUnit;
    private String fmName;
    /**
     * Amounts and unit limits are strings, and no parsing or comparison against availableUnit
     * happens here.
     */
    private String fundCurrency;
    private FundSource fundSource;
    private String minHoldingAmt;
    private String minHoldingUnit;
    private String minRedeemAmt;
    private String minRedeemUnit;
    /**
     * A boxed Integer, so it is null when unset. Unboxing it to int while it is null throws
     * NullPointerException.
     */
    private Integer noOfDecUnits;
    /**
     * Starts empty, so the getter returns a list before any setter is called. setPaymentCurrencies
     * can replace it with null.
     */
    private List<PaymentCurrencie> paymentCurrencies = new ArrayList<>();

    public String getAvailableUnit() {
        return availableUnit;
    }

    public String getFmName() {
        return fmName;
    }

    public String getFundCurrency() {
        return fundCurrency;
    }

    public FundSource getFundSource() {
        return fundSource;
    }

    public String getMinHoldingAmt() {
        return minHoldingAmt;
    }

    public String getMinHoldingUnit() {
        return minHoldingUnit;
    }

    public String getMinRedeemAmt() {
        return minRedeemAmt;
    }

    public String getMinRedeemUnit() {
        return minRedeemUnit;
    }

    public Integer getNoOfDecUnits() {
        return noOfDecUnits;
    }

    public List<PaymentCurrencie> getPaymentCurrencies() {
        return paymentCurrencies;
    }

    public void setAvailableUnit (String availableUnit) {
        this.availableUnit = availableUnit;
    }

    public void setFmName (String fmName) {
        this.fmName = fmName;
    }

    public void setFundCurrency (String fundCurrency) {
        this.fundCurrency = fundCurrency;
    }

    public void setFundSource (FundSource fundSource) {
        this.fundSource = fundSource;
    }

    public void setMinHoldingAmt (String minHoldingAmt) {
        this.minHoldingAmt = minHoldingAmt;
    }

    public void setMinHoldingUnit (String minHoldingUnit) {
        this.minHoldingUnit = minHoldingUnit;
    }

    public void setMinRedeemAmt (String minRedeemAmt) {
        this.minRedeemAmt = minRedeemAmt;
    }

    public void setMinRedeemUnit (String minRedeemUnit) {
        this.minRedeemUnit = minRedeemUnit;
    }

    public void setNoOfDecUnits (Integer noOfDecUnits) {
        this.noOfDecUnits = noOfDecUnits;
    }

    public void setPaymentCurrencies (List<PaymentCurrencie> paymentCurrencies) {
        this.paymentCurrencies = paymentCurrencies;
    }
}
