/*
 * Holds a list of holdings with a currency and a total, both kept as text, and toString prints all
 * three before appending the parent Response's own text.
 */
package b2b.android.lib.pojo.acctmgt.profitloss;

import b2b.android.lib.pojo.Response;
import java.util.List;

/**
 * Profit and loss of the holdings, with their currency and total.
 */
public class ProfitLossResult extends Response {

    private List<Holding> holdings;
    private String currency;
    /**
     * The total is a String, not a number, so any arithmetic on it needs parsing by the caller.
     */
    private String total;

    public List<Holding> getHoldings() {
        return holdings;
    }

    public void setHoldings(List<Holding> holdings) {
        this.holdings = holdings;
    }

    public String getCurrency() {
        return currency;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public String getTotal() {
        return total;
    }

    public void setTotal(String total) {
        this.total = total;
    }

    @Override
    public String toString() {
        return "ProfitLossResult{" + "holdings=" + holdings + ", " + "currency=" + currency + ", " + "total=" + total + "}" + super.toString();
    }
}
