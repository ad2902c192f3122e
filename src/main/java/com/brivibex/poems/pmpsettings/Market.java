/*
 * One market's entry inside EnabledProduct: the market string, a primary URL and a primary delayed
 * URL, each backed by its own list of alternatives. Getters and setters pass values through
 * unchanged.
 */
package com.brivibex.poems.pmpsettings;

import java.util.ArrayList;
import java.util.List;

public class Market {

    /**
     * Delayed and non-delayed alternatives are separate lists that start empty; nothing here falls
     * back from one to the other, and the setters keep the list they are given, so a shared list
     * changed elsewhere changes here too.
     */
    private List<String> alternativeDelayedURLs = new ArrayList<>();
    private List<String> alternativeURLs = new ArrayList<>();
    private String market;
    private String primaryDelayedURL;
    private String primaryURL;

    public List<String> getAlternativeDelayedURLs() {
        return alternativeDelayedURLs;
    }

    public List<String> getAlternativeURLs() {
        return alternativeURLs;
    }

    public String getMarket() {
        return market;
    }

    public String getPrimaryDelayedURL() {
        return primaryDelayedURL;
    }

    public String getPrimaryURL() {
        return primaryURL;
    }

    public void setAlternativeDelayedURLs(List<String> alternativeDelayedURLs) {
        this.alternativeDelayedURLs = alternativeDelayedURLs;
    }

    public void setAlternativeURLs(List<String> alternativeURLs) {
        this.alternativeURLs = alternativeURLs;
    }

    public void setMarket(String market) {
        this.market = market;
    }

    public void setPrimaryDelayedURL(String primaryDelayedURL) {
        this.primaryDelayedURL = primaryDelayedURL;
    }

    public void setPrimaryURL(String primaryURL) {
        this.primaryURL = primaryURL;
    }
}
