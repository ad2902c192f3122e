/*
 * One entry in the deficit list of AlertCFDAccountAlertResponse: four strings, currency, deficit,
 * deficitColor and deficitDisplay, each with a getter and setter.
 */
package com.brivibex.poems.alertcfdaccountalert;

public class LedgerDeficit {
    private String currency;
    /**
     * Held as a String, not a number, so any arithmetic needs parsing first; setting it leaves
     * deficitDisplay unchanged.
     */
    private String deficit;
    private String deficitColor;
    private String deficitDisplay;

    public String getCurrency() {
        return this.currency;
    }

    public String getDeficit() {
        return this.deficit;
    }

    public String getDeficitColor() {
        return this.deficitColor;
    }

    public String getDeficitDisplay() {
        return this.deficitDisplay;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public void setDeficit(String deficit) {
        this.deficit = deficit;
    }

    public void setDeficitColor(String deficitColor) {
        this.deficitColor = deficitColor;
    }

    public void setDeficitDisplay(String deficitDisplay) {
        this.deficitDisplay = deficitDisplay;
    }
}
