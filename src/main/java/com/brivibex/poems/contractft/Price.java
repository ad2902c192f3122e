/*
 * Holds one quote snapshot. Every value, including bid, ask, open, high, low, close, change and
 * percent change, is kept as a String. Nothing here parses, rounds or compares them, so any
 * arithmetic needs the caller to parse first and to handle null or non-numeric text. Setters and
 * getters pass each value through untouched.
 */
package com.brivibex.poems.contractft;

public class Price {

    private String ask;
    /**
     * Its accessors are named getBVolK and setBVolK with a capital B, so code that finds accessors
     * by name must use that spelling. The same holds for sVolK.
     */
    private String bVolK;
    private String bid;
    private String change;
    private String close;
    private String high;
    private String lastDone;
    private String low;
    private String open;
    private String percentChange;
    private String prevClose;
    private String sVolK;
    /**
     * Separate from Data's symbol; setting one does not update the other.
     */
    private String symbol;
    /**
     * Stored as free text with no parsing, so its format is whatever the caller supplies.
     */
    private String time;
    private String volK;

    public String getAsk() {
        return ask;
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

    public String getClose() {
        return close;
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

    public String getOpen() {
        return open;
    }

    public String getPercentChange() {
        return percentChange;
    }

    public String getPrevClose() {
        return prevClose;
    }

    public String getSVolK() {
        return sVolK;
    }

    public String getSymbol() {
        return symbol;
    }

    public String getTime() {
        return time;
    }

    public String getVolK() {
        return volK;
    }

    public void setAsk(String ask) {
        this.ask = ask;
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

    public void setClose(String close) {
        this.close = close;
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

    public void setOpen(String open) {
        this.open = open;
    }

    public void setPercentChange(String percentChange) {
        this.percentChange = percentChange;
    }

    public void setPrevClose(String prevClose) {
        this.prevClose = prevClose;
    }

    public void setSVolK(String sVolK) {
        this.sVolK = sVolK;
    }

    public void setSymbol(String symbol) {
        this.symbol = symbol;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public void setVolK(String volK) {
        this.volK = volK;
    }
}
