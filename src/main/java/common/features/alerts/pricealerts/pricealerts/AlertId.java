/*
 * Holds one alert identifier, gathered per counter for delete requests.
 */
package common.features.alerts.pricealerts.pricealerts;

public class AlertId{
    private String alertID = null;

    public void setAlertID(String alertID) {
        this.alertID = alertID;
    }
}
