/*
 * Holds one account's summary as Strings: balances, margin figures, unrealized profit and loss,
 * utilization, base currency and a last-updated time. It also keeps disclaimer text and a flag for
 * showing it. Nothing is calculated here, so fields that look related, such as the margins and the
 * excess or deficit, are only consistent if they were set that way.
 */
package com.brivibex.poems.ftportfolioaccountdetail;

import java.util.ArrayList;
import java.util.List;

public class Data {

    /**
     * Amounts are text, which keeps them exactly as supplied. Any arithmetic or comparison needs
     * parsing, and that parsing must cope with null.
     */
    private String accountBalance;
    private String accountNo;
    private String baseCurrency;
    private String initialMargin;
    private String lastUpdatedTime;
    private String ledgerBalance;
    private String maintenanceMargin;
    /**
     * One field covers both excess and deficit, so any difference between the two cases can only
     * be carried in the stored text; this class adds no separate indicator.
     */
    private String marginExcessDeficit;
    /**
     * Null until set, and unboxing it without a check throws a NullPointerException.
     */
    private Boolean needDisclaimer;
    private String unrealizedPL;
    private String utilization;
    /**
     * Starts as an empty list so iteration works on a new object. getDisclaimers returns this same
     * list, and setDisclaimers can replace it with null.
     */
    private List<String> disclaimers = new ArrayList<>();

    public String getAccountBalance() {
        return accountBalance;
    }

    public String getAccountNo() {
        return accountNo;
    }

    public String getBaseCurrency() {
        return baseCurrency;
    }

    public List<String> getDisclaimers() {
        return disclaimers;
    }

    public String getInitialMargin() {
        return initialMargin;
    }

    public String getLastUpdatedTime() {
        return lastUpdatedTime;
    }

    public String getLedgerBalance() {
        return ledgerBalance;
    }

    public String getMaintenanceMargin() {
        return maintenanceMargin;
    }

    public String getMarginExcessDeficit() {
        return marginExcessDeficit;
    }

    public Boolean getNeedDisclaimer() {
        return needDisclaimer;
    }

    public String getUnrealizedPL() {
        return unrealizedPL;
    }

    public String getUtilization() {
        return utilization;
    }

    public void setAccountBalance(String accountBalance) {
        this.accountBalance = accountBalance;
    }

    public void setAccountNo(String accountNo) {
        this.accountNo = accountNo;
    }

    public void setBaseCurrency(String baseCurrency) {
        this.baseCurrency = baseCurrency;
    }

    public void setDisclaimers(List<String> disclaimers) {
        this.disclaimers = disclaimers;
    }

    public void setInitialMargin(String initialMargin) {
        this.initialMargin = initialMargin;
    }

    public void setLastUpdatedTime(String lastUpdatedTime) {
        this.lastUpdatedTime = lastUpdatedTime;
    }

    public void setLedgerBalance(String ledgerBalance) {
        this.ledgerBalance = ledgerBalance;
    }

    public void setMaintenanceMargin(String maintenanceMargin) {
        this.maintenanceMargin = maintenanceMargin;
    }

    public void setMarginExcessDeficit(String marginExcessDeficit) {
        this.marginExcessDeficit = marginExcessDeficit;
    }

    public void setNeedDisclaimer(Boolean needDisclaimer) {
        this.needDisclaimer = needDisclaimer;
    }

    public void setUnrealizedPL(String unrealizedPL) {
        this.unrealizedPL = unrealizedPL;
    }

    public void setUtilization(String utilization) {
        this.utilization = utilization;
    }
}
