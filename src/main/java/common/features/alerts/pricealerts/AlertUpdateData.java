/*
 * Holds one alert's fields as four plain strings set by the caller. No setter checks or converts
 * its value, so type, value and switch keep whatever text they are given, including null.
 */
package common.features.alerts.pricealerts;

/**
 * One price alert sent in an update: its id, type, value and on/off switch.
 */
public class AlertUpdateData {

    private String alertID;
    private String alertType;
    private String alertValue;
    /**
     * Kept as text rather than a boolean; its allowed values are whatever the caller sends.
     */
    private String alertSwitch;

    public String getAlertID() {
        return alertID;
    }

    public void setAlertID(String alertID) {
        this.alertID = alertID;
    }

    public String getAlertType() {
        return alertType;
    }

    public void setAlertType(String alertType) {
        this.alertType = alertType;
    }

    public String getAlertValue() {
        return alertValue;
    }

    public void setAlertValue(String alertValue) {
        this.alertValue = alertValue;
    }

    public String getAlertSwitch() {
        return alertSwitch;
    }

    public void setAlertSwitch(String alertSwitch) {
        this.alertSwitch = alertSwitch;
    }

    @Override
    public String toString() {
        // Prints all four fields in declaration order, showing null for unset ones.
        return "AlertUpdateData{" + "alertID=" + alertID + ", " + "alertType=" + alertType + ", " + "alertValue=" + alertValue + ", " + "alertSwitch=" + alertSwitch + "}";
    }
}
