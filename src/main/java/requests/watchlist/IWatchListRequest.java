package requests.watchlist;

import com.brivibex.poems.watchlistgetgroups.WatchlistGetGroupsResponse;
import com.brivibex.poems.watchlistprelogin.WatchlistPreLoginResponse;

import java.util.List;

import requests.response.watchlistdata.WatchListReNameResponse;
import requests.response.watchlistdata.WatchlistAddResponse;
import requests.response.watchlistdata.WatchlistGetSymbolsResponse;
import requests.response.watchlistdata.WatchlistSymbolsMoveResponse;
import requests.response.watchlistdata.WatchlistSymbolsRemoveResponse;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface IWatchListRequest {
    /**
     * get watchlist group request
     * @param osVersion
     * @param lang
     * @return
     */
    @GET("global/watchlist")
    Call<WatchlistGetGroupsResponse> getGroupRequest(@Query(encoded = true,value = "osVersion") String osVersion, @Query (encoded = true,value = "language") int lang);


    /**
     * get watchlist symbols
     * @param id
     * @param osVersion
     * @param lang
     * @return
     */
    @GET("global/watchlist/{id}")
    Call<WatchlistGetSymbolsResponse> getWatchListSymbol(@Path("id") String id,@Query(encoded = true,value = "osVersion") String osVersion, @Query (encoded = true,value = "language") int lang);


    /**
     * watch list symbol remove
     * @param id
     * @param osVersion
     * @param lang
     * @param counterID
     * @return
     */
    @FormUrlEncoded
    @POST("global/watchlist/{id}/remove")
    Call<WatchlistSymbolsRemoveResponse> removeWatchList(@Path ("id") String id, @Field (value = "osVersion", encoded = true)String osVersion,
                                                         @Field (value = "language", encoded = true) int lang, @Field (encoded = true,value = "counterIDs")List<String> counterID);

    /**
     * watchlist re naming
     * @param id
     * @param osVersion
     * @param lang
     * @param nameNew
     * @return
     */
    @FormUrlEncoded
    @POST("global/watchlist/{id}/rename")
    Call<WatchListReNameResponse> reNameWatchList(@Path ("id") String id, @Field (value = "osVersion", encoded = true) String osVersion,
                                                  @Field (value = "language", encoded = true) int lang, @Field(encoded = true,value = "nameNew") String nameNew);

    /**
     * New watch list symbol add
     * @param id
     * @param osVersion
     * @param lang
     * @param counterID
     * @param symbol
     * @return
     */
    @FormUrlEncoded
    @POST("global/watchlist/{id}/add")
    Call<WatchlistAddResponse> addWatchList(@Path ("id") String id, @Field (value = "osVersion", encoded = true) String osVersion,
                                            @Field (value = "language", encoded = true) int lang, @Field(encoded = true,value = "counterID")String counterID,
                                            @Field(encoded = true,value = "symbol")String symbol);

    /**
     * watchlist symbol move
     * @param osVersion
     * @param lang
     * @param fromID
     * @param toID
     * @param counterID
     * @return
     */
    @FormUrlEncoded
    @POST("global/watchlist/move")
    Call<WatchlistSymbolsMoveResponse> moveSymbols(@Field (value = "osVersion", encoded = true) String osVersion,
                                                   @Field (value = "language", encoded = true) int lang,
                                                   @Field(encoded = true,value = "fromWatchlistID") int fromID,
                                                   @Field(encoded = true,value = "toWatchlistID") int toID,
                                                   @Field(encoded = true,value = "counterIDs")List<String> counterID);

    /**
     * sort watchlist symbol
     * @param watchListID
     * @param osVersion
     * @param lang
     * @param sequence
     * @return
     */
    @FormUrlEncoded
    @POST("global/watchlist/{watchListID}/updatesequence")
    Call<WatchlistGetSymbolsResponse> getSortSymbols(@Path ("watchListID") String watchListID,
                                            @Field (value = "osVersion", encoded = true) String osVersion,
                                            @Field (value = "language", encoded = true) int lang, @Field(encoded = true, value = "sequence")String sequence);

                          /**
                           * Needs no watchlist id and reads the pre-login list; the indentation
                           * here has no effect.
                           */
                          @GET("global/watchlist/prelogin")
    Call<WatchlistPreLoginResponse>getPreLoginWatchlist(@Query(encoded = true,value = "osVersion") String osVersion, @Query (encoded = true,value = "language") int lang);

}
