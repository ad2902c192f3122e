package com.brivibex.poems.pastorderstatuslist;

import com.brivibex.json.BaseResponse;

import java.util.ArrayList;
import java.util.List;

/**
 * Response for the past-order list, adding order rows and extra flags to the BaseResponse.
 */
public class PastOrderStatusListResponse extends BaseResponse {

	private String newOrderPMPTopic;
	/**
	 * Starts as an empty list, so getOrders returns a non-null list unless setOrders is given
	 * null.
	 */
	private List<Order> orders = new ArrayList<Order>();
	/**
	 * Boxed Boolean flags; null means unset, so unboxing without a check can throw.
	 */
	private Boolean passwordRequire;
	private Boolean twoFARequire;

	/**
	 * 
	 * @return The newOrderPMPTopic
	 */
	public String getNewOrderPMPTopic() {
		return newOrderPMPTopic;
	}

	/**
	 * 
	 * @return The orders
	 */
	public List<Order> getOrders() {
		return orders;
	}

	/**
	 * 
	 * @return The passwordRequire
	 */
	public Boolean getPasswordRequire() {
		return passwordRequire;
	}

	/**
	 * 
	 * @return The twoFARequire
	 */
	public Boolean getTwoFARequire() {
		return twoFARequire;
	}

	/**
	 * 
	 * @param newOrderPMPTopic
	 *            The newOrderPMPTopic
	 */
	public void setNewOrderPMPTopic(String newOrderPMPTopic) {
		this.newOrderPMPTopic = newOrderPMPTopic;
	}

	/**
	 * 
	 * @param orders
	 *            The orders
	 */
	public void setOrders(List<Order> orders) {
		// Stores the given list itself, so later changes to that list show through getOrders;
		// passing null replaces the empty default with null.
		this.orders = orders;
	}

	/**
	 * 
	 * @param passwordRequire
	 *            The passwordRequire
	 */
	public void setPasswordRequire(Boolean passwordRequire) {
		this.passwordRequire = passwordRequire;
	}

	/**
	 * 
	 * @param twoFARequire
	 *            The twoFARequire
	 */
	public void setTwoFARequire(Boolean twoFARequire) {
		this.twoFARequire = twoFARequire;
	}

}
