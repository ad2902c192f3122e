/*
 * Result of an online-form history call: the BaseResponse fields plus a list of History entries
 * and two Boolean flags for password and second-factor requirements.
 */
package com.brivibex.poems.stocksonlineformhistory;

import com.brivibex.json.BaseResponse;

import java.util.ArrayList;
import java.util.List;

public class StocksOnlineFormHistoryResponse extends BaseResponse {

    /**
     * Initialised to an empty list, so getHistory returns an empty list rather than null until
     * setHistory replaces it; passing null to setHistory removes that guarantee.
     */
    private List<History> history = new ArrayList<>();

    private Boolean passwordRequire;

    private Boolean twoFARequire;

    public List<History> getHistory() {
        return this.history;
    }

    public Boolean getPasswordRequire() {
        return this.passwordRequire;
    }

    public Boolean getTwoFARequire() {
        return this.twoFARequire;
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
