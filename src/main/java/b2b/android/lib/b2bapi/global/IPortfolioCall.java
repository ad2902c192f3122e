/*
 * Three GETs that carry only osVersion and language: holdings and account details under
 * global/accountmanagement, and one request under global/onefa/touchid.
 */
package b2b.android.lib.b2bapi.global;

import b2b.android.lib.pojo.acctmgt.portfolio.AccountDetailsResult;
import b2b.android.lib.pojo.acctmgt.portfolio.HoldingsResult;
import b2b.android.lib.pojo.acctmgt.touchidterm.TouchIDTermsCondictionResponse;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface IPortfolioCall {

    @GET("global/accountmanagement/holdings")
    Call<HoldingsResult> getHoldings(@Query(value = "osVersion", encoded = true) String osVersion,
                                     @Query(value = "language", encoded = true) int language);


    @GET("global/accountmanagement/accountdetails")
    Call<AccountDetailsResult> getAccountDetails(@Query(value = "osVersion", encoded = true) String osVersion,
                                                 @Query(value = "language", encoded = true) int language);

    /**
     * The path prefix is global/onefa, not accountmanagement, so this interface does not follow
     * the server's route groups; check the full path when moving or editing this method.
     */
    @GET("global/onefa/touchid/termcondition")
    Call<TouchIDTermsCondictionResponse> getTouchIDTermsConditionRequest(
            @Query(value = "osVersion", encoded = true) String osVersion,
            @Query(value = "language", encoded = true) int language
    );
}
