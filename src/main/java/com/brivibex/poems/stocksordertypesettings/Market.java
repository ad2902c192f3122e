/*
 * Pairs a market name with its OrderType list; the list starts empty, and the getter returns the
 * stored list itself, so callers' edits change this object.
 */
package com.brivibex.poems.stocksordertypesettings;

import java.util.ArrayList;
import java.util.List;

public class Market {

	private String market;

	private List<OrderType> orderTypes = new ArrayList<>();


	public String getMarket(){
		return this.market;
	}

	public void setMarket(String market){
		this.market = market;
	}

	public List<OrderType> getOrderTypes() {
		return orderTypes;
	}

	public void setOrderTypes(List<OrderType> orderTypes) {
		this.orderTypes = orderTypes;
	}
}
