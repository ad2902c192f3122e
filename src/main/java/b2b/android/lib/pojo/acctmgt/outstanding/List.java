/*
 * Middle level of the outstanding tree: Osposition holds these per currency, and each of these
 * holds a list of positions. Because this class is named List, code in this package must write
 * java.util.List in full.
 */
package b2b.android.lib.pojo.acctmgt.outstanding;

/**
 * Outstanding positions of one currency within a due date, and their sub total.
 */
public class List {

    private String currency;
    /**
     * The sub total is a string from the response; it is not summed from the list here.
     */
    private String subTotal;
    /**
     * Fully qualified because the simple name List refers to this class.
     */
    private java.util.List<PositionsList> list;

    public String getCurrency() {
        return currency;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public String getSubTotal() {
        return subTotal;
    }

    public void setSubTotal(String subTotal) {
        this.subTotal = subTotal;
    }

    public java.util.List<PositionsList> getList() {
        return list;
    }

    public void setList(java.util.List<PositionsList> list) {
        this.list = list;
    }

    @Override
    public String toString() {
        return "List{currency=" + currency + ", subTotal=" + subTotal + ", list=" + list + "}";
    }
}
