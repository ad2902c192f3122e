/*
 * Retrofit declarations for four GETs under global/accountmanagement. Each sends only osVersion
 * and language as query values and returns an unstarted Call typed to its result, which
 * AcctMgtCall enqueues. With encoded = true, Retrofit inserts the values as given without
 * percent-encoding, so an osVersion holding spaces or reserved characters must be encoded before
 * it reaches here.
 */
package b2b.android.lib.b2bapi.global;

import b2b.android.lib.pojo.acctmgt.ClientLimitResult;
import b2b.android.lib.pojo.acctmgt.ClientShareHoldingResult;
import b2b.android.lib.pojo.acctmgt.ExchangeRateResult;
import b2b.android.lib.pojo.acctmgt.clientportolio.ClientPortfolioResult;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface IAcctMgtCall {

    /**
     * AcctMgtCall reaches this method through the pre-login proxy and the other three through the
     * ordinary proxy.
     */
    @GET("global/accountmanagement/exchangerate")
    Call<ExchangeRateResult> exchangeRate(@Query(value = "osVersion", encoded = true) String osVersion,
                                          @Query(value = "language", encoded = true) int language);

    @GET("global/accountmanagement/clientlimit")
    Call<ClientLimitResult> clientLimit(@Query(value = "osVersion", encoded = true) String osVersion,
                                        @Query(value = "language", encoded = true) int language);

    @GET("global/accountmanagement/clientportfolio")
    Call<ClientPortfolioResult> clientPortfolio(@Query(value = "osVersion", encoded = true) String osVersion,
                                                @Query(value = "language", encoded = true) int language);

    @GET("global/accountmanagement/clientshareholding")
    Call<ClientShareHoldingResult> clientShareHolding(@Query(value = "osVersion", encoded = true) String osVersion,
                                                      @Query(value = "language", encoded = true) int language);
}
