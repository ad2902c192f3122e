/*
 * Declares the Retrofit endpoints behind Touch ID sign-in: authenticating, re-authenticating,
 * registering before and after login, and fetching the terms and conditions. The encrypted PIN and
 * account number travel as HTTP headers. osVersion and language go in the form-encoded body for
 * the POST calls and in the query string for the terms request. Registration comes in two
 * variants: the authentication path sends an accountNo header, while the global path used after
 * login does not. Each method returns a Retrofit Call, so no request goes out until it is executed
 * or enqueued.
 */
package com.fenlaza.pmobile3.network.service

import com.fenlaza.pmobile3.config.LANGUAGE
import com.fenlaza.pmobile3.config.OS_VERSION_PHASE0_EX
import com.fenlaza.pmobile3.model.responseapimodel.BaseResponseModel
import com.fenlaza.pmobile3.model.responseapimodel.TermConditionTouchID
import com.fenlaza.pmobile3.model.responseapimodel.TouchIDAuthenticateModel
import retrofit2.Call
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Query

interface TouchIDService {

    /**
     * Touch ID authentication API
     */
    @FormUrlEncoded
    @POST("global/onefa/touchid")
    fun touchIdAuthenticate(
        @Header("encryptedPIN") encryptedPIN: String,
        @Header("accountNo") accountNo: String,
        @Header("appVersion") appVersion: String = "2.0.1",
        @Field("osVersion") osVersion: String = OS_VERSION_PHASE0_EX,
        @Field("language") language: Int = LANGUAGE
    ): Call<TouchIDAuthenticateModel>


    /**
     * Re-Authenticate API
     */

    @FormUrlEncoded
    @POST("global/onefa/reauthenticate")
    fun touchIDReAuthenticate(
        @Header("encryptedPIN") encryptedPIN: String,
        @Field("osVersion") osVersion: String = OS_VERSION_PHASE0_EX,
        @Field("language") language: Int = LANGUAGE
    ): Call<BaseResponseModel>

    /**
     * Register onefa
     */
    @FormUrlEncoded
    @POST("authentication/onefa/touchid/register")
    fun touchIDRegister(
        @Header("encryptedPIN") encryptedPIN: String,
        @Header("accountNo") accountNo: String,
        @Field("osVersion") osVersion: String = OS_VERSION_PHASE0_EX,
        @Field("language") language: Int = LANGUAGE
    ): Call<BaseResponseModel>



    /**
     * Register OneFA after login
     */
    @FormUrlEncoded
    @POST("global/onefa/touchid/register")
    fun touchIDRegisterAfterLogin(
        @Header("encryptedPIN") encryptedPIN: String,
        @Field("osVersion") osVersion: String = OS_VERSION_PHASE0_EX,
        @Field("language") language: Int = LANGUAGE
    ): Call<BaseResponseModel>

    /**
     * TouchID term and condition
     */

    @GET("global/onefa/touchid/termcondition")
    fun getTermCondition(
        @Query("osVersion") osVersion: String = OS_VERSION_PHASE0_EX,
        @Query("language") language: Int = LANGUAGE
    ): Call<TermConditionTouchID>
}
