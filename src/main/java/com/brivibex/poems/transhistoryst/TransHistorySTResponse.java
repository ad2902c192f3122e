package com.brivibex.poems.transhistoryst;

import com.brivibex.json.BaseResponse;

import java.util.ArrayList;
import java.util.List;

/**
 * Root Pojos for TransHistory
 *
 */
public class TransHistorySTResponse extends BaseResponse {

    /**
     * Starts as an empty list, so the getter returns a non-null list unless a setter stores null.
     */
    private List<String> currencies = new ArrayList<String>();
    private String lastUpdated;
    /**
     * totalRow is a string. Anyone using it to work out page counts must parse it and handle null
     * or non-numeric text.
     */
    private String totalRow;
    /**
     * These are entries of the transhistoryst TransHistory type, whose amounts are unparsed
     * strings.
     */
    private List<TransHistory> transHistory = new ArrayList<TransHistory>();

    /**
     * 
     * @return
     *     The currencies
     */
    public List<String> getCurrencies() {
        return currencies;
    }

    /**
     * 
     * @return
     *     The lastUpdated
     */
    public String getLastUpdated() {
        return lastUpdated;
    }

    /**
     * 
     * @return
     *     The totalRow
     */
    public String getTotalRow() {
        return totalRow;
    }

    /**
     * 
     * @return
     *     The transHistory
     */
    public List<TransHistory> getTransHistory() {
        return transHistory;
    }

    /**
     * 
     * @param currencies
     *     The currencies
     */
    public void setCurrencies(List<String> currencies) {
        this.currencies = currencies;
    }

    /**
     * 
     * @param lastUpdated
     *     The lastUpdated
     */
    public void setLastUpdated(String lastUpdated) {
        this.lastUpdated = lastUpdated;
    }

    /**
     * 
     * @param totalRow
     *     The totalRow
     */
    public void setTotalRow(String totalRow) {
        this.totalRow = totalRow;
    }

    /**
     * 
     * @param transHistory
     *     The transHistory
     */
    public void setTransHistory(List<TransHistory> transHistory) {
        this.transHistory = transHistory;
    }

}
