/*
 * Extends BaseResponse with the result of an online-form history query: twoFARequire and
 * passwordRequire flags plus a list of History entries.
 */
package com.brivibex.poems.cfdonlineformhistory;

import com.brivibex.json.BaseResponse;

import java.util.ArrayList;
import java.util.List;

public class CfdOnlineFormHistoryResponse extends BaseResponse{
    private Boolean twoFARequire;
    private Boolean passwordRequire;
    /**
     * Initialised to an empty ArrayList, so a fresh response yields an empty history list, though
     * setHistory may still store null.
     */
    private List<History> history = new ArrayList<>();

    public List<History> getHistory() {
        return history;
    }

    public Boolean getPasswordRequire() {
        return passwordRequire;
    }

    public Boolean getTwoFARequire() {
        return twoFARequire;
    }

    public void setHistory(List<History> history) {
        this.history = history;
    }

    public void setPasswordRequire(Boolean passwordRequire) {
        this.passwordRequire = passwordRequire;
    }

    public void setTwoFARequire(Boolean twoFARequire) {
        this.twoFARequire = twoFARequire;
    }
}
