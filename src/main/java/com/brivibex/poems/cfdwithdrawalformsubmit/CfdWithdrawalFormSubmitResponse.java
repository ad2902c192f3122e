/*
 * Extends BaseResponse with two flags named for password and two-factor requirements. Both are
 * boxed Booleans, so null means absent, and unboxing an unset flag throws NullPointerException.
 */
package com.brivibex.poems.cfdwithdrawalformsubmit;

import com.brivibex.json.BaseResponse;

public class CfdWithdrawalFormSubmitResponse extends BaseResponse {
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
