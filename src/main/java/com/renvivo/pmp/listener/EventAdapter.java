package com.renvivo.pmp.listener;

import com.renvivo.pmp.api.EventListener;
import com.renvivo.pmp.bean.ConfirmReturnBean;
import com.renvivo.pmp.bean.LoginReturnBean;
import com.renvivo.pmp.bean.QueryReturnBean;
import com.renvivo.pmp.bean.StatusBean;
import com.renvivo.pmp.bean.SubscribeReturnBean;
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
	public void loginCallback(LoginReturnBean bean) throws PMPException {
		
	}

	/**
	 * subscribe message callback, does nothing by default.
	 */
	public void subscribeCallback(SubscribeReturnBean bean) throws PMPException {

	}

	/**
	 * query message callback, does nothing by default.
	 */
	public void queryCallback(QueryReturnBean bean) throws PMPException {

	}

	/**
	 * connection status message callback, does nothing by default.
	 */
	public void connectionStatusCallback(StatusBean bean) throws PMPException {

	}
	
	/**
	 * subscribe or query confirm message callback, does nothing by default.
	 */
	public void subscribeQueryConfirmCallback(ConfirmReturnBean bean) throws PMPException {
		
	}

	
}
