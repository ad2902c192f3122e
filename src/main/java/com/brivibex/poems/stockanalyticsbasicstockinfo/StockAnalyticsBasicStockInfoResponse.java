/*
 * Adds a list of peer comparison rows to the shared BaseResponse fields.
 */
package com.brivibex.poems.stockanalyticsbasicstockinfo;

import com.brivibex.json.BaseResponse;

import java.util.ArrayList;
import java.util.List;

public class StockAnalyticsBasicStockInfoResponse extends BaseResponse {

	/**
	 * Starts empty rather than null, so callers can loop over it when nothing has been set.
	 */
	private List<PeerComparison> peerComparison = new ArrayList<PeerComparison>();

	/**
	* 
	* @return
	* The peerComparison
	*/
	public List<PeerComparison> getPeerComparison() {
	return peerComparison;
	}

	/**
	* 
	* @param peerComparison
	* The peerComparison
	*/
	public void setPeerComparison(List<PeerComparison> peerComparison) {
	this.peerComparison = peerComparison;
	}

}
