package common.features.tradepreview;

import com.brivibex.poems.fxfttradevalidate.FXFTTradeValidateRequest;

/**
 * This class is used to store the FX and FT information for TradePreview Screen
 */
public class FXFTInputData {

    /**
     * Stays null until setRequest is called, so callers of getRequest must handle a missing
     * request.
     */
    FXFTTradeValidateRequest request = null;

    public FXFTTradeValidateRequest getRequest() {
        return request;
    }

    public void setRequest(FXFTTradeValidateRequest request) {
        this.request = request;
    }
}
