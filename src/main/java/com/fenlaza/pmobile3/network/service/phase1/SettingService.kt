/*
 * Declares the Retrofit HTTP contract for account settings, particulars, two-factor device linking
 * and delinking, bank and CPF/SRS forms, OTP delivery and touch ID calls. Every path is relative,
 * so it resolves against the Retrofit instance's base URL. Most methods default osVersion and
 * language from shared config, so callers pass only the request-specific headers, fields or path
 * values. Methods returning Call send nothing until the caller runs execute or enqueue. Methods
 * returning Flow need a Flow call adapter registered on the Retrofit builder.
 */
package com.fenlaza.pmobile3.network.service.phase1

import com.fenlaza.pmobile3.config.LANGUAGE
import com.fenlaza.pmobile3.config.OS_VERSION_PHASE1
import com.fenlaza.pmobile3.config.OS_VERSION_PHASE0_EX
import com.fenlaza.pmobile3.constant.StatusSensitive
import com.fenlaza.pmobile3.model.AccountAndSecurityModel
import com.fenlaza.pmobile3.model.ClientSettingModel
import com.fenlaza.pmobile3.model.SettingOptionModel
import com.fenlaza.pmobile3.model.customer_portal.EnableHomeResponse
import com.fenlaza.pmobile3.model.responseapimodel.AccountDeviceModel
import com.fenlaza.pmobile3.model.responseapimodel.BaseResponseModel
import com.fenlaza.pmobile3.model.responseapimodel.PMPSettingModel
import com.fenlaza.pmobile3.model.responseapimodel.PoemsTokenOneTimeOTP
import com.fenlaza.pmobile3.model.responseapimodel.PoemsTokenParticular
import com.fenlaza.pmobile3.model.responseapimodel.PoemsTokenSecretKey
import com.fenlaza.pmobile3.model.responseapimodel.PoemsTokenTwoFALinkModel
import com.fenlaza.pmobile3.model.responseapimodel.ServerTimeModel
import com.fenlaza.pmobile3.model.responseapimodel.SubmitLinkModel
import com.fenlaza.pmobile3.model.responseapimodel.TermConditionTouchID
import com.fenlaza.pmobile3.model.responseapimodel.TouchIDAuthenticateModel
import com.fenlaza.pmobile3.model.responseapimodel.ValidateLinkModel
import com.fenlaza.pmobile3.model.responseapimodel.phase1.OTPEmailModel
import com.fenlaza.pmobile3.model.settingbankacinfo.BankInfoModel
import com.fenlaza.pmobile3.model.settingbankacinfo.InformationBankModel

import java.util.HashMap

import kotlinx.coroutines.flow.Flow

import retrofit2.Call
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap

/**
 * The defaults in these signatures are Kotlin default arguments, filled in at the Kotlin call site
 * before Retrofit's proxy sees the call; Java callers get no defaults and must pass every
 * parameter.
 */
interface SettingService {
    //AccountSetting
    @GET("global/settings/account")
    fun getAccountAndSecurity(@Header("userID") userID: String, @Query("screenMode") screenMode: String = StatusSensitive.MODE_API_NON_SENSITIVE.value,
                              @Query("osVersion") osVersion: String = OS_VERSION_PHASE1, @Query("language") language: Int = LANGUAGE): Call<AccountAndSecurityModel>

    /**
     * Uses the same path as getAccountAndSecurity but takes every query parameter from the map,
     * each sent in its toString form, and adds no userID header, screenMode or config defaults;
     * Retrofit throws if the map holds a null key or value.
     */
    @GET("global/settings/account")
    fun getClientSetting(@QueryMap request: HashMap<String, Any>): Flow<ClientSettingModel>

    /**
     * Retrofit percent-encodes settingType into a single path segment, so a slash in it does not
     * add a segment; the query comes from the map as in getClientSetting.
     */
    @GET("global/settings/options/{settingType}")
    fun getSettingOption(@Path("settingType") settingType: String, @QueryMap request: HashMap<String, Any>): Flow<SettingOptionModel>

