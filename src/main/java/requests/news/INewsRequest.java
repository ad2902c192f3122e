/*
 * Retrofit declarations for news: personal news, reading and updating news settings, and
 * categories, headlines and article content under the st, ut and FX prefixes. Requests outside the
 * FX group send osVersion as a query parameter, while the three FX requests send it as a header.
 * Values marked encoded=true are placed as given, so callers escape them first, and Retrofit
 * escapes the unmarked ones.
 */
package requests.news;

import com.brivibex.poems.mynews.MyNewsResponse;
import com.brivibex.poems.newscategory.NewsCategoryResponse;
import com.brivibex.poems.newscontent.NewsContentResponse;
import com.brivibex.poems.newsforexheadlines.NewsForexHeadlinesResponse;
import com.brivibex.poems.newsfxcategory.NewsFxCategoryResponse;
import com.brivibex.poems.newssettingupdate.NewsSettingupdateResponse;
import com.brivibex.poems.utnewscategory.UTNewsCategoryResponse;
import com.brivibex.poems.utnewscontent.UTNewsContentResponse;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface INewsRequest {

    /**
     * search is sent unescaped, so a term with spaces must be encoded first; for example, gold
     * price should be passed as gold%20price.
     */
    @GET("global/news/mynews")
    Call<MyNewsResponse> getNews(@Query(value = "search", encoded = true) String search,
                                 @Query(value = "osVersion", encoded = true) String osVersion,
                                 @Query(value = "language", encoded = true) int language);

    /**
     * Returns the local NewsBaseData, whose option lists hold the values that getNewsSettingupdate
     * posts back.
     */
    @GET("global/news/settings")
    Call<NewsBaseData> getNewsSetting(@Query(value = "osVersion", encoded = true) String osVersion,
                                      @Query(value = "language", encoded = true) int language);

    /**
     * This is a form POST despite the get prefix. Retrofit form-encodes the seven settings
     * strings, while osVersion and language are sent as given. The body keys are assets and
     * newsLanguage, whereas NewsBaseData reads asset and language.
     */
    @FormUrlEncoded
    @POST("global/news/settings/update")
    Call<NewsSettingupdateResponse> getNewsSettingupdate(@Field(value = "osVersion", encoded = true) String osVersion,
                                                         @Field(value = "language", encoded = true) int language,
                                                         @Field(value = "autoDetect") String autoDetect,
                                                         @Field(value = "newsLanguage") String newsLanguage,
                                                         @Field(value = "assets") String assets,
                                                         @Field(value = "source") String source,
                                                         @Field(value = "industry") String industry,
                                                         @Field(value = "country") String country,
                                                         @Field(value = "subject") String subject);

    /**
     * The ut request below takes the same parameters but parses into its own response type.
     */
    @GET("st/news/category")
    Call<NewsCategoryResponse> getNewscategory(@Query(value = "osVersion", encoded = true) String osVersion,
                                               @Query(value = "language", encoded = true) int language);

    @GET("ut/news/category")
    Call<UTNewsCategoryResponse> getUTNewsCategory(@Query(value = "osVersion", encoded = true) String osVersion,
                                               @Query(value = "language", encoded = true) int language);

    /**
     * category is encoded=true, so it is inserted verbatim and any slash in it adds path segments.
     * Both headline requests share CommonNewsHeadlineResponse.
     */
    @GET("st/news/headlines/{category}")
    Call<CommonNewsHeadlineResponse> getNewsHeadlines(@Path(value = "category", encoded = true) String category,
                                                      @Query(value = "search", encoded = true) String search,
                                                      @Query(value = "osVersion", encoded = true) String osVersion,
                                                      @Query(value = "language", encoded = true) int language);

    @GET("ut/news/headlines/{category}")
    Call<CommonNewsHeadlineResponse> getUTNewsHeadlines(@Path(value = "category", encoded = true) String category,
                                                      @Query(value = "search", encoded = true) String search,
                                                      @Query(value = "osVersion", encoded = true) String osVersion,
                                                      @Query(value = "language", encoded = true) int language);

    /**
     * newsID is not marked encoded, so Retrofit escapes it and it stays one segment under
     * st/news/content/.
     */
    @GET("st/news/content/{newsID}")
    Call<NewsContentResponse> getNewsContent(@Path(value = "newsID") String newsId,
                                             @Query(value = "osVersion", encoded = true) String osVersion,
                                             @Query(value = "language", encoded = true) int language);

    /**
     * Mirrors getNewsContent under the ut prefix, but parses into UTNewsContentResponse.
     */
    @GET("ut/news/content/{newsID}")
    Call<UTNewsContentResponse> getUTNewsContent(@Path(value = "newsID") String newsId,
                                             @Query(value = "osVersion", encoded = true) String osVersion,
                                             @Query(value = "language", encoded = true) int language);

    @GET("FX/news/category")
    Call<NewsFxCategoryResponse> getFXNewsCategory(@Header("osVersion") String osVersion,
                                                   @Query(value = "language", encoded = true) int language);

    /**
     * The whole relative path comes from categoryurl and is inserted unescaped, so its slashes are
     * kept; for example, FX/news/category resolves against the base URL just as a fixed path
     * would. The reply is parsed as NewsCategoryResponse.
     */
    @GET("{categoryurl}")
    Call<NewsCategoryResponse> getNewsForexcategory(@Header("osVersion") String osVersion,
                                                    @Path(value = "categoryurl", encoded = true) String categoryurl,
                                                    @Query(value = "language", encoded = true) int language);

    /**
     * category is escaped into one segment under fx/news/, while search is inserted as given.
     */
    @GET("fx/news/{category}")
    Call<NewsForexHeadlinesResponse> getfxNewsHeadlines(@Header("osVersion") String osVersion,
                                                        @Path(value = "category") String category,
                                                        @Query(value = "search", encoded = true) String search,
                                                        @Query(value = "language", encoded = true) int language);
}
