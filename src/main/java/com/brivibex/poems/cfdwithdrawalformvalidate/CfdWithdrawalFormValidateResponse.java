/*
 * Extends BaseResponse with two boxed Boolean flags named for password and two-factor
 * requirements. Each is null until set, so test for null before unboxing. Its members match
 * CfdWithdrawalFormSubmitResponse exactly.
 */
package com.brivibex.poems.cfdwithdrawalformvalidate;

import com.brivibex.json.BaseResponse;

public class CfdWithdrawalFormValidateResponse extends BaseResponse {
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
