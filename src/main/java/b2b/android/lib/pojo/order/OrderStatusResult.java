/*
 * Wraps a Response with a list of OrderStatus records and a passwordRequire flag, both null until
 * set.
 */
package b2b.android.lib.pojo.order;

import b2b.android.lib.pojo.Response;

import java.util.List;

public class OrderStatusResult extends Response {

    private List<OrderStatus> orders;
    private Boolean passwordRequire;

    public List<OrderStatus> getOrders() {
        return orders;
    }

    public void setOrders(List<OrderStatus> orders) {
        this.orders = orders;
    }

    public Boolean getPasswordRequire() {
        return passwordRequire;
    }

    public void setPasswordRequire(Boolean passwordRequire) {
        this.passwordRequire = passwordRequire;
    }

    /**
     * Prints only the orders list and leaves out passwordRequire and Response's fields.
     */
    @Override
    public String toString() {
        return "OrderStatusResult{" +
                "orders=" + orders +
                '}';
    }
}
