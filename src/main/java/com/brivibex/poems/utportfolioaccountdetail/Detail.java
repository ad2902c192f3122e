/*
 * One summary row of a portfolio account, holding available cash, currency, gain/loss percentage,
 * market value, total cost and unrealizedPL, all as strings. It is the element type of the details
 * list in UTPortfolioAccountDetailResponse.
 */
package com.brivibex.poems.utportfolioaccountdetail;

public class Detail {

    private String availableCash;

    private String currency;

    /**
     * gainLossPct is text, and nothing here fixes whether it carries a percent sign or how it is
     * scaled, so parse it with care.
     */
    private String gainLossPct;

    private String marketValue;

    private String totalCost;

    /**
     * Nothing in this class derives unrealizedPL from marketValue and totalCost; it holds whatever
     * was set.
     */
    private String unrealizedPL;

    public String getAvailableCash() {
        return availableCash;
    }

    public String getCurrency() {
        return currency;
    }

    public String getGainLossPct() {
        return gainLossPct;
    }

    public String getMarketValue() {
        return marketValue;
    }

    public String getTotalCost() {
        return totalCost;
    }

    public String getUnrealizedPL() {
        return unrealizedPL;
    }

    public void setAvailableCash(String availableCash) {
        this.availableCash = availableCash;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public void setGainLossPct(String gainLossPct) {
        this.gainLossPct = gainLossPct;
    }

    public void setMarketValue(String marketValue) {
        this.marketValue = marketValue;
    }

    public void setTotalCost(String totalCost) {
        this.totalCost = totalCost;
    }

    public void setUnrealizedPL(String unrealizedPL) {
        this.unrealizedPL = unrealizedPL;
    }
}
