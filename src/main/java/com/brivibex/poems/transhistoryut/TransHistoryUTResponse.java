/*
 * Holds a parsed response that adds currency strings, a totalRow string and a list of rows to
 * BaseResponse. The rows use the TransHistory type imported from the transhistoryst package. Each
 * row therefore has the same balance, credit, debit, color, date and description fields as in
 * TransHistorySTResponse, which also carries lastUpdated; this class has no such field.
 */
package com.brivibex.poems.transhistoryut;

import com.brivibex.poems.transhistoryst.TransHistory;

import com.brivibex.json.BaseResponse;

import java.util.ArrayList;
import java.util.List;

/**
 * Root Pojos for TransactionHistoryUT
 *
 */
public class TransHistoryUTResponse extends BaseResponse {

    private List<String> currencies = new ArrayList<String>();
    /**
     * Kept as a String, so any numeric use needs parsing by the caller.
     */
    private String totalRow;
    private List<TransHistory> transHistory = new ArrayList<TransHistory>();

    /**
     * 
     * @return
     *         The currencies
     */
    public List<String> getCurrencies() {
        return currencies;
    }

    /**
     * 
     * @return
     *         The totalRow
     */
    public String getTotalRow() {
        return totalRow;
    }

    /**
     * 
     * @return
     *         The transHistory
     */
    public List<TransHistory> getTransHistory() {
        return transHistory;
    }

    /**
     * 
     * @param currencies
     *            The currencies
     */
    public void setCurrencies(List<String> currencies) {
        this.currencies = currencies;
    }

    /**
     * 
     * @param totalRow
     *            The totalRow
     */
    public void setTotalRow(String totalRow) {
        this.totalRow = totalRow;
    }

    /**
     * 
     * @param transHistory
     *            The transHistory
     */
    public void setTransHistory(List<TransHistory> transHistory) {
        // Replaces the list reference; passing null makes getTransHistory return null instead of
        // the initial empty list.
        this.transHistory = transHistory;
    }
}
