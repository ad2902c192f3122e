package com.brivibex.poems.quotegetshortcounterinfo;

import com.brivibex.json.BaseResponse;

/**
 * Short quote for one counter: a subset of QuoteGetCounterDetailResponse without cpf, open,
 * prevClose, the 52-week range, remark or volK. Since the two classes are unrelated beyond
 * BaseResponse, code handling both must copy or read each field separately.
 */
public class QuoteGetShortCounterInfoResponse extends BaseResponse {

    private String ask;
    /**
     * The accessors use a capital B, as in getBVolK, and likewise getSVolK, so name-based mapping
     * sees BVolK and SVolK.
     */
    private String bVolK;
    private String bid;
    /**
     * All numeric-looking values are Strings and stay null until set, so parsing must allow for
     * null and for text that is not a number.
     */
    private String change;
    private String changePercent;
    private String counterName;
    private String delayIndicator;
    private String high;
    private String lastDone;
    private String lastDoneDate;
    private String low;
    private String market;
    private String pmpTopic;
    private String product;
    private String productIcon;
    private String sVolK;
    private String symbol;

    /**
     * @return The ask
     */
    public String getAsk() {
        return ask;
    }

    /**
     * @return The bVolK
     */
    public String getBVolK() {
        return bVolK;
    }

    /**
     * @return The bid
     */
    public String getBid() {
        return bid;
    }

    /**
     * @return The change
     */
    public String getChange() {
        return change;
    }

    /**
     * @return The changePercent
     */
    public String getChangePercent() {
        return changePercent;
    }

    /**
     * @return The counterName
     */
    public String getCounterName() {
        return counterName;
    }

    /**
     * @return The delayIndicator
     */
    public String getDelayIndicator() {
        return delayIndicator;
    }

    /**
     * @return The high
     */
    public String getHigh() {
        return high;
    }

    /**
     * @return The lastDone
     */
    public String getLastDone() {
        return lastDone;
    }

    /**
     * @return The lastDoneDate
     */
    public String getLastDoneDate() {
        return lastDoneDate;
    }

    /**
     * @return The low
     */
    public String getLow() {
        return low;
    }

    /**
     * @return The market
     */
    public String getMarket() {
        return market;
    }

    /**
     * @return The pmpTopic
     */
    public String getPmpTopic() {
        return pmpTopic;
    }

    /**
     * @return The product
     */
    public String getProduct() {
        return product;
    }

    /**
     * @return The productIcon
     */
    public String getProductIcon() {
        return productIcon;
    }

    /**
     * @return The sVolK
     */
    public String getSVolK() {
        return sVolK;
    }

    /**
     * @return The symbol
     */
    public String getSymbol() {
        return symbol;
    }

    /**
     * @param ask The ask
     */
    public void setAsk(String ask) {
        this.ask = ask;
    }

    /**
     * @param bVolK The bVolK
     */
    public void setBVolK(String bVolK) {
        this.bVolK = bVolK;
    }

    /**
     * @param bid The bid
     */
    public void setBid(String bid) {
        this.bid = bid;
    }

    /**
     * @param change The change
     */
    public void setChange(String change) {
        this.change = change;
    }

    /**
     * @param changePercent The changePercent
     */
    public void setChangePercent(String changePercent) {
        this.changePercent = changePercent;
    }

    /**
     * @param counterName The counterName
     */
    public void setCounterName(String counterName) {
        this.counterName = counterName;
    }

    /**
     * @param delayIndicator The delayIndicator
     */
    public void setDelayIndicator(String delayIndicator) {
        this.delayIndicator = delayIndicator;
    }

    /**
     * @param high The high
     */
    public void setHigh(String high) {
        this.high = high;
    }

    /**
     * @param lastDone The lastDone
     */
    public void setLastDone(String lastDone) {
        this.lastDone = lastDone;
    }

    /**
     * @param lastDoneDate The lastDoneDate
     */
    public void setLastDoneDate(String lastDoneDate) {
        this.lastDoneDate = lastDoneDate;
    }

    /**
     * @param low The low
     */
    public void setLow(String low) {
        this.low = low;
    }

    /**
     * @param market The market
     */
    public void setMarket(String market) {
        this.market = market;
    }

    /**
     * @param pmpTopic The pmpTopic
     */
    public void setPmpTopic(String pmpTopic) {
        this.pmpTopic = pmpTopic;
    }

    /**
     * @param product The product
     */
    public void setProduct(String product) {
        this.product = product;
    }

    /**
     * @param productIcon The productIcon
     */
    public void setProductIcon(String productIcon) {
        this.productIcon = productIcon;
    }

    /**
     * @param sVolK The sVolK
     */
    public void setSVolK(String sVolK) {
        this.sVolK = sVolK;
    }

    /**
     * @param symbol The symbol
     */
    public void setSymbol(String symbol) {
        this.symbol = symbol;
    }

}
