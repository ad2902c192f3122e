/*
 * Holds the reply to a limit-and-balance refresh as two text fields, available cash and credit
 * limit, on top of what BaseResponse carries.
 */
package com.brivibex.poems.cfdrefreshlimitbalance;

import com.brivibex.json.BaseResponse;

public class CFDRefreshLimitBalanceResponse extends BaseResponse {
    /**
     * Both amounts are strings and stay null until set, so callers must check for null and parse
     * them before any arithmetic.
     */
    private String availCash;
    private String creditLimit;

    /**
     * 
     * @return
     *     The availCash
     */
    public String getAvailCash() {
        return availCash;
    }

    /**
     * 
     * @return
     *     The creditLimit
     */
    public String getCreditLimit() {
        return creditLimit;
    }

    /**
     * 
     * @param availCash
     *     The AvailCash
     */
    public void setAvailCash(String availCash) {
        this.availCash = availCash;
    }

    /**
     * 
     * @param creditLimit
     *     The CreditLimit
     */
    public void setCreditLimit(String creditLimit) {
        this.creditLimit = creditLimit;
    }

}
