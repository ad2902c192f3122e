/*
 * Holds the inputs for an FX invest history request: a set of header values and an optional
 * language number, both null until set.
 */
package com.brivibex.poems.fxinvesthistory;

import retrofit2.Callback;

public class FXInvestHistoryRequest  {
    private Headers headers;
    /**
     * A boxed Integer, so an unset language stays null rather than defaulting to zero.
     */
    private Integer language_Query;

    public Headers getHeaders() {
        return this.headers;
    }

    public Integer getLanguage_Query() {
        return this.language_Query;
    }

    public <T> void sendRequest(FXInvestHistoryRequest request, Callback<T> callback) {
    }

    public void setHeaders(Headers headers) {
        this.headers = headers;
    }

    public void setLanguage_Query(Integer language_Query) {
        this.language_Query = language_Query;
    }
}
