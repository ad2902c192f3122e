/*
 * Holds one set of account figures as plain strings, filled through setters and read back through
 * matching getters with no checks or conversion between them. Nothing here parses the amounts or
 * the time, so callers that need numbers must convert the text themselves and handle whatever
 * format arrives.
 */
package com.brivibex.poems.fxftaccountinfo;

public class Data {
	
	/**
	 * Amounts such as this one are kept as text exactly as set; a field never set stays null, so
	 * its getter returns null.
	 */
	private String	accountBalance;
	
	private String	accountNo;
	
	private String	baseCurrency;
	
	private String	initialMargin;
	
	/**
	 * Stored as a string with no parsing, so no time zone or format is enforced here.
	 */
	private String	lastUpdatedTime;
	
	private String	ledgerBalance;
	
	private String	maintenanceMargin;
	
	private String	marginExcessDeficit;
	
	private String	unrealizedPL;
	
	private String	utilization;

	public String getAccountBalance() {
		return accountBalance;
	}

	public String getAccountNo() {
		return accountNo;
	}

	public String getBaseCurrency() {
		return baseCurrency;
	}

	public String getInitialMargin() {
		return initialMargin;
	}

	public String getLastUpdatedTime() {
		return lastUpdatedTime;
	}

	public String getLedgerBalance() {
		return ledgerBalance;
	}

	public String getMaintenanceMargin() {
		return maintenanceMargin;
	}

	public String getMarginExcessDeficit() {
		return marginExcessDeficit;
	}

	public String getUnrealizedPL() {
		return unrealizedPL;
	}

	public String getUtilization() {
		return utilization;
	}

	public void setAccountBalance(String accountBalance) {
		this.accountBalance = accountBalance;
	}

	public void setAccountNo(String accountNo) {
		this.accountNo = accountNo;
	}

	public void setBaseCurrency(String baseCurrency) {
		this.baseCurrency = baseCurrency;
	}

	public void setInitialMargin(String initialMargin) {
		this.initialMargin = initialMargin;
	}

	public void setLastUpdatedTime(String lastUpdatedTime) {
		this.lastUpdatedTime = lastUpdatedTime;
	}

	public void setLedgerBalance(String ledgerBalance) {
		this.ledgerBalance = ledgerBalance;
	}

	public void setMaintenanceMargin(String maintenanceMargin) {
		this.maintenanceMargin = maintenanceMargin;
	}

	public void setMarginExcessDeficit(String marginExcessDeficit) {
		this.marginExcessDeficit = marginExcessDeficit;
	}

	public void setUnrealizedPL(String unrealizedPL) {
		this.unrealizedPL = unrealizedPL;
	}

	public void setUtilization(String utilization) {
		this.utilization = utilization;
	}
	
	

}
