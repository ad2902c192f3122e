/*
 * Backs a trade-entry screen for the "FX", "FXMN" and "FT" product types. handleReceivedData
 * parses the TradeInputData passed from the previous screen, inserts the header fragment and fills
 * the view from the trade-info response held in that input: layout, actions, order types, expiry,
 * currency, quantity, margins, lot size and password field. Buy/sell and order-type choices then
 * push the latest ask or bid price into the price fields. validateTrade checks the user's input
 * with TradeFXFTValidation and builds an FXFTTradeValidateRequest. A successful validate response
 * is turned into a TradePreviewInput that is handed to the preview screen. handleReceivedData must
 * run first, because later calls read dataFromThePreviousScreen, receivedProductType and the
 * order-type lists it sets up.
 */
package common.features.trade.fx;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import com.brivibex.core.R;
import com.brivibex.poems.fttradeinfo.Expiry;
import com.brivibex.poems.fttradeinfo.FTTradeInfoResponse;
import com.brivibex.poems.fxftaccountinfo.FXFTAccountInfoResponse;
import com.brivibex.poems.fxfttradevalidate.FXFTTradeValidateRequest;
import com.brivibex.poems.fxfttradevalidate.FXFTTradeValidateResponse;
import com.brivibex.poems.fxtradeinfo.FXTradeInfoResponse;
import com.brivibex.poems.fxtradeinfo.OrderType;

import common.features.adapter.SpinnerAdapter;
import common.features.commonviews.CommonFragment;
import common.features.settingapppreference.AppPreferenceGetData;
import common.features.trade.TradeInputData;
import common.features.trade.TradeModel;
import common.features.trade.TradeRequester;
import common.features.trade.fx.validation.TradeFXFTValidation;
import common.features.tradepreview.FXFTInputData;
import common.features.tradepreview.TradePreviewInput;
import common.utils.PoemsMobileUtils;

import java.util.ArrayList;
import java.util.List;

import utils.MSFLog;

/**
 * Serves two callers: the view calls in for order-type changes, buy/sell, validation and price
 * updates, and the requester calls back with account-info and validate responses.
 */
public class TradeFXModel implements ITradeFXModelPresenter, ITradeFXRequesterModelPresenter {
    /**
     * Passed to TradeFXFTValidation.FXValidationPrice. In this class onConfirm repeats the
     * remaining checks and calls executeRequest, while onDismiss does nothing.
     */
    public interface ILimitPriceValidationFeedBack {
        void onConfirm();
        void onDismiss();
    }
    // parts of the counter id split on "/"
    private String[] delimitedSymbol;
    // lot size for FX, multiplied with the quantity for the preview.
    private String mLotsizeforFX;
    final AppPreferenceGetData appPreferenceGetData;

    /**
     * Taken from getPasswordRequired of the trade-info response. It decides whether the password
     * field is shown, whether passwordValidations runs, and whether executeRequest also needs a
     * non-empty password.
     */
    private boolean isShowPassword=false;

    /**
     * The view callback; this model changes the screen only through it and reads every
     * user-entered value back from it.
     */
    private ITradeFXViewPresenter mTradeViewPresenter = null;
    private TradeRequester requester = null;
    // the context of the screen being used.
    private Context mContext = null;
    // the counter being used.
    private String receivedCounterId = null;
    /**
     * Set in loadProductType. Later code calls equals on it without a null check, so it must
     * already be set before buy/sell, validation or the preview run.
     */
    private String receivedProductType = null;
    // the decimal to show
    private int decimalDisplay = 0;
    // the order types obtained from previous screen upon response
    // for the counter we are having here.
    List<OrderType> receivedOrderTypesFX = null;
    /**
     * Filled by updateOrderTypeAdapterFT. This list and the FX one above are indexed with the
     * view's selected spinner position, so item order must match the spinner order built from
     * them.
     */
    List<com.brivibex.poems.fttradeinfo.OrderType> receivedOrderTypesFT = null;

    /**
     * Holds the last value getWatchlistPrice returned, either the carried-in limit price or the
     * bid/ask it was given.
     */
    private String editableLimitPrice;

    // a flag denotes that an edit is first time from WL.
    boolean isFromWatchlist = false;

    // the latest ask price.
    String mAskPrice;

    // the latest bid price.
    String mBidPrice;

    // stores the reference to the data came from previous screen.
    TradeInputData dataFromThePreviousScreen = null;

    // the types of requests to be made
    int TYPE_REQUEST = 0;

    // constructor
    public TradeFXModel(ITradeFXViewPresenter viewGivenPresenter, Context context) {
        mTradeViewPresenter = viewGivenPresenter;
        mContext = context;
        // The requester gets this model, which implements ITradeFXRequesterModelPresenter, so the
        // onSuccess callbacks below are where its responses arrive.
        requester = new TradeRequester(this, context);
        appPreferenceGetData = new AppPreferenceGetData(context);
    }

    @Override
    public void handleReceivedData(Bundle bundle) {
        // Without a bundle there is no counter to trade, so the empty view is shown with the same
        // string as both of its texts.
        if (bundle == null) {
            mTradeViewPresenter.onEmptyView(mContext.getResources().getString(R.string.TRADE_COUNTER_ID_SUPPORT), mContext.getResources().getString(R.string.TRADE_COUNTER_ID_SUPPORT));
        } else {
            mTradeViewPresenter.removeEmptyViewIfPresent();
            // The previous screen passes its TradeInputData as a JSON string under "TRADE_INPUT".
            // A null parse result stops setup here, leaving the other fields unset.
            String gsonString = bundle.getString("TRADE_INPUT");
            dataFromThePreviousScreen = TradeInputData.getTradeGsonString(gsonString);
            if (dataFromThePreviousScreen == null) {
                mTradeViewPresenter.onEmptyView(mContext.getResources().getString(R.string.TRADE_COUNTER_ID_SUPPORT), mContext.getResources().getString(R.string.TRADE_COUNTER_ID_SUPPORT));
                return;
            }
            // loadQuoteData runs first so that receivedCounterId is stored before any request is
            // built. loadProductType then inflates the layout and fills the adapters, and
            // initUIData runs last, once those defaults are in place.
            loadQuoteData();
            loadProductType();
            mTradeViewPresenter.initUIData();
        }
    }

