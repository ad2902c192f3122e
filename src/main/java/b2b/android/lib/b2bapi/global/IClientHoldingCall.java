/*
 * Declares one GET under global/portfolio; its Call does nothing until ClientHoldingCall enqueues
 * it, and it then sends osVersion and language as unencoded query values.
 */
package b2b.android.lib.b2bapi.global;

import b2b.android.lib.pojo.acctmgt.clientholding.ClientHoldingResult;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * Interface for Client Holding
 */
public interface IClientHoldingCall {

    @GET("global/portfolio/clientholding")
    Call<ClientHoldingResult> getClientHolding(@Query(value = "osVersion", encoded = true) String osVersion,
                                          @Query(value = "language", encoded = true) int language);

}
