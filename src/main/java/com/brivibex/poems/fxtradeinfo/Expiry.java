package com.brivibex.poems.fxtradeinfo;

/**
 * Expiry choice with a display label and a numeric id.
 */
public class Expiry {

	private String display;
	private Integer id;
	
	/**
	 * 
	 * @return
	 *     The display
	 */
	public String getDisplay() {
	return display;
	}
	
	/**
	 * 
	 * @return
	 *     The id
	 */
	public Integer getId() {
	return id;
	}
	
	/**
	 * 
	 * @param display
	 *     The display
	 */
	public void setDisplay(String display) {
	this.display = display;
	}
	
	/**
	 * 
	 * @param id
	 *     The id
	 */
	public void setId(Integer id) {
	this.id = id;
	}

}
