/*
 * Pairs a currency code with an amount. Both are strings as received, and nothing here parses the
 * amount or checks the code.
 */
package b2b.android.lib.pojo.acctmgt.clientledger;

/**
 * Ledger balance in one currency.
 */
public class Ledger {

    private String currencyCode;
    private String amount;

    public String getCurrencyCode() {
        return currencyCode;
    }

    public void setCurrencyCode(String currencyCode) {
        this.currencyCode = currencyCode;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    @Override
    public String toString() {
        // Null fields print as the word null.
        return "Ledger{" + "currencyCode=" + currencyCode + ", " + "amount=" + amount + "}";
    }
}
