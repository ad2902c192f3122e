/*
 * Wraps a Response with a list of OrderStatusPastDate entries. The list is null until setDates
 * stores one, and toString prints it.
 */
package b2b.android.lib.pojo.order;

import b2b.android.lib.pojo.Response;

import java.util.List;

public class OrderStatusPastDateResult extends Response {

    private List<OrderStatusPastDate> dates;

    public List<OrderStatusPastDate> getDates() {
        return dates;
    }

    public void setDates(List<OrderStatusPastDate> dates) {
        this.dates = dates;
    }

    @Override
    public String toString() {
        return "OrderStatusPastDateResult{" +
                "dates=" + dates +
                '}';
    }
}
