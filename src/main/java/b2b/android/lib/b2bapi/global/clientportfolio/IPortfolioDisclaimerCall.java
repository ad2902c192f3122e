/*
 * Declares the Retrofit GET for a portfolio disclaimer, sending osVersion, language and
 * disclaimerType as query values marked encoded. A null disclaimerType drops that parameter, since
 * Retrofit omits null query values.
 */
package b2b.android.lib.b2bapi.global.clientportfolio;

import b2b.android.lib.pojo.acctmgt.clientportolio.DisclaimerResult;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface IPortfolioDisclaimerCall {
    @GET("global/portfolio/disclaimer")
    Call<DisclaimerResult> getPortfolioDisclaimer(@Query(value = "osVersion", encoded = true) String osVersion, @Query(value = "language", encoded = true) int language, @Query(value = "disclaimerType", encoded = true) String disclaimerType);
}
