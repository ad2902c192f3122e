/*
 * Carries the reply to an order submission, on top of whatever Response adds: lists of error and
 * warning texts, an auth token, the assigned order number, a link to the order details and an
 * exceeded amount. Nothing is initialized here, so both lists and every other field stay null
 * until a setter runs, and callers must null-check before iterating.
 */
package b2b.android.lib.pojo.trade;

import b2b.android.lib.pojo.Response;

import java.math.BigDecimal;
import java.util.List;

public class STOrderSubmitResult extends Response {

    private List<String> errors;
    private List<String> warnings;
    private String authToken;
    /**
     * Integer rather than int, so a reply with no order number leaves null instead of 0.
     */
    private Integer orderNo;
    private String orderDetailsURI;
    private BigDecimal exceedAmt;

    public List<String> getErrors() {
        return errors;
    }

    public void setErrors(List<String> errors) {
        this.errors = errors;
    }

    public List<String> getWarnings() {
        return warnings;
    }

    public void setWarnings(List<String> warnings) {
        this.warnings = warnings;
    }

    public String getAuthToken() {
        return authToken;
    }

    public void setAuthToken(String authToken) {
        this.authToken = authToken;
    }

    public Integer getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(Integer orderNo) {
        this.orderNo = orderNo;
    }

    public String getOrderDetailsURI() {
        return orderDetailsURI;
    }

    public void setOrderDetailsURI(String orderDetailsURI) {
        this.orderDetailsURI = orderDetailsURI;
    }

    public BigDecimal getExceedAmt() {
        return exceedAmt;
    }

    public void setExceedAmt(BigDecimal exceedAmt) {
        this.exceedAmt = exceedAmt;
    }

    @Override
    public String toString() {
        // Does not call super.toString(), so nothing from Response appears in this output.
        return "STOrderSubmitResult{" +
                "errors=" + errors +
                ", warnings=" + warnings +
                ", authToken='" + authToken + '\'' +
                ", orderNo=" + orderNo +
                ", orderDetailsURI='" + orderDetailsURI + '\'' +
                ", exceedAmt=" + exceedAmt +
                '}';
    }
}
