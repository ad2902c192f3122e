/*
 * Extends BaseResponse with two flags telling whether a password and a second authentication
 * factor are required.
 */
package com.brivibex.poems.ftamendorder;

import com.brivibex.json.BaseResponse;

public class FTAmendOrderResponse extends BaseResponse {

    /**
     * Both flags are Boolean wrappers and stay null if unset, so check for null before treating
     * either as true or false.
     */
    private Boolean passwordRequire;
    private Boolean twoFARequire;

    public Boolean getPasswordRequire() {
        return passwordRequire;
    }

    public Boolean getTwoFARequire() {
        return twoFARequire;
    }

    public void setPasswordRequire(Boolean passwordRequire) {
        this.passwordRequire = passwordRequire;
    }

    public void setTwoFARequire(Boolean twoFARequire) {
        this.twoFARequire = twoFARequire;
    }
}
