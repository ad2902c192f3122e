/*
 * Quote and detail values for one counter, added on top of what BaseResponse carries. The fields
 * mix two kinds: some are typed as String and others as plain Object, which keep whatever value
 * the deserializer produced. Callers must test Object fields with instanceof before casting them.
 * Every accessor just stores or returns its field, with no conversion.
 */
package com.brivibex.poems.counterinfoshortanddetails;

import com.brivibex.json.BaseResponse;

public class CounterInfoshortanddetailsResponse extends BaseResponse {

    private String ask;

    /**
     * bVolK is held as a String, while volK is an Object, so the two need different handling even
     * though the names are alike.
     */
    private String bVolK;

    private String bid;

    /**
     * Typed as Object, so the runtime type depends entirely on what was assigned. Cast only after
     * an instanceof check.
     */
    private Object cfdContractInfo;

    private String change;

    /**
     * change and changePercent are independent Strings. Nothing here computes one from the other,
     * or either from lastDone and prevClose.
     */
    private String changePercent;

    private String counterName;

    private Object cpf;

    private String delayIndicator;

    /**
     * The 52-week high and low are Objects while high and low are Strings, so code that compares
     * them must convert both sides to a common type first.
     */
    private Object fiftyTwoWkHigh;

    private Object fiftyTwoWkLow;

    private String high;

    private String lastDone;

    private Object lastDoneDate;

    private String low;

    /**
     * open and prevClose are Objects, unlike high, low and lastDone, which are Strings.
     */
    private Object open;

    private String pmpTopic;

    private Object prevClose;

    private String product;

    private String productIcon;

    private Object remark;

    private Object remarkDesc;

    private String sVolK;

    /**
     * Object like cfdContractInfo, so it may hold any type or null.
     */
    private Object volK;

    public String getAsk() {
        return ask;
    }

    /**
     * java.beans.Introspector derives the property name "BVolK" from this getter, because
     * decapitalize leaves a name unchanged when its first two letters are upper case. Bean-based
     * tools can therefore see a property name that differs from the field bVolK.
     */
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

    /**
     * The same naming rule applies here: the getter getSVolK gives the bean property "SVolK",
     * while the field is sVolK.
     */
    public String getSVolK() {
        return sVolK;
    }

    public Object getVolK() {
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
