/*
 * Holds five string header values (version number, account number, API key, device ID and session
 * ID), each set and read back unchanged; the news-category request in this package carries one
 * instance.
 */
package com.brivibex.poems.utnewscategory;

/**
 * Every field starts null, and the setters accept any value, null or empty included, without
 * checks.
 */
public class Headers{
	private String versionNo;
	private String accountNo;
	private String apikey;
	private String deviceId;
	private String sessionId;
	public String getAccountNo(){
	 return accountNo;
	}
	public String getApikey(){
	 return apikey;
	}
	public String getDeviceId(){
	 return deviceId;
	}
	public String getSessionId(){
	 return sessionId;
	}
	public String getVersionNo(){
	 return versionNo;
	}
	public void setAccountNo(String accountNo){
	 this.accountNo = accountNo;
	}
	public void setApikey(String apikey){
	 this.apikey = apikey;
	}
	public void setDeviceId(String deviceId){
	 this.deviceId = deviceId;
	}
	public void setSessionId(String sessionId){
	 this.sessionId = sessionId;
	}
	public void setVersionNo(String versionNo){
	 this.versionNo = versionNo;
	}
}
