/*
 * Chooses SSLConnection when the URL contains "https" anywhere, ignoring case, and plain
 * Connection otherwise.
 */
package com.renvivo.pmp.core;

import com.renvivo.pmp.common.Commons;

public class ConnectionFactory {
	
	public static IConnection connectionInstance(String url,Commons commons){
		if(url.toLowerCase().indexOf("https")!=-1){
			return new SSLConnection(commons);
		}else{
			return new Connection(commons);
		}
	}
	

}
