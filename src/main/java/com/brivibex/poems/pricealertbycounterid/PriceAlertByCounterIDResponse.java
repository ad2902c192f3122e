/*
 * Models the reply to a per-counter price alert lookup. It extends BaseResponse and adds the
 * counter's identity and display strings, plus the list of Alert entries for that counter.
 */
package com.brivibex.poems.pricealertbycounterid;

import com.brivibex.json.BaseResponse;

import java.util.ArrayList;
import java.util.List;

public class PriceAlertByCounterIDResponse extends BaseResponse {
    /**
     * Starts as an empty ArrayList, so getAlerts returns a list even when nothing has been set.
     * setAlerts replaces the reference outright, and passing null makes getAlerts return null.
     */
    private List<Alert> alerts = new ArrayList<>();
    private String counterID;
    private String counterName;
    private String delayIndicator;
    private String product;
    private String productIcon;

    /**
     * Returns the stored list itself, not a copy, so a caller that adds or removes entries changes
     * this response's contents.
     */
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

    public void setProduct(String product) {
        this.product = product;
    }

    public void setProductIcon(String productIcon) {
        this.productIcon = productIcon;
    }
}
