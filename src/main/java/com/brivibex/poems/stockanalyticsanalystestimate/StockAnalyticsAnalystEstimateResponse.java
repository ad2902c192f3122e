/*
 * Carries an analyst-estimate result on top of the shared BaseResponse fields: a last-updated
 * string, a list of recommendations, and a single TargetPrice block.
 */
package com.brivibex.poems.stockanalyticsanalystestimate;

import com.brivibex.json.BaseResponse;

import java.util.ArrayList;
import java.util.List;

public class StockAnalyticsAnalystEstimateResponse extends BaseResponse {

	private String lastUpdated;
	/**
	 * Starts as an empty list, so callers can loop over it without a null check unless
	 * setRecommendations is given null.
	 */
	private List<Recommendation> recommendations = new ArrayList<Recommendation>();
	/**
	 * Unlike the list, this has no default and stays null until a target price is set.
	 */
	private TargetPrice targetPrice;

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
	* The recommendations
	*/
	public List<Recommendation> getRecommendations() {
	return recommendations;
	}

	/**
	* 
	* @param recommendations
	* The recommendations
	*/
	public void setRecommendations(List<Recommendation> recommendations) {
	this.recommendations = recommendations;
	}

	/**
	* 
	* @return
	* The targetPrice
	*/
	public TargetPrice getTargetPrice() {
	return targetPrice;
	}

	/**
	* 
	* @param targetPrice
	* The targetPrice
	*/
	public void setTargetPrice(TargetPrice targetPrice) {
	this.targetPrice = targetPrice;
	}

}
