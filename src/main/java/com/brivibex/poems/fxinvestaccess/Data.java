/*
 * Holds three access flags, each paired with a message string, set and read through plain
 * accessors.
 */
package com.brivibex.poems.fxinvestaccess;

public class Data {
	
	/**
	 * A Boolean wrapper, so this and the other flags have three states: true, false, and null when
	 * never set; unboxing a null flag into a boolean throws NullPointerException.
	 */
	private Boolean	hasAccess;
	
	/**
	 * Text kept as given beside its flag; nothing here ties the message to the flag's value.
	 */
	private String	accessMessage;
	
	private Boolean	hasTradingAccess;
	
	private String	tradingAccessMessage;
	
	private Boolean	hasOnlineWithdrawalAccess;
	
	private String	onlineWithdrawalAccessMessage;
	
	public String getAccessMessage() {
		return accessMessage;
	}
	
	public Boolean getHasAccess() {
		return hasAccess;
	}
	
	public Boolean getHasOnlineWithdrawalAccess() {
		return hasOnlineWithdrawalAccess;
	}
	
	public Boolean getHasTradingAccess() {
		return hasTradingAccess;
	}
	
	public String getOnlineWithdrawalAccessMessage() {
		return onlineWithdrawalAccessMessage;
	}
	
	public String getTradingAccessMessage() {
		return tradingAccessMessage;
	}
	
	public void setAccessMessage(String accessMessage) {
		this.accessMessage = accessMessage;
	}
	
	public void setHasAccess(Boolean hasAccess) {
		this.hasAccess = hasAccess;
	}
	
	public void setHasOnlineWithdrawalAccess(Boolean hasOnlineWithdrawalAccess) {
		this.hasOnlineWithdrawalAccess = hasOnlineWithdrawalAccess;
	}
	
	public void setHasTradingAccess(Boolean hasTradingAccess) {
		this.hasTradingAccess = hasTradingAccess;
	}
	
	public void setOnlineWithdrawalAccessMessage(String onlineWithdrawalAccessMessage) {
		this.onlineWithdrawalAccessMessage = onlineWithdrawalAccessMessage;
	}
	
	public void setTradingAccessMessage(String tradingAccessMessage) {
		this.tradingAccessMessage = tradingAccessMessage;
	}

}
