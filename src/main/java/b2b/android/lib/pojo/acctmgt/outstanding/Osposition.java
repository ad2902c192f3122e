/*
 * Top level of the outstanding grouping: one due date and its per-currency List entries.
 */
package b2b.android.lib.pojo.acctmgt.outstanding;

/**
 * Outstanding positions due on one date, grouped by currency.
 */
public class Osposition {

    private String dueDate;
    /**
     * A java.util.List of this package's List class; the two share a simple name, so the outer
     * type is written in full.
     */
    private java.util.List<List> list;

    public String getDueDate() {
        return dueDate;
    }

    public void setDueDate(String dueDate) {
        this.dueDate = dueDate;
    }

    public java.util.List<List> getList() {
        return list;
    }

    public void setList(java.util.List<List> list) {
        this.list = list;
    }

    @Override
    public String toString() {
        return "Osposition{" + "dueDate=" + dueDate + ", " + "list=" + list + "}";
    }
}
