/*
 * Drives the stock order-entry screen as the model half of an MVP pair: the presenter asks it to
 * act, and it pushes every display value back through the presenter. handleReceivedData starts the
 * flow. It parses the TRADE_INPUT bundle entry into dataFromThePreviousScreen, builds the quote
 * header, fills the stock layout from the carried trade info response, and fires the order-type
 * settings, refresh-limit and client-limit requests, whose results arrive through the
 * onSuccessSTResponse overloads. Order types become usable only once both the info response
 * (market, exchange) and the settings response (exchange list) are present, whichever comes last.
 * On submit, the screen's field values are formed into a TradeSTValidateRequest, checked by
 * TradeValidations and sent. A successful validate response is packed with that request into a
 * preview bundle. Most members dereference dataFromThePreviousScreen, so handleReceivedData must
 * have succeeded before they are called.
 */
package common.features.trade;

import android.app.DatePickerDialog;
import android.content.Context;
import android.os.Bundle;
import android.text.InputFilter;
import android.util.Log;
import android.widget.DatePicker;

import androidx.core.content.ContextCompat;

import b2b.android.lib.b2bapi.ResponseCallback;
import b2b.android.lib.b2bapi.global.AcctMgtCall;
import b2b.android.lib.pojo.TextValuePair;
import b2b.android.lib.pojo.acctmgt.ClientLimitResult;
import b2b.android.lib.pojo.trade.OrderTypeSetting;
import b2b.android.lib.pojo.trade.STOrderSubmitResult;
import b2b.android.lib.pojo.trade.TradeInfoResult;
import b2b.android.lib.pojo.trade.TradeSettingExchange;
import b2b.android.lib.pojo.trade.TradeSettingResult;

import com.google.gson.Gson;
import com.brivibex.core.R;
import com.brivibex.poems.cfdtradeinfo.Action;
import com.brivibex.poems.cfdtradeinfo.BidSize;
import com.brivibex.poems.cfdtradeinfo.CFDTradeInfoRequest;
import com.brivibex.poems.cfdtradeinfo.Duration;
import com.brivibex.poems.cfdtradeinfo.Operator;
import com.brivibex.poems.cfdtradeinfo.OrderType;
import com.brivibex.poems.cfdtradeinfo.TrailingStep;
import com.brivibex.poems.cfdtradeinfo.TriggerType;
import com.brivibex.poems.searchgetsearchlist.CounterList;
import com.brivibex.poems.tradestvalidate.TradeSTValidateRequest;

import common.features.adapter.SpinnerAdapter;
import common.features.base.BaseModel;
import common.features.commonviews.CommonActivity;
import common.features.commonviews.CommonFragment;
import common.features.settingapppreference.AppPreferenceGetData;
import common.features.tradepreview.STInputData;
import common.features.tradepreview.TradePreviewInput;
import common.features.ui.MSFDatePickerDialog;
import common.utils.PoemsMobileUtils;
import common.utils.StringFormatter;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import requests.trade.TradeRequestsImpl;

import utils.MSFLog;
import utils.MSFSharedPreference;
import utils.PoemsUtils;

/**
 * This is the MODEL of the MVP implementation for the trade screen
 * This will take care of the business logic
 * Model will always have a reference to the presenter.
 */
public class TradeModel extends BaseModel implements ITradeModelPresenter, ITradeRequesterModelPresenter {

    /**
     * Used for resources, preferences, adapters and dialogs. sendTradeInfoRequest casts it to
     * CommonActivity, so that path needs an activity context.
     */
    private Context mContext;

    /**
     * Receives every display update and supplies the current field values (order type position,
     * prices, quantity, validity, password) that request forming reads.
     */
    private ITradeViewPresenter mTradeViewPresenter;

    /**
     * Built in the constructor with this model as its callback owner, so responses to its requests
     * land back in the onSuccess methods below.
     */
    private TradeRequester requester;

    /**
     * Parsed from the TRADE_INPUT bundle entry and null until then. The action setters, the GTD
     * date setters and updateBidAndSellPrice write into it, so it carries the selected action and
     * GTD date into formSTValidateRequest.
     */
    private TradeInputData dataFromThePreviousScreen;

    /**
     * These four come from the trade info response in handleInfoResponse. Market and exchange are
     * the keys updateOrderTypeAdapter matches against the settings list.
     */
    private String receivedCounterId = null;
    private String receivedMarket = null;
    private String receivedExchange = null;
    private String receivedDelayIndicator = null;
    /**
     * Exchange list from the order-type settings response; searched for the entry matching
     * receivedMarket and receivedExchange.
     */
    private List<TradeSettingExchange> receivedMarketList = null;
    /**
     * Order types of the matched exchange. Index i here is spinner position i, which
     * formSTValidateRequest and isGTDEnabled rely on when they index by the selected position.
     */
    private List<OrderTypeSetting> receivedOrderTypes = null;
    boolean isFromWatchlist = false;

    /**
     * Validity-day value of the second duration entry, set in updateValidityCFD and parsed by
     * getMaxGTD.
     */
    private String maxDayGTDCFD;
    private String mBidSizeForIndLimit;
    private String mDefaultBidPrice;
    private String mDefaultAskPrice;
    private String mDefaultLastDonePrice;
    private double mBidPrice;
    private int orderTypePosition;
    private TrailingStep trailingStep;
    private boolean priceUpdatedCFDFirstTime = true;
    /**
     * Order type values kept in the same order as the names shown in the order type spinner.
     */
    private List<String> receivedOrderTypesID = new ArrayList<String>();
    private List<OrderType> receivedOrderTypesCFD = null;
    /**
     * Limit price to prefill. Chosen in handleInfoResponse from the JP-delayed last done, the
     * previous screen's price or the last done.
     */
    private String editableLimitPrice = null;

    private ArrayList<String> triggerListContigency;
    private List<BidSize> contigencyPriceBidSizes;
    private int decimalCountForIndicativeLimit;

    /**
     * Set from the info response. When true, validation also checks the password and sending needs
     * a non-empty password field.
     */
    private boolean isPasswordRequired = false;

    /**
     * Raw counterObj JSON from the incoming bundle, forwarded unchanged to the preview screen.
     */
    private String jsonCounterHeaderForStreaming = null;
    private CounterList counterDataFromThePreviousScreen = null;
    private AppPreferenceGetData appPreferenceGetData;

    @Override
    public List<String> getReceivedOrderTypesID() {
        // Returns the live list, so callers see it cleared and refilled whenever
        // updateOrderTypeToSpinner runs.
        return receivedOrderTypesID;
    }

    @Override
    public void setDefaultPriceST(String mDefaultBidPrice, String mDefaultAskPrice, String mDefaultLastDonePrice) {
        // Stores the three default prices. When bid and ask are both the literal "NA", both fall
        // back to the last done price. For example, bid "NA", ask "NA" and last "12.5" leave bid
        // and ask at "12.5". editableLimitPrice is overwritten only when the previous screen
        // supplied its own limit price. That branch dereferences dataFromThePreviousScreen, so it
        // needs handleReceivedData to have run.
        this.mDefaultBidPrice = mDefaultBidPrice;
        this.mDefaultAskPrice = mDefaultAskPrice;
        this.mDefaultLastDonePrice = mDefaultLastDonePrice;
        if ("NA".equals(mDefaultBidPrice) && "NA".equals(mDefaultAskPrice)) {
            this.mDefaultAskPrice = mDefaultLastDonePrice;
            this.mDefaultBidPrice = mDefaultLastDonePrice;
            if (dataFromThePreviousScreen.getEditableLimitPrice() != null) {
                editableLimitPrice = mDefaultLastDonePrice;
            }
        }
    }

