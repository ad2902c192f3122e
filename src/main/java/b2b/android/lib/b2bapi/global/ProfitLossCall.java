package b2b.android.lib.b2bapi.global;

import b2b.android.lib.b2bapi.API2;
import b2b.android.lib.b2bapi.API2Settings;
import b2b.android.lib.b2bapi.ResponseCallback;
import b2b.android.lib.pojo.acctmgt.profitloss.ProfitLossResult;

/**
 * Profit and loss query for the logged-in client.
 */
public class ProfitLossCall {

    /**
     * This API provides the functionality of allowing users to retrieve their CFD Launch Phase Profit Loss Due to/ From Client in HKD
     */
    public void sendGetClientProfitLossRequest(int language, ResponseCallback<ProfitLossResult> callback){
        // Sent through the logged-in proxy, so it needs an active session.
        API2.getInstance().getProxyImplementation(IProfitLossCall.class).getClientProfitLoss(API2Settings.getInstance().getOsVersion(),language).enqueue(callback);
    }
}
