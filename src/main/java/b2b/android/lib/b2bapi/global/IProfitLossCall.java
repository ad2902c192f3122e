/*
 * Declares one GET, global/portfolio/profitloss, that returns ProfitLossResult; osVersion and
 * language go out as query values without percent-encoding.
 */
package b2b.android.lib.b2bapi.global;

import b2b.android.lib.pojo.acctmgt.profitloss.ProfitLossResult;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * Interface used by retrofit
 */
public interface IProfitLossCall {

    @GET("global/portfolio/profitloss")
    Call<ProfitLossResult> getClientProfitLoss(@Query(value = "osVersion", encoded = true) String osVersion,
                                               @Query(value = "language", encoded = true) int language);

}
