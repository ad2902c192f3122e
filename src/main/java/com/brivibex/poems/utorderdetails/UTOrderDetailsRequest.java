/*
 * Collects a counter ID, an encrypted PIN, OS-version and language query values, and this
 * package's Headers for an order-details call; the class only stores them for callers to read
 * back.
 */
package com.brivibex.poems.utorderdetails;

import retrofit2.Callback;

public class UTOrderDetailsRequest {
	private String counterID;
	private String osVersion_Query;
	/**
	 * Held and returned exactly as set; no encryption or checking happens in this class.
	 */
	private String encryptedPIN;
	private Headers headers;
	/**
	 * Boxed, so it reads null until set and unboxing it then throws NullPointerException.
	 */
	private Integer language_Query;
	public String getCounterID(){
	 return counterID;
	}
	public String getEncryptedPIN(){
	 return encryptedPIN;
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
	public void setCounterID(String counterID){
	 this.counterID = counterID;
	}
	public void setEncryptedPIN(String encryptedPIN){
	 this.encryptedPIN = encryptedPIN;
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

	public <T> void sendRequest(UTOrderDetailsRequest request, Callback<T> callback){

	}
}