    @Override
    public String getValidityKey() {
        // Walks the CFD info response: the order type at the selected spinner position, then its
        // duration at the selected validity position. An out-of-range position throws
        // IndexOutOfBoundsException, and any null along the chain throws NullPointerException.
        String validity = dataFromThePreviousScreen.getCFDTradeInfoResponse()
                .getOrderTypes()
                .get(mTradeViewPresenter.getTheOrderTypeSelectedPos())
                .getDuration()
                .get(mTradeViewPresenter.getValidityPosition())
                .getTimeInForce();

        return validity;
    }

    public TradeModel(ITradeViewPresenter mTradeViewPresenter, Context mContext) {
        this.mTradeViewPresenter = mTradeViewPresenter;
        this.mContext = mContext;
        // The requester gets this model as its callback target, so it must exist before
        // handleReceivedData triggers any request.
        requester = new TradeRequester(this, mContext);
        appPreferenceGetData = new AppPreferenceGetData(mContext);
    }

    @Override
    public void handleReceivedData(Bundle data) {
        // A missing bundle shows the empty view and stops before any parsing. Otherwise any
        // earlier empty view is removed first.
        if (data == null) {
            mTradeViewPresenter.onEmptyView(mContext.getResources().getString(R.string.TRADE_COUNTER_ID_SUPPORT),
                    mContext.getResources().getString(R.string.TRADE_COUNTER_ID_SUPPORT));
            return;
        } else {
            mTradeViewPresenter.removeEmptyViewIfPresent();
        }

        // getTradeGsonString may yield null for an absent or unparsable entry, which is handled
        // just below the same way as a missing bundle.
        dataFromThePreviousScreen = TradeInputData.getTradeGsonString(data.getString("TRADE_INPUT"));

        if (dataFromThePreviousScreen == null) {
            mTradeViewPresenter.onEmptyView(mContext.getResources().getString(R.string.TRADE_COUNTER_ID_SUPPORT),
                    mContext.getResources().getString(R.string.TRADE_COUNTER_ID_SUPPORT));
            return;
        }
        // The optional counter JSON is deserialised into a CounterList for later use.
        // loadQuoteData reads the same key again for the header.
        String cOunterDetailsData = data.getString("counterObj");
        if (cOunterDetailsData != null && cOunterDetailsData != "") {
            counterDataFromThePreviousScreen = new Gson().fromJson(cOunterDetailsData, CounterList.class);
        }
        // Steps run in this order. The header and counter JSON are set first, then the stock
        // layout is built and filled, then client limits are requested, then the presenter
        // initialises its UI. The company preference keys are cleared last.
        loadQuoteData(data);
        loadProductType();
        sendTradeLimitRequest();
        mTradeViewPresenter.initUIData();

        clearCompanyContract();

    }

    private void clearCompanyContract() {
        // Removes the comp_code and comp_name preference entries and closes the preference handle.
        MSFSharedPreference preferenceh = new MSFSharedPreference(mContext);
        preferenceh.clearString("comp_code");
        preferenceh.clearString("comp_name");
        preferenceh.close();
    }

    private void loadQuoteData(Bundle data) {
        // Bundle for the header fragment: counter id, product type, product name, plus the raw
        // counterObj JSON when present. The same JSON is kept in jsonCounterHeaderForStreaming for
        // the preview bundle.
        receivedCounterId = dataFromThePreviousScreen.getReceivedCounterId();
        Bundle headerFragmentData = new Bundle();
        headerFragmentData.putString("counterID", receivedCounterId);
        headerFragmentData.putString("counter_type", dataFromThePreviousScreen.getReceivedProductType());
        headerFragmentData.putString("counter_name", dataFromThePreviousScreen.getReceivedProductName());
        if (data.containsKey("counterObj")) {
            headerFragmentData.putString("counterObj", data.getString("counterObj"));
            jsonCounterHeaderForStreaming = data.getString("counterObj");
        }
        mTradeViewPresenter.insertHeaderFragment(headerFragmentData);
    }

    private void loadProductType() {
        updateScreenBasedOnProductType();

        // Logs an analytics event with an empty name after the product-specific setup.
        mTradeViewPresenter.setFlurryEvent("");
    }


    /**
     * @implNote Regulates the flow of Screen formation & API calls on basis of Product Type.
     */
    @Override
    public void updateScreenBasedOnProductType() {
        handleSTProductData();
    }


    /**
     * @param limitPrice price used to be be updated for the respective product type
     * @implNote Updates VM with the received screen specific Limit Price.
     */
    private void updateLimitPrice(String limitPrice) {
        // A null price leaves the field unchanged. Commas are stripped before display, so
        // "1,234.50" is shown as "1234.50", with the filters from PoemsUtils applied.
        if (limitPrice != null) {
            InputFilter filter[] = PoemsUtils.applyInputFilter();

            if (limitPrice.contains(",")) {
                mTradeViewPresenter.updateLimitPrice(limitPrice.replace(",", ""), filter);
            } else {
                mTradeViewPresenter.updateLimitPrice(limitPrice, filter);
            }
        }
    }

    /**
     * @param stopPrice price used to be be updated for the respective product type
     * @implNote Updates VM with the received screen specific stop Price
     * stopPrice can be either be optional/Mandatory
     */
    private void updateStopPrice(String stopPrice) {
        // Same handling as updateLimitPrice: null is ignored and "2,000" reaches the view as
        // "2000".
        if (stopPrice != null) {
            InputFilter filter[] = PoemsUtils.applyInputFilter();

            if (stopPrice.contains(",")) {
                mTradeViewPresenter.updateStopPrice(stopPrice.replace(",", ""), filter);
            } else {
                mTradeViewPresenter.updateStopPrice(stopPrice, filter);
            }
        }
    }


    /**
     * @param param margin used to be be updated for the respective product type
     * @implNote Updates VM with the received screen specific Margin requirement
     * margin can be either be optional/Mandatory
     */
    private void updateMarginRequirement(String param) {
        mTradeViewPresenter.updateRequireMarginValue(param);
    }

    private void updateValidityCFD(List<Duration> duration) {
        // Builds validity display texts from each duration in order. The validity day of index 1
        // becomes maxDayGTDCFD. With a single duration, maxDayGTDCFD keeps its previous value.
        // Null or empty input leaves the spinner untouched.
        ArrayList<String> validityListToUpdate = new ArrayList<String>();
        if (duration != null && duration.size() > 0) {
            validityListToUpdate.clear();
            for (int i = 0; i < duration.size(); i++) {
                validityListToUpdate.add(duration.get(i).getTimeInForceDisplay());
                if (i == 1) {
                    maxDayGTDCFD = duration.get(1).getValidityDay();
                }
            }
            if (validityListToUpdate.size() > 0) {
                mTradeViewPresenter.updateValidityAdapter(
                        createSpinnerAdapter(
                                validityListToUpdate,
                                false)
                );
            }
        }
    }


