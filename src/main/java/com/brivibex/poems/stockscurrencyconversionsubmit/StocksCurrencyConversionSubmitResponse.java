package com.brivibex.poems.stockscurrencyconversionsubmit;

import com.brivibex.json.BaseResponse;

/**
 * Extends BaseResponse with two boxed Boolean flags that stay null until set; null differs from
 * false, and unboxing an unset flag throws NullPointerException.
 */
public class StocksCurrencyConversionSubmitResponse extends BaseResponse {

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
