/*
 * An amount and its currency, both strings, with plain accessors and a toString that prints both.
 */
package com.brivibex.poems.alertfxaccountalert;

/**
 * Deficit amount in one currency.
 */
public class DeficitAmount {

    /**
     * The amount is text, so comparing or summing deficits means parsing it together with its
     * currency.
     */
    private String amount;
    private String currency;

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getCurrency() {
        return currency;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    @Override
    public String toString() {
        return "DeficitAmount{" + "amount=" + amount + ", " + "currency=" + currency + "}";
    }
}
