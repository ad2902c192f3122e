/*
 * Mutable holder of one holdings row, with all values kept as strings. Nothing here computes net
 * from brought forward and intraday, so the three quantities are only as consistent as the values
 * set.
 */
package requests.portfolio;

/**
 * One holdings row: quantity brought forward, traded intraday and the net.
 */
public class HoldingRow {

    private String name;
    private String broughtForward;
    private String intraday;
    private String net;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getBroughtForward() {
        return broughtForward;
    }

    public void setBroughtForward(String broughtForward) {
        this.broughtForward = broughtForward;
    }

    public String getIntraday() {
        return intraday;
    }

    public void setIntraday(String intraday) {
        this.intraday = intraday;
    }

    public String getNet() {
        return net;
    }

    public void setNet(String net) {
        this.net = net;
    }

    @Override
    public String toString() {
        // Prints all four fields by name; unset fields print as null.
        return "HoldingRow{" + "name=" + name + ", " + "broughtForward=" + broughtForward + ", " + "intraday=" + intraday + ", " + "net=" + net + "}";
    }
}
