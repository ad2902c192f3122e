/*
 * Declares the Retrofit endpoints under st/estatement for verification codes, opt-in status,
 * linked accounts, statement lists and downloads. Inputs travel by three routes: HTTP headers
 * (email, dates, account numbers, file path and name), query parameters and form fields. Moving a
 * value to another annotation changes where the server must read it. Every method defaults
 * language and osVersion to LANGUAGE and OS_VERSION_PHASE1. Each returns an unexecuted Call.
 */
package com.fenlaza.pmobile3.network.service

import com.fenlaza.pmobile3.config.LANGUAGE
import com.fenlaza.pmobile3.config.OS_VERSION_PHASE1
import com.fenlaza.pmobile3.model.responseapimodel.BaseResponseModel
import com.fenlaza.pmobile3.model.responseapimodel.CanCelOrSubmitEStatement
import com.fenlaza.pmobile3.model.responseapimodel.DownloadStatementModel
import com.fenlaza.pmobile3.model.responseapimodel.EStatementInfo
import com.fenlaza.pmobile3.model.responseapimodel.EStatementLinkedAccount
import com.fenlaza.pmobile3.model.responseapimodel.EStatementOtpStatus
import com.fenlaza.pmobile3.model.responseapimodel.EStatementVerifyCode
import retrofit2.Call
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Query

interface EStatementService {
    @FormUrlEncoded
    @POST("st/estatement/cancelestatementvcode")
    fun cancelEStatementVerifyCode(@Field("language") language: Int = LANGUAGE,
                                   @Field("osVersion") osVersion: String = OS_VERSION_PHASE1): Call<CanCelOrSubmitEStatement>

    /**
     * The email goes as a request header, not in the query, so it does not appear in the URL.
     */
    @GET("st/estatement/getestatementcode")
    fun getEStatementCode(@Header("email") email: String,
                          @Query("language") language: Int = LANGUAGE,
                          @Query("osVersion") osVersion: String = OS_VERSION_PHASE1): Call<EStatementVerifyCode>

    /**
     * nriclevel defaults to 1 here but to 0 in setStatementOptStatus. Callers relying on both
     * defaults send different levels to the read and write endpoints.
     */
    @GET("st/estatement/optstatus")
    fun getEStatementOtpStatus(@Query("nriclevel") nriclevel: Int = 1,
                               @Query("language") language: Int = LANGUAGE,
                               @Query("osVersion") osVersion: String = OS_VERSION_PHASE1): Call<EStatementOtpStatus>

    /**
     * If the caller omits acctstatus, the header is sent as "All".
     */
    @GET("st/estatement/getlinkedaccount")
    fun getLinkedAccount(@Header("acctstatus") acctstatus: String = "All",
                         @Query("language") language: Int = LANGUAGE,
                         @Query("osVersion") osVersion: String = OS_VERSION_PHASE1): Call<EStatementLinkedAccount>

    /**
     * The size default is evaluated from the earlier accountTypes argument. For example, passing
     * ["A","B","C"] gives size=3, and Retrofit repeats the key as
     * accountTypes=A&accountTypes=B&accountTypes=C. An explicit size overrides this and may no
     * longer match the list. groupType is sent as its decimal text in a header.
     */
    @GET("st/estatement/getstatementinfobygrouptype")
    fun getStatementByGroupType(@Header("startDate") startDate: String,
                                @Header("endDate") endDate: String,
                                @Header("groupType") groupType: Int,
                                @Header("linkedAccountNo") linkedAccountNo: String,
                                @Query("accountTypes") accountTypes: List<String>,
                                @Query("size") size: Int = accountTypes.size,
                                @Query("language") language: Int = LANGUAGE,
                                @Query("osVersion") osVersion: String = OS_VERSION_PHASE1): Call<EStatementInfo>

    /**
     * The file path and name are sent as headers, together with the linked account number.
     */
    @GET("st/estatement/downloadestatement")
    fun getStatementDownload(@Header("linkedAccountNo") linkedAccountNo: String,
                             @Header("filepath") filepath: String,
                             @Header("filename") filename: String,
                             @Query("language") language: Int = LANGUAGE,
                             @Query("osVersion") osVersion: String = OS_VERSION_PHASE1): Call<DownloadStatementModel>

    /**
     * nriclevel has a default but sits before the required email, so a caller skipping it must
     * pass the later arguments by name. A null option is omitted from the form body by Retrofit
     * rather than sent as text.
     */
    @FormUrlEncoded
    @POST("st/estatement/setestmntoptstatus")
    fun setStatementOptStatus(@Field("accountNo") accountNo: String,
                              @Field("nriclevel") nriclevel: Int = 0,
                              @Field("email") email: String,
                              @Field("option") option: Boolean?,
                              @Field("comment") comment: String,
                              @Field("language") language: Int = LANGUAGE,
                              @Field("osVersion") osVersion: String = OS_VERSION_PHASE1): Call<BaseResponseModel>

    /**
     * The Kotlin parameter otpCode is sent under the form key "code".
     */
    @FormUrlEncoded
    @POST("st/estatement/submitestatementvcode")
    fun submitEStatementVerify(@Field("code") otpCode: String, @Field("email") email: String,
                               @Field("language") language: Int = LANGUAGE,
                               @Field("osVersion") osVersion: String = OS_VERSION_PHASE1): Call<CanCelOrSubmitEStatement>
}
