/*
 * Extends BaseResponse with the result of an online-form cancel call: twoFARequire and
 * passwordRequire flags, and a list of CancelList entries.
 */
package com.brivibex.poems.cfdonlineformcancel;

import com.brivibex.json.BaseResponse;

import java.util.ArrayList;
import java.util.List;

public class CfdOnlineFormCancelResponse extends BaseResponse {
    private Boolean twoFARequire;
    private Boolean passwordRequire;
    /**
     * Starts as an empty ArrayList, so getCancelList returns a list even when never set, but
     * setCancelList can replace it with null.
     */
    private List<CancelList> cancelList = new ArrayList<>();

    public List<CancelList> getCancelList() {
        return cancelList;
    }

    public Boolean getPasswordRequire() {
        return passwordRequire;
    }

    public Boolean getTwoFARequire() {
        return twoFARequire;
    }

    public void setCancelList(List<CancelList> cancelList) {
        this.cancelList = cancelList;
    }

    public void setPasswordRequire(Boolean passwordRequire) {
        this.passwordRequire = passwordRequire;
    }

    public void setTwoFARequire(Boolean twoFARequire) {
        this.twoFARequire = twoFARequire;
    }
}
