/*
 * Turns a counter id held in TradeInputData into an opened trade screen. request() checks the id
 * and either shows an alert or asks STTradeCall for trade info. The response's last done, upper
 * limit and lower limit are reformatted, stored back into the same TradeInputData, serialised with
 * Gson into a Bundle under "TRADE_INPUT" and shown. On tablets it starts TradeTabletActivity for a
 * result, and on phones it passes a fragment to the presenter's moveToScreen. The progress loader
 * is shown before each request and hidden on response, on error or in moveToTradeActivity, and
 * every such call casts the context to CommonActivity.
 */
package common.features.trade;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import b2b.android.lib.b2bapi.ResponseCallback;
import b2b.android.lib.b2bapi.st.STTradeCall;
import b2b.android.lib.pojo.trade.TradeInfoResult;

import com.google.gson.Gson;
import com.brivibex.core.R;
import com.brivibex.poems.cfdtradeinfo.CFDTradeInfoRequest;
import com.brivibex.poems.cfdtradeinfo.CFDTradeInfoResponse;
import com.brivibex.poems.fttradeinfo.FTTradeInfoRequest;
import com.brivibex.poems.fttradeinfo.FTTradeInfoResponse;
import com.brivibex.poems.fxinvestledgerbalance.FXInvestLedgerBalanceRequest;
import com.brivibex.poems.fxinvesttradeinfo.FXInvestTradeInfoRequest;
import com.brivibex.poems.fxinvesttradeinfo.FXInvestTradeInfoResponse;
import com.brivibex.poems.fxinvesttradeinfo.Headers;
import com.brivibex.poems.fxtradeinfo.FXTradeInfoRequest;
import com.brivibex.poems.fxtradeinfo.FXTradeInfoResponse;
import com.brivibex.poems.searchgetsearchlist.CounterList;
import com.brivibex.poems.topcounters.TopCountersRequest;
import com.brivibex.poems.uttradeinfo.UTTradeInfoRequest;

import common.features.base.BaseModel;
import common.features.base.IBasePresenter;
import common.features.commonviews.CommonActivity;
import common.features.trade.fx.TradeFXFragment;
import common.features.trade.tablet.TradeTabletActivity;
import common.ui.MSFDialog;
import common.utils.PoemsMobileUtils;
import common.utils.ValidationStringResponse;

import requests.fxinvest.currencyconversion.FXInvestConversionRequestsImpl;
import requests.fxinvest.rates.FXInvestWatchlistImpl;
import requests.topmovers.TopMoversReqImpl;
import requests.trade.TradeRequestsImpl;

import utils.PoemsUtils;

public class TradeInputValidaterRequest extends BaseModel {
    String productType;
    /**
     * Presenter that reports whether its fragment is available and performs phone navigation
     * through moveToScreen.
     */
    IBasePresenter mTradeValidater = null;
    /**
     * Every loader, navigation and activity call casts this to CommonActivity, so a plain Context
     * here makes those casts throw ClassCastException.
     */
    Context mContext = null;
    /**
     * Shared trade data: it supplies the counter id and counter header, and each success handler
     * stores its response into it before serialising it.
     */
    TradeInputData bundleToTrade = null;
    private boolean fromHoldings = false;
    private String fundSource;

    /**
     * Only stores the three collaborators and sends no request; request() or
     * requestWithSGXFeedcode starts the work.
     */
    public TradeInputValidaterRequest(IBasePresenter screenValidater, Context activity,
                                      TradeInputData bundle) {
        this.mTradeValidater = screenValidater;
        this.mContext = activity;
        this.bundleToTrade = bundle;
    }

    /**
     * Fixes the product type to "SGX" and forwards the feed code to sendGetCounterId.
     */
    public void requestWithSGXFeedcode(String feedCode) {
        sendGetCounterId("SGX", feedCode);
    }

    /**
     * Reads the counter id from the trade data passed to the constructor, so that data must be set
     * before this is called.
     */
    public void request() {
        String receivedCounterId = bundleToTrade.getReceivedCounterId();

        // A null or empty id never reaches the network; the user only sees an alert built from the
        // title string and the counter-id message.
        if (receivedCounterId == null || receivedCounterId.isEmpty()) {
            MSFDialog.alertDialogOnly(mContext,
                    ("b2b".equalsIgnoreCase("ITS")) ?
                            mContext.getString(R.string.POEMS_LBL_TITLE) :
                            mContext.getString(R.string.POEMS_LBL_TITLE_ITS)
                    , mContext.getResources().getString(R.string.TRADE_COUNTERID_PRODUCTTYPE_NULL));
        } else {
            // Only the ST trade info request is sent, whatever the product type.
            sendSTTradeInfoRequest(receivedCounterId);
        }
    }

