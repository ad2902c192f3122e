package com.brivibex.poems.topmoversgetcounterid;

/**
 * Class to map TopCounter response
 */
public class TopCounter {

    /**
     * Every price and volume field is kept as a String, so values such as bid or change are never
     * parsed here and callers must convert them; a malformed number only fails where it is parsed.
     */
    private String ask;
    /**
     * Fields typed Object accept whatever the mapper produces for them, so callers must check the
     * runtime type before casting.
     */
    private Object asset;
    /**
     * Accessors for bVolK and sVolK are getBVolK and getSVolK; reflective bean naming may
     * therefore expect properties named BVolK and SVolK rather than the field names.
     */
    private String bVolK;
    private String bid;
    private String change;
    private String changePercent;
    private String counterName;
    private Object currency;
    /**
     * The misspelling in delayIndiciator is part of the accessor names, so correcting it changes
     * the property name that reflective mapping sees.
     */
    private String delayIndiciator;
    private String high;
    private String lastDone;
    private String low;
    /**
     * Unlike the String fields, these Object fields may hold numbers, strings or nested structures
     * depending on what was mapped into them.
     */
    private Object minInvestment;
    private Object oneYearReturn;
    private String open;
    private String pmpTopic;
    private String prevClose;
    private String product;
    private String productIcon;
    private String sVolK;
    private Object serviceCharge;
    private Object subInvestment;
    /**
     * No field is validated or defaulted; any field absent from the mapped data stays null.
     */
    private String symbol;
    private Object threeYearReturn;
    private String volK;

    /**
     * 
     * @return
     *     The ask
     */
    public String getAsk() {
        return ask;
    }

    /**
     * 
     * @return
     *     The asset
     */
    public Object getAsset() {
        return asset;
    }

    /**
     * 
     * @return
     *     The bVolK
     */
    public String getBVolK() {
        return bVolK;
    }

    /**
     * 
     * @return
     *     The bid
     */
    public String getBid() {
        return bid;
    }

    /**
     * 
     * @return
     *     The change
     */
    public String getChange() {
        return change;
    }

    /**
     * 
     * @return
     *     The changePercent
     */
    public String getChangePercent() {
        return changePercent;
    }

    /**
     * 
     * @return
     *     The counterName
     */
    public String getCounterName() {
        return counterName;
    }

    /**
     * 
     * @return
     *     The currency
     */
    public Object getCurrency() {
        return currency;
    }

    /**
     * 
     * @return
     *     The delayIndiciator
     */
    public String getDelayIndiciator() {
        return delayIndiciator;
    }

    /**
     * 
     * @return
     *     The high
     */
    public String getHigh() {
        return high;
    }

    /**
     * 
     * @return
     *     The lastDone
     */
    public String getLastDone() {
        return lastDone;
    }

    /**
     * 
     * @return
     *     The low
     */
    public String getLow() {
        return low;
    }

    /**
     * 
     * @return
     *     The minInvestment
     */
    public Object getMinInvestment() {
        return minInvestment;
    }

    /**
     * 
     * @return
     *     The oneYearReturn
     */
    public Object getOneYearReturn() {
        return oneYearReturn;
    }

    /**
     * 
     * @return
     *     The open
     */
    public String getOpen() {
        return open;
    }

    /**
     * 
     * @return
     *     The pmpTopic
     */
    public String getPmpTopic() {
        return pmpTopic;
    }

    /**
     * 
     * @return
     *     The prevClose
     */
    public String getPrevClose() {
        return prevClose;
    }

    /**
     * 
     * @return
     *     The product
     */
    public String getProduct() {
        return product;
    }

    /**
     * 
     * @return
     *     The productIcon
     */
    public String getProductIcon() {
        return productIcon;
    }

    /**
     * 
     * @return
     *     The sVolK
     */
    public String getSVolK() {
        return sVolK;
    }

    /**
     * 
     * @return
     *     The serviceCharge
     */
    public Object getServiceCharge() {
        return serviceCharge;
    }

    /**
     * 
     * @return
     *     The subInvestment
     */
    public Object getSubInvestment() {
        return subInvestment;
    }

