/*
 * Holds one equity-balance payload: account number, name, currency, balance, ledger balance, terms
 * text and update time, all as strings, plus a list of Ledger entries. Values are stored and
 * returned as given, and no parsing or totals are computed here.
 */
package com.brivibex.poems.fxequitybalance;

import java.util.ArrayList;
import java.util.List;

public class Data {

	private String accountNo;
	private String balance;
	private String currency;
	private String ledgerBalance;
	private String name;
	private String termsAndCondition;
	private String updatedTime;
	/**
	 * Starts as an empty list, so a new instance can be iterated at once. setLedgers replaces the
	 * reference rather than the contents, and it may set the list to null.
	 */
	private List<Ledger> ledgers = new ArrayList<Ledger>();

	public String getAccountNo() {
		return accountNo;
	}

	public String getBalance() {
		return balance;
	}

	public String getCurrency() {
		return currency;
	}

	public String getLedgerBalance() {
		return ledgerBalance;
	}

	public List<Ledger> getLedgers() {
		return ledgers;
	}

	public String getName() {
		return name;
	}

	public String getTermsAndCondition() {
		return termsAndCondition;
	}

	public String getUpdatedTime() {
		return updatedTime;
	}

	public void setAccountNo(String accountNo) {
		this.accountNo = accountNo;
	}

	public void setBalance(String balance) {
		this.balance = balance;
	}

	public void setCurrency(String currency) {
		this.currency = currency;
	}

	public void setLedgerBalance(String ledgerBalance) {
		this.ledgerBalance = ledgerBalance;
	}

	public void setLedgers(List<Ledger> ledgers) {
		this.ledgers = ledgers;
	}

	public void setName(String name) {
		this.name = name;
	}

	public void setTermsAndCondition(String termsAndCondition) {
		this.termsAndCondition = termsAndCondition;
	}

	public void setUpdatedTime(String updatedTime) {
		this.updatedTime = updatedTime;
	}
}
