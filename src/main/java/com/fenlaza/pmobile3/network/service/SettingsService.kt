/*
 * Declares the Retrofit endpoint contract for global settings, two-factor token handling, contact
 * and report forms, and Smart Park opt-in. Retrofit generates an implementation of the interface
 * and turns each method into an HTTP request. The path comes from the method annotation, and each
 * parameter becomes a query string value, a form field or a header according to its own
 * annotation. Every method takes its osVersion and language values from shared config constants by
 * default, so callers normally pass only the request-specific arguments. Most methods return a
 * Retrofit Call, which sends nothing until the caller executes or enqueues it; the Smart Park
 * methods return a Flow instead.
 */
package com.fenlaza.pmobile3.network.service

import com.fenlaza.pmobile3.config.LANGUAGE
import com.fenlaza.pmobile3.config.OS_VERSION_PHASE0_EX
import com.fenlaza.pmobile3.config.OS_VERSION_PHASE1
import com.fenlaza.pmobile3.model.AnnualisedValueModel
import com.fenlaza.pmobile3.model.HotlineModel
import com.fenlaza.pmobile3.model.OptInSmartParkModel
import com.fenlaza.pmobile3.model.RemisierModel
import com.fenlaza.pmobile3.model.ReportInfoModel
import com.fenlaza.pmobile3.model.responseapimodel.AccountDeviceModel
import com.fenlaza.pmobile3.model.responseapimodel.BaseResponseModel
import com.fenlaza.pmobile3.model.responseapimodel.ConfigSettingModel
import com.fenlaza.pmobile3.model.responseapimodel.ContactUsModel
import com.fenlaza.pmobile3.model.responseapimodel.PMPSettingModel
import com.fenlaza.pmobile3.model.responseapimodel.PoemsTokenOneTimeOTP
import com.fenlaza.pmobile3.model.responseapimodel.PoemsTokenParticular
import com.fenlaza.pmobile3.model.responseapimodel.PoemsTokenSecretKey
import com.fenlaza.pmobile3.model.responseapimodel.PoemsTokenTwoFALinkModel
import com.fenlaza.pmobile3.model.responseapimodel.ServerTimeModel
import com.fenlaza.pmobile3.model.responseapimodel.SubmitLinkModel
import com.fenlaza.pmobile3.model.responseapimodel.ValidateLinkModel
import kotlinx.coroutines.flow.Flow
import retrofit2.Call
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * The paths have no leading slash, so Retrofit resolves them relative to the builder's base URL
 * and keeps any path segment that URL ends with.
 */
interface SettingsService {
    /**
     * GET endpoints send osVersion and language as query parameters, so a bare getServerTime()
     * call appends both constant values to the URL.
     */
    @GET("global/settings/serverTime")
    fun getServerTime(@Query("osVersion") os: String = OS_VERSION_PHASE0_EX, @Query("language") lang: Int = LANGUAGE): Call<ServerTimeModel>

    @GET("authentication/twofa/twofalink")
    fun getTwoFALinkInfo(@Query("osVersion") os: String = OS_VERSION_PHASE0_EX, @Query("language") lang: Int = LANGUAGE): Call<PoemsTokenTwoFALinkModel>

    @GET("global/twofa/twoFADeviceAccounts")
    fun getDeviceAccount(@Query("osVersion") os: String = OS_VERSION_PHASE0_EX, @Query("language") lang: Int = LANGUAGE): Call<AccountDeviceModel>

    @GET("global/settings/hotline")
    fun getHotlineInfo(@Query("osVersion") os: String = OS_VERSION_PHASE0_EX, @Query("language") lang: Int = LANGUAGE): Call<HotlineModel>

    @GET("global/settings/remisier")
    fun getRemisier(@Query("osVersion") os: String = OS_VERSION_PHASE0_EX, @Query("language") lang: Int = LANGUAGE): Call<RemisierModel>

