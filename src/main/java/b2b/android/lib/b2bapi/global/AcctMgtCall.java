/*
 * Sends the four account-management requests of IAcctMgtCall. Each method gets a proxy from the
 * API2 singleton, reads osVersion from API2Settings at call time, passes the caller's language
 * code and enqueues the Call. It returns at once, and the result or error arrives later on the
 * given ResponseCallback.
 */
package b2b.android.lib.b2bapi.global;

import b2b.android.lib.b2bapi.API2;
import b2b.android.lib.b2bapi.API2Settings;
import b2b.android.lib.b2bapi.ResponseCallback;
import b2b.android.lib.pojo.acctmgt.ClientLimitResult;
import b2b.android.lib.pojo.acctmgt.ClientShareHoldingResult;
import b2b.android.lib.pojo.acctmgt.ExchangeRateResult;
import b2b.android.lib.pojo.acctmgt.clientportolio.ClientPortfolioResult;

public class AcctMgtCall {

    /**
     * Only this method asks API2 for getPreLoginProxyImplementation; the other three use
     * getProxyImplementation, so changing the proxy method changes which proxy sends the request.
     */
    public void sendGetExchangeRateRequest(int language, ResponseCallback<ExchangeRateResult> callback) {
        API2.getInstance().getPreLoginProxyImplementation(IAcctMgtCall.class)
                .exchangeRate(API2Settings.getInstance().getOsVersion(), language)
                .enqueue(callback);
    }

    public void sendGetClientLimitRequest(int language, ResponseCallback<ClientLimitResult> callback) {
        API2.getInstance().getProxyImplementation(IAcctMgtCall.class)
                .clientLimit(API2Settings.getInstance().getOsVersion(), language )
                .enqueue(callback);
    }

    public void sendGetClientPortfolioRequest(int language, ResponseCallback<ClientPortfolioResult> callback) {
        API2.getInstance().getProxyImplementation(IAcctMgtCall.class)
                .clientPortfolio(API2Settings.getInstance().getOsVersion(), language)
                .enqueue(callback);

    }

    public void sendGetClientShareHoldingRequest(int language, ResponseCallback<ClientShareHoldingResult> callback) {
        API2.getInstance().getProxyImplementation(IAcctMgtCall.class)
                .clientShareHolding(API2Settings.getInstance().getOsVersion(), language)
                .enqueue(callback);
    }
}
