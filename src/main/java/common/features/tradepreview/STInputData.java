/*
 * Holds the stock-trade preview inputs: a validate request, plus payment type, settlement currency
 * and trigger price kept as separate strings. Every field starts null, and the accessors neither
 * copy nor check values, so readers must allow for null until the matching setter has run.
 */
package common.features.tradepreview;

import com.brivibex.poems.tradestvalidate.TradeSTValidateRequest;

/**
 * This class is used to store the ST information for TradePreview Screen
 */
public class STInputData {

    /**
     * The fields are package-private, so code in this package can read or write them without going
     * through the accessors.
     */
    String paymentType = null;
    String settlementcurrency = null;
    String triggerprice = null;

    /**
     * Kept as the request object itself; a caller that changes it after setRequest also changes
     * what getRequest returns.
     */
    TradeSTValidateRequest request = null;

    public String getPaymentType() {
        return paymentType;
    }

    public void setPaymentType(String paymentType) {
        this.paymentType = paymentType;
    }

    public String getSettlementcurrency() {
        return settlementcurrency;
    }

    public void setSettlementcurrency(String settlementcurrency) {
        this.settlementcurrency = settlementcurrency;
    }

    public String getTriggerprice() {
        return triggerprice;
    }

    public void setTriggerprice(String triggerprice) {
        this.triggerprice = triggerprice;
    }

    public TradeSTValidateRequest getRequest() {
        return request;
    }

    public void setRequest(TradeSTValidateRequest request) {
        this.request = request;
    }
}
