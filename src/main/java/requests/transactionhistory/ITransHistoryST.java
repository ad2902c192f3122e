/*
 * Declares three Retrofit GET endpoints for transaction history under the st, ut and cfd paths,
 * each returning its own response type. The st and ut calls take the same seven parameters and
 * page through results with pageSize and pageIndex. The cfd call has no paging parameters. All
 * values are sent as pre-encoded query parameters.
 */
package requests.transactionhistory;

import com.brivibex.poems.transhistorycfd.TransHistoryCFDResponse;
import com.brivibex.poems.transhistoryst.TransHistorySTResponse;
import com.brivibex.poems.transhistoryut.TransHistoryUTResponse;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface ITransHistoryST {
    /**
     * pageSize and pageIndex are Strings, so the caller formats the numbers, for example "20" and
     * "1", and they are placed in the query exactly as given.
     */
    @GET("st/transactionhistory")
    Call<TransHistorySTResponse> TransHistoryST(@Query(encoded = true, value = "currency") String currency, @Query(encoded = true, value = "month") String month,
                                                @Query(encoded = true, value = "pageSize") String pageSize, @Query(encoded = true, value = "pageIndex") String pageIndex,
                                                    @Query(encoded = true, value = "accountType") String accountType,
                                                    @Query(encoded = true, value = "osVersion") String osversion,
                                                    @Query (encoded = true,value = "language") int lang);

    @GET("ut/transactionhistory")
    Call<TransHistoryUTResponse> TransHistoryUT(@Query(encoded = true, value = "currency") String currency, @Query(encoded = true, value = "month") String month,
                                                @Query(encoded = true, value = "pageSize") String pageSize, @Query(encoded = true, value = "pageIndex") String pageIndex,
                                                @Query(encoded = true, value = "accountType") String accountType,
                                                @Query(encoded = true, value = "osVersion") String osversion,
                                                @Query (encoded = true,value = "language") int lang);

    /**
     * Takes only currency, month, accountType, osVersion and language, so this method cannot ask
     * for a particular page.
     */
    @GET("cfd/transactionhistory")
    Call<TransHistoryCFDResponse> TransHistoryCFD(@Query(encoded = true, value = "currency") String currency, @Query(encoded = true, value = "month") String month,
                                                    @Query(encoded = true, value = "accountType") String accountType,
                                                    @Query(encoded = true, value = "osVersion") String osversion, @Query (encoded = true,value = "language") int lang);

}
