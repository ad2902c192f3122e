/*
 * Callbacks through which the client hands each kind of server message to the application, already
 * converted to a bean. They are the same seven callbacks as MessageListener, which receives the
 * raw JSON text instead.
 */
package com.renvivo.pmp.api;

import com.renvivo.pmp.bean.ConfirmReturnBean;
import com.renvivo.pmp.bean.DebugBean;
import com.renvivo.pmp.bean.LoginReturnBean;
import com.renvivo.pmp.bean.PMPExceptionBean;
import com.renvivo.pmp.bean.QueryReturnBean;
import com.renvivo.pmp.bean.StatusBean;
import com.renvivo.pmp.bean.SubscribeReturnBean;
import com.renvivo.pmp.common.PMPException;
import com.renvivo.pmp.listener.BaseListener;

/**
 * Listener that receives the server messages converted to beans.
 * <p>
 * Title: PMP Client API
 * <p>
 * Description: PMP Client API
 * 
 */
public interface EventListener extends BaseListener {

	public void loginCallback(LoginReturnBean bean) throws PMPException;

	public void subscribeCallback(SubscribeReturnBean bean) throws PMPException;

	public void queryCallback(QueryReturnBean bean) throws PMPException;

	public void connectionStatusCallback(StatusBean bean) throws PMPException;

	public void subscribeQueryConfirmCallback(ConfirmReturnBean bean) throws PMPException;

	/**
	 * This is the only callback that declares no PMPException, so an implementation cannot pass a
	 * checked PMPException out of it and has to handle its own failures here.
	 */
	public void exceptionCallback(PMPExceptionBean bean);

	public void debugCallback(DebugBean bean) throws PMPException;
}