    /**
     * Mixes three parts of the request: settingType, settingValue, osVersion and language go in
     * the form body, screenMode goes in the query string, and encryptedPIN is a header that
     * Retrofit leaves out when it is null, as it is by default.
     */
    @FormUrlEncoded
    @POST("global/settings/account/update")
    fun updateClientSetting(@Field("settingType") settingType: String, @Field("settingValue") settingValue: String,
                            @Header("encryptedPIN") encryptedPIN: String? = null,
                            @Query("screenMode") screenMode: String = StatusSensitive.MODE_API_NON_SENSITIVE.value,
                            @Field("osVersion") osVersion: String = OS_VERSION_PHASE1, @Field("language") language: Int = LANGUAGE): Flow<BaseResponseModel>

    //Particular
    @GET("global/settings/particular")
    fun getParticular(@Query("osVersion") osVersion: String = OS_VERSION_PHASE1, @Query("language") language: Int = LANGUAGE): Flow<PoemsTokenParticular>

    /**
     * Takes the same parameters as getParticular and returns the same PoemsTokenParticular model,
     * but calls a route under authentication/onefa.
     */
    @GET("authentication/onefa/particular")
    fun getParticularB2B(@Query("osVersion") osVersion: String = OS_VERSION_PHASE1, @Query("language") language: Int = LANGUAGE): Flow<PoemsTokenParticular>

    /**
     * Contact details, token and otp travel as headers, while only osVersion and language go in
     * the form body.
     */
    @FormUrlEncoded
    @POST("global/settings/particular/poemsupdate")
    fun updateParticular(@Header("handPhNumber") handPhNumber: String, @Header("email") email: String,
                         @Header("authToken") authToken: String, @Header("otp") otp: String,
                         @Field("osVersion") osVersion: String = OS_VERSION_PHASE1,
                         @Field("language") language: Int = LANGUAGE): Call<BaseResponseModel>

    //TOTP
    @GET("authentication/twofa/twoFADeviceAccounts")
    fun getDeviceAccount(@Query("osVersion") osVersion: String = OS_VERSION_PHASE1, @Query("language") language: Int = LANGUAGE): Flow<AccountDeviceModel>

    /**
     * Differs from getTwoFALinkInfoB2B only in the letter case of the last path segment; URL paths
     * are case-sensitive, so the two are distinct routes unless the server folds case.
     */
    @GET("authentication/twofa/twoFALink")
    fun getTwoFALinkInfo(@Query("osVersion") osVersion: String = OS_VERSION_PHASE1, @Query("language") language: Int = LANGUAGE): Flow<PoemsTokenTwoFALinkModel>

    @GET("authentication/twofa/twofalink")
    fun getTwoFALinkInfoB2B(@Query("osVersion") osVersion: String = OS_VERSION_PHASE1, @Query("language") language: Int = LANGUAGE): Flow<PoemsTokenTwoFALinkModel>

    @FormUrlEncoded
    @POST("authentication/twofa/psplqr")
    fun getSecretKey(@Field("osVersion") osVersion: String = OS_VERSION_PHASE1,
                     @Field("language") language: Int = LANGUAGE): Flow<PoemsTokenSecretKey>

    /**
     * Overloaded with the next method on the same endpoint; Kotlin picks this one when only an otp
     * string is passed, so no deviceName, authToken or transtype field is sent.
     */
    @FormUrlEncoded
    @POST("authentication/twofa/authenticatetwofaotp")
    fun authenticateDigitalToken(@Header("otp") otp: String, @Field("osVersion") osVersion: String = OS_VERSION_PHASE1,
                                 @Field("language") language: Int = LANGUAGE): Flow<BaseResponseModel>

    /**
     * Adds deviceName and authToken headers and a transtype field; a call with three strings
     * resolves here and sends transtype=0 unless another value is given.
     */
    @FormUrlEncoded
    @POST("authentication/twofa/authenticatetwofaotp")
    fun authenticateDigitalToken(@Header("otp") otp: String, @Header("deviceName") deviceName: String, @Header("authToken") authToken: String,
                                 @Field("transtype") transType: Int = 0, @Field("osVersion") osVersion: String = OS_VERSION_PHASE1,
                                 @Field("language") language: Int = LANGUAGE): Flow<BaseResponseModel>

