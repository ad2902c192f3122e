/*
 * Holds two nullable Boolean flags and a list of this package's TradeResult entries, each carrying
 * a basket ID, code, message and order number, on top of whatever BaseResponse provides.
 */
package com.brivibex.poems.utbasketsubmit;

import com.brivibex.json.BaseResponse;

import java.util.ArrayList;
import java.util.List;

public class UTBasketSubmitResponse extends BaseResponse {

    private Boolean passwordRequire;
    /**
     * Begins empty, so getTradeResult yields an empty list instead of null until setTradeResult
     * stores another list, which the getter then returns directly without copying.
     */
    private List<TradeResult> tradeResult = new ArrayList<TradeResult>();
    private Boolean twoFARequire;

    /**
     *
     * @return
     * The passwordRequire
     */
    public Boolean getPasswordRequire() {
        return passwordRequire;
    }

    /**
     *
     * @param passwordRequire
     * The passwordRequire
     */
    public void setPasswordRequire(Boolean passwordRequire) {
        this.passwordRequire = passwordRequire;
    }

    /**
     *
     * @return
     * The tradeResult
     */
    public List<TradeResult> getTradeResult() {
        return tradeResult;
    }

    /**
     *
     * @param tradeResult
     * The tradeResult
     */
    public void setTradeResult(List<TradeResult> tradeResult) {
        this.tradeResult = tradeResult;
    }

    /**
     *
     * @return
     * The twoFARequire
     */
    public Boolean getTwoFARequire() {
        return twoFARequire;
    }

    /**
     *
     * @param twoFARequire
     * The twoFARequire
     */
    public void setTwoFARequire(Boolean twoFARequire) {
        this.twoFARequire = twoFARequire;
    }

}