    @Override
    public void compareOrderTypesForFX(int position, String name) {
        // Empty or missing order types leave the screen unchanged. The position is used without a
        // bounds check, so it must come from the spinner built from this same list.
        if(receivedOrderTypesFX!=null && receivedOrderTypesFX.size()>0) {
                // Id 2 shows the side's price: ask when action is 1 (buy) and bid when action is 0
                // (sell). It goes through getWatchlistPrice, so a limit price carried in from the
                // watchlist appears in its place once.
                if(receivedOrderTypesFX.get(position).getId()==2) {
                    if (dataFromThePreviousScreen.getSelectedAction() == 1) {
                        mTradeViewPresenter.updatePriceInView(getWatchlistPrice(mAskPrice));
                    } else if (dataFromThePreviousScreen.getSelectedAction() == 0) {
                        mTradeViewPresenter.updatePriceInView(getWatchlistPrice(mBidPrice));
                    }
                    mTradeViewPresenter.showOrderTypeFieldsForLimitFX();
                }
                else if(receivedOrderTypesFX.get(position).getId()==3) {
                    mTradeViewPresenter.updatePriceInView(mBidPrice);
                    mTradeViewPresenter.showOrderTypeFieldsForLimitFX();
                }
                else if(receivedOrderTypesFX.get(position).getId()==4) {
                    mTradeViewPresenter.updatePriceInView(mAskPrice);
                    mTradeViewPresenter.showOrderTypeFieldsForLimitFX();
                }
                else if (receivedOrderTypesFX.get(position).getId() == 5) {
                    mTradeViewPresenter.updatePriceInView(mBidPrice);
                    mTradeViewPresenter.showOrderTypeFieldsForOCOFX();
                        if (dataFromThePreviousScreen.getSelectedAction() == 1) {
                            mTradeViewPresenter.updateOCOPriceInView(mAskPrice);
                        } else if (dataFromThePreviousScreen.getSelectedAction() == 0) {
                            mTradeViewPresenter.updateOCOPriceInView(mBidPrice);
                        }
                        mTradeViewPresenter.updateText(receivedOrderTypesFX.get(position).getDisplay());
                }
                else if (receivedOrderTypesFX.get(position).getId() == 6) {
                    mTradeViewPresenter.updatePriceInView(mAskPrice);
                    mTradeViewPresenter.showOrderTypeFieldsForOCOFX();
                        if (dataFromThePreviousScreen.getSelectedAction() == 1) {
                            mTradeViewPresenter.updateOCOPriceInView(mAskPrice);
                        } else if (dataFromThePreviousScreen.getSelectedAction() == 0) {
                            mTradeViewPresenter.updateOCOPriceInView(mBidPrice);
                        }
                        mTradeViewPresenter.updateText(receivedOrderTypesFX.get(position).getDisplay());
                }
                else if (receivedOrderTypesFX.get(position).getId() == 7) {
                    mTradeViewPresenter.showOrderTypeFieldsForOCOFX();
                    mTradeViewPresenter.updateText(receivedOrderTypesFX.get(position).getDisplay());
                }
        }
    }

    /**
     * updatePriceField takes the side as its argument, so the stored action can be set afterwards.
     * The stored 1 is what validation, the request's action and the preview read later.
     */
    @Override
    public void tradeBuyActionSelected() {
            // get the refernce from the previous data passed
            // that preserves the previously filled data.
            updatePriceField(true);
            dataFromThePreviousScreen.setSelectedAction(1);
    }


    @Override
    public void tradeSellActionSelected() {
            // get the refernce from the previous data passed
            // that preserves the previously filled data.
            updatePriceField(false);
            dataFromThePreviousScreen.setSelectedAction(0);
    }

    /**
     * Re-fills the price fields when the side flips, using the order type selected in the view.
     * For FX, id 7 and unknown ids leave the prices alone. The lists and product type must already
     * be set, since none are null-checked here.
     */
    private void updatePriceField(boolean selected) {
        if (selected) { // it is BUY case else SELL case.
            if(receivedProductType.equals("FX") || receivedProductType.equals("FXMN")) {
                if(receivedOrderTypesFX.get(mTradeViewPresenter.getTheOrderTypeSelectedPos()).getId() ==2) {
                    mTradeViewPresenter.updatePriceInView((mAskPrice));
                }
                else if(receivedOrderTypesFX.get(mTradeViewPresenter.getTheOrderTypeSelectedPos()).getId() ==3) {
                    mTradeViewPresenter.updatePriceInView((mBidPrice));
                }
                else if(receivedOrderTypesFX.get(mTradeViewPresenter.getTheOrderTypeSelectedPos()).getId() ==4) {
                    mTradeViewPresenter.updatePriceInView((mAskPrice));
                }
                else if(receivedOrderTypesFX.get(mTradeViewPresenter.getTheOrderTypeSelectedPos()).getId() ==5) {
                    mTradeViewPresenter.updatePriceInView(mBidPrice);
                    mTradeViewPresenter.updateOCOPriceInView(mAskPrice);
                }
                else if(receivedOrderTypesFX.get(mTradeViewPresenter.getTheOrderTypeSelectedPos()).getId() ==6) {
                    mTradeViewPresenter.updatePriceInView((mAskPrice));
                    mTradeViewPresenter.updateOCOPriceInView(mAskPrice);
                }
            } else if(receivedProductType.equals("FT")) {
                // if the order type is stop limit we are having two variables
                if(receivedOrderTypesFT.get(mTradeViewPresenter.getTheOrderTypeSelectedPos()).getId() ==4){
                    // Stop-limit (FT id 4) puts the side price into the stop field and clears the
                    // limit price for the user to type.
                    mTradeViewPresenter.updatePriceInView("");
                    mTradeViewPresenter.updateStopPriceFT((mAskPrice));
                }else{
                    mTradeViewPresenter.updatePriceInView(mAskPrice);
                }
            }
        }else{
            if(receivedProductType.equals("FX") || receivedProductType.equals("FXMN")) {
                if(receivedOrderTypesFX.get(mTradeViewPresenter.getTheOrderTypeSelectedPos()).getId() ==2) {
                    mTradeViewPresenter.updatePriceInView((mBidPrice));
                }
                else if(receivedOrderTypesFX.get(mTradeViewPresenter.getTheOrderTypeSelectedPos()).getId() ==3) {
                    mTradeViewPresenter.updatePriceInView((mBidPrice));
                }
                else if(receivedOrderTypesFX.get(mTradeViewPresenter.getTheOrderTypeSelectedPos()).getId() ==4) {
                    mTradeViewPresenter.updatePriceInView((mAskPrice));
                }
                else if(receivedOrderTypesFX.get(mTradeViewPresenter.getTheOrderTypeSelectedPos()).getId() ==5) {
                    mTradeViewPresenter.updatePriceInView(mBidPrice);
                    mTradeViewPresenter.updateOCOPriceInView(mBidPrice);
                }
                else if(receivedOrderTypesFX.get(mTradeViewPresenter.getTheOrderTypeSelectedPos()).getId() ==6) {
                    mTradeViewPresenter.updatePriceInView((mAskPrice));
                    mTradeViewPresenter.updateOCOPriceInView(mBidPrice);
                }
            } else if(receivedProductType.equals("FT")) {
                if (receivedOrderTypesFT.get(mTradeViewPresenter.getTheOrderTypeSelectedPos()).getId() ==4) {
                    mTradeViewPresenter.updatePriceInView("");
                    mTradeViewPresenter.updateStopPriceFT(mBidPrice);
                } else {
                    mTradeViewPresenter.updatePriceInView(mBidPrice);
                }
            }
        }
    }

