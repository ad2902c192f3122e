/*
 * Holds the inputs for a notification-device check: a Headers object, a language code and an OS
 * version string. Each is stored by its setter and returned by its getter unchanged.
 */
package com.brivibex.poems.checknotificationdevice;

import retrofit2.Callback;

public class CheckNotificationDeviceRequest {

    /**
     * The package-qualified name resolves to the same class as the unqualified Headers used by the
     * getter. The sibling packages' Headers classes share the name but are different types and
     * cannot be passed here.
     */
    private com.brivibex.poems.checknotificationdevice.Headers headers;
    /**
     * Boxed, so null when never set rather than 0.
     */
    private Integer language_Query;
    private String osVersion_Query;

    public Headers getHeaders() {
        return headers;
    }

    public Integer getLanguage_Query() {
        return language_Query;
    }

    public String getOsVersion_Query() {
        return osVersion_Query;
    }

    public <T> void sendRequest(CheckNotificationDeviceRequest request, Callback<T> callback) {
    }

    public void setHeaders(com.brivibex.poems.checknotificationdevice.Headers headers) {
        this.headers = headers;
    }

    public void setLanguage_Query(Integer language_Query) {
        this.language_Query = language_Query;
    }

    public void setOsVersion_Query(String osVersion_Query) {
        this.osVersion_Query = osVersion_Query;
    }
}
