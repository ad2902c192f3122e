/*
 * Middle level of the profit and loss tree: Holding groups by exchange, this class groups by
 * currency, and each ListInfo is one position row.
 */
package b2b.android.lib.pojo.acctmgt.profitloss;

import java.util.List;

/**
 * Positions in one currency and their unrealised profit or loss.
 */
public class Currency {

    private String currency;
    /**
     * The per-currency total comes from the response; it is not summed from the rows' unrealizedPL
     * values here.
     */
    private String unrealizedPL;
    private List<ListInfo> list;

    public String getCurrency() {
        return currency;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public String getUnrealizedPL() {
        return unrealizedPL;
    }

    public void setUnrealizedPL(String unrealizedPL) {
        this.unrealizedPL = unrealizedPL;
    }

    public List<ListInfo> getList() {
        return list;
    }

    public void setList(List<ListInfo> list) {
        this.list = list;
    }

    @Override
    public String toString() {
        // The nested rows are printed through ListInfo.toString.
        return "Currency{" + "currency=" + currency + ", " + "unrealizedPL=" + unrealizedPL + ", " + "list=" + list + "}";
    }
}
