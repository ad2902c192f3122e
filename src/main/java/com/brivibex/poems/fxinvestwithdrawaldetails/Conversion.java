package com.brivibex.poems.fxinvestwithdrawaldetails;

/**
 * Holds one currency conversion leg of a withdrawal. Every field is kept as a String exactly as
 * received, so no parsing, rounding or numeric check happens here.
 */
public class Conversion {

	private String fromAmount;
	private String fromCurrency;
	/**
	 * Stored as text, so any arithmetic on the rate must parse it first and handle null or
	 * non-numeric values.
	 */
	private String rate;
	private String toAmount;
	private String toCurrency;
	
	/**
	 * 
	 * @return
	 *     The fromAmount
	 */
	public String getFromAmount() {
	return fromAmount;
	}
	
	/**
	 * 
	 * @return
	 *     The fromCurrency
	 */
	public String getFromCurrency() {
	return fromCurrency;
	}
	
	/**
	 * 
	 * @return
	 *     The rate
	 */
	public String getRate() {
	return rate;
	}
	
	/**
	 * 
	 * @return
	 *     The toAmount
	 */
	public String getToAmount() {
	return toAmount;
	}
	
	/**
	 * 
	 * @return
	 *     The toCurrency
	 */
	public String getToCurrency() {
	return toCurrency;
	}
	
	/**
	 * 
	 * @param fromAmount
	 *     The fromAmount
	 */
	public void setFromAmount(String fromAmount) {
	this.fromAmount = fromAmount;
	}
	
	/**
	 * 
	 * @param fromCurrency
	 *     The fromCurrency
	 */
	public void setFromCurrency(String fromCurrency) {
	this.fromCurrency = fromCurrency;
	}
	
	/**
	 * 
	 * @param rate
	 *     The rate
	 */
	public void setRate(String rate) {
	this.rate = rate;
	}
	
	/**
	 * 
	 * @param toAmount
	 *     The toAmount
	 */
	public void setToAmount(String toAmount) {
	this.toAmount = toAmount;
	}
	
	/**
	 * 
	 * @param toCurrency
	 *     The toCurrency
	 */
	public void setToCurrency(String toCurrency) {
	this.toCurrency = toCurrency;
	}

}
