package com.brivibex.poems.stfrportfolioholdings;

import com.brivibex.json.BaseResponse;

import java.util.ArrayList;

/**
 * Top-level portfolio holdings reply, layered on BaseResponse.
 */
public class STFRPortfolioHoldingsResponse extends BaseResponse{

	/**
	 * Both lists start empty rather than null, so a reply that never sets them still iterates
	 * cleanly.
	 */
	private java.util.List<Holding> holdings = new ArrayList<Holding>();
	private java.util.List<String> disclaimers = new ArrayList<String>();
	private String lastUpdated;
	/**
	 * Boxed Boolean that stays null until set, so test it with Boolean.TRUE.equals rather than
	 * unboxing it.
	 */
	private Boolean needDisclaimer;
	private String currency;
	/**
	 * The grand total is a String, so it must be parsed before any numeric use.
	 */
	private String total;
	
	/**
	* 
	* @return
	* The holdings
	*/
	public java.util.List<Holding> getHoldings() {
	return holdings;
	}

	/**
	* 
	* @param holdings
	* The holdings
	*/
	public void setHoldings(java.util.List<Holding> holdings) {
	this.holdings = holdings;
	}

	/**
	* 
	* @return
	* The disclaimers
	*/
	public java.util.List<String> getDisclaimers() {
	return disclaimers;
	}

	/**
	* 
	* @param disclaimers
	* The disclaimers
	*/
	public void setDisclaimers(java.util.List<String> disclaimers) {
	this.disclaimers = disclaimers;
	}

	/**
	* 
	* @return
	* The lastUpdated
	*/
	public String getLastUpdated() {
	return lastUpdated;
	}

	/**
	* 
	* @param lastUpdated
	* The lastUpdated
	*/
	public void setLastUpdated(String lastUpdated) {
	this.lastUpdated = lastUpdated;
	}

	/**
	* 
	* @return
	* The needDisclaimer
	*/
	public Boolean getNeedDisclaimer() {
	return needDisclaimer;
	}

	/**
	* 
	* @param needDisclaimer
	* The needDisclaimer
	*/
	public void setNeedDisclaimer(Boolean needDisclaimer) {
	this.needDisclaimer = needDisclaimer;
	}

	/**
	* 
	* @return
	* The currency
	*/
	public String getCurrency() {
	return currency;
	}

	/**
	* 
	* @param currency
	* The currency
	*/
	public void setCurrency(String currency) {
	this.currency = currency;
	}

	/**
	* 
	* @return
	* The total
	*/
	public String getTotal() {
	return total;
	}

	/**
	* 
	* @param total
	* The total
	*/
	public void setTotal(String total) {
	this.total = total;
	}

}
