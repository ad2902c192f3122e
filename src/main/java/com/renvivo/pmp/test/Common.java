/*
 * Holds the topic names the sample programs subscribe to.
 */
package com.renvivo.pmp.test;

public class Common {

	/**
	 * Demo.subscribe takes the first topicNumber entries and Demo.unSubscribe all fourteen; each
	 * "\\\\" literal yields two backslash characters in the string.
	 */
	public static String[] Topic_Subscrib_Names = { 
		
		"\\\\RealTime\\\\SGX\\\\STA1",
		"\\\\RealTime\\\\AMEX\\\\STA1",
		"\\\\RealTime\\\\SGX\\\\STA2",
		"\\\\RealTime\\\\AMEX\\\\STA2",
		"\\\\RealTime\\\\SGX\\\\STA3",
		"\\\\RealTime\\\\AMEX\\\\STA3",
		"\\\\RealTime\\\\SGX\\\\STA4",
		"\\\\RealTime\\\\SGX\\\\STA5",
		"\\\\RealTime\\\\SGX\\\\STA6",
		"\\\\RealTime\\\\SGX\\\\STA7",
		"\\\\RealTime\\\\SGX\\\\STA8",
		"\\\\RealTime\\\\SGX\\\\STA9",
		"\\\\RealTime\\\\SGX\\\\STA10",
		"\\\\RealTime\\\\SGX\\\\STA11"
			
	};

	/**
	 * Here "\\" yields a single backslash, unlike the doubled separators above.
	 */
	public static String[] Topic_Names = { "\\RealTime\\PatsConnect\\Ref\\SysTime" };
	
}