    @GET("global/onlineforms/report/info")
    fun getReportInfo(@Query("osVersion") os: String = OS_VERSION_PHASE0_EX, @Query("language") lang: Int = LANGUAGE): Call<ReportInfoModel>

    @GET("global/settings/particular")
    fun getParticular(@Query("osVersion") os: String = OS_VERSION_PHASE0_EX, @Query("language") lang: Int = LANGUAGE): Call<PoemsTokenParticular>

    /**
     * The parameter order here is language first, then osVersion, the reverse of its neighbours,
     * so a positional call such as getPMPSetting(x) sets language and not the OS value.
     */
    @GET("global/settings/pmp")
    fun getPMPSetting(@Query("language") lang: Int = LANGUAGE, @Query("osVersion") os: String = OS_VERSION_PHASE0_EX): Call<PMPSettingModel>

    /**
     * This method shares its path with getSecretKey below. This variant also sends accountNo and
     * sessionId as HTTP headers taken from the caller, and both variants put osVersion and
     * language in the form body.
     */
    @POST("global/twofa/psplQR")
    @FormUrlEncoded
    fun getSecretKeyPreLogin(@Header("accountNo") accountNo: String, @Header("sessionId") sessionId: String, @Field("osVersion") os: String = OS_VERSION_PHASE0_EX, @Field("language") lang: Int = LANGUAGE): Call<PoemsTokenSecretKey>

    @POST("global/twofa/psplQR")
    @FormUrlEncoded
    fun getSecretKey(@Field("osVersion") os: String = OS_VERSION_PHASE0_EX, @Field("language") lang: Int = LANGUAGE): Call<PoemsTokenSecretKey>

    /**
     * The submit and validate delink calls both pass the user name as a header; this one adds an
     * authToken header, while the next adds the otp header instead.
     */
    @FormUrlEncoded
    @POST("global/twofa/submitdelink")
    fun sendTOTPDelinkSubmitRequest(@Header("authToken") authToken: String, @Header("userName") user: String, @Field("osVersion") os: String = OS_VERSION_PHASE0_EX, @Field("language") lang: Int = LANGUAGE): Call<SubmitLinkModel>

    @FormUrlEncoded
    @POST("global/twofa/validatedelink")
    fun sendTOTPDelinkValidateRequest(@Header("otp") otpDelink: String, @Header("userName") user: String, @Field("osVersion") os: String = OS_VERSION_PHASE0_EX, @Field("language") lang: Int = LANGUAGE): Call<ValidateLinkModel>

    /**
     * The annotation order does not matter to Retrofit. The four caller values go out as headers,
     * and only osVersion and language are encoded into the form body.
     */
    @FormUrlEncoded
    @POST("global/twofa/registerTwofaOTPDevice")
    fun register2FADevice(@Header("otp") otp: String, @Header("userName") user: String, @Header("deviceName") deviceName: String, @Header("oneTimeOTP") oneTimeOTP: String, @Field("osVersion") os: String = OS_VERSION_PHASE0_EX, @Field("language") lang: Int = LANGUAGE): Call<BaseResponseModel>

    /**
     * Email and phone travel as headers, while the integer type and updateInfo values are form
     * fields placed in the body next to the defaults.
     */
    @FormUrlEncoded
    @POST("global/twofa/oneTimeOTP")
    fun sendOneOTPEmailPhone(@Header("email") email: String, @Header("handPhNumber") phone: String, @Field("type") type: Int, @Field("updateInfo") update: Int, @Field("osVersion") os: String = OS_VERSION_PHASE0_EX, @Field("language") lang: Int = LANGUAGE): Call<PoemsTokenOneTimeOTP>

    /**
     * This call takes the same arguments as authenticateDigitalTokenLog below, and the two
     * requests differ only by the /log path suffix.
     */
    @FormUrlEncoded
    @POST("global/twofa/authenticateTwofaOTP")
    fun authenticateDigitalToken(@Header("otp") otp: String, @Header("userName") user: String, @Field("osVersion") os: String = OS_VERSION_PHASE0_EX, @Field("language") lang: Int = LANGUAGE): Call<BaseResponseModel>

