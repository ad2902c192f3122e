/*
 * Describes a history lookup for online forms: a period string, a Headers object of this package,
 * and language and OS-version query values, all behind unchecked getters and setters.
 */
package com.brivibex.poems.stocksonlineformhistory;

import retrofit2.Callback;

public class StocksOnlineFormHistoryRequest {

    private Headers headers;

    private Integer language_Query;

    private String osVersion_Query;

    /**
     * Free text; no format or range is checked here, so whatever the caller sets is what the
     * request carries.
     */
    private String period;

    public Headers getHeaders() {
        return this.headers;
    }

    public Integer getLanguage_Query() {
        return this.language_Query;
    }

    public String getOsVersion_Query() {
        return this.osVersion_Query;
    }

    public String getPeriod() {
        return this.period;
    }

    public <T> void sendRequest(StocksOnlineFormHistoryRequest request, Callback<T> callback) {
        // Intentionally empty.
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
}
