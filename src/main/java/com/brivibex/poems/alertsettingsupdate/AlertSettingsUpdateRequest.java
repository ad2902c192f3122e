package com.brivibex.poems.alertsettingsupdate;

/**
 * Parameters of the alert setting update: one setting key and its new on/off value.
 */
public class AlertSettingsUpdateRequest {

    private Integer language_Query;
    private String osVersion_Query;
    private String settingKey;
    private Boolean settingValue;

    public void setLanguage_Query(Integer language_Query) {
        this.language_Query = language_Query;
    }

    public void setOsVersion_Query(String osVersion_Query) {
        this.osVersion_Query = osVersion_Query;
    }

    public void setSettingKey(String settingKey) {
        this.settingKey = settingKey;
    }

    public void setSettingValue(Boolean settingValue) {
        this.settingValue = settingValue;
    }
}
