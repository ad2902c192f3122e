package b2b.android.lib.pojo.counter;

import b2b.android.lib.pojo.Response;
import java.util.List;

/**
 * Prices of a list of counters.
 */
public class PriceListInfo extends Response implements Cloneable {

    private List<PriceList> priceList;
    private List<CounterID> counters;

    public List<PriceList> getPriceList() {
        return priceList;
    }

    public void setPriceList(List<PriceList> priceList) {
        this.priceList = priceList;
    }

    public List<CounterID> getCounters() {
        return counters;
    }

    public void setCounters(List<CounterID> counters) {
        this.counters = counters;
    }

    /**
     * A copy holding its own lists of the same price and counter entries, so a kept snapshot does
     * not change when the original's lists are changed.
     */
    @Override
    public Object clone() throws CloneNotSupportedException {
        PriceListInfo copy = (PriceListInfo) super.clone();
        copy.priceList = priceList == null ? null : new java.util.ArrayList<>(priceList);
        copy.counters = counters == null ? null : new java.util.ArrayList<>(counters);
        return copy;
    }

    @Override
    public String toString() {
        return "PriceListInfo{" + "priceList=" + priceList + ", " + "counters=" + counters + "}" + super.toString();
    }
}
