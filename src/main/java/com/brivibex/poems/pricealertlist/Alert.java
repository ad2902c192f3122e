/*
 * Holds one alert entry inside a Triggered or UnTriggered group of the price alert list reply, as
 * a mutable bean whose fields start null and are set and read only through accessors.
 */
package com.brivibex.poems.pricealertlist;

public class Alert {
    private String alertField;
    private String alertID;
    /**
     * Only alertType is Object here. The by-counter Alert is the reverse, with most fields as
     * Object and alertType as a String, so code moving values between the two classes has to
     * convert types.
     */
    private Object alertType;
    private String alertValue;
    /**
     * Boxed Boolean, so it is null when unset, and unboxing it directly in a condition would throw
     * a NullPointerException.
     */
    private Boolean highlight;
    private String latestValue;
    private String operator;
    private String updatedTime;

    public String getAlertField() {
        return alertField;
    }

    public String getAlertID() {
        return alertID;
    }

    public Object getAlertType() {
        return alertType;
    }

    public String getAlertValue() {
        return alertValue;
    }

    public Boolean getHighlight() {
        return highlight;
    }

    public String getLatestValue() {
        return latestValue;
    }

    public String getOperator() {
        return operator;
    }

    public String getUpdatedTime() {
        return updatedTime;
    }

    public void setAlertField(String alertField) {
        this.alertField = alertField;
    }

    public void setAlertID(String alertID) {
        this.alertID = alertID;
    }

    public void setAlertType(Object alertType) {
        this.alertType = alertType;
    }

    public void setAlertValue(String alertValue) {
        this.alertValue = alertValue;
    }

    public void setHighlight(Boolean highlight) {
        this.highlight = highlight;
    }

    public void setLatestValue(String latestValue) {
        this.latestValue = latestValue;
    }

    public void setOperator(String operator) {
        this.operator = operator;
    }

    public void setUpdatedTime(String updatedTime) {
        this.updatedTime = updatedTime;
    }
}
