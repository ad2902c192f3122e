/*
 * Result record that extends BaseResponse with twelve string fields: amount, bank, bankAccount,
 * counterID, currency, dueDate, eps, fundName, fundSouce, giro, transactionDate and transactionNo.
 * All values are text and start null, so callers parse and null-check them before doing any
 * arithmetic or date logic.
 */
package com.brivibex.poems.utoutstandingpositiondetailtoyou;

import com.brivibex.json.BaseResponse;

public class UTOutstandingPositionDetailToYouResponse extends BaseResponse {
    /**
     * Amount is kept as text with no scale or format imposed, and nothing in this class converts
     * it.
     */
    private String amount;

    private String bank;

    private String bankAccount;

    private String counterID;

    private String currency;

    /**
     * dueDate is a plain string with no format check, so comparing it to another date means
     * parsing it first.
     */
    private String dueDate;

    private String eps;

    private String fundName;

    /**
     * The field, getter and setter are all named fundSouce. Any code that reads it, and any
     * mapping by field name, must use that exact spelling, which differs from fundSource in the
     * other response classes.
     */
    private String fundSouce;

    private String giro;

    private String transactionDate;

    private String transactionNo;

    public String getAmount() {
        return amount;
    }

    public String getBank() {
        return bank;
    }

    public String getBankAccount() {
        return bankAccount;
    }

    public String getCounterID() {
        return counterID;
    }

    public String getCurrency() {
        return currency;
    }

    public String getDueDate() {
        return dueDate;
    }

    public String getEps() {
        return eps;
    }

    public String getFundName() {
        return fundName;
    }

    public String getFundSouce() {
        return fundSouce;
    }

    public String getGiro() {
        return giro;
    }

    public String getTransactionDate() {
        return transactionDate;
    }

    public String getTransactionNo() {
        return transactionNo;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setBank(String bank) {
        this.bank = bank;
    }

    public void setBankAccount(String bankAccount) {
        this.bankAccount = bankAccount;
    }

    public void setCounterID(String counterID) {
        this.counterID = counterID;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public void setDueDate(String dueDate) {
        this.dueDate = dueDate;
    }

    public void setEps(String eps) {
        this.eps = eps;
    }

    public void setFundName(String fundName) {
        this.fundName = fundName;
    }

    public void setFundSouce(String fundSouce) {
        this.fundSouce = fundSouce;
    }

    public void setGiro(String giro) {
        this.giro = giro;
    }

    public void setTransactionDate(String transactionDate) {
        this.transactionDate = transactionDate;
    }

    public void setTransactionNo(String transactionNo) {
        this.transactionNo = transactionNo;
    }
}
