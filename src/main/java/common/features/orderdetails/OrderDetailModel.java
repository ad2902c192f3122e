/*
 * Backs an order-detail screen for a single stock order. sendStcoksOrderDetailsRequest fetches the
 * order through STOrderCall, turns the response into an ordered label-to-value map and a
 * four-column history grid, and passes both to the view presenter. setWithDrawOrderRequest and
 * sendAmendRequest send withdraw and amend requests carrying a PIN encrypted with SncE2EEClient.
 * Network callbacks check isFragmentAvailable before touching the view, and errors go to the
 * inherited handleReponseError. The detail response stores the limit price, remaining quantity,
 * status and URIs in fields, and later getters and calculateToAmountFromActionSell read them, so
 * that calculation needs a detail response first.
 */
package common.features.orderdetails;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import b2b.android.lib.b2bapi.API2Settings;
import b2b.android.lib.b2bapi.ResponseCallback;
import b2b.android.lib.b2bapi.st.STOrderCall;
import b2b.android.lib.pojo.Response;
import b2b.android.lib.pojo.order.OrderHistory;
import b2b.android.lib.pojo.order.StocksOrderDetail;

import com.brivibex.core.R;
import com.brivibex.poems.fxinvestdetails.FxInvestDetailsRequest;
import com.brivibex.poems.orderstatustodayorderstatuslist.Order;
import com.sunnic.e2ee.client.SncE2EEClient;

import common.features.adapter.CustomMSFCommonHorizontalListAdapter;
import common.features.base.BaseModel;
import common.features.orderstatus.TodayOrdersSorting;
import common.features.ui.MSFToast;
import common.utils.PoemsMobileUtils;
import common.utils.ThemeChanger;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;

import requests.orderstatus.OrderStatusRequestImpl;

import ui.IMSFHorizontalListPopulationListener;

import utils.MSFLog;
import utils.PoemsUtils;

/**
 * @see OrderDetailModel for the attributes,viewpresnter and other implemnation
 * that are the part of orderdetail
 * @see IOrderDetailViewPresenter  view and controller used for oder details.
 */

