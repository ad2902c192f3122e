package com.renvivo.pmp.api;

import com.renvivo.pmp.common.PMPException;
import com.renvivo.pmp.listener.BaseListener;

/**
 * Listener that receives the server messages as raw JSON text.
 * <p>
 * Title: PMP Client API
 * <p>
 * Description: PMP Client API
 * 
 */
public interface MessageListener extends BaseListener {

	public void loginCallback(String msg) throws PMPException;

	public void subscribeCallback(String msg) throws PMPException;

	public void queryCallback(String msg) throws PMPException;

	public void connectionStatusCallback(String msg) throws PMPException;

	public void subscribeQueryConfirmCallback(String msg) throws PMPException;

	public void exceptionCallback(String msg);

	public void debugCallback(String msg) throws PMPException;
}
