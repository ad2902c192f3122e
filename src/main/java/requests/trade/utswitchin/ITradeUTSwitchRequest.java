/*
 * Declares one Retrofit GET to ut/trade/switchincounter that returns a
 * SearchGetSearchListResponse. osVersion, fundSource, language and keyword are sent as pre-encoded
 * query parameters, so the caller must escape the keyword.
 */
package requests.trade.utswitchin;

import com.brivibex.poems.searchgetsearchlist.SearchGetSearchListResponse;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface ITradeUTSwitchRequest {
    @GET("ut/trade/switchincounter")
    Call<SearchGetSearchListResponse> getSwitchInUT(@Query(encoded = true, value = "osVersion") String osversion,
                                                    @Query(encoded = true,value = "fundSource") int fundSource,
                                                    @Query(encoded = true,value = "language") int lang, @Query (encoded = true,value = "keyword") String key);
}