    @Override
    public void validateTrade() {
        // Validation and request building both depend on the product type, so the work is handed
        // to the dispatcher below.
        validationsDependingUponProductType();
    }

    @Override
    public void compareOrderTypesForFT(int position, String name) {
        // Id 2 and id 3 share the limit layout and differ only in the label, limit price or stop
        // price. Both pre-fill the price for the current side through updateBidAskPrice.
        if(receivedOrderTypesFT!=null && receivedOrderTypesFT.size()>0) {
            if (receivedOrderTypesFT.get(position).getId() == 2) {
                mTradeViewPresenter.showOrderTypeFieldsForLimitFT();
                mTradeViewPresenter.updatePriceTextFT(mContext.getResources().getString(R.string.LIMITPRICE));
                updateBidAskPrice();
            } else if (receivedOrderTypesFT.get(position).getId() == 3) {
                mTradeViewPresenter.showOrderTypeFieldsForLimitFT();
                mTradeViewPresenter.updatePriceTextFT(mContext.getResources().getString(R.string.TRADE_STOP_PRICE));
                updateBidAskPrice();
            } else if (receivedOrderTypesFT.get(position).getId() == 4) {
                mTradeViewPresenter.showOrderTypeFieldsForStopLimitFT();
                mTradeViewPresenter.updateStopPriceTextFT(mContext.getResources().getString(R.string.TRADE_STOP_PRICE), mContext.getResources().getString(R.string.TRADE_PREVIEW_FX_STOP_PRICE));
                if(dataFromThePreviousScreen.getSelectedAction()==1){
                    mTradeViewPresenter.updateStopPriceFT(mAskPrice);
                }else if(dataFromThePreviousScreen.getSelectedAction()==0){
                    mTradeViewPresenter.updateStopPriceFT(mBidPrice);
                }
                mTradeViewPresenter.updatePriceInView("");
            }
        }
    }

    /**
     * Picks the ask for buy (1) and the bid for sell (0). Any other action value, such as the -1
     * "none chosen" marker, leaves the field as is. It goes through getWatchlistPrice, so the
     * first call may show a carried-in limit price.
     */
    private void updateBidAskPrice() {
        if (dataFromThePreviousScreen.getSelectedAction() == 1) {
            mTradeViewPresenter.updatePriceInView(getWatchlistPrice(mAskPrice));
        } else if (dataFromThePreviousScreen.getSelectedAction() == 0) {
            mTradeViewPresenter.updatePriceInView(getWatchlistPrice(mBidPrice));
        }
    }


    /**
     * this method checks that the request, and the password when required, are present
     */
    private void executeRequest(FXFTTradeValidateRequest fxftTradeValidateRequest, int TYPE_REQUEST) {
        // A null request means validation failed in formFXValidateRequestWithValidation, so
        // nothing more happens. Exceptions raised while reading the password field are logged, not
        // passed to the caller.
        try {
            if (isShowPassword) {
                if (fxftTradeValidateRequest == null || mTradeViewPresenter.getPwdField() == null || mTradeViewPresenter.getPwdField().isEmpty()) {
                    return;
                }
            } else {
                if (fxftTradeValidateRequest == null) {
                    return;
                }
            }
        } catch (Exception exception) {
            MSFLog.error(Log.getStackTraceString(exception));
        }
    }

    /**
     * this method calls the method to execute the request depending upon the product type
     */
    private void validationsDependingUponProductType() {
        // Each product type maps to its own request type: FX 0, FXMN 1, FT 2. Any other product
        // type does nothing.
        if (receivedProductType.equals("FX")) {
            executeRequest(formFXValidateRequestWithValidation(), 0);
        } else if (receivedProductType.equals("FXMN")) {
            executeRequest(formFXValidateRequestWithValidation(), 1);
        } else if (receivedProductType.equals("FT")) {
            executeRequest(formFXValidateRequestWithValidation(), 2);
        }
    }

