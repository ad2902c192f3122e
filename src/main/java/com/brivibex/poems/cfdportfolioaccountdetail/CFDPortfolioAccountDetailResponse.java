/*
 * Extends BaseResponse with an account's balance, credit and margin figures, each held as a
 * String. It also carries a currency, a last-updated value, a needDisclaimer flag and a list of
 * disclaimer texts. Nothing here parses, totals or checks the figures, so they keep whatever text
 * the setters receive. Callers needing arithmetic must convert them themselves.
 */
package com.brivibex.poems.cfdportfolioaccountdetail;

import com.brivibex.json.BaseResponse;

import java.util.ArrayList;
import java.util.List;

public class CFDPortfolioAccountDetailResponse extends BaseResponse {
    /**
     * Stored as text, not as a date type, with no format enforced here.
     */
    private String lastUpdated;
    private String equityBalance;
    private String maintenanceMargin;
    private String creditLimit;
    private String creditLeft;
    private String availableCash;
    private String unrealizedPL;
    /**
     * Held as a String like the other figures, in whatever form the setter receives.
     */
    private String marginUtilization;
    private String ledgerBalance;
    private String currency;
    /**
     * Boxed Boolean, so it may be null as well as true or false; unboxing a null in an if throws
     * NullPointerException.
     */
    private Boolean needDisclaimer;
    /**
     * Starts as an empty ArrayList, so getDisclaimers returns a list when never set.
     * setDisclaimers can still replace it with null, and needDisclaimer is not tied to whether
     * this list is empty.
     */
    private List<String> disclaimers = new ArrayList<>();

    public String getAvailableCash() {
        return availableCash;
    }

    public String getCreditLeft() {
        return creditLeft;
    }

    public String getCreditLimit() {
        return creditLimit;
    }

    public String getCurrency() {
        return currency;
    }

    public List<String> getDisclaimers() {
        return disclaimers;
    }

    public String getEquityBalance() {
        return equityBalance;
    }

    public String getLastUpdated() {
        return lastUpdated;
    }

    public String getLedgerBalance() {
        return ledgerBalance;
    }

    public String getMaintenanceMargin() {
        return maintenanceMargin;
    }

    public String getMarginUtilization() {
        return marginUtilization;
    }

    public Boolean getNeedDisclaimer() {
        return needDisclaimer;
    }

    public String getUnrealizedPL() {
        return unrealizedPL;
    }

    public void setAvailableCash(String availableCash) {
        this.availableCash = availableCash;
    }

    public void setCreditLeft(String creditLeft) {
        this.creditLeft = creditLeft;
    }

    public void setCreditLimit(String creditLimit) {
        this.creditLimit = creditLimit;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public void setDisclaimers(List<String> disclaimers) {
        this.disclaimers = disclaimers;
    }

    public void setEquityBalance(String equityBalance) {
        this.equityBalance = equityBalance;
    }

    public void setLastUpdated(String lastUpdated) {
        this.lastUpdated = lastUpdated;
    }

    public void setLedgerBalance(String ledgerBalance) {
        this.ledgerBalance = ledgerBalance;
    }

    public void setMaintenanceMargin(String maintenanceMargin) {
        this.maintenanceMargin = maintenanceMargin;
    }

    public void setMarginUtilization(String marginUtilization) {
        this.marginUtilization = marginUtilization;
    }

    public void setNeedDisclaimer(Boolean needDisclaimer) {
        this.needDisclaimer = needDisclaimer;
    }

    public void setUnrealizedPL(String unrealizedPL) {
        this.unrealizedPL = unrealizedPL;
    }
}
