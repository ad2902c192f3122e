/*
 * Sends the portfolio disclaimer request asynchronously and hands the result to the callback.
 * osVersion comes from API2Settings, and the caller's language and disclaimerType are forwarded
 * unchanged.
 */
package b2b.android.lib.b2bapi.global.clientportfolio;

import b2b.android.lib.b2bapi.API2;
import b2b.android.lib.b2bapi.API2Settings;
import b2b.android.lib.b2bapi.ResponseCallback;
import b2b.android.lib.pojo.acctmgt.clientportolio.DisclaimerResult;

import retrofit2.Call;

public class PortfolioDisclaimerCall {
    public void sendGetPortfolioDisclaimerRequest(
            int language,
            String disclaimerType,
            ResponseCallback<DisclaimerResult> callback){
        // The proxy is fetched from the API2 instance on each call and a fresh Call is enqueued,
        // so the method returns before any response arrives.
        Call<DisclaimerResult> c = API2.getInstance().getProxyImplementation(IPortfolioDisclaimerCall.class).
                getPortfolioDisclaimer(API2Settings.getInstance().getOsVersion(),language,disclaimerType);
        c.enqueue(callback);
    }
}
