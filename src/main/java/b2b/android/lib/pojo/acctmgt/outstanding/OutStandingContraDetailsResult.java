/*
 * Response subtype for the detail view of one contra. The header fields are contra number, dates,
 * counter, currency, rate, payment mode and amount due. They are followed by the Contract rows
 * behind the contra. Every value is a string taken as received.
 */
package b2b.android.lib.pojo.acctmgt.outstanding;

import b2b.android.lib.pojo.Response;
import java.util.List;

/**
 * Details of one outstanding contra.
 */
public class OutStandingContraDetailsResult extends Response {

    /**
     * Identifies the contra this result describes; it is stored as received, with no check.
     */
    private String contraNo;
    private String date;
    private String dueDate;
    private String counterID;
    private String currency;
    /**
     * Kept as text; nothing here converts the payment due with this rate.
     */
    private String exchangeRate;
    private String paymentMode;
    /**
     * paymentDue and paymentDueColor come as a pair, as in Contract; the colour comes from the
     * response and is not derived from the amount.
     */
    private String paymentDue;
    private String paymentDueColor;
    /**
     * Written as java.util.List in full, so the element type is the JDK list of Contract rows and
     * not this package's List class.
     */
    private java.util.List<Contract> contracts;

    public String getContraNo() {
        return contraNo;
    }

    public void setContraNo(String contraNo) {
        this.contraNo = contraNo;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getDueDate() {
        return dueDate;
    }

    public void setDueDate(String dueDate) {
        this.dueDate = dueDate;
    }

    public String getCounterID() {
        return counterID;
    }

    public void setCounterID(String counterID) {
        this.counterID = counterID;
    }

    public String getCurrency() {
        return currency;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public String getExchangeRate() {
        return exchangeRate;
    }

    public void setExchangeRate(String exchangeRate) {
        this.exchangeRate = exchangeRate;
    }

    public String getPaymentMode() {
        return paymentMode;
    }

    public void setPaymentMode(String paymentMode) {
        this.paymentMode = paymentMode;
    }

    public String getPaymentDue() {
        return paymentDue;
    }

    public void setPaymentDue(String paymentDue) {
        this.paymentDue = paymentDue;
    }

    public String getPaymentDueColor() {
        return paymentDueColor;
    }

    public void setPaymentDueColor(String paymentDueColor) {
        this.paymentDueColor = paymentDueColor;
    }

    public java.util.List<Contract> getContracts() {
        return contracts;
    }

    public void setContracts(java.util.List<Contract> contracts) {
        this.contracts = contracts;
    }

    @Override
    public String toString() {
        // Prints every field in declaration order, then appends Response's code and msg.
        return "OutStandingContraDetailsResult{" + "contraNo=" + contraNo + ", " + "date=" + date + ", " + "dueDate=" + dueDate + ", " + "counterID=" + counterID + ", " + "currency=" + currency + ", " + "exchangeRate=" + exchangeRate + ", " + "paymentMode=" + paymentMode + ", " + "paymentDue=" + paymentDue + ", " + "paymentDueColor=" + paymentDueColor + ", " + "contracts=" + contracts + "}" + super.toString();
    }
}
