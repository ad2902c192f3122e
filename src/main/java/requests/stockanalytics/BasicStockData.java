/*
 * Holds one block of stock figures that Gson binds field by field from JSON keys with the same
 * spelling. Every value, whether numeric or a date, is a String, so the text arrives as sent and
 * callers parse it before use. ListBasicStockInfoResponse keeps five instances, one per section,
 * and fields missing from a section's JSON stay null. Most accessors follow getX/setX, but several
 * keep the field's lowercase first letter, such as getpbv and getepsttm, so callers must use those
 * exact names.
 */
package requests.stockanalytics;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class BasicStockData {

    /**
     * Kept as whatever code text the server sends; nothing here checks it against a list of
     * currencies.
     */
    @Expose
    @SerializedName("currencyCode")
    private String currencyCode;
    /**
     * Because the field is a String, a large JSON number here is kept as text and is never rounded
     * through a double.
     */
    @Expose
    @SerializedName("marketCapitalization")
    private String marketCapitalization;
    @Expose
    @SerializedName("commonShareOutstanding")
    private String commonShareOutstanding;
    @Expose
    @SerializedName("week52High")
    private String week52High;
    /**
     * Date text is stored unparsed; this class assumes no format and validates none.
     */
    @Expose
    @SerializedName("week52HighDate")
    private String week52HighDate;
    @Expose
    @SerializedName("week52Low")
    private String week52Low;
    @Expose
    @SerializedName("week52LowDate")
    private String week52LowDate;
    /**
     * Gson matches keys case-sensitively, so week52Return binds only from that exact spelling.
     */
    @Expose
    @SerializedName("week52Return")
    private String week52Return;

    @Expose
    @SerializedName("averageDailyVolume")
    private String averageDailyVolume;

    /**
     * Ratios such as this one are plain strings, so an empty or non-numeric value is stored
     * without error and fails only when a caller parses it.
     */
    @Expose
    @SerializedName("currentRatio")
    private String currentRatio;

    @Expose
    @SerializedName("quickRatio")
    private String quickRatio;

    @Expose
    @SerializedName("longTermDebtEquity")
    private String longTermDebtEquity;

    @Expose
    @SerializedName("totalDebtEquity")
    private String totalDebtEquity;

    @Expose
    @SerializedName("interestCoverageRatio")
    private String interestCoverageRatio;

    @Expose
    @SerializedName("freeCashFlowToFirm")
    private String freeCashFlowToFirm;

    /**
     * Margins are stored exactly as the server writes them; this class does not decide whether a
     * value is a fraction or a percentage.
     */
    @Expose
    @SerializedName("grossMargin")
    private String grossMargin;

    @Expose
    @SerializedName("operatingProfitMargin")
    private String operatingProfitMargin;

    @Expose
    @SerializedName("netProfitMargin")
    private String netProfitMargin;

    /**
     * The dividend fields are independent strings; nothing keeps annualDivPerShare consistent with
     * the yields or the payout ratio.
     */
    @Expose
    @SerializedName("annualDivPerShare")
    private String annualDivPerShare;

    @Expose
    @SerializedName("divYieldTTM")
    private String divYieldTTM;

    @Expose
    @SerializedName("divYieldAnnual")
    private String divYieldAnnual;

    @Expose
    @SerializedName("payoutRatio")
    private String payoutRatio;

    @Expose
    @SerializedName("growthRate3Year")
    private String growthRate3Year;

    /**
     * Sent and stored as text, so a negative value keeps its minus sign and needs parsing like the
     * other figures.
     */
    @Expose
    @SerializedName("beta")
    private String beta;

    /**
     * Its accessors are gethistoricalPERatio and sethistoricalPERatio, with a lowercase h, unlike
     * most of the getters above.
     */
    @Expose
    @SerializedName("historicalPERatio")
    private String historicalPERatio;

    @Expose
    @SerializedName("pbv")
    private String pbv;

    @Expose
    @SerializedName("peRatio")
    private String peRatio;

    @Expose
    @SerializedName("bvps")
    private String bvps;


    /**
     * The key is written epsttm in lowercase, unlike divYieldTTM, so a JSON key spelled epsTTM
     * would leave this field null.
     */
    @Expose
    @SerializedName("epsttm")
    private String epsttm;



    /**
     * Because the field name already starts with set, its accessors are named getsetHeader and
     * setsetHeader.
     */
    @Expose
    @SerializedName("setHeader")
    private String setHeader;

    /**
     * Stored independently of setHeader; this class keeps no link between the two.
     */
    @Expose
    @SerializedName("headerValue")
    private String headerValue;


    /**
     * Every accessor below reads or writes its field directly, with no copying, trimming or null
     * checks.
     */
    public String getCurrencyCode() {
        return currencyCode;
    }

    public void setCurrencyCode(String currencyCode) {
        this.currencyCode = currencyCode;
    }

    public String getMarketCapitalization() {
        return marketCapitalization;
    }

    public void setMarketCapitalization(String marketCapitalization) {
        this.marketCapitalization = marketCapitalization;
    }

    public String getCommonShareOutstanding() {
        return commonShareOutstanding;
    }

    public void setCommonShareOutstanding(String commonShareOutstanding) {
        this.commonShareOutstanding = commonShareOutstanding;
    }

    public String getWeek52High() {
        return week52High;
    }

    public void setWeek52High(String week52High) {
        this.week52High = week52High;
    }

    /**
     * Returned exactly as stored, so a missing date yields null rather than an empty string.
     */
    public String getWeek52HighDate() {
        return week52HighDate;
    }

    public void setWeek52HighDate(String week52HighDate) {
        this.week52HighDate = week52HighDate;
    }

    public String getWeek52Low() {
        return week52Low;
    }

    public void setWeek52Low(String week52Low) {
        this.week52Low = week52Low;
    }

    public String getWeek52LowDate() {
        return week52LowDate;
    }

    public void setWeek52LowDate(String week52LowDate) {
        this.week52LowDate = week52LowDate;
    }

    public String getWeek52Return() {
        return week52Return;
    }

    public void setWeek52Return(String week52Return) {
        this.week52Return = week52Return;
    }


    /**
     * Volume is also text, so a value like 1200 must be parsed before comparison; in string order
     * "900" sorts after "1200".
     */
    public String getAverageDailyVolume() {
        return averageDailyVolume;
    }

    public void setAverageDailyVolume(String averageDailyVolume) {
        this.averageDailyVolume = averageDailyVolume;
    }

    public String getCurrentRatio() {
        return currentRatio;
    }

    public void setCurrentRatio(String currentRatio) {
        this.currentRatio = currentRatio;
    }

    public String getQuickRatio() {
        return quickRatio;
    }

    public void setQuickRatio(String quickRatio) {
        this.quickRatio = quickRatio;
    }

    public String getLongTermDebtEquity() {
        return longTermDebtEquity;
    }

    public void setLongTermDebtEquity(String longTermDebtEquity) {
        this.longTermDebtEquity = longTermDebtEquity;
    }

    public String getTotalDebtEquity() {
        return totalDebtEquity;
    }

    public void setTotalDebtEquity(String totalDebtEquity) {
        this.totalDebtEquity = totalDebtEquity;
    }

    public String getInterestCoverageRatio() {
        return interestCoverageRatio;
    }

    public void setInterestCoverageRatio(String interestCoverageRatio) {
        this.interestCoverageRatio = interestCoverageRatio;
    }

    public String getFreeCashFlowToFirm() {
        return freeCashFlowToFirm;
    }

    public void setFreeCashFlowToFirm(String freeCashFlowToFirm) {
        this.freeCashFlowToFirm = freeCashFlowToFirm;
    }

    public String getGrossMargin() {
        return grossMargin;
    }

    public void setGrossMargin(String grossMargin) {
        this.grossMargin = grossMargin;
    }

    public String getOperatingProfitMargin() {
        return operatingProfitMargin;
    }

    public void setOperatingProfitMargin(String operatingProfitMargin) {
        this.operatingProfitMargin = operatingProfitMargin;
    }

    public String getNetProfitMargin() {
        return netProfitMargin;
    }

    public void setNetProfitMargin(String netProfitMargin) {
        this.netProfitMargin = netProfitMargin;
    }

    public String getAnnualDivPerShare() {
        return annualDivPerShare;
    }

    public void setAnnualDivPerShare(String annualDivPerShare) {
        this.annualDivPerShare = annualDivPerShare;
    }

    public String getDivYieldTTM() {
        return divYieldTTM;
    }

    public void setDivYieldTTM(String divYieldTTM) {
        this.divYieldTTM = divYieldTTM;
    }

    public String getDivYieldAnnual() {
        return divYieldAnnual;
    }

    public void setDivYieldAnnual(String divYieldAnnual) {
        this.divYieldAnnual = divYieldAnnual;
    }

    public String getPayoutRatio() {
        return payoutRatio;
    }

    public void setPayoutRatio(String payoutRatio) {
        this.payoutRatio = payoutRatio;
    }

    public String getGrowthRate3Year() {
        return growthRate3Year;
    }

    public void setGrowthRate3Year(String growthRate3Year) {
        this.growthRate3Year = growthRate3Year;
    }

    public String getBeta() {
        return beta;
    }

    public void setBeta(String beta) {
        this.beta = beta;
    }

    public String getsetHeader() {
        return setHeader;
    }

    public void setsetHeader(String setHeader) {
        this.setHeader = setHeader;
    }

    public String gethistoricalPERatio() {
        return historicalPERatio;
    }

    public void sethistoricalPERatio(String historicalPERatio) {
        this.historicalPERatio = historicalPERatio;
    }

    public String getheaderValue() {
        return headerValue;
    }

    public void setheaderValue(String headerValue) {
        this.headerValue = headerValue;
    }

    /**
     * getpeRatio, getpbv, getbvps and getepsttm below all keep the lowercase letter after get,
     * matching their field names.
     */
    public String getpeRatio() {
        return peRatio;
    }

    public void setpeRatio(String peRatio) {
        this.peRatio = peRatio;
    }

    public String getpbv() {
        return pbv;
    }

    public void setpbv(String pbv) {
        this.pbv = pbv;
    }

    public String getbvps() {
        return bvps;
    }

    public void setbvps(String bvps) {
        this.bvps = bvps;
    }

    /**
     * Returns null when the section's JSON had no epsttm key.
     */
    public String getepsttm() {
        return epsttm;
    }

    public void setepsttm(String epsttm) {
        this.epsttm = epsttm;
    }
}
