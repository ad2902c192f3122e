/*
 * Holds one alert entry of the per-counter price alert reply as a plain mutable bean. Each private
 * field is read and written only through its matching getter and setter, with no checks or
 * defaults, so every field is null until set.
 */
package com.brivibex.poems.pricealertbycounterid;

public class Alert {
    /**
     * Typed as Object rather than String, so any value assigned is kept as given, and a caller
     * must check its runtime type before using it.
     */
    private Object alertField;
    private String alertID;
    private String alertType;
    private String alertValue;
    /**
     * highlight, latestValue, operator and updatedTime are also plain Object, unlike the
     * String-typed alertID, alertType and alertValue.
     */
    private Object highlight;
    private Object latestValue;
    private Object operator;
    private Object updatedTime;

    public Object getAlertField() {
        return alertField;
    }

    public String getAlertID() {
        return alertID;
    }

    public String getAlertType() {
        return alertType;
    }

    public String getAlertValue() {
        return alertValue;
    }

    public Object getHighlight() {
        return highlight;
    }

    public Object getLatestValue() {
        return latestValue;
    }

    public Object getOperator() {
        return operator;
    }

    public Object getUpdatedTime() {
        return updatedTime;
    }

    public void setAlertField(Object alertField) {
        this.alertField = alertField;
    }

    public void setAlertID(String alertID) {
        this.alertID = alertID;
    }

    public void setAlertType(String alertType) {
        this.alertType = alertType;
    }

    public void setAlertValue(String alertValue) {
        this.alertValue = alertValue;
    }

    public void setHighlight(Object highlight) {
        this.highlight = highlight;
    }

    public void setLatestValue(Object latestValue) {
        this.latestValue = latestValue;
    }

    public void setOperator(Object operator) {
        this.operator = operator;
    }

    public void setUpdatedTime(Object updatedTime) {
        this.updatedTime = updatedTime;
    }
}
