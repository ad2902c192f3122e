/*
 * Response type that extends BaseResponse with two nullable Boolean flags, passwordRequire and
 * twoFARequire.
 */
package com.brivibex.poems.stockwithdrawalformsubmit;

import com.brivibex.json.BaseResponse;

public class StockWithdrawalFormSubmitResponse extends BaseResponse {

    /**
     * Boxed Boolean, so an absent value reads as null. A caller that writes if
     * (getPasswordRequire()) gets a NullPointerException when the value unboxes.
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
