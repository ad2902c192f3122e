/*
 * Plain label/value pair for one market depth entry. Both fields are stored and returned as set,
 * and toString prints them.
 */
package common.features.quotes.marketdepth;

/**
 * One label/value of the market depth.
 */
public class DepthValue {

    private String key;
    private String value;

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    @Override
    public String toString() {
        return "DepthValue{" + "key=" + key + ", " + "value=" + value + "}";
    }
}
