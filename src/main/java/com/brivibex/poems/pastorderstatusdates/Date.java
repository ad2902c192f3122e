package com.brivibex.poems.pastorderstatusdates;

/**
 * Plain holder for one past-order date entry: a display string and a history URI, both null until
 * set.
 */
public class Date {

	private String display;
	private String historyURI;

	/**
	 * 
	 * @return The display
	 */
	public String getDisplay() {
		return display;
	}

	/**
	 * 
	 * @return The historyURI
	 */
	public String getHistoryURI() {
		return historyURI;
	}

	/**
	 * 
	 * @param display
	 *            The display
	 */
	public void setDisplay(String display) {
		this.display = display;
	}

	/**
	 * 
	 * @param historyURI
	 *            The historyURI
	 */
	public void setHistoryURI(String historyURI) {
		this.historyURI = historyURI;
	}

}