    /**
     * this is the method performs the validation upon the details that user has filled.
     *
     * @return the fxftTradeValidateRequest.
     */
    private FXFTTradeValidateRequest formFXValidateRequestWithValidation() {
        try {
            // A fresh validator per attempt, given the view so that it can report problems on
            // screen. A failed check throws ValidationException, which ends this method.
            final TradeFXFTValidation validations = new TradeFXFTValidation(mTradeViewPresenter, mContext);
            // Built before any check so that the anonymous listeners below can capture it as a
            // final local and send it from onConfirm.
            final FXFTTradeValidateRequest request = formFXFTValidateRequest();
            // Branches on the product type inside the input data, the same value loadProductType
            // copied into receivedProductType.
            if (dataFromThePreviousScreen.getReceivedProductType().equals("FX") || dataFromThePreviousScreen.getReceivedProductType().equals("FXMN")) {
                // OCO order types (ids 5, 6, 7): the main price is validated without a listener
                // and the quantity is checked. The OCO price is then checked with a listener whose
                // onConfirm validates the password and sends the request.
                if(receivedOrderTypesFX.get(mTradeViewPresenter.getTheOrderTypeSelectedPos()).getId() ==5 ||
                        receivedOrderTypesFX.get(mTradeViewPresenter.getTheOrderTypeSelectedPos()).getId() ==6 ||
                            receivedOrderTypesFX.get(mTradeViewPresenter.getTheOrderTypeSelectedPos()).getId() == 7 ) {
                        // The tick size, side, order-type id and current ask/bid are passed so the
                        // validator can judge the price against the market.
                        validations.FXValidationPrice(mTradeViewPresenter.getPriceValue(), false, dataFromThePreviousScreen.getFxTradeInfoResponse().getData().getTickSize(), dataFromThePreviousScreen.getSelectedAction(), receivedOrderTypesFX.get(mTradeViewPresenter.getTheOrderTypeSelectedPos()).getId(), mAskPrice, mBidPrice, null);
                        validations.FTValidationQuantity(mTradeViewPresenter.getQuantityValue());
                        validations.FXValidationPrice(mTradeViewPresenter.getOCOPriceValue(), true, dataFromThePreviousScreen.getFxTradeInfoResponse().getData().getTickSize(), dataFromThePreviousScreen.getSelectedAction(), receivedOrderTypesFX.get(mTradeViewPresenter.getTheOrderTypeSelectedPos()).getId(), mAskPrice, mBidPrice, new ILimitPriceValidationFeedBack() {
                            @Override
                            public void onDismiss() {

                            }

                            @Override
                            public void onConfirm() {
                                try {
                                    if (isShowPassword) {
                                        validations.passwordValidations(mTradeViewPresenter.getPwdField());
                                    }

                                    if (receivedProductType.equals("FX")) {
                                        executeRequest(request, 0);
                                    } else if (receivedProductType.equals("FXMN")) {
                                        executeRequest(request, 1);
                                    }
                                } catch (TradeFXFTValidation.ValidationException exception) {
                                    MSFLog.error(Log.getStackTraceString(exception));
                                }
                            }
                        });
                } else if(receivedOrderTypesFX.get(mTradeViewPresenter.getTheOrderTypeSelectedPos()).getId() ==2||
                        receivedOrderTypesFX.get(mTradeViewPresenter.getTheOrderTypeSelectedPos()).getId() ==3 ||
                            receivedOrderTypesFX.get(mTradeViewPresenter.getTheOrderTypeSelectedPos()).getId()==4) {
                    validations.FXValidationPrice(mTradeViewPresenter.getPriceValue(), false, dataFromThePreviousScreen.getFxTradeInfoResponse().getData().getTickSize(), dataFromThePreviousScreen.getSelectedAction(), receivedOrderTypesFX.get(mTradeViewPresenter.getTheOrderTypeSelectedPos()).getId(), mAskPrice, mBidPrice, new ILimitPriceValidationFeedBack() {
                        @Override
                        public void onDismiss() {

                        }

                        @Override
                        public void onConfirm() {
                            try {
                                validations.FTValidationQuantity(mTradeViewPresenter.getQuantityValue());
                                if (isShowPassword) {
                                    validations.passwordValidations(mTradeViewPresenter.getPwdField());
                                }
                                if (receivedProductType.equals("FX")) {
                                    executeRequest(request, 0);
                                } else if (receivedProductType.equals("FXMN")) {
                                    executeRequest(request, 1);
                                }
                            } catch (TradeFXFTValidation.ValidationException exception) {
                                MSFLog.error(Log.getStackTraceString(exception));
                            }
                        }
                    });
                    // The quantity is also checked right after the price call, so an invalid
                    // quantity throws here even when onConfirm has not run.
                    validations.FTValidationQuantity(mTradeViewPresenter.getQuantityValue());
                }
            } else if (dataFromThePreviousScreen.getReceivedProductType().equals("FT")) {
                // if the order type is stop limit we are having two variables
                if (receivedOrderTypesFT.get(mTradeViewPresenter.getTheOrderTypeSelectedPos()).getId() == 2
                        || receivedOrderTypesFT.get(mTradeViewPresenter.getTheOrderTypeSelectedPos()).getId() == 3) {
                    validations.FTValidationPrice(mTradeViewPresenter.getPriceValue(), dataFromThePreviousScreen.getFTTradeInfoResponse().getData().getTickSize());
                }
                else {
                    validations.FTValidationPrice(mTradeViewPresenter.getStopPriceValue(), dataFromThePreviousScreen.getFTTradeInfoResponse().getData().getTickSize());
                    validations.FTValidationPrice(mTradeViewPresenter.getPriceValue(), dataFromThePreviousScreen.getFTTradeInfoResponse().getData().getTickSize());
                }
                validations.FTValidationQuantity(mTradeViewPresenter.getQuantityValue());
            }

            // The password is checked last, after the price and quantity, so any earlier failure
            // is reported first.
            if (isShowPassword) {
                validations.passwordValidations(mTradeViewPresenter.getPwdField());
            }
            return request;
        } catch (TradeFXFTValidation.ValidationException exception) {
            MSFLog.error(Log.getStackTraceString(exception));
        }
        return null;
    }


    /**
     * this method forms the request based upon product type and details filled
     *
     * @return the form request
     */
    private FXFTTradeValidateRequest formFXFTValidateRequest() {
        // Reads the current view values, so calling it again later reflects any edits made since.
        // Unknown order-type ids or product types yield a request with no fields set.
        FXFTTradeValidateRequest fxftTradeValidateRequest = new FXFTTradeValidateRequest();
        if (dataFromThePreviousScreen.getReceivedProductType().equals("FX") || dataFromThePreviousScreen.getReceivedProductType().equals("FXMN")) {
            if (receivedOrderTypesFX.get(mTradeViewPresenter.getTheOrderTypeSelectedPos()).getId() == 2) {
                requestCommonParameters(fxftTradeValidateRequest);
            } else if(receivedOrderTypesFX.get(mTradeViewPresenter.getTheOrderTypeSelectedPos()).getId() ==3){
                requestCommonParameters(fxftTradeValidateRequest);
            } else if(receivedOrderTypesFX.get(mTradeViewPresenter.getTheOrderTypeSelectedPos()).getId() ==4){
                requestCommonParameters(fxftTradeValidateRequest);
            }
            else if (receivedOrderTypesFX.get(mTradeViewPresenter.getTheOrderTypeSelectedPos()).getId() == 5) {
                // OCO types (ids 5 to 7) carry the common fields plus the OCO price.
                requestCommonParameters(fxftTradeValidateRequest);
                requestOCOParameters(fxftTradeValidateRequest);
            } else if(receivedOrderTypesFX.get(mTradeViewPresenter.getTheOrderTypeSelectedPos()).getId() ==6){
                requestCommonParameters(fxftTradeValidateRequest);
                requestOCOParameters(fxftTradeValidateRequest);
            }
            else if(receivedOrderTypesFX.get(mTradeViewPresenter.getTheOrderTypeSelectedPos()).getId() == 7) {
                requestCommonParameters(fxftTradeValidateRequest);
                requestOCOParameters(fxftTradeValidateRequest);
            }

        }else if (dataFromThePreviousScreen.getReceivedProductType().equals("FT")) {
            // For FT, requestCommonParameters does not set a price, so it is added here after the
            // common fields.
            if (receivedOrderTypesFT.get(mTradeViewPresenter.getTheOrderTypeSelectedPos()).getId() == 2 ||
                receivedOrderTypesFT.get(mTradeViewPresenter.getTheOrderTypeSelectedPos()).getId() == 3) {
                requestCommonParameters(fxftTradeValidateRequest);
                fxftTradeValidateRequest.setPrice(mTradeViewPresenter.getPriceValue());
            } else if (receivedOrderTypesFT.get(mTradeViewPresenter.getTheOrderTypeSelectedPos()).getId() == 4) {
                // In stop-limit, the request's price field carries the stop price and
                // stopLimitPrice carries the limit value typed into the price field.
                requestCommonParameters(fxftTradeValidateRequest);
                fxftTradeValidateRequest.setPrice(mTradeViewPresenter.getStopPriceValue());
                fxftTradeValidateRequest.setStopLimitPrice(mTradeViewPresenter.getPriceValue());
            }
        }
        return fxftTradeValidateRequest;
    }

