/*
 * Mutable holder for the inputs of a contract request: four String query values plus one Headers
 * object. Each setter stores its argument unchanged and each getter hands back the stored
 * reference, with no validation, defaults or copying. Every field stays null until its setter is
 * called.
 */
package com.brivibex.poems.contractfx;

import retrofit2.Callback;

public class ContractFXRequest {

    /**
     * All four query values are Strings, so numbers or flags must already be turned into text
     * before they are set here.
     */
    private String counterID_Query;

    private String language_Query;

    private String marketDepth_Query;

    private String price_Query;

    /**
     * Resolves to the Headers class in this same package, because no import names another one; the
     * counterinfo Headers is a different type.
     */
    private Headers headers;

    public String getCounterID_Query() {
        return counterID_Query;
    }

    public Headers getHeaders() {
        return headers;
    }

    public String getLanguage_Query() {
        return language_Query;
    }

    public String getMarketDepth_Query() {
        return marketDepth_Query;
    }

    public String getPrice_Query() {
        return price_Query;
    }

    public <T> void sendRequest(ContractFXRequest request, Callback<T> callback){

    }

    public void setCounterID_Query(String counterID_Query) {
        this.counterID_Query = counterID_Query;
    }

    public void setHeaders(Headers headers) {
        this.headers = headers;
    }

    public void setLanguage_Query(String language_Query) {
        this.language_Query = language_Query;
    }

    public void setMarketDepth_Query(String marketDepth_Query) {
        this.marketDepth_Query = marketDepth_Query;
    }

    public void setPrice_Query(String price_Query) {
        this.price_Query = price_Query;
    }
}
