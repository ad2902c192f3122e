/*
 * Holds a list of Ledger entries and two nullable Boolean flags, all read and replaced through
 * plain accessors.
 */
package com.brivibex.poems.onlinefxwithdrawalledger;

import java.util.ArrayList;
import java.util.List;

public class Data {

    /**
     * The list starts empty, so getLedgers returns a list even if setLedgers is never called.
     * getLedgers hands out this same list, so a caller's changes show up here. setLedgers(null)
     * makes later getLedgers calls return null.
     */
    private List<Ledger> ledgers = new ArrayList<Ledger>();

    /**
     * These Boolean wrappers are null until set, which is not the same as false; testing an unset
     * flag directly in an if unboxes null and throws NullPointerException.
     */
    private Boolean passwordRequired;

    private Boolean twoFARequired;

    public List<Ledger> getLedgers() {
        return ledgers;
    }

    public Boolean getPasswordRequired() {
        return passwordRequired;
    }

    public Boolean getTwoFARequired() {
        return twoFARequired;
    }

    public void setLedgers(List<Ledger> ledgers) {
        this.ledgers = ledgers;
    }

    public void setPasswordRequired(Boolean passwordRequired) {
        this.passwordRequired = passwordRequired;
    }

    public void setTwoFARequired(Boolean twoFARequired) {
        this.twoFARequired = twoFARequired;
    }
}