public class OrderDetailModel extends BaseModel implements
        IOrderDetailsModelPresenter {

    /**
     * Receives every view update. Callbacks call it only after isFragmentAvailable reports true,
     * except where noted.
     */
    private IOrderDetailViewPresenter mOrderDetailViewPresenter = null;
    /**
     * Changed only through setAction. calculateToAmountFromActionSell compares it with the
     * localized TRADE_BUY string to choose its formula.
     */
    private String action;
    /**
     * Submitted price from the last detail response, kept as text. calculateToAmountFromActionSell
     * parses it with Double.parseDouble.
     */
    private String mLimitPrice;
    private Context mContext = null;
    /**
     * Starts empty and is replaced by the response's amend URI on each detail response.
     */
    private String amendUri = "";
    private String mPrice;
    private boolean isPasswordRequired = false;
    /**
     * Remaining quantity from the last detail response. calculateToAmountFromActionSell overwrites
     * it with its rounded result.
     */
    private String mQuantity;
    /**
     * Read by both getFtWithdrawUri and getStWithdrawUri, which return the same value.
     */
    private String withdrawUri;
    private String orderType;
    private String statusColor = "";
    /**
     * Starts empty rather than null, so checkIfShowWithdrawButton can compare it before any
     * response arrives.
     */
    private String status = "";
    /**
     * Stays at 0.0 until a caller sets it. While it is zero, calculateToAmountFromActionSell shows
     * its toast and returns "0.0".
     */
    private Double unitMultiPliers = 0.0;
    private String ocoPrice;
    /**
     * Only stored and returned here. Nothing in this class reads it for rounding.
     */
    private Double numberOfDecimal = 10.0;
    private String fxInvestFromCurrency;
    private String fxInvestToCurrency;
    private String initialAmendQuantity;
    /**
     * Null until the first history grid is built. After that the same instance is refilled, so the
     * presenter receives it only once.
     */
    CustomMSFCommonHorizontalListAdapter<OrderHistoryLogCellData> adapter = null;


    /**
     * Instiating the viewpresenter,constructor is being used.
     * @param presenter
     * @param pContext
     */
    public OrderDetailModel(IOrderDetailViewPresenter presenter,
                            Context pContext) {
        // The context supplies localized strings, resources, colours, the request language and the
        // tablet check.
        mContext = pContext;
        mOrderDetailViewPresenter = presenter;

    }

    /**
     * isFromHistory arrives as text and goes through Boolean.valueOf, so only "true" in any case
     * gives true, and null gives false. displayProgress controls only showing the spinner. Both
     * callbacks hide it whenever the fragment is available.
     */
    @Override
    public void sendStcoksOrderDetailsRequest(String orderNumber, String tradingAccountId,
                                              String isFromHistory,
                                              boolean displayProgress) {

        if (displayProgress) {
            mOrderDetailViewPresenter.showProgress();
        }

        new STOrderCall().sendStocksOrderDetailsRequest(orderNumber, tradingAccountId, PoemsMobileUtils.getLanguage(mContext),
                Boolean.valueOf(isFromHistory), new ResponseCallback<StocksOrderDetail>() {

                    @Override
                    protected void onResponse(StocksOrderDetail response) throws CloneNotSupportedException {
                        // Stores the password flag, submitted price and remaining quantity before
                        // handleResponse, so the presenter's getters already hold the new order
                        // when setUpStockDetails runs.
                        if (mOrderDetailViewPresenter.isFragmentAvailable()) {
                            setPasswordRequired(response.getPasswordRequire());
                            setmLimitPrice(response.getSubmittedPrice());
                            setmQuantity(response.getRemainingQty());
                            handleResponse(response);
                            mOrderDetailViewPresenter.hideProgress();
                        }
                    }

                    @Override
                    protected void onError(int errorCode, Throwable error) {
                        // stopRepeatTask makes its own availability check, hides progress and
                        // stops the presenter's repeating task. This happens before the error is
                        // shown.
                        stopRepeatTask();
                        if (mOrderDetailViewPresenter.isFragmentAvailable()) {
                            mOrderDetailViewPresenter.hideProgress();
                            handleReponseError(errorCode,error,mContext);
                        }
                    }
                });


    }

    private void stopRepeatTask() {
        if (mOrderDetailViewPresenter.isFragmentAvailable()) {
            mOrderDetailViewPresenter.hideProgress();
            mOrderDetailViewPresenter.stopRepeatingTask();
        }

    }

    private void handleResponse(StocksOrderDetail response) {
        String mCNBarTitle = "";
        String mCNBarDesc = "";

        // With action "Buy", remaining quantity 100, name "ABC", exchange "X", symbol "Y" and
        // price 1.5, the title becomes "Buy 100 of ABC (X:Y) at 1.5". The description drops the
        // quantity and price, giving "Buy ABC (X:Y)".
        mCNBarTitle = response.getAction() + " "
                + response.getRemainingQty() + " of "
                + response.getName() + " (" + response.getExchange() + ":"
                + response.getSymbol() + ")" + " at "
                + response.getSubmittedPrice();

        mCNBarDesc = response.getAction() + " "
                + response.getName() + " (" + response.getExchange() + ":"
                + response.getSymbol() + ")";


        // The LinkedHashMap keeps insertion order, so rows appear in the order they are put below.
        // Keys are localized labels, so a repeated label would replace the earlier value.
        final LinkedHashMap<String, String> mOrderDetailsMap = new LinkedHashMap<>();

        mOrderDetailViewPresenter.hideAmendBtnForAllMarket();

        // A non-empty value from getGmoOrderNo wins. Otherwise getOrderNo is used, with an empty
        // value shown as "-". If both are null there is no order-number row.
        if (response.getGmoOrderNo() != null && !response.getGmoOrderNo().isEmpty()) {
            mOrderDetailsMap.put(mContext.getResources().getString(R.string.ORDERSTATUS_ORDERNO), response.getGmoOrderNo());
        } else if (response.getOrderNo() != null) {
            mOrderDetailsMap.put(mContext.getResources().getString(R.string.ORDERSTATUS_ORDERNO), response.getOrderNo().equalsIgnoreCase("") ? "-" : response.getOrderNo());

        }

        // The status is also stored for checkIfShowWithdrawButton. An empty description is stored
        // empty but displayed as "-".
        if (response.getOrderStatusDesc() != null) {
            setStatus(response.getOrderStatusDesc());
            mOrderDetailsMap.put(mContext.getResources().getString(R.string.STATUS), response.getOrderStatusDesc().equalsIgnoreCase("") ? "-" : response.getOrderStatusDesc());

        }

        // The message row is left out when the message is empty. Most other fields instead show
        // "-" when empty and are skipped only when null.
        if (response.getMessage() != null && !response.getMessage().equalsIgnoreCase(""))
            mOrderDetailsMap.put(mContext.getResources().getString(R.string.MESSAGE), response.getMessage());

        if (response.getOrderType() != null)
            mOrderDetailsMap.put(mContext.getResources().getString(R.string.ORDERTYPE), response.getOrderType().equalsIgnoreCase("") ? "-" : response.getOrderType());
        if (response.getAction() != null)
            mOrderDetailsMap.put(mContext.getResources().getString(R.string.ACTION), response.getAction().equalsIgnoreCase("") ? "-" : response.getAction());

        if (response.getCurrency() != null)
            mOrderDetailsMap.put(mContext.getResources().getString(R.string.CURRENCY), response.getCurrency().equalsIgnoreCase("") ? "-" : response.getCurrency());

        if (response.getSubmittedQty() != null)
            mOrderDetailsMap.put(mContext.getResources().getString(R.string.QUANTITY), response.getSubmittedQty().equalsIgnoreCase("") ? "-" : response.getSubmittedQty());

        if (response.getSubmittedPrice() != null)
            mOrderDetailsMap.put(mContext.getResources().getString(R.string.PRICE_NAME), response.getSubmittedPrice().equalsIgnoreCase("") ? "-" : response.getSubmittedPrice());

        // The stop price and trigger rows are skipped entirely when their values are empty, not
        // shown as "-".
        if (response.getStopPrice() != null && !response.getStopPrice().equalsIgnoreCase("")) {
            mOrderDetailsMap.put(mContext.getResources().getString(R.string.ORDERSTATUS_STOPPRICE), response.getStopPrice());
        }
        if (response.getTriggeredType() != null && !response.getTriggeredType().equalsIgnoreCase("")) {

            mOrderDetailsMap.put(mContext.getResources().getString(R.string.TRADE_STOP_PRICE_TRIGGER), response.getTriggeredType());
        }

        if (response.getPaymentMode() != null)

            mOrderDetailsMap.put(mContext.getResources().getString(R.string.ORDER_STATUS_TRADE_TYPE), response.getPaymentMode().equalsIgnoreCase("") ? "-" : response.getPaymentMode());

        if (response.getSettlementCurrency() != null)

            mOrderDetailsMap.put(mContext.getResources().getString(R.string.TRADE_SETTLEMENT), response.getSettlementCurrency().equalsIgnoreCase("") ? "-" : response.getSettlementCurrency());

        // A validity equal to "Day" in any case is shown alone. Any other validity is shown with
        // the getGtd value in parentheses, for example "X (Y)", but only when that value is
        // non-null. Otherwise there is no validity row.
        if (response.getValidity() != null && response.getValidity().equalsIgnoreCase("Day")) {
            mOrderDetailsMap.put(mContext.getResources().getString(R.string.VALITITY), response.getValidity());
        } else if (response.getValidity() != null && response.getGtd() != null) {
            mOrderDetailsMap.put(mContext.getResources().getString(R.string.VALITITY), response.getValidity() + " (" + response.getGtd() + ")");
        }

        setAmendUri(response.getAmendURI());
        setWithdrawUri(response.getWithdrawURI());

        // Collections.sort reorders the returned list in place using the comparator. The same list
        // object is then passed to the presenter, reformatted and used to build the grid.
        List<OrderHistory> sortedList = response.getOrderHistory();
        Collections.sort(sortedList, common.features.orderstatus.TodayOrdersSorting.SORT_BY_STOCKORDERUPDATEDTIMEHISTORYLOG);

        mOrderDetailViewPresenter.setUpStockDetails(mOrderDetailsMap, sortedList, response.getWithdrawURI(), response.getAmendURI(), mCNBarTitle, mCNBarDesc);
        // updateDateFormat runs after setUpStockDetails but before setUpAdapter, so the grid cells
        // are built from the split two-line times.
        updateDateFormat(sortedList);
        setUpAdapter(sortedList);

    }

    /**
     * Splits each non-empty time after its 11th character and trims both halves. A value
     * "AAAAAAAAAA BBBBBBBB" becomes "AAAAAAAAAA" and "BBBBBBBB" joined by a newline. A non-empty
     * time shorter than 11 characters makes substring throw.
     */
    private void updateDateFormat(List<OrderHistory> sortedList) {
        String auditTime;
        for (OrderHistory historyOrder : sortedList) {
            if (historyOrder.getTime() != null && !historyOrder.getTime().isEmpty()) {
                auditTime = historyOrder.getTime();
                int length = auditTime.length();
                historyOrder.setTime(auditTime.substring(0, 11).trim()
                        + "\n" + auditTime.substring(11, length).trim());
            }
        }
    }

    /**
     * Shows progress before sending. The PIN is encrypted first, and the language comes from the
     * context. On success, hideKeyPad removes both the progress and the keyboard before the server
     * message is handed to the presenter.
     */
    @Override
    public void setWithDrawOrderRequest(String orderNumber, String tradingAccountId,
                                        String pin, String exchange) {

        mOrderDetailViewPresenter.showProgress();
        new STOrderCall().sendWithdrawOrderRequest(PoemsMobileUtils.getLanguage(mContext), encryptPIN(pin), orderNumber,
                exchange, tradingAccountId, new ResponseCallback<Response>() {
                    @Override
                    protected void onResponse(Response response) throws CloneNotSupportedException {
                        if (mOrderDetailViewPresenter.isFragmentAvailable()) {
                            hideKeyPad();
                            mOrderDetailViewPresenter.updateWithdrawSuccessResponse(response.getMsg());
                        }
                    }

                    @Override
                    protected void onError(int errorCode, Throwable error) {
                        if (mOrderDetailViewPresenter.isFragmentAvailable()) {
                            hideKeyPad();
                            mOrderDetailViewPresenter.hideProgress();
                            handleReponseError(errorCode, error,mContext);

                        }
                    }
                });

    }

    /**
     * Encrypts using the public key and random number held by the API2Settings singleton. Any
     * exception is logged and null is returned, and the callers pass that null on as the PIN.
     */
    private String encryptPIN(String pin) {
        String encryptedPin = null;
        SncE2EEClient sncE2EE = new SncE2EEClient();
        try {
            encryptedPin = sncE2EE.encryptPIN1(API2Settings.getInstance().getPublicKey(), API2Settings.getInstance().getRandomNumber(), pin);
        } catch (Exception e1) {
            MSFLog.error(Log.getStackTraceString(e1));
        }
        return encryptedPin;
    }

    /**
     * orderQty goes through Integer.valueOf before the call, so text that is not an integer throws
     * NumberFormatException on the calling thread and no request is sent.
     */
    @Override
    public void sendAmendRequest(String txPin, String accountId, String underLyingSecurityCcy, String orderQty, String exchangecode) {

        mOrderDetailViewPresenter.showProgress();

        new STOrderCall().sendAmendOrderRequest(PoemsMobileUtils.getLanguage(mContext), encryptPIN(txPin), accountId, Integer.valueOf(orderQty), underLyingSecurityCcy,
                new ResponseCallback<Response>() {
                    @Override
                    protected void onResponse(Response response) throws CloneNotSupportedException {
                        if (mOrderDetailViewPresenter.isFragmentAvailable())
                            hideKeyPad();
                        mOrderDetailViewPresenter.updateAmendResponse(response.getMsg());
                    }

                    @Override
                    protected void onError(int errorCode, Throwable error) {
                        if (mOrderDetailViewPresenter.isFragmentAvailable()) {
                            hideKeyPad();
                            mOrderDetailViewPresenter.hideProgress();
                            handleReponseError(errorCode, error,mContext);
                        }
                    }
                });
    }

    /**
     * Hides progress as well as the keyboard, so the success paths need no separate hideProgress
     * call.
     */
    private void hideKeyPad() {
        mOrderDetailViewPresenter.hideProgress();
        mOrderDetailViewPresenter.hideKeyBoard();
    }


    /**
     * Interface-facing getters that delegate to the m-prefixed accessors, which hold the same
     * fields.
     */
    @Override
    public String getLimitPrice() {
        return getmLimitPrice();
    }

    @Override
    public String getQuantity() {
        return getmQuantity();
    }


    public String getmLimitPrice() {
        return mLimitPrice;
    }

    public void setmLimitPrice(String mLimitPrice) {
        this.mLimitPrice = mLimitPrice;
    }

    public String getmQuantity() {
        return mQuantity;
    }

    public void setmQuantity(String mQuantity) {
        this.mQuantity = mQuantity;
    }


    private void withdrawalImplementation(FxInvestDetailsRequest pFxInvestDetailsRequest,
                                          String tradingAccountId,
                                          String exchangeCode) {

        OrderStatusRequestImpl mOrderStatusRequestImpl = new OrderStatusRequestImpl();
    }

    private void conversionImplementation(FxInvestDetailsRequest pFxInvestDetailsRequest,
                                          String tradingAccountId,
                                          String exchangeCode) {
        OrderStatusRequestImpl mOrderStatusRequestImpl = new OrderStatusRequestImpl();

    }


    public String getFtWithdrawUri() {
        return withdrawUri;
    }

    public void setWithdrawUri(String withdrawUri) {
        this.withdrawUri = withdrawUri;
    }

    public String getStWithdrawUri() {
        return withdrawUri;
    }

    public String getAmendUri() {
        return amendUri;
    }

    public void setAmendUri(String amendUri) {
        this.amendUri = amendUri;
    }

    @Override
    public String getmPrice() {
        return mPrice;
    }

    public void setmPrice(String mPrice) {
        this.mPrice = mPrice;
    }

    @Override
    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    @Override
    public String getAction() {

        return action;
    }

    public void setAction(String pAction) {
        action = pAction;
    }

    /**
     * Returns true only when the stored status equals the localized WITHDRAWN or REJECTED text,
     * ignoring case. How true is used is up to the caller.
     */
    @Override
    public boolean checkIfShowWithdrawButton() {
        return (mContext.getResources().getString(R.string.WITHDRAWN).toLowerCase().equalsIgnoreCase(
                getStatus().toLowerCase())
        || mContext.getResources().getString(R.string.REJECTED).toLowerCase().equalsIgnoreCase(
                getStatus().toLowerCase())
        );
    }


    @Override
    public String getOrderType() {
        return orderType;
    }

    public void setOrderType(String orderType) {
        this.orderType = orderType;
    }

    @Override
    public void handleArquments(Bundle bundle) {

    }

    @Override
    public void updateColumns(Order mOrder, LinearLayout layouts) {

    }

    /**
     * Returns "0.0" without touching the quantity for empty input, a lone ".", or when price,
     * units or multiplier is zero. In the zero case it also shows a toast. Otherwise the rounded
     * result is both stored as mQuantity and returned. Input that is not a number makes
     * parseDouble throw.
     */
    @Override
    public String calculateToAmountFromActionSell(String pAmount) {
        Double lLimitPrice;
        Double lNumberOfUnits;
        Double lMultipliers;

        // A lone decimal point is handled here because Double.parseDouble cannot parse it.
        if (pAmount.isEmpty() || ".".equalsIgnoreCase(pAmount)) {
            return "0.0";
        } else{
            lLimitPrice = Double.parseDouble(getmLimitPrice());
            lNumberOfUnits = Double.parseDouble(pAmount);
            lMultipliers = getUnitMultiPliers();
            if (lLimitPrice != 0 && lNumberOfUnits != 0 && lMultipliers != 0) {
                if (mContext.getResources().getString(R.string.TRADE_BUY).equalsIgnoreCase(getAction())) {
                    // For a buy the units are divided by price times multiplier; for example price
                    // 100, units 4 and multiplier 2.5 give 4 / 250 = "0.02". For a sell the
                    // three are multiplied, giving 1000 with the same numbers.
                    Double lValue = lNumberOfUnits / (lLimitPrice * lMultipliers);
                    setmQuantity(PoemsUtils.roundOff(2, lValue));
                    return PoemsUtils.roundOff(2, lValue);
                } else {
                    Double lValue = lLimitPrice * lNumberOfUnits * lMultipliers;
                    setmQuantity(PoemsUtils.roundOff(2, lValue));
                    return PoemsUtils.roundOff(2, lValue);
                }
            } else {
                MSFToast.showToast(mContext, "Price shouldn't be empty or 0");
            }
        }
        return "0.0";
    }

    /**
     * The four view ids looked up in every cell layout. The listeners rely on their positions:
     * ids[0] is the text, ids[1] the group whose background is set, and ids[2] and ids[3] the
     * dividers.
     */
    private int[] mIdsList = new int[]{com.renvivo.b2b.R.id.group_txt,
            com.renvivo.b2b.R.id.parent_group, com.renvivo.b2b.R.id.div,com.renvivo.b2b.R.id.divRight};

    /**
     * Builds one header row of four labels from getStockFirstRowData, then one row of four cells
     * per history entry from getStRowData. Three entries give four rows. An empty history still
     * yields the header row, so the grid is never empty when built here.
     */
    private void setUpAdapter(List<OrderHistory> response) {
        final int size = response.size();
        List<OrderHistoryLogCellData> mOrderHisLogCellDataList = null;
        List<List<OrderHistoryLogCellData>> mRowList = new ArrayList<List<OrderHistoryLogCellData>>();
        mOrderHisLogCellDataList = new ArrayList<OrderHistoryLogCellData>();
        OrderHistoryLogCellData mOrderHistoryLogCellData;
        for (int i = 0; i < 4; i++) {
            mOrderHistoryLogCellData = new OrderHistoryLogCellData();
            mOrderHistoryLogCellData.setValue(OrderDetailsLogUtils.getStockFirstRowData(mContext, i));
            mOrderHisLogCellDataList.add(mOrderHistoryLogCellData);
        }
        mRowList.add(mOrderHisLogCellDataList);

        for (int j = 0; j < size; j++) {
            mOrderHisLogCellDataList = new ArrayList<OrderHistoryLogCellData>();
            for (int k = 0; k < 4; k++) {
                mOrderHistoryLogCellData = new OrderHistoryLogCellData();
                mOrderHistoryLogCellData.setValue(OrderDetailsLogUtils.getStRowData(k, response.get(j)));
                mOrderHisLogCellDataList.add(mOrderHistoryLogCellData);
            }
            mRowList.add(mOrderHisLogCellDataList);
        }
        updateDataToList(mRowList);
    }

    /**
     * The first call creates the adapter and hands it to the presenter. On tablets the first-box
     * and first-row cells use the _tab layout. Later calls clear the rows, add the new ones and
     * notify, so the presenter keeps the same adapter instance.
     */
    private void updateDataToList(List<List<OrderHistoryLogCellData>> mRowList)
    {
        if(mRowList.isEmpty()){
            return;
        }
        if(adapter == null) {
            if (PoemsMobileUtils.isTablet(mContext)) {
                adapter = new CustomMSFCommonHorizontalListAdapter<OrderHistoryLogCellData>(mContext,
                        com.renvivo.b2b.R.layout.item_orderdetailhistorylog, mIdsList, bodyListener,
                        com.renvivo.b2b.R.layout.item_orderdetailhistorylog_tab, mIdsList, firstBoxListener,
                        com.renvivo.b2b.R.layout.item_orderdetailhistorylog, mIdsList, firstColumnListener,
                         com.renvivo.b2b.R.layout.item_orderdetailhistorylog_tab, mIdsList, firstRowListener,
                        mRowList);
            } else {
                adapter = new CustomMSFCommonHorizontalListAdapter<OrderHistoryLogCellData>(mContext,
                        com.renvivo.b2b.R.layout.item_orderdetailhistorylog, mIdsList, bodyListener,
                        com.renvivo.b2b.R.layout.item_orderdetailhistorylog, mIdsList, firstBoxListener,
                        com.renvivo.b2b.R.layout.item_orderdetailhistorylog, mIdsList, firstColumnListener,
                       com.renvivo.b2b.R.layout.item_orderdetailhistorylog, mIdsList, firstRowListener,
                        mRowList);
            }
            mOrderDetailViewPresenter.setStockHistoryLog(adapter);

        }else{
            adapter.clearAllRows();
            adapter.addAllRow(mRowList);
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Fills body cells. An empty value is shown as "-", and the font size is chosen from the
     * length of the original value.
     */
    IMSFHorizontalListPopulationListener<OrderHistoryLogCellData> bodyListener = new IMSFHorizontalListPopulationListener<OrderHistoryLogCellData>() {

        @Override
        public void populateFrom(int rowIndex, int colIndex, View root,
                                 ViewGroup parent, OrderHistoryLogCellData cellData,
                                 View[] ids) {

            if ("".equalsIgnoreCase(cellData.getValue())) {
                ((TextView) ids[0]).setText("-");
            } else {
                ((TextView) ids[0]).setText(cellData.getValue());
            }
            applyTextSize(cellData.getValue(),(TextView) ids[0]);
            ids[2].setVisibility(View.VISIBLE);
            ids[3].setVisibility(View.VISIBLE);
        }

        @Override
        public void onRowCreate(int rowIndex, int lastcolIndex, View root,
                                ViewGroup parent, OrderHistoryLogCellData cellData,
                                View[] ids) {

        }
    };

    /**
     * Fills the top-left cell with the same white-on-grey styling as the header row.
     */
    IMSFHorizontalListPopulationListener<OrderHistoryLogCellData> firstBoxListener = new IMSFHorizontalListPopulationListener<OrderHistoryLogCellData>() {

        @Override
        public void populateFrom(int rowIndex, int colIndex, View root,
                                 ViewGroup parent, OrderHistoryLogCellData cellData,
                                 View[] ids) {
            ((TextView) ids[0]).setText(cellData.getValue());
            applyBackgroundColor(ids[0],ids[1]);
            ids[2].setVisibility(View.VISIBLE);
            ids[3].setVisibility(View.VISIBLE);
        }

        @Override
        public void onRowCreate(int rowIndex, int lastcolIndex, View root,
                                ViewGroup parent, OrderHistoryLogCellData cellData,
                                View[] ids) {

        }
    };

    /**
     * Fills first-column cells. applyStatusColor colours the text from its value first, and a
     * non-null statusColor on the cell then overrides that colour. If parsing or decoding throws,
     * the exception is printed and the earlier colour stays.
     */
    IMSFHorizontalListPopulationListener<OrderHistoryLogCellData> firstColumnListener = new IMSFHorizontalListPopulationListener<OrderHistoryLogCellData>() {

        @Override
        public void populateFrom(int rowIndex, int colIndex, View root,
                                 ViewGroup parent, OrderHistoryLogCellData cellData,
                                 View[] ids) {
            ((TextView) ids[0]).setText(cellData.getValue());
            PoemsMobileUtils.applyStatusColor(cellData.getValue(), (TextView) ids[0], mContext);
            try {

                // A value containing "#" is parsed as a colour string. One containing "x" is
                // decoded as a hex-prefixed number and used as the colour value.
                if (cellData.getStatusColor() != null && cellData.getStatusColor().contains("#"))
                    ((TextView) ids[0]).setTextColor(Color.parseColor(cellData.getStatusColor()));
                else if (cellData.getStatusColor() != null && cellData.getStatusColor().contains("x"))
                    ((TextView) ids[0]).setTextColor(Long.decode(cellData.getStatusColor()).intValue());

                // A value of exactly "#000000", in any case, is first applied above and then
                // replaced by the presenter's theme colour.
                if(cellData.getStatusColor() != null &&  cellData.getStatusColor().contains("#") && "#000000".equalsIgnoreCase(cellData.getStatusColor())){
                    mOrderDetailViewPresenter.applyThemeColor(((TextView) ids[0]));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            ids[2].setVisibility(View.VISIBLE);
            ids[3].setVisibility(View.VISIBLE);
        }

        @Override
        public void onRowCreate(int rowIndex, int lastcolIndex, View root,
                                ViewGroup parent, OrderHistoryLogCellData cellData,
                                View[] ids) {
        }
    };


    /**
     * Fills the header row cells. Each one gets the white text and themed background from
     * applyBackgroundColor.
     */
    IMSFHorizontalListPopulationListener<OrderHistoryLogCellData> firstRowListener = new IMSFHorizontalListPopulationListener<OrderHistoryLogCellData>() {

        @Override
        public void populateFrom(int rowIndex, int colIndex, View root,
                                 ViewGroup parent, OrderHistoryLogCellData cellData,
                                 View[] ids) {
            ((TextView) ids[0]).setText(cellData.getValue());
            applyBackgroundColor(ids[0],ids[1]);
            ids[2].setVisibility(View.VISIBLE);
            ids[3].setVisibility(View.VISIBLE);
        }

        @Override
        public void onRowCreate(int rowIndex, int lastcolIndex, View root,
                                ViewGroup parent, OrderHistoryLogCellData cellData,
                                View[] ids) {

        }
    };

    /**
     * Sizes are set with setTextSize(float), which Android treats as sp. Lengths over 50 get 6, 31
     * to 50 get 8, 21 to 30 get 10, under 10 get 14, and 10 to 19 get 12. A null value or one of
     * exactly 20 characters leaves the size unchanged.
     */
    private void applyTextSize(String value, TextView textView) {
        if(value != null && value.length() > 50){
            textView.setTextSize(6f);
        }else if(value != null && value.length() > 30){
            textView.setTextSize(8f);
        }else if(value != null && value.length() > 20){
            textView.setTextSize(10f);
        }else if(value != null && value.length() < 10){
            textView.setTextSize(14f);
        }else if(value != null && value.length() < 20){
            textView.setTextSize(12f);
        }
    }

    /**
     * The text is always white. The background is dark grey on phones. On tablets it depends on
     * the theme: theme index 0 gets search_gray_text and any other theme gets colorGray_dark.
     */
    private void applyBackgroundColor(View groupTextView, View group) {
        if (PoemsMobileUtils.isTablet(mContext)) {
            if (ThemeChanger.getsTheme(mContext) == 0) {
                ((TextView) groupTextView).setTextColor(ContextCompat.getColor(mContext, R.color.colorWhite));
                group.setBackgroundColor(ContextCompat.getColor(mContext, R.color.search_gray_text));
            } else {
                ((TextView) groupTextView).setTextColor(ContextCompat.getColor(mContext, R.color.colorWhite));
                group.setBackgroundColor(ContextCompat.getColor(mContext, R.color.colorGray_dark));
            }
        } else {
            ((TextView) groupTextView).setTextColor(ContextCompat.getColor(mContext, R.color.colorWhite));
           group.setBackgroundColor(ContextCompat.getColor(mContext, R.color.colorGray_light));
        }
    }

    @Override
    public boolean isPasswordRequired() {
        return isPasswordRequired;
    }

    /**
     * Set from the detail response's getPasswordRequire before the details reach the presenter.
     */
    public void setPasswordRequired(boolean passwordRequired) {
        isPasswordRequired = passwordRequired;
    }

    public Double getUnitMultiPliers() {
        return unitMultiPliers;
    }

    /**
     * Must be set to a nonzero value before calculateToAmountFromActionSell can produce anything
     * but "0.0".
     */
    public void setUnitMultiPliers(Double unitMultiPliers) {
        this.unitMultiPliers = unitMultiPliers;
    }

    @Override
    public String getOcoPrice() {
        return ocoPrice;
    }

    public void setOcoPrice(String ocoPrice) {
        this.ocoPrice = ocoPrice;
    }

    @Override
    public Double getNumberOfDecimal() {
        return numberOfDecimal;
    }

    public void setNumberOfDecimal(Double numberOfDecimal) {
        this.numberOfDecimal = numberOfDecimal;
    }

    @Override
    public String getStatusColor() {
        return statusColor;
    }

    /**
     * Only stored and returned here. The history cells read their own statusColor, not this field.
     */
    public void setStatusColor(String statusColor) {
        this.statusColor = statusColor;
    }

    @Override
    public String getInitialAmendQuantity() {
        return initialAmendQuantity;
    }

    public void setInitialAmendQuantity(String initialAmendQuantity) {
        this.initialAmendQuantity = initialAmendQuantity;
    }
}