    /**
     * 
     * @return
     *     The symbol
     */
    public String getSymbol() {
        return symbol;
    }

    /**
     * 
     * @return
     *     The threeYearReturn
     */
    public Object getThreeYearReturn() {
        return threeYearReturn;
    }

    /**
     * 
     * @return
     *     The volK
     */
    public String getVolK() {
        return volK;
    }

    /**
     * 
     * @param ask
     *     The ask
     */
    public void setAsk(String ask) {
        this.ask = ask;
    }

    /**
     * 
     * @param asset
     *     The asset
     */
    public void setAsset(Object asset) {
        this.asset = asset;
    }

    /**
     * 
     * @param bVolK
     *     The bVolK
     */
    public void setBVolK(String bVolK) {
        this.bVolK = bVolK;
    }

    /**
     * 
     * @param bid
     *     The bid
     */
    public void setBid(String bid) {
        this.bid = bid;
    }

    /**
     * 
     * @param change
     *     The change
     */
    public void setChange(String change) {
        this.change = change;
    }

    /**
     * 
     * @param changePercent
     *     The changePercent
     */
    public void setChangePercent(String changePercent) {
        this.changePercent = changePercent;
    }

    /**
     * 
     * @param counterName
     *     The counterName
     */
    public void setCounterName(String counterName) {
        this.counterName = counterName;
    }

    /**
     * 
     * @param currency
     *     The currency
     */
    public void setCurrency(Object currency) {
        this.currency = currency;
    }

    /**
     * 
     * @param delayIndiciator
     *     The delayIndiciator
     */
    public void setDelayIndiciator(String delayIndiciator) {
        this.delayIndiciator = delayIndiciator;
    }

    /**
     * 
     * @param high
     *     The high
     */
    public void setHigh(String high) {
        this.high = high;
    }

    /**
     * 
     * @param lastDone
     *     The lastDone
     */
    public void setLastDone(String lastDone) {
        this.lastDone = lastDone;
    }

    /**
     * 
     * @param low
     *     The low
     */
    public void setLow(String low) {
        this.low = low;
    }

    /**
     * 
     * @param minInvestment
     *     The minInvestment
     */
    public void setMinInvestment(Object minInvestment) {
        this.minInvestment = minInvestment;
    }

    /**
     * 
     * @param oneYearReturn
     *     The oneYearReturn
     */
    public void setOneYearReturn(Object oneYearReturn) {
        this.oneYearReturn = oneYearReturn;
    }

    /**
     * 
     * @param open
     *     The open
     */
    public void setOpen(String open) {
        this.open = open;
    }

    /**
     * 
     * @param pmpTopic
     *     The pmpTopic
     */
    public void setPmpTopic(String pmpTopic) {
        this.pmpTopic = pmpTopic;
    }

    /**
     * 
     * @param prevClose
     *     The prevClose
     */
    public void setPrevClose(String prevClose) {
        this.prevClose = prevClose;
    }

    /**
     * 
     * @param product
     *     The product
     */
    public void setProduct(String product) {
        this.product = product;
    }

    /**
     * 
     * @param productIcon
     *     The productIcon
     */
    public void setProductIcon(String productIcon) {
        this.productIcon = productIcon;
    }

    /**
     * 
     * @param sVolK
     *     The sVolK
     */
    public void setSVolK(String sVolK) {
        this.sVolK = sVolK;
    }

    /**
     * 
     * @param serviceCharge
     *     The serviceCharge
     */
    public void setServiceCharge(Object serviceCharge) {
        this.serviceCharge = serviceCharge;
    }

    /**
     * 
     * @param subInvestment
     *     The subInvestment
     */
    public void setSubInvestment(Object subInvestment) {
        this.subInvestment = subInvestment;
    }

    /**
     * 
     * @param symbol
     *     The symbol
     */
    public void setSymbol(String symbol) {
        this.symbol = symbol;
    }

    /**
     * 
     * @param threeYearReturn
     *     The threeYearReturn
     */
    public void setThreeYearReturn(Object threeYearReturn) {
        this.threeYearReturn = threeYearReturn;
    }

    /**
     * 
     * @param volK
     *     The volK
     */
    public void setVolK(String volK) {
        this.volK = volK;
    }

}
