/*
 * Holds the inputs for a trade-info call: a counter ID, a Headers bundle and a language value, set
 * and read through plain accessors. sendRequest takes the request and a Retrofit Callback typed by
 * the caller.
 */
package com.brivibex.poems.fxtradeinfo;

import retrofit2.Callback;

public class FXTradeInfoRequest {

	private String counterID;
    	/**
    	 * This is the fxtradeinfo Headers, which carries osVersion itself, so this request has no
    	 * separate OS version field.
    	 */
    	private Headers headers;
    	/**
    	 * Kept as a String, whereas the withdrawal-details request holds its language as an
    	 * Integer.
    	 */
    	private String language_Query;

	public <T> void sendRequest(FXTradeInfoRequest request, Callback<T> callback){
	
	}

    	/**
     * 
     * @return
     *     The counterID
     */
    	public String getCounterID() {
        return counterID;
    	}

    	/**
     * 
     * @param counterID
     *     The counterID
     */
    	public void setCounterID(String counterID) {
        	this.counterID = counterID;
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
    	public String getLanguage_Query() {
        	return language_Query;
   	}

    	/**
     * 
     * @param language_Query
     *     The Language_Query
     */
    	public void setLanguage_Query(String language_Query) {
        	this.language_Query = language_Query;
        }
}