    /**
     * Unlike authenticateDigitalToken, this posts to validateonetimeotp and carries the code in a
     * oneTimeOTP header together with a contactKey header, not in an otp header.
     */
    @FormUrlEncoded
    @POST("authentication/twofa/validateonetimeotp")
    fun authenticateDigitalTokenB2B(@Header("oneTimeOTP") oneTimeOTP: String, @Header("authToken") authToken: String,
                                 @Header("contactKey") contactKey: String,
                                 @Field("osVersion") osVersion: String = OS_VERSION_PHASE1,
                                 @Field("language") language: Int = LANGUAGE): Flow<BaseResponseModel>

    /**
     * Validation step of a delink, with otp and userName sent as headers; the submit step below
     * takes an authToken in place of the otp for the same userName.
     */
    @FormUrlEncoded
    @POST("global/twofa/validatedelink")
    fun sendTOTPDelinkValidateRequest(@Header("otp") otp: String, @Header("userName") userName: String,
                                      @Field("osVersion") osVersion: String = OS_VERSION_PHASE1,
                                      @Field("language") language: Int = LANGUAGE): Flow<ValidateLinkModel>

    /**
     * Both delink calls sit under global/twofa rather than authentication/twofa, so they go to
     * different server routes from the link and register calls.
     */
    @FormUrlEncoded
    @POST("global/twofa/submitdelink")
    fun sendTOTPDelinkSubmitRequest(@Header("authToken") authToken: String, @Header("userName") userName: String,
                                    @Field("osVersion") osVersion: String = OS_VERSION_PHASE1,
                                    @Field("language") language: Int = LANGUAGE): Flow<SubmitLinkModel>

    /**
     * Takes five headers: otp, contactKey, deviceName, oneTimeOTP and authToken. All five are
     * non-null in Kotlin, so none can be dropped the way the nullable headers elsewhere in this
     * interface can.
     */
    @FormUrlEncoded
    @POST("authentication/twofa/registerTwofaOTPDevice")
    fun register2FADevice(@Header("otp") otp: String, @Header("contactKey") contactKey: String, @Header("deviceName") deviceName: String, @Header("oneTimeOTP") oneTimeOTP: String,
                          @Header("authToken") authToken: String, @Field("osVersion") osVersion: String = OS_VERSION_PHASE1,
                          @Field("language") language: Int = LANGUAGE): Call<BaseResponseModel>

    //Bank AC Info
    @GET("global/onlineforms/bankinfo")
    fun getBankACInfo(@Query("osVersion") osVersion: String = OS_VERSION_PHASE1, @Query("language") language: Int = LANGUAGE): Call<BankInfoModel>

    //CPF Info
    @GET("global/onlineforms/cpf/bank/info/cpfoa")
    fun getCpfOaInfo(@Header("userID") userID: String, @Query("osVersion") osVersion: String = OS_VERSION_PHASE1,
                     @Query("language") language: Int = LANGUAGE): Call<InformationBankModel>

    /**
     * The update paths mirror the info paths by suffix (cpfoa, cpfsa, srs). Each update returns
     * BaseResponseModel, while each info call returns InformationBankModel.
     */
    @FormUrlEncoded
    @POST("global/onlineforms/cpf/bank/update/cpfoa")
    fun submitCPFOATab(@Header("userID") userID: String, @Field("bankAccNo") bankAccNo: String, @Field("bankCode") bankCode: String,
                       @Field("cpfoaAccNo") cpfoaAccNo: String, @Field("osVersion") osVersion: String = OS_VERSION_PHASE1,
                       @Field("language") language: Int = LANGUAGE): Call<BaseResponseModel>

    /**
     * Same shape as getCpfOaInfo, differing only in the cpfsa path suffix.
     */
    @GET("global/onlineforms/cpf/bank/info/cpfsa")
    fun getCpfSaInfo(@Header("userID") userID: String, @Query("osVersion") osVersion: String = OS_VERSION_PHASE1,
                     @Query("language") language: Int = LANGUAGE): Call<InformationBankModel>

    /**
     * Unlike the OA and SRS submits, this sends dob and cpfsaAccNo and no bankAccNo or bankCode
     * fields.
     */
    @FormUrlEncoded
    @POST("global/onlineforms/cpf/bank/update/cpfsa")
    fun submitCPFSATab(@Header("userID") userID: String, @Field("dob") dob: String, @Field("cpfsaAccNo") cpfsaAccNo: String,
                       @Field("osVersion") osVersion: String = OS_VERSION_PHASE1, @Field("language") language: Int = LANGUAGE): Call<BaseResponseModel>

