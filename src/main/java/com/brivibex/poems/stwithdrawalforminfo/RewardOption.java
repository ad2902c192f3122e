/*
 * Describes one reward option on the withdrawal form with an amount, a code and a label, all plain
 * strings. Each field is null until set, and toString prints all three.
 */
package com.brivibex.poems.stwithdrawalforminfo;

/**
 * One reward option of the withdrawal form.
 */
public class RewardOption {

    /**
     * Stored as text, so a caller that needs arithmetic must parse it itself and handle null or
     * non-numeric values.
     */
    private String amount;
    private String code;
    private String text;

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    @Override
    public String toString() {
        return "RewardOption{" + "amount=" + amount + ", " + "code=" + code + ", " + "text=" + text + "}";
    }
}
