/*
 * Adds to BaseResponse two values, required and settingOptions, both typed only as Object.
 */
package com.brivibex.poems.settingsoptions;

import com.brivibex.json.BaseResponse;

public class SettingsOptionsResponse extends BaseResponse {

    /**
     * Both fields are declared as Object, so any value or null can be stored. A caller must check
     * the runtime type before casting, or a wrong cast throws ClassCastException.
     */
    private Object required;

    private Object settingOptions;

    public Object getRequired() {
        return required;
    }

    public Object getSettingOptions() {
        return settingOptions;
    }

    public void setRequired(Object required) {
        this.required = required;
    }

    public void setSettingOptions(Object settingOptions) {
        this.settingOptions = settingOptions;
    }

}
