package com.brivibex.poems.utcancelorder;

/**
 * Plain holder for the values sent as headers with a cancel-order request. Unlike the other
 * Headers classes in sibling packages, this one also carries encryptedPIN, so it is not
 * interchangeable with them.
 */
public class Headers {

private String accountNo;
private String apikey;
private String deviceId;
/**
 * Set by the caller already in encrypted form; this class stores and returns it unchanged.
 */
private String encryptedPIN;
private String sessionId;
private String versionNo;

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
* @return
* The apikey
*/
public String getApikey() {
return apikey;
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
* @return
* The encryptedPIN
*/
public String getEncryptedPIN() {
return encryptedPIN;
}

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
* @return
* The versionNo
*/
public String getVersionNo() {
return versionNo;
}

/**
*
* @param accountNo
* The accountNo
*/
public void setAccountNo(String accountNo) {
this.accountNo = accountNo;
}

/**
*
* @param apikey
* The apikey
*/
public void setApikey(String apikey) {
this.apikey = apikey;
}

/**
*
* @param deviceId
* The deviceId
*/
public void setDeviceId(String deviceId) {
this.deviceId = deviceId;
}

/**
*
* @param encryptedPIN
* The encryptedPIN
*/
public void setEncryptedPIN(String encryptedPIN) {
this.encryptedPIN = encryptedPIN;
}

/**
*
* @param sessionId
* The sessionId
*/
public void setSessionId(String sessionId) {
this.sessionId = sessionId;
}

/**
*
* @param versionNo
* The versionNo
*/
public void setVersionNo(String versionNo) {
this.versionNo = versionNo;
}

}
