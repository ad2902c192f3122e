/*
 * Plain mutable holder for five strings (accountNo, apikey, deviceId, sessionId and versionNo).
 * Each is read and written through a matching getter and setter with no checks or copying, so a
 * field stays null until its setter is called.
 */
package com.brivibex.poems.preloginwatchlistcommonresponse;

public class Headers {
    private String accountNo;
    private String apikey;
    private String deviceId;
    private String sessionId;
    private String versionNo;

 public String getAccountNo() {
  return accountNo;
 }

 public String getApikey() {
  return apikey;
 }

 public String getDeviceId() {
  return deviceId;
 }

 public String getSessionId() {
  return sessionId;
 }

 public String getVersionNo() {
  return versionNo;
 }

 public void setAccountNo(String accountNo) {
  this.accountNo = accountNo;
 }

 public void setApikey(String apikey) {
  this.apikey = apikey;
 }

 public void setDeviceId(String deviceId) {
  this.deviceId = deviceId;
 }

 public void setSessionId(String sessionId) {
  this.sessionId = sessionId;
 }

 public void setVersionNo(String versionNo) {
  this.versionNo = versionNo;
 }
}