    private void requestOCOParameters(FXFTTradeValidateRequest fxftTradeValidateRequest) {
        fxftTradeValidateRequest.setOcoPrice(mTradeViewPresenter.getOCOPriceValue());
    }

    /**
     * The counter id is split on "/" on every call and needs at least four parts: index 3 is the
     * symbol and, for FT, index 2 is the exchange. For example "A/B/C/D" gives exchange "C" and
     * symbol "D". Fewer parts throw ArrayIndexOutOfBoundsException.
     */
    private void requestCommonParameters(FXFTTradeValidateRequest fxftTradeValidateRequest) {
        delimitedSymbol = receivedCounterId.split("/");
        // The action goes out as text, "1" for buy or "0" for sell.
        fxftTradeValidateRequest.setAction(Integer.toString(dataFromThePreviousScreen.getSelectedAction()));
        if (dataFromThePreviousScreen.getReceivedProductType().equals("FXMN")|| dataFromThePreviousScreen.getReceivedProductType().equals("FX")) {
            // The expiry id comes from the trade-info response's expiry list, taken at the
            // validity spinner position, so that list and the spinner must be in the same order.
            fxftTradeValidateRequest.setOrderType(String.valueOf(receivedOrderTypesFX.get(mTradeViewPresenter.getTheOrderTypeSelectedPos()).getId()));
            fxftTradeValidateRequest.setExpiry(
                            String.valueOf(dataFromThePreviousScreen.getFxTradeInfoResponse().getData().getExpiry().get(mTradeViewPresenter.getExpiryPosition()).getId())
            );
            fxftTradeValidateRequest.setPrice(mTradeViewPresenter.getPriceValue());

        } else
            if (dataFromThePreviousScreen.getReceivedProductType().equals("FT")) {
            fxftTradeValidateRequest.setExchange(delimitedSymbol[2]);
            fxftTradeValidateRequest.setOrderType(String.valueOf(receivedOrderTypesFT.get(mTradeViewPresenter.getTheOrderTypeSelectedPos()).getId()));
            fxftTradeValidateRequest.setExpiry(String.valueOf(dataFromThePreviousScreen.getFTTradeInfoResponse().getData().getExpiry().get(mTradeViewPresenter.getExpiryPosition()).getId()));
        }
        // Set for every product type, after the type-specific fields.
        fxftTradeValidateRequest.setSymbol(delimitedSymbol[3]);
        fxftTradeValidateRequest.setQty(mTradeViewPresenter.getQuantityValue());
    }

    /**
     * updates the UI to show the password fields.
     * @param isShowPassword
     * whether a password is required.
     */
    private void updatePasswordConfirmation(boolean isShowPassword) {
        // Follows the trade-info response's password-required flag.
        if (isShowPassword) {
            mTradeViewPresenter.showPasswordField();
        } else {
            mTradeViewPresenter.hidePasswordField();
        }
    }

    /**
     * this is the method where the data from previous screen is taken from
     */
    private void loadProductType() {
        // The field is assigned before the layout handlers run, because updateActionStateDefault
        // passes it to selectBuy/selectSell.
        receivedProductType = dataFromThePreviousScreen.getReceivedProductType();
        updateScreenBasedOnProductType(receivedProductType);
        mTradeViewPresenter.setFlurryEvent(receivedProductType);
    }


    /**
     * this method updates the screen with timly details based upon the product type
     */
    private void updateScreenBasedOnProductType(String productType) {
        // A null type is only logged, which leaves no layout inflated and no adapters filled.
        if (productType == null) {
            MSFLog.msg(TradeModel.class.getSimpleName(), "Product Type is null");
        } else {
            receivedProductType = productType;
            // The match here ignores case, but the later validation and preview branches compare
            // with equals, so the product type has to be exact upper case for them to act.
            if (receivedProductType.equalsIgnoreCase("FX") || receivedProductType.equalsIgnoreCase("FXMN")) {
                handleFXProductData();
            } else if (receivedProductType.equalsIgnoreCase("FT")) {
                handleFTProductData();
            }
        }
    }


    /**
     * this is an request management method for the FT product
     */
    private void handleFTProductData() {

        // The FT layout is inflated before the response is applied, so the views the handler fills
        // exist first.
        mTradeViewPresenter.inflateFTLayout();
        sendAccountSummaryRequest();
        handleFTInfoResponse(dataFromThePreviousScreen.getFTTradeInfoResponse());
    }

    /**
     * this is an request management method for the FX product
     */
    private void handleFXProductData() {
        // Same sequence as the FT path, but with the FX layout and FX trade-info response.
        mTradeViewPresenter.inflateFXLayout();
        sendAccountSummaryRequest();
        handleFXInfoResponse(dataFromThePreviousScreen.getFxTradeInfoResponse());
    }


    private void sendAccountSummaryRequest() {
    }

