/*
 * Declares one Retrofit GET to ut/counter/generalinfo that fetches a
 * UTFundsDetailsGeneralInfoResponse for a counterID. Despite its name, setParams only builds the
 * Call.
 */
package requests.utdetails;

import com.brivibex.poems.utfundsdetailsgeneralinfo.UTFundsDetailsGeneralInfoResponse;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface IUTGeneralInfoReq {
    @GET("ut/counter/generalinfo")
    Call<UTFundsDetailsGeneralInfoResponse> setParams(@Query(value = "counterID", encoded = true) String counteriD,
                                                      @Query(value = "osVersion", encoded = true) String osversion,
                                                      @Query(encoded = true,value = "language") int lang);
}
