/*
 * Pairs a currency string with the SupportedWithdrawalType entries allowed for it.
 * STWithdrawalFormInfoResponse holds a list of these.
 */
package com.brivibex.poems.stwithdrawalforminfo;

import java.util.ArrayList;
import java.util.List;

public class WithdrawalType {

    private String currency;
    /**
     * Starts empty, and the getter returns this same instance, so callers that add to it change
     * this object.
     */
    private List<SupportedWithdrawalType> supportedWithdrawalType = new ArrayList<SupportedWithdrawalType>();

    public String getCurrency() {
        return currency;
    }

    public List<SupportedWithdrawalType> getSupportedWithdrawalType() {
        return supportedWithdrawalType;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    /**
     * Replaces the reference without copying it, so later changes to the caller's list show up
     * here, and passing null makes the getter return null.
     */
    public void setSupportedWithdrawalType(List<SupportedWithdrawalType> supportedWithdrawalType) {
        this.supportedWithdrawalType = supportedWithdrawalType;
    }
}
