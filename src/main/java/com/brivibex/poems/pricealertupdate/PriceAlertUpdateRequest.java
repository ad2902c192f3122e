package com.brivibex.poems.pricealertupdate;

import retrofit2.Callback;

/**
 * Request model for a price alert update: headers plus query values, the counter, and rules held
 * as one String.
 */
public class PriceAlertUpdateRequest {

    private Headers headers;
    /**
     * language_Query is a boxed Integer, so it may be null, and unboxing it to int when null
     * throws NullPointerException.
     */
    private Integer language_Query;
    private String osVersion_Query;
    private String counterID;
    /**
     * rules is a single String; this class does not build it or check its format.
     */
    private String rules;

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
     * @return The rules
     */
    public String getRules() {
        return rules;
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
     * @param rules The rules
     */
    public void setRules(String rules) {
        this.rules = rules;
    }

    /**
     * The body is empty, so calling this sends nothing and never invokes the callback. The request
     * argument is separate from this instance, so which object's fields would be sent is not fixed
     * here.
     */
    public <T> void sendRequest( PriceAlertUpdateRequest request, Callback<T> callback){
    }

}
