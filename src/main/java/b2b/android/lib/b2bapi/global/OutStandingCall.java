/*
 * Wraps the outstanding-position endpoints. Each method takes a logged-in proxy from the API2
 * singleton, adds the OS version from API2Settings and enqueues the call, so results arrive
 * asynchronously on the given callback.
 */
package b2b.android.lib.b2bapi.global;

import b2b.android.lib.b2bapi.API2;
import b2b.android.lib.b2bapi.API2Settings;
import b2b.android.lib.b2bapi.ResponseCallback;
import b2b.android.lib.pojo.acctmgt.outstanding.OutStandingContraDetailsResult;
import b2b.android.lib.pojo.acctmgt.outstanding.OutStandingDetailResult;
import b2b.android.lib.pojo.acctmgt.outstanding.OutStandingResult;

public class OutStandingCall {
    /**
     * This API provides the functionality of allowing the user to retrieve a list of outstanding symbols.
     */
    public void getOutStanndingPositionList(int language, ResponseCallback<OutStandingResult> callback){
        API2.getInstance().getProxyImplementation(IOutStandingCall.class).getOutStanndingPositionList(API2Settings.getInstance().getOsVersion(),language).enqueue(callback);
    }

    /**
     * This API provides the functionality of allowing the user to retrieve outstanding position details.
     */
    public void sendGetOutStanndingPositionListDetailsRequest(String contractId, int language, String counterId,ResponseCallback<OutStandingDetailResult> callback){
        // The caller passes contractId before counterId, and both follow osVersion and language in
        // the interface call.
        API2.getInstance().getProxyImplementation(IOutStandingCall.class).getOutStanndingPositionContractDetails(API2Settings.getInstance().getOsVersion(),language, contractId,counterId).enqueue(callback);
    }

    /**
     * Unlike the details method, this takes counterId first and forwards it first, so swapping
     * arguments between the two silently mixes up ids.
     */
    public void getOutStandingPositionContraDetails(String counterId, int language, String contractId,ResponseCallback<OutStandingContraDetailsResult> callback){
        API2.getInstance().getProxyImplementation(IOutStandingCall.class).getOutStandingPositionContraDetails(API2Settings.getInstance().getOsVersion(),language, counterId,contractId).enqueue(callback);
    }
}
