/*
 * Wraps a Response that carries TradableExchange entries. The list is null until setExchanges
 * runs, and the getter hands back the stored list itself.
 */
package b2b.android.lib.pojo.trade;

import b2b.android.lib.pojo.Response;

import java.util.List;

public class TradableExchangeResult extends Response {

    private List<TradableExchange> exchanges;

    public List<TradableExchange> getExchanges() {
        return exchanges;
    }

    public void setExchanges(List<TradableExchange> exchanges) {
        this.exchanges = exchanges;
    }

    @Override
    public String toString() {
        return "TradableExchangeResult{" +
                "exchanges=" + exchanges +
                '}';
    }
}
