/*
 * Carries a short quote for one counter as a Response, with its values kept exactly as received.
 * Unlike Price, its setters do no null check, trimming, grouping or '%' suffixing, so a null or
 * "-" overwrites the field and numbers keep their original format. update applies a map of
 * PMPPriceFields-coded entries to the same fields, covering fewer codes than PriceList.update.
 */
package b2b.android.lib.pojo.counter;

import b2b.android.lib.pojo.Response;

import java.util.Map;
import java.util.Set;

public class STShortCounterInfoResult extends Response {
    private String counterName;
    private String counterCode;
    private String market;
    private String delayIndicator;
    private String lastDone;
    private String change;
    private String changePercent;
    private String bid;
    private String ask;
    private String bVolK;
    private String sVolK;
    private String low;
    private String high;
    private String volK;
    /**
     * pmpTopic, counterCode, market and delayIndicator are never set by update and must be set
     * directly.
     */
    private String pmpTopic;

    public String getCounterName() {
        return counterName;
    }

    public void setCounterName(String counterName) {
        this.counterName = counterName;
    }

    public String getCounterCode() {
        return counterCode;
    }

    public void setCounterCode(String counterCode) {
        this.counterCode = counterCode;
    }

    public String getMarket() {
        return market;
    }

    public void setMarket(String market) {
        this.market = market;
    }

    public String getDelayIndicator() {
        return delayIndicator;
    }

    public void setDelayIndicator(String delayIndicator) {
        this.delayIndicator = delayIndicator;
    }

    public String getLastDone() {
        return lastDone;
    }

    /**
     * Stored raw, unlike Price.setLastDone, which trims and groups the same kind of value.
     */
    public void setLastDone(String lastDone) {
        this.lastDone = lastDone;
    }

    public String getChange() {
        return change;
    }

    public void setChange(String change) {
        this.change = change;
    }

    public String getChangePercent() {
        return changePercent;
    }

    /**
     * No "%" is appended here, so the string keeps whatever form the source sent.
     */
    public void setChangePercent(String changePercent) {
        this.changePercent = changePercent;
    }

    public String getBid() {
        return bid;
    }

    public void setBid(String bid) {
        this.bid = bid;
    }

    public String getAsk() {
        return ask;
    }

    public void setAsk(String ask) {
        this.ask = ask;
    }

    public String getbVolK() {
        return bVolK;
    }

    public void setbVolK(String bVolK) {
        this.bVolK = bVolK;
    }

    public String getsVolK() {
        return sVolK;
    }

    public void setsVolK(String sVolK) {
        this.sVolK = sVolK;
    }

    public String getLow() {
        return low;
    }

    public void setLow(String low) {
        this.low = low;
    }

    public String getHigh() {
        return high;
    }

    public void setHigh(String high) {
        this.high = high;
    }

    public String getVolK() {
        return volK;
    }

    public void setVolK(String volK) {
        this.volK = volK;
    }

    public String getPmpTopic() {
        return pmpTopic;
    }

    public void setPmpTopic(String pmpTopic) {
        this.pmpTopic = pmpTopic;
    }

    /**
     * Only this class's fields are printed; nothing from Response is included.
     */
    @Override
    public String toString() {
        return "STShortCounterInfoResult{" +
                "counterName='" + counterName + '\'' +
                ", counterCode='" + counterCode + '\'' +
                ", market='" + market + '\'' +
                ", delayIndicator='" + delayIndicator + '\'' +
                ", lastDone='" + lastDone + '\'' +
                ", change='" + change + '\'' +
                ", changePercent='" + changePercent + '\'' +
                ", bid='" + bid + '\'' +
                ", ask='" + ask + '\'' +
                ", bVolK='" + bVolK + '\'' +
                ", sVolK='" + sVolK + '\'' +
                ", low='" + low + '\'' +
                ", high='" + high + '\'' +
                ", volK='" + volK + '\'' +
                ", pmpTopic='" + pmpTopic + '\'' +
                '}';
    }

    /**
     * Each key must be a decimal integer string, or Integer.parseInt throws NumberFormatException
     * and stops the loop midway with earlier keys already applied. OPEN, TRADE_PRICE and any other
     * unmatched code fall through the switch and are ignored. A null value in the map sets its
     * field to null, since these setters do not filter it.
     */
    public void update(Map<String, String> map) {
        Set<String> set = map.keySet();
        for (String key : set) {
            String value = map.get(key);
            // Signed keys still parse: for example "-9" gives -9, which matches no case and is
            // skipped.
            switch (Integer.parseInt(key)) {
                case PMPPriceFields.NAME:
                    setCounterName(value);
                    break;
                case PMPPriceFields.LAST_DONE:
                    setLastDone(value);
                    break;
                case PMPPriceFields.CHANGE:
                    setChange(value);
                    break;
                case PMPPriceFields.CHANGE_PERCENT:
                    setChangePercent(value);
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
                case PMPPriceFields.VOLUME:
                    setVolK(value);
                    break;
                case PMPPriceFields.BUY_VOLUME:
                    setbVolK(value);
                    break;
                case PMPPriceFields.SELL_VOLUME:
                    setsVolK(value);
                    break;
            }
        }
    }
}
