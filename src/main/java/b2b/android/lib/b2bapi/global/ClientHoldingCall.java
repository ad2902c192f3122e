/*
 * Sends GET global/portfolio/clientholding through the IClientHoldingCall proxy from API2, with
 * osVersion read from API2Settings.
 */
package b2b.android.lib.b2bapi.global;

import b2b.android.lib.b2bapi.API2;
import b2b.android.lib.b2bapi.API2Settings;
import b2b.android.lib.b2bapi.ResponseCallback;
import b2b.android.lib.pojo.acctmgt.clientholding.ClientHoldingResult;

/**
 * Implementation of API call - Get Client Holding
 */
public class ClientHoldingCall {

    /**
     * Get Client Holding
     */
    public void sendGetClientHoldingRequest(int language, ResponseCallback<ClientHoldingResult> callback) {
        // enqueue returns at once; the holding data or error reaches the callback later, never as
        // a return value.
        API2.getInstance().getProxyImplementation(IClientHoldingCall.class)
                .getClientHolding(API2Settings.getInstance().getOsVersion(), language)
                .enqueue(callback);
    }
}
