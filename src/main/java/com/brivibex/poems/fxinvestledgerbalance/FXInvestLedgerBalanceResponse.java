/*
 * Holds the result of a ledger balance check, a flag saying whether funds are available and a
 * message, on top of what BaseResponse carries.
 */
package com.brivibex.poems.fxinvestledgerbalance;

import com.brivibex.json.BaseResponse;

public class FXInvestLedgerBalanceResponse extends BaseResponse {
    /**
     * A boxed Boolean, so null means it was never set; check for null before unboxing.
     */
    private Boolean hasAvailableFund;
    private String validationMessage;

    public Boolean getHasAvailableFund() {
        return this.hasAvailableFund;
    }

    public String getValidationMessage() {
        return this.validationMessage;
    }

    public void setHasAvailableFund(Boolean hasAvailableFund) {
        this.hasAvailableFund = hasAvailableFund;
    }

    public void setValidationMessage(String validationMessage) {
        this.validationMessage = validationMessage;
    }
}
