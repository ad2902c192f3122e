/*
 * Carries the inputs for a trade-info call: a Headers bundle from this package, a counter ID
 * string and the language_Query integer, all set through plain setters.
 */
package com.brivibex.poems.fttradeinfo;

import retrofit2.Callback;

public class FTTradeInfoRequest {

	private Headers headers;
	private String counterID;
    /**
     * This is a boxed Integer, so it stays null until setLanguage_Query is called.
     */
    private Integer language_Query;

    public String getCounterID() {
		return counterID;
	}

	public Headers getHeaders() {
		return headers;
	}

	public Integer getLanguage_Query() {
		return language_Query;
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

	public <T> void sendRequest(FTTradeInfoRequest request, Callback<T> callback){

    }

}
