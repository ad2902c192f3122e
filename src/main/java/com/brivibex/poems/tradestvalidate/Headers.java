/*
 * Holds six string header values for a trade validation request, including an encrypted PIN with
 * the account, API key, device, session and version fields. Each field starts null and is set only
 * through its setter, and getters return it unchanged. TradeSTValidateRequest takes this package's
 * Headers type, not the same-shaped classes in other packages.
 */
package com.brivibex.poems.tradestvalidate;

public class Headers {
    private String accountNo;
    private String apikey;
    private String deviceId;
    /**
     * This class stores the value as given and does no encryption or checking, so it must already
     * be encrypted when set.
     */
    private String encryptedPIN;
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

        public String getEncryptedPIN() {
            return encryptedPIN;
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

        public void setEncryptedPIN(String encryptedPIN) {
            this.encryptedPIN = encryptedPIN;
        }

        public void setSessionId(String sessionId) {
            this.sessionId = sessionId;
        }

        public void setVersionNo(String versionNo) {
            this.versionNo = versionNo;
        }

}
