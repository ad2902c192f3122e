/*
 * Holds OS version, search text, category, language and this package's Headers for a
 * news-headlines call; each field is set and read on its own, and this class requires none of
 * them.
 */
package com.brivibex.poems.utnewsheadlines;

import retrofit2.Callback;

public class UTNewsHeadlinesRequest {
	private String osVersion_Query;
	/**
	 * Stored as given; an empty or null search string is treated like any other value here.
	 */
	private String search;
	private Headers headers;
	/**
	 * Boxed Integer, null until set, so unboxing it early throws NullPointerException.
	 */
	private Integer language_Query;
	private String category;
	public String getCategory(){
	 return category;
	}
	public Headers getHeaders(){
	 return headers;
	}
	public Integer getLanguage_Query(){
	 return language_Query;
	}
	public String getOsVersion_Query(){
	 return osVersion_Query;
	}
	public String getSearch(){
	 return search;
	}
	public void setCategory(String category){
	 this.category = category;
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
	public void setSearch(String search){
	 this.search = search;
	}

	public <T> void sendRequest(UTNewsHeadlinesRequest request, Callback<T> callback){

	}
}
