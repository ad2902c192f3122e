package com.renvivo.pmp.listener;

import com.renvivo.pmp.api.EventListener;
import com.renvivo.pmp.common.PMPException;

/**
 * class default Event adapter.
 * <p>
 * Title: PMP Client API
 * <p>
 * Description: PMP Client API
 * 
 */
public abstract class EventAdapter implements EventListener {

	/**
	 * login message callback, does nothing by default.
	 */
	public void loginCallback(String msg) throws PMPException {
		
	}

	/**
	 * subscribe message callback, does nothing by default.
	 */
	public void subscribeCallback(String msg) throws PMPException {

	}

	/**
	 * query message callback, does nothing by default.
	 */
	public void queryCallback(String msg) throws PMPException {

	}

	/**
	 * connection status message callback, does nothing by default.
	 */
	public void connectionStatusCallback(String msg) throws PMPException {

	}
	
	/**
	 * subscribe or query confirm message callback, does nothing by default.
	 */
	public void subscribeQueryConfirmCallback(String msg) throws PMPException {
		
	}

	
}
