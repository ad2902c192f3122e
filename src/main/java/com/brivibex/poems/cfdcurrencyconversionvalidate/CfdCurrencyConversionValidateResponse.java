/*
 * Holds the result of validating a conversion: an auth token, a confirmation message, and boxed
 * Boolean flags for whether a password or 2FA is required. Each value is null until its setter
 * runs.
 */
package com.brivibex.poems.cfdcurrencyconversionvalidate;

import com.brivibex.json.BaseResponse;

public class CfdCurrencyConversionValidateResponse extends BaseResponse {
    /**
     * This class does no check on the returned token, so any code that passes it on must handle
     * null.
     */
    private String authToken;
    private String confirmMessage;
    private Boolean passwordRequire;
    private Boolean twoFARequire;

    public String getAuthToken() {
        return authToken;
    }

    public void setAuthToken(String authToken) {
        this.authToken = authToken;
    }

    public String getConfirmMessage() {
        return confirmMessage;
    }

    public void setConfirmMessage(String confirmMessage) {
        this.confirmMessage = confirmMessage;
    }

    public Boolean getPasswordRequire() {
        return passwordRequire;
    }

    public void setPasswordRequire(Boolean passwordRequire) {
        this.passwordRequire = passwordRequire;
    }

    public Boolean getTwoFARequire() {
        return twoFARequire;
    }

    public void setTwoFARequire(Boolean twoFARequire) {
        this.twoFARequire = twoFARequire;
    }

}
