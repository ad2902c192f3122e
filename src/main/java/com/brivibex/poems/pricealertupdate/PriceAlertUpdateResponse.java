/*
 * Holds the result of a price alert update: a list of Alert entries and a disclaimer string, in
 * addition to what BaseResponse carries.
 */
package com.brivibex.poems.pricealertupdate;

import com.brivibex.json.BaseResponse;

import java.util.ArrayList;
import java.util.List;

public class PriceAlertUpdateResponse extends BaseResponse {

    /**
     * Starts as an empty list, so getAlerts returns an empty list, not null, until setAlerts
     * replaces it.
     */
    private List<Alert> alerts = new ArrayList<Alert>();
    private String disclaimer;

    public PriceAlertUpdateResponse() {
    }

    /**
     * @return The alerts
     */
    public List<Alert> getAlerts() {
        return alerts;
    }

    /**
     * @return The disclaimer
     */
    public String getDisclaimer() {
        return disclaimer;
    }

    /**
     * @param alerts The alerts
     */
    public void setAlerts(List<Alert> alerts) {
        this.alerts = alerts;
    }

    /**
     * @param disclaimer The disclaimer
     */
    public void setDisclaimer(String disclaimer) {
        this.disclaimer = disclaimer;
    }

}
