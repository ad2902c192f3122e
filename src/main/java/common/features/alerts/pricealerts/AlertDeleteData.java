/*
 * Holds one counter id and the ids of its price alerts, filled through setters. Neither field is
 * checked, so both can be null.
 */
package common.features.alerts.pricealerts;

import java.util.List;

/**
 * The price alerts of one counter to delete.
 */
public class AlertDeleteData {

    private String counterID;
    /**
     * A list of AlertId objects; the setter keeps the caller's list itself.
     */
    private List<common.features.alerts.pricealerts.pricealerts.AlertId> alertIds;

    public String getCounterID() {
        return counterID;
    }

    public void setCounterID(String counterID) {
        this.counterID = counterID;
    }

    public List<common.features.alerts.pricealerts.pricealerts.AlertId> getAlertIds() {
        return alertIds;
    }

    public void setAlertIds(List<common.features.alerts.pricealerts.pricealerts.AlertId> alertIds) {
        this.alertIds = alertIds;
    }

    @Override
    public String toString() {
        // Prints both fields, with the list formatted by its own toString.
        return "AlertDeleteData{" + "counterID=" + counterID + ", " + "alertIds=" + alertIds + "}";
    }
}
