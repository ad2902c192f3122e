/*
 * Opens an HTTP connection to the given URL, set up as an uncached POST with both input and output
 * enabled, so that the caller can write a request body and read the reply stream. The optional
 * proxy and timeout come from the shared Commons. Opening or setup failures are reported as a
 * debug event and an S_Down status, and S_Down also stops the receive loop. After such a failure,
 * connect may still be null.
 */
package com.renvivo.pmp.core;

import com.renvivo.pmp.api.IPMPConnection;
import com.renvivo.pmp.common.Commons;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;

public class Connection implements IConnection{
	
	private HttpURLConnection connect;
	
	private  Commons _commons;
	
	
	
	public Connection(Commons commons){
		this._commons = commons;
	}

	public HttpURLConnection getConnect() {
		return connect;
	}

	public void setConnect(HttpURLConnection connect) {
		this.connect = connect;
	}
	
	public void connectToPMP(String url) {
		try {	
			// A configured proxy takes precedence; otherwise the default route is used.
			if(_commons.proxy != null){							
				 connect = (HttpURLConnection) new URL(
								 url).openConnection(_commons.proxy);				
			}else{				
				connect = (HttpURLConnection) new URL(url).openConnection();
			}
			if (_commons.getConnectionTimeout() > 0) {
				// These are JVM-wide properties, so they also affect later connections made
				// anywhere in the process.
				System.setProperty("sun.net.client.defaultConnectTimeout",
						String.valueOf(_commons.getConnectionTimeout()));
				System.setProperty("sun.net.client.defaultReadTimeout",
						String.valueOf(_commons.getConnectionTimeout()));
			}
			// The method must be set before the connection is actually opened, which happens at
			// the first stream access.
			connect.setRequestMethod("POST");
			connect.setDefaultUseCaches(false);
			connect.setUseCaches(false);
			connect.setDoInput(true);
			connect.setDoOutput(true);
			if (_commons.getConnectionTimeout() > 0) {
				// Per-connection timeouts in milliseconds; when the value is unset, the platform
				// defaults remain.
				connect.setConnectTimeout(_commons.getConnectionTimeout());
				connect.setReadTimeout(_commons.getConnectionTimeout());
			}
		} catch (MalformedURLException e) {
			_commons.setDebugCallBack("connectToPMP-MalformedURLException", e.getMessage());
			_commons.setCallBackStatus(IPMPConnection.State.S_Down,"MalformedURLException");
			e.printStackTrace();
		} catch (IOException e) {
			_commons.setDebugCallBack("connectToPMP-IOException", e.getMessage());
			_commons.setCallBackStatus(IPMPConnection.State.S_Down,"IOException");
			e.printStackTrace();
		}
	}
	
	/**
	 * Does nothing if connectToPMP never opened a connection.
	 */
	public void destory(){
		if (connect != null)
			connect.disconnect();
	}
	
}
