/*
 * Holds a CFD counter's quote and contract details on top of the BaseResponse fields: prices,
 * volumes, a 52-week range, the daily change and descriptive text, plus a nested CfdContractInfo.
 * Every price, volume and percentage is a String that this class never parses or checks, so
 * related values such as high and low, or change and changePercent, are not kept consistent here.
 * All fields start null and are filled only through the setters.
 */
package com.brivibex.poems.cfdcounterinfodetail;

import com.brivibex.json.BaseResponse;

public class CFDCounterInfoDetailResponse extends BaseResponse {

    /**
     * ask and bid are independent strings; to compare them a caller must parse both, e.g. new
     * BigDecimal(getAsk()).compareTo(new BigDecimal(getBid())), which throws if either is null or
     * not numeric.
     */
    private String ask;
    /**
     * Under JavaBeans naming, getBVolK and setBVolK describe a property called BVolK, not bVolK,
     * because the name after get starts with two capitals; a mapper that reads accessors rather
     * than fields sees that spelling. The same holds for sVolK.
     */
    private String bVolK;
    private String bid;
    /**
     * Not initialised, so getCfdContractInfo returns null until setCfdContractInfo is called;
     * check it before reading its fields.
     */
    private CfdContractInfo cfdContractInfo;
    private String change;
    private String changePercent;
    private String counterName;
    /**
     * Boxed Boolean, so it has three states: true, false, or null when never set; unboxing it into
     * a boolean while null throws a NullPointerException.
     */
    private Boolean cpf;
    private String delayIndicator;
    /**
     * The 52-week high and low are separate strings; nothing here ensures the high is not below
     * the low.
     */
    private String fiftyTwoWkHigh;
    private String fiftyTwoWkLow;
    private String high;
    /**
     * lastDone and lastDoneDate are set independently, so one can be present without the other.
     */
    private String lastDone;
    private String lastDoneDate;
    private String low;
    private String market;
    private String open;
    private String pmpTopic;
    private String prevClose;
    private String product;
    private String productIcon;
    /**
     * remark and remarkDesc are two separate strings; neither is derived from the other in this
     * class.
     */
    private String remark;
    private String remarkDesc;
    private String sVolK;
    private String symbol;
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

    public CfdContractInfo getCfdContractInfo() {
        return cfdContractInfo;
    }

    public String getChange() {
        return change;
    }

    public String getChangePercent() {
        return changePercent;
    }

    public String getCounterName() {
        return counterName;
    }

    public Boolean getCpf() {
        return cpf;
    }

    public String getDelayIndicator() {
        return delayIndicator;
    }

    public String getFiftyTwoWkHigh() {
        return fiftyTwoWkHigh;
    }

    public String getFiftyTwoWkLow() {
        return fiftyTwoWkLow;
    }

    public String getHigh() {
        return high;
    }

    public String getLastDone() {
        return lastDone;
    }

    public String getLastDoneDate() {
        return lastDoneDate;
    }

    public String getLow() {
        return low;
    }

    public String getMarket() {
        return market;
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

    public String getRemark() {
        return remark;
    }

    public String getRemarkDesc() {
        return remarkDesc;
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

    public void setAsk(String ask) {
        this.ask = ask;
    }

    public void setBVolK(String bVolK) {
        this.bVolK = bVolK;
    }

    public void setBid(String bid) {
        this.bid = bid;
    }

    public void setCfdContractInfo(CfdContractInfo cfdContractInfo) {
        this.cfdContractInfo = cfdContractInfo;
    }

    public void setChange(String change) {
        this.change = change;
    }

    public void setChangePercent(String changePercent) {
        this.changePercent = changePercent;
    }

    public void setCounterName(String counterName) {
        this.counterName = counterName;
    }

    public void setCpf(Boolean cpf) {
        this.cpf = cpf;
    }

    public void setDelayIndicator(String delayIndicator) {
        this.delayIndicator = delayIndicator;
    }

    public void setFiftyTwoWkHigh(String fiftyTwoWkHigh) {
        this.fiftyTwoWkHigh = fiftyTwoWkHigh;
    }

    public void setFiftyTwoWkLow(String fiftyTwoWkLow) {
        this.fiftyTwoWkLow = fiftyTwoWkLow;
    }

    public void setHigh(String high) {
        this.high = high;
    }

    public void setLastDone(String lastDone) {
        this.lastDone = lastDone;
    }

    public void setLastDoneDate(String lastDoneDate) {
        this.lastDoneDate = lastDoneDate;
    }

    public void setLow(String low) {
        this.low = low;
    }

    public void setMarket(String market) {
        this.market = market;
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

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setRemarkDesc(String remarkDesc) {
        this.remarkDesc = remarkDesc;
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
