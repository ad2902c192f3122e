/*
 * Prints the raw text of each login, subscribe, query, connection status and confirm callback,
 * prefixed by the callback's name; exception and debug messages are ignored. Test passes this
 * listener to its connection, so that program's output comes from here.
 */
package com.renvivo.pmp.test;

import com.renvivo.pmp.api.MessageListener;
import com.renvivo.pmp.common.PMPException;

/**
 * sample listener that prints the raw callback messages.
 * <p>
 * Title: PMP Client API
 * <p>
 * Description: PMP Client API
 * 
 */
public class ClientCallBackRetuenMessageSample implements MessageListener {

	@Override
	public void loginCallback(String msg) throws PMPException {
		System.out.println("loginCallback:"+msg);
	}

	@Override
	public void subscribeCallback(String msg) throws PMPException {
		System.out.println("subscribeCallback:"+msg);
	}

	@Override
	public void queryCallback(String msg) throws PMPException {
		System.out.println("queryCallback:"+msg);
	}

	@Override
	public void connectionStatusCallback(String msg) throws PMPException {
		System.out.println("connectionStatusCallback:"+msg);
	}

	@Override
	public void subscribeQueryConfirmCallback(String msg)
			throws PMPException {
		System.out.println("subscribeQueryConfirmCallback:"+msg);
	}

	/**
	 * Exception messages produce no output at all.
	 */
	@Override
	public void exceptionCallback(String msg) {
		
	}

	@Override
	public void debugCallback(String msg) throws PMPException {
		
	}
	
}
