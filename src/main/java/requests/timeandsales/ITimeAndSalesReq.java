/*
 * Declares, for Retrofit, two GET requests for paged time-and-sales data of one counter, one under
 * the st path and one under the ft path. Both are decoded into the same response type, and each
 * only builds a Call that the caller must execute or enqueue.
 */
package requests.timeandsales;

import com.brivibex.poems.stockstimesales.StocksTimeSalesResponse;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Query;

public interface ITimeAndSalesReq {

    /**
     * Every query value is marked encoded, so Retrofit inserts it unchanged and callers must
     * percent-encode it first. The relative path is appended to the base URL's path.
     */
    @GET("st/counter/timesales")
    Call<StocksTimeSalesResponse> initService(@Query(value = "from", encoded = true) String from,
                                              @Query(value = "to", encoded = true) String to,
                                              @Query(value = "size", encoded = true) String size,
                                              @Query(value = "page", encoded = true) String page,
                                              @Query(value = "counterID", encoded = true) String counterID,
                                              @Query(value = "osVersion", encoded = true) String osVersion,
                                              @Query(value = "language", encoded = true) int language);

    /**
     * Takes the same inputs as initService but sends osVersion as an HTTP header, and it comes
     * first rather than sixth, so switching calls means reordering the arguments.
     */
    @GET("ft/counter/timesales")
    Call<StocksTimeSalesResponse> initServiceFT(@Header("osVersion") String osVersion,
                                              @Query(value = "from", encoded = true) String from,
                                              @Query(value = "to", encoded = true) String to,
                                              @Query(value = "size", encoded = true) String size,
                                              @Query(value = "page", encoded = true) String page,
                                              @Query(value = "counterID", encoded = true) String counterID,
                                              @Query(value = "language", encoded = true) int language);
}
