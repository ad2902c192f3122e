/*
 * Package-private Retrofit declarations for three news endpoints: a GET for headlines, a GET for
 * news settings and a form POST that writes the settings. Reading and updating share the
 * global/news/settings prefix, and only the trailing update segment and the HTTP method tell them
 * apart.
 */
package b2b.android.lib.b2bapi.global;

import b2b.android.lib.pojo.Response;
import b2b.android.lib.pojo.news.NewsHeadLineResult;
import b2b.android.lib.pojo.news.NewsSettingResult;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * Interface used by retrofit
 */
interface INewsCall {

    /**
     * count is sent as an int; search is passed unencoded, so a keyword with spaces or an
     * ampersand must be percent-encoded first, or it would split the query string.
     */
    @GET("global/news/mynews")
    Call<NewsHeadLineResult> getMyNews(@Query(value = "osVersion", encoded = true) String osVersion,
                                       @Query(value = "language", encoded = true) int language,
                                       @Query(value = "count", encoded = true) int count,
                                       @Query(value = "search", encoded = true) String search);

    @GET("global/news/settings")
    Call<NewsSettingResult> getNewsSettings(@Query(value = "osVersion", encoded = true) String osVersion,
                                       @Query(value = "language", encoded = true) int language);

    @FormUrlEncoded
    @POST("global/news/settings/update")
    Call<Response> updateNewsSettings(@Field(value = "osVersion", encoded = true) String osVersion,
                                      @Field(value = "language", encoded = true) int language,
                                      @Field(value = "newsLanguage", encoded = true) String newsLanguage,
                                      @Field(value = "autodetect", encoded = true) String autodetect,
                                      @Field(value = "assets", encoded = true) String assets,
                                      @Field(value = "source", encoded = true) String source,
                                      @Field(value = "subject", encoded = true) String subject,
                                      @Field(value = "industry", encoded = true) String industry,
                                      @Field(value = "country", encoded = true) String country);

}
