/*
 * Mutable bean that bundles this package's Headers with language and OS-version values for an
 * order-type-settings lookup; all three start null and are filled through setters.
 */
package com.brivibex.poems.stocksordertypesettings;

import retrofit2.Callback;

public class StocksOrderTypeSettingsRequest {
	
	private Headers headers;
	
	/**
	 * Boxed Integer, so it stays null when unset rather than defaulting to zero.
	 */
	private Integer language_Query;
	
	private String osVersion_Query;

	public Headers getHeaders(){
		return this.headers;
	}

	public Integer getLanguage_Query(){
		return this.language_Query;
	}

	public String getOsVersion_Query(){
		return this.osVersion_Query;
	}

	public void setHeaders(Headers headers){
		this.headers = headers;
	}

	public void setLanguage_Query(Integer language_Query){
		this.language_Query = language_Query;
	}

	public void setOsVersion_Query(String osVersion_Query){
		this.osVersion_Query = osVersion_Query;
	}

	public <T> void sendRequest(StocksOrderTypeSettingsRequest request, Callback<T> callback) {
		
	}
}
