/*
 * Backs the order status context menu by building the list of actions for an order and turning
 * withdraw and amend choices into requests, with results reported through the view presenter given
 * at construction. Equity withdraw and amend go through STOrderCall, whose asynchronous callbacks
 * update the view on response or error. The futures, unit trust, CFD and FX methods each build a
 * request object with the OS version, language and a header, and all but the futures one also set
 * a counter ID. Each PIN goes through encryptPIN, which reads the key material from API2Settings
 * at call time.
 */
package common.features.orderstatus;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.widget.ArrayAdapter;

import b2b.android.lib.b2bapi.API2Settings;
import b2b.android.lib.b2bapi.ResponseCallback;
import b2b.android.lib.b2bapi.st.STOrderCall;
import b2b.android.lib.pojo.order.OrderStatus;

import com.brivibex.poems.fxamendorder.FxAmendOrderRequest;
import com.brivibex.poems.orderdetailsfutwithdrawresponse.Headers;
import com.brivibex.poems.orderdetailsfutwithdrawresponse.OrderDetailsFUTwithdrawResponseRequest;
import com.brivibex.poems.orderstatustodayorderstatuslist.Order;
import com.brivibex.poems.utcancelorder.UTCancelOrderRequest;
import com.brivibex.poems.utwithdraw.UTWithDrawRequest;
import com.brivibex.poems.withdrawcdforderresponse.WithDrawCDFOrderResponseRequest;
import com.renvivo.b2b.R;
import com.sunnic.e2ee.client.SncE2EEClient;

import common.features.base.BaseModel;
import common.features.ui.MSFToast;
import common.utils.PoemsMobileUtils;

import java.util.ArrayList;
import java.util.Arrays;

import requests.orderstatus.OrderStatusRequestImpl;

import utils.MSFLog;
import utils.PoemsUtils;

