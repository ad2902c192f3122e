/*
 * Declares the Retrofit GET behind ClientPortfolioCall. Both query values are marked encoded, so
 * Retrofit inserts them verbatim and osVersion must already be URL-safe.
 */
package b2b.android.lib.b2bapi.global.clientportfolio;

import b2b.android.lib.pojo.acctmgt.profitloss.ProfitLossResult;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface IClientPortfolioCall {
    @GET("global/portfolio/clientportfolio")
    Call<ProfitLossResult> getClientPortfolio(@Query(value = "osVersion", encoded = true) String osVersion, @Query(value = "language", encoded = true) int language);
}
