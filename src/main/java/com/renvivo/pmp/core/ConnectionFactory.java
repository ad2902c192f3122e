package com.renvivo.pmp.core;

import com.renvivo.pmp.common.Commons;

public class ConnectionFactory {
	
	/**
	 * Any URL whose scheme is "https", case-insensitive, gets the SSL variant.
	 */
	public static IConnection connectionInstance(String url,Commons commons){
		if(url.trim().toLowerCase().startsWith("https:")){
			return new SSLConnection(commons);
		}else{
			return new Connection(commons);
		}
	}
	

}
