/*
 * Describes one sell entry: units available, the fund manager and currency, a single FundSource,
 * and minimum holding and redemption limits, both as amounts and as units. It also holds a
 * decimal-units count and a list of payment currencies. Although the name ends in List, each
 * instance is one element, and UTTradeInfoResponse keeps a List of them. Every field except the
 * payment currency list starts null. That list starts empty, and its setter replaces it with
 * whatever reference is given, null included.
 */
package com.brivibex.poems.uttradeinfo;

import java.util.ArrayList;
import java.util.List;

public class SellInfoList {
    private String availableUnit;
    private String fmName;
    private String fundCurrency;
    /**
     * Holds a single FundSource, whereas BuyInfo keeps a list of them.
     */
    private FundSource fundSource;
    private String minHoldingAmt;
    private String minHoldingUnit;
    private String minRedeemAmt;
    private String minRedeemUnit;
    /**
     * A boxed Integer, so an unset count stays null. Unboxing it to int while it is null throws
     * NullPointerException.
     */
    private Integer noOfDecUnits;
    /**
     * The getter returns this same list, so changes made through it alter the object.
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
