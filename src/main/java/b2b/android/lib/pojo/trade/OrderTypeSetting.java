/*
 * Holds a display name, a value and a gtd marker for one order type as three strings, and toString
 * prints them in that order.
 */
package b2b.android.lib.pojo.trade;

/**
 * One order type allowed and whether it supports good-till-date.
 */
public class OrderTypeSetting {

    private String name;
    private String value;
    /**
     * This is a String, not a boolean, so callers test its text to learn whether good-till-date
     * applies.
     */
    private String gtd;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public String getGtd() {
        return gtd;
    }

    public void setGtd(String gtd) {
        this.gtd = gtd;
    }

    @Override
    public String toString() {
        return "OrderTypeSetting{" + "name=" + name + ", " + "value=" + value + ", " + "gtd=" + gtd + "}";
    }
}
