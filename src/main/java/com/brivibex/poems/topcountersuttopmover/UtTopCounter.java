package com.brivibex.poems.topcountersuttopmover;

/**
 * One entry in the unit trust top mover list. Every field, including prices, change and returns,
 * is a String and is stored as received, with no parsing or formatting. Callers that need numbers
 * must parse them and handle null, empty or non-numeric text themselves.
 */
public class UtTopCounter
{

    private String bid;
    private String change;
    private String changePercent;
    private String counterID;
    private String counterName;
    private String date;
    private String delayIndicator;
    private String heatMap;
    private String market;
    private String oneYearReturn;
    private String product;
    private String productIcon;
    private String returnPrice;
    private String symbol;
    /**
     * The field name is spelled threeYearRetrun, and the getter and setter use the same spelling.
     * Renaming any of them changes the property name that code relying on it sees.
     */
    private String threeYearRetrun;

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
     *     The counterID
     */
    public String getCounterID() {
        return counterID;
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
     *     The date
     */
    public String getDate() {
        return date;
    }

    /**
     * 
     * @return
     *     The delayIndicator
     */
    public String getDelayIndicator() {
        return delayIndicator;
    }

    /**
     * 
     * @return
     *     The heatMap
     */
    public String getHeatMap() {
        return heatMap;
    }

    /**
     * 
     * @return
     *     The market
     */
    public String getMarket() {
        return market;
    }

    /**
     * 
     * @return
     *     The oneYearReturn
     */
    public String getOneYearReturn() {
        return oneYearReturn;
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
     *     The returnPrice
     */
    public String getReturnPrice() {
        return returnPrice;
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
     *     The threeYearRetrun
     */
    public String getThreeYearRetrun() {
        return threeYearRetrun;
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
     * @param counterID
     *     The counterID
     */
    public void setCounterID(String counterID) {
        this.counterID = counterID;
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
     * @param date
     *     The date
     */
    public void setDate(String date) {
        this.date = date;
    }

    /**
     * 
     * @param delayIndicator
     *     The delayIndicator
     */
    public void setDelayIndicator(String delayIndicator) {
        this.delayIndicator = delayIndicator;
    }

    /**
     * 
     * @param heatMap
     *     The heatMap
     */
    public void setHeatMap(String heatMap) {
        this.heatMap = heatMap;
    }

    /**
     * 
     * @param market
     *     The market
     */
    public void setMarket(String market) {
        this.market = market;
    }

    /**
     * 
     * @param oneYearReturn
     *     The oneYearReturn
     */
    public void setOneYearReturn(String oneYearReturn) {
        this.oneYearReturn = oneYearReturn;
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
     * @param returnPrice
     *     The returnPrice
     */
    public void setReturnPrice(String returnPrice) {
        this.returnPrice = returnPrice;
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
     * @param threeYearRetrun
     *     The threeYearRetrun
     */
    public void setThreeYearRetrun(String threeYearRetrun) {
        this.threeYearRetrun = threeYearRetrun;
    }

}
