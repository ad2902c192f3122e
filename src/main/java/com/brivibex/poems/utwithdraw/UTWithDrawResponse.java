/*
 * Extends BaseResponse with two Boolean flags, passwordRequire and twoFARequire, for the caller to
 * read.
 */
package com.brivibex.poems.utwithdraw;

import com.brivibex.json.BaseResponse;

public class UTWithDrawResponse extends BaseResponse
{
   /**
    * Boxed Booleans stay null if never set, so test them with Boolean.TRUE.equals rather than by
    * unboxing.
    */
   private Boolean passwordRequire;
    private Boolean twoFARequire;

    public UTWithDrawResponse() {
    }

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