public class OrderStatusContextmenuModel extends BaseModel implements
        OrderStatusContextMenuModelPresenter {
    /**
     * Used for string resources, the language setting, toasts and the menu adapter.
     */
    private Context mContext;
    /**
     * Receives every result, error and progress change produced by this model.
     */
    private OrderStatusContextMenuViewPresenter mOrderStatusContextMenuViewPresenter;

    public OrderStatusContextmenuModel(OrderStatusContextMenuViewPresenter orderStatusContextMenuViewPresenter, Context context) {
        mOrderStatusContextMenuViewPresenter = orderStatusContextMenuViewPresenter;
        mContext = context;

    }

    @Override
    public void setWithDrawOrderRequest(String orderNo,
                                        String counterID, String pin, String price, String exc) {

        String encryptedPIN = encryptPIN(pin);
        // A null result for a non-empty PIN means encryption failed, so the view gets the withdraw
        // error and no request is sent. A null or empty PIN is not blocked here.
        if (encryptedPIN == null && pin != null && !pin.isEmpty()) {
            mOrderStatusContextMenuViewPresenter.updateWithDrawError();
            return;
        }
        // Progress is shown before the call, and the success callback hides it after passing on
        // the server message.
        mOrderStatusContextMenuViewPresenter.showProgress();
        STOrderCall orderCall = new STOrderCall();
        orderCall.sendWithdrawOrderRequest(PoemsMobileUtils.getLanguage(mContext), encryptedPIN, orderNo, exc, counterID, new ResponseCallback<b2b.android.lib.pojo.Response>() {
            @Override
            protected void onResponse(b2b.android.lib.pojo.Response response) throws CloneNotSupportedException {
                mOrderStatusContextMenuViewPresenter.updateWithdrawSuccessResponse(response.getMsg());
                mOrderStatusContextMenuViewPresenter.hideProgress();
            }

            @Override
            protected void onError(int i, Throwable throwable) {
                // The view is told first, and then the inherited handler gets the error code and
                // throwable.
                mOrderStatusContextMenuViewPresenter.updateWithDrawError();
                handleReponseError(i, throwable, mContext);
            }
        });
    }

    /**
     * Encrypts the PIN with the public key and random number held by API2Settings. If encryption
     * throws, the exception is logged and null is returned; callers that send a PIN check for
     * null.
     */
    private String encryptPIN(String pincode_raw) {
        String encryptedPIN = null;
        SncE2EEClient sdk = new SncE2EEClient();
        try {
            // Both the public key and the random number come from the API2Settings singleton as it
            // stands when this runs.
            encryptedPIN = sdk.encryptPIN1(API2Settings.getInstance().getPublicKey(), API2Settings.getInstance().getRandomNumber(), pincode_raw);
        } catch (Exception ex) {
            MSFLog.error(Log.getStackTraceString(ex));
        }
        return encryptedPIN;
    }

    /**
     * An empty quantity shows the empty-input message and sends nothing. Any other quantity goes
     * through Integer.valueOf; a quantity it cannot parse reports an amend error and sends nothing.
     */
    @Override
    public void sendAmendRequest(String pin, String orderNo, String
            price, String quantity, String counterID) {
        // Only an exactly empty string counts as empty. A null quantity falls through to
        // Integer.valueOf, which throws NumberFormatException, so it reports an amend error
        // instead. For example, "" gives the empty message, "1.5" or "abc" give the amend error,
        // and "200" amends to 200.
        if ((quantity != null) && (quantity.equals(""))) {
            mOrderStatusContextMenuViewPresenter.updateEmptyWithDrwaPassword();
        } else {
            Integer amendQty;
            try {
                amendQty = Integer.valueOf(quantity);
            } catch (NumberFormatException ex) {
                mOrderStatusContextMenuViewPresenter.updateAmendError();
                return;
            }
            String encryptedPIN = encryptPIN(pin);
            // Uses the same rule as withdraw: a failed encryption of a non-empty PIN stops the
            // amend with an error.
            if (encryptedPIN == null && pin != null && !pin.isEmpty()) {
                mOrderStatusContextMenuViewPresenter.updateAmendError();
                return;
            }
            STOrderCall orderCall = new STOrderCall();

            // No progress indicator is shown for this amend. The server message goes straight to
            // the view.
            orderCall.sendAmendOrderRequest(PoemsMobileUtils.getLanguage(mContext), encryptedPIN, orderNo, amendQty, price, new ResponseCallback<b2b.android.lib.pojo.Response>() {
                @Override
                protected void onResponse(b2b.android.lib.pojo.Response response) throws CloneNotSupportedException {
                    mOrderStatusContextMenuViewPresenter.updateAmendResponse(response.getMsg());
                }

                @Override
                protected void onError(int i, Throwable throwable) {
                    // The error is reported only while the fragment is still available, so a
                    // closed screen is not updated.
                    if (mOrderStatusContextMenuViewPresenter.isFragmentAvailable()) {
                        mOrderStatusContextMenuViewPresenter.updateAmendError();
                        handleReponseError(i, throwable, mContext);
                    }
                }
            });
        }


    }

    /**
     * Does nothing. Clicks are not handled in this model.
     */
    @Override
    public void handlelistItemClick(String text, Order order) {

    }

    @Override
    public void handlebundleData(Bundle bundle, OrderStatus orderStatus) {
        // The bundle is not read; the menu depends only on the order status. Each entry is shown
        // as one text row.
        ArrayAdapter<String> arrayAdapter = new ArrayAdapter<>(mContext, android.R.layout.simple_list_item_1, getMenuList(orderStatus));
        mOrderStatusContextMenuViewPresenter.updateMenuAdapter(arrayAdapter);
    }

    private ArrayList<String> getMenuList(OrderStatus orderStatus) {
        // Starts from the full menu array, and entries are removed below according to the order's
        // URIs.
        String[] menuItems = mContext.getResources().getStringArray(R.array.contextmenu_ORDERSTATUS);
        ArrayList<String> menuList = new ArrayList<>(Arrays.asList(menuItems));

        // Withdraw is dropped when the withdraw URI is null or matches the POEMS_EMPTY text,
        // ignoring case. remove(Object) drops the first matching entry and changes nothing if the
        // entry is absent.
        if (orderStatus.getWithdrawURI() != null
                && mContext.getResources().getString(R.string.POEMS_EMPTY).equalsIgnoreCase(orderStatus.getWithdrawURI())) {
            menuList.remove(mContext.getResources().getString(com.brivibex.core.R.string.ORDER_WITHDRAW));
        } else if (orderStatus.getWithdrawURI() == null) {
            menuList.remove(mContext.getResources().getString(com.brivibex.core.R.string.ORDER_WITHDRAW));
        }
        // Amend follows the same rule with the amend URI. Because && binds tighter than ||, this
        // reads as (non-null and matches empty text) or null.
        if ((orderStatus.getAmendURI() != null)
                && orderStatus.getAmendURI().equalsIgnoreCase(mContext.getResources().getString(R.string.POEMS_EMPTY))
                || (orderStatus.getAmendURI() == null)) {
            menuList.remove(mContext.getResources().getString(com.brivibex.core.R.string.ORDER_STATUS_POPUP_AMEND));
        }
        return menuList;
    }

    @Override
    public void sendFTWithDrawOrderRequest(String orderNumber, String counterID, String pin, String price, String from, String to) {
        // The futures request sets no counter ID. The PIN header is set only for a non-empty PIN,
        // and a failed encryption puts null there.
        OrderDetailsFUTwithdrawResponseRequest request = new OrderDetailsFUTwithdrawResponseRequest();
        request.setOsVersion_Query(PoemsUtils.getOSVersion(mContext));
        request.setLanguage_Query(PoemsMobileUtils.getLanguage(mContext));
        Headers header = new Headers();
        if (pin != null && !pin.equals("")) {
            header.setEncryptedPIN(encryptPIN(pin));
        }
        request.setHeaders(header);
        OrderStatusRequestImpl restRequest = new OrderStatusRequestImpl();
    }

    @Override
    public void sendUtWithDrawRequest(String orderNumber, String counterID, String pin) {
        // Unit trust withdraw sets the counter ID and uses the same non-empty PIN rule for the
        // header.
        UTWithDrawRequest request = new UTWithDrawRequest();
        request.setOsVersion_Query(PoemsUtils.getOSVersion(mContext));
        request.setLanguage_Query(PoemsMobileUtils.getLanguage(mContext));
        request.setCounterID(counterID);
        com.brivibex.poems.utwithdraw.Headers header = new com.brivibex.poems.utwithdraw.Headers();
        if (pin != null && !pin.equals("")) {
            header.setEncryptedPIN(encryptPIN(pin));
        }
        request.setHeaders(header);
        OrderStatusRequestImpl restRequest = new OrderStatusRequestImpl();
    }

    @Override
    public void setCFDWithDrawOrderRequest(String orderNumber, String counterID, String pin, String price) {
        // CFD withdraw uses setCounterId and the same PIN header rule as the other withdraw
        // variants.
        WithDrawCDFOrderResponseRequest request = new WithDrawCDFOrderResponseRequest();
        request.setOsVersion_Query(PoemsUtils.getOSVersion(mContext));
        request.setLanguage_Query(PoemsMobileUtils.getLanguage(mContext));
        request.setCounterId(counterID);
        com.brivibex.poems.withdrawcdforderresponse.Headers header = new com.brivibex.poems.withdrawcdforderresponse.Headers();
        if (pin != null && !pin.equals("")) {
            header.setEncryptedPIN(encryptPIN(pin));
        }
        request.setHeaders(header);
        OrderStatusRequestImpl restRequest = new OrderStatusRequestImpl();
    }

    @Override
    public void sendUtCancelOrderRequest(String orderNumber, String counterId, String pin) {
        UTCancelOrderRequest request = new UTCancelOrderRequest();
        request.setOsVersion_Query(PoemsUtils.getOSVersion(mContext));
        request.setLanguage_Query(PoemsMobileUtils.getLanguage(mContext));
        request.setCounterID(counterId);
        com.brivibex.poems.utcancelorder.Headers headers = new com.brivibex.poems.utcancelorder.Headers();
        // Unlike the other variants, the PIN is encrypted with no empty check, and whatever
        // encryptPIN returns goes into the header.
        headers.setEncryptedPIN(encryptPIN(pin));
        request.setHeaders(headers);
        OrderStatusRequestImpl restRequest = new OrderStatusRequestImpl();
    }

    @Override
    public void sendAmendRequest(String pin, String orderNo, String counterID, String quantity, String productType, String limitprice, String stopLossPrice, String userCode, String orderType) {
        // A limit price that is empty or exactly "0" shows a toast and stops. "0.0" and null both
        // pass this check.
        if (((limitprice != null && limitprice.isEmpty()) || String.valueOf(0).equalsIgnoreCase(limitprice))) {
            MSFToast.showToast(mContext, mContext.getResources().getString(com.brivibex.core.R.string.TRADE_LIMIT_PRICE_VALIDATIONS));
            return;
        }
        // The two OCO stop order types, matched ignoring case, also need a stop-loss price under
        // the same empty or "0" rule.
        if ((("OCO Stop on Bid".equalsIgnoreCase(orderType) || "OCO Stop on Offer".equalsIgnoreCase(orderType)) && ((stopLossPrice != null && stopLossPrice.isEmpty()) || String.valueOf(0).equalsIgnoreCase(stopLossPrice)))) {
            MSFToast.showToast(mContext, mContext.getResources().getString(com.brivibex.core.R.string.ORDERSTATUS_AMENDERROR));
            return;
        } else {
            FxAmendOrderRequest fxAmendOrderRequest = new FxAmendOrderRequest();
            fxAmendOrderRequest.setOsVersion(PoemsUtils.getOSVersion(mContext));
            fxAmendOrderRequest.setLanguage(PoemsMobileUtils.getLanguage(mContext));
            fxAmendOrderRequest.setOrderNo(orderNo);
            fxAmendOrderRequest.setPrice(limitprice);
            fxAmendOrderRequest.setOcoPrice(stopLossPrice);
            try {
                // The quantity is parsed as a double. For "NFX" the double form is kept, so "1500"
                // becomes "1500.0". Other products are truncated, so "12.7" becomes "12". A null
                // or unparseable quantity is logged, and the amend quantity is left unset while
                // the rest of the request is still built.
                Double value = new Double(quantity);
                int intValue = value.intValue();
                if ("NFX".equalsIgnoreCase(productType)) {
                    fxAmendOrderRequest.setAmendQty(String.valueOf(value));
                } else {
                    fxAmendOrderRequest.setAmendQty(String.valueOf(intValue));
                }
            } catch (Exception ex) {
                MSFLog.error(Log.getStackTraceString(ex));
            }
            fxAmendOrderRequest.setCounterID(counterID);
            com.brivibex.poems.fxamendorder.Headers header = new com.brivibex.poems.fxamendorder.Headers();
            // The encrypted PIN header is set only when the PIN is non-empty.
            if (pin != null && !"".equalsIgnoreCase(pin)) {
                header.setEncryptedPIN(encryptPIN(pin));
            }
            fxAmendOrderRequest.setHeaders(header);
            OrderStatusRequestImpl restRequest = new OrderStatusRequestImpl();
        }
    }
}
