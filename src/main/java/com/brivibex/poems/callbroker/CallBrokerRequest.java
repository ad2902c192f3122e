/*
 * Carries the inputs for a call-broker request: a Headers object, a language value and an OS
 * version, with no timestamp field.
 */
package com.brivibex.poems.callbroker;

import retrofit2.Callback;

public class CallBrokerRequest {

    private Headers headers;
    /**
     * Named language and osVersion, without the _Query suffix that the alert and CFD requests use.
     */
    private Integer language;
    private String osVersion;

    public Headers getHeaders() {
        return headers;
    }

    public Integer getLanguage() {
        return language;
    }

    public String getOsVersion() {
        return osVersion;
    }

    public <T> void sendRequest(CallBrokerRequest callBrokerRequest, Callback<T> callback) {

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

}
