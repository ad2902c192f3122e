/*
 * Declares one GET under global/portfolio for ClientLedgerCall, sending osVersion and language as
 * query values that are passed through without percent-encoding.
 */
package b2b.android.lib.b2bapi.global;

import b2b.android.lib.pojo.acctmgt.clientledger.ClientLedgerResult;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface IClientLedgerCall {
    @GET("global/portfolio/clientledger")
    Call<ClientLedgerResult> getClientLedger(@Query(value = "osVersion", encoded = true) String osVersion,
                                               @Query(value = "language", encoded = true) int language);

}
