/*
 * Holds the inputs of one online-form history query: a same-package Headers object, a language
 * code, an OS version and a period string. Each is set and read through plain accessors without
 * validation.
 */
package com.brivibex.poems.cfdonlineformhistory;

import retrofit2.Callback;

public class CfdOnlineFormHistoryRequest  {
    private Headers headers;
    private Integer language_Query;
    private String osVersion_Query;
    /**
     * Kept as a free-form String; nothing here restricts which periods are accepted.
     */
    private String period;

    public Headers getHeaders() {
        return headers;
    }

    public Integer getLanguage_Query() {
        return language_Query;
    }

    public String getOsVersion_Query() {
        return osVersion_Query;
    }

    public String getPeriod() {
        return period;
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

    public void setPeriod(String period) {
        this.period = period;
    }

    public <T> void sendRequest(CfdOnlineFormHistoryRequest request, Callback<T> callback) {
    }

}
