/*
 * Wraps the counter requests of the ISTCounterCall interface: each method fetches a proxy for that
 * interface from the API2 singleton, adds the OS version read from API2Settings to the caller's
 * arguments, and hands the resulting call to enqueue with the supplied callback. The class keeps
 * no state and its methods return nothing, so results reach the caller only through the callback,
 * and calls can be made in any order.
 */
package b2b.android.lib.b2bapi.st;

import b2b.android.lib.b2bapi.API2;
import b2b.android.lib.b2bapi.API2Settings;
import b2b.android.lib.b2bapi.ResponseCallback;
import b2b.android.lib.pojo.counter.CounterByExchangeResult;
import b2b.android.lib.pojo.counter.CounterListResult;
import b2b.android.lib.pojo.counter.MarketDepthResult;
import b2b.android.lib.pojo.counter.PriceListInfo;
import b2b.android.lib.pojo.counter.STDetailCounterInfoResult;
import b2b.android.lib.pojo.counter.STShortCounterInfoResult;
import b2b.android.lib.pojo.counter.STTopCounterResult;
import b2b.android.lib.pojo.counter.TimeSalesResult;
import b2b.android.lib.pojo.counter.TopMoversCounterResult;
import b2b.android.lib.pojo.counter.WorldIndicesResult;

import java.util.List;

public class STCounterCall {

    /**
     * Only this counter call sends the exchange id as a header, ahead of the OS version, unlike the
     * other calls here.
     */
    public void sendGetCounterListByExchangeRequest(int userId, String token, int exchangeId, int pageNumber, int numberPerPage, ResponseCallback<CounterByExchangeResult> callback){
        // String.valueOf turns the numeric exchange id into text, so exchange 5 goes out as "5";
        // userId, pageNumber and numberPerPage pass through as ints unchanged.
        API2.getInstance().getProxyImplementation(ISTCounterCall.class).counterListByExchange(String.valueOf(exchangeId), API2Settings.getInstance().getOsVersion(), userId, pageNumber, numberPerPage).enqueue(callback);
    }

    // Info level 1 requests the short counter info
    public void sendGetShortCounterInfoRequest(int userId, String counterCode, ResponseCallback<STShortCounterInfoResult> callback) {
        API2.getInstance().getProxyImplementation(ISTCounterCall.class)
                .counterInfo(API2Settings.getInstance().getOsVersion(), userId,counterCode,1).enqueue(callback);
    }

    // Info level 2 requests the detailed counter info
    public void sendGetDetailsCounterInfoRequest(int userId, String counterCode, ResponseCallback<STDetailCounterInfoResult> callback) {
        // Apart from the fixed level 2, this matches the short request, but it goes through
        // counterDetailsInfo and yields STDetailCounterInfoResult.
        API2.getInstance().getProxyImplementation(ISTCounterCall.class)
                .counterDetailsInfo(API2Settings.getInstance().getOsVersion(), userId,counterCode,2).enqueue(callback);
    }

    public void sendGetTopCounterRequest(int userId, String exchangeCode, String topNewsType, String topNewsOrder, int size, ResponseCallback<STTopCounterResult> callback) {
        // The exchange code, both type and order strings and size are forwarded as given; this
        // method checks none of them.
        API2.getInstance().getProxyImplementation(ISTCounterCall.class)
                .topCounter(API2Settings.getInstance().getOsVersion(), userId,exchangeCode,topNewsType,topNewsOrder,size).enqueue(callback);
    }

    public void sendGetWorldIndicesRequest(int userId, ResponseCallback<WorldIndicesResult> callback) {
        // This is the only method here that uses getPreLoginProxyImplementation instead of
        // getProxyImplementation, though it still sends userId.
        API2.getInstance().getPreLoginProxyImplementation(ISTCounterCall.class)
                .worldIndices(API2Settings.getInstance().getOsVersion(), userId).enqueue(callback);
    }

    public void sendGetPriceListRequest(int userId, List<String> counterCodes, int numberPerPage, ResponseCallback<PriceListInfo> callback) {
        // The counterCodes list is passed straight to pricelist together with numberPerPage; an
        // empty or null list is not checked here.
        API2.getInstance().getProxyImplementation(ISTCounterCall.class)
                .pricelist(API2Settings.getInstance().getOsVersion(), userId, counterCodes, numberPerPage).enqueue(callback);
    }

    public void sendGetSearchedCounterRequest(int userId, int pageNumber, String searchName, String searchCode, String marketCode, int numberPerPage, ResponseCallback<CounterListResult> callback) {
        // The search arguments go out in the order page, name, code, market, page size; none of
        // them is required to be non-null by this method.
        API2.getInstance().getProxyImplementation(ISTCounterCall.class)
                .search(API2Settings.getInstance().getOsVersion(), userId, pageNumber, searchName, searchCode, marketCode, numberPerPage).enqueue(callback);
    }

    public void sendGetMarketDepthRequest(int userId, String counterCode, ResponseCallback<MarketDepthResult> callback) {
        API2.getInstance().getProxyImplementation(ISTCounterCall.class)
                .marketDepth(API2Settings.getInstance().getOsVersion(), userId, counterCode).enqueue(callback);
    }

    public void sendGetIndicesRequest(int userId, String market, String index, ResponseCallback<STTopCounterResult> callback) {
        // The result type is STTopCounterResult, the same as the top counter request, though it
        // goes through the separate indices method.
        API2.getInstance().getProxyImplementation(ISTCounterCall.class)
                .indices(API2Settings.getInstance().getOsVersion(), userId, market, index).enqueue(callback);
    }

    public void sendGetTimeSalesRequest(int userId, String counterCode, String fromTime, String toTime, int pageNumber, int numberPerPage, ResponseCallback<TimeSalesResult> callback) {
        // fromTime and toTime are plain strings forwarded untouched, so their format is left to
        // the caller and the endpoint.
        API2.getInstance().getProxyImplementation(ISTCounterCall.class)
                .timesales(API2Settings.getInstance().getOsVersion(), userId, counterCode, fromTime, toTime, pageNumber, numberPerPage).enqueue(callback);
    }

    public void getTopMoverStockCounterId(int userId, String market, String topicType, String type, ResponseCallback<TopMoversCounterResult> callback) {
        // Argument order differs from the other calls here: market, topicType and type come first,
        // with the OS version and userId last.
        API2.getInstance().getProxyImplementation(ISTCounterCall.class)
                .getTopMoverStockCounterId(market, topicType, type, API2Settings.getInstance().getOsVersion(), userId).enqueue(callback);
    }
}
