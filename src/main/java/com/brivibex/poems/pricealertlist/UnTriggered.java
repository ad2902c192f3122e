/*
 * Groups untriggered price alerts by counter, pairing each counter's ID, name, market, product,
 * icon and delay strings with its Alert entries, all through plain getters and setters.
 */
package com.brivibex.poems.pricealertlist;

import java.util.ArrayList;
import java.util.List;

/**
 * Has the same fields as Triggered but is a distinct type, so the response keeps the two groups in
 * separately typed lists.
 */
public class UnTriggered {
    /**
     * Initialised to an empty ArrayList so getAlerts never yields null unless setAlerts is given
     * null. The getter hands back the stored list itself, so edits through it change this group.
     */
    private List<Alert> alerts = new ArrayList<>();
    private String counterID;
    private String counterName;
    private String delayIndicator;
    private String market;
    private String product;
    private String productIcon;

    public List<Alert> getAlerts() {
        return alerts;
    }

    public String getCounterID() {
        return counterID;
    }

    public String getCounterName() {
        return counterName;
    }

    public String getDelayIndicator() {
        return delayIndicator;
    }

    public String getMarket() {
        return market;
    }

    public String getProduct() {
        return product;
    }

    public String getProductIcon() {
        return productIcon;
    }

    public void setAlerts(List<Alert> alerts) {
        this.alerts = alerts;
    }

    public void setCounterID(String counterID) {
        this.counterID = counterID;
    }

    public void setCounterName(String counterName) {
        this.counterName = counterName;
    }

    public void setDelayIndicator(String delayIndicator) {
        this.delayIndicator = delayIndicator;
    }

    public void setMarket(String market) {
        this.market = market;
    }

    public void setProduct(String product) {
        this.product = product;
    }

    public void setProductIcon(String productIcon) {
        this.productIcon = productIcon;
    }
}