    @FormUrlEncoded
    @POST("global/twofa/authenticateTwofaOTP/log")
    fun authenticateDigitalTokenLog(@Header("otp") otp: String, @Header("userName") user: String, @Field("osVersion") os: String = OS_VERSION_PHASE0_EX, @Field("language") lang: Int = LANGUAGE): Call<BaseResponseModel>

    /**
     * Phone, email, authToken and otp are all sent as headers, so none of them appear in the form
     * body.
     */
    @FormUrlEncoded
    @POST("global/settings/particular/poemsupdate")
    fun updateParticular(@Header("handPhNumber") phone: String, @Header("email") email: String, @Header("authToken") authToken: String, @Header("otp") otp: String, @Field("osVersion") os: String = OS_VERSION_PHASE0_EX, @Field("language") lang: Int = LANGUAGE)
            : Call<BaseResponseModel>

    /**
     * All caller text goes into the form-encoded body, which URL-encodes spaces and symbols in the
     * message.
     */
    @FormUrlEncoded
    @POST("global/settings/contactus")
    fun setContactUs(@Field("category") category: String, @Field("message") message: String, @Field("email") email: String, @Field("name") name: String, @Field("osVersion") os: String = OS_VERSION_PHASE0_EX, @Field("language") lang: Int = LANGUAGE)
            : Call<ContactUsModel>

    /**
     * This method reuses ContactUsModel as its response type. The start and end dates are sent as
     * caller-formatted strings with no parsing on this side.
     */
    @FormUrlEncoded
    @POST("global/onlineforms/report/submit")
    fun setReportRequest(@Field("category") category: String, @Field("startDate") startDate: String, @Field("endDate") endDate: String, @Field("osVersion") os: String = OS_VERSION_PHASE0_EX, @Field("language") lang: Int = LANGUAGE)
            : Call<ContactUsModel>

    /**
     * The pin defaults to null, and Retrofit omits a header whose value is null, so calls that
     * leave the pin out send no encryptedPIN header at all.
     */
    @FormUrlEncoded
    @POST("global/settings/account/update")
    fun updateClientSetting(@Field("settingType") settingType: String, @Field("settingValue") value: String, @Header("encryptedPIN") pin: String? = null, @Field("osVersion") os: String = OS_VERSION_PHASE0_EX, @Field("language") lang: Int = LANGUAGE)
            : Call<BaseResponseModel>

    /**
     * This method and the Smart Park methods default osVersion to OS_VERSION_PHASE1 rather than
     * the OS_VERSION_PHASE0_EX value used above.
     */
    @GET("global/settings/module/config")
    fun getSettingsConfig(@Query("osVersion") os: String = OS_VERSION_PHASE1, @Query("language") lang: Int = LANGUAGE): Call<ConfigSettingModel>

    //Smart Park
    /**
     * get opt-in indicator from API
     */
    @GET("eforms/smartpark/optinindicator")
    fun getSPOptInIndicator(
        @Query("osVersion") os: String = OS_VERSION_PHASE1,
        @Query("language") lang: Int = LANGUAGE
    ): Flow<OptInSmartParkModel>

    /**
     * Retrofit has no built-in adapter for Flow, so the three Smart Park methods depend on a call
     * adapter factory registered on the builder; without one, invoking them fails.
     */
    @GET("eforms/smartpark/returnannualised")
    fun getReturnAnnualised(
        @Query("osVersion") os: String = OS_VERSION_PHASE1,
        @Query("language") lang: Int = LANGUAGE
    ): Flow<AnnualisedValueModel>

    /**
     * post opt-in to API
     */
    @POST("eforms/smartpark/optin")
    @FormUrlEncoded
    fun postOptInSmartPark(
        @Field("osVersion") os: String = OS_VERSION_PHASE1,
        @Field("language") lang: Int = LANGUAGE
    ): Flow<OptInSmartParkModel>
}
