/*
 * Holds one size value tied to a price range given by fromPrice and toPrice. All three are
 * strings, so nothing here checks that the range is ordered.
 */
package com.brivibex.poems.cfdtradeinfo;

public class BidSize{
	private String fromPrice;

	private String size;

	private String toPrice;

	public String getFromPrice(){
		return this.fromPrice;
	}

	public String getSize(){
		return this.size;
	}

	public String getToPrice(){
		return this.toPrice;
	}

	public void setFromPrice(String fromPrice){
		this.fromPrice=fromPrice;
	}

	public void setSize(String size){
		this.size=size;
	}

	public void setToPrice(String toPrice){
		this.toPrice=toPrice;
	}
}
