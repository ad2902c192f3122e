/*
 * Declares the Retrofit endpoints for Touch ID: fetching its terms, registering with an encrypted
 * PIN, re-authenticating and authenticating. getTermCondition returns a Flow, and the rest return
 * a Retrofit Call that the caller must execute or enqueue. Each Call runs only once, so a retry
 * needs clone(). The encrypted PIN and login ID travel as headers, while osVersion and language
 * are form fields.
 */
package com.fenlaza.pmobile3.network.service.phase1

import com.fenlaza.pmobile3.config.LANGUAGE
import com.fenlaza.pmobile3.config.OS_VERSION_PHASE0_EX
import com.fenlaza.pmobile3.config.OS_VERSION_PHASE1
import com.fenlaza.pmobile3.model.responseapimodel.BaseResponseModel
import com.fenlaza.pmobile3.model.responseapimodel.TermConditionTouchID
import com.fenlaza.pmobile3.model.responseapimodel.TouchIDAuthenticateModel
import com.fenlaza.pmobile3.model.responseapimodel.TouchIDModel

import java.util.HashMap

import kotlinx.coroutines.flow.Flow

import retrofit2.Call
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.QueryMap

interface TouchIDService {
    @GET("authentication/onefa/touchid/termcondition")
    fun getTermCondition(@QueryMap request: HashMap<String, Any>): Flow<TermConditionTouchID>

    /**
     * Two positional String arguments also match the overload below, so named arguments make clear
     * whether a loginID header is meant to be sent.
     */
    @FormUrlEncoded
    @POST("authentication/onefa/touchid/register")
    fun touchIDRegister(
        @Header("loginID") accountNo: String, @Header("encryptedPin") encryptedPin: String,
        @Field("osVersion") osVersion: String = OS_VERSION_PHASE1,
        @Field(
            value = "language", encoded =
            false
        ) language: Int = LANGUAGE
    ): Call<TouchIDModel>

    @FormUrlEncoded
    @POST("authentication/onefa/touchid/register")
    fun touchIDRegister(
        @Header("encryptedPin") encryptedPin: String,
        @Field("osVersion") osVersion: String = OS_VERSION_PHASE1,
        @Field(
            value = "language", encoded =
            false
        ) language: Int = LANGUAGE
    ): Call<TouchIDModel>

    /**
     * osVersion defaults to OS_VERSION_PHASE0_EX rather than OS_VERSION_PHASE1. The header name
     * differs only in case from the register calls' encryptedPin, and HTTP header names are
     * case-insensitive.
     */
    @FormUrlEncoded
    @POST("global/onefa/reauthenticate")
    fun touchIDReAuthenticate(@Header("encryptedPIN") encryptedPIN: String,
                        @Field("osVersion") osVersion: String = OS_VERSION_PHASE0_EX,
                        @Field(
                            value = "language", encoded =
                            false
                        ) language: Int = LANGUAGE): Call<BaseResponseModel>

    /**
     * When accountNo is null, Retrofit omits the loginID header entirely. appVersion defaults to a
     * fixed string.
     */
    @FormUrlEncoded
    @POST("authentication/onefa/touchid")
    fun touchIdAuthenticate(@Header("encryptedPIN") encryptedPIN: String,
                            @Header("loginID") accountNo: String? = null,
                            @Header("appVersion") appVersion: String = "2.0.1",
                            @Field("osVersion") osVersion: String = OS_VERSION_PHASE1,
                            @Field(
                                value = "language", encoded =
                                false
                            ) language: Int = LANGUAGE): Call<TouchIDAuthenticateModel>
}
