/*
 * Retrofit declarations for the NFX watchlist: reading watchlist groups and one watchlist's items,
 * a ledger-balance check for a currency, a contract keyword search, and form POSTs that edit a
 * watchlist's items or name. Every request sends the OS version as a header. The GETs carry the
 * int language as a query parameter, while the POSTs are form-url-encoded and put language,
 * counter IDs and names in the body. Each editing POST parses its reply into the same
 * FXInvestWatchlistResponse type that getWatchlistItems returns, so replies to reads and edits
 * share one model.
 */
package requests.fxinvest.rates;

import com.brivibex.poems.fxinvestledgerbalance.FXInvestLedgerBalanceResponse;
import com.brivibex.poems.fxinvestwatchlist.FXInvestWatchlistResponse;
import com.brivibex.poems.fxinvestwatchlistgroup.FXInvestWatchlistGroupResponse;
import com.brivibex.poems.searchgetsearchlist.SearchGetSearchListResponse;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * Watchlist IDs travel as String path segments in every method except moveWatchlistItems, which
 * sends int fromWatchlistID and toWatchlistID fields and no path ID. Path values, the
 * addWatchlistItems fields and the ledger currency are not marked encoded, so Retrofit escapes
 * them: for example, a search keyword A/B goes out as A%2FB in a single segment. Fields marked
 * encoded=true, such as watchlistName and the counterIDs on remove, sort and move, are sent as
 * given, so a name containing spaces or an ampersand must be form-encoded first.
 * removeWatchlistItems and deleteWatchlistItems build the same request.
 */
public interface IFXInvestWatchlistRequest {

    //WatchList Group
    @GET("NFX/watchlist")
    Call<FXInvestWatchlistGroupResponse> getWatchlistGroup(@Header("osVersion") String osVersion,
                                                           @Query(value = "language", encoded = true) int language);

    //WatchList Items
    @GET("NFX/watchlist/{id}")
    Call<FXInvestWatchlistResponse> getWatchlistItems(@Header("osVersion") String osVersion,
                                                      @Path("id") String watchListId,
                                                      @Query(value = "language", encoded = true) int language);

    //Ledger Balance
    @GET("NFX/conversion/validateledger")
    Call<FXInvestLedgerBalanceResponse> getLedgerBalance(@Header("osVersion") String osVersion,
                                                         @Query(value = "currency") String currency,
                                                         @Query(value = "language", encoded = true) int language);

    //Search List
    @GET("NFX/contract/search/{keyword}")
    Call<SearchGetSearchListResponse> getNFXSearchList(@Header("osVersion") String osVersion,
                                                       @Path(value = "keyword") String keyword,
                                                       @Query(value = "language", encoded = true) int language);

    //Add Watchlist
    @FormUrlEncoded
    @POST("NFX/watchlist/add/{id}")
    Call<FXInvestWatchlistResponse> addWatchlistItems(@Header(value = "osVersion") String osVersion,
                                                      @Path(value = "id") String watchListId,
                                                      @Field(value = "language") int language,
                                                      @Field(value = "counterIDs") String counterIDs);

    //Rename Watchlist
    @FormUrlEncoded
    @POST("NFX/watchlist/rename/{id}")
    Call<FXInvestWatchlistResponse> renameWatchlist(@Header(value = "osVersion") String osVersion,
                                                    @Path(value = "id") String watchListId,
                                                    @Field(value = "watchlistName", encoded = true) String watchListName,
                                                    @Field(value = "language", encoded = true) int language);

    //Remove Watchlist Item
    @FormUrlEncoded
    @POST("NFX/watchlist/remove/{watchListID}")
    Call<FXInvestWatchlistResponse> removeWatchlistItems(@Header(value = "osVersion") String osVersion,
                                                         @Path(value = "watchListID") String watchListId,
                                                         @Field(value = "counterIDs", encoded = true) String counterIDs,
                                                         @Field(value = "language", encoded = true) int language);

    //Sort Watchlist
    @FormUrlEncoded
    @POST("NFX/watchlist/sort/{watchListID}")
    Call<FXInvestWatchlistResponse> sortWatchlistItems(@Header(value = "osVersion") String osVersion,
                                                       @Path(value = "watchListID") String watchListId,
                                                       @Field(value = "counterIDs", encoded = true) String counterIDs,
                                                       @Field(value = "language", encoded = true) int language);

    //Move Watchlist
    @FormUrlEncoded
    @POST("NFX/watchlist/move")
    Call<FXInvestWatchlistResponse> moveWatchlistItems(@Header(value = "osVersion") String osVersion,
                                                       @Field(value = "counterIDs", encoded = true) String counterIDs,
                                                       @Field(value = "language", encoded = true) int language,
                                                       @Field(value = "fromWatchlistID", encoded = true) int currentWatchListID,
                                                       @Field(value = "toWatchlistID", encoded = true) int toWatchListID);

    //Remove Watchlist Items
    @FormUrlEncoded
    @POST("NFX/watchlist/remove/{id}")
    Call<FXInvestWatchlistResponse> deleteWatchlistItems(@Header(value = "osVersion") String osVersion,
                                                         @Path(value = "id") String watchListId,
                                                         @Field(value = "counterIDs", encoded = true) String counterIDs,
                                                         @Field(value = "language", encoded = true) int language);
}
