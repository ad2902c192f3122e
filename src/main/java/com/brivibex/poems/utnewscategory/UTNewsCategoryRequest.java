/*
 * Bundles the OS-version and language query values with this package's Headers for a news-category
 * call, exposed through plain getters and setters.
 */
package com.brivibex.poems.utnewscategory;

import retrofit2.Callback;

public class UTNewsCategoryRequest {
	private String osVersion_Query;
	private Headers headers;
	/**
	 * Boxed, so it stays null until set; unboxing it into an int before then throws
	 * NullPointerException.
	 */
	private Integer language_Query;
	public Headers getHeaders(){
	 return headers;
	}
	public Integer getLanguage_Query(){
	 return language_Query;
	}
	public String getOsVersion_Query(){
	 return osVersion_Query;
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

	public <T> void sendRequest(UTNewsCategoryRequest request, Callback<T> callback){

	}

}
