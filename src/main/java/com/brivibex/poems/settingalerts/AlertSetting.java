/*
 * Describes one alert setting: display text, a key, a Boolean value and a list of SubSetting
 * children. SettingAlertsResponse holds a list of these objects.
 */
package com.brivibex.poems.settingalerts;

import java.util.ArrayList;
import java.util.List;

public class AlertSetting {

    private String display;
    private String key;
    /**
     * The value is a Boolean rather than a boolean, so it can be null, and unboxing a null into a
     * boolean throws NullPointerException.
     */
    private Boolean value;
    /**
     * Starts as an empty list, which the getter returns directly, and the setter can replace it
     * with null.
     */
    private List<SubSetting> subSettings = new ArrayList<>();

    public String getDisplay() {
        return display;
    }

    public String getKey() {
        return key;
    }

    public List<SubSetting> getSubSettings() {
        return subSettings;
    }

    public Boolean getValue() {
        return value;
    }

    public void setDisplay(String display) {
        this.display = display;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public void setSubSettings(List<SubSetting> subSettings) {
        this.subSettings = subSettings;
    }

    public void setValue(Boolean value) {
        this.value = value;
    }

}