    /**
     * this method handles the FX responses separately.
     */
    private void handleFXInfoResponse(FXTradeInfoResponse response) {
        // initialize the decimal to be shown in the screen
        setDecimalDisplay(response.getData().getNoOfDecimalsDisplay());
        // The decimal count is set first, because price handling reads it later. Actions are set
        // before the order types, which matches the order the view is built in.
        updateActions();
        updateOrderTypeAdapterFX(response.getData().getOrderTypes());
        updateValidityFX(response.getData().getExpiry());
        updateCurrency(response.getData().getCurrency());
        updateQuantity(response.getData().getDefaultQuantity());
        updateInitialMargin(response.getData().getInitialMargin(),response.getData().getMaintenanceMargin(),response.getData().getMarginCurrency());
        updateLotSizeDisplay(response.getData().getDisplayLotSizeAndUnit());
        // Stored before updating the view, because validation and executeRequest read the field
        // later.
        isShowPassword = response.getData().getPasswordRequired();
        updatePasswordConfirmation(isShowPassword);
    }

    private void updateQuantity(Integer defaultQuantity) {
        // A null default quantity keeps whatever quantity the view already shows.
        if (defaultQuantity != null) {
            mTradeViewPresenter.setQuantity(defaultQuantity);
        }
    }

    /**
     * Zero makes setLatestAskAndBidPricePrice and setDefaultPrice drop the fractional part of
     * prices.
     */
    public void setDecimalDisplay(int noOfDecimalsDisplay) {
        decimalDisplay = noOfDecimalsDisplay;
    }


    /**
     * this method handles the FT responses separately.
     */
    private void handleFTInfoResponse(FTTradeInfoResponse response) {

        // initialize the decimal to be shown in the screen
        setDecimalDisplay(response.getData().getNoOfDecimalsDisplay());
        updateActions();
        updateOrderTypeAdapterFT(response.getData().getOrderTypes());
        // FT shows its margin currency as the trade currency.
        updateCurrency(response.getData().getMarginCurrency());
        updateValidityFT(response.getData().getExpiry());
        updateQuantity(response.getData().getDefaultQuantity());
        updateInitialMargin(response.getData().getInitialMargin(),response.getData().getMaintenanceMargin(),response.getData().getMarginCurrency());
        // Uses the default quantity as the lot size text. String.valueOf on a null Integer gives
        // "null", so the null check in updateLotSizeDisplay does not skip this call.
        updateLotSizeDisplay(String.valueOf(response.getData().getDefaultQuantity()));
        isShowPassword=response.getData().getPasswordRequired();
        updatePasswordConfirmation(isShowPassword);
    }


    private void updateValidityFT(List<Expiry> data) {
        // An empty expiry list leaves the validity spinner's existing adapter in place. Spinner
        // order follows the response order that requestCommonParameters indexes.
        if (data.size() > 0) {
            List<String> expiryValues = new ArrayList<>();
            expiryValues.clear();
            for (int cnt = 0; cnt < data.size(); cnt++) {
                expiryValues.add(data.get(cnt).getDisplay());
            }
            SpinnerAdapter spinnerAdapter = createSpinnerAdapter(expiryValues, false);
            mTradeViewPresenter.updateValidityAdapter(spinnerAdapter);
        }
    }

    /**
     * creates and update the order types to FT layout
     *
     * @param orderTypes order types from the tradeinfo response
     */
    private void updateOrderTypeAdapterFT(List<com.brivibex.poems.fttradeinfo.OrderType> orderTypes) {
        // Stored before the null check, so a null response list clears any earlier list. Order
        // types are centered and default to the first entry only when there is one.
        receivedOrderTypesFT = orderTypes;
        if (receivedOrderTypesFT != null) {
            List<String> orderTypeValues = new ArrayList<>();
            for (int cnt = 0; cnt < receivedOrderTypesFT.size(); cnt++) {
                orderTypeValues.add(receivedOrderTypesFT.get(cnt).getDisplay());
            }
            SpinnerAdapter spinnerAdapter = createSpinnerAdapter(orderTypeValues, true);
            mTradeViewPresenter.updateOrderTypeAdapter(spinnerAdapter);
            if (receivedOrderTypesFT.size() > 0) {
                mTradeViewPresenter.updateOrderTypeDefaultSelectionForFT(0);
            }
        }
    }

    /*updates the action*/
    private void updateActions() {
        // The view rebuilds its buy/sell controls first, then one of them is selected from the
        // carried-in action.
        mTradeViewPresenter.updateActions();
        updateActionStateDefault();
    }

    private void updateActionStateDefault() {
        try {
            // -1 means no side came from the previous screen, so buy is selected and stored as 1.
            // Values other than 1, 0 and -1 select nothing.
            if (dataFromThePreviousScreen.getSelectedAction() != -1) {
                if (1 == dataFromThePreviousScreen.getSelectedAction()) {
                    mTradeViewPresenter.selectBuy(receivedProductType);
                } else if (dataFromThePreviousScreen.getSelectedAction() == 0) {
                    mTradeViewPresenter.selectSell(receivedProductType);
                }
            } else {
                mTradeViewPresenter.selectBuy(receivedProductType);
                dataFromThePreviousScreen.setSelectedAction(1);
            }
        }catch (Exception e){
            MSFLog.error(Log.getStackTraceString(e));
        }
    }

    /*lot size display*/
    private void updateLotSizeDisplay(String fxLotsize) {
        // A null lot size leaves the view's lot-size text unchanged.
        if (fxLotsize!=null) {
            mTradeViewPresenter.setLotsizeDisplay(fxLotsize);
        }
    }

    /*initial margin*/
    private void updateInitialMargin(String initialMargin,String mcurrency,String maintemanceMargin) {
        // Margins are shown only when an initial margin is present.
        if (initialMargin!=null){
            mTradeViewPresenter.updateInitialMargin(initialMargin, mcurrency, maintemanceMargin);
        }
    }

    /*currency*/
    private void updateCurrency(String currency) {
        // A null currency leaves the currency label unchanged.
        if (currency!=null){
            mTradeViewPresenter.setCurrency(currency);
        }
    }

    /*creates the adapter and the drop down for validity based upon the response.*/
    private void updateValidityFX(List<com.brivibex.poems.fxtradeinfo.Expiry> data) {
        // Same as updateValidityFT but for the FX expiry type. An empty list keeps the old
        // adapter.
        if (data.size() > 0) {
            List<String> expiryValues = new ArrayList<>();
            expiryValues.clear();
            for (int cnt = 0; cnt < data.size(); cnt++) {
                expiryValues.add(data.get(cnt).getDisplay());
            }
            SpinnerAdapter spinnerAdapter = createSpinnerAdapter(expiryValues, false);
            mTradeViewPresenter.updateValidityAdapter(spinnerAdapter);
        }
    }

