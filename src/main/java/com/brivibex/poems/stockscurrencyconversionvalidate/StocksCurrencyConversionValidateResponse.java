/*
 * Result of the currency-conversion validation call, adding to the BaseResponse fields an auth
 * token, a confirmation message and two flags for whether a password or second-factor step is
 * required.
 */
package com.brivibex.poems.stockscurrencyconversionvalidate;

import com.brivibex.json.BaseResponse;

public class StocksCurrencyConversionValidateResponse extends BaseResponse {

    private String authToken;

    private String confirmMessage;

    /**
     * A boxed Boolean with three states: true, false, or null when never set. Unboxing a null
     * value into a boolean condition throws NullPointerException.
     */
    private Boolean passwordRequire;

    private Boolean twoFARequire;

    public String getAuthToken() {
        return this.authToken;
    }

    public String getConfirmMessage() {
        return this.confirmMessage;
    }

    public Boolean getPasswordRequire() {
        return this.passwordRequire;
    }

    public Boolean getTwoFARequire() {
        return this.twoFARequire;
    }

    public void setAuthToken(String authToken) {
        this.authToken = authToken;
    }

    public void setConfirmMessage(String confirmMessage) {
        this.confirmMessage = confirmMessage;
    }

    public void setPasswordRequire(Boolean passwordRequire) {
        this.passwordRequire = passwordRequire;
    }

    public void setTwoFARequire(Boolean twoFARequire) {
        this.twoFARequire = twoFARequire;
    }
}
