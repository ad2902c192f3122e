/*
 * A Response holding per-exchange trade settings; the list is null until set.
 */
package b2b.android.lib.pojo.trade;

import b2b.android.lib.pojo.Response;

import java.util.List;

public class TradeSettingResult extends Response {

    /**
     * Declared without private, so code in the same package can read or replace it without going
     * through the setter.
     */
    List<TradeSettingExchange> exchanges;
    public List<TradeSettingExchange> getExchanges() {
        return exchanges;
    }
    public void setExchanges(List<TradeSettingExchange> exchanges) {
        this.exchanges = exchanges;
    }

    @Override
    public String toString() {
        return "TradeSettingResult{" +
                "exchanges=" + exchanges +
                '}';
    }
}