    private void updateActionsCFD(List<Action> actions) {
        // Maps action codes to labels: 1 is buy, 2 is sell, 5 is short sell, and other codes are
        // skipped. An absent action reaches the presenter as a null label. A non-numeric value
        // throws NumberFormatException, which is not caught here.
        String buy = null;
        String shortSell = null;
        String sell = null;

        for (int i = 0; i < actions.size(); i++) {
            int actionKey = Integer.parseInt(actions.get(i).getValue());
            if (1 == actionKey) {
                buy = PoemsMobileUtils.getString(mContext, R.string.TRADE_BUY);
            } else if (2 == actionKey) {
                sell = PoemsMobileUtils.getString(mContext, R.string.TRADE_SELL);
            } else if (5 == actionKey) {
                shortSell = PoemsMobileUtils.getString(mContext, R.string.TRADE_SHORT_SELL);
            }
        }
        mTradeViewPresenter.updateActions(buy, shortSell, sell);
        updateActionStateDefault();
    }

    /**
     * @implNote This part of code holds change specific for Stock Product Type
     * Inflates the stock layout, sends the stock requests and sets the submit listener.
     */
    private void handleSTProductData() {
        // Inflation comes first because sendSTProductRequests immediately pushes values to the
        // view through handleInfoResponse. The submit listener is attached last.
        mTradeViewPresenter.inflateEQLayout();
        sendSTProductRequests();
        mTradeViewPresenter.submitButtonListenerForST();
    }


    /**
     * @implNote This part of code holds change specific for product type stock.
     * Handles the invocation Product specific requests.
     */
    @Override
    public void sendSTProductRequests() {
        // Applies the info response carried from the previous screen synchronously, then requests
        // order-type settings and refreshed limits. Their replies come back through the
        // onSuccessSTResponse overloads.
        handleInfoResponse(dataFromThePreviousScreen.getSTTradeInfoResponse());
        requester.sendStocksOrderTypeSettingsRequest();
        requester.sendStocksRefreshLimitRequest();

    }

    @Override
    public void onSuccessSTResponse(TradeInfoResult response) {
        handleInfoResponse(response);
    }

    @Override
    public void onSuccessSTResponse(ClientLimitResult limitResponse) {
        // Each balance is the two-decimal formatted amount and the currency code joined by one
        // space by the "%s %s" pattern.
        String buyLimitBalance = String.format("%s %s",
                StringFormatter.format2Decimal(limitResponse.getBuyLimitBalance()),
                limitResponse.getCurrencyCode());
        String sellLimitBalance = String.format("%s %s",
                StringFormatter.format2Decimal(limitResponse.getSellLimitBalance()),
                limitResponse.getCurrencyCode());

        updateBuyLimitBalance(buyLimitBalance);
        updateSellLimitBalance(sellLimitBalance);

    }

    @Override
    public void onSuccessSTValidateResponse(STOrderSubmitResult response) {
        // A null validate response is dropped without any screen change.
        if (response != null) {
            onSuccessOfValidate(response);
        }
    }

    private boolean isJPDelayed() {
        // Decided from the market and delay indicator stored by handleInfoResponse, so it is only
        // meaningful after that has run.
        return PoemsMobileUtils.isJPDelayed(receivedMarket, receivedDelayIndicator);
    }

    private void handleInfoResponse(TradeInfoResult response) {
        // Market is kept for the JP special handling
        receivedMarket = response.getMarket();
        // Market and exchange are stored before updateOrderTypeAdapter runs because it matches
        // against them. If the settings list has not arrived yet, the match happens later in
        // onSuccessSTResponse(TradeSettingResult).
        receivedExchange = response.getExchange();
        receivedDelayIndicator = response.getDelayedIndicator();

        updateOrderTypeAdapter();


        // A null last done becomes "". Precedence for the prefilled limit is: the JP-delayed case
        // takes last done; otherwise a price from the previous screen wins; otherwise last done is
        // used. The trigger price below is always prefilled with last done.
        String limitPrice = response.getLastDone() != null ? response.getLastDone().toString() : "";
        // For delayed JP, prefill the LimitPrice with the lastDone
        if (isJPDelayed()) {
            editableLimitPrice = limitPrice;
        } else if (dataFromThePreviousScreen.getEditableLimitPrice() != null) {
            editableLimitPrice = dataFromThePreviousScreen.getEditableLimitPrice();
        } else
        {
            editableLimitPrice = limitPrice;
        }
        InputFilter filters[] = PoemsUtils.applyInputFilter();
        mTradeViewPresenter.updateLimitPrice(editableLimitPrice, filters);
        updateTriggerPrice(limitPrice, filters);
        updateTriggerBasedOn();
        // Quantity is prefilled only when the previous screen supplied one, so a fresh entry keeps
        // the view's own default.
        if (dataFromThePreviousScreen.getQuantity() != null) {
            String quantity = dataFromThePreviousScreen.getQuantity();
            updateQuantity(quantity);
        }
        updateCurrency(response.getCurrency());
        updateGrossValue();
        // Zero lot sizes from the response are ignored, leaving the earlier value, which starts at
        // 0.
        if (response.getBuyLotSize() != 0) {
            buyLotsize = (response.getBuyLotSize());
        }
        if (response.getSellLotSize() != 0) {
            sellLotSize = (response.getSellLotSize());
        }
        // Runs after the lot sizes are stored because updateActionStateDefault shows the lot size
        // of the default action.
        updateActions(response.getActions());
        updateSettlementCurrency(response.getSettlementCurrency());
        // Stored for validation and sending, and used to show or hide the password field.
        isPasswordRequired = response.isPasswordRequired();
        updatePasswordConfirmation(isPasswordRequired);

    }

    private void updateCurrency(String currency) {
        // Builds the label text, a colon and a space, then the currency, for example the label
        // followed by ": USD".
        String toUpdate = mContext.getString(R.string.TRADE_CURRENCY) + mContext.getString(com.renvivo.b2b.R.string.COLON) + " " + currency;
        mTradeViewPresenter.updateTextsForSTCurrency(toUpdate);
    }

    @Override
    public boolean isGTDEnabled(int OrderTypePosition) {
        // Boolean.parseBoolean yields true only for "true" in any case, so null or other text
        // means GTD is off. The position indexes receivedOrderTypes and needs that list to be
        // loaded.
        return Boolean.parseBoolean(receivedOrderTypes.get(OrderTypePosition).getGtd());
    }

    @Override
    public String getExchange() {
        // Reads from the CFD info response, while getMarket below reads from the stock info
        // response.
        return dataFromThePreviousScreen.getCFDTradeInfoResponse().getExchange();
    }

    @Override
    public String getMarket() {
        return dataFromThePreviousScreen.getSTTradeInfoResponse().getMarket();
    }

