/*
 * Pairs a currency with its ledger balance text, a flag for whether a transaction in it is
 * allowed, and a message string.
 */
package com.brivibex.poems.fxinvesttradeinfo;

public class LedgerBalance {
    private String currency;
    /**
     * The balance is text, so no numeric range or sign is enforced here.
     */
    private String ledgerBalance;
    /**
     * Boxed Boolean, null when never set; use Boolean.TRUE.equals to test it without risking
     * NullPointerException.
     */
    private Boolean isTransactionAllowed;
    private String message;

    public String getCurrency() {
        return currency;
    }

    public Boolean getIsTransactionAllowed() {
        return isTransactionAllowed;
    }

    public String getLedgerBalance() {
        return ledgerBalance;
    }

    public String getMessage() {
        return message;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public void setIsTransactionAllowed(Boolean isTransactionAllowed) {
        this.isTransactionAllowed = isTransactionAllowed;
    }

    public void setLedgerBalance(String ledgerBalance) {
        this.ledgerBalance = ledgerBalance;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
