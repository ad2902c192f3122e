package pmobile.android.lib.pmp.pojo;

import java.util.Map;

import pmobile.android.lib.pmp.enums.PMPPriceFields;

/**
 * Holds one quote's fields as display strings. Every field starts as "" rather than null, so
 * getters never return null.
 */
public class PriceData {

	/**
	 * tradePrice has no field id, so update never sets it; only setTradePrice changes it.
	 */
	private String exchange = "", name = "", symbol = "", bid = "", ask = "", high = "", low = "", tradePrice = "",
			lastDone = "", vol = "", change = "", open = "", upDown = "", buyVol = "", sellVol = "",
			changePercent = "", timeDone = "";

	/**
	 * @return the name
	 */
	public String getName() {
		return name;
	}

	/**
	 * @param name
	 *            the name to set
	 */
	public void setName(String name) {

		// Null, empty or whitespace-only input is ignored and the old value is kept, so a partial
		// update cannot blank a field. Every setter follows this rule.
		if (!isEmptyNull(name)) {
			this.name = name;
		}
	}

	/**
	 * @return the symbol
	 */
	public String getSymbol() {
		return symbol;
	}

	/**
	 * @param symbol
	 *            the symbol to set
	 */
	public void setSymbol(String symbol) {

		if (!isEmptyNull(symbol)) {
			this.symbol = symbol;
		}
	}

	/**
	 * @return the bid
	 */
	public String getBid() {
		return bid;
	}

	/**
	 * @param bid
	 *            the bid to set
	 */
	public void setBid(String bid) {

		if (!isEmptyNull(bid)) {
			this.bid = bid;
		}
	}

	/**
	 * @return the ask
	 */
	public String getAsk() {
		return ask;
	}

	/**
	 * @param ask
	 *            the ask to set
	 */
	public void setAsk(String ask) {

		if (!isEmptyNull(ask)) {
			this.ask = ask;
		}
	}

	/**
	 * @return the high
	 */
	public String getHigh() {
		return high;
	}

	/**
	 * @param high
	 *            the high to set
	 */
	public void setHigh(String high) {

		if (!isEmptyNull(high)) {
			this.high = high;
		}
	}

	/**
	 * @return the low
	 */
	public String getLow() {
		return low;
	}

	/**
	 * @param low
	 *            the low to set
	 */
	public void setLow(String low) {

		if (!isEmptyNull(low)) {
			this.low = low;
		}
	}

	/**
	 * @return the tradePrice
	 */
	public String getTradePrice() {
		return tradePrice;
	}

	/**
	 * @param tradePrice
	 *            the tradePrice to set
	 */
	public void setTradePrice(String tradePrice) {

		if (!isEmptyNull(tradePrice)) {
			this.tradePrice = tradePrice;
		}
	}

	/**
	 * @return the lastDone
	 */
	public String getLastDone() {
		return lastDone;
	}

	/**
	 * @param lastDone
	 *            the lastDone to set
	 */
	public void setLastDone(String lastDone) {

		if (!isEmptyNull(lastDone)) {
			this.lastDone = lastDone;
		}
	}

	/**
	 * @return the vol
	 */
	public String getVol() {
		return vol;
	}

	/**
	 * @param vol
	 *            the vol to set
	 */
	public void setVol(String vol) {

		if (!isEmptyNull(vol)) {
			this.vol = vol;
		}
	}

	/**
	 * @return the change
	 */
	public String getChange() {
		return change;
	}

	/**
	 * @param change
	 *            the change to set
	 */
	public void setChange(String change) {

		if (!isEmptyNull(change)) {
			this.change = change;
		}
	}

	/**
	 * @return the open
	 */
	public String getOpen() {
		return open;
	}

	/**
	 * @param open
	 *            the open to set
	 */
	public void setOpen(String open) {

		if (!isEmptyNull(open)) {
			this.open = open;
		}
	}

	/**
	 * @return the upDown
	 */
	public String getUpDown() {
		return upDown;
	}

	/**
	 * @param upDown
	 *            the upDown to set
	 */
	public void setUpDown(String upDown) {

		if (!isEmptyNull(upDown)) {
			this.upDown = upDown;
		}
	}

	/**
	 * @return the buyVol
	 */
	public String getBuyVol() {
		return buyVol;
	}

	/**
	 * @param buyVol
	 *            the buyVol to set
	 */
	public void setBuyVol(String buyVol) {

		if (!isEmptyNull(buyVol)) {
			this.buyVol = buyVol;
		}
	}

	/**
	 * @return the sellVol
	 */
	public String getSellVol() {
		return sellVol;
	}

	/**
	 * @param sellVol
	 *            the sellVol to set
	 */
	public void setSellVol(String sellVol) {

		if (!isEmptyNull(sellVol)) {
			this.sellVol = sellVol;
		}
	}

	/**
	 * @return the changePercent
	 */
	public String getChangePercent() {
		return changePercent;
	}

	/**
	 * @param changePercent
	 *            the changePercent to set
	 */
	public void setChangePercent(String changePercent) {

		if (!isEmptyNull(changePercent)) {
			this.changePercent = changePercent;
		}
	}

	public String getTimeDone() {

		return timeDone;
	}

	public void setTimeDone(String timeDone) {

		if (!isEmptyNull(timeDone)) {
			this.timeDone = timeDone;
		}
	}

	/**
	 * @return the exchange
	 */
	public String getExchange() {
		return exchange;
	}

	/**
	 * @param exchange
	 *            the exchange to set
	 */
	public void setExchange(String exchange) {

		if (!isEmptyNull(exchange)) {
			this.exchange = exchange;
		}
	}

	/**
	 * Applies a partial update keyed by field id as a decimal string, for example {"5": "1.23"}
	 * sets bid. Keys that match no id are skipped, and a blank value leaves its field unchanged.
	 */
	public void update(Map<String, String> data) {

		for (String k : data.keySet()) {

			String v = data.get(k);

			// A key that is not a decimal integer throws NumberFormatException and stops the loop,
			// so entries not yet visited are never applied.
			switch (Integer.parseInt(k)) {
			case PMPPriceFields.NAME:
				setName(v);
				break;
			case PMPPriceFields.SYMBOL:
				setSymbol(v);
				break;
			case PMPPriceFields.BID:
				setBid(v);
				break;
			case PMPPriceFields.ASK:
				setAsk(v);
				break;
			case PMPPriceFields.HIGH:
				setHigh(v);
				break;
			case PMPPriceFields.LOW:
				setLow(v);
				break;
			case PMPPriceFields.LAST_DONE:
				setLastDone(v);
				break;
			case PMPPriceFields.VOLUME:
				setVol(v);
				break;
			case PMPPriceFields.CHANGE:
				setChange(v);
				break;
			case PMPPriceFields.OPEN:
				setOpen(v);
				break;
			case PMPPriceFields.UPDOWN:
				setUpDown(v);
				break;
			case PMPPriceFields.BUY_VOLUME:
				setBuyVol(v);
				break;
			case PMPPriceFields.SELL_VOLUME:
				setSellVol(v);
				break;
			case PMPPriceFields.CHANGE_PERCENT:
				setChangePercent(v);
				break;
			case PMPPriceFields.TIME_DONE:
				// This is the last case, so leaving out a break falls through to nothing.
				setTimeDone(v);

			}
		}
	}

	/**
	 * Counts a whitespace-only string as empty, so "  " never replaces a value.
	 */
	private boolean isEmptyNull(String value) {

		return value == null || value.trim().isEmpty();
	}
}
