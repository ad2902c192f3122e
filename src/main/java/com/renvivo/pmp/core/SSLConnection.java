/*
 * Prepares an HTTPS POST connection to a URL, through the proxy in Commons when one is set. The
 * TLS context uses a JavaTrustManager, the timeouts are 50 seconds, caching is off, and input and
 * output are enabled. connectToPMP only configures the connection and sends nothing; callers take
 * it from getConnect and release it with destory.
 */
package com.renvivo.pmp.core;

import com.renvivo.pmp.api.IPMPConnection;
import com.renvivo.pmp.common.Commons;

import java.net.HttpURLConnection;
import java.net.URL;
import java.security.SecureRandom;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSession;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;

public class SSLConnection implements IConnection{
	private HttpsURLConnection httpsConn;
	private Commons _commons;
	
	public SSLConnection(Commons commons){
		this._commons = commons;
	}

	@Override
	public void connectToPMP(String currentURL) {
		SSLContext ctx;
		try {
			// A fresh TLS context and SecureRandom are built on every call; passing null key
			// managers leaves that choice to the installed providers.
			TrustManager[] tm = {new JavaTrustManager()};
			ctx = SSLContext.getInstance("TLS");
			ctx.init(null, tm, new SecureRandom());
			SSLSocketFactory ssf = ctx.getSocketFactory();
			URL url = new URL(currentURL);
			
			if (_commons.proxy != null) {
				// A URL that does not open an HttpsURLConnection fails this cast, and the catch
				// below reports it as a down connection.
				httpsConn = (HttpsURLConnection) url.openConnection(_commons.proxy);
			}else 
				httpsConn = (HttpsURLConnection) url.openConnection();
			
			// These are JVM-wide system properties, so they apply to every connection in the
			// process, not only this one.
			System.setProperty("sun.net.client.defaultConnectTimeout", "50000");
			System.setProperty("sun.net.client.defaultReadTime", "50000"); 
			
			httpsConn.setSSLSocketFactory(ssf);
			httpsConn.setRequestMethod("POST");
			httpsConn.setDefaultUseCaches(false);
			httpsConn.setUseCaches(false);
			httpsConn.setDoInput(true);
			httpsConn.setDoOutput(true);
			// Set per connection; the verifier defers to the platform default.
			httpsConn.setHostnameVerifier(new TrustAnyHostnameVerifier());
			httpsConn.setConnectTimeout(50000);
			httpsConn.setReadTimeout(50000);
		} catch (Exception e) {
			// On failure httpsConn may stay null, and getConnect then returns null.
			_commons.setCallBackStatus(IPMPConnection.State.S_Down,e.getMessage());
			e.printStackTrace();
		} 
	}

	@Override
	public void destory() {
		// Does nothing if no connection was ever opened.
		if (httpsConn != null)
			httpsConn.disconnect();
	}

	@Override
	public HttpURLConnection getConnect() {
		return httpsConn;
	}

	@Override
	public void setConnect(HttpURLConnection connect) {
		// The argument must be an HttpsURLConnection or null, or the cast throws.
		httpsConn = (HttpsURLConnection) connect;
	}
	
	// Delegates to the platform's default hostname check.
	class TrustAnyHostnameVerifier implements HostnameVerifier {
		@Override
		public boolean verify(String hostname, SSLSession session){ 
			return HttpsURLConnection.getDefaultHostnameVerifier().verify(hostname, session); 
	   }
	} 


}
