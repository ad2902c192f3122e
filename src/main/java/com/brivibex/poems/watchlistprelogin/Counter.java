/*
 * Holds one counter entry of the pre-login watchlist, and WatchlistPreLoginResponse carries a list
 * of these. Each of its twenty-two fields is a String with a plain getter and setter, so prices,
 * changes and volumes are kept as text. Nothing here parses, rounds or checks them.
 */
package com.brivibex.poems.watchlistprelogin;

public class Counter {

    /**
     * bVolK, sVolK and volK are read and written through getBVolK/setBVolK, getSVolK/setSVolK and
     * getVolK/setVolK. The first letter after get or set is upper-cased, so search for those forms
     * when renaming.
     */
    private String bVolK;
    private String bid;
    /**
     * change and changePercent are separate strings. Nothing here derives either one from the
     * other or from lastDone and prevClose, so a caller that sets one must set the others itself
     * to keep them consistent.
     */
    private String change;
    private String changePercent;
    private String code;
    /**
     * counterID is a String, the same type as WatchlistRemoveRequest.counterIDs, and no format is
     * enforced on it here.
     */
    private String counterID;
    private String delayIndicator;
    private String exchange;
    private String globalChartExchange;
    /**
     * high, low, open and prevClose are never compared with each other. A caller that needs, for
     * example, low not above high must check this itself after parsing.
     */
    private String high;
    private String index;
    private String lastDone;
    private String low;
    private String market;
    private String name;
    private String open;
    private String prevClose;
    private String product;
    /**
     * Like the other fields, productIcon is only a String, and any decoding or loading is left to
     * callers.
     */
    private String productIcon;
    private String sVolK;
    private String symbol;
    private String volK;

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

    public String getCode() {
        return code;
    }

    public String getCounterID() {
        return counterID;
    }

    public String getDelayIndicator() {
        return delayIndicator;
    }

    public String getExchange() {
        return exchange;
    }

    public String getGlobalChartExchange() {
        return globalChartExchange;
    }

    public String getHigh() {
        return high;
    }

    public String getIndex() {
        return index;
    }

    public String getLastDone() {
        return lastDone;
    }

    public String getLow() {
        return low;
    }

    public String getMarket() {
        return market;
    }

    public String getName() {
        return name;
    }

    public String getOpen() {
        return open;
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

    public String getSymbol() {
        return symbol;
    }

    public String getVolK() {
        return volK;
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

    public void setCode(String code) {
        this.code = code;
    }

    public void setCounterID(String counterID) {
        this.counterID = counterID;
    }

    public void setDelayIndicator(String delayIndicator) {
        this.delayIndicator = delayIndicator;
    }

    public void setExchange(String exchange) {
        this.exchange = exchange;
    }

    public void setGlobalChartExchange(String globalChartExchange) {
        this.globalChartExchange = globalChartExchange;
    }

    public void setHigh(String high) {
        this.high = high;
    }

    public void setIndex(String index) {
        this.index = index;
    }

    public void setLastDone(String lastDone) {
        this.lastDone = lastDone;
    }

    public void setLow(String low) {
        this.low = low;
    }

    public void setMarket(String market) {
        this.market = market;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOpen(String open) {
        this.open = open;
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

    public void setSymbol(String symbol) {
        this.symbol = symbol;
    }

    public void setVolK(String volK) {
        this.volK = volK;
    }

}