    /**
     * Same shape as the cpfoa and cpfsa info calls, with the srs suffix.
     */
    @GET("global/onlineforms/cpf/bank/info/srs")
    fun getSrsInfo(@Header("userID") userID: String, @Query("osVersion") osVersion: String = OS_VERSION_PHASE1,
                   @Query("language") language: Int = LANGUAGE): Call<InformationBankModel>

    /**
     * Mirrors submitCPFOATab, with srsAccNo in place of cpfoaAccNo.
     */
    @FormUrlEncoded
    @POST("global/onlineforms/cpf/bank/update/srs")
    fun submitSRSTab(@Header("userID") userID: String, @Field("bankAccNo") bankAccNo: String, @Field("bankCode") bankCode: String,
                     @Field("srsAccNo") srsAccNo: String, @Field("osVersion") osVersion: String = OS_VERSION_PHASE1,
                     @Field("language") language: Int = LANGUAGE): Call<BaseResponseModel>

    //API send code sign up account
    @FormUrlEncoded
    @POST("authentication/onefa/activateloign")
    fun sendCodeActiveEmail(@Header("userID") userID: String, @Header("authToken") authToken: String, @Header("otp") otp: String,
                            @Header("handPhNumber") handPhNumber: String, @Header("countrycode") countryCode: String? , @Header("email") email: String,
                            @Header("isActivate") isActivate: Boolean?, @Field("type") type: Int? = 1,
                            @Field("osVersion") osVersion: String = OS_VERSION_PHASE1, @Field("language") language: Int = LANGUAGE): Call<OTPEmailModel>

    //API to send code
    @FormUrlEncoded
    @POST("authentication/onefa/activateloign/otp/send")
    fun getOTPActiveEmail(@Header("userID") userID: String, @Header("handPhNumber") handPhNumber: String,
                          @Header("email") email: String, @Field("type") type: Int? = 1,
                          @Field("osVersion") osVersion: String = OS_VERSION_PHASE1, @Field("language") language: Int = LANGUAGE): Call<OTPEmailModel>

    //API to update particulars
    @FormUrlEncoded
    @POST("authentication/onefa/particulars/update")
    fun sendChangeEmail(@Header("userID") userID: String, @Header("authToken") authToken: String,
                        @Header("handPhNumber") handPhNumber: String, @Header("countrycode") countryCode: String? , @Header("email") email: String,
                        @Header("otp") otp: String,@Field("type") type: Int = 1,
                        @Field("osVersion") osVersion: String = OS_VERSION_PHASE1, @Field("language") language: Int = LANGUAGE): Call<OTPEmailModel>

    //API to send code
    @FormUrlEncoded
    @POST("authentication/onefa/particulars/otp/send")
    fun getOTPChangeEmail(@Header("userID") userID: String,
                          @Query("screenMode") screenMode: String = StatusSensitive.MODE_API_NON_SENSITIVE.value,@Header("authToken") authToken: String,
                          @Header("handPhNumber") handPhNumber: String,@Header("email") email: String,
                          @Field("type") type: Int = 1,
                          @Field("osVersion") osVersion: String = OS_VERSION_PHASE1, @Field("language") language: Int = LANGUAGE): Call<OTPEmailModel>

    /**
     * Both parameters have defaults, so getServerTime() with no arguments sends only the config
     * osVersion and language as query values.
     */
    @GET("global/settings/serverTime")
    fun getServerTime(@Query("osVersion") osVersion: String = OS_VERSION_PHASE1,
                      @Query("language") language: Int = LANGUAGE): Flow<ServerTimeModel>

    /**
     * Here type is an Int, while the B2B variant takes it as a String; Retrofit writes both into
     * the form body through their toString form.
     */
    @FormUrlEncoded
    @POST("authentication/twofa/oneTimeOTP")
    fun sendOneOTPEmailPhone(@Header("email") email: String, @Header("handPhNumber") handPhNumber: String,
                             @Field("type") type: Int, @Field("updateInfo") updateInfo: Int,
                             @Field("osVersion") osVersion: String = OS_VERSION_PHASE1,
                             @Field("language") language: Int = LANGUAGE): Flow<PoemsTokenOneTimeOTP>

