package requests.news;

import com.brivibex.poems.newscontent.NewsContentResponse;
import com.brivibex.poems.newsfxcontent.NewsFxContentResponse;
import com.brivibex.poems.relatednews.RelatedNewsResponse;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * Common Quote News Interface
 */
public interface IQuoteNewsInfo {

    /**
     * News Details
     *
     * @param newsId          News ID, used as the request path
     * @param osVersion       OS version
     * @param languageVersion Language
     */
    @GET("{newsID}")
    Call<NewsContentResponse> getNewsDetails(@Path(value = "newsID", encoded = true) String newsId,
                                             @Query(value = "osVersion", encoded = true) String osVersion,
                                             @Query(value = "language", encoded = true) int languageVersion);

    /**
     * Related news for a counter
     *
     * @param osVersion       OS Version
     * @param languageVersion Language
     * @param symbol          Counter ID
     */
    @GET("st/news/related")
    Call<RelatedNewsResponse> getQuoteNews(@Query(value = "osVersion", encoded = true) String osVersion,
                                           @Query(value = "language", encoded = true) int languageVersion,
                                           @Query(value = "counterID", encoded = true) String symbol);

    /**
     * News Details for Forex
     */
    @GET("fx/news/{categoryID}/{newsID}")
    Call<NewsFxContentResponse> getFXNewsDetails(@Header("osVersion") String osVersion,
                                                 @Path(value = "categoryID") String categoryID,
                                                 @Path(value = "newsID") String newsID,
                                                 @Query(value = "language", encoded = true) int languageVersion);

    /**
     * Same relative-URL pattern as getNewsDetails but parsed as NewsFxContentResponse. The newsId
     * must be a path relative to the base URL, and its slashes are kept.
     */
    @GET("{newsID}")
    Call<NewsFxContentResponse> getNewsFxDetails(@Path(value = "newsID", encoded = true) String newsId,
                                                 @Query(value = "osVersion", encoded = true) String osVersion,
                                                 @Query(value = "language", encoded = true) int languageVersion);
}
