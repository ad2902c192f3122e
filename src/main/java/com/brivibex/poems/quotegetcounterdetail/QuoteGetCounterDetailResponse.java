package com.brivibex.poems.quotegetcounterdetail;

import com.brivibex.json.BaseResponse;

/**
 * Full quote detail for one counter. Prices and volumes are kept as Strings, so callers parse them
 * and must handle null or non-numeric text. This is a wider variant of
 * QuoteGetShortCounterInfoResponse: it adds cpf, open, prevClose, the 52-week high and low, remark
 * and volK. The two classes share no type beyond BaseResponse, so changing one does not change the
 * other.
 */
public class QuoteGetCounterDetailResponse extends BaseResponse {

    private String ask;
    /**
     * The getter and setter are named getBVolK and setBVolK with a capital B, while the field is
     * bVolK; any mapping based on accessor names sees BVolK, not bVolK. The same applies to sVolK.
     */
    private String bVolK;
    private String bid;
    private String change;
    private String changePercent;
    private String counterName;
    /**
     * cpf is a boxed Boolean, so it has three states: true, false and null when unset. Testing it
     * directly in an if throws NullPointerException when it is null.
     */
    private Boolean cpf;
    private String delayIndicator;
    /**
     * Kept as text like the other prices, so comparing against fiftyTwoWkLow as Strings gives text
     * order, not numeric order.
     */
    private String fiftyTwoWkHigh;
    private String fiftyTwoWkLow;
    private String high;
    private String lastDone;
    private String lastDoneDate;
    private String low;
    private String market;
    private String open;
    private String pmpTopic;
    private String prevClose;
    private String product;
    private String productIcon;
    private String remark;
    private String sVolK;
    private String symbol;
    private String volK;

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
     * @return The cpf
     */
    public Boolean getCpf() {
        return cpf;
    }

    /**
     * @return The delayIndicator
     */
    public String getDelayIndicator() {
        return delayIndicator;
    }

    /**
     * @return The fiftyTwoWkHigh
     */
    public String getFiftyTwoWkHigh() {
        return fiftyTwoWkHigh;
    }

    /**
     * @return The fiftyTwoWkLow
     */
    public String getFiftyTwoWkLow() {
        return fiftyTwoWkLow;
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
     * @return The open
     */
    public String getOpen() {
        return open;
    }

    /**
     * @return The pmpTopic
     */
    public String getPmpTopic() {
        return pmpTopic;
    }

    /**
     * @return The prevClose
     */
    public String getPrevClose() {
        return prevClose;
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
     * @return The remark
     */
    public String getRemark() {
        return remark;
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
     * @return The volK
     */
    public String getVolK() {
        return volK;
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
     * @param cpf The cpf
     */
    public void setCpf(Boolean cpf) {
        this.cpf = cpf;
    }

    /**
     * @param delayIndicator The delayIndicator
     */
    public void setDelayIndicator(String delayIndicator) {
        this.delayIndicator = delayIndicator;
    }

    /**
     * @param fiftyTwoWkHigh The fiftyTwoWkHigh
     */
    public void setFiftyTwoWkHigh(String fiftyTwoWkHigh) {
        this.fiftyTwoWkHigh = fiftyTwoWkHigh;
    }

    /**
     * @param fiftyTwoWkLow The fiftyTwoWkLow
     */
    public void setFiftyTwoWkLow(String fiftyTwoWkLow) {
        this.fiftyTwoWkLow = fiftyTwoWkLow;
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
     * @param open The open
     */
    public void setOpen(String open) {
        this.open = open;
    }

    /**
     * @param pmpTopic The pmpTopic
     */
    public void setPmpTopic(String pmpTopic) {
        this.pmpTopic = pmpTopic;
    }

    /**
     * @param prevClose The prevClose
     */
    public void setPrevClose(String prevClose) {
        this.prevClose = prevClose;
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
     * @param remark The remark
     */
    public void setRemark(String remark) {
        this.remark = remark;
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

    /**
     * @param volK The volK
     */
    public void setVolK(String volK) {
        this.volK = volK;
    }

}