    /**
     * The path differs from sendOneOTPEmailPhone only in letter case, and type is a String, so the
     * value is passed through as given.
     */
    @FormUrlEncoded
    @POST("authentication/twofa/onetimeotp")
    fun sendOneOTPEmailPhoneB2B(@Header("email") email: String, @Header("handPhNumber") handPhNumber: String,
                             @Field("type") type: String, @Field("updateInfo") updateInfo: Int,
                             @Field("osVersion") osVersion: String = OS_VERSION_PHASE1,
                             @Field("language") language: Int = LANGUAGE): Flow<PoemsTokenOneTimeOTP>

    /**
     * Can be called with no arguments, in which case it sends the default code and acknowledge
     * values shown; unlike most calls here, it sends no language field.
     */
    @FormUrlEncoded
    @POST("global/settings/acknowledge")
    fun sendAcknowledgementRequest(@Field("osVersion") osVersion: String = OS_VERSION_PHASE1,
                                   @Field("code") code: String = "TOTR",
                                   @Field("acknowledge") acknowledge: String = "1"): Flow<BaseResponseModel>

    /**
     * Defaults osVersion to OS_VERSION_PHASE0_EX rather than OS_VERSION_PHASE1, as do the touch ID
     * register, reauthenticate and authenticate calls below.
     */
    @GET("global/onefa/touchid/termcondition")
    fun getTermCondition(@Query("osVersion") osVersion : String = OS_VERSION_PHASE0_EX, @Query("language") language: Int = LANGUAGE) : Call<TermConditionTouchID>

    /**
     * Sends only the config defaults and returns the home-access state as a Flow of
     * EnableHomeResponse.
     */
    @GET("customerportal/featureaccess/homedisabled")
    fun getDisableHome(@Query("osVersion") osVersion : String = OS_VERSION_PHASE1, @Query("language") language: Int = LANGUAGE) : Flow<EnableHomeResponse>

    /**
     * Combines a userID header with query parameters the caller builds; as with getClientSetting,
     * nothing from config is added, and a null map entry makes Retrofit throw.
     */
    @GET("global/settings/pmp")
    fun getPMPSetting(@Header("userID") userID: String, @QueryMap request: HashMap<String, Any>): Flow<PMPSettingModel>

    /**
     * Registers under global/onefa with only the encryptedPIN header, whereas touchIDRegister
     * posts to authentication/onefa and also sends accountNo.
     */
    @FormUrlEncoded
    @POST("global/onefa/touchid/register")
    fun touchIDRegisterAfterLogin(@Header("encryptedPIN") encryptedPIN: String, @Field("osVersion") osVersion: String = OS_VERSION_PHASE0_EX, @Field("language") language: Int = LANGUAGE) : Call<BaseResponseModel>

    @FormUrlEncoded
    @POST("authentication/onefa/touchid/register")
    fun touchIDRegister(@Header("encryptedPIN") encryptedPIN: String, @Header("accountNo") accountNo: String,
                        @Field("osVersion") osVersion: String = OS_VERSION_PHASE0_EX, @Field("language") language: Int = LANGUAGE) : Call<BaseResponseModel>

    /***
     * touchIDReAuthenticate
     * sends the PIN in the encryptedPIN header
     */
    @FormUrlEncoded
    @POST("global/onefa/reauthenticate")
    fun touchIDReAuthenticate(@Header("encryptedPIN") encryptedPIN: String, @Field("osVersion") osVersion : String = OS_VERSION_PHASE0_EX, @Field("language") language: Int = LANGUAGE) : Call<BaseResponseModel>

    /**
     * appVersion is nullable and has a fixed default: omitting the argument sends the default
     * string, while passing null drops the header entirely. This call returns
     * TouchIDAuthenticateModel rather than BaseResponseModel.
     */
    @FormUrlEncoded
    @POST("global/onefa/touchid")
    fun touchIdAuthenticate(@Header("encryptedPIN") encryptedPIN: String, @Header("accountNo") accountNo: String, @Header("appVersion") appVersion : String? = "2.0.1",
                            @Field("osVersion") osVersion : String = OS_VERSION_PHASE0_EX, @Field("language") language: Int = LANGUAGE) : Call<TouchIDAuthenticateModel>
}
