/*
 * Records one history step of an order as eleven strings, with plain accessors and no logic. Some
 * fields come in similarly named pairs, such as time and transactionDateTime, statusDesc and
 * statusDescription, and qty and quantity. Each is stored on its own and nothing copies one into
 * the other, so a caller must read whichever was set. toString prints all eleven in declaration
 * order.
 */
package b2b.android.lib.pojo.order;

/**
 * One step of an order's history.
 */
public class OrderHistory {

    private String time;
    /**
     * This field is independent of time, and setting one leaves the other unchanged.
     */
    private String transactionDateTime;
    private String statusDesc;
    /**
     * Kept apart from statusDesc, and reading one never falls back to the other when it is null.
     */
    private String statusDescription;
    private String price;
    private String triggerPrice;
    /**
     * Prices are strings, so an unset trigger or OCO price is null rather than zero.
     */
    private String ocoPrice;
    private String qty;
    /**
     * Held apart from qty and remainingQuantity, and nothing here checks that the remaining amount
     * is below this quantity.
     */
    private String quantity;
    private String remainingQuantity;
    /**
     * Stays null unless setMessage is called.
     */
    private String message;

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getTransactionDateTime() {
        return transactionDateTime;
    }

    public void setTransactionDateTime(String transactionDateTime) {
        this.transactionDateTime = transactionDateTime;
    }

    public String getStatusDesc() {
        return statusDesc;
    }

    public void setStatusDesc(String statusDesc) {
        this.statusDesc = statusDesc;
    }

    public String getStatusDescription() {
        return statusDescription;
    }

    public void setStatusDescription(String statusDescription) {
        this.statusDescription = statusDescription;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getTriggerPrice() {
        return triggerPrice;
    }

    public void setTriggerPrice(String triggerPrice) {
        this.triggerPrice = triggerPrice;
    }

    public String getOcoPrice() {
        return ocoPrice;
    }

    public void setOcoPrice(String ocoPrice) {
        this.ocoPrice = ocoPrice;
    }

    public String getQty() {
        return qty;
    }

    public void setQty(String qty) {
        this.qty = qty;
    }

    public String getQuantity() {
        return quantity;
    }

    public void setQuantity(String quantity) {
        this.quantity = quantity;
    }

    public String getRemainingQuantity() {
        return remainingQuantity;
    }

    public void setRemainingQuantity(String remainingQuantity) {
        this.remainingQuantity = remainingQuantity;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    @Override
    public String toString() {
        // Builds the text in one concatenation, where null fields print as null.
        return "OrderHistory{" + "time=" + time + ", " + "transactionDateTime=" + transactionDateTime + ", " + "statusDesc=" + statusDesc + ", " + "statusDescription=" + statusDescription + ", " + "price=" + price + ", " + "triggerPrice=" + triggerPrice + ", " + "ocoPrice=" + ocoPrice + ", " + "qty=" + qty + ", " + "quantity=" + quantity + ", " + "remainingQuantity=" + remainingQuantity + ", " + "message=" + message + "}";
    }
}
