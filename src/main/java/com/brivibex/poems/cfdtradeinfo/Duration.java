/*
 * Holds one time-in-force choice as three strings: the value, a display form and a validity day.
 * OrderType keeps a list of these.
 */
package com.brivibex.poems.cfdtradeinfo;

public class Duration{
	private String timeInForce;

	private String timeInForceDisplay;

	private String validityDay;

	public String getTimeInForce(){
		return this.timeInForce;
	}

	public String getTimeInForceDisplay(){
		return this.timeInForceDisplay;
	}

	public String getValidityDay(){
		return this.validityDay;
	}

	public void setTimeInForce(String timeInForce){
		this.timeInForce=timeInForce;
	}

	public void setTimeInForceDisplay(String timeInForceDisplay){
		this.timeInForceDisplay=timeInForceDisplay;
	}

	public void setValidityDay(String validityDay){
		this.validityDay=validityDay;
	}
}
