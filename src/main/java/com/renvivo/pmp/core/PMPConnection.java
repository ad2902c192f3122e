/*
 * Represents one server endpoint. Its login sender and subscribe/query sender share one Commons
 * object holding the URL, optional proxy, pull interval, notifier and the session returned by
 * login. The four constructors differ only in whether proxy and pullTime are set before the
 * senders are built. login sends a login message; once the status is non-negative,
 * submitSubscribeQueryRequest turns a request into a subscribe, unsubscribe or query message.
 */
package com.renvivo.pmp.core;

import com.renvivo.pmp.api.IPMPConnection;
import com.renvivo.pmp.api.SubscribeQueryRequest;
import com.renvivo.pmp.common.Commons;
import com.renvivo.pmp.common.LoginBean;
import com.renvivo.pmp.common.PMPException;
import com.renvivo.pmp.listener.BaseListener;
import com.renvivo.pmp.listener.Notifier;

import java.net.Proxy;

public class PMPConnection implements IPMPConnection {

	private Notifier notifier;

	private Login                       login = null;
	private SubscribeAndQuery 			subscribeAndQuery = null;

	private Commons _commons = null;
	/**
	 * -1 means not logged in; submitSubscribeQueryRequest refuses any negative value, and only
	 * setStatus changes it.
	 */
	private int connectionStatus = -1;

	public PMPConnection(String currentURL,BaseListener listener) throws PMPException{
		// URL, proxy and pullTime are written into Commons before Login and SubscribeAndQuery are
		// constructed with that same Commons.
		_commons = new Commons(this);
		_commons.currentURL = currentURL;

		// The listener is registered on the Commons notifier, not on the notifier field below,
		// which stays null until setNotifier is called.
		_commons.notifier.addListener(listener);
		
		login                   = new Login(currentURL,_commons);
		subscribeAndQuery       = new SubscribeAndQuery(currentURL,_commons);
	}
	
	public PMPConnection(String currentURL,BaseListener listener,int pullTime) throws PMPException{
		_commons = new Commons(this);
		_commons.currentURL = currentURL;
		// A positive pullTime changes the login parameter and makes the login parser start a pull
		// loop instead of a heartbeat.
		_commons.pullTime = pullTime;

		_commons.notifier.addListener(listener);
		
		login                   = new Login(currentURL,_commons);
		subscribeAndQuery       = new SubscribeAndQuery(currentURL,_commons);
	}
	
	public PMPConnection(String currentURL,Proxy proxy,BaseListener listener) throws PMPException{
		_commons = new Commons(this);
		_commons.currentURL = currentURL;
		_commons.proxy = proxy;

		_commons.notifier.addListener(listener);
		
		login             = new Login(currentURL,_commons);
		subscribeAndQuery = new SubscribeAndQuery(currentURL,_commons);
	}
	
	public PMPConnection(String currentURL,Proxy proxy,BaseListener listener,int pullTime) throws PMPException{
		_commons = new Commons(this);
		_commons.currentURL = currentURL;
		_commons.proxy = proxy;
		_commons.pullTime = pullTime;

		_commons.notifier.addListener(listener);
		
		login                   = new Login(currentURL,_commons);
		subscribeAndQuery       = new SubscribeAndQuery(currentURL,_commons);
	}
	
	/***
	 * set the connection timeout time.
	 */
	@Override
	public void setConnectionTimeout(int timeout){
		_commons.setConnectionTimeout(timeout);
	}
	
	@Override
	public void setStatus(int status) {
		connectionStatus = status;			
	}

	@Override
	public int getStatus() {
		return connectionStatus;
	}

	/***
	 * set thread switch to false
	 */
	public void stopAllService(){
		// Only clears the shared flag; loops that test it stop at their next check, for example a
		// pull loop after its current sleep.
		_commons.PROCESS_THREAD_SWITCH = false;
	}
	
	
	@Override
	public void login(String userName,String password) throws PMPException {
		LoginBean bean = new LoginBean();
		bean.setId("login");
		bean.setName(userName);
		bean.setPwd(password);
		// Defaults to long, and is overwritten with a JSON parameter when a pull interval is
		// configured.
		bean.setParam("long");

		if (_commons.pullTime > 0) {
			bean.setParam("{\"ct\":\"s\",\"head\":\"d\"}");
		}

		String msg = MessageBuilder.loginMsgBuilder(bean);
		login.send(msg);
	}

	/***
	 * Subscribe and Query data
	 * 
	 * @param request
	 *            : data to subscribe or query
	 * @throws PMPException
	 */
	@Override
	public void submitSubscribeQueryRequest(SubscribeQueryRequest request) throws PMPException {
		// The status check runs first, so a call before login fails even when the bean array is
		// empty.
		if (connectionStatus < 0) {
			_commons.setCallBackStatus(State.S_Init, "you must login before send message to PMPException server!");
			throw new PMPException("you must login before send message to PMPException server!");
		}
		if (request.getSubscribeOrQueryBean().length == 0) {
			throw new PMPException("must fill query or subscribe data!");
		}

		// Subscribe and unsubscribe share one builder, told apart by the final boolean. Any other
		// request type falls through all branches and sends nothing, without error.
		if (request.getRequestType() == PMPClient.SUBCRIBE) {
			// The message uses the session fields in loginRetunBean, which are filled when the
			// login response is parsed.
			String msg = MessageBuilder.subMsgBuilder(request.getSubscribeOrQueryBean(), _commons.loginRetunBean,true);
			subscribeAndQuery.sendMessage(msg);
			
		} else if(request.getRequestType() == PMPClient.UNSUBCRIBE) {
			String msg = MessageBuilder.subMsgBuilder(request.getSubscribeOrQueryBean(), _commons.loginRetunBean,false);
			subscribeAndQuery.sendMessage(msg);
			
		}else if(request.getRequestType() == PMPClient.QUERY) {
			String msg = MessageBuilder.queryMsgBuilder(request.getSubscribeOrQueryBean(), _commons.loginRetunBean);
			subscribeAndQuery.sendMessage(msg);
		}
	}

	/**
	 * Returns the field set via setNotifier, which is separate from the Commons notifier the
	 * constructors register listeners on.
	 */
	public Notifier getNotifier() {
		return notifier;
	}

	public void setNotifier(Notifier notifier) {
		this.notifier = notifier;
	}

	@Override
	public void logout() {
		// The flag is cleared before the logout message so the background loops stop sending.
		_commons.PROCESS_THREAD_SWITCH = false;
		login.logout();
	}
	
}
