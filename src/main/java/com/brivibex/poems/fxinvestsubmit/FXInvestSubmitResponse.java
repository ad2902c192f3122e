/*
 * Extends BaseResponse with two flags saying whether a password or a two-factor step is asked for.
 */
package com.brivibex.poems.fxinvestsubmit;

import com.brivibex.json.BaseResponse;

public class FXInvestSubmitResponse extends BaseResponse{
    /**
     * Boxed Booleans, so an absent flag is null, and unboxing it into boolean throws
     * NullPointerException.
     */
    private Boolean passwordRequired;
    private Boolean twoFARequired;

    public Boolean getPasswordRequired() {
        return passwordRequired;
    }

    public Boolean getTwoFARequired() {
        return twoFARequired;
    }

    public void setPasswordRequired(Boolean passwordRequired) {
        this.passwordRequired = passwordRequired;
    }

    public void setTwoFARequired(Boolean twoFARequired) {
        this.twoFARequired = twoFARequired;
    }
}
