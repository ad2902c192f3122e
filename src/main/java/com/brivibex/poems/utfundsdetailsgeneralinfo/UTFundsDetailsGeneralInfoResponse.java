/*
 * Holds a fund's general details: one FundInfo, one Price4Week, an objective string, and lists of
 * investment amounts, Lipper ratings, Morningstar ratings and relevant charges, on top of whatever
 * BaseResponse carries. Lists start empty and single objects start null.
 */
package com.brivibex.poems.utfundsdetailsgeneralinfo;

import com.brivibex.json.BaseResponse;

import java.util.ArrayList;
import java.util.List;

public class UTFundsDetailsGeneralInfoResponse extends BaseResponse {
    /**
     * Null until set, so reading its fields straight after construction throws
     * NullPointerException.
     */
    private FundInfo fundInfo;
    /**
     * Starts as an empty ArrayList, so a fresh response's getter gives size 0 rather than null;
     * the same holds for the three lists below.
     */
    private List<InvestmentAmmount> investmentAmmount = new ArrayList<InvestmentAmmount>();
    private String investmentObjective;
    private List<LipperRating> lipperRatings = new ArrayList<LipperRating>();
    private List<MorningstarRating> morningstarRatings = new ArrayList<MorningstarRating>();
    private Price4Week price4Week;
    private List<RelevantCharge> relevantCharges = new ArrayList<RelevantCharge>();

    /**
     * @return The fundInfo
     */
    public FundInfo getFundInfo() {
        return fundInfo;
    }

    /**
     * @return The investmentAmmount
     */
    public List<InvestmentAmmount> getInvestmentAmmount() {
        // Returns the live list, not a copy, so adding to it changes this response.
        return investmentAmmount;
    }

    /**
     * @return The investmentObjective
     */
    public String getInvestmentObjective() {
        return investmentObjective;
    }

    /**
     * @return The lipperRatings
     */
    public List<LipperRating> getLipperRatings() {
        return lipperRatings;
    }

    /**
     * @return The morningstarRatings
     */
    public List<MorningstarRating> getMorningstarRatings() {
        return morningstarRatings;
    }

    /**
     * @return The price4Week
     */
    public Price4Week getPrice4Week() {
        return price4Week;
    }

    /**
     * @return The relevantCharges
     */
    public List<RelevantCharge> getRelevantCharges() {
        return relevantCharges;
    }

    /**
     * @param fundInfo The fundInfo
     */
    public void setFundInfo(FundInfo fundInfo) {
        this.fundInfo = fundInfo;
    }

    /**
     * @param investmentAmmount The investmentAmmount
     */
    public void setInvestmentAmmount(List<InvestmentAmmount> investmentAmmount) {
        // Stores the caller's list reference as is; passing null makes the getter return null, and
        // later changes to the passed list show through here.
        this.investmentAmmount = investmentAmmount;
    }

    /**
     * @param investmentObjective The investmentObjective
     */
    public void setInvestmentObjective(String investmentObjective) {
        this.investmentObjective = investmentObjective;
    }

    /**
     * @param lipperRatings The lipperRatings
     */
    public void setLipperRatings(List<LipperRating> lipperRatings) {
        this.lipperRatings = lipperRatings;
    }

    /**
     * @param morningstarRatings The morningstarRatings
     */
    public void setMorningstarRatings(List<MorningstarRating> morningstarRatings) {
        this.morningstarRatings = morningstarRatings;
    }

    /**
     * @param price4Week The price4Week
     */
    public void setPrice4Week(Price4Week price4Week) {
        this.price4Week = price4Week;
    }

    /**
     * @param relevantCharges The relevantCharges
     */
    public void setRelevantCharges(List<RelevantCharge> relevantCharges) {
        // Like the other list setters, this replaces the empty list made at construction, so that
        // list is dropped.
        this.relevantCharges = relevantCharges;
    }

}