    @Override
    public void sendTradeInfoRequest(String counterIdQuery) {
        ((CommonActivity) mContext).showProgressLoader();
        CFDTradeInfoRequest req = new CFDTradeInfoRequest();
        req.setOsVersion_Query(PoemsUtils.getOSVersion(mContext));
        req.setLanguage_Query(String.valueOf(PoemsMobileUtils.getLanguage(mContext)));
        req.setCounterID(counterIdQuery);
        new TradeRequestsImpl();
    }

    @Override
    public String getIndexMultiplier() {
        return dataFromThePreviousScreen.getCFDTradeInfoResponse().getMultiplier();
    }

    @Override
    public String getCurrency() {
        // Returns "" when there is no input data or the stock response has no currency, so
        // updateSettlementCurrency never gets null from here.
        String currency = "";
        if (dataFromThePreviousScreen != null) {
            currency = dataFromThePreviousScreen.getSTTradeInfoResponse().getCurrency() != null ? dataFromThePreviousScreen.getSTTradeInfoResponse().getCurrency() : "";
        }
        return currency;
    }


    private void updateTriggerPrice(String previousDayClose, InputFilter filter[]) {

        mTradeViewPresenter.updateTriggerPrice(previousDayClose, filter);
    }

    private void updateTriggerBasedOn() {
        // Entries in order: last done, bid, ask. formSTValidateRequest compares the selected text
        // with the literals Bid and Ask to choose trigger types 3 and 1, and any other text gives
        // 2.
        List<String> triggerBased = new ArrayList<String>();
        triggerBased.add(mContext.getResources().getString(R.string.TRADE_TRIGGER_PRICE_LAST_DONE));
        triggerBased.add(mContext.getResources().getString(R.string.WATCHLIST_HEADER_BID));
        triggerBased.add(mContext.getResources().getString(R.string.WATCHLIST_HEADER_ASK));
        mTradeViewPresenter.updateTriggerBasedOn(createSpinnerAdapter(
                triggerBased,
                false)
        );
    }

    /**
     * Default 0 until an info response supplies a non-zero value. Short sell reuses sellLotSize.
     */
    private int buyLotsize = 0;
    private int sellLotSize = 0;

    private void updateLotSize(String lotSize) {
        // Same label format as updateCurrency, for example the lot size label followed by ": 100".
        String toUpdate = mContext.getString(R.string.TRADE_LOT_SIZE) + mContext.getString(com.renvivo.b2b.R.string.COLON) + " " + lotSize;
        mTradeViewPresenter.updateTextsForSTLotSize(toUpdate);
    }

    @Override
    public void onSuccessSTResponse(TradeSettingResult response) {
        // Stores the exchange list and retries the order-type match, which succeeds only once the
        // info response has set market and exchange.
        receivedMarketList = response.getExchanges();
        updateOrderTypeAdapter();
    }

    private void updateOrderTypeAdapter() {

        // Needs all three values, so the spinner fills on whichever of the two responses arrives
        // second. The first exchange entry whose market and exchange code match, ignoring case,
        // supplies the order types. With no match, receivedOrderTypes keeps its previous value.
        if (receivedMarket != null && receivedMarketList != null && receivedExchange != null) {
            for (TradeSettingExchange exchangeItem : receivedMarketList) {
                if (receivedMarket.equalsIgnoreCase(exchangeItem.getMarket()) && receivedExchange.equalsIgnoreCase(exchangeItem.getExchangeCode())) {
                    receivedOrderTypes = exchangeItem.getOrderTypes();
                    break;
                }
            }
            updateOrderTypeToSpinner();
        }

    }

    private void updateOrderTypeToSpinner() {
        // Default selection is the position of the last order type whose value is "LO", ignoring
        // case, or 0 if none. For example, [MO, LO, SLO] selects 1.
        if (receivedOrderTypes != null) {
            List<String> receivedOrderTypesStr = new ArrayList<String>();
            int position = 0;
            // receivedOrderTypesID is rebuilt on each call. The position lookups in
            // onSuccessOfValidate rely on its entries matching the current spinner order.
            receivedOrderTypesID.clear();
            for (int i = 0; i < receivedOrderTypes.size(); i++) {
                receivedOrderTypesStr.add(receivedOrderTypes.get(i).getName());
                receivedOrderTypesID.add(receivedOrderTypes.get(i).getValue());
                if ("LO".equalsIgnoreCase(receivedOrderTypes.get(i).getValue())) {
                    position = i;
                }
            }

            mTradeViewPresenter.updateOrderTypeAdapter(
                    createSpinnerAdapter(
                            receivedOrderTypesStr,
                            true)
            );

            if (receivedOrderTypes.size() > 0) {
                mTradeViewPresenter.updateOrderTypeDefaultSelection(position);
            }
        }
    }

    private void updateActions(List<TextValuePair> actions) {
        // Same code-to-label mapping as updateActionsCFD, but for the stock response's text/value
        // pairs: 1 is buy, 2 is sell, 5 is short sell.
        String buy = null;
        String shortSell = null;
        String sell = null;

        for (int i = 0; i < actions.size(); i++) {

            int actionKey = Integer.parseInt(actions.get(i).getValue());
            if (1 == actionKey) {
                buy = PoemsMobileUtils.getString(mContext, R.string.TRADE_BUY);
            } else if (2 == actionKey) {
                sell = PoemsMobileUtils.getString(mContext, R.string.TRADE_SELL);
            } else if (5 == actionKey) {
                shortSell = PoemsMobileUtils.getString(mContext, R.string.TRADE_SHORT_SELL);
            }

        }
        mTradeViewPresenter.updateActions(buy, shortSell, sell);
        updateActionStateDefault();
    }

    private void updateActionStateDefault() {
        // -1 means no action was carried over: buy is selected and recorded as 1 so request
        // forming sees an action. 1 selects buy and 2 selects sell, each with its lot size. Any
        // other value selects short sell without updating the lot size. Exceptions are only
        // logged.
        try {
            if (dataFromThePreviousScreen.getSelectedAction() != -1) {
                if (1 == dataFromThePreviousScreen.getSelectedAction()) {
                    mTradeViewPresenter.selectBuy();
                    updateLotSize(String.valueOf(buyLotsize));
                } else if (2 == dataFromThePreviousScreen.getSelectedAction()) {
                    mTradeViewPresenter.selectSell();
                    updateLotSize(String.valueOf(sellLotSize));
                } else {
                    mTradeViewPresenter.selectShortSell();
                }
            } else {
                mTradeViewPresenter.selectBuy();// Default
                dataFromThePreviousScreen.setSelectedAction(1);
                updateLotSize(String.valueOf(buyLotsize));
            }
        } catch (Exception exe) {
            MSFLog.error(Log.getStackTraceString(exe));
        }

    }

    private void updateQuantity(String quantity) {

        mTradeViewPresenter.updateQuantity(quantity);
    }

    private void updateGrossValue() {
        mTradeViewPresenter.updateGrossValue();
    }

