package b2b.android.lib.pojo.counter;

import b2b.android.lib.pojo.Response;
import java.util.List;

/**
 * Prices of a list of counters.
 */
public class PriceListInfo extends Response {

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

    @Override
    public String toString() {
        return "PriceListInfo{" + "priceList=" + priceList + ", " + "counters=" + counters + "}" + super.toString();
    }
}