    /**
     * Shows the loader first; both callback paths hide it again before doing anything else.
     */
    public void sendSTTradeInfoRequest(String receivedCounterId) {
        ( (CommonActivity )mContext).showProgressLoader();
        STTradeCall stTradeCall = new STTradeCall();
        // The request carries the app language and the counter id, and the answer arrives through
        // the ResponseCallback below.
        stTradeCall.sendGetTradeInfoRequest(PoemsMobileUtils.getLanguage(mContext), receivedCounterId, new ResponseCallback<TradeInfoResult>() {
            @Override
            protected void onResponse(TradeInfoResult responseObject) {
                ( (CommonActivity )mContext).hideProgressLoader();
                // One formatter instance serves all three price fields of this response.
                ValidationStringResponse stringResponse = new ValidationStringResponse();
                // Each price is only rewritten when present; null fields pass to the handler
                // unchanged.
                if (responseObject.getLastDone() != null) {
                    // The value goes through getLastDone, then the thousand-separator formatter,
                    // then has its commas removed, because new BigDecimal throws
                    // NumberFormatException on a comma. For example, a formatted "1,234.50"
                    // becomes BigDecimal 1234.50.
                    responseObject.setLastDone(new java.math.BigDecimal(PoemsUtils.thousandSeparatorWithTrailingZeroForBigDecimal(stringResponse.getLastDone(responseObject.getLastDone().toString())).replace(",", "")));
                }

                // The upper limit uses the same getLastDone formatting as last done, so all three
                // prices keep a single format.
                if (responseObject.getUpperLimit() != null) {
                    responseObject.setUpperLimit(new java.math.BigDecimal(PoemsUtils.thousandSeparatorWithTrailingZeroForBigDecimal(stringResponse.getLastDone(responseObject.getUpperLimit().toString())).replace(",", "")));
                }

                if (responseObject.getLowerLimit() != null) {
                    responseObject.setLowerLimit(new java.math.BigDecimal(PoemsUtils.thousandSeparatorWithTrailingZeroForBigDecimal(stringResponse.getLastDone(responseObject.getLowerLimit().toString())).replace(",", "")));
                }
                // Runs only after all three fields are normalised, so the serialised trade data
                // holds the reformatted values.
                handleSuccessResponseOfST(responseObject);
            }

            @Override
            protected void onError(int status, Throwable responseThrowable) {
                if (mTradeValidater.isFragmentAvailable()) {
                    ( (CommonActivity )mContext).hideProgressLoader();
                } else {
                    ( (CommonActivity )mContext).hideProgressLoader();
                }
                // Runs after the loader is hidden, so no error dialog appears over a
                // still-spinning loader.
                handleReponseError(status, responseThrowable, mContext);

            }
        });
    }
    /**
     * Packages the ST result for the trade screen: the result is stored, the data is serialised
     * and the raw counter header travels alongside it.
     */
    private void handleSuccessResponseOfST(TradeInfoResult result) {
        // Gives the result a holder when no trade data exists, so serialisation still has an
        // object to work on.
        if (bundleToTrade == null) {
            bundleToTrade = new TradeInputData();
        }
        bundleToTrade.setSTTradeInfoResponse(result);
        // The whole TradeInputData, response included, goes into one Gson string, which the
        // receiving screen reads back from "TRADE_INPUT".
        String gsonString = TradeInputData.convertToGsonString(bundleToTrade);
        Bundle tradeBundle = new Bundle();
        tradeBundle.putString("TRADE_INPUT", gsonString);
        // The counter header is passed as its own string under "counterObj" as well as inside the
        // serialised data.
        tradeBundle.putString("counterObj",bundleToTrade.getCounterHeader());
        // Tablets open a separate activity that receives the bundle; phones stay in the current
        // activity and swap in a fragment.
        if(PoemsMobileUtils.isTablet(mContext)){
            moveToTradeActivity(tradeBundle);
        }else{
            TradeFragment tradeFragment = new TradeFragment();
            tradeFragment.setArguments(tradeBundle);
            // The bundle is passed both as fragment arguments and to moveToScreen; the two boolean
            // flags are forwarded as given.
            mTradeValidater.moveToScreen(tradeBundle, tradeFragment, true, false);
        }
    }

