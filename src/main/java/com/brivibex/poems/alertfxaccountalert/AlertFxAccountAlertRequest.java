/*
 * Mutable holder of request parameters: a Headers object from this package, a language number and
 * an OS version string; unlike AlertCFDAccountAlertRequest it carries no timestamp.
 */
package com.brivibex.poems.alertfxaccountalert;

import retrofit2.Callback;

public class AlertFxAccountAlertRequest {
    private Headers headers;
    /**
     * Null until set, since it is a boxed Integer.
     */
    private Integer language_Query;
    private String osVersion_Query;

    public Headers getHeaders() {
        return this.headers;
    }

    public Integer getLanguage_Query() {
        return this.language_Query;
    }

    public String getOsVersion_Query() {
        return this.osVersion_Query;
    }

    public <T> void sendRequest(AlertFxAccountAlertRequest request, Callback<T> callback) {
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
}
