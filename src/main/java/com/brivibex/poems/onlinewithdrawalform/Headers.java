package com.brivibex.poems.onlinewithdrawalform;

/**
 * Headers of the withdrawal form submit: the encrypted PIN and, when an OTP was entered, the
 * auth token.
 */
public class Headers {

    /**
     * Carries a credential, so avoid logging this object.
     */
    private String encryptedPIN;
    private String authToken;

    public void setEncryptedPIN(String encryptedPIN) {
        this.encryptedPIN = encryptedPIN;
    }

    public void setAuthToken(String authToken) {
        this.authToken = authToken;
    }
}
