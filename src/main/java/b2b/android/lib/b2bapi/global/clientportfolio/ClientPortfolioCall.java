/*
 * Sends an asynchronous GET for the client portfolio. The result is converted into a
 * ProfitLossResult, and osVersion comes from API2Settings, so callers supply only the language and
 * a callback.
 */
package b2b.android.lib.b2bapi.global.clientportfolio;

import b2b.android.lib.b2bapi.API2;
import b2b.android.lib.b2bapi.API2Settings;
import b2b.android.lib.b2bapi.ResponseCallback;
import b2b.android.lib.pojo.acctmgt.profitloss.ProfitLossResult;

import retrofit2.Call;

public class ClientPortfolioCall {
    public void sendGetClientPortfolioRequest(
            int language,
            ResponseCallback<ProfitLossResult> callback){
        // A new Call is built on every invocation because a Retrofit Call can be enqueued only
        // once.
        Call<ProfitLossResult> c = API2.getInstance().getProxyImplementation(IClientPortfolioCall.class).
                getClientPortfolio(API2Settings.getInstance().getOsVersion(),language);
        c.enqueue(callback);
    }
}