    private void updateSettlementCurrency(List<TextValuePair> currency) {
        // Lists every currency text and preselects the one equal to getCurrency(), ignoring case,
        // or position 0 if none matches. For example, [USD, SGD] with currency SGD preselects 1.
        List<String> itemsToAdd = new ArrayList<String>();
        int position = 0;
        for (TextValuePair textValuePair : currency) {
            itemsToAdd.add(textValuePair.getText());
            if (getCurrency().equalsIgnoreCase(textValuePair.getText()))
                position = itemsToAdd.indexOf(textValuePair.getText());
        }
        mTradeViewPresenter.updateSettlementCurrency(
                createSpinnerAdapter(itemsToAdd,
                        false));
        mTradeViewPresenter.updateDefaultCurrencyPosition(position);
    }

    private void updatePasswordConfirmation(boolean isPasswordRequired) {
        if (isPasswordRequired) {
            mTradeViewPresenter.showPasswordFiled();
        } else {
            mTradeViewPresenter.hidePasswordFiled();
        }
    }

    private void updateBuyLimitBalance(String buyLimitBalance) {
        mTradeViewPresenter.updateBuyLimitBal(buyLimitBalance);
    }

    private void updateSellLimitBalance(String sellLimitBalance) {
        mTradeViewPresenter.updateSellLimitBal(sellLimitBalance);
    }

    @Override
    public void hideProgressFromUI() {
        // The progress view is hidden only when the fragment is still attached.
        if (mTradeViewPresenter.isFragmentAvailable()) {
            mTradeViewPresenter.hideProgress();
        }
    }

    @Override
    public void onSuccessOfValidate(STOrderSubmitResult stValidateResponse) {
        // Packs everything the preview screen needs. The action label follows the stored action
        // code (1, 2 or 5); any other code leaves the action unset.
        TradePreviewInput previewInput = new TradePreviewInput();
        Bundle previewScreenValues = new Bundle();
        STInputData stInputData = new STInputData();

        previewInput.setActionCode(dataFromThePreviousScreen.getSelectedAction());
        if (dataFromThePreviousScreen.getSelectedAction() == 1) {
            previewInput.setAction(mTradeViewPresenter.getBuySelectedText());
        } else if (dataFromThePreviousScreen.getSelectedAction() == 2) {
            previewInput.setAction(mTradeViewPresenter.getSellSelectedText());
        } else if (dataFromThePreviousScreen.getSelectedAction() == 5) {
            previewInput.setAction(mTradeViewPresenter.getshortSellSelectedState());
        }


        previewInput.setOrderType(mTradeViewPresenter.getTheOrderTypeSelected());
        stInputData.setSettlementcurrency(mTradeViewPresenter.getSettlementCurrency());
        stInputData.setTriggerprice(mTradeViewPresenter.getTriggerPriceValue());
        previewInput.setCounterId(dataFromThePreviousScreen.getReceivedCounterId());
        previewInput.setCounterName(dataFromThePreviousScreen.getReceivedProductName());
        // Limit and trigger prices get thousand separators plus the stock response's currency code
        // appended after a space. The quantity gets separators only.
        previewInput.setLimitPrice(
                PoemsMobileUtils.thousandSeparatorWithTrailingZero(mTradeViewPresenter.getLimitPriceValue()) + " " +
                        dataFromThePreviousScreen.getSTTradeInfoResponse().getCurrency());
        previewInput.setQuantity(PoemsMobileUtils.thousandSeparatorWithTrailingZero(mTradeViewPresenter.getQuantityValue()));
        previewInput.setSettlementCurrency(mTradeViewPresenter.getSettlementCurrency());
        previewInput.setValidity(mTradeViewPresenter.getValiditySelectedItem());
        previewInput.setValidityValue(mTradeViewPresenter.getGTDValue());
        previewInput.setTriggerPrice(
                PoemsMobileUtils.thousandSeparatorWithTrailingZero(mTradeViewPresenter.getTriggerPriceValue()) + " " +
                        dataFromThePreviousScreen.getSTTradeInfoResponse().getCurrency());
        previewInput.setTriggerBasedOn(mTradeViewPresenter.getTriggerBasedOn());
        previewInput.setOrderTypeIDEQ(receivedOrderTypesID.get(mTradeViewPresenter.getTheOrderTypeSelectedPos()));

        // The auth token from the validate response is passed on with the preview data.
        previewInput.setAuthToken(stValidateResponse.getAuthToken());

        // The request is rebuilt from the current fields without running validations again, so it
        // mirrors what was just validated only if the fields are unchanged.
        stInputData.setRequest(formSTValidateRequest());
        previewInput.setBuyLimitBal(mTradeViewPresenter.getBuyLimitBal());
        previewInput.setGrossValue(mTradeViewPresenter.getGrossValue());
        previewInput.setSellLimtiBal(mTradeViewPresenter.getSellLimitBal());
        previewInput.setmSTData(stInputData);
        // The whole preview input is serialised to a JSON string under TR_TRADE_TRADE_PREVIEW.
        previewScreenValues.putString("TR_TRADE_TRADE_PREVIEW", TradePreviewInput.convertToGsonString(previewInput));

        // The counter object is passed on only when one was received from the previous screen.
        if (jsonCounterHeaderForStreaming != null) {
            previewScreenValues.putString("counterObj", jsonCounterHeaderForStreaming);
        }

        mTradeViewPresenter.moveToPreviewScreen(previewScreenValues);
    }

    @Override
    public SpinnerAdapter createSpinnerAdapter(List<String> items, boolean isOrderTypeSpinner) {
        // Only the order type spinner gets centred text. No population listener is set.
        SpinnerAdapter<String> adapter = new SpinnerAdapter<String>(mContext, items);
        adapter.setPopulationListener(null, null);
        adapter.setTextInCenter(isOrderTypeSpinner);
        return adapter;
    }

    @Override
    public void tradeSellActionSelected() {
        // Short sell below also shows the sell lot size. Each handler stores codes 2, 1 and 5
        // respectively for request forming.
        updateLotSize(String.valueOf(sellLotSize));
        dataFromThePreviousScreen.setSelectedAction(2);
    }

    @Override
    public void tradeBuyActionSelected() {
        updateLotSize(String.valueOf(buyLotsize));
        dataFromThePreviousScreen.setSelectedAction(1);
    }

    @Override
    public void tradeShortSellSelected() {
        updateLotSize(String.valueOf(sellLotSize));
        dataFromThePreviousScreen.setSelectedAction(5);
    }

    @Override
    public void validateTrade() {
        validationsDependingUponProductType();
    }

