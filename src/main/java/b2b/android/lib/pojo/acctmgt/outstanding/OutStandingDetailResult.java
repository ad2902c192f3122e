/*
 * Response subtype for the detail view of one outstanding position. It has the same contra and
 * payment fields as OutStandingContraDetailsResult. It adds the contract number and date, the
 * price, the quantity and the settlement amount. Every value is a string as received, and none is
 * derived from another here.
 */
package b2b.android.lib.pojo.acctmgt.outstanding;

import b2b.android.lib.pojo.Response;
import java.util.List;

/**
 * Details of one outstanding position.
 */
public class OutStandingDetailResult extends Response {

    /**
     * The contract number and date identify the single contract; contraNo and date below are
     * separate fields, and the code never checks that they agree.
     */
    private String contractNo;
    private String contractDate;
    private String contraNo;
    private String date;
    private String dueDate;
    private String counterID;
    private String currency;
    /**
     * Kept as text and not applied to any amount here.
     */
    private String exchangeRate;
    private String paymentMode;
    /**
     * The colour that goes with paymentDue comes from the response, not from the sign of the
     * amount.
     */
    private String paymentDue;
    private String paymentDueColor;
    /**
     * Price, quantity and settlement amount are independent strings; settlementAmount is not
     * computed from price times quantity, so the three may not agree and callers should show them
     * as given.
     */
    private String price;
    private String quantity;
    private String settlementAmount;
    /**
     * The JDK list of Contract rows, written in full so it is not confused with this package's
     * List class.
     */
    private java.util.List<Contract> contracts;

    public String getContractNo() {
        return contractNo;
    }

    public void setContractNo(String contractNo) {
        this.contractNo = contractNo;
    }

    public String getContractDate() {
        return contractDate;
    }

    public void setContractDate(String contractDate) {
        this.contractDate = contractDate;
    }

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

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getQuantity() {
        return quantity;
    }

    public void setQuantity(String quantity) {
        this.quantity = quantity;
    }

    public String getSettlementAmount() {
        return settlementAmount;
    }

    public void setSettlementAmount(String settlementAmount) {
        this.settlementAmount = settlementAmount;
    }

    public java.util.List<Contract> getContracts() {
        return contracts;
    }

    public void setContracts(java.util.List<Contract> contracts) {
        this.contracts = contracts;
    }

    @Override
    public String toString() {
        // Prints all fifteen fields in declaration order, then Response's code and msg.
        return "OutStandingDetailResult{" + "contractNo=" + contractNo + ", " + "contractDate=" + contractDate + ", " + "contraNo=" + contraNo + ", " + "date=" + date + ", " + "dueDate=" + dueDate + ", " + "counterID=" + counterID + ", " + "currency=" + currency + ", " + "exchangeRate=" + exchangeRate + ", " + "paymentMode=" + paymentMode + ", " + "paymentDue=" + paymentDue + ", " + "paymentDueColor=" + paymentDueColor + ", " + "price=" + price + ", " + "quantity=" + quantity + ", " + "settlementAmount=" + settlementAmount + ", " + "contracts=" + contracts + "}" + super.toString();
    }
}
