/*
 * Declares two Retrofit GETs keyed by counterID. getRspinfo reads ut/counter/rsp and
 * sendFundManagerInfoRequest reads ut/counter/managerinfo, each with its own response type. Both
 * send counterID, osVersion and language as pre-encoded query parameters.
 */
package requests.utrspinfo;

import com.brivibex.poems.utfundsdetailsmanagerinfo.UTFundsDetailsManagerInfoResponse;
import com.brivibex.poems.utfundsdetailsrspinfo.UTFundsDetailsRSPInfoResponse;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface IUTrspInfoReq {
    @GET("ut/counter/rsp")
    Call<UTFundsDetailsRSPInfoResponse> getRspinfo(@Query(value = "counterID", encoded = true) String counter,
                                                   @Query(encoded = true, value = "osVersion") String osversion,
                                                   @Query(encoded = true, value = "language") int lang);


    /**
     * Takes the same three query values as getRspinfo, so one counterID can be used for both
     * requests.
     */
    @GET("ut/counter/managerinfo")
    Call<UTFundsDetailsManagerInfoResponse> sendFundManagerInfoRequest(@Query(encoded = true, value = "counterID") String counterID,
                                                                       @Query(encoded = true, value = "osVersion") String osversion,
                                                                       @Query(encoded = true, value = "language") int lang);
}
