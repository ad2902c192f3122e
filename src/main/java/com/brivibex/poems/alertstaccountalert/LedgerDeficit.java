/*
 * Pairs a currency string with a deficit string; AlertSTAccountAlertResponse keeps a list of these
 * in ledgerDeficits.
 */
package com.brivibex.poems.alertstaccountalert;

public class LedgerDeficit {

    private String currency;
    private String deficit;

    public String getCurrency() {
        return currency;
    }

    public String getDeficit() {
        return deficit;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public void setDeficit(String deficit) {
        this.deficit = deficit;
    }

}
