/*
 * Declares one Retrofit GET to ut/counter/performance returning a
 * UTFundsDetailsPerformanceInfoResponse. counterID, osVersion and language are sent as pre-encoded
 * query parameters, so the caller must escape them.
 */
package requests.utperf;

import com.brivibex.poems.utfundsdetailsperformanceinfo.UTFundsDetailsPerformanceInfoResponse;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface IUTPerformanceReq {
    @GET("ut/counter/performance")
    Call<UTFundsDetailsPerformanceInfoResponse> getPerformance(@Query(value = "counterID", encoded = true) String counter,
                                                               @Query(encoded = true,value = "osVersion") String osversion,
                                                               @Query(encoded = true,value = "language") int lang);
}
