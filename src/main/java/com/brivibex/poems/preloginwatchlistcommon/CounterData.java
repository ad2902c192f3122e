/*
 * Holds one watchlist row. Its identifying fields are counterID, symbol, name, market, product,
 * productIcon and pmpTopic. Its figure fields are bid, ask, last done, high, low, change, change
 * percent, spread and volume. Every value, numbers included, is a String, so callers must parse
 * them and handle null or non-numeric text themselves. PreLoginWatchlistCommonResponseResponse
 * keeps a list of these rows.
 */
package com.brivibex.poems.preloginwatchlistcommon;

public class CounterData {
	/**
	 * Kept as text, so the exact digits received are preserved. Compare prices numerically only
	 * after parsing.
	 */
	private String ask;

	private String bid;

	private String change;

	/**
	 * Stored separately from change. Neither is computed from the other here, so the two can
	 * disagree if they are set independently.
	 */
	private String changePercent;

	/**
	 * Nothing here enforces that this ID is unique across the rows of a list.
	 */
	private String counterID;

	private String high;

	private String lastDone;

	private String low;

	private String market;

	private String name;

	private String pmpTopic;

	private String product;

	private String productIcon;

	/**
	 * Stored as given and never derived from bid and ask in this class.
	 */
	private String spread;

	private String symbol;

	/**
	 * Held as a String, so a large volume is kept intact here. Parsing it into an int can overflow
	 * where a long would not.
	 */
	private String volume;

	public String getAsk() {
		return ask;
	}

	public String getBid() {
		return bid;
	}

	public String getChange() {
		return change;
	}

	public String getChangePercent() {
		return changePercent;
	}

	public String getCounterID() {
		return counterID;
	}

	public String getHigh() {
		return high;
	}

	public String getLastDone() {
		return lastDone;
	}

	public String getLow() {
		return low;
	}

	public String getMarket() {
		return market;
	}

	public String getName() {
		return name;
	}

	public String getPmpTopic() {
		return pmpTopic;
	}

	public String getProduct() {
		return product;
	}

	public String getProductIcon() {
		return productIcon;
	}

	public String getSpread() {
		return spread;
	}

	public String getSymbol() {
		return symbol;
	}

	public String getVolume() {
		return volume;
	}

	public void setAsk(String ask) {
		this.ask = ask;
	}

	public void setBid(String bid) {
		this.bid = bid;
	}

	public void setChange(String change) {
		this.change = change;
	}

	public void setChangePercent(String changepercent) {
		changePercent = changepercent;
	}

	public void setCounterID(String counterid) {
		counterID = counterid;
	}

	public void setHigh(String high) {
		this.high = high;
	}

	public void setLastDone(String lastdone) {
		lastDone = lastdone;
	}

	public void setLow(String low) {
		this.low = low;
	}

	public void setMarket(String market) {
		this.market = market;
	}

	public void setName(String name) {
		this.name = name;
	}

	public void setPmpTopic(String pmptopic) {
		pmpTopic = pmptopic;
	}

	public void setProduct(String product) {
		this.product = product;
	}

	public void setProductIcon(String producticon) {
		productIcon = producticon;
	}

	public void setSpread(String spread) {
		this.spread = spread;
	}

	public void setSymbol(String symbol) {
		this.symbol = symbol;
	}

	public void setVolume(String volume) {
		this.volume = volume;
	}
}
