/*
 * Carries the inputs for a financial summary lookup: a counter id, a Headers object from this
 * package, a language code and an OS version string. Each value is stored by its setter and
 * returned unchanged by its getter, and fields left unset read as null.
 */
package com.brivibex.poems.stockanalyticsfinancialsummary;

import retrofit2.Callback;

public class StockAnalyticsFinancialSummaryRequest {

    private String counterID;

    private Headers headers;

    /**
     * An Integer rather than an int, so an unset language stays null instead of defaulting to 0.
     */
    private Integer language_Query;

    private String osVersion_Query;

    public String getCounterID() {
        return counterID;
    }

    public Headers getHeaders() {
        return headers;
    }

    public Integer getLanguage_Query() {
        return language_Query;
    }

    public String getOsVersion_Query() {
        return osVersion_Query;
    }

    public <T> void sendRequest(StockAnalyticsFinancialSummaryRequest request, Callback<T> callback){

    }

    public void setCounterID(String counterID) {
        this.counterID = counterID;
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
