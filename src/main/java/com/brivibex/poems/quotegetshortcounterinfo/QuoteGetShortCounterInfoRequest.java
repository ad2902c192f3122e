package com.brivibex.poems.quotegetshortcounterinfo;

import retrofit2.Callback;

/**
 * Request model for short quote data on one counter, with the counterID and priceMode given as
 * Strings.
 */
public class QuoteGetShortCounterInfoRequest {

    private Headers headers;
    /**
     * A boxed Integer, so it may be null, and unboxing a null value throws NullPointerException.
     */
    private Integer language_Query;
    private String osVersion_Query;
    private String counterID;
    /**
     * priceMode is passed through as is; this class does not check it against any set of values.
     */
    private String priceMode;

    /**
     * @return The headers
     */
    public Headers getHeaders() {
        return headers;
    }

    /**
     * @return The language_Query
     */
    public Integer getLanguage_Query() {
        return language_Query;
    }

    /**
     * @return The osVersion_Query
     */
    public String getOsVersion_Query() {
        return osVersion_Query;
    }

    /**
     * @return The counterID
     */
    public String getCounterID() {
        return counterID;
    }

    /**
     * @return The priceMode
     */
    public String getPriceMode() {
        return priceMode;
    }


    /**
     * @param headers The headers
     */
    public void setHeaders(Headers headers) {
        this.headers = headers;
    }

    /**
     * @param language_Query The language_Query
     */
    public void setLanguage_Query(Integer language_Query) {
        this.language_Query = language_Query;
    }

    /**
     * @param osVersion_Query The osVersion_Query
     */
    public void setOsVersion_Query(String osVersion_Query) {
        this.osVersion_Query = osVersion_Query;
    }

    /**
     * @param counterID The counterID
     */
    public void setCounterID(String counterID) {
        this.counterID = counterID;
    }

    /**
     * @param priceMode The priceMode
     */
    public void setPriceMode(String priceMode) {
        this.priceMode = priceMode;
    }

    /**
     * The body is empty, so no request is made and the callback never runs; the request argument
     * is also separate from this instance.
     */
    public <T> void sendRequest( QuoteGetShortCounterInfoRequest request, Callback<T> callback){
    }

}
