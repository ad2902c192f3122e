package com.brivibex.poems.transhistoryst;

/**
 * Root Pojos for TransHistory
 *
 */
public class TransHistory {

    /**
     * All amounts are strings, so no arithmetic, rounding or sign handling happens in this class.
     */
    private String balance;
    private String credit;
    /**
     * The colour fields are stored as separate strings beside their amounts. Nothing here links a
     * colour to the sign or value of its amount.
     */
    private String creditColor;
    /**
     * Each entry carries its own currency, unlike the transhistorycfd model, which groups entries
     * under a Currencie.
     */
    private String currency;
    /**
     * The date is kept as unparsed text. Order and format are whatever the source supplies.
     */
    private String date;
    /**
     * Credit and debit are separate fields. Either may be null or empty, and no check makes
     * exactly one of them present.
     */
    private String debit;
    private String debitColor;
    private String description;

    /**
     * 
     * @return
     *     The balance
     */
    public String getBalance() {
        return balance;
    }

    /**
     * 
     * @return
     *     The credit
     */
    public String getCredit() {
        return credit;
    }

    /**
     * 
     * @return
     *     The creditColor
     */
    public String getCreditColor() {
        return creditColor;
    }

    /**
     * 
     * @return
     *     The currency
     */
    public String getCurrency() {
        return currency;
    }

    /**
     * 
     * @return
     *     The date
     */
    public String getDate() {
        return date;
    }

    /**
     * 
     * @return
     *     The debit
     */
    public String getDebit() {
        return debit;
    }

    /**
     * 
     * @return
     *     The debitColor
     */
    public String getDebitColor() {
        return debitColor;
    }

    /**
     * 
     * @return
     *     The description
     */
    public String getDescription() {
        return description;
    }

    /**
     * 
     * @param balance
     *     The balance
     */
    public void setBalance(String balance) {
        this.balance = balance;
    }

    /**
     * 
     * @param credit
     *     The credit
     */
    public void setCredit(String credit) {
        this.credit = credit;
    }

    /**
     * 
     * @param creditColor
     *     The creditColor
     */
    public void setCreditColor(String creditColor) {
        this.creditColor = creditColor;
    }

    /**
     * 
     * @param currency
     *     The currency
     */
    public void setCurrency(String currency) {
        this.currency = currency;
    }

    /**
     * 
     * @param date
     *     The date
     */
    public void setDate(String date) {
        this.date = date;
    }

    /**
     * 
     * @param debit
     *     The debit
     */
    public void setDebit(String debit) {
        this.debit = debit;
    }

    /**
     * 
     * @param debitColor
     *     The debitColor
     */
    public void setDebitColor(String debitColor) {
        this.debitColor = debitColor;
    }

    /**
     * 
     * @param description
     *     The description
     */
    public void setDescription(String description) {
        this.description = description;
    }

}
