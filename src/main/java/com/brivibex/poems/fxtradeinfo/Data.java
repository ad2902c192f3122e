package com.brivibex.poems.fxtradeinfo;

import java.util.ArrayList;
import java.util.List;

/**
 * Trading information for one FX counter. Prices and margins are Strings, while tickSize is a
 * Double and the quantity and decimal count are Integers.
 */
public class Data {

	/**
	 * Starts empty, like expiry and orderTypes, so these lists are never null unless a setter
	 * assigns null.
	 */
	private List<Action> actions = new ArrayList<Action>();
	private String askPrice;
	private String bidPrice;
	private String currency;
	/**
	 * Boxed Integer that may be null; unboxing it to int throws.
	 */
	private Integer defaultQuantity;
	private String displayLotSizeAndUnit;
	private List<Expiry> expiry = new ArrayList<Expiry>();
	private String initialMargin;
	private String maintenanceMargin;
	private String marginCurrency;
	/**
	 * Boxed Integer that may be null; check it before using it as a decimal count.
	 */
	private Integer noOfDecimalsDisplay;
	private List<OrderType> orderTypes = new ArrayList<OrderType>();
	private Boolean passwordRequired;
	/**
	 * Double, so decimal steps such as 0.1 are not exact binary values; rounding a price to a tick
	 * can show tiny floating-point errors.
	 */
	private Double tickSize;
	private Boolean twoFARequired;
	
	/**
	 * 
	 * @return
	 *     The actions
	 */
	public List<Action> getActions() {
	// Returns the live list, so callers that modify it change this object.
	return actions;
	}
	
	/**
	 * 
	 * @return
	 *     The askPrice
	 */
	public String getAskPrice() {
	return askPrice;
	}
	
	/**
	 * 
	 * @return
	 *     The bidPrice
	 */
	public String getBidPrice() {
	return bidPrice;
	}
	
	/**
	 * 
	 * @return
	 *     The currency
	 */
	public String getCurrency() {
	return currency;
	}
	
	/**
	 * 
	 * @return
	 *     The defaultQuantity
	 */
	public Integer getDefaultQuantity() {
	return defaultQuantity;
	}
	
	/**
	 * 
	 * @return
	 *     The displayLotSizeAndUnit
	 */
	public String getDisplayLotSizeAndUnit() {
	return displayLotSizeAndUnit;
	}
	
	/**
	 * 
	 * @return
	 *     The expiry
	 */
	public List<Expiry> getExpiry() {
	return expiry;
	}
	
	/**
	 * 
	 * @return
	 *     The initialMargin
	 */
	public String getInitialMargin() {
	return initialMargin;
	}
	
	/**
	 * 
	 * @return
	 *     The maintenanceMargin
	 */
	public String getMaintenanceMargin() {
	return maintenanceMargin;
	}
	
	/**
	 * 
	 * @return
	 *     The marginCurrency
	 */
	public String getMarginCurrency() {
	return marginCurrency;
	}
	
	/**
	 * 
	 * @return
	 *     The noOfDecimalsDisplay
	 */
	public Integer getNoOfDecimalsDisplay() {
	return noOfDecimalsDisplay;
	}
	
	/**
	 * 
	 * @return
	 *     The orderTypes
	 */
	public List<OrderType> getOrderTypes() {
	return orderTypes;
	}
	
	/**
	 * 
	 * @return
	 *     The passwordRequired
	 */
	public Boolean getPasswordRequired() {
	return passwordRequired;
	}
	
	/**
	 * 
	 * @return
	 *     The tickSize
	 */
	public Double getTickSize() {
	return tickSize;
	}
	
	/**
	 * 
	 * @return
	 *     The twoFARequired
	 */
	public Boolean getTwoFARequired() {
	return twoFARequired;
	}
	
	/**
	 * 
	 * @param actions
	 *     The actions
	 */
	public void setActions(List<Action> actions) {
	this.actions = actions;
	}
	
	/**
	 * 
	 * @param askPrice
	 *     The askPrice
	 */
	public void setAskPrice(String askPrice) {
	this.askPrice = askPrice;
	}
	
	/**
	 * 
	 * @param bidPrice
	 *     The bidPrice
	 */
	public void setBidPrice(String bidPrice) {
	this.bidPrice = bidPrice;
	}
	
	/**
	 * 
	 * @param currency
	 *     The currency
	 */
	public void setCurrency(String currency) {
	this.currency = currency;
	}
	
	/**
	 * 
	 * @param defaultQuantity
	 *     The defaultQuantity
	 */
	public void setDefaultQuantity(Integer defaultQuantity) {
	this.defaultQuantity = defaultQuantity;
	}
	
	/**
	 * 
	 * @param displayLotSizeAndUnit
	 *     The displayLotSizeAndUnit
	 */
	public void setDisplayLotSizeAndUnit(String displayLotSizeAndUnit) {
	this.displayLotSizeAndUnit = displayLotSizeAndUnit;
	}
	
	/**
	 * 
	 * @param expiry
	 *     The expiry
	 */
	public void setExpiry(List<Expiry> expiry) {
	this.expiry = expiry;
	}
	
	/**
	 * 
	 * @param initialMargin
	 *     The initialMargin
	 */
	public void setInitialMargin(String initialMargin) {
	this.initialMargin = initialMargin;
	}
	
	/**
	 * 
	 * @param maintenanceMargin
	 *     The maintenanceMargin
	 */
	public void setMaintenanceMargin(String maintenanceMargin) {
	this.maintenanceMargin = maintenanceMargin;
	}
	
	/**
	 * 
	 * @param marginCurrency
	 *     The marginCurrency
	 */
	public void setMarginCurrency(String marginCurrency) {
	this.marginCurrency = marginCurrency;
	}
	
	/**
	 * 
	 * @param noOfDecimalsDisplay
	 *     The noOfDecimalsDisplay
	 */
	public void setNoOfDecimalsDisplay(Integer noOfDecimalsDisplay) {
	this.noOfDecimalsDisplay = noOfDecimalsDisplay;
	}
	
	/**
	 * 
	 * @param orderTypes
	 *     The orderTypes
	 */
	public void setOrderTypes(List<OrderType> orderTypes) {
	this.orderTypes = orderTypes;
	}
	
	/**
	 * 
	 * @param passwordRequired
	 *     The passwordRequired
	 */
	public void setPasswordRequired(Boolean passwordRequired) {
	this.passwordRequired = passwordRequired;
	}
	
	/**
	 * 
	 * @param tickSize
	 *     The tickSize
	 */
	public void setTickSize(Double tickSize) {
	this.tickSize = tickSize;
	}
	
	/**
	 * 
	 * @param twoFARequired
	 *     The twoFARequired
	 */
	public void setTwoFARequired(Boolean twoFARequired) {
	this.twoFARequired = twoFARequired;
	}

}