    /*creates the adapter and the drop down for order types based upon the response.*/
    private void updateOrderTypeAdapterFX(List<OrderType> orderTypes) {
        // Stored before the null check, so a null list clears the earlier one. The first entry
        // becomes the default selection when the list is non-empty.
        receivedOrderTypesFX = orderTypes;
        if (receivedOrderTypesFX != null) {
            List<String> orderTypeValues = new ArrayList<>();
            for (int cnt = 0; cnt < receivedOrderTypesFX.size(); cnt++) {
                    // Order types with a null display are shown as empty text, which keeps
                    // spinner positions in step with indexes in receivedOrderTypesFX.
                    if(receivedOrderTypesFX.get(cnt).getDisplay() != null){
                        orderTypeValues.add(receivedOrderTypesFX.get(cnt).getDisplay());
                    } else {
                        orderTypeValues.add("");
                    }
            }
            SpinnerAdapter spinnerAdapter = createSpinnerAdapter(orderTypeValues, true);
            mTradeViewPresenter.updateOrderTypeAdapter(spinnerAdapter);
            if (receivedOrderTypesFX.size() > 0) {
                mTradeViewPresenter.updateOrderTypeDefaultSelectionForFX(0);
            }
        }
    }


    /**
     * creates the reference for the view adapter and populate the required details.
     */
    private SpinnerAdapter createSpinnerAdapter(List<String> dataPopulatedList, boolean isOrderTypeFieldEnabled) {
        // The flag centers the text; order-type spinners pass true and validity spinners pass
        // false.
        SpinnerAdapter spinnerAdapter = new SpinnerAdapter<>(mContext, dataPopulatedList);
        spinnerAdapter.setPopulationListener(null, null);
        spinnerAdapter.setTextInCenter(isOrderTypeFieldEnabled);
        return spinnerAdapter;
    }

    /**
     * This will load the static screen details based upon the symbol received from previous screen.
     */
    private void loadQuoteData() {
        // The counter id is kept for requestCommonParameters. The header fragment receives the
        // counter id, type and name under the keys it reads.
        receivedCounterId = dataFromThePreviousScreen.getReceivedCounterId();
        Bundle bundle = new Bundle();
        bundle.putString("counterID", receivedCounterId);
        bundle.putString("counter_type", dataFromThePreviousScreen.getReceivedProductType());
        bundle.putString("counter_name", dataFromThePreviousScreen.getReceivedProductName());
        mTradeViewPresenter.insertHeaderFragment(bundle);
    }



    @Override
    public void onSuccessFXFTValidateResponse(FXFTTradeValidateResponse response) {
            // The preview is built before the password field is cleared, because setCommonDatas
            // copies the password into the preview's PIN.
            onSuccessOfValidateFX(response);
        mTradeViewPresenter.clearPwdField();
    }

    private void onSuccessOfValidateFX(FXFTTradeValidateResponse response) {
        // Collects the values shown on the preview, mostly read back from the view, plus the auth
        // token from the validate response. It is serialized to the preview bundle.
        TradePreviewInput tradePreviewInput = new TradePreviewInput();
        Bundle tradePreviewBundle = new Bundle();
        FXFTInputData fxftInputData = new FXFTInputData();
        tradePreviewInput.setProductType(receivedProductType);
        tradePreviewInput.setActionCode(dataFromThePreviousScreen.getSelectedAction());
        tradePreviewInput.setActionCode(dataFromThePreviousScreen.getSelectedAction());
        tradePreviewInput.setInitialMargin(mTradeViewPresenter.getInitialMargin());
        tradePreviewInput.setMaintenanceMargin(mTradeViewPresenter.getMaintenanceMargin());
        // The action label shown on the preview is the view's buy or sell text for the stored
        // side.
        if (dataFromThePreviousScreen.getSelectedAction() == 1) {
            tradePreviewInput.setAction(mTradeViewPresenter.getBuySelectedText());
        } else if (dataFromThePreviousScreen.getSelectedAction() == 0) {
            tradePreviewInput.setAction(mTradeViewPresenter.getSellSelectedText());
        }
        if (receivedProductType.equals("FX") || receivedProductType.equals("FXMN")) {
            // With a lot size, the displayed quantity is the lots multiplied by the lot size. For
            // example quantity "3" and lot size "1000" give 3000 before formatting. Both values
            // must be plain integers, or Integer.parseInt throws NumberFormatException.
            if(getLotsizeforFX()!=null) {
                tradePreviewInput.setQuantity(PoemsMobileUtils.thousandSeparatorWithTrailingZero(String.valueOf(Integer.parseInt(mTradeViewPresenter.getQuantityValue())*Integer.parseInt(getLotsizeforFX()))));
            }else {
                tradePreviewInput.setQuantity(mTradeViewPresenter.getQuantityValue());
            }
            // OCO types show the OCO price in addition to the limit price.
            if (receivedOrderTypesFX.get(mTradeViewPresenter.getTheOrderTypeSelectedPos()).getId() == 5 ||
                    receivedOrderTypesFX.get(mTradeViewPresenter.getTheOrderTypeSelectedPos()).getId() == 6 ||
                        receivedOrderTypesFX.get(mTradeViewPresenter.getTheOrderTypeSelectedPos()).getId() == 7) {
                tradePreviewInput.setOCOStopLimitPrice(PoemsMobileUtils.thousandSeparatorWithTrailingZero(mTradeViewPresenter.getOCOPriceValue()));
                tradePreviewInput.setLimitPrice(PoemsMobileUtils.thousandSeparatorWithTrailingZero(mTradeViewPresenter.getPriceValue()));
            } else {
                tradePreviewInput.setLimitPrice(PoemsMobileUtils.thousandSeparatorWithTrailingZero(mTradeViewPresenter.getPriceValue()));
            }
            setCommonDatas(fxftInputData, response, tradePreviewInput);
        } else if (receivedProductType.equals("FT")) {
            tradePreviewInput.setQuantity(PoemsMobileUtils.thousandSeparatorWithTrailingZero(mTradeViewPresenter.getQuantityValue()));
            if (receivedOrderTypesFT.get(mTradeViewPresenter.getTheOrderTypeSelectedPos()).getId() == 2
                    || receivedOrderTypesFT.get(mTradeViewPresenter.getTheOrderTypeSelectedPos()).getId() == 3) {

                tradePreviewInput.setLimitPrice(PoemsMobileUtils.thousandSeparatorWithTrailingZero(mTradeViewPresenter.getPriceValue()));
            } else if (receivedOrderTypesFT.get(mTradeViewPresenter.getTheOrderTypeSelectedPos()).getId() == 4) {
                tradePreviewInput.setLimitPrice(PoemsMobileUtils.thousandSeparatorWithTrailingZero(mTradeViewPresenter.getStopPriceValue()));
                tradePreviewInput.setStopPrice(PoemsMobileUtils.thousandSeparatorWithTrailingZero(mTradeViewPresenter.getPriceValue()));
            }
            setCommonDatas(fxftInputData, response, tradePreviewInput);
        }
        // The preview screen reads the serialized input back from this key.
        tradePreviewBundle.putString("TR_TRADE_TRADE_PREVIEW", TradePreviewInput.convertToGsonString(tradePreviewInput));
        mTradeViewPresenter.moveToPreviewScreen(tradePreviewBundle);
    }


