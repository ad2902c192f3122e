/*
 * Declares the Retrofit endpoints for listing, renaming, reading and editing watchlists, which the
 * watchlist wrapper calls through API2 proxies. GET methods send osVersion and language as query
 * parameters, and POST methods send them as form fields. Most methods substitute the watchlist id
 * into the path.
 */
package b2b.android.lib.b2bapi.global;

import b2b.android.lib.pojo.watchlist.WatchlistDetailResult;
import b2b.android.lib.pojo.watchlist.WatchlistInfo;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

interface IWatchlistCall {
    @GET("global/watchlist")
    Call<WatchlistInfo> watchlist(@Query(value = "osVersion", encoded = true) String osVersion, @Query(value = "language", encoded = true) int language);

    /**
     * watchlistName lacks the encoded flag, so Retrofit form-encodes it, unlike the other fields,
     * which go out verbatim.
     */
    @FormUrlEncoded @POST("global/watchlist/{watchlistID}/rename")
    Call<WatchlistInfo> renameWatchlist(@Path(value = "watchlistID", encoded = true) String watchlistID, @Field("watchlistName") String watchlistName, @Field(value = "osVersion", encoded = true) String osVersion, @Field(value = "language", encoded = true) int language);

    @GET("global/watchlist/{watchlistID}")
    Call<WatchlistDetailResult> watchlistDetails(@Path(value = "watchlistID", encoded = true) String watchlistID, @Query(value = "osVersion", encoded = true) String osVersion, @Query(value = "language", encoded = true) int language);

    @FormUrlEncoded @POST("global/watchlist/{watchlistID}/add")
    Call<WatchlistDetailResult> addWatchlistCounter(@Path(value = "watchlistID", encoded = true) String watchlistID, @Field(value = "osVersion", encoded = true) String osVersion,
                                         @Field(value = "language", encoded = true) int language, @Field(value = "counterID", encoded = true) String counterID, @Field(value = "feedCode", encoded = true) String feedCode);

    /**
     * Retrofit writes one counterIDs pair per list element, so removing two counters sends
     * counterIDs=a&counterIDs=b; an empty list sends no counterIDs field.
     */
    @FormUrlEncoded @POST("global/watchlist/{watchlistID}/remove")
    Call<WatchlistDetailResult> deleteWatchlistCounter(@Path(value = "watchlistID", encoded = true) String watchlistID, @Field(value = "osVersion", encoded = true) String osVersion,
                                            @Field(value = "language", encoded = true) int language, @Field(value = "counterIDs", encoded = true) List<String> counterIDs);

    /**
     * The path parameter is not marked encoded here, so Retrofit percent-encodes the id, unlike
     * the other watchlist paths; sequence is posted as one string.
     */
    @FormUrlEncoded @POST("global/watchlist/{watchListID}/updatesequence")
    Call<WatchlistDetailResult> getSortSymbols(@Path("watchListID") String watchListID,
                                         @Field(value = "osVersion", encoded = true) String osVersion, @Field(value = "language", encoded = true) int language,
                                         @Field(value = "sequence", encoded = true) String sequence);


    /**
     * Both watchlist ids go in the form body instead of the path, and counterIDs repeats once per
     * element as in the remove call.
     */
    @FormUrlEncoded @POST("global/watchlist/move")
    Call<WatchlistDetailResult> moveSymbols(@Field(value = "fromWatchlistID", encoded = true) String fromWatchlistID,
									 @Field(value = "toWatchlistID", encoded = true) String toWatchlistID,
									 @Field(value = "osVersion", encoded = true) String osVersion,
									 @Field(value = "language", encoded = true) int language,
									 @Field(value = "counterIDs", encoded = true) List<String> counterIDs);

}
