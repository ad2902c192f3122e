package b2b.android.lib.pojo.acctmgt.clientledger;

/**
 * One ledger entry.
 */
public class Ledger {

    private String date;
    private String description;
    private String currency;
    private String amount;
    private String balance;

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getCurrency() {
        return currency;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getBalance() {
        return balance;
    }

    public void setBalance(String balance) {
        this.balance = balance;
    }

    @Override
    public String toString() {
        return "Ledger{" + "date=" + date + ", " + "description=" + description + ", " + "currency=" + currency + ", " + "amount=" + amount + ", " + "balance=" + balance + "}";
    }
}