    private void setCommonDatas(FXFTInputData fxftInputData, FXFTTradeValidateResponse response, TradePreviewInput tradePreviewInput) {
        // When both order-type lists are set, the FT id is written second and replaces the FX one.
        tradePreviewInput.setOrderType(mTradeViewPresenter.getTheOrderTypeSelected());
        if(receivedOrderTypesFX!=null) {
            tradePreviewInput.setOrderTypeID(receivedOrderTypesFX.get(mTradeViewPresenter.getTheOrderTypeSelectedPos()).getId());
        }
        if(receivedOrderTypesFT!=null){
            tradePreviewInput.setOrderTypeID(receivedOrderTypesFT.get(mTradeViewPresenter.getTheOrderTypeSelectedPos()).getId());
        }
        tradePreviewInput.setCounterId(dataFromThePreviousScreen.getReceivedCounterId());
        tradePreviewInput.setCounterName(dataFromThePreviousScreen.getReceivedProductName());
        tradePreviewInput.setValidity(mTradeViewPresenter.getValiditySelectedItem());
        // The validate response's data is carried forward as the token for the later order step.
        tradePreviewInput.setAuthToken(response.getData());
        tradePreviewInput.setProductType(receivedProductType);
        tradePreviewInput.setAvailBalance(mTradeViewPresenter.getAvailableBalance());
        tradePreviewInput.setMarginExcess(mTradeViewPresenter.getMarginExcess());
        tradePreviewInput.setUtilization(mTradeViewPresenter.getUtilization());
        tradePreviewInput.setPIN(mTradeViewPresenter.getPwdField());
        // Rebuilds the request from the current view values and attaches it to the preview data.
        fxftInputData.setRequest(formFXFTValidateRequest());
        tradePreviewInput.setFXFTData(fxftInputData);
    }

    @Override
    public void onSuccessOfAccountInfoResponse(FXFTAccountInfoResponse response) {
        // The whole response goes to the view, which picks what to display.
        mTradeViewPresenter.updateAccountInfoInUI(response);
    }

    @Override
    public boolean isDouble(String value) {
        // Accepts anything Double.parseDouble accepts, such as "1e3" or "NaN". A null value throws
        // NullPointerException rather than returning false.
        try {
            Double.parseDouble(value);
            return true;
        } catch (NumberFormatException ne) {
            return false;
        }
    }

    /**
     * this method is to be called from the view page fragment notifying the latest ask and bid price.
     *
     * @param latestAsk asking price
     * @param latestBid  bid price
     */
    @Override
    public void setLatestAskAndBidPricePrice(String latestAsk, String latestBid) {
        // Null or empty values keep the previous price. Thousands separators are removed so the
        // value parses as a number, for example "1,234.50" becomes "1234.50".
        if (latestAsk != null && !latestAsk.isEmpty()) {
            mAskPrice = latestAsk.replace(",", "");
        }
        if (latestBid != null && !latestBid.isEmpty()) {
            mBidPrice = latestBid.replace(",", "");
        }

        // With zero display decimals only the integer part is kept, so "1234.50" becomes "1234".
        // Both prices must have been set by now.
        if (getNoOfDecimalDisplay() == 0) {
            mBidPrice = mBidPrice.split("\\.")[0];
            mAskPrice = mAskPrice.split("\\.")[0];
        }
    }

    /**
     * this method returns the display for the decimal
     *
     * @return the decimal to be set.
     */
    @Override
    public int getNoOfDecimalDisplay() {
        return decimalDisplay;
    }


    /**
     * setting the initial default price.
     */
    @Override
    public void setDefaultPrice(String ask, String bid, boolean isWatchlist) {
        // Stored as given, without removing commas, unlike setLatestAskAndBidPricePrice.
        this.mAskPrice = ask;
        this.mBidPrice = bid;

        /*if received limit price value came into picture.*/
        if (dataFromThePreviousScreen.getEditableLimitPrice() != null) {
            isFromWatchlist = true;
        } else {
            isFromWatchlist = false;
        }

        // The field is filled before the zero-decimal truncation below, so the view gets the
        // untruncated price while the stored prices are cut.
        updateBidAskPrice();

        if (getNoOfDecimalDisplay() == 0) {
            mBidPrice = mBidPrice.split("\\.")[0];
            mAskPrice = mAskPrice.split("\\.")[0];
        }
    }

    @Override
    public void setLotsize(String lotsize) {
        // Read when building the preview and multiplied into the quantity, so it must be integer
        // text or null.
        mLotsizeforFX=lotsize;
    }

    public String getLotsizeforFX() {
        return mLotsizeforFX;
    }


    /**
     * this method updates the limit price for the first time.
     * @param bidAsk the price to use when no limit price came from the watchlist
     * @return the price to show
     */
    private String getWatchlistPrice(String bidAsk) {
        // One-shot: the carried-in limit price is returned once and then cleared in the input
        // data, so later calls return bidAsk. For example, with carried price "1.2345" and ask
        // "1.2350", the first call returns "1.2345" and the next returns "1.2350".
        if (isFromWatchlist && dataFromThePreviousScreen.getEditableLimitPrice() != null) {
            editableLimitPrice = dataFromThePreviousScreen.getEditableLimitPrice();
            dataFromThePreviousScreen.setEditableLimitPrice(null);
        } else {
            editableLimitPrice = bidAsk;
        }
        return editableLimitPrice;
    }


    @Override
    public void showProgress() {

    }

    @Override
    public boolean isFragmentAvailable() {
        // Returns a fixed false, whatever the screen state.
        return false;
    }

    @Override
    public boolean getUserVisibleHint() {
        // Returns a fixed true.
        return true;
    }

    @Override
    public void hideProgress() {

    }

    @Override
    public void moveToScreen(Bundle bundle, CommonFragment horizontalPageFragment, boolean flag, boolean isPopAll) {

    }
}
