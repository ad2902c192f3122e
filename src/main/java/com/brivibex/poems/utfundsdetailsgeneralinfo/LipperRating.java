package com.brivibex.poems.utfundsdetailsgeneralinfo;

/**
 * One set of rating values for a fund. Every rating is a string, so an empty or missing grade is
 * not distinguished from zero, and nothing checks a range.
 */
public class LipperRating {

    /**
     * Stored alongside the ratings but not a rating itself.
     */
    private String classification;
    private String consistentReturn;
    private String expense;
    private String preservation;
    private String totalReturn;

    /**
     * @return The classification
     */
    public String getClassification() {
        return classification;
    }

    /**
     * @return The consistentReturn
     */
    public String getConsistentReturn() {
        return consistentReturn;
    }

    /**
     * @return The expense
     */
    public String getExpense() {
        return expense;
    }

    /**
     * @return The preservation
     */
    public String getPreservation() {
        return preservation;
    }

    /**
     * @return The totalReturn
     */
    public String getTotalReturn() {
        return totalReturn;
    }

    /**
     * @param classification The classification
     */
    public void setClassification(String classification) {
        this.classification = classification;
    }

    /**
     * @param consistentReturn The consistentReturn
     */
    public void setConsistentReturn(String consistentReturn) {
        this.consistentReturn = consistentReturn;
    }

    /**
     * @param expense The expense
     */
    public void setExpense(String expense) {
        this.expense = expense;
    }

    /**
     * @param preservation The preservation
     */
    public void setPreservation(String preservation) {
        this.preservation = preservation;
    }

    /**
     * @param totalReturn The totalReturn
     */
    public void setTotalReturn(String totalReturn) {
        this.totalReturn = totalReturn;
    }
}
