/*
 * A contract for one HTTP link: open it with connectToPMP, use it through getConnect, and close it
 * with destory.
 */
package com.renvivo.pmp.core;

import java.net.HttpURLConnection;

public interface IConnection {
	
	public HttpURLConnection getConnect();
	
	public void setConnect(HttpURLConnection connect);
	
	public void connectToPMP(String url);
	
	public void destory();
}
