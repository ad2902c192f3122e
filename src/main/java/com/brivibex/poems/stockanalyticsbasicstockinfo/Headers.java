package com.brivibex.poems.stockanalyticsbasicstockinfo;

/**
 * Header values for a basic stock info request. This is a distinct type from the analyst estimate
 * Headers, so the two cannot be swapped.
 */
public class Headers {

private String sessionId;
private String versionNo;
private String accountNo;
private String deviceId;
/**
 * The key is held as a plain String field and returned as it is.
 */
private String apikey;

/**
* 
* @return
* The sessionId
*/
public String getSessionId() {
return sessionId;
}

/**
* 
* @param sessionId
* The SessionId
*/
public void setSessionId(String sessionId) {
this.sessionId = sessionId;
}

/**
* 
* @return
* The versionNo
*/
public String getVersionNo() {
return versionNo;
}

/**
* 
* @param versionNo
* The VersionNo
*/
public void setVersionNo(String versionNo) {
this.versionNo = versionNo;
}

/**
* 
* @return
* The accountNo
*/
public String getAccountNo() {
return accountNo;
}

/**
* 
* @param accountNo
* The AccountNo
*/
public void setAccountNo(String accountNo) {
this.accountNo = accountNo;
}

/**
* 
* @return
* The deviceId
*/
public String getDeviceId() {
return deviceId;
}

/**
* 
* @param deviceId
* The DeviceId
*/
public void setDeviceId(String deviceId) {
this.deviceId = deviceId;
}

/**
* 
* @return
* The apikey
*/
public String getApikey() {
return apikey;
}

/**
* 
* @param apikey
* The Apikey
*/
public void setApikey(String apikey) {
this.apikey = apikey;
}

}
