/*
 * Carries a news item ID, OS-version and language query values, and this package's Headers for a
 * news-content call, through plain getters and setters with no validation.
 */
package com.brivibex.poems.utnewscontent;

import retrofit2.Callback;

public class UTNewsContentRequest {
	/**
	 * Kept as a String and stored as given; nothing here checks its format or that it is
	 * non-empty.
	 */
	private String newsID;
	private String osVersion_Query;
	private Headers headers;
	private Integer language_Query;
	public Headers getHeaders(){
	 return headers;
	}
	public Integer getLanguage_Query(){
	 return language_Query;
	}
	public String getNewsID(){
	 return newsID;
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
	public void setNewsID(String newsID){
	 this.newsID = newsID;
	}
	public void setOsVersion_Query(String osVersion_Query){
	 this.osVersion_Query = osVersion_Query;
	}

	public <T> void sendRequest(UTNewsContentRequest request, Callback<T> callback){

	}
}
