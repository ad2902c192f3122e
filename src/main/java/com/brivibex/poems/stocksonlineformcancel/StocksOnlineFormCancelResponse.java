/*
 * Result of an online-form cancel call: the BaseResponse fields plus two Boolean flags saying
 * whether a password or second-factor step is required.
 */
package com.brivibex.poems.stocksonlineformcancel;

import com.brivibex.json.BaseResponse;

public class StocksOnlineFormCancelResponse extends BaseResponse {

    /**
     * Null when never set, so check it before unboxing.
     */
    private Boolean passwordRequire;

    private Boolean twoFARequire;

    public Boolean getPasswordRequire() {
        return this.passwordRequire;
    }

    public Boolean getTwoFARequire() {
        return this.twoFARequire;
    }

    public void setPasswordRequire(Boolean passwordRequire) {
        this.passwordRequire = passwordRequire;
    }

    public void setTwoFARequire(Boolean twoFARequire) {
        this.twoFARequire = twoFARequire;
    }
}
