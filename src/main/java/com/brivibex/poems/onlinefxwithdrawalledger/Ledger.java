/*
 * Pairs a currency with a flag that says whether that ledger may be withdrawn.
 */
package com.brivibex.poems.onlinefxwithdrawalledger;

/**
 * Ledger of one currency and whether it may be withdrawn.
 */
public class Ledger {

    private String currency;
    /**
     * withdrawable is a Boolean and may be null; unboxing a null value to boolean throws
     * NullPointerException, so null needs handling on its own.
     */
    private Boolean withdrawable;

    public String getCurrency() {
        return currency;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public Boolean getWithdrawable() {
        return withdrawable;
    }

    public void setWithdrawable(Boolean withdrawable) {
        this.withdrawable = withdrawable;
    }

    @Override
    public String toString() {
        // Prints currency and then withdrawable; an unset field appears as null.
        return "Ledger{" + "currency=" + currency + ", " + "withdrawable=" + withdrawable + "}";
    }
}
