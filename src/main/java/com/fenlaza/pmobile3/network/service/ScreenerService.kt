/*
 * Declares the Retrofit endpoints of the multi-screener feature: filter categories, reading,
 * listing, creating, renaming, updating and removing screeners, the enable status, and searching
 * or previewing matching counters. Most methods default osVersion to OS_VERSION_PHASE1 and
 * language to LANGUAGE. Some methods send these two values as query parameters and others as form
 * fields, so that split must be kept when editing. Two pairs of methods hit the same endpoint and
 * differ only in extra fields or in returning Call versus Flow.
 */
package com.fenlaza.pmobile3.network.service

import com.fenlaza.pmobile3.config.LANGUAGE
import com.fenlaza.pmobile3.config.OS_VERSION_PHASE1
import com.fenlaza.pmobile3.model.responseapimodel.BaseResponseModel
import com.fenlaza.pmobile3.model.screener.CreateScreenerDataModel
import com.fenlaza.pmobile3.model.screener.FilterCategoryScreenerDataModel
import com.fenlaza.pmobile3.model.screener.ScreenerInfoResDataModel
import com.fenlaza.pmobile3.model.screener.ScreenerStatusEnableModel
import com.fenlaza.pmobile3.model.screener.SearchByCriteriaDataModel
import kotlinx.coroutines.flow.Flow
import retrofit2.Call
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import com.fenlaza.pmobile3.config.OS_VERSION_PHASE0_EX

interface ScreenerService {

    /**
     * A list query is expanded into one productCodes parameter per element. For example, [A, B]
     * gives productCodes=A&productCodes=B, and an empty list sends none.
     */
    @GET("multiscreener/filter/category")
    fun getFilterCategoryScreener(@Query("osVersion") osVersion: String = OS_VERSION_PHASE1,
                                  @Query("language") language: Int = LANGUAGE,
                                  @Query("productCodes") productCode: List<String>): Call<FilterCategoryScreenerDataModel>

    @GET("multiscreener/screener/{screenerId}")
    fun getAScreener(@Path("screenerId") screenerId: Int,
                     @Query("osVersion") osVersion: String = OS_VERSION_PHASE1,
                     @Query("language") language: Int = LANGUAGE,
                     @Query("screenerType") screenerType: String): Call<CreateScreenerDataModel>


    @GET("multiscreener/screener")
    fun getScreenerList(@Query("osVersion") osVersion: String = OS_VERSION_PHASE1,
                        @Query("language") language: Int = LANGUAGE,
                        @Query("screenerType") screenerType: String): Call<ScreenerInfoResDataModel>


    /**
     * This is the only method in this interface that defaults osVersion to OS_VERSION_PHASE0_EX.
     */
    @GET("multiscreener/enablestatus")
    fun getScreenerEnableStatus(@Query("osVersion") osVersion: String = OS_VERSION_PHASE0_EX,
                              @Query("language") language: Int = LANGUAGE): Call<ScreenerStatusEnableModel>


    /**
     * Required parameters follow the defaulted ones, so callers need named arguments to keep the
     * defaults. A null filtersReq is left out of the body, and selectedProducts is sent as one
     * repeated field per item.
     */
    @FormUrlEncoded
    @POST("multiscreener/screener/create")
    fun createScreener(@Field("osVersion") osVersion: String = OS_VERSION_PHASE1,
                       @Field("language") language: Int = LANGUAGE,
                       @Field("filtersReq") filtersReq: String?,
                       @Field("screenerDesc") screenerDesc: String,
                       @Field("screenerName") screenerName: String,
                       @Field("selectedProducts") selectedProducts: MutableList<String>): Call<CreateScreenerDataModel>

    /**
     * osVersion and language go in the query string here, while the title fields go in the form
     * body. createScreener, by contrast, posts all of its values as fields.
     */
    @FormUrlEncoded
    @POST("multiscreener/screener/title")
    fun editScreenerTitle(@Query("osVersion") osVersion: String = OS_VERSION_PHASE1,
                          @Query("language") language: Int = LANGUAGE,
                          @Field("screenerDesc") screenerDesc: String,
                          @Field("screenerId") screenerId: Int,
                          @Field("screenerName") screenerName: String): Call<BaseResponseModel>

