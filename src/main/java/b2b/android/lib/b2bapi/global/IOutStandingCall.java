/*
 * Three GETs under global/accountmanagement: one list and two detail lookups, contract and contra.
 * The two detail calls take the same four query values, osVersion, language, id and accountType,
 * and differ only in path and result type. Swapping one for the other still compiles and sends a
 * well-formed request.
 */
package b2b.android.lib.b2bapi.global;

import b2b.android.lib.pojo.acctmgt.outstanding.OutStandingContraDetailsResult;
import b2b.android.lib.pojo.acctmgt.outstanding.OutStandingDetailResult;
import b2b.android.lib.pojo.acctmgt.outstanding.OutStandingResult;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface IOutStandingCall {

    /**
     * Sends only the two common values and returns the list result.
     */
    @GET("global/accountmanagement/ospositionbytradedcurrency")
    Call<OutStandingResult> getOutStanndingPositionList(@Query(value = "osVersion", encoded = true) String osVersion,
                                                        @Query(value = "language", encoded = true) int language);

    /**
     * The query name id has no matching key in Constants, while accountType matches ACCOUNT_TYPE.
     */
    @GET("global/accountmanagement/contract")
    Call<OutStandingDetailResult> getOutStanndingPositionContractDetails(@Query(value = "osVersion", encoded = true) String osVersion,
                                                                         @Query(value = "language", encoded = true) int language,
                                                                         @Query(value = "id", encoded = true) String id,
                                                                         @Query(value = "accountType", encoded = true) String accountType);

    @GET("global/accountmanagement/contra")
    Call<OutStandingContraDetailsResult> getOutStandingPositionContraDetails(@Query(value = "osVersion", encoded = true) String osVersion,
                                                                             @Query(value = "language", encoded = true) int language,
                                                                             @Query(value = "id", encoded = true) String id,
                                                                             @Query(value = "accountType", encoded = true) String accountType);

}
