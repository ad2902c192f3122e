/*
 * Response body with a stock counter's detail, extending BaseResponse with quote fields such as
 * bid, ask, lastDone, lastDoneDate, high, low, change and changePercent, plus the counter name,
 * product, product icon and pmpTopic. Most fields are strings, but open, prevClose,
 * fiftyTwoWkHigh, fiftyTwoWkLow, volK, remark, remarkDesc, cpf and cfdContractInfo are typed
 * Object, so callers must check the runtime type before use. The accessors come first and the
 * backing fields last; each setter stores its value as given and each getter returns it unchanged.
 */
package com.brivibex.poems.stockcounterinfodetail;

import com.brivibex.json.BaseResponse;

public class StockCounterInfoDetailResponse extends BaseResponse {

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

	public String getLastDoneDate() {
		return lastDoneDate;
	}

	public String getLow() {
		return low;
	}

	/**
	 * open is an Object while high and low are String, so the price fields in this class do not
	 * share one type and code comparing them must convert each first.
	 */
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

	/**
	 * volK is an Object, unlike bVolK and sVolK, which are String.
	 */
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

	public void setLastDoneDate(String lastDoneDate) {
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

	/**
	 * Each field below maps one-to-one to a getter and setter pair above and has no default, so
	 * every field is null on a fresh instance.
	 */
	private String ask;

	private String bVolK;

	private String bid;

	private Object cfdContractInfo;

	private String change;

	private String changePercent;

	private String counterName;

	private Object cpf;

	private String delayIndicator;

	private Object fiftyTwoWkHigh;

	private Object fiftyTwoWkLow;

	private String high;

	private String lastDone;

	private String lastDoneDate;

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
}
