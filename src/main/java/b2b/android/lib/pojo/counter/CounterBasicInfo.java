/*
 * Carries the basic description of one counter as strings plus an index flag and a minimum
 * quantity, with plain accessors and no validation. Unset strings are null, isIndex defaults to
 * false and minQty defaults to 0.
 */
package b2b.android.lib.pojo.counter;

public class CounterBasicInfo {
	private String counterID;
	private String name;
	private String code;
	private String symbol;
	private String market;
	private String exchange;
	private String exchangeDisplay;
	/**
	 * The accessor pair is isIndex() and setIndex(), so bean-style tools see this property as
	 * index rather than isIndex.
	 */
	private boolean isIndex;
	/**
	 * Stored as an int with no range check; nothing here rejects zero or negative values.
	 */
	private int minQty;
	private String delayIndicator;

	public String getCounterID() {
		return counterID;
	}

	public void setCounterID(String counterID) {
		this.counterID = counterID;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getCode() {
		return code;
	}

	public void setCode(String code) {
		this.code = code;
	}

	public String getSymbol() {
		return symbol;
	}

	public void setSymbol(String symbol) {
		this.symbol = symbol;
	}

	public String getMarket() {
		return market;
	}

	public void setMarket(String market) {
		this.market = market;
	}

	public String getExchange() {
		return exchange;
	}

	public void setExchange(String exchange) {
		this.exchange = exchange;
	}

	public String getExchangeDisplay() {
		return exchangeDisplay;
	}

	public void setExchangeDisplay(String exchangeDisplay) {
		this.exchangeDisplay = exchangeDisplay;
	}

	public boolean isIndex() {
		return isIndex;
	}

	public void setIndex(boolean isIndex) {
		this.isIndex = isIndex;
	}

	public int getMinQty() {
		return minQty;
	}

	public void setMinQty(int minQty) {
		this.minQty = minQty;
	}

	public String getDelayIndicator() {
		return delayIndicator;
	}

	public void setDelayIndicator(String delayIndicator) {
		this.delayIndicator = delayIndicator;
	}

	@Override
	public String toString() {
		// String fields are wrapped in single quotes, so a null shows as 'null' and an empty value
		// as ''. isIndex and minQty print bare.
		return "CounterBasicInfo{" +
				"counterID='" + counterID + '\'' +
				", name='" + name + '\'' +
				", code='" + code + '\'' +
				", symbol='" + symbol + '\'' +
				", market='" + market + '\'' +
				", exchange='" + exchange + '\'' +
				", exchangeDisplay='" + exchangeDisplay + '\'' +
				", isIndex=" + isIndex +
				", minQty=" + minQty +
				'}';
	}
}
