/*
 * Wraps the trading endpoints of ISTTradeCall. Each method asks API2 for a proxy, adds the OS
 * version from API2Settings and the user id, and enqueues the caller's typed callback. Order
 * validation and submission take identical arguments and share STOrderSubmitResult, so a caller
 * can pass the same order fields to both. Nothing in this class makes validation happen before
 * submission.
 */
package b2b.android.lib.b2bapi.st;

import b2b.android.lib.b2bapi.API2;
import b2b.android.lib.b2bapi.API2Settings;
import b2b.android.lib.b2bapi.ResponseCallback;
import b2b.android.lib.pojo.trade.STOrderSubmitResult;
import b2b.android.lib.pojo.trade.TradableExchangeResult;
import b2b.android.lib.pojo.trade.TradeInfoResult;
import b2b.android.lib.pojo.trade.TradeSettingResult;

import java.math.BigDecimal;

public class STTradeCall {

    public void sendGetTradableExchangeRequest(int userId, ResponseCallback<TradableExchangeResult> callback){
        API2.getInstance().getProxyImplementation(ISTTradeCall.class)
                .tradableExchange(API2Settings.getInstance().getOsVersion(), userId).enqueue(callback);
    }

    public void sendGetTradeSettingRequest(int userId, ResponseCallback<TradeSettingResult> callback){
        API2.getInstance().getProxyImplementation(ISTTradeCall.class)
                .tradeSetting(API2Settings.getInstance().getOsVersion(), userId).enqueue(callback);
    }

    public void sendGetTradeInfoRequest(int userId, String counterCode , ResponseCallback<TradeInfoResult> callback){
        API2.getInstance().getProxyImplementation(ISTTradeCall.class)
                .tradeInfo(API2Settings.getInstance().getOsVersion(), userId, counterCode).enqueue(callback);
    }

    /**
     * Price and quantity are BigDecimal, so decimal amounts pass through without float rounding.
     * The order fields follow the OS version and user id, with brokerCode third.
     */
    public void sendValidateOrderRequest(int userId, String brokerCode, String counterCode, String orderAccountNumber, int validity, String buyOrSell, BigDecimal price, BigDecimal quantity, int priceMode, String expiryDate, int advanceRemark, String purchaseOrderNumber, String amendmentNumber, String counterTag, String adminDeclaration, ResponseCallback<STOrderSubmitResult> callback) {
        API2.getInstance().getProxyImplementation(ISTTradeCall.class)
                .validateOrder(API2Settings.getInstance().getOsVersion(), userId, brokerCode, counterCode, orderAccountNumber, validity, buyOrSell, price, quantity, priceMode, expiryDate, advanceRemark, purchaseOrderNumber, amendmentNumber, counterTag, adminDeclaration).enqueue(callback);
    }

    /**
     * Unlike validateOrder, brokerCode is sent first, before the OS version and user id. The
     * remaining fields keep the same order as the validation request, so each method's argument
     * list must be kept in step with its own interface method.
     */
    public void sendSubmitOrderRequest(int userId, String brokerCode, String counterCode, String orderAccountNumber, int validity, String buyOrSell, BigDecimal price, BigDecimal quantity, int priceMode, String expiryDate, int advanceRemark, String purchaseOrderNumber, String amendmentNumber, String counterTag, String adminDeclaration, ResponseCallback<STOrderSubmitResult> callback) {
        API2.getInstance().getProxyImplementation(ISTTradeCall.class)
                .submitOrder(brokerCode, API2Settings.getInstance().getOsVersion(), userId, counterCode, orderAccountNumber, validity, buyOrSell, price, quantity, priceMode, expiryDate, advanceRemark, purchaseOrderNumber, amendmentNumber, counterTag, adminDeclaration).enqueue(callback);
    }
}
