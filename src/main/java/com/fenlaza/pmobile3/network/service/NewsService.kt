/*
 * Declares the Retrofit endpoints for news: watchlist and personal feeds, reading and updating
 * news settings, category and exchange news, content fetched from URLs the caller supplies,
 * community posts, futures and FX news, and news related to a counter. Most methods fill osVersion
 * and language from config defaults, so callers pass only what varies. Methods returning Call must
 * be executed or enqueued by the caller. Retrofit can build the Flow-returning methods only when a
 * call adapter for Flow is registered on the Retrofit instance.
 */
package com.fenlaza.pmobile3.network.service

import com.fenlaza.pmobile3.config.LANGUAGE
import com.fenlaza.pmobile3.config.OS_VERSION_PHASE0_EX
import com.fenlaza.pmobile3.config.OS_VERSION_PHASE1
import com.fenlaza.pmobile3.model.responseapimodel.CategoryEquities
import com.fenlaza.pmobile3.model.responseapimodel.FutureFxCategoryNews
import com.fenlaza.pmobile3.model.responseapimodel.MyNewsBursaModel
import com.fenlaza.pmobile3.model.responseapimodel.MyNewsModel
import com.fenlaza.pmobile3.model.responseapimodel.NewFuturesModel
import com.fenlaza.pmobile3.model.responseapimodel.NewsContentFTModel
import com.fenlaza.pmobile3.model.responseapimodel.NewsContentModel
import com.fenlaza.pmobile3.model.responseapimodel.NewsSettingModel
import com.fenlaza.pmobile3.model.responseapimodel.UpdateNewsSettingModel
import com.fenlaza.pmobile3.model.responseapimodel.posts.PostResponse
import kotlinx.coroutines.flow.Flow
import retrofit2.Call
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap
import retrofit2.http.Url

interface NewsService {

    /**
     * Kotlin fills in defaults before Retrofit sees the call, so osVersion, language and count are
     * always sent. Called with no arguments, the query carries count=30.
     */
    @GET("global/watchlist/news")
    fun getWatchListNews(@Query("osVersion") osVersion: String = OS_VERSION_PHASE0_EX,
                         @Query("language") language: Int = LANGUAGE,
                         @Query("count") count: Int = 30 ): Flow<MyNewsModel>

    /**
     * An empty search is still sent as search= rather than dropped, because Retrofit omits only
     * null query values.
     */
    @GET("global/news/mynews")
    fun getMyNews(@Query("osVersion") osVersion: String = OS_VERSION_PHASE0_EX,
                  @Query("language") language: Int = LANGUAGE,
                  @Query("count") count: Int = 30,
                  @Query("search") search: String = ""): Flow<MyNewsModel>

    @GET("global/news/settings")
    fun getNewsSetting(@Query("osVersion") osVersion: String = OS_VERSION_PHASE0_EX,
                       @Query("language") language: Int = LANGUAGE): Call<NewsSettingModel>

    /**
     * FormUrlEncoded is required for the Field parameters, and all nine values go in the request
     * body. None of the seven setting fields has a default, so callers must supply every one of
     * them on each update.
     */
    @FormUrlEncoded
    @POST("global/news/settings/update")
    fun updateNewsSetting(@Field("autoDetect") autoDetect: String,
                          @Field("newsLanguage") newsLanguage: String,
                          @Field("assets") assets: String,
                          @Field("source") source: String,
                          @Field("subject") subject: String,
                          @Field("industry") industry: String,
                          @Field("country") country: String,
                          @Field("osVersion") osVersion: String = OS_VERSION_PHASE0_EX,
                          @Field("language") language: Int = LANGUAGE): Call<UpdateNewsSettingModel>

    /**
     * The name segment is URL-encoded before it is substituted. For example, name "global" yields
     * global/news/category, while a slash inside name would be escaped instead of adding a path
     * level.
     */
    @GET("{name}/news/category")
    fun getCategoryNewsByName (@Path("name") name: String,
                               @Query("language") language: Int = LANGUAGE,
                               @Query("osVersion") osVersion: String = OS_VERSION_PHASE0_EX): Call<CategoryEquities>
    @GET("global/news/bursanews")
    fun getMyBursaNews (@Query("osVersion") osVersion: String = OS_VERSION_PHASE0_EX,
                        @Query("language") language: Int = LANGUAGE): Call<MyNewsBursaModel>

    /**
     * The Url argument replaces the path and is resolved against the base URL when it is relative.
     * Each map entry is appended as a query parameter using its toString value.
     */
    @GET
    fun getNewsContentsFT (@Url query: String, @QueryMap request: HashMap<String, Any>): Flow<NewsContentFTModel>

    @GET
    fun getNewsContents (@Url query: String, @QueryMap request: HashMap<String, Any>): Flow<NewsContentModel>

    /**
     * The explicit query parameters are appended after any query already present in the given URL.
     * The search argument is sent under the name keyword.
     */
    @GET
    fun getHeadLinesEquities(@Url query: String, @Query("language") language: Int = LANGUAGE,
                             @Query("osVersion") osVersion: String = OS_VERSION_PHASE0_EX,
                             @Query("count") count: Int = 30,
                             @Query("keyword") search: String = ""): Flow<MyNewsModel>
    @GET("community/v1/posts")
    fun searchPostsCounter(@QueryMap request: HashMap<String, Any>): Flow<PostResponse>

    /**
     * fxType is turned into text for the path, so 2 requests FX/news/2. All other filters come
     * only from the map.
     */
    @GET("FX/news/{fxType}")
    fun getNewsFuturesFX(@Path("fxType") fxType: Int, @QueryMap request: HashMap<String, Any>): Flow<NewFuturesModel>

    @GET("FX/news/category")
    fun getFutureFxCategoryNews(@Query("language") language: Int = LANGUAGE,
                                @Query("osVersion") osVersion: String = OS_VERSION_PHASE0_EX) : Call<FutureFxCategoryNews>

    /**
     * Unlike the other methods in this interface, this one defaults osVersion to
     * OS_VERSION_PHASE1.
     */
    @GET("st/news/related")
    fun getNewsRelated(@Query("counterID") counterID: String,
                       @Query("osVersion") osVersion: String = OS_VERSION_PHASE1,
                       @Query("language") language: Int = LANGUAGE,
                       @Query("count") count: Int = 30): Flow<MyNewsModel>

}
