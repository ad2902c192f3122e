/*
 * Retrofit declaration of one market-depth GET that sends the OS version, language and counter ID
 * all as query parameters.
 */
package requests.marketdepth;

import com.brivibex.poems.stocksmarketdepth.StocksMarketDepthResponse;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface IStockMarketdepthRequest {

    /**
     * getTopMoversList calls st/counter/marketdepth, and its summary argument is sent as
     * counterID.
     */
    @GET("st/counter/marketdepth")
    Call<StocksMarketDepthResponse> getTopMoversList(@Query(value = "osVersion", encoded = true) String osVersion,
                                                     @Query(value = "language", encoded = true) int language,
                                                     @Query(value = "counterID", encoded = true) String summary);
}
