/*
 * Result record for one outstanding position. It extends BaseResponse with fourteen string fields
 * such as amount, currency, fund name, order status, and the transaction and settlement dates.
 * Every value, including amount and noOfDays, is kept as text, so any arithmetic or date handling
 * must parse it first and cope with null or malformed strings. Fields start null and change only
 * through setters.
 */
package com.brivibex.poems.utoutstandingpositiondetailfromyou;

import com.brivibex.json.BaseResponse;

/**
 * The fields declared here sit on top of whatever BaseResponse declares, and the getters and
 * setters in this class touch only these fields.
 */
public class UTOutstandingPositionDetailFromYouResponse extends BaseResponse {

    /**
     * Amount is stored as a string with no numeric type or scale imposed, so separators and
     * decimal places are exactly as they were set.
     */
    private String amount;

    private String counterID;

    private String currency;

    private String fundName;

    private String fundSource;

    private String giro;

    private String investmentType;

    /**
     * noOfDays is a String, not a number, so parse it before comparing or adding; a blank value
     * makes Integer.parseInt throw NumberFormatException.
     */
    private String noOfDays;

    private String orderSource;

    private String orderStatus;

    /**
     * Both dates are plain strings with no format enforced; sorting them as text gives date order
     * only if every value uses the same fixed-width, year-first layout.
     */
    private String settlementDate;

    private String transactionDate;

    private String transactionNo;

    private String transactionType;

    public String getAmount() {
        return amount;
    }

    public String getCounterID() {
        return counterID;
    }

    public String getCurrency() {
        return currency;
    }

    public String getFundName() {
        return fundName;
    }

    public String getFundSource() {
        return fundSource;
    }

    public String getGiro() {
        return giro;
    }

    public String getInvestmentType() {
        return investmentType;
    }

    public String getNoOfDays() {
        return noOfDays;
    }

    public String getOrderSource() {
        return orderSource;
    }

    public String getOrderStatus() {
        return orderStatus;
    }

    public String getSettlementDate() {
        return settlementDate;
    }

    public String getTransactionDate() {
        return transactionDate;
    }

    public String getTransactionNo() {
        return transactionNo;
    }

    public String getTransactionType() {
        return transactionType;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setCounterID(String counterID) {
        this.counterID = counterID;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public void setFundName(String fundName) {
        this.fundName = fundName;
    }

    public void setFundSource(String fundSource) {
        this.fundSource = fundSource;
    }

    public void setGiro(String giro) {
        this.giro = giro;
    }

    public void setInvestmentType(String investmentType) {
        this.investmentType = investmentType;
    }

    public void setNoOfDays(String noOfDays) {
        this.noOfDays = noOfDays;
    }

    public void setOrderSource(String orderSource) {
        this.orderSource = orderSource;
    }

    public void setOrderStatus(String orderStatus) {
        this.orderStatus = orderStatus;
    }

    public void setSettlementDate(String settlementDate) {
        this.settlementDate = settlementDate;
    }

    public void setTransactionDate(String transactionDate) {
        this.transactionDate = transactionDate;
    }

    public void setTransactionNo(String transactionNo) {
        this.transactionNo = transactionNo;
    }

    public void setTransactionType(String transactionType) {
        this.transactionType = transactionType;
    }
}
