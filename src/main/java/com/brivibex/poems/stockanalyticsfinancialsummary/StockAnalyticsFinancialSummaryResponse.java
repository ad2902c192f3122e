/*
 * Response body for a financial summary lookup, extending BaseResponse with a currency, a summary
 * text, a last-updated string and four row lists. The annual and quarterly lists each hold rows of
 * description, CSS class and value strings, split into financial statement rows and
 * ratio-and-other-data rows. All four lists start as empty ArrayLists, so a response with no rows
 * yields empty lists, not null, unless a setter stores null.
 */
package com.brivibex.poems.stockanalyticsfinancialsummary;

import com.brivibex.json.BaseResponse;

import java.util.ArrayList;
import java.util.List;

public class StockAnalyticsFinancialSummaryResponse extends BaseResponse {

    /**
     * The getters return these lists themselves, not copies, so adding to a returned list changes
     * this response.
     */
    private List<AnnualFinancialStatement> annualFinancialStatement = new ArrayList<AnnualFinancialStatement>();
    private List<AnnualRatioAndOtherData> annualRatioAndOtherData = new ArrayList<AnnualRatioAndOtherData>();
    /**
     * A single currency string for the whole response; the row values are plain strings and carry
     * no currency field of their own.
     */
    private String currency;
    private String finalcialSummary;
    private String lastUpdated;
    private List<QuarterFinancialStatement> quarterFinancialStatement = new ArrayList<QuarterFinancialStatement>();
    private List<QuarterRatioAndOtherData> quarterRatioAndOtherData = new ArrayList<QuarterRatioAndOtherData>();

    public List<AnnualFinancialStatement> getAnnualFinancialStatement() {
        return annualFinancialStatement;
    }

    public List<AnnualRatioAndOtherData> getAnnualRatioAndOtherData() {
        return annualRatioAndOtherData;
    }

    public String getCurrency() {
        return currency;
    }

    public String getFinalcialSummary() {
        return finalcialSummary;
    }

    public String getLastUpdated() {
        return lastUpdated;
    }

    public List<QuarterFinancialStatement> getQuarterFinancialStatement() {
        return quarterFinancialStatement;
    }

    public List<QuarterRatioAndOtherData> getQuarterRatioAndOtherData() {
        return quarterRatioAndOtherData;
    }

    public void setAnnualFinancialStatement(List<AnnualFinancialStatement> annualFinancialStatement) {
        this.annualFinancialStatement = annualFinancialStatement;
    }

    public void setAnnualRatioAndOtherData(List<AnnualRatioAndOtherData> annualRatioAndOtherData) {
        this.annualRatioAndOtherData = annualRatioAndOtherData;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public void setFinalcialSummary(String finalcialSummary) {
        this.finalcialSummary = finalcialSummary;
    }

    public void setLastUpdated(String lastUpdated) {
        this.lastUpdated = lastUpdated;
    }

    /**
     * Stores the given list as is; passing null replaces the initial empty list, and later
     * getQuarterFinancialStatement calls then return null.
     */
    public void setQuarterFinancialStatement(List<QuarterFinancialStatement> quarterFinancialStatement) {
        this.quarterFinancialStatement = quarterFinancialStatement;
    }

    public void setQuarterRatioAndOtherData(List<QuarterRatioAndOtherData> quarterRatioAndOtherData) {
        this.quarterRatioAndOtherData = quarterRatioAndOtherData;
    }

}
