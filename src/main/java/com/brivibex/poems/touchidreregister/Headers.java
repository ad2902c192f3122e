/*
 * Holds six string header values for a touch ID re-register request, including an encrypted PIN
 * alongside account, API key, device, session and version fields. Fields start null, setters store
 * the given value and getters return it unchanged. This is a separate type from the identically
 * shaped class in the register package, so each request accepts only its own package's Headers.
 */
package com.brivibex.poems.touchidreregister;

public class Headers {
    private String accountNo;
    private String apikey;
    private String deviceId;
    /**
     * Kept as given, because no encryption or format check happens in this class.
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
