/*
 * Top level of the profit and loss tree: one exchange and its per-currency groups.
 */
package b2b.android.lib.pojo.acctmgt.profitloss;

import java.util.List;

/**
 * Positions of one exchange, grouped by currency.
 */
public class Holding {

    private String exchange;
    /**
     * One Currency entry per currency, in the order received; null if the JSON omits the field.
     */
    private List<Currency> currencies;

    public String getExchange() {
        return exchange;
    }

    public void setExchange(String exchange) {
        this.exchange = exchange;
    }

    public List<Currency> getCurrencies() {
        return currencies;
    }

    public void setCurrencies(List<Currency> currencies) {
        this.currencies = currencies;
    }

    @Override
    public String toString() {
        return "Holding{" + "exchange=" + exchange + ", " + "currencies=" + currencies + "}";
    }
}
