/*
 * Holds one quote row as display-ready strings, plus a pair of booleans per price or volume field
 * that callers set and read to mark the field red or flash it. update turns each streamed map key
 * into an integer field id and routes the value to the matching setter. The price and volume
 * setters skip null, trim trailing fractional zeros when the value contains Constants.POINTER, and
 * then add thousand separators through thousandSeparatorWithTrailingZero. change and changePercent
 * are only trimmed, and changePercent also gets a "%" suffix. Nothing in the class sets the
 * boolean flags itself.
 */
package b2b.android.lib.pojo.counter;

import b2b.android.lib.util.Constants;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class STTopCounter {

	private String product;
	private String productIcon;
	private String counterName;
	private String counterID;
	private String delayIndiciator;
	private String lastDone;
	private String change;
	private String changePercent;
	private String bid;
	private String ask;
	private String bVolK;
	private String sVolK;
	private String volK;
	private String open;
	private String high;
	private String low;
	private String prevClose;
	private String symbol;
	private String market;
	private String exchange;
	private String heatMap;
	/**
	 * Each field has a colour flag and a flash flag. Both default to false and change only through
	 * their setters.
	 */
	private boolean openRed, openStreamingFlashRequired;
	private boolean highRed, highStreamingFlashRequired;
	private boolean lowRed, lowStreamingFlashRequired;
	private boolean prevCloseRed, prevCloseStreamingFlashRequired;
	private boolean SVolKRed, SVolKStreamingFlashRequired;
	private boolean BVolKRed, BVolKStreamingFlashRequired;
	private boolean volKRed, volKStreamingFlashRequired;
	private boolean isLTPStreamingFlashRequired = false,
			isBidStreamingFlashRequired = false, isAskStreamingFlashRequired = false;
	private boolean isBidRed = false, isAskRed = false;
	private boolean isLTPRed = false;

	/**
	 * Starts as an empty list, not null. The getter returns this same list object, so a caller's
	 * edits change this row, and the setter replaces the reference outright.
	 */
	List<String> columnValues = new ArrayList<String>();
	private boolean changeRed, changeStreamingFlashRequired;
	private boolean changePercentStreamingFlashRequired, changePercentRed;

    /**
     * These fields are stored exactly as given, with no null check or formatting. Of them, only
     * pmpFeedCode is filled by update.
     */
    private String pmpTopic, currency, asset,
            oneYearReturn, threeYearReturn, minInvestment, subInvestment,
            serviceCharge, pmpFeedCode;

	public String getProduct() {
		return product;
	}

	public void setProduct(String product) {
		this.product = product;
	}

	public String getProductIcon() {
		return productIcon;
	}

	public void setProductIcon(String productIcon) {
		this.productIcon = productIcon;
	}

	public String getCounterName() {
		return counterName;
	}

	public void setCounterName(String counterName) {
		this.counterName = counterName;
	}

	public String getCounterID() {
		return counterID;
	}

	public void setCounterID(String counterID) {
		this.counterID = counterID;
	}

	public String getDelayIndiciator() {
		return delayIndiciator;
	}

	public void setDelayIndiciator(String delayIndiciator) {
		this.delayIndiciator = delayIndiciator;
	}

	public String getLastDone() {
		return lastDone;
	}

	/**
	 * A null value is ignored, so a stream update without this field keeps the last price shown.
	 */
	public void setLastDone(String lastDone) {

        if (lastDone == null)
            return;

		// Values of one or two characters are stored as received and never reach the number
		// formatter.
		if (lastDone.length() > 2) {
            // The first replacement removes every trailing zero and the second a dangling dot. For
            // example, 12.50 becomes 12.5, and 12.00 becomes 12. and then 12. Values without
            // Constants.POINTER keep their zeros, so 100 is not cut to 1.
            if (lastDone.contains(Constants.POINTER))
                lastDone = lastDone.replaceAll("0*$", "").replaceAll("\\.$", "");
            this.lastDone = lastDone;
			// This step runs after the trim, so 1234.50 ends up as 1,234.5. A non-numeric value
			// longer than two characters makes BigDecimal throw NumberFormatException here.
			this.lastDone = thousandSeparatorWithTrailingZero(this.lastDone);
		} else {
			this.lastDone = lastDone;
		}
	}

	public String getChange() {
		return change;
	}

	/**
	 * Unlike lastDone, change is not passed through the thousand-separator formatter. After the
	 * optional zero trim it is kept as received, so its sign and grouping are never re-rendered.
	 */
	public void setChange(String change) {

        if (change == null)
            return;

		if (change.length() > 2) {
            if (change.contains(Constants.POINTER))
                change = change.replaceAll("0*$", "").replaceAll("\\.$", "");
            this.change = change;
		} else {
			this.change = change;
		}
	}

	public String getChangePercent() {
		return changePercent;
	}

	/**
	 * A "-" placeholder is dropped like null, so the previous percentage stays in place.
	 */
	public void setChangePercent(String changePercent) {

        if (changePercent == null || changePercent.equalsIgnoreCase("-"))
            return;

		// A value that already contains "%" is never given a second one. For example, 1.50 becomes
		// 1.5% when it contains Constants.POINTER, and 2.5% is stored unchanged.
		if (changePercent.length() > 2 && !changePercent.contains("%")) {
            if (!changePercent.contains(Constants.POINTER))
                this.changePercent = changePercent + "%";
            else {
                changePercent = changePercent.replaceAll("0*$", "").replaceAll("\\.$", "");
                this.changePercent = changePercent + "%";
            }
		} else {
			// This branch also takes values of two characters or fewer, so a short value such as 5
			// is stored without a "%" suffix.
			this.changePercent = changePercent;
		}
	}
	
	public String getBid() {
		return bid;
	}

	public void setBid(String bid) {

        if (bid == null)
            return;

		// The ternary trims the zeros first and then formats the trimmed value, so 10.500 becomes
		// 10.5 before grouping. Values of three or more characters must therefore parse as a
		// BigDecimal.
		if (bid.length() > 2) {
			this.bid = bid.contains(Constants.POINTER) ? bid.replaceAll("0*$", "").replaceAll("\\.$", "")
					: bid;
			this.bid = thousandSeparatorWithTrailingZero(this.bid);
		} else {
			this.bid = bid;
		}
	}

	public String getAsk() {
		return ask;
	}

	public void setAsk(String ask) {

        if (ask == null)
            return;

		if (ask.length() > 2) {

			this.ask = ask.contains(Constants.POINTER) ? ask.replaceAll("0*$", "").replaceAll("\\.$", "")
					: ask;
			this.ask = thousandSeparatorWithTrailingZero(this.ask);
		} else {
			this.ask = ask;
		}
	}
	public String getbVolK() {
		return bVolK;
	}

	/**
	 * Buy, sell and total volume all use the same trim-then-group steps as the prices. For
	 * example, 1500000 is stored as 1,500,000.
	 */
	public void setbVolK(String bVolK) {

        if (bVolK == null)
            return;

		if (bVolK.length() > 2) {

			this.bVolK = bVolK.contains(Constants.POINTER) ? bVolK.replaceAll("0*$", "").replaceAll("\\.$", "")
					: bVolK;
			this.bVolK = thousandSeparatorWithTrailingZero(this.bVolK);
		} else {
			this.bVolK = bVolK;
		}
	}
	public String getsVolK() {
		return sVolK;
	}

	public void setsVolK(String sVolK) {

        if (sVolK == null)
            return;

		if (sVolK.length() > 2) {

			this.sVolK = sVolK.contains(Constants.POINTER) ? sVolK.replaceAll("0*$", "").replaceAll("\\.$", "")
					: sVolK;
			this.sVolK = thousandSeparatorWithTrailingZero(this.sVolK);
		} else {
			this.sVolK = sVolK;
		}
	}
	public String getVolK() {
		return volK;
	}

	public void setVolK(String volK) {

        if (volK == null)
            return;

		if (volK.length() > 2) {

			this.volK = volK.contains(Constants.POINTER) ? volK.replaceAll("0*$", "").replaceAll("\\.$", "")
					: volK;
			this.volK = thousandSeparatorWithTrailingZero(this.volK);
		} else {
			this.volK = volK;
		}
	}
	public String getOpen() {
		return open;
	}

	public void setOpen(String open) {

        if (open == null)
            return;

		if (open.length() > 2) {

			this.open = open.contains(Constants.POINTER) ? open.replaceAll("0*$", "").replaceAll("\\.$", "")
					: open;
			this.open = thousandSeparatorWithTrailingZero(this.open);
		} else {
			this.open = open;
		}
	}
	public String getHigh() {
		return high;
	}

	public void setHigh(String high) {

        if (high == null)
            return;

		if (high.length() > 2) {

			this.high = high.contains(Constants.POINTER) ? high.replaceAll("0*$", "").replaceAll("\\.$", "")
					: high;
			this.high = thousandSeparatorWithTrailingZero(this.high);
		} else {
			this.high = high;
		}
	}
	public String getLow() {
		return low;
	}

	public void setLow(String low) {

        if (low == null)
            return;

		if (low.length() > 2) {

			this.low = low.contains(Constants.POINTER) ? low.replaceAll("0*$", "").replaceAll("\\.$", "")
					: low;
			this.low = thousandSeparatorWithTrailingZero(this.low);
		} else {
			this.low = low;
		}
	}

	public String getPrevClose() {
		return prevClose;
	}

	/**
	 * This is the field that update fills from PMPPriceFields.TRADE_PRICE. It follows the same
	 * null-skip, trim and grouping rules as the other prices.
	 */
	public void setPrevClose(String prevClose) {

        if (prevClose == null)
            return;

		if (prevClose.length() > 2) {

			this.prevClose = prevClose.contains(Constants.POINTER) ? prevClose.replaceAll("0*$", "").replaceAll("\\.$", "")
					: prevClose;
			this.prevClose = thousandSeparatorWithTrailingZero(this.prevClose);
		} else {
			this.prevClose = prevClose;
		}
	}

	public String getSymbol() {
		return symbol;
	}

	/**
	 * symbol, market and exchange have no null guard, so passing null clears them.
	 */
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

	public boolean isSVolKRed() {
		return SVolKRed;
	}

	public void setSVolKRed(boolean sVolKRed) {
		SVolKRed = sVolKRed;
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

	public void setBVolKRed(boolean bVolKRed) {
		BVolKRed = bVolKRed;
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

	public void setVolKRed(boolean volKRed) {
		this.volKRed = volKRed;
	}

	public boolean isVolKStreamingFlashRequired() {
		return volKStreamingFlashRequired;
	}

	public void setVolKStreamingFlashRequired(boolean volKStreamingFlashRequired) {
		this.volKStreamingFlashRequired = volKStreamingFlashRequired;
	}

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

	public List<String> getColumnValues() {
		return columnValues;
	}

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

    public String getPmpTopic() {
        return pmpTopic;
    }

    public void setPmpTopic(String pmpTopic) {
        this.pmpTopic = pmpTopic;
    }

    public String getCurrency() {
        return currency;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public String getAsset() {
        return asset;
    }

    public void setAsset(String asset) {
        this.asset = asset;
    }

    public String getOneYearReturn() {
        return oneYearReturn;
    }

    public void setOneYearReturn(String oneYearReturn) {
        this.oneYearReturn = oneYearReturn;
    }

    public String getThreeYearReturn() {
        return threeYearReturn;
    }

    public void setThreeYearReturn(String threeYearReturn) {
        this.threeYearReturn = threeYearReturn;
    }

    public String getMinInvestment() {
        return minInvestment;
    }

    public void setMinInvestment(String minInvestment) {
        this.minInvestment = minInvestment;
    }

    public String getSubInvestment() {
        return subInvestment;
    }

    public void setSubInvestment(String subInvestment) {
        this.subInvestment = subInvestment;
    }

    public String getServiceCharge() {
        return serviceCharge;
    }

    public void setServiceCharge(String serviceCharge) {
        this.serviceCharge = serviceCharge;
    }

    public String getPmpFeedCode() {
        return pmpFeedCode;
    }

    public void setPmpFeedCode(String pmpFeedCode) {
        this.pmpFeedCode = pmpFeedCode;
    }

    @Override
	public String toString() {
        // Only the identity and price strings are printed. The flag booleans, columnValues and the
        // fund-related fields such as currency and pmpFeedCode are left out.
        return "STTopCounter{" +
                "product='" + product + '\'' +
                ", productIcon='" + productIcon + '\'' +
                ", counterName='" + counterName + '\'' +
                ", counterID='" + counterID + '\'' +
                ", delayIndiciator='" + delayIndiciator + '\'' +
                ", lastDone='" + lastDone + '\'' +
                ", change='" + change + '\'' +
                ", changePercent='" + changePercent + '\'' +
                ", bid='" + bid + '\'' +
                ", ask='" + ask + '\'' +
                ", bVolK='" + bVolK + '\'' +
                ", sVolK='" + sVolK + '\'' +
                ", volK='" + volK + '\'' +
                ", open='" + open + '\'' +
                ", high='" + high + '\'' +
                ", low='" + low + '\'' +
                ", prevClose='" + prevClose + '\'' +
                ", symbol='" + symbol + '\'' +
                ", market='" + market + '\'' +
                ", exchange='" + exchange + '\'' +
                '}';
    }

    /**
     * Applies streamed values keyed by numeric field id.
     */
    public void update(Map<String, String> streams) {

		// Entries are applied in the map's own iteration order. Each field id maps to a separate
		// field, so that order does not change the result.
		for (String item : streams.keySet()) {
			String value = streams.get(item);

			// A key that is not a decimal integer throws NumberFormatException and stops the loop,
			// and entries not yet visited are not applied. Ids with no case below are skipped
			// silently.
			switch (Integer.parseInt(item)) {
                case PMPPriceFields.NAME:
                    // setCounterName has no null guard, so a null name in the stream clears the
                    // stored name.
                    this.setCounterName(value);
                    break;
				case PMPPriceFields.LAST_DONE:
					this.setLastDone(value);
					break;
				case PMPPriceFields.CHANGE:
					this.setChange(value);
					break;
				case PMPPriceFields.CHANGE_PERCENT:
					this.setChangePercent(value);
					break;
                case PMPPriceFields.BID:
                    this.setBid(value);
                    break;
                case PMPPriceFields.ASK:
                    this.setAsk(value);
                    break;
				case PMPPriceFields.BUY_VOLUME:
					this.setbVolK(value);
					break;
				case PMPPriceFields.SELL_VOLUME:
					this.setsVolK(value);
					break;
				case PMPPriceFields.VOLUME:
					this.setVolK(value);
					break;
				case PMPPriceFields.OPEN:
					this.setOpen(value);
					break;
				case PMPPriceFields.HIGH:
					this.setHigh(value);
					break;
				case PMPPriceFields.LOW:
					this.setLow(value);
					break;
				case PMPPriceFields.TRADE_PRICE: // previous close
					this.setPrevClose(value);
					break;
                // This literal id has to differ from every PMPPriceFields constant used above, or
                // the switch fails to compile with a duplicate case label. A null value here
                // clears pmpFeedCode, because its setter stores null.
                case 3: // pmp feed code
                    this.setPmpFeedCode(value);
                    break;
			}
		}
    }

    /**
     * Formats the number with thousand separators and drops trailing fractional zeros.
     * Values without a comma that contain "-" are returned unchanged.
     */
    public static String thousandSeparatorWithTrailingZero(String str) {
        // Locale.US fixes the grouping sign to ',' and the decimal sign to '.', whatever the
        // device locale is.
        DecimalFormat formatter = (DecimalFormat) NumberFormat.getNumberInstance(Locale.US);
        // The pattern groups digits in threes. It allows only one fraction digit until the next
        // line raises that limit.
        formatter.applyPattern("###,###.#");
        // Raising the limit to 15 lets setScale(15) digits survive formatting, so 3.14159 keeps
        // all five of its decimals.
        formatter.setMaximumFractionDigits(15);
        String output;
        // Grouped input is rebuilt from its plain digits, and negative input is formatted only on
        // this path. For example, -1,234.50 is stripped to -1234.50 and printed as -1,234.5.
        if (str.contains(",")) {
            // RoundingMode.DOWN truncates digits past the fifteenth decimal instead of rounding
            // them. stripTrailingZeros may produce an exponent form, for example 1000.00 becomes
            // 1E+3, but the formatter still prints 1,000.
            output = formatter.format(new BigDecimal(str.replace(",", "")).setScale(15, RoundingMode.DOWN).stripTrailingZeros());
            return output;
        } else {
            // For example, -1234.50 is returned with neither grouping nor zero trim. A minus sign
            // anywhere in the string takes this path.
            if (str.contains("-"))
                return str;

            // This is the plain positive path. For example, 9876543.2100 is truncated to 15
            // decimals, stripped to 9876543.21 and printed as 9,876,543.21.
            output = formatter.format(new BigDecimal(str).setScale(15, RoundingMode.DOWN).stripTrailingZeros());
            return output;
        }
    }

    /**
     * Only null counts as a loading value. Any non-null string, even one of length zero, returns
     * false.
     */
    public static boolean isLoadingValue(String value) {
        return value == null;
    }
}
