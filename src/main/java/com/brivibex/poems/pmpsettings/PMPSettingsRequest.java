/*
 * Holds the inputs for a settings request: an OS version and a language number, both suffixed
 * _Query, plus a pmpsettings Headers object. All start null and the setters store values
 * unchanged.
 */
package com.brivibex.poems.pmpsettings;

import retrofit2.Callback;

public class PMPSettingsRequest {

    private String osVersion_Query;
    /**
     * Integer, not int, so an unset language stays null instead of defaulting to zero.
     */
    private Integer language_Query;
    private Headers headers;

    public Headers getHeaders() {
        return headers;
    }

    public Integer getLanguage_Query() {
        return language_Query;
    }

    public String getOsVersion_Query() {
        return osVersion_Query;
    }

    public void setHeaders(Headers headers) {
        this.headers = headers;
    }

    public void setLanguage_Query(Integer language_Query) {
        this.language_Query = language_Query;
    }

    public void setOsVersion_Query(String osVersion_Query) {
        this.osVersion_Query = osVersion_Query;
    }

    public <T> void sendRequest(PMPSettingsRequest pmpSettingsRequest, Callback<T> responseCallback) {

    }
}
