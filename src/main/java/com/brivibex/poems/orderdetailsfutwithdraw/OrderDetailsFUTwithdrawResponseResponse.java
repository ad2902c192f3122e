package com.brivibex.poems.orderdetailsfutwithdraw;

import com.brivibex.json.BaseResponse;

/**
 * Result of the withdraw step. It only tells the caller which checks must come next.
 */
public class OrderDetailsFUTwithdrawResponseResponse extends BaseResponse {

    /**
     * Returns True if password is require. False otherwise.
     * 
     */
    private Boolean passwordRequire;
    /**
     * Returns True if 2fa is require. False otherwise.
     * 
     */
    private Boolean twoFARequire;

    /**
     * Returns True if password is require. False otherwise.
     * 
     */
    public Boolean getPasswordRequire() {
        return passwordRequire;
    }

    /**
     * Returns True if 2fa is require. False otherwise.
     * 
     */
    public Boolean getTwoFARequire() {
        return twoFARequire;
    }

    /**
     * Returns True if password is require. False otherwise.
     * 
     */
    public void setPasswordRequire(Boolean passwordRequire) {
        this.passwordRequire = passwordRequire;
    }

    /**
     * Returns True if 2fa is require. False otherwise.
     * 
     */
    public void setTwoFARequire(Boolean twoFARequire) {
        this.twoFARequire = twoFARequire;
    }

}
