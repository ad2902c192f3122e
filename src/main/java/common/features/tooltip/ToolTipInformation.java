/*
 * Plain holder for one tooltip line. Both fields start as null until the setters fill them, and
 * toString prints them as they stand, so a null field shows as the text "null".
 */
package common.features.tooltip;

/**
 * One line of a tooltip: label and value.
 */
public class ToolTipInformation {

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
        return "ToolTipInformation{" + "key=" + key + ", " + "value=" + value + "}";
    }
}
