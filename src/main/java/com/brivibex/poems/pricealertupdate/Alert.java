package com.brivibex.poems.pricealertupdate;

/**
 * One entry in PriceAlertUpdateResponse.getAlerts(). Every field is a String, the numeric-looking
 * ones included, so callers must parse alertValue or latestValue themselves and handle null for
 * any field that was never set.
 */
public class Alert {

    /**
     * Fields start null and no setter checks its argument, so an absent value and an explicit null
     * look the same to callers.
     */
    private String alertField;
    private String alertID;
    private String alertType;
    private String alertValue;
    private String highlight;
    private String latestValue;
    private String operator;
    private String updatedTime;

    /**
     * @return The alertField
     */
    public String getAlertField() {
        return alertField;
    }

    /**
     * @return The alertID
     */
    public String getAlertID() {
        return alertID;
    }

    /**
     * @return The alertType
     */
    public String getAlertType() {
        return alertType;
    }

    /**
     * @return The alertValue
     */
    public String getAlertValue() {
        return alertValue;
    }

    /**
     * @return The highlight
     */
    public String getHighlight() {
        return highlight;
    }

    /**
     * @return The latestValue
     */
    public String getLatestValue() {
        return latestValue;
    }

    /**
     * @return The operator
     */
    public String getOperator() {
        return operator;
    }

    /**
     * @return The updatedTime
     */
    public String getUpdatedTime() {
        return updatedTime;
    }

    /**
     * @param alertField The alertField
     */
    public void setAlertField(String alertField) {
        this.alertField = alertField;
    }

    /**
     * @param alertID The alertID
     */
    public void setAlertID(String alertID) {
        this.alertID = alertID;
    }

    /**
     * @param alertType The alertType
     */
    public void setAlertType(String alertType) {
        this.alertType = alertType;
    }

    /**
     * @param alertValue The alertValue
     */
    public void setAlertValue(String alertValue) {
        this.alertValue = alertValue;
    }

    /**
     * @param highlight The highlight
     */
    public void setHighlight(String highlight) {
        this.highlight = highlight;
    }

    /**
     * @param latestValue The latestValue
     */
    public void setLatestValue(String latestValue) {
        this.latestValue = latestValue;
    }

    /**
     * @param operator The operator
     */
    public void setOperator(String operator) {
        this.operator = operator;
    }

    /**
     * @param updatedTime The updatedTime
     */
    public void setUpdatedTime(String updatedTime) {
        this.updatedTime = updatedTime;
    }

}
