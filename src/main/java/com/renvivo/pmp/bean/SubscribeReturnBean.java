/*
 * Holder for a price push handed to EventListener.subscribeCallback: an id and one
 * SubscribeReturnValues per topic in the push.
 */
package com.renvivo.pmp.bean;

import java.util.Arrays;

/**
 * Price update pushed for subscribed topics.
 */
public class SubscribeReturnBean {

	private String id;
	/**
	 * This is empty rather than null by default, so a push that set no topics iterates as nothing;
	 * the setter can still store null.
	 */
	private SubscribeReturnValues[] subscribeReturnValues = new SubscribeReturnValues[0];

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public SubscribeReturnValues[] getSubscribeReturnValues() {
		return subscribeReturnValues;
	}

	public void setSubscribeReturnValues(SubscribeReturnValues[] subscribeReturnValues) {
		this.subscribeReturnValues = subscribeReturnValues;
	}

	@Override
	public String toString() {
		return "SubscribeReturnBean [id=" + id + ", subscribeReturnValues="
				+ Arrays.toString(subscribeReturnValues) + "]";
	}
}
