package com.brivibex.poems.utfundsdetailsgeneralinfo;

/**
 * General details for one fund. Fees, ratios, prices, dates and risk grades are all strings as
 * received, so nothing here is validated, parsed or range-checked; callers must handle null, empty
 * or non-numeric text before using any of them as numbers or dates.
 */
public class FundInfo {
    private String annualManagementFeeManager;
    private String annualTrusteeFeeManager;
    private String assetClass;
    private String benchmarkIndex;
    /**
     * Kept beside psplRisk as a second, independent risk value; the two are never reconciled here.
     */
    private String cpfRisk;
    private String currency;
    /**
     * Held as text with no time zone or format attached; interpret it only the way the sender
     * defines.
     */
    private String cutOffTime;
    /**
     * RelevantCharge also carries expenseRatio and both fee fields; nothing keeps those copies
     * equal to these.
     */
    private String expenseRatio;
    private String fundSrcDesc;
    private String geography;
    /**
     * Boxed, so an absent value stays null rather than false; unboxing it unchecked throws.
     */
    private Boolean isRSP;
    private String launchDate;
    /**
     * A string, so comparing it with price values needs parsing first.
     */
    private String launchPrice;
    private String objective;
    private String priceMadeKnownOn;
    private String priceType;
    private String psplRisk;
    private String sector;
    private String source;

    /**
     * @return The annualManagementFeeManager
     */
    public String getAnnualManagementFeeManager() {
        return annualManagementFeeManager;
    }

    /**
     * @return The annualTrusteeFeeManager
     */
    public String getAnnualTrusteeFeeManager() {
        return annualTrusteeFeeManager;
    }

    /**
     * @return The assetClass
     */
    public String getAssetClass() {
        return assetClass;
    }

    /**
     * @return The benchmarkIndex
     */
    public String getBenchmarkIndex() {
        return benchmarkIndex;
    }

    /**
     * @return The cpfRisk
     */
    public String getCpfRisk() {
        return cpfRisk;
    }

    /**
     * @return The currency
     */
    public String getCurrency() {
        return currency;
    }

    /**
     * @return The cutOffTime
     */
    public String getCutOffTime() {
        return cutOffTime;
    }

    /**
     * @return The expenseRatio
     */
    public String getExpenseRatio() {
        return expenseRatio;
    }

    /**
     * @return The fundSrcDesc
     */
    public String getFundSrcDesc() {
        return fundSrcDesc;
    }

    /**
     * @return The geography
     */
    public String getGeography() {
        return geography;
    }

    /**
     * @return The isRSP
     */
    public Boolean getIsRSP() {
        return isRSP;
    }

    /**
     * @return The launchDate
     */
    public String getLaunchDate() {
        return launchDate;
    }

    /**
     * @return The launchPrice
     */
    public String getLaunchPrice() {
        return launchPrice;
    }

    /**
     * @return The objective
     */
    public String getObjective() {
        return objective;
    }

    /**
     * @return The priceMadeKnownOn
     */
    public String getPriceMadeKnownOn() {
        return priceMadeKnownOn;
    }

    /**
     * @return The priceType
     */
    public String getPriceType() {
        return priceType;
    }

    /**
     * @return The psplRisk
     */
    public String getPsplRisk() {
        return psplRisk;
    }

    /**
     * @return The sector
     */
    public String getSector() {
        return sector;
    }

    /**
     * @return The source
     */
    public String getSource() {
        return source;
    }

    /**
     * @param annualManagementFeeManager The annualManagementFeeManager
     */
    public void setAnnualManagementFeeManager(String annualManagementFeeManager) {
        this.annualManagementFeeManager = annualManagementFeeManager;
    }

    /**
     * @param annualTrusteeFeeManager The annualTrusteeFeeManager
     */
    public void setAnnualTrusteeFeeManager(String annualTrusteeFeeManager) {
        this.annualTrusteeFeeManager = annualTrusteeFeeManager;
    }

    /**
     * @param assetClass The assetClass
     */
    public void setAssetClass(String assetClass) {
        this.assetClass = assetClass;
    }

    /**
     * @param benchmarkIndex The benchmarkIndex
     */
    public void setBenchmarkIndex(String benchmarkIndex) {
        this.benchmarkIndex = benchmarkIndex;
    }

    /**
     * @param cpfRisk The cpfRisk
     */
    public void setCpfRisk(String cpfRisk) {
        this.cpfRisk = cpfRisk;
    }

    /**
     * @param currency The currency
     */
    public void setCurrency(String currency) {
        this.currency = currency;
    }

    /**
     * @param cutOffTime The cutOffTime
     */
    public void setCutOffTime(String cutOffTime) {
        this.cutOffTime = cutOffTime;
    }

    /**
     * @param expenseRatio The expenseRatio
     */
    public void setExpenseRatio(String expenseRatio) {
        this.expenseRatio = expenseRatio;
    }

    /**
     * @param fundSrcDesc The fundSrcDesc
     */
    public void setFundSrcDesc(String fundSrcDesc) {
        this.fundSrcDesc = fundSrcDesc;
    }

    /**
     * @param geography The geography
     */
    public void setGeography(String geography) {
        this.geography = geography;
    }

    /**
     * @param isRSP The isRSP
     */
    public void setIsRSP(Boolean isRSP) {
        this.isRSP = isRSP;
    }

    /**
     * @param launchDate The launchDate
     */
    public void setLaunchDate(String launchDate) {
        this.launchDate = launchDate;
    }

    /**
     * @param launchPrice The launchPrice
     */
    public void setLaunchPrice(String launchPrice) {
        this.launchPrice = launchPrice;
    }

    /**
     * @param objective The objective
     */
    public void setObjective(String objective) {
        this.objective = objective;
    }

    /**
     * @param priceMadeKnownOn The priceMadeKnownOn
     */
    public void setPriceMadeKnownOn(String priceMadeKnownOn) {
        this.priceMadeKnownOn = priceMadeKnownOn;
    }

    /**
     * @param priceType The priceType
     */
    public void setPriceType(String priceType) {
        this.priceType = priceType;
    }

    /**
     * @param psplRisk The psplRisk
     */
    public void setPsplRisk(String psplRisk) {
        this.psplRisk = psplRisk;
    }

    /**
     * @param sector The sector
     */
    public void setSector(String sector) {
        this.sector = sector;
    }

    /**
     * @param source The source
     */
    public void setSource(String source) {
        this.source = source;
    }

}
