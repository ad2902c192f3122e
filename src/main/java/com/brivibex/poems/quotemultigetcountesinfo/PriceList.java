/*
 * Plain data holder for one quoted counter: prices, change figures, volumes, investment amounts,
 * returns and descriptive labels. Each of its 29 fields is a String with a matching getter and
 * setter, so nothing is parsed, rounded, validated or derived here. Values come back exactly as
 * stored, and a fresh instance has every field null until set.
 */
package com.brivibex.poems.quotemultigetcountesinfo;

public class PriceList {
    /**
     * Prices are held as text, so comparing ask with bid needs numeric parsing first, because
     * string ordering puts "10.5" before "9.8".
     */
    private String ask;

    private String asset;

    /**
     * The field is bVolK but the accessors are getBVolK and setBVolK. Under the JavaBeans naming
     * rule, a name whose first two letters are capitals keeps its case, so bean-based tools see a
     * property called BVolK. Renaming either the field or the accessors can change which name a
     * mapper binds to this value.
     */
    private String bVolK;

    private String bid;

    private String change;

    /**
     * Kept separately from change. Neither value is computed from the other or from lastDone and
     * prevClose, so setting one leaves the others as they were.
     */
    private String changePercent;

    private String counterID;

    private String counterName;

    private String currency;

    /**
     * A date held as plain text with no enforced format, so ordering or comparing dealing dates
     * means parsing them first.
     */
    private String dealingDate;

    private String delayIndiciator;

    private String high;

    private String lastDone;

    private String low;

    private String minInvestment;

    private String oneYearReturn;

    private String open;

    private String pmpTopic;

    private String prevClose;

    private String product;

    private String productIcon;

    /**
     * The same capitalisation rule applies here: getSVolK and setSVolK give the bean property
     * SVolK, not sVolK.
     */
    private String sVolK;

    private String serviceCharge;

    private String spTickSize;

    /**
     * Not derived from bid and ask; whatever value is set is kept, even if it disagrees with the
     * stored bid and ask.
     */
    private String spread;

    private String subInvestment;

    private String symbol;

    private String threeYearReturn;

    /**
     * Unlike bVolK and sVolK, getVolK maps under the JavaBeans rule to the property volK, which
     * matches the field name.
     */
    private String volK;

    public String getAsk() {
        return ask;
    }

    public String getAsset() {
        return asset;
    }

    public String getBVolK() {
        return bVolK;
    }

    public String getBid() {
        return bid;
    }

    public String getChange() {
        return change;
    }

    public String getChangePercent() {
        return changePercent;
    }

    public String getCounterID() {
        return counterID;
    }

    public String getCounterName() {
        return counterName;
    }

    public String getCurrency() {
        return currency;
    }

    public String getDealingDate() {
        return dealingDate;
    }

    public String getDelayIndiciator() {
        return delayIndiciator;
    }

    public String getHigh() {
        return high;
    }

    public String getLastDone() {
        return lastDone;
    }

    public String getLow() {
        return low;
    }

    public String getMinInvestment() {
        return minInvestment;
    }

    public String getOneYearReturn() {
        return oneYearReturn;
    }

    public String getOpen() {
        return open;
    }

    public String getPmpTopic() {
        return pmpTopic;
    }

    public String getPrevClose() {
        return prevClose;
    }

    public String getProduct() {
        return product;
    }

    public String getProductIcon() {
        return productIcon;
    }

    public String getSVolK() {
        return sVolK;
    }

    public String getServiceCharge() {
        return serviceCharge;
    }

    public String getSpTickSize() {
        return spTickSize;
    }

    public String getSpread() {
        return spread;
    }

    public String getSubInvestment() {
        return subInvestment;
    }

    public String getSymbol() {
        return symbol;
    }

    public String getThreeYearReturn() {
        return threeYearReturn;
    }

    public String getVolK() {
        return volK;
    }

    /**
     * Every setter below accepts null or an empty string without complaint, so anything reading
     * these fields has to handle both.
     */
    public void setAsk(String ask) {
        this.ask = ask;
    }

    public void setAsset(String asset) {
        this.asset = asset;
    }

    public void setBVolK(String bVolK) {
        this.bVolK = bVolK;
    }

    public void setBid(String bid) {
        this.bid = bid;
    }

    public void setChange(String change) {
        this.change = change;
    }

    public void setChangePercent(String changePercent) {
        this.changePercent = changePercent;
    }

    public void setCounterID(String counterID) {
        this.counterID = counterID;
    }

    public void setCounterName(String counterName) {
        this.counterName = counterName;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public void setDealingDate(String dealingDate) {
        this.dealingDate = dealingDate;
    }

    public void setDelayIndiciator(String delayIndiciator) {
        this.delayIndiciator = delayIndiciator;
    }

    public void setHigh(String high) {
        this.high = high;
    }

    public void setLastDone(String lastDone) {
        this.lastDone = lastDone;
    }

    public void setLow(String low) {
        this.low = low;
    }

    public void setMinInvestment(String minInvestment) {
        this.minInvestment = minInvestment;
    }

    public void setOneYearReturn(String oneYearReturn) {
        this.oneYearReturn = oneYearReturn;
    }

    public void setOpen(String open) {
        this.open = open;
    }

    public void setPmpTopic(String pmpTopic) {
        this.pmpTopic = pmpTopic;
    }

    public void setPrevClose(String prevClose) {
        this.prevClose = prevClose;
    }

    public void setProduct(String product) {
        this.product = product;
    }

    public void setProductIcon(String productIcon) {
        this.productIcon = productIcon;
    }

    public void setSVolK(String sVolK) {
        this.sVolK = sVolK;
    }

    public void setServiceCharge(String serviceCharge) {
        this.serviceCharge = serviceCharge;
    }

    public void setSpTickSize(String spTickSize) {
        this.spTickSize = spTickSize;
    }

    public void setSpread(String spread) {
        this.spread = spread;
    }

    public void setSubInvestment(String subInvestment) {
        this.subInvestment = subInvestment;
    }

    public void setSymbol(String symbol) {
        this.symbol = symbol;
    }

    public void setThreeYearReturn(String threeYearReturn) {
        this.threeYearReturn = threeYearReturn;
    }

    public void setVolK(String volK) {
        this.volK = volK;
    }
}
