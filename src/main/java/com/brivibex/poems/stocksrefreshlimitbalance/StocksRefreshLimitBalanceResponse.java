/*
 * Adds three balance values to the fields inherited from BaseResponse, each kept as a string, so
 * callers must parse them before comparing or summing.
 */
package com.brivibex.poems.stocksrefreshlimitbalance;

import com.brivibex.json.BaseResponse;

public class StocksRefreshLimitBalanceResponse extends BaseResponse {
	private String aFundBal;
	private String buyLimitBal;
	private String sellLimitBal;


	// Getter Methods

	public String getAFundBal() {
		return aFundBal;
	}

	public String getBuyLimitBal() {
		return buyLimitBal;
	}

	public String getSellLimitBal() {
		return sellLimitBal;
	}

	// Setter Methods

	public void setAFundBal(String a_fund_bal) {
		this.aFundBal = a_fund_bal;
	}

	public void setBuyLimitBal(String buy_limit_bal) {
		this.buyLimitBal = buy_limit_bal;
	}

	public void setSellLimitBal(String sell_limit_bal) {
		this.sellLimitBal = sell_limit_bal;
	}
}
