/*
 * Enqueues GET global/portfolio/clientledger through the IClientLedgerCall proxy from API2,
 * sending osVersion from API2Settings and the caller's language; the method returns before the
 * reply, which the callback receives.
 */
package b2b.android.lib.b2bapi.global;

import b2b.android.lib.b2bapi.API2;
import b2b.android.lib.b2bapi.API2Settings;
import b2b.android.lib.b2bapi.ResponseCallback;
import b2b.android.lib.pojo.acctmgt.clientledger.ClientLedgerResult;

public class ClientLedgerCall {
    public void sendGetClientLedgerRequest(int language, ResponseCallback<ClientLedgerResult> callback){
        API2.getInstance().getProxyImplementation(IClientLedgerCall.class)
                .getClientLedger(API2Settings.getInstance().getOsVersion(), language)
                .enqueue(callback);
    }
}
