/*
 * Adds to BaseResponse a list of AlertSetting entries.
 */
package com.brivibex.poems.settingalerts;

import com.brivibex.json.BaseResponse;

import java.util.ArrayList;
import java.util.List;

public class SettingAlertsResponse extends BaseResponse {

    /**
     * Starts as an empty ArrayList, so the getter never returns null unless setAlertSettings was
     * given null. The getter returns this same list, not a copy.
     */
    private List<AlertSetting> alertSettings = new ArrayList<>();

    public List<AlertSetting> getAlertSettings() {
        return alertSettings;
    }

    public void setAlertSettings(List<AlertSetting> alertSettings) {
        this.alertSettings = alertSettings;
    }

}
