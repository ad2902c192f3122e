/*
 * Holds the result of a conversion submit: whether a password and whether 2FA are required. Both
 * are boxed Booleans that stay null until set, so callers must treat null separately from false.
 */
package com.brivibex.poems.cfdcurrencyconversionsubmit;

import com.brivibex.json.BaseResponse;

public class CfdCurrencyConversionSubmitResponse extends BaseResponse {
    private Boolean passwordRequire;
    private Boolean twoFARequire;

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
