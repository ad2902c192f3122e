/*
 * Holds one short quote snapshot for a CFD counter as a mutable bean that extends BaseResponse,
 * with one private field and one getter and setter pair per value. Nothing is computed or checked
 * here: each setter stores the value it is given, and each getter returns it unchanged, so every
 * field reads null until its setter runs. Prices and changes such as ask, bid, high, low and
 * lastDone are typed String. Several others, including open, prevClose, the 52-week values and
 * lastDoneDate, are typed Object, so their runtime type depends on whatever code fills them.
 */
package com.brivibex.poems.cfdcounterinfoshort;

import com.brivibex.json.BaseResponse;

public class CFDCounterInfoShortResponse  extends BaseResponse {

    /**
     * Numeric values are kept as text, so this class does no rounding or parsing. A reader that
     * needs arithmetic must parse the text itself and handle null or non-numeric strings.
     */
    private String ask;
    private String bVolK;
    private String bid;
    /**
     * This field is typed Object with no constraint, so callers must check the runtime type, for
     * example with instanceof, before casting. A wrong cast fails only where the value is used,
     * with a ClassCastException.
     */
    private Object cfdContractInfo;
    private String change;
    private String changePercent;
    private String counterName;
    private Object cpf;
    private String delayIndicator;
    /**
     * The 52-week high and low are typed Object while high and low below are String, so code that
     * compares them must convert one side first.
     */
    private Object fiftyTwoWkHigh;
    private Object fiftyTwoWkLow;
    private String high;
    private String lastDone;
    private Object lastDoneDate;
    private String low;
    private Object open;
    private String pmpTopic;
    private Object prevClose;
    private String product;
    private String productIcon;
    private Object remark;
    private Object remarkDesc;
    private String sVolK;
    private Object volK;

    public String getAsk() {
        return ask;
    }

    public void setAsk(String ask) {
        this.ask = ask;
    }

    /**
     * These accessors capitalise only the first letter, giving getBVolK and setBVolK. Under
     * JavaBeans naming rules that maps to a property name that differs from the field name, so
     * check any renaming here against whatever binds this class.
     */
    public String getBVolK() {
        return bVolK;
    }

    public void setBVolK(String bVolK) {
        this.bVolK = bVolK;
    }

    public String getBid() {
        return bid;
    }

    public void setBid(String bid) {
        this.bid = bid;
    }

    public Object getCfdContractInfo() {
        return cfdContractInfo;
    }

    public void setCfdContractInfo(Object cfdContractInfo) {
        this.cfdContractInfo = cfdContractInfo;
    }

    public String getChange() {
        return change;
    }

    public void setChange(String change) {
        this.change = change;
    }

    public String getChangePercent() {
        return changePercent;
    }

    public void setChangePercent(String changePercent) {
        this.changePercent = changePercent;
    }

    public String getCounterName() {
        return counterName;
    }

    public void setCounterName(String counterName) {
        this.counterName = counterName;
    }

    public Object getCpf() {
        return cpf;
    }

    public void setCpf(Object cpf) {
        this.cpf = cpf;
    }

    public String getDelayIndicator() {
        return delayIndicator;
    }

    public void setDelayIndicator(String delayIndicator) {
        this.delayIndicator = delayIndicator;
    }

    public Object getFiftyTwoWkHigh() {
        return fiftyTwoWkHigh;
    }

    public void setFiftyTwoWkHigh(Object fiftyTwoWkHigh) {
        this.fiftyTwoWkHigh = fiftyTwoWkHigh;
    }

    public Object getFiftyTwoWkLow() {
        return fiftyTwoWkLow;
    }

    public void setFiftyTwoWkLow(Object fiftyTwoWkLow) {
        this.fiftyTwoWkLow = fiftyTwoWkLow;
    }

    public String getHigh() {
        return high;
    }

    public void setHigh(String high) {
        this.high = high;
    }

    public String getLastDone() {
        return lastDone;
    }

    public void setLastDone(String lastDone) {
        this.lastDone = lastDone;
    }

    public Object getLastDoneDate() {
        return lastDoneDate;
    }

    public void setLastDoneDate(Object lastDoneDate) {
        this.lastDoneDate = lastDoneDate;
    }

    public String getLow() {
        return low;
    }

    public void setLow(String low) {
        this.low = low;
    }

    public Object getOpen() {
        return open;
    }

    public void setOpen(Object open) {
        this.open = open;
    }

    public String getPmpTopic() {
        return pmpTopic;
    }

    public void setPmpTopic(String pmpTopic) {
        this.pmpTopic = pmpTopic;
    }

    public Object getPrevClose() {
        return prevClose;
    }

    public void setPrevClose(Object prevClose) {
        this.prevClose = prevClose;
    }

    public String getProduct() {
        return product;
    }

    public void setProduct(String product) {
        this.product = product;
    }

    public String getProductIcon() {
        return productIcon;
    }

    public void setProductIcon(String productIcon) {
        this.productIcon = productIcon;
    }

    public Object getRemark() {
        return remark;
    }

    public void setRemark(Object remark) {
        this.remark = remark;
    }

    public Object getRemarkDesc() {
        return remarkDesc;
    }

    public void setRemarkDesc(Object remarkDesc) {
        this.remarkDesc = remarkDesc;
    }

    /**
     * These accessors follow the same pattern as getBVolK, so the same property-name caveat
     * applies to sVolK.
     */
    public String getSVolK() {
        return sVolK;
    }

    public void setSVolK(String sVolK) {
        this.sVolK = sVolK;
    }

    public Object getVolK() {
        return volK;
    }

    public void setVolK(Object volK) {
        this.volK = volK;
    }

}
