/*
 * Holds one counter's quote as display-ready strings, normalising numeric text on the way in. The
 * price setters (last done, change, change percent, bid, ask, the three volumes, open, high, low,
 * previous close) all ignore null. Values of two characters or fewer are kept as given. Longer
 * values containing Constants.POINTER have their trailing zeros trimmed, and all but setChange and
 * setChangePercent then pass through STTopCounter.thousandSeparatorWithTrailingZero. The product
 * and fund fields are plain stores. Instances are filled through setters, including
 * PriceList.update, so a null price in an update never clears an earlier value.
 */
package b2b.android.lib.pojo.counter;

import b2b.android.lib.util.Constants;

public class Price {
    private String product;
    private String productIcon;
    private String counterName;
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

    /**
     * The descriptive fields below have plain setters with no null check or formatting, so a null
     * argument clears them.
     */
    private String currency;
    private String asset;
    private String oneYearReturn;
    private String threeYearReturn;
    private String minInvestment;
    private String subInvestment;
    private String serviceCharge;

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
     * A null argument cannot clear the field and the previous value stays in place; an empty
     * string is stored as is.
     */
    public void setLastDone(String lastDone) {
        if (lastDone == null)
            return;

        // Values of up to two characters, such as "0" or "-", skip every formatting step and are
        // stored unchanged.
        if (lastDone.length() > 2) {
            if (lastDone.contains(Constants.POINTER)) {
                // The two replaceAll calls strip trailing zeros and then a dangling '.': "12.500"
                // becomes "12.5", and "12.000" becomes "12." and then "12". This step only runs
                // when Constants.POINTER occurs in the value.
                lastDone = lastDone.replaceAll("0*$", "").replaceAll("\\.$", "");
            }
            // Grouping is applied after trimming, so the helper receives the shortened text.
            lastDone = STTopCounter.thousandSeparatorWithTrailingZero(lastDone);
            this.lastDone = lastDone;
        } else {
            this.lastDone = lastDone;
        }
    }

    public String getChange() {
        return change;
    }

    /**
     * Same null and length rules and the same trim as setLastDone, but the result is stored
     * without thousand grouping.
     */
    public void setChange(String change) {
        if (change == null)
            return;

        if (change.length() > 2) {
            if (change.contains(Constants.POINTER)) {
                change = change.replaceAll("0*$", "").replaceAll("\\.$", "");
            }
            this.change = change;
        } else {
            this.change = change;
        }
    }

    public String getChangePercent() {
        return changePercent;
    }

    public void setChangePercent(String changePercent) {
        // A lone "-" is ignored like null, so the last known percentage is kept.
        if (changePercent == null || changePercent.equalsIgnoreCase("-"))
            return;

        // A value that already carries "%" skips trimming and suffixing, so passing a stored value
        // back in does not produce "%%".
        if (changePercent.length() > 2 && !changePercent.contains("%")) {
            if (changePercent.contains(Constants.POINTER)) {
                changePercent = changePercent.replaceAll("0*$", "").replaceAll("\\.$", "");
            }
            // For example, "1.250" trims to "1.25" when the trim step runs and is stored as
            // "1.25%". A short value like "5" takes the else branch and gets no "%" at all.
            this.changePercent = changePercent + "%";
        } else {
            this.changePercent = changePercent;
        }
    }

    public String getBid() {
        return bid;
    }

    /**
     * Bid, ask, the volume fields, open, high, low and prevClose all follow the setLastDone
     * pattern: null is dropped, short values are stored raw, and longer ones are trimmed and then
     * grouped.
     */
    public void setBid(String bid) {
        if (bid == null)
            return;

        if (bid.length() > 2) {
            if (bid.contains(Constants.POINTER)) {
                bid = bid.replaceAll("0*$", "").replaceAll("\\.$", "");
            }
            bid = STTopCounter.thousandSeparatorWithTrailingZero(bid);
            this.bid = bid;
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
            if (ask.contains(Constants.POINTER)) {
                ask = ask.replaceAll("0*$", "").replaceAll("\\.$", "");
            }
            ask = STTopCounter.thousandSeparatorWithTrailingZero(ask);
            this.ask = ask;
        } else {
            this.ask = ask;
        }
    }

    public String getbVolK() {
        return bVolK;
    }

    /**
     * Volume strings go through the same decimal trim, so "3.0" containing Constants.POINTER drops
     * to "3" before grouping.
     */
    public void setbVolK(String bVolK) {
        if (bVolK == null)
            return;

        if (bVolK.length() > 2) {
            if (bVolK.contains(Constants.POINTER)) {
                bVolK = bVolK.replaceAll("0*$", "").replaceAll("\\.$", "");
            }
            bVolK = STTopCounter.thousandSeparatorWithTrailingZero(bVolK);
            this.bVolK = bVolK;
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
            if (sVolK.contains(Constants.POINTER)) {
                sVolK = sVolK.replaceAll("0*$", "").replaceAll("\\.$", "");
            }
            sVolK = STTopCounter.thousandSeparatorWithTrailingZero(sVolK);
            this.sVolK = sVolK;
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
            if (volK.contains(Constants.POINTER)) {
                volK = volK.replaceAll("0*$", "").replaceAll("\\.$", "");
            }
            volK = STTopCounter.thousandSeparatorWithTrailingZero(volK);
            this.volK = volK;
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
            if (open.contains(Constants.POINTER)) {
                open = open.replaceAll("0*$", "").replaceAll("\\.$", "");
            }
            open = STTopCounter.thousandSeparatorWithTrailingZero(open);
            this.open = open;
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
            if (high.contains(Constants.POINTER)) {
                high = high.replaceAll("0*$", "").replaceAll("\\.$", "");
            }
            high = STTopCounter.thousandSeparatorWithTrailingZero(high);
            this.high = high;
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
            if (low.contains(Constants.POINTER)) {
                low = low.replaceAll("0*$", "").replaceAll("\\.$", "");
            }
            low = STTopCounter.thousandSeparatorWithTrailingZero(low);
            this.low = low;
        } else {
            this.low = low;
        }
    }

    public String getPrevClose() {
        return prevClose;
    }

    /**
     * PriceList.update feeds this setter from PMPPriceFields.TRADE_PRICE; there is no separate
     * trade-price field.
     */
    public void setPrevClose(String prevClose) {
        if (prevClose == null)
            return;

        if (prevClose.length() > 2) {
            if (prevClose.contains(Constants.POINTER)) {
                prevClose = prevClose.replaceAll("0*$", "").replaceAll("\\.$", "");
            }
            prevClose = STTopCounter.thousandSeparatorWithTrailingZero(prevClose);
            this.prevClose = prevClose;
        } else {
            this.prevClose = prevClose;
        }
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

    /**
     * Prints every Price field; PriceList overrides this and prints only its own fields.
     */
    @Override
    public String toString() {
        return "Price{" +
                "product='" + product + '\'' +
                ", productIcon='" + productIcon + '\'' +
                ", counterName='" + counterName + '\'' +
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
                ", currency='" + currency + '\'' +
                ", asset='" + asset + '\'' +
                ", oneYearReturn='" + oneYearReturn + '\'' +
                ", threeYearReturn='" + threeYearReturn + '\'' +
                ", minInvestment='" + minInvestment + '\'' +
                ", subInvestment='" + subInvestment + '\'' +
                ", serviceCharge='" + serviceCharge + '\'' +
                '}';
    }
}
