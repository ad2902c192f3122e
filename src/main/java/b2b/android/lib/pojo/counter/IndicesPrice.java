/*
 * Holds a streamed price snapshot for one index counter, extending Price with display flags and
 * identity strings. Feed data arrives in update as a map from numeric field ids to string values,
 * and each recognised id is passed to a setter that this class does not define, so it comes from
 * Price or a supertype. Most displayed values have a pair of booleans, a Red flag and a
 * StreamingFlashRequired flag, which are only stored and returned here. Nothing in this class
 * derives those flags from incoming values, so callers must set them.
 */
package b2b.android.lib.pojo.counter;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class IndicesPrice extends Price {

	/**
	 * Each value's Red and StreamingFlashRequired flags start false and change only through their
	 * own setters.
	 */
	private boolean openRed;
	private boolean openStreamingFlashRequired;
	
	private boolean highRed;
	private boolean highStreamingFlashRequired;
	
	private boolean lowRed;
	private boolean lowStreamingFlashRequired;
	
	private boolean prevCloseRed;
	private boolean prevCloseStreamingFlashRequired;

	/**
	 * These six fields start with a capital letter, so their setters assign them without this and
	 * take parameters named sVolK, bVolK and volK.
	 */
	private boolean SVolKRed;
	private boolean SVolKStreamingFlashRequired;
	private boolean BVolKRed;
	private boolean BVolKStreamingFlashRequired;
	private boolean volKRed;
	private boolean volKStreamingFlashRequired;	
	
	/**
	 * The identity strings are never filled by update. They stay null until their setters run, and
	 * they are the only fields that toString prints.
	 */
	private String pmpTopic;
	private String symbol;
	private String market;
	private String exchange;
	private String counterID;
	private String heatMap;
	
	private boolean changeRed ;
	private boolean changeStreamingFlashRequired ;
	/**
	 * The explicit false initialisers give the same value Java already gives an uninitialised
	 * boolean field.
	 */
	private boolean isLTPStreamingFlashRequired = false;
	private boolean isBidStreamingFlashRequired = false;
	private boolean isAskStreamingFlashRequired = false;
	private boolean changePercentStreamingFlashRequired;
	private boolean isBidRed =false;
	private boolean isAskRed =false;
	private boolean changePercentRed;

	private boolean isLTPRed = false;
	
	/**
	 * Starts as an empty list owned by this object. setColumnValues replaces the reference rather
	 * than copying the contents.
	 */
	List<String> columnValues = new ArrayList<String>();

	// Keys are numeric field ids from the price feed
	public void update(Map<String, String> fields) {
		// Every entry is applied straight away with no batching, so a map holding only the bid and
		// the ask changes just those two values. Fields not in the map keep their earlier values.
		for (String key : fields.keySet()) {
			String value = fields.get(key);
			// A key that is not a decimal integer makes Integer.parseInt throw
			// NumberFormatException. That ends the loop midway, with entries handled earlier
			// already applied. An id that matches no case falls through the switch and is ignored.
			switch (Integer.parseInt(key)) {
			case PMPPriceFields.NAME:
				setCounterName(value);
				break;
			case PMPPriceFields.BID:
				setBid(value);
				break;
			case PMPPriceFields.ASK:
				setAsk(value);
				break;
			case PMPPriceFields.HIGH:
				setHigh(value);
				break;
			case PMPPriceFields.LOW:
				setLow(value);
				break;				
			case PMPPriceFields.LAST_DONE:
				setLastDone(value);
				break;
            case PMPPriceFields.CHANGE:
                setChange(value);
                break;
            case PMPPriceFields.OPEN:
            	setOpen(value);
            	break;
            // The TRADE_PRICE id is stored through setPrevClose. There is no separate trade-price
            // setter in this switch.
            case PMPPriceFields.TRADE_PRICE:
				setPrevClose(value);
				break;				
            // Volume values are passed on as the raw feed strings. Parsing or unit conversion, if
            // any, happens in the setter.
            case PMPPriceFields.VOLUME:
            	setVolK(value);
            	break;
            case PMPPriceFields.CHANGE_PERCENT:
            	setChangePercent(value);
            	break;
            // BUY_VOLUME and SELL_VOLUME go to setbVolK and setsVolK, whose lower-case prefixes
            // differ from the BVolK and SVolK flag accessors in this class.
            case PMPPriceFields.BUY_VOLUME:
            	setbVolK(value);
            	break;
            case PMPPriceFields.SELL_VOLUME:
            	setsVolK(value);
            	break;

			}
		}

	}


	public String getPmpTopic() {
		return pmpTopic;
	}

	public void setPmpTopic(String pmpTopic) {
		this.pmpTopic = pmpTopic;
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

	public String getCounterID() {
		return counterID;
	}

	public void setCounterID(String counterID) {
		this.counterID = counterID;
	}

	/**
	 * Prints only the five identity strings. Price values, flags and column values are left out,
	 * so two snapshots of one counter print identically.
	 */
	@Override
	public String toString() {
		return "IndicesPrice{" +
				"pmpTopic='" + pmpTopic + '\'' +
				", symbol='" + symbol + '\'' +
				", market='" + market + '\'' +
				", exchange='" + exchange + '\'' +
				", counterID='" + counterID + '\'' +
				'}';
	}

	public String getHeatMap() {
		return heatMap;
	}

	public void setHeatMap(String heatMap) {
		this.heatMap = heatMap;
	}

	public boolean isOpenRed() {
		return openRed;
	}

	public void setOpenRed(boolean openRed) {
		this.openRed = openRed;
	}

	public boolean isOpenStreamingFlashRequired() {
		return openStreamingFlashRequired;
	}

	public void setOpenStreamingFlashRequired(boolean openStreamingFlashRequired) {
		this.openStreamingFlashRequired = openStreamingFlashRequired;
	}

	public boolean isHighRed() {
		return highRed;
	}

	public void setHighRed(boolean highRed) {
		this.highRed = highRed;
	}

	public boolean isHighStreamingFlashRequired() {
		return highStreamingFlashRequired;
	}

	public void setHighStreamingFlashRequired(boolean highStreamingFlashRequired) {
		this.highStreamingFlashRequired = highStreamingFlashRequired;
	}

	public boolean isLowRed() {
		return lowRed;
	}

	public void setLowRed(boolean lowRed) {
		this.lowRed = lowRed;
	}

	public boolean isLowStreamingFlashRequired() {
		return lowStreamingFlashRequired;
	}

	public void setLowStreamingFlashRequired(boolean lowStreamingFlashRequired) {
		this.lowStreamingFlashRequired = lowStreamingFlashRequired;
	}

	public boolean isPrevCloseRed() {
		return prevCloseRed;
	}

	public void setPrevCloseRed(boolean prevCloseRed) {
		this.prevCloseRed = prevCloseRed;
	}

	public boolean isPrevCloseStreamingFlashRequired() {
		return prevCloseStreamingFlashRequired;
	}

	public void setPrevCloseStreamingFlashRequired(boolean prevCloseStreamingFlashRequired) {
		this.prevCloseStreamingFlashRequired = prevCloseStreamingFlashRequired;
	}

	/**
	 * The accessors for the sell, buy and total volume flags read and write the capitalised fields
	 * directly.
	 */
	public boolean isSVolKRed() {
		return SVolKRed;
	}


	public void setSVolKRed(boolean sVolK) {
		SVolKRed = sVolK;
	}


	public boolean isSVolKStreamingFlashRequired() {
		return SVolKStreamingFlashRequired;
	}


	public void setSVolKStreamingFlashRequired(boolean sVolKStreamingFlashRequired) {
		SVolKStreamingFlashRequired = sVolKStreamingFlashRequired;
	}


	public boolean isBVolKRed() {
		return BVolKRed;
	}


	public void setBVolKRed(boolean bVolK) {
		BVolKRed = bVolK;
	}


	public boolean isBVolKStreamingFlashRequired() {
		return BVolKStreamingFlashRequired;
	}


	public void setBVolKStreamingFlashRequired(boolean bVolKStreamingFlashRequired) {
		BVolKStreamingFlashRequired = bVolKStreamingFlashRequired;
	}


	public boolean isVolKRed() {
		return volKRed;
	}


	public void setVolKRed(boolean volK) {
		volKRed = volK;
	}


	public boolean isVolKStreamingFlashRequired() {
		return volKStreamingFlashRequired;
	}


	public void setVolKStreamingFlashRequired(boolean volKStreamingFlashRequired) {
		this.volKStreamingFlashRequired = volKStreamingFlashRequired;
	}

	/**
	 * The last-done value's flags use the LTP prefix, backed by isLTP fields that start false.
	 */
	public boolean isLTPStreamingFlashRequired() {
		return isLTPStreamingFlashRequired;
	}

	public void setLTPStreamingFlashRequired(boolean isLTPStreamingFlashRequired) {
		this.isLTPStreamingFlashRequired = isLTPStreamingFlashRequired;
	}
	public boolean isBidStreamingFlashRequired() {
		return isBidStreamingFlashRequired;
	}

	public void setBidStreamingFlashRequired(boolean isBidStreamingFlashRequired) {
		this.isBidStreamingFlashRequired = isBidStreamingFlashRequired;
	}

	public boolean isAskStreamingFlashRequired() {
		return isAskStreamingFlashRequired;
	}
	public void setAskStreamingFlashRequired(boolean isAskStreamingFlashRequired) {
		this.isAskStreamingFlashRequired = isAskStreamingFlashRequired;
	}
	public boolean isBidRed() {
		return isBidRed;
	}

	public void setBidRed(boolean isBidRed) {
		this.isBidRed = isBidRed;
	}

	public boolean isAskRed() {
		return isAskRed;
	}

	public void setAskRed(boolean isAskRed) {
		this.isAskRed = isAskRed;
	}

	/**
	 * Returns the live list, not a copy, so a caller that adds to it changes this object's
	 * contents.
	 */
	public List<String> getColumnValues() {
		return columnValues;
	}

	/**
	 * Stores whatever reference is given, including null, in which case getColumnValues later
	 * returns null.
	 */
	public void setColumnValues(List<String> columnValues) {
		this.columnValues = columnValues;
	}


	public boolean isChangeRed() {
		return changeRed;
	}


	public void setChangeRed(boolean changeRed) {
		this.changeRed = changeRed;
	}


	public boolean isChangeStreamingFlashRequired() {
		return changeStreamingFlashRequired;
	}


	public void setChangeStreamingFlashRequired(boolean changeStreamingFlashRequired) {
		this.changeStreamingFlashRequired = changeStreamingFlashRequired;
	}

	public boolean isChangePercentStreamingFlashRequired() {
		return changePercentStreamingFlashRequired;
	}

	public void setChangePercentStreamingFlashRequired(boolean changePercentStreamingFlashRequired) {
		this.changePercentStreamingFlashRequired = changePercentStreamingFlashRequired;
	}

	public boolean isChangePercentRed() {
		return changePercentRed;
	}

	public void setChangePercentRed(boolean changePercentRed) {
		this.changePercentRed = changePercentRed;
	}


	public boolean isLTPRed() {
		return isLTPRed;
	}


	public void setLTPRed(boolean isLTPRed) {
		this.isLTPRed = isLTPRed;
	}
	
}
