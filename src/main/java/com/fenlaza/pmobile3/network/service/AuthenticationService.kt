/*
 * Declares the Retrofit endpoints for the sign-in flow: presession, PIN authentication, password
 * change, password policy, pre-login announcements and logout. Each returns a Call that runs only
 * when executed or enqueued. Every method sends language and osVersion, which default to the
 * config constants.
 */
package com.fenlaza.pmobile3.network.service

import com.fenlaza.pmobile3.config.LANGUAGE
import com.fenlaza.pmobile3.config.OS_VERSION_PHASE0_EX
import com.fenlaza.pmobile3.model.responseapimodel.AlertAnnouncementModel
import com.fenlaza.pmobile3.model.responseapimodel.AuthenticateModel
import com.fenlaza.pmobile3.model.responseapimodel.BaseResponseModel
import com.fenlaza.pmobile3.model.responseapimodel.PolicyAccountModel
import com.fenlaza.pmobile3.model.responseapimodel.PresessionModel
import retrofit2.Call
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface AuthenticationService {

    /**
     * The encrypted PIN and account number travel as headers, not form fields. appVersion defaults
     * to the fixed text shown unless the caller passes another.
     */
    @FormUrlEncoded
    @POST("global/onefa/authenticate")
    fun authenticate(
            @Header("encryptedPIN") encryptedPIN: String,
            @Header("accountNo") accountNo: String,
            @Header("appVersion") appVersion: String = "2.0.1",
            @Field("osVersion") osVersion: String = OS_VERSION_PHASE0_EX,
            @Field("language") language: Int = LANGUAGE): Call<AuthenticateModel>

    /**
     * The only caller-supplied value is the encryptedPIN header, and the rest are defaults.
     */
    @FormUrlEncoded
    @POST("global/onefa/changepassword")
    fun changePassword(
            @Header("encryptedPIN") encryptedPIN: String,
            @Field("osVersion") osVersion: String = OS_VERSION_PHASE0_EX,
            @Field("language") language: Int = LANGUAGE): Call<BaseResponseModel>

    @FormUrlEncoded
    @POST("global/onefa/presession")
    fun presessionAuth(
            @Header("appVersion") appVersion: String = "2.0.1",
            @Field("osVersion") osVersion: String = OS_VERSION_PHASE0_EX,
            @Field("language") language: Int = LANGUAGE): Call<PresessionModel>

    /**
     * The server is asked for 3 announcements unless the caller passes another count.
     */
    @GET("global/alert/prelogin/announcement")
    fun getAnnouncements(
            @Query("osVersion") osVersion: String = OS_VERSION_PHASE0_EX,
            @Query("language") language: Int = LANGUAGE,
            @Query("count") count: Int = 3): Call<AlertAnnouncementModel>

    /**
     * policyID defaults to 1 and fills the {policyID} path segment. Because it comes before the
     * required accountNo, callers that omit it must pass accountNo by name.
     */
    @GET("global/onefa/password/policy/{policyID}")
    fun getPasswordPolicy(
            @Path("policyID") policyID: Int = 1,
            @Header("accountNo") accountNo: String,
            @Query("osVersion") osVersion: String = OS_VERSION_PHASE0_EX,
            @Query("language") language: Int = LANGUAGE): Call<PolicyAccountModel>

    /**
     * Only the default language and osVersion are sent, so a call with no arguments is complete.
     */
    @FormUrlEncoded
    @POST("global/onefa/logout")
    fun logOutAccount(@Field("osVersion") osVersion: String = OS_VERSION_PHASE0_EX,
                      @Field("language") language: Int = LANGUAGE): Call<BaseResponseModel>
}
