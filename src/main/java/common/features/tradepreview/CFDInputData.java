package common.features.tradepreview;

import com.brivibex.poems.cfdvalidateorder.CFDValidateOrderRequest;

/**
 * This class is used to store the CFD information for TradePreview Screen
 */
public class CFDInputData {

    /**
     * Stays null until setRequest is called, so callers of getRequest must handle a missing
     * request.
     */
    CFDValidateOrderRequest request = null;

    public CFDValidateOrderRequest getRequest() {
        return request;
    }

    public void setRequest(CFDValidateOrderRequest request) {
        this.request = request;
    }
}
