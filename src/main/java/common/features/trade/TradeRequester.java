/*
 * Sends stock and CFD trade requests for a trade screen and hands results back to a presenter. A
 * constructor stores either the stock presenter or the FX presenter, leaving the other null, so
 * the stock methods need the stock-presenter constructor. The settings and validate calls show a
 * progress indicator first and hide it in both the response and error callbacks. Errors go to the
 * inherited handleReponseError. Validation replies with code -334 or -335 are shown as alert
 * dialogs, and other replies go to the presenter.
 */
package common.features.trade;

import android.content.Context;
import android.content.DialogInterface;
import android.util.Log;

import b2b.android.lib.b2bapi.API2Settings;
import b2b.android.lib.b2bapi.ResponseCallback;
import b2b.android.lib.b2bapi.st.STTradeCall;
import b2b.android.lib.pojo.trade.STOrderSubmitResult;
import b2b.android.lib.pojo.trade.TradeSettingResult;

import com.brivibex.core.R;
import com.brivibex.poems.cfdvalidateorder.CFDValidateOrderRequest;
import com.brivibex.poems.cfdvalidateorder.Headers;
import com.brivibex.poems.fxfttradevalidate.FXFTTradeValidateResponse;
import com.brivibex.poems.stocksordertypesettings.StocksOrderTypeSettingsRequest;
import com.brivibex.poems.stocksrefreshlimitbalance.StocksRefreshLimitBalanceRequest;
import com.brivibex.poems.tradestvalidate.TradeSTValidateRequest;
import com.sunnic.e2ee.client.SncE2EEClient;

import common.features.base.BaseModel;
import common.features.commonviews.CommonActivity;
import common.features.settingapppreference.AppPreferenceGetData;
import common.features.trade.fx.ITradeFXRequesterModelPresenter;
import common.ui.MSFDialog;
import common.utils.PoemsMobileUtils;

import java.math.BigDecimal;
import java.util.List;

import requests.trade.TradeRequestsImpl;

import utils.Constants;
import utils.MSFLog;
import utils.PoemsUtils;

public class TradeRequester extends BaseModel {

    /**
     * Null when the FX constructor is used, so every method that calls it needs the stock
     * constructor.
     */
    private ITradeRequesterModelPresenter mTradeModelPresenter = null;
    /**
     * Null when the stock constructor is used.
     */
    private ITradeFXRequesterModelPresenter mFXTradeModelPresenter;
    /**
     * Cast to CommonActivity by the validate methods and showError, so it must be an activity of
     * that type there.
     */
    private Context mContext = null;
    private final AppPreferenceGetData appPreferenceGetData;


    public TradeRequester(ITradeRequesterModelPresenter presenter, Context context) {
        this.mTradeModelPresenter = presenter;
        this.mContext = context;
        appPreferenceGetData = new AppPreferenceGetData(context);
    }

    public TradeRequester(ITradeFXRequesterModelPresenter presenter, Context context) {
        mFXTradeModelPresenter = presenter;
        this.mContext = context;
        appPreferenceGetData = new AppPreferenceGetData(context);
    }


    /**
     * Progress is hidden whether or not the response is null, so the presenter gets
     * onSuccessSTResponse only for a non-null result.
     */
    public void sendStocksOrderTypeSettingsRequest() {

        mTradeModelPresenter.showProgress();

        new STTradeCall().sendGetTradeSettingRequest(PoemsMobileUtils.getLanguage(mContext), new ResponseCallback<TradeSettingResult>() {
            @Override
            protected void onResponse(TradeSettingResult response) {
                if (response != null) {
                    mTradeModelPresenter.onSuccessSTResponse(response);
                }
                mTradeModelPresenter.hideProgressFromUI();
            }

            @Override
            protected void onError(int type, Throwable e) {
                mTradeModelPresenter.hideProgressFromUI();
                // Progress is hidden before the shared error handler runs, so an error dialog does
                // not appear under the loader.
                handleReponseError(type, e, mContext);
            }
        });

        // Copies the device OS version and the app language into a settings request object.
        StocksOrderTypeSettingsRequest poemsReq = new StocksOrderTypeSettingsRequest();
        poemsReq.setOsVersion_Query(PoemsUtils.getOSVersion(mContext));
        poemsReq.setLanguage_Query(PoemsMobileUtils.getLanguage(mContext));

        TradeRequestsImpl req = new TradeRequestsImpl();
    }

    public void sendStocksRefreshLimitRequest() {
        mTradeModelPresenter.showProgress();
        // Fills a refresh-balance request with the same OS version and language fields as the
        // settings request.
        StocksRefreshLimitBalanceRequest poemsReq = new StocksRefreshLimitBalanceRequest();
        poemsReq.setOsVersion_Query(PoemsUtils.getOSVersion(mContext));
        poemsReq.setLanguage_Query(PoemsMobileUtils.getLanguage(mContext));
        TradeRequestsImpl req = new TradeRequestsImpl();
    }

    /**
     * The PIN goes through PoemsMobileUtils.encryptPIN, not the local encryptPIN. It is placed in
     * a Headers object attached to the request.
     */
    public void sendValidateRequestCFD(CFDValidateOrderRequest poemsReq, String aPin, boolean isSLTP) {

        ((CommonActivity) mContext).showProgressLoader();

        poemsReq.setOsVersion(PoemsUtils.getOSVersion(mContext));
        poemsReq.setLanguage(PoemsMobileUtils.getLanguage(mContext));
        Headers headers = new Headers();
        headers.setEncryptedPIN(PoemsMobileUtils.encryptPIN(mContext, aPin));
        poemsReq.setHeaders(headers);
        TradeRequestsImpl req = new TradeRequestsImpl();
    }