    //CFD
    private void sendCFDTradeInfoRequest(String receivedCounterId) {
        ( (CommonActivity )mContext).showProgressLoader();
        // Fills in OS version, language and counter id for a CFD trade-info request.
        CFDTradeInfoRequest tradeInfoRequest = new CFDTradeInfoRequest();
        tradeInfoRequest.setOsVersion_Query(PoemsUtils.getOSVersion(mContext));
        tradeInfoRequest.setLanguage_Query(String.valueOf(PoemsMobileUtils.getLanguage(mContext)));
        tradeInfoRequest.setCounterID(receivedCounterId);
        new TradeRequestsImpl();
    }
    /**
     * Like the ST handler, but an existing trade data's counter header is parsed first to check
     * for delayed JP data.
     */
    private void handleSuccessResponseOfCFD(CFDTradeInfoResponse response) {
        if (bundleToTrade == null) {
            bundleToTrade = new TradeInputData();
        } else {
            // The counter header is a JSON string of CounterList, so Gson rebuilds it to read its
            // market and delay indicator.
            Gson gson = new Gson();
            CounterList counterObj = gson.fromJson(bundleToTrade.getCounterHeader(), CounterList.class);
            // When market and delay indicator count as delayed JP data, the editable limit price
            // is cleared to null before the response is stored and serialised.
            if (PoemsMobileUtils.isJPDelayed(counterObj.getMarket(), counterObj.getDelayIndicator())) {
                bundleToTrade.setEditableLimitPrice(null);
            }
        }
        bundleToTrade.setCFDTradeInfoResponse(response);
        String gsonString = TradeInputData.convertToGsonString(bundleToTrade);
        Bundle tradeBundle = new Bundle();
        tradeBundle.putString("TRADE_INPUT", gsonString);
        tradeBundle.putString("counterObj",bundleToTrade.getCounterHeader());
        if(PoemsMobileUtils.isTablet(mContext)){
            moveToTradeActivity(tradeBundle);
        }else{
            TradeFragment tradeFragment = new TradeFragment();
            tradeFragment.setArguments(tradeBundle);
            mTradeValidater.moveToScreen(tradeBundle, tradeFragment, true, false);
        }

    }
    //UT
    private void sendUTTradeInfoRequest(String receivedCounterId) {
        ( (CommonActivity )mContext).showProgressLoader();
        UTTradeInfoRequest tradeInfoRequest = new UTTradeInfoRequest();
        tradeInfoRequest.setOsVersion_Query(PoemsUtils.getOSVersion(mContext));
        tradeInfoRequest.setLanguage_Query(PoemsMobileUtils.getLanguage(mContext));

        tradeInfoRequest.setCounterID(receivedCounterId);
        new TradeRequestsImpl();
    }

    //FX

    private void sendFXTradeInfoRequest(String receivedCounterId) {
        ( (CommonActivity )mContext).showProgressLoader();
        // The FX request puts the language and counter id on the request itself and the OS version
        // in its own Headers object.
        FXTradeInfoRequest tradeInfoRequest = new FXTradeInfoRequest();
        tradeInfoRequest.setLanguage_Query(String.valueOf(PoemsMobileUtils.getLanguage(mContext)));
        tradeInfoRequest.setCounterID(receivedCounterId);
        com.brivibex.poems.fxtradeinfo.Headers headers = new com.brivibex.poems.fxtradeinfo.Headers();
        headers.setOsVersion(PoemsUtils.getOSVersion(mContext));
        tradeInfoRequest.setHeaders(headers);
        new TradeRequestsImpl();
    }

    /**
     * Packages an FX response; unlike the ST and CFD handlers it adds no "counterObj" entry to the
     * bundle.
     */
    private void handleSuccessfulResponseOfFX(FXTradeInfoResponse response) {
        if (bundleToTrade == null) {
            bundleToTrade = new TradeInputData();
        }
        bundleToTrade.setFxTradeInfoResponse(response);
        String gsonString = TradeInputData.convertToGsonString(bundleToTrade);
        Bundle tradeBundle = new Bundle();
        tradeBundle.putString("TRADE_INPUT", gsonString);
        if(PoemsMobileUtils.isTablet(mContext)){
            moveToTradeActivity(tradeBundle);
        }else{
            // Phones get TradeFXFragment for FX responses rather than TradeFragment.
            TradeFXFragment TradeFXFragment = new TradeFXFragment();
            TradeFXFragment.setArguments(tradeBundle);
            mTradeValidater.moveToScreen(tradeBundle, TradeFXFragment, true, false);
        }
    }
//FT
    private void sendFTTradeInfoRequest(String receivedCounterId) {
        ( (CommonActivity )mContext).showProgressLoader();
        // The FT request is built like the FX one, using the FT package's Headers class.
        FTTradeInfoRequest tradeInfoRequest = new FTTradeInfoRequest();
        tradeInfoRequest.setLanguage_Query(PoemsMobileUtils.getLanguage(mContext));
        tradeInfoRequest.setCounterID(receivedCounterId);
        com.brivibex.poems.fttradeinfo.Headers headers = new com.brivibex.poems.fttradeinfo.Headers();
        headers.setOsVersion(PoemsUtils.getOSVersion(mContext));
        tradeInfoRequest.setHeaders(headers);
        new TradeRequestsImpl();
    }
    /**
     * Packages an FT response the same way as FX, also without "counterObj", and uses the same
     * TradeFXFragment on phones.
     */
    private void handleSuccessfulResponseOfFT(FTTradeInfoResponse response) {
        if (bundleToTrade == null) {
            bundleToTrade = new TradeInputData();
        }
        bundleToTrade.setFTTradeInfoResponse(response);
        String gsonString = TradeInputData.convertToGsonString(bundleToTrade);
        Bundle tradeBundle = new Bundle();
        tradeBundle.putString("TRADE_INPUT", gsonString);
        if(PoemsMobileUtils.isTablet(mContext)){
            moveToTradeActivity(tradeBundle);
        }else{
            TradeFXFragment TradeFXFragment = new TradeFXFragment();
            TradeFXFragment.setArguments(tradeBundle);
            mTradeValidater.moveToScreen(tradeBundle, TradeFXFragment, true, false);
        }
    }


