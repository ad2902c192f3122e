/*
 * Mutable holder for the inputs of a counter-info request: four query values plus a Headers object
 * from this package. Setters store their arguments as given and getters return them, so every
 * field is null until set.
 */
package com.brivibex.poems.counterinfo;

import retrofit2.Callback;

public class CounterInfoRequest {
    private String counterID_Query;

    /**
     * Integer here but String in ContractFXRequest, so the same language value cannot be passed to
     * both setters without converting it.
     */
    private Integer language_Query;

    /**
     * The OS version travels as a query value in this request, because the counterinfo Headers has
     * no osVersion field.
     */
    private String osVersion_Query;

    private String priceMode_Query;

    /**
     * Resolves to com.brivibex.poems.counterinfo.Headers, the same-package class, not the
     * contractfx one.
     */
    private Headers headers;

    public String getCounterID_Query() {
        return counterID_Query;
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

    public String getPriceMode_Query() {
        return priceMode_Query;
    }

    public <T> void sendRequest(CounterInfoRequest request, Callback<T> callback){

    }

    public void setCounterID_Query(String counterID_Query) {
        this.counterID_Query = counterID_Query;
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

    public void setPriceMode_Query(String priceMode_Query) {
        this.priceMode_Query = priceMode_Query;
    }
}