    @Override
    public void updateDate() {
        // Defaults the GTD date to tomorrow. The same instant is shown as dd-MMM-yyyy and stored
        // as yyyy-MM-dd. The month abbreviation follows the device's default locale.
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.DAY_OF_YEAR, 1);
        Date date1 = calendar.getTime();
        SimpleDateFormat formatter = new SimpleDateFormat("dd-MMM-yyyy");
        String dateStr = formatter.format(date1);
        mTradeViewPresenter.updateSelectedDate(dateStr);
        formatter = new SimpleDateFormat("yyyy-MM-dd");
        dateStr = formatter.format(date1);
        dataFromThePreviousScreen.setGtdCalendarData(dateStr);
    }

    @Override
    public void removeDate() {
        // Clears the stored GTD date to an empty string, which formSTValidateRequest would send
        // for a non-day validity.
        dataFromThePreviousScreen.setGtdCalendarData("");
    }

    @Override
    public void updateBidAndSellPrice(String bid, String sell) {
        // Stores the live bid and sell prices on the input data.
        dataFromThePreviousScreen.setBidPrice(bid);
        dataFromThePreviousScreen.setSellPrice(sell);
    }

    @Override
    public void showProgress() {
        mTradeViewPresenter.showProgress();
    }

    @Override
    public void hideProgress() {
        mTradeViewPresenter.hideProgress();
    }

    private SpinnerAdapter createComplexSpinnerAdapter(List<String> itemNames, List<String> instructions) {
        // Like createSpinnerAdapter, but each item has an instruction text and the text alignment
        // is left unchanged.
        SpinnerAdapter<String> adapter = new SpinnerAdapter<String>(mContext, itemNames, instructions);
        adapter.setPopulationListener(null, null);
        return adapter;
    }

    @Override
    public boolean isFragmentAvailable() {
        return mTradeViewPresenter.isFragmentAvailable();
    }


    private double roundOffNearValues(String value, String roundValuesTo, int decimalPlaces) {
        // Snaps a value to the nearest multiple of roundValuesTo, with ties going up. For example,
        // value "1.23", step "0.05" and 2 decimals: 123 % 5 = 3 gives floor 1.20, the midpoint of
        // 1.20 and 1.25 is 1.225, and 1.23 ≥ 1.225 returns 1.25 (ignoring floating-point error).
        // Non-numeric input returns 0.
        if (PoemsUtils.isDouble(value) && PoemsUtils.isDouble(roundValuesTo)) {
            double value_d = Double.parseDouble(value);
            double roundOffBy_d = Double.parseDouble(roundValuesTo);
            double digitMultiplier = Math.pow(10, decimalPlaces);
            double remainder = (value_d * digitMultiplier) % (roundOffBy_d * digitMultiplier);
            double midVal = value_d * digitMultiplier;

            midVal = (midVal - remainder) / digitMultiplier;
            double crossPoint = midVal + roundOffBy_d;
            crossPoint = (midVal + crossPoint) / 2;
            if (value_d >= crossPoint) {
                return (midVal + roundOffBy_d);
            } else {
                return midVal;
            }
        }
        return 0d;
    }

    private double indicativeStopCalculation(String mLastDonePrice, String stopLossPercentage, boolean buyAction) {
        // A buy raises the last done price by the percentage and a sell lowers it. For example,
        // last 10 and 5 percent gives 10.5 for a buy and 9.5 for a sell. A parse failure is logged
        // and yields 0.
        double indicativeStopPrice;
        try {
            Double dLastDonePrice = Double.parseDouble(mLastDonePrice);
            Double dStopLossPercentage = Double.parseDouble(stopLossPercentage);
            double multiplier;
            if (buyAction) {
                multiplier = (1 + (dStopLossPercentage / 100));
            } else {
                multiplier = 1 - (dStopLossPercentage / 100);
            }
            indicativeStopPrice = (BigDecimal.valueOf(dLastDonePrice).multiply(BigDecimal.valueOf(multiplier)).doubleValue());
            return indicativeStopPrice;
        } catch (Exception exe) {
            MSFLog.error(Log.getStackTraceString(exe));
        }
        return 0;
    }


    @Override
    public void calculateIndicativeLimit(String MidPrice, String sellPrice) {
        try {
            // Computes mid plus sellPrice × bid size, rounds it to decimalCountForIndicativeLimit
            // places, and snaps it to the bid size grid if it is off. For example, mid "1.21",
            // sell "1" and size "0.05" give 1.26, which is not a multiple, so roundOffNearValues
            // returns 1.25 and "1.25" is shown.
            Double DSellPrice = Double.parseDouble(sellPrice);
            Double dMidPrice = Double.parseDouble(MidPrice);
            Double dBidSizeForIndLimit = Double.parseDouble(mBidSizeForIndLimit);
            BigDecimal multiplicationValue = BigDecimal.valueOf(DSellPrice).multiply(BigDecimal.valueOf(dBidSizeForIndLimit));
            double calculationProceeds = dMidPrice + multiplicationValue.doubleValue();
            String indicativeLimit = PoemsMobileUtils.roundOffwithDefaultZeros(decimalCountForIndicativeLimit, calculationProceeds);
            if (BigDecimal.valueOf(Double.parseDouble(indicativeLimit)).remainder(BigDecimal.valueOf(Double.parseDouble(mBidSizeForIndLimit))).compareTo(BigDecimal.ZERO) != 0) {
                indicativeLimit = BigDecimal.valueOf(roundOffNearValues(indicativeLimit, mBidSizeForIndLimit, decimalCountForIndicativeLimit)).stripTrailingZeros().toString();
            }
            mTradeViewPresenter.updateIndicativeLimit(indicativeLimit);
        } catch (NumberFormatException exe) {
            MSFLog.error(Log.getStackTraceString(exe));
            // On a parse failure the method retries once with sellPrice "0.0". If the retry
            // also fails, no further retry is made.
            if (!"0.0".equals(sellPrice)) {
                calculateIndicativeLimit(MidPrice, "0.0");
            }
        }
    }


    private String getBidsizeLimits(List<BidSize> bidSize) {
        // Returns the size of the band with fromPrice < mBidPrice < toPrice, both bounds
        // exclusive, or "0" if none. If bands overlap, the last match wins.
        String stockProducts = "0";

        for (int i = 0; i < bidSize.size(); i++) {
            BidSize bidSizeValue = bidSize.get(i);

            if (mBidPrice > Double.parseDouble(bidSizeValue.getFromPrice()) && mBidPrice < Double.parseDouble(bidSizeValue.getToPrice())) {
                stockProducts = bidSizeValue.getSize();
            }
        }
        return stockProducts;
    }

    public int getMaxGTD() {
        // Integer.parseInt throws NumberFormatException when maxDayGTDCFD is null or not an
        // integer.
        return Integer.parseInt(maxDayGTDCFD);
    }

    @Override
    public void ShowCalendarDialog() {
        // The picker opens on today. The minimum is tomorrow. The maximum adds 29 days and
        // subtracts 1 from tomorrow, so the latest day is today plus 29 days.
        Calendar calendar = Calendar.getInstance();
        int color = ContextCompat.getColor(mContext, R.color.colorOrange);
        MSFDatePickerDialog datePickerDialog = new MSFDatePickerDialog(
                mContext,
                onDateSetListener,
                calendar.get(Calendar.YEAR),
                calendar.get(Calendar.MONTH),
                calendar.get(Calendar.DAY_OF_MONTH),
                color);
        calendar.add(Calendar.DAY_OF_YEAR, 1);
        datePickerDialog.setMinDate(calendar.getTimeInMillis());
        calendar.add(Calendar.DAY_OF_YEAR, 29);
        calendar.add(Calendar.DATE, -1);
        datePickerDialog.setMaxDate(calendar.getTimeInMillis());
        datePickerDialog.show();
    }

    private DatePickerDialog.OnDateSetListener onDateSetListener = new DatePickerDialog.OnDateSetListener() {
        @Override
        public void onDateSet(DatePicker view, int year, int monthOfYear,
                              int dayOfMonth) {
            // DatePicker months are zero-based, so 1 is added. Day and month are zero-padded, so
            // monthOfYear 0 and day 5 are stored as year-01-05 and shown as 05-monthname-year.
            int monthNum = monthOfYear + 1;
            String day = String.valueOf(dayOfMonth);
            String monthToUse = String.valueOf(monthNum);

            if (day.length() == 1) {
                day = "0" + day;
            }

            if (monthToUse.length() == 1) {
                monthToUse = "0" + monthToUse;
            }

            dataFromThePreviousScreen.setGtdCalendarData(year + "-" + monthToUse + "-" + day);
            String dateStr = day + "-" + PoemsMobileUtils.getNameOfMonth(monthNum) + "-" + year;
            mTradeViewPresenter.updateSelectedDate(dateStr);
        }
    };

    private void updateConditionSpinner(List<Operator> operators, List<TriggerType> triggerType) {
        // Entries are a prompt followed by every trigger type × operator text pair.
        // contractKeyList holds the matching "triggerValue,operatorValue" keys without the prompt,
        // so spinner position p maps to key p − 1. For example, 2 types × 3 operators give 7
        // entries and 6 keys. Nothing changes if either list is empty.
        if (operators.size() > 0 && triggerType.size() > 0) {
            triggerListContigency = new ArrayList<String>();
            contractKeyList.clear();
            triggerListContigency.clear();
            triggerListContigency.add(PoemsMobileUtils.getString(mContext, R.string.TRADE_SELECT_CONDITION));
            for (int i = 0; i < triggerType.size(); i++) {
                for (int j = 0; j < operators.size(); j++) {
                    triggerListContigency.add(triggerType.get(i).getText() + " " + operators.get(j).getText());
                    contractKeyList.add(triggerType.get(i).getValue() + "," + operators.get(j).getValue());
                }
            }

            mTradeViewPresenter.updateConditionalSpinner(
                    createSpinnerAdapter(
                            triggerListContigency,
                            false)
            );
        }
    }

    private void updateTriggerPriceSpinner(List<TriggerType> triggerType, String selectedTradeAction) {
        if (triggerType.size() > 0) {
            ArrayList<String> items = new ArrayList<String>();
            items.clear();
            for (int i = 0; i < triggerType.size(); i++) {
                items.add(triggerType.get(i).getText());
                if ("2".equals(triggerType.get(i).getValue())) {

                } else if ("1".equals(triggerType.get(i).getValue())) {

                } else if ("3".equals(triggerType.get(i).getValue())) {

                }

            }

        }
    }

    private String updateLotSizeForMarketCFD(String lotSize) {
        // Returns the same label text as updateLotSize instead of pushing it to the view.
        String toUpdate = mContext.getString(R.string.TRADE_LOT_SIZE) + mContext.getString(com.renvivo.b2b.R.string.COLON) + " " + lotSize;
        return toUpdate;
    }

    private void validationsDependingUponProductType() {

        // A null request means a validation failed. When a password is required, sending also
        // needs a non-empty password field. The field is cleared after each send, and exceptions
        // are only logged.
        TradeSTValidateRequest stValidateRequest = formSTValidateRequestWithValidation();//Form Request
        try {
            if (isPasswordRequired) {
                if (stValidateRequest != null && mTradeViewPresenter.getPwdField() != null && !mTradeViewPresenter.getPwdField().isEmpty()) {
                    requester.sendValidateRequest(stValidateRequest, mTradeViewPresenter.getPwdField(), isPasswordRequired);// Send Request
                    mTradeViewPresenter.clearPwdField();
                }
            } else {
                if (stValidateRequest != null) {
                    requester.sendValidateRequest(stValidateRequest, mTradeViewPresenter.getPwdField(), isPasswordRequired);// Send Request
                    mTradeViewPresenter.clearPwdField();
                }
            }
        } catch (Exception exe) {
            MSFLog.error(Log.getStackTraceString(exe));
        }
    }


    /**
     * Keys paired with the condition spinner entries, offset by one for the leading prompt.
     */
    private ArrayList<String> contractKeyList = new ArrayList<String>();


    /**
     * @implNote Forms the request with the data filled in the fields in the Screen.
     * This is considered as the base template for the form validate requests for all sort of products
     */
    private TradeSTValidateRequest formSTValidateRequest() {
        // Only SLO and LIT order types carry a trigger price: Bid maps to type 3, Ask to 1, and
        // any other selection to 2. Other order types send "0" for both. Indexing
        // receivedOrderTypes by the selected position needs the order type list to be loaded.
        TradeSTValidateRequest stValidateRequest = new TradeSTValidateRequest();
        if ("SLO".equals(receivedOrderTypes.get(mTradeViewPresenter.getTheOrderTypeSelectedPos()).getValue())
                || "LIT".equals(receivedOrderTypes.get(mTradeViewPresenter.getTheOrderTypeSelectedPos()).getValue())) {
            stValidateRequest.setTriggerPrice(mTradeViewPresenter.getTriggerPriceValue());
            if ("Bid".equalsIgnoreCase(mTradeViewPresenter.getTriggerBasedOn())) {
                stValidateRequest.setTriggerPriceType("3");
            } else if ("Ask".equalsIgnoreCase(mTradeViewPresenter.getTriggerBasedOn())) {
                stValidateRequest.setTriggerPriceType("1");
            } else {
                stValidateRequest.setTriggerPriceType("2");
            }
        } else {
            stValidateRequest.setTriggerPrice("0");
            stValidateRequest.setTriggerPriceType("0");
        }
        stValidateRequest.setAction(Integer.toString(dataFromThePreviousScreen.getSelectedAction()));
        stValidateRequest.setCounterID(dataFromThePreviousScreen.getReceivedCounterId());
        stValidateRequest.setLimitPrice(mTradeViewPresenter.getLimitPriceValue());
        stValidateRequest.setOrderType(receivedOrderTypes.get(mTradeViewPresenter.getTheOrderTypeSelectedPos()).getValue());
        stValidateRequest.setQuantity(mTradeViewPresenter.getQuantityValue());
        stValidateRequest.setSettlementCurrency(mTradeViewPresenter.getSettlementCurrency());
        // A selection equal to the day string sends validity "0". Anything else sends "6" with the
        // stored GTD date in yyyy-MM-dd form.
        if (mContext.getResources().getString(R.string.TRADE_VALIDITY_DAY).equalsIgnoreCase(mTradeViewPresenter.getValiditySelectedItem())) {
            stValidateRequest.setValidity("0");
        } else {
            stValidateRequest.setValidity("6");//GTD
            stValidateRequest.setGtd(dataFromThePreviousScreen.getGtdCalendarData());
        }
        return stValidateRequest;
    }





    @Override
    public boolean getUserVisibleHint() {
        return true;
    }

    /**
     * @implNote Converts the CFD bid sizes of the trade info response into stock trade info bid sizes.
     */
    private List<com.brivibex.poems.stockstradeinfo.BidSize> bidSizeCalculationForCFD() {
        // Converts each CFD bid band's from, to and size strings to doubles in the stock BidSize
        // shape. A non-numeric string throws NumberFormatException.
        List<com.brivibex.poems.stockstradeinfo.BidSize> bidSize = new ArrayList<com.brivibex.poems.stockstradeinfo.BidSize>();
        List<BidSize> bidSizeFromResponse = dataFromThePreviousScreen.getCFDTradeInfoResponse().getBidSize();
        if (bidSizeFromResponse.size() > 0 && bidSizeFromResponse != null) {
            bidSize.clear();

            for (int i = 0; i < bidSizeFromResponse.size(); i++) {
                com.brivibex.poems.stockstradeinfo.BidSize contractSizeBidSize = new com.brivibex.poems.stockstradeinfo.BidSize();
                contractSizeBidSize.setStrProceed(Double.valueOf(bidSizeFromResponse.get(i).getFromPrice()));
                contractSizeBidSize.setEndProceed(Double.valueOf(bidSizeFromResponse.get(i).getToPrice()));
                contractSizeBidSize.setBidSize(Double.valueOf(bidSizeFromResponse.get(i).getSize()));
                bidSize.add(contractSizeBidSize);
            }


        }
        return bidSize;
    }


    /**
     * @return Validation Request for the Stock case.
     * This method wraps the basic form validate request logic common for all but with new param for TradeValidations class.
     */
    private TradeSTValidateRequest formSTValidateRequestWithValidation() {
        // Forms the request, then runs the checks in order: trigger price (only for stop limit or
        // limit-if-touched by display text), limit price against the stock bid sizes, quantity
        // against the buy lot size for action 1 or the sell lot size for 2 and 5, then the
        // password when required. The first ValidationException is logged and turns the result
        // into null.
        try {
            TradeValidations validations = new TradeValidations(mTradeViewPresenter, mContext);
            TradeSTValidateRequest stValidateRequest = formSTValidateRequest();
            if (mContext.getResources().getString(R.string.TRADE_STOP_LIMIT_ORDERTYPE).equalsIgnoreCase(mTradeViewPresenter.getTheOrderTypeSelected()) ||
                    mContext.getResources().getString(R.string.TRADE_LIMIT_IF_TOUCHED_ORDERTYPE).equalsIgnoreCase(mTradeViewPresenter.getTheOrderTypeSelected()))
            {
                if (stValidateRequest.getTriggerPriceType().equalsIgnoreCase("3"))
                {
                    try {
                        if (dataFromThePreviousScreen.getBidPrice() != null && !dataFromThePreviousScreen.getBidPrice().isEmpty()) {

                        }
                    } catch (Exception exe) {
                        MSFLog.error(Log.getStackTraceString(exe));
                    }
                } else if (stValidateRequest.getTriggerPriceType().equalsIgnoreCase("1")) {
                    try {
                        if (dataFromThePreviousScreen.getSellPrice() != null && !dataFromThePreviousScreen.getSellPrice().isEmpty()) {

                        }
                    } catch (Exception exe) {
                        MSFLog.error(Log.getStackTraceString(exe));
                    }
                }
                validations.triggerPriceValidations(stValidateRequest.getTriggerPrice(),
                        dataFromThePreviousScreen.getSTTradeInfoResponse().getBidSizes());

            }
            validations.limitPriceValidations(mTradeViewPresenter.getLimitPriceValue(),
                    dataFromThePreviousScreen.getSTTradeInfoResponse().getBidSizes(),
                    "1");
            if (dataFromThePreviousScreen.getSelectedAction() == 1) {
                validations.quantityValidations(mTradeViewPresenter.getQuantityValue(), dataFromThePreviousScreen.
                        getSTTradeInfoResponse().getBuyLotSize());
            } else if (dataFromThePreviousScreen.getSelectedAction() == 2 ||
                    dataFromThePreviousScreen.getSelectedAction() == 5) {
                validations.quantityValidations(mTradeViewPresenter.getQuantityValue(), dataFromThePreviousScreen.
                        getSTTradeInfoResponse().getSellLotSize());
            }
            if (isPasswordRequired) {
                validations.passwordValidations(mTradeViewPresenter.getPwdField());
            }
            return stValidateRequest;
        } catch (TradeValidations.ValidationException ex) {
            MSFLog.error(Log.getStackTraceString(ex));
            return null;

        }
    }

    /**
     * @implNote Converts the contingency bid sizes into stock trade info bid sizes.
     */
    private List<com.brivibex.poems.stockstradeinfo.BidSize> bidSizeCalculationForContigency() {
        // Same conversion as bidSizeCalculationForCFD, applied to the stored contingency bid
        // sizes.
        List<com.brivibex.poems.stockstradeinfo.BidSize> bidSize = new ArrayList<com.brivibex.poems.stockstradeinfo.BidSize>();
        if (contigencyPriceBidSizes.size() > 0 && contigencyPriceBidSizes != null) {
            bidSize.clear();

            for (int i = 0; i < contigencyPriceBidSizes.size(); i++) {
                com.brivibex.poems.stockstradeinfo.BidSize contractSizeBidSize = new com.brivibex.poems.stockstradeinfo.BidSize();
                contractSizeBidSize.setStrProceed(Double.valueOf(contigencyPriceBidSizes.get(i).getFromPrice()));
                contractSizeBidSize.setEndProceed(Double.valueOf(contigencyPriceBidSizes.get(i).getToPrice()));
                contractSizeBidSize.setBidSize(Double.valueOf(contigencyPriceBidSizes.get(i).getSize()));
                bidSize.add(contractSizeBidSize);
            }
        }
        return bidSize;
    }

    /**
     * Uses the watchlist limit price once when coming from the watchlist, otherwise the given price.
     */
    private String getWatchlistPriceForCFD(String editableLimitPrice) {
        if (isFromWatchlist && dataFromThePreviousScreen.getEditableLimitPrice() != null) {
            this.editableLimitPrice = dataFromThePreviousScreen.getEditableLimitPrice();
            // Clearing the stored price makes later calls use the argument instead.
            dataFromThePreviousScreen.setEditableLimitPrice(null);
        } else {
            this.editableLimitPrice = editableLimitPrice;
        }
        return this.editableLimitPrice;
    }

    private void sendTradeLimitRequest() {
        AcctMgtCall acctMgtCall = new AcctMgtCall();
        // Success feeds onSuccessSTResponse(ClientLimitResult), which fills both limit balances.
        // Errors go to the inherited handleReponseError with this context.
        ResponseCallback limitResponseCallback = new ResponseCallback<ClientLimitResult>()
        {
            @Override
            protected void onResponse(ClientLimitResult successResponse) {
                onSuccessSTResponse(successResponse);
            }

            @Override
            protected void onError(int errorCode, Throwable error) {
                handleReponseError(errorCode, error, mContext);
            }
        };
        // The request carries the app language from PoemsMobileUtils.
        acctMgtCall.sendGetClientLimitRequest(PoemsMobileUtils.getLanguage(mContext), limitResponseCallback);
    }

    @Override
    public void moveToScreen(Bundle headerData, CommonFragment fragmentToNavigate, boolean isServerRequest, boolean isSendRequestForRealTime)
    {

    }



}
