/*
 * Extends Price with feed identifiers (symbol, PMP topic, counter ID) and dealing details, and
 * applies coded price updates onto an existing instance. update decodes each map key as a
 * PMPPriceFields code and routes the value through the inherited formatting setters, so values
 * arrive trimmed and grouped as Price defines. clone gives a field-by-field copy.
 */
package b2b.android.lib.pojo.counter;

import java.util.Map;
import java.util.Set;

/**
 * Implementing Cloneable is what lets Object.clone, called from clone(), succeed instead of
 * throwing CloneNotSupportedException.
 */
public class PriceList extends Price implements Cloneable {
    private String symbol;
    private String pmpTopic;
    private String counterID;
    private String spread;
    private String spTickSize;
    private String dealingDate;

    public String getSymbol() {
        return symbol;
    }

    public void setSymbol(String symbol) {
        this.symbol = symbol;
    }

    public String getPmpTopic() {
        return pmpTopic;
    }

    public void setPmpTopic(String pmpTopic) {
        this.pmpTopic = pmpTopic;
    }

    public String getCounterID() {
        return counterID;
    }

    public void setCounterID(String counterID) {
        this.counterID = counterID;
    }

    public String getSpread() {
        return spread;
    }

    public void setSpread(String spread) {
        this.spread = spread;
    }

    public String getSpTickSize() {
        return spTickSize;
    }

    public void setSpTickSize(String spTickSize) {
        this.spTickSize = spTickSize;
    }

    public String getDealingDate() {
        return dealingDate;
    }

    public void setDealingDate(String dealingDate) {
        this.dealingDate = dealingDate;
    }

    /**
     * Only the six fields declared here are printed; inherited prices are left out.
     */
    @Override
    public String toString() {
        return "PriceList{" +
                "symbol='" + symbol + '\'' +
                ", pmpTopic='" + pmpTopic + '\'' +
                ", counterID='" + counterID + '\'' +
                ", spread='" + spread + '\'' +
                ", spTickSize='" + spTickSize + '\'' +
                ", dealingDate='" + dealingDate + '\'' +
                '}';
    }

    /**
     * Each key is applied on its own, so iteration order does not matter except on failure. A
     * non-numeric key makes Integer.parseInt throw NumberFormatException, leaving the keys already
     * visited applied. Unknown codes are skipped. A null value keeps prior data for the price
     * fields, but a null NAME clears counterName.
     */
    public void update(Map<String, String> map) {
        Set<String> set = map.keySet();
        for (String key : set) {
            String value = map.get(key);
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
                case PMPPriceFields.OPEN:
                    setOpen(value);
                    break;
                case PMPPriceFields.HIGH:
                    setHigh(value);
                    break;
                case PMPPriceFields.LOW:
                    setLow(value);
                    break;
                // TRADE_PRICE is stored as prevClose.
                case PMPPriceFields.TRADE_PRICE:
                    setPrevClose(value);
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

    /**
     * Object.clone makes a shallow copy. Every field is an immutable String, so the copy's setters
     * can change it without affecting the source.
     */
    @Override
    public Object clone() throws CloneNotSupportedException {
        return super.clone();
    }
}
