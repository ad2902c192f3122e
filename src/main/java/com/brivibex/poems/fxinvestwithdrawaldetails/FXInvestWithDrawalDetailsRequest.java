/*
 * Holds the inputs for a withdrawal-details call: a Headers bundle plus language and OS version
 * values, each stored and read through plain accessors. sendRequest pairs a request object with a
 * Retrofit Callback whose response type the caller chooses.
 */
package com.brivibex.poems.fxinvestwithdrawaldetails;

import retrofit2.Callback;

public class FXInvestWithDrawalDetailsRequest {

    /**
     * This is this package's Headers, which carries account, API key, device, session and version
     * strings but no OS version, so the OS version travels in osVersion_Query.
     */
    private Headers headers;
    /**
     * An Integer here, unlike the String language_Query of the trade-info request; it stays null
     * until set.
     */
    private Integer language_Query;
    private String osVersion_Query;

    public <T> void sendRequest(FXInvestWithDrawalDetailsRequest request, Callback<T> callback){
	
    }
    
    /**
     * 
     * @return
     *     The headers
     */
    public Headers getHeaders() {
        return headers;
    }

    /**
     * 
     * @param headers
     *     The headers
     */
    public void setHeaders(Headers headers) {
        this.headers = headers;
    }

    /**
     * 
     * @return
     *     The language_Query
     */
    public Integer getLanguage_Query() {
        return language_Query;
    }

    /**
     * 
     * @param language_Query
     *     The Language_Query
     */
    public void setLanguage_Query(Integer language_Query) {
        this.language_Query = language_Query;
    }

    /**
     * 
     * @return
     *     The osVersion_Query
     */
    public String getOsVersion_Query() {
        return osVersion_Query;
    }

    /**
     * 
     * @param osVersion_Query
     *     The OSVersion_Query
     */
    public void setOsVersion_Query(String osVersion_Query) {
        this.osVersion_Query = osVersion_Query;
    }

}