    //NFX

    private void sendNFXTradeInfoRequest(String receivedCounterId) {
        ( (CommonActivity )mContext).showProgressLoader();
        // Builds the NFX request with language, counter id and an OS-version header from the
        // FX-invest package.
        FXInvestTradeInfoRequest tradeInfoRequest = new FXInvestTradeInfoRequest();
        tradeInfoRequest.setLanguage_Query(PoemsMobileUtils.getLanguage(mContext));
        tradeInfoRequest.setCounterID(receivedCounterId);
        Headers headers = new Headers();
        headers.setOsVersion(PoemsUtils.getOSVersion(mContext));
        tradeInfoRequest.setHeaders(headers);
        FXInvestConversionRequestsImpl requests = new FXInvestConversionRequestsImpl();
    }



    /**
     * Stores an NFX response and adds both bundle entries, but navigates only on tablets; on
     * phones this method just updates bundleToTrade.
     */
    private void handleSuccessfulResponseOfNFX(FXInvestTradeInfoResponse response) {
        if (bundleToTrade == null) {
            bundleToTrade = new TradeInputData();
        }
        bundleToTrade.setNFXTradeInfoResponse(response);
        String gsonString = TradeInputData.convertToGsonString(bundleToTrade);
        Bundle tradeBundle = new Bundle();
        tradeBundle.putString("TRADE_INPUT", gsonString);
        tradeBundle.putString("counterObj",bundleToTrade.getCounterHeader());
        if (PoemsMobileUtils.isTablet(mContext)) {
            moveToTradeActivity(tradeBundle);
        }
    }

    /**
     * Builds a ledger-balance request for the given currency code, with language and an OS-version
     * header.
     */
    private void validateLedgerBalance(String currencyCode ,FXInvestTradeInfoResponse response) {
        ( (CommonActivity )mContext).showProgressLoader();
        FXInvestLedgerBalanceRequest request = new FXInvestLedgerBalanceRequest();
        request.setLanguage_Query(PoemsMobileUtils.getLanguage(mContext));
        request.setCurrency(currencyCode);
        com.brivibex.poems.fxinvestledgerbalance.Headers headers = new com.brivibex.poems.fxinvestledgerbalance.Headers();
        headers.setOsVersion(PoemsUtils.getOSVersion(mContext));
        request.setHeaders(headers);
        FXInvestWatchlistImpl requests = new FXInvestWatchlistImpl();
    }


    /**
     * The tablet path hides the loader here, because its callers do not hide it themselves before
     * navigating.
     */
    private void moveToTradeActivity(Bundle tradeBundle) {
        ( (CommonActivity )mContext).hideProgressLoader();
        Intent intent = new Intent(mContext, TradeTabletActivity.class);
        // The bundle is nested as one extra under "TRADE_BUNDLE", and request code 100 returns the
        // result to the hosting CommonActivity's onActivityResult.
        intent.putExtra("TRADE_BUNDLE", tradeBundle);
        (( CommonActivity )mContext).startActivityForResult(intent, 100);
    }


    /**
     * Shows the loader and builds a top-counters request carrying OS version and language.
     */
    public void sendGetCounterId(String productTypeString, String feedCode) {
        ( (CommonActivity )mContext).showProgressLoader();
        TopCountersRequest request = new TopCountersRequest();
        request.setOsVersion_Query(PoemsUtils.getOSVersion(mContext));
        request.setLanguage_Query(PoemsMobileUtils.getLanguage(mContext));
        TopMoversReqImpl topMoversimpl = new TopMoversReqImpl();
    }
}
