/*
 * Holds the state that one connection session shares between its connection, login and receive
 * code: outgoing and login reply queues, the notifier, session id, login result, last receive
 * time, URL, proxy, SSL flag, timeout and pull settings. Status and debug events are turned into
 * small JSON texts and passed to the notifier, and by default a status event also clears the
 * receive switch.
 */
package com.renvivo.pmp.common;

import com.renvivo.pmp.api.IPMPConnection;
import com.renvivo.pmp.core.PMPConnection;
import com.renvivo.pmp.listener.Notifier;

import java.net.Proxy;
import java.util.concurrent.ConcurrentLinkedQueue;

public class Commons {
	public  static final String LONGIN_ID = "login";
	
	public  static final String SUB_AND_QUERY_ID = "data";
	
	public  static final String STRTUS = "\"status\"";
	
	public  static final String REASON = "\"msg\"";
	
	
	/**
	 * Volatile so that a value set on one thread is seen by receive loops on other threads, which
	 * test it on each pass; true keeps them reading.
	 */
	public volatile boolean PROCESS_THREAD_SWITCH = true;
	
	public    ConcurrentLinkedQueue<String> sendQueue = new ConcurrentLinkedQueue<String>();
	
	public    ConcurrentLinkedQueue<String> loginReturnMsgQueue = new ConcurrentLinkedQueue<String>();
	
	public    Notifier notifier = new Notifier();
	
	public    String sid = null;
	
	public    LoginRetunBean loginRetunBean = new LoginRetunBean();
	
	/**
	 * Seconds since the epoch, as written by the receive loop; 0 until the first chunk arrives.
	 */
	public    long latestReceiveTime = 0;
	
	public    String currentURL = "";
	
	public    String heartBeat = "";
	
	public    boolean isUseSSL = false;
	
	public    Proxy proxy = null;
	
	private   PMPConnection _pmpConnection;
	
	/**
	 * In milliseconds; -1 means unset, and Connection applies the timeout only when it is above 0.
	 */
	private   int _ConnectionTimeout = -1;
	
	/**
	 * When 0 or less, the receive loop reports S_Down at end of stream and checks for send
	 * timeouts; when positive, it does neither.
	 */
	public	  int pullTime = -1;	
	
	public	  String pullMsg = "";
	 
	public Commons(PMPConnection pmpConnection){
		this._pmpConnection = pmpConnection;
	}
	
	public void setConnectionTimeout(int ConnectionTimeout){
		this._ConnectionTimeout = ConnectionTimeout;
	}
	
	public int getConnectionTimeout(){
		return this._ConnectionTimeout;
	}
	
	public void setCallBackStatus(IPMPConnection.State state,String message) {
		// Passes true, so every status sent through this overload also stops the receive loop.
		setCallBackStatus(state, message,true);
	}

	public void setPMPConnectionStatus(int status){
		this._pmpConnection.setStatus(status);
	}
	
	/**
	 * Builds a JSON text by concatenation, escaping quotes and backslashes in message. With
	 * threadSwitch true the switch becomes false, ending the receive loop.
	 */
	public void setCallBackStatus(IPMPConnection.State state, String message,
			boolean threadSwitch) {
		try {
			String str = "{" + STRTUS + ":\"" + state.getStatusCode() + "\","
					+ REASON + ":\"" + escapeJson(message) + "\"}";
			notifier.fireOnConnectionStatusCallback(str);
			// Reached only if firing the callback did not throw, so a PMPException leaves the
			// switch as it was.
			PROCESS_THREAD_SWITCH = !threadSwitch;
		} catch (PMPException e) {
			e.printStackTrace();
		}
	}
	
	private static String escapeJson(String s) {
		// A null message is concatenated as the text null.
		if (s == null) {
			return null;
		}
		return s.replace("\\", "\\\\").replace("\"", "\\\"");
	}
	
	public void setDebugCallBack(String key, String message) {
		try {		
			// Only message is escaped; key goes into the JSON as given.
			String str = "{\"key\":\"" + key + "\","
					+ REASON + ":\"" + escapeJson(message) + "\"}";
			notifier.fireOnDebugCallback(str);
		} catch (PMPException e) {
			e.printStackTrace();
		}
	}

}
