/*
 * Holds the inputs for the settings options call: a settingsoptions Headers object, a language
 * number, an OS version and a setting type, each null until set.
 */
package com.brivibex.poems.settingsoptions;

import retrofit2.Callback;

public class SettingsOptionsRequest {

    private Headers headers;
    /**
     * Unlike the other request classes here, these fields have no _Query suffix, so the accessors
     * are getLanguage and getOsVersion rather than getLanguage_Query and getOsVersion_Query.
     */
    private Integer language;
    private String osVersion;
    private String settingType;

    public Headers getHeaders() {
        return headers;
    }

    public Integer getLanguage() {
        return language;
    }

    public String getOsVersion() {
        return osVersion;
    }

    public String getSettingType() {
        return settingType;
    }

    public void setHeaders(Headers headers) {
        this.headers = headers;
    }

    public void setLanguage(Integer language) {
        this.language = language;
    }

    public void setOsVersion(String osVersion) {
        this.osVersion = osVersion;
    }

    public void setSettingType(String settingType) {
        this.settingType = settingType;
    }

    public <T> void sendRequest(final SettingsOptionsRequest request, Callback<T> callback) {
    }

}
