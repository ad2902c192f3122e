/*
 * Holds six request-header strings: accountNo, apikey, authToken, deviceId, sessionId and
 * versionNo. It is a different type from cfdtradeinfo.Headers, which lacks authToken, so one
 * cannot be passed where the other is expected even though their other fields match.
 */
package com.brivibex.poems.cfdsubmitorder;

public class Headers{
	private String accountNo;

	private String apikey;

	private String authToken;

	private String deviceId;

	private String sessionId;

	private String versionNo;

	public String getAccountNo(){
		return this.accountNo;
	}

	public String getApikey(){
		return this.apikey;
	}

	public String getAuthToken(){
		return this.authToken;
	}

	public String getDeviceId(){
		return this.deviceId;
	}

	public String getSessionId(){
		return this.sessionId;
	}

	public String getVersionNo(){
		return this.versionNo;
	}

	public void setAccountNo(String accountNo){
		this.accountNo=accountNo;
	}

	public void setApikey(String apikey){
		this.apikey=apikey;
	}

	public void setAuthToken(String authToken){
		this.authToken=authToken;
	}

	public void setDeviceId(String deviceId){
		this.deviceId=deviceId;
	}

	public void setSessionId(String sessionId){
		this.sessionId=sessionId;
	}

	public void setVersionNo(String versionNo){
		this.versionNo=versionNo;
	}
}
