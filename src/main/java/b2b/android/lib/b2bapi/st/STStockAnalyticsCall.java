/*
 * Fetches analytics data for a single counter. Every method sends the same three values to its own
 * method on an API2 proxy of ISTStockAnalyticsCall: the OS version from API2Settings, the user id
 * and the counter code. It then enqueues the caller's callback, typed to that endpoint's result.
 * The methods share no state and do not depend on each other, so a caller can request any subset
 * in any order.
 */
package b2b.android.lib.b2bapi.st;

import b2b.android.lib.b2bapi.API2;
import b2b.android.lib.b2bapi.API2Settings;
import b2b.android.lib.b2bapi.ResponseCallback;
import b2b.android.lib.pojo.stockanalytics.AnalystEstimateResult;
import b2b.android.lib.pojo.stockanalytics.BasicStockInfoResult;
import b2b.android.lib.pojo.stockanalytics.BusinessSummaryResult;
import b2b.android.lib.pojo.stockanalytics.DisclaimerResult;
import b2b.android.lib.pojo.stockanalytics.FinancialSummaryResult;

public class STStockAnalyticsCall {

    /**
     * Gets a fresh proxy from API2 on each call rather than holding one in a field, as every
     * method in this class does.
     */
    public void sendGetStockInfoRequest(int userId, String counterCode, ResponseCallback<BasicStockInfoResult> callback){
        API2.getInstance().getProxyImplementation(ISTStockAnalyticsCall.class)
                .stockinfo(API2Settings.getInstance().getOsVersion(), userId, counterCode).enqueue(callback);
    }

    public void sendGetFinancialSummaryRequest(int userId, String counterCode, ResponseCallback<FinancialSummaryResult> callback){
        API2.getInstance().getProxyImplementation(ISTStockAnalyticsCall.class)
                .financialSummary(API2Settings.getInstance().getOsVersion(), userId, counterCode).enqueue(callback);
    }

    public void sendGetAnalystEstimateRequest(int userId, String counterCode, ResponseCallback<AnalystEstimateResult> callback){
        API2.getInstance().getProxyImplementation(ISTStockAnalyticsCall.class)
                .analystEstimate(API2Settings.getInstance().getOsVersion(), userId, counterCode).enqueue(callback);
    }

    public void sendGetBusinessSummaryRequest(int userId, String counterCode, ResponseCallback<BusinessSummaryResult> callback){
        API2.getInstance().getProxyImplementation(ISTStockAnalyticsCall.class)
                .businessSummary(API2Settings.getInstance().getOsVersion(), userId, counterCode).enqueue(callback);
    }

    /**
     * The disclaimer is requested per counter code, with the same arguments as the other analytics
     * requests.
     */
    public void sendGetDisclaimerRequest(int userId, String counterCode, ResponseCallback<DisclaimerResult> callback){
        API2.getInstance().getProxyImplementation(ISTStockAnalyticsCall.class)
                .disclaimer(API2Settings.getInstance().getOsVersion(), userId, counterCode).enqueue(callback);
    }
}
