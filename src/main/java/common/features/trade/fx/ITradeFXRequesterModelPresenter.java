/*
 * Defines the callbacks the request layer uses to send FX/FT account info and validation results
 * back. TradeRequester's second constructor takes a presenter of this type.
 */
package common.features.trade.fx;

import com.brivibex.poems.fxftaccountinfo.FXFTAccountInfoResponse;
import com.brivibex.poems.fxfttradevalidate.FXFTTradeValidateResponse;

import common.features.base.IBasePresenter;

public interface ITradeFXRequesterModelPresenter extends IBasePresenter {

    void onSuccessOfAccountInfoResponse(FXFTAccountInfoResponse response);

    void onSuccessFXFTValidateResponse(FXFTTradeValidateResponse response);

}
