/*
 * Retrofit service for watchlist data before login: one call fetches the counter groups, and the
 * other loads a list from an address the caller supplies.
 */
package requests.prelogin.watchlist;

import com.brivibex.poems.preloginwatchlistcommon.PreLoginWatchlistCommonResponseResponse;
import com.brivibex.poems.preloginwatchlistgetgroups.PreLoginWatchlistGetGroupsResponse;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;
import retrofit2.http.Url;

public interface IPreLoginWatchlistRequest {

    @GET("global/counter/prelogin")
    Call<PreLoginWatchlistGetGroupsResponse> getGroupRequest(
            @Query(value = "osVersion", encoded = true) String osVersion,
            @Query(value = "language", encoded = true) int language);

    @GET
    Call<PreLoginWatchlistCommonResponseResponse> getIndicesList(@Url String url,
                                                                 @Query(value = "osVersion", encoded = true) String osVersion,
                                                                 @Query(value = "language", encoded = true) int language);
}
