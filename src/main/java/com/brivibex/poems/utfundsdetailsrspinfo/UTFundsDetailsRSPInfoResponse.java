/*
 * Models the reply to a fund RSP call on top of BaseResponse. It holds two URL strings, an
 * approval flag, and two lists that hold QuarterlyRSP and MonthlyRSP items. Those two item classes
 * carry the same five string fields but are separate types, so one cannot be put in the other's
 * list. Both lists start empty, and the getters hand back the live lists.
 */
package com.brivibex.poems.utfundsdetailsrspinfo;

import com.brivibex.json.BaseResponse;

import java.util.ArrayList;
import java.util.List;

public class UTFundsDetailsRSPInfoResponse extends BaseResponse {

    private String learnMoreURL;
    private String approvedListURL;
    /**
     * Boolean wrapper, so it can be null when no value was set; a test such as if (getApproved())
     * then throws NullPointerException, and Boolean.TRUE.equals(getApproved()) avoids that.
     */
    private Boolean approved;
    /**
     * Starts as an empty ArrayList, so a response whose list was never set yields an empty list
     * rather than null.
     */
    private List<QuarterlyRSP> quarterlyRSP = new ArrayList<QuarterlyRSP>();
    /**
     * Kept apart from quarterlyRSP: monthly and quarterly entries are never merged into one list.
     */
    private List<MonthlyRSP> monthlyRSP = new ArrayList<MonthlyRSP>();


    /**
     * 
     * @return
     *     The learnMoreURL
     */
    public String getLearnMoreURL() {
        return learnMoreURL;
    }

    /**
     * 
     * @param learnMoreURL
     *     The learnMoreURL
     */
    public void setLearnMoreURL(String learnMoreURL) {
        this.learnMoreURL = learnMoreURL;
    }

    /**
     * 
     * @return
     *     The approvedListURL
     */
    public String getApprovedListURL() {
        return approvedListURL;
    }

    /**
     * 
     * @param approvedListURL
     *     The approvedListURL
     */
    public void setApprovedListURL(String approvedListURL) {
        this.approvedListURL = approvedListURL;
    }

    /**
     * 
     * @return
     *     The approved
     */
    public Boolean getApproved() {
        return approved;
    }

    /**
     * 
     * @param approved
     *     The approved
     */
    public void setApproved(Boolean approved) {
        this.approved = approved;
    }

    /**
     * 
     * @return
     *     The quarterlyRSP
     */
    public List<QuarterlyRSP> getQuarterlyRSP() {
        return quarterlyRSP;
    }

    /**
     * 
     * @param quarterlyRSP
     *     The quarterlyRSP
     */
    public void setQuarterlyRSP(List<QuarterlyRSP> quarterlyRSP) {
        // Stores the given reference without copying; passing null replaces the empty default, and
        // getQuarterlyRSP() then returns null.
        this.quarterlyRSP = quarterlyRSP;
    }

    /**
     * 
     * @return
     *     The monthlyRSP
     */
    public List<MonthlyRSP> getMonthlyRSP() {
        return monthlyRSP;
    }

    /**
     * 
     * @param monthlyRSP
     *     The monthlyRSP
     */
    public void setMonthlyRSP(List<MonthlyRSP> monthlyRSP) {
        // Replaces the whole monthly list with the caller's own list object, so changes the caller
        // makes to that list are seen through getMonthlyRSP().
        this.monthlyRSP = monthlyRSP;
    }

}