    /**
     * Encrypts with the public key and random number held by the API2Settings singleton. Any
     * exception is logged and null is returned, so callers must allow for a null PIN.
     */
    private String encryptPIN(String aPin) {
        SncE2EEClient SncE2EEClient = new SncE2EEClient();

        String encryptedPin = null;
        try {
            encryptedPin = SncE2EEClient.encryptPIN1(API2Settings.getInstance().getPublicKey(), API2Settings.getInstance().getRandomNumber(), aPin);
        } catch (Exception e) {
            MSFLog.error(Log.getStackTraceString(e));
        }

        return encryptedPin;
    }

    /**
     * Before the request is built, the order's action and quantity must be integer strings and its
     * limit and trigger prices must be decimal strings. Otherwise Integer.parseInt or the
     * BigDecimal constructor throws.
     */
    public void sendValidateRequest(TradeSTValidateRequest order, String aPin, boolean isSLTP) {

        ((CommonActivity) mContext).showProgressLoader();

        // Stays empty unless isSLTP is true, and becomes null if encryption fails.
        String encryptedPin = "";
        if (isSLTP) {
            encryptedPin = encryptPIN(aPin);
        }

        new STTradeCall().sendValidateOrderRequest(PoemsMobileUtils.getLanguage(mContext), order.getCounterID(), encryptedPin, "R", Integer.parseInt(order.getAction()), order.getOrderType(), new BigDecimal(order.getLimitPrice()), new BigDecimal(order.getTriggerPrice()), Integer.parseInt(order.getQuantity()), order.getSettlementCurrency(), 0, order.getTriggerPriceType(), order.getValidity(), order.getGtd(), "", new ResponseCallback<STOrderSubmitResult>() {
            @Override
            protected void onResponse(STOrderSubmitResult response) {
                if (response != null) {
                    // For -334 the warnings list is shown, and for -335 the errors list. If the
                    // list is null, no dialog appears and the presenter is not called.
                    if (-334 == response.getCode()) {
                        if (response.getWarnings() != null) {
                            // If the list is empty, the joined text is "" and the dialog falls
                            // back to response.getMsg(). For example, ["A","B"] gives "A\nB\n".
                            String errorMessage = showMultiErrorMessage(response.getWarnings()) ;
                            MSFDialog.alertDialogOnly(mContext, "",
                                    "".equals(errorMessage)?
                                            response.getMsg()
                                            : errorMessage);
                        }
                    } else if (-335 == response.getCode()) {
                        if (response.getErrors() != null) {
                            String errorMessage = showMultiErrorMessage(response.getErrors()) ;
                            MSFDialog.alertDialogOnly(mContext, "",
                                    "".equals(errorMessage)?
                                            response.getMsg()
                                            : errorMessage);
                        }
                    } else {
                        // Any code other than -334 or -335 counts as a passed validation.
                        mTradeModelPresenter.onSuccessSTValidateResponse(response);
                    }
                }
                ((CommonActivity) mContext).hideProgressLoader();
            }

            @Override
            protected void onError(int type, Throwable e) {
                ((CommonActivity) mContext).hideProgressLoader();
                // The loader is hidden on both paths, including a null response.
                handleReponseError(type, e, mContext);
            }
        });
    }


    /**
     * errorCode must be an integer string. The CONFIRMATION_WARNING code gets a Continue/Cancel
     * dialog, and any other code gets a single OK dialog with no action.
     */
    private void showError(StringBuilder response, String errorCode) {
        if (Integer.parseInt(errorCode) != Constants.ERRORCODES.CONFIRMATION_WARNING.value) {
            MSFDialog.alertDialog(mContext, 0, "ITS".equalsIgnoreCase("b2b") ? mContext.getString(R.string.POEMS_LBL_TITLE) : mContext.getString(R.string.POEMS_LBL_TITLE_ITS), response.toString(), "Ok", false, new MSFDialog.DialogListener() {
                @Override
                public void alertDialogAction(MSFDialog.Action action,
                                              Object... optional) {
                }
            });
        } else {
            MSFDialog.alertDialog(mContext, 0, "ITS".equalsIgnoreCase("b2b") ? mContext.getString(R.string.POEMS_LBL_TITLE) : mContext.getString(R.string.POEMS_LBL_TITLE_ITS), response.toString(), mContext.getResources().getString(R.string.TRADE_DIALOG_CONTINUE), mContext.getResources().getString(R.string.POEMS_BTN_CANCEL), true, new MSFDialog.DialogListener() {
                @Override
                public void alertDialogAction(MSFDialog.Action action,
                                              Object... optional) {
                    // OK forwards the stored mWarningDataResponse to the presenter. Any other
                    // action dismisses the dialog passed as optional[1].
                    if (action == MSFDialog.Action.OK) {
                        mTradeModelPresenter.onSuccessSTValidateResponse(mWarningDataResponse);
                    } else {
                        DialogInterface dialog = (DialogInterface) optional[1];
                        dialog.dismiss();
                    }
                }
            });
        }
    }


    /**
     * Adds a newline after each entry, so the result is "" only for an empty list.
     */
    private String showMultiErrorMessage(List<String> errors) {
        StringBuilder errorMsg = new StringBuilder();
        for (String error : errors) {
              errorMsg.append(error);
              errorMsg.append("\n");
        }
        return errorMsg.toString();
    }

    /**
     * Read when the user confirms the warning dialog in showError.
     */
    private STOrderSubmitResult mWarningDataResponse;
    private FXFTTradeValidateResponse mWarningDataResponseFT;
}
