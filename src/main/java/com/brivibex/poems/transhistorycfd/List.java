/*
 * Holds one statement row as seven strings set and read through accessors, with no parsing or
 * checks. Debit and credit each come with a colour string that the caller sets. Inside this
 * package the class name hides java.util.List, so code here that needs the collection type must
 * import it or name it in full.
 */
package com.brivibex.poems.transhistorycfd;

/**
 * One CFD transaction of a currency: date, description, debit or credit, and the running balance.
 */
public class List {

    /**
     * Kept as text exactly as supplied, with no date parsing, so ordering or comparing rows by
     * date is left to the caller.
     */
    private String date;
    private String description;
    private String debit;
    /**
     * Travels with debit as a separate value. Setting one does not touch the other.
     */
    private String debitColor;
    private String credit;
    private String creditColor;
    /**
     * Stored as text. Nothing here recomputes it from debit and credit, so it holds whatever value
     * was set.
     */
    private String balance;

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getDebit() {
        return debit;
    }

    public void setDebit(String debit) {
        this.debit = debit;
    }

    public String getDebitColor() {
        return debitColor;
    }

    public void setDebitColor(String debitColor) {
        this.debitColor = debitColor;
    }

    public String getCredit() {
        return credit;
    }

    public void setCredit(String credit) {
        this.credit = credit;
    }

    public String getCreditColor() {
        return creditColor;
    }

    public void setCreditColor(String creditColor) {
        this.creditColor = creditColor;
    }

    public String getBalance() {
        return balance;
    }

    public void setBalance(String balance) {
        this.balance = balance;
    }

    @Override
    public String toString() {
        // Prints date, description, debit, credit and balance only. debitColor and creditColor are
        // left out of the text.
        return "List{date=" + date + ", description=" + description + ", debit=" + debit + ", credit="
                + credit + ", balance=" + balance + "}";
    }
}
