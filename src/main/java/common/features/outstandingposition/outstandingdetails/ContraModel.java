/*
 * Plain holder for one label/value row of the outstanding details. Each field is stored and
 * returned exactly as set, with no checks or defaults beyond null, and toString prints all five
 * fields.
 */
package common.features.outstandingposition.outstandingdetails;

/**
 * One label/value row of the outstanding details, with its currency, action and amount-due colour.
 */
public class ContraModel {

    /**
     * Label of the row; value holds the text shown beside it.
     */
    private String key;
    private String value;
    private String currency;
    private String action;
    /**
     * The amount-due colour is kept as text, as given; nothing here parses or checks it.
     */
    private String amountDueColor;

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

    public String getCurrency() {
        return currency;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public String getAction() {
        return action;
    }

    public void setAction(String action) {
        this.action = action;
    }

    public String getAmountDueColor() {
        return amountDueColor;
    }

    public void setAmountDueColor(String amountDueColor) {
        this.amountDueColor = amountDueColor;
    }

    @Override
    public String toString() {
        return "ContraModel{" + "key=" + key + ", " + "value=" + value + ", " + "currency=" + currency + ", " + "action=" + action + ", " + "amountDueColor=" + amountDueColor + "}";
    }
}