    /**
     * selectedProducts becomes one selectedProducts field per item, and updateFilterReq is posted
     * as a single string.
     */
    @FormUrlEncoded
    @POST("multiscreener/screener/update")
    fun updateScreener(@Query("osVersion") osVersion: String = OS_VERSION_PHASE1,
                          @Query("language") language: Int = LANGUAGE,
                          @Field("screenerId") screenerId: Int,
                          @Field("selectedProducts") selectedProducts: MutableList<String>,
                          @Field("updateFilterReq") updateFilterReq: String): Call<BaseResponseModel>

    /**
     * Each id becomes its own screenerId field, so [3, 7] posts screenerId=3&screenerId=7. An
     * empty list sends only osVersion and language.
     */
    @FormUrlEncoded
    @POST("multiscreener/screener/remove")
    fun removeScreener(@Field("osVersion") osVersion: String = OS_VERSION_PHASE1,
                       @Field("language") language: Int = LANGUAGE,
                       @Field("screenerId") screenerIds: List<Int>): Call<BaseResponseModel>

    @FormUrlEncoded
    @POST("multiscreener/search/preview")
    fun previewScreener(@Query("osVersion") osVersion: String = OS_VERSION_PHASE1,
                        @Query("language") language: Int = LANGUAGE,
                        @Field("page") page: Int,
                        @Field("pageSize") pageSize: Int,
                        @Field("counterNameSortType") counterNameSortType: String,
                        @Field("previewScreenerReqJson") previewScreenerReqJson: String): Call<SearchByCriteriaDataModel>

    /**
     * This method uses the same endpoint as previewScreener but adds a keyword field, defaults to
     * an ascending sort and returns a Flow. A null page is omitted from the body.
     */
    @FormUrlEncoded
    @POST("multiscreener/search/preview")
    fun searchScreener(@Query("osVersion") osVersion: String = OS_VERSION_PHASE1,
                       @Query("language") language: Int = LANGUAGE,
                       @Field("keyword") keyWord: String = "",
                       @Field("page") page:Int?,
                       @Field("pageSize") pageSize: Int,
                       @Field("counterNameSortType") counterNameSortType: String = "ASC",
                       @Field("previewScreenerReqJson") previewScreenerReqJson: String): Flow<SearchByCriteriaDataModel>

    /**
     * searchByCriteriaByFlow posts the same fields to the same endpoint, so both must change
     * together. A null page is left out of the body.
     */
    @FormUrlEncoded
    @POST("multiscreener/search")
    fun searchByCriteria(@Field("osVersion") osVersion: String = OS_VERSION_PHASE1,
                         @Field("language") language: Int = LANGUAGE,
                         @Field("keyword") keyWord: String = "",
                         @Field("page") page:Int?,
                         @Field("pageSize") pageSize: Int,
                         @Field("screenerId") screenerId: Int,
                         @Field("screenerType") screenerType: String,
                         @Field("counterNameSortType") counterNameSortType: String = "ASC"): Call<SearchByCriteriaDataModel>

    /**
     * The fields are identical to searchByCriteria; the only difference is that this method
     * returns a Flow instead of a Call.
     */
    @FormUrlEncoded
    @POST("multiscreener/search")
    fun searchByCriteriaByFlow(@Field("osVersion") osVersion: String = OS_VERSION_PHASE1,
                               @Field("language") language: Int = LANGUAGE,
                               @Field("keyword") keyWord: String = "",
                               @Field("page") page:Int?,
                               @Field("pageSize") pageSize: Int,
                               @Field("screenerId") screenerId: Int,
                               @Field("screenerType") screenerType: String,
                               @Field("counterNameSortType") counterNameSortType: String = "ASC"): Flow<SearchByCriteriaDataModel>
}
