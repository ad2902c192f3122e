/*
 * Pairs a display string with a historyURI string as one past-date entry, read and written through
 * plain accessors.
 */
package b2b.android.lib.pojo.order;

public class OrderStatusPastDate {

    private String display;
    private String historyURI;

    public String getDisplay() {
        return display;
    }

    public void setDisplay(String display) {
        this.display = display;
    }

    public String getHistoryURI() {
        return historyURI;
    }

    public void setHistoryURI(String historyURI) {
        this.historyURI = historyURI;
    }

    /**
     * Prints both fields quoted, so a null shows as 'null'.
     */
    @Override
    public String toString() {
        return "OrderStatusPastDate{" +
                "display='" + display + '\'' +
                ", historyURI='" + historyURI + '\'' +
                '}';
    }
}
