/*
 * Holder for one portfolio row, with the same four string fields as ClientShareHolding. The
 * quantity and market value are not parsed here, so a caller must convert them before using them
 * as numbers.
 */
package b2b.android.lib.pojo.acctmgt.clientportolio;

/**
 * One portfolio item of the client.
 */
public class ClientPortfolio {

    /**
     * The counter id is stored as given and is not checked against any list here.
     */
    private String counterID;
    private String name;
    private String quantity;
    private String marketValue;

    public String getCounterID() {
        return counterID;
    }

    public void setCounterID(String counterID) {
        this.counterID = counterID;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getQuantity() {
        return quantity;
    }

    public void setQuantity(String quantity) {
        this.quantity = quantity;
    }

    public String getMarketValue() {
        return marketValue;
    }

    public void setMarketValue(String marketValue) {
        this.marketValue = marketValue;
    }

    @Override
    public String toString() {
        // Lists the four fields in declaration order; unset fields print as the word null.
        return "ClientPortfolio{" + "counterID=" + counterID + ", " + "name=" + name + ", " + "quantity=" + quantity + ", " + "marketValue=" + marketValue + "}";
    }
}
