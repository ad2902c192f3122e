/*
 * Mutable holder of one net position row in the portfolio preview; every field is a string, set
 * one by one and null until set. The holder does no parsing, formatting or arithmetic: quantity,
 * price and netPosition are not derived from each other, and transactionTime and expiry stay raw
 * text.
 */
package requests.portfolio;

/**
 * One net position of the portfolio preview.
 */
public class NetPositionList {

    private String name;
    private String currency;
    /**
     * Kept beside currency as a separate field; neither is derived from the other.
     */
    private String currencyPair;
    private String exchangeDisplay;
    private String expiry;
    private String action;
    private String quantity;
    private String price;
    private String netPosition;
    private String delayIndicator;
    private String transactionTime;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCurrency() {
        return currency;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public String getCurrencyPair() {
        return currencyPair;
    }

    public void setCurrencyPair(String currencyPair) {
        this.currencyPair = currencyPair;
    }

    public String getExchangeDisplay() {
        return exchangeDisplay;
    }

    public void setExchangeDisplay(String exchangeDisplay) {
        this.exchangeDisplay = exchangeDisplay;
    }

    public String getExpiry() {
        return expiry;
    }

    public void setExpiry(String expiry) {
        this.expiry = expiry;
    }

    public String getAction() {
        return action;
    }

    public void setAction(String action) {
        this.action = action;
    }

    public String getQuantity() {
        return quantity;
    }

    public void setQuantity(String quantity) {
        this.quantity = quantity;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getNetPosition() {
        return netPosition;
    }

    public void setNetPosition(String netPosition) {
        this.netPosition = netPosition;
    }

    public String getDelayIndicator() {
        return delayIndicator;
    }

    public void setDelayIndicator(String delayIndicator) {
        this.delayIndicator = delayIndicator;
    }

    public String getTransactionTime() {
        return transactionTime;
    }

    public void setTransactionTime(String transactionTime) {
        this.transactionTime = transactionTime;
    }

    @Override
    public String toString() {
        // Prints all eleven fields in declaration order; unset fields print as null.
        return "NetPositionList{" + "name=" + name + ", " + "currency=" + currency + ", " + "currencyPair=" + currencyPair + ", " + "exchangeDisplay=" + exchangeDisplay + ", " + "expiry=" + expiry + ", " + "action=" + action + ", " + "quantity=" + quantity + ", " + "price=" + price + ", " + "netPosition=" + netPosition + ", " + "delayIndicator=" + delayIndicator + ", " + "transactionTime=" + transactionTime + "}";
    }
}
