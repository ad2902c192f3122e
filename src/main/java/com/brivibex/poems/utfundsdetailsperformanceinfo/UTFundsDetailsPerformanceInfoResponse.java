/*
 * Models the reply to a fund performance call, adding a fund name, a geography and two lists to
 * what BaseResponse holds. One list holds PerformanceReturn items and the other holds
 * AnnualizedReturn items. Both lists start as empty ArrayLists, so a new object returns empty
 * lists rather than null. A setter replaces a list wholesale, and passing it null makes the getter
 * return null afterwards.
 */
package com.brivibex.poems.utfundsdetailsperformanceinfo;

import com.brivibex.json.BaseResponse;

import java.util.ArrayList;
import java.util.List;

public class UTFundsDetailsPerformanceInfoResponse extends BaseResponse {

    private String fundName;
    private String geography;
    /**
     * Starts as an empty ArrayList, so looping over getPerformanceReturn() on a fresh object runs
     * zero times instead of throwing.
     */
    private List<PerformanceReturn> performanceReturn = new ArrayList<PerformanceReturn>();
    private List<AnnualizedReturn> annualizedReturn = new ArrayList<AnnualizedReturn>();


    /**
     * 
     * @return
     *     The fundName
     */
    public String getFundName() {
        return fundName;
    }

    /**
     * 
     * @param fundName
     *     The fundName
     */
    public void setFundName(String fundName) {
        this.fundName = fundName;
    }

    /**
     * 
     * @return
     *     The geography
     */
    public String getGeography() {
        return geography;
    }

    /**
     * 
     * @param geography
     *     The geography
     */
    public void setGeography(String geography) {
        this.geography = geography;
    }

    /**
     * 
     * @return
     *     The performanceReturn
     */
    public List<PerformanceReturn> getPerformanceReturn() {
        // Returns the live list, not a copy: adding or removing items through the result changes
        // this response.
        return performanceReturn;
    }

    /**
     * 
     * @param performanceReturn
     *     The performanceReturn
     */
    public void setPerformanceReturn(List<PerformanceReturn> performanceReturn) {
        // Keeps the caller's list reference as is, so later changes the caller makes to that list
        // show up here too.
        this.performanceReturn = performanceReturn;
    }

    /**
     * 
     * @return
     *     The annualizedReturn
     */
    public List<AnnualizedReturn> getAnnualizedReturn() {
        return annualizedReturn;
    }

    /**
     * 
     * @param annualizedReturn
     *     The annualizedReturn
     */
    public void setAnnualizedReturn(List<AnnualizedReturn> annualizedReturn) {
        this.annualizedReturn = annualizedReturn;
    }

}
