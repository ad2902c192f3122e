package com.renvivo.pmp.api;

import java.util.Arrays;

/**
 * A request for PMPConnection.submitSubscribeQueryRequest: the type (PMPClient.SUBCRIBE,
 * UNSUBCRIBE or QUERY, that is 1, 2 or 3) and the topics it applies to.
 * <p>
 * Title: PMP Client API
 * <p>
 * Description: PMP Client API
 * 
 */
public class SubscribeQueryRequest {

	private int requestType;

	private SubscribeOrQueryBean[] subscribeOrQueryBean = new SubscribeOrQueryBean[0];

	public int getRequestType() {
		return requestType;
	}

	public void setRequestType(int requestType) {
		this.requestType = requestType;
	}

	public SubscribeOrQueryBean[] getSubscribeOrQueryBean() {
		return subscribeOrQueryBean;
	}

	public void setSubscribeOrQueryBean(SubscribeOrQueryBean[] subscribeOrQueryBean) {
		this.subscribeOrQueryBean = subscribeOrQueryBean;
	}

	@Override
	public String toString() {
		return "SubscribeQueryRequest [requestType=" + requestType + ", subscribeOrQueryBean="
				+ Arrays.toString(subscribeOrQueryBean) + "]";
	}
}
