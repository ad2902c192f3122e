/*
 * Retrofit declaration of one transaction-history GET that sends the OS version as a header and
 * the language as a query parameter.
 */
package requests.fxinvest.transactionhistory;

import com.brivibex.poems.fxinvesthistory.FXInvestHistoryResponse;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface IFXInvestTransactionHistoryRequest {

    /**
     * Retrofit escapes the id string into a single path segment under NFX/history/.
     */
    @GET("NFX/history/{id}")
    Call<FXInvestHistoryResponse> getTransactionHistory(@Header("osVersion") String osVersion,
                                                        @Path(value = "id") String id,
                                                        @Query(value = "language", encoded = true) int language);
}
