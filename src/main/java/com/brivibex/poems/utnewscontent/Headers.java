/*
 * Stores version number, account number, API key, device ID and session ID as plain strings for
 * the news-content request, with no validation; it is a separate type from same-shaped Headers
 * classes in other packages, so instances cannot be swapped between them.
 */
package com.brivibex.poems.utnewscontent;

/**
 * All five fields are null until their setters run.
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
