/*
 * Holds one short stock quote as a mutable bean that extends BaseResponse, with a getter and
 * setter pair for each field. Each setter stores its argument unchanged, null included, and each
 * getter returns the stored reference. Quote values are typed either String or Object. No field is
 * parsed, converted or checked here, so type handling and any number formatting are left to
 * whoever reads the object.
 */
package com.brivibex.poems.stockcounterinfoshort;

import com.brivibex.json.BaseResponse;

public class StockCounterInfoShortResponse extends BaseResponse {

    /**
     * Price and volume values typed String are kept as text, so a value such as "1.230" keeps its
     * trailing zero and no numeric check is made when it is set.
     */
    private String ask;
    private String bVolK;
    private String bid;
    /**
     * Typed Object, so any value can be stored here; readers must test the runtime type with
     * instanceof before casting.
     */
    private Object cfdContractInfo;
    private String change;
    private String changePercent;
    private String counterName;
    private Object cpf;
    private String delayIndicator;
    /**
     * The two fifty-two-week fields are typed Object while high and low are String, so code that
     * compares these ranges has to handle both types.
     */
    private Object fiftyTwoWkHigh;
    private Object fiftyTwoWkLow;
    private String high;
    private String lastDone;
    /**
     * Typed Object rather than a date type, so no date format is enforced on what is stored.
     */
    private Object lastDoneDate;
    private String low;
    /**
     * Unlike lastDone, high and low, open and prevClose are typed Object, so a price comparison
     * across these fields cannot assume String values.
     */
    private Object open;
    private String pmpTopic;
    private Object prevClose;
    private String product;
    private String productIcon;
    private Object remark;
    private Object remarkDesc;
    private String sVolK;
    private Object volK;

    /**
     * Returns null until setAsk has been called; the same holds for every getter in this class.
     */
    public String getAsk() {
        return ask;
    }

    public String getBVolK() {
        return bVolK;
    }

    public String getBid() {
        return bid;
    }

    public Object getCfdContractInfo() {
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

    public Object getCpf() {
        return cpf;
    }

    public String getDelayIndicator() {
        return delayIndicator;
    }

    public Object getFiftyTwoWkHigh() {
        return fiftyTwoWkHigh;
    }

    public Object getFiftyTwoWkLow() {
        return fiftyTwoWkLow;
    }

    public String getHigh() {
        return high;
    }

    public String getLastDone() {
        return lastDone;
    }

    public Object getLastDoneDate() {
        return lastDoneDate;
    }

    public String getLow() {
        return low;
    }

    public Object getOpen() {
        return open;
    }

    public String getPmpTopic() {
        return pmpTopic;
    }

    public Object getPrevClose() {
        return prevClose;
    }

    public String getProduct() {
        return product;
    }

    public String getProductIcon() {
        return productIcon;
    }

    public Object getRemark() {
        return remark;
    }

    public Object getRemarkDesc() {
        return remarkDesc;
    }

    public String getSVolK() {
        return sVolK;
    }

    public Object getVolK() {
        return volK;
    }

    /**
     * Stores the argument as given with no validation, so passing null clears the value; every
     * setter in this class behaves this way.
     */
    public void setAsk(String ask) {
        this.ask = ask;
    }

    public void setBVolK(String bVolK) {
        this.bVolK = bVolK;
    }

    public void setBid(String bid) {
        this.bid = bid;
    }

    public void setCfdContractInfo(Object cfdContractInfo) {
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

    public void setCpf(Object cpf) {
        this.cpf = cpf;
    }

    public void setDelayIndicator(String delayIndicator) {
        this.delayIndicator = delayIndicator;
    }

    public void setFiftyTwoWkHigh(Object fiftyTwoWkHigh) {
        this.fiftyTwoWkHigh = fiftyTwoWkHigh;
    }

    public void setFiftyTwoWkLow(Object fiftyTwoWkLow) {
        this.fiftyTwoWkLow = fiftyTwoWkLow;
    }

    public void setHigh(String high) {
        this.high = high;
    }

    public void setLastDone(String lastDone) {
        this.lastDone = lastDone;
    }

    public void setLastDoneDate(Object lastDoneDate) {
        this.lastDoneDate = lastDoneDate;
    }

    public void setLow(String low) {
        this.low = low;
    }

    public void setOpen(Object open) {
        this.open = open;
    }

    public void setPmpTopic(String pmpTopic) {
        this.pmpTopic = pmpTopic;
    }

    public void setPrevClose(Object prevClose) {
        this.prevClose = prevClose;
    }

    public void setProduct(String product) {
        this.product = product;
    }

    public void setProductIcon(String productIcon) {
        this.productIcon = productIcon;
    }

    public void setRemark(Object remark) {
        this.remark = remark;
    }

    public void setRemarkDesc(Object remarkDesc) {
        this.remarkDesc = remarkDesc;
    }

    public void setSVolK(String sVolK) {
        this.sVolK = sVolK;
    }

    public void setVolK(Object volK) {
        this.volK = volK;
    }

}
