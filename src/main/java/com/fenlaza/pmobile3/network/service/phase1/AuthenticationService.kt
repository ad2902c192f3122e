/*
 * Declares the Retrofit endpoints for sign-up, login, OTP, password reset, account switching and
 * pre-login content, relative to a base URL set where the Retrofit instance is built. Most methods
 * send osVersion and language from config constants as Kotlin default arguments, so callers
 * usually pass only user data, which travels mostly in HTTP headers rather than the form body.
 * Methods returning Call are run by the caller with execute or enqueue. Methods returning Flow
 * need a Flow call adapter registered on that Retrofit instance, because Retrofit by itself only
 * builds Call. Several methods share one path and differ only in which headers or fields they
 * send.
 */
package com.fenlaza.pmobile3.network.service.phase1

import com.fenlaza.pmobile3.config.LANGUAGE
import com.fenlaza.pmobile3.config.OS_VERSION_PHASE1
import com.fenlaza.pmobile3.constant.LoginType
import com.fenlaza.pmobile3.constant.StatusSensitive
import com.fenlaza.pmobile3.model.ActivateLoginSecurityQuestionModel
import com.fenlaza.pmobile3.model.CheckAccountModel
import com.fenlaza.pmobile3.model.TradeAccountModel
import com.fenlaza.pmobile3.model.b2b.TermsAndConditionModel
import com.fenlaza.pmobile3.model.responseapimodel.AlertAnnouncementModel
import com.fenlaza.pmobile3.model.responseapimodel.BaseResponseModel
import com.fenlaza.pmobile3.model.responseapimodel.PolicyAccountModel
import com.fenlaza.pmobile3.model.responseapimodel.PresessionModel
import com.fenlaza.pmobile3.model.responseapimodel.authenticamodel.ResetPWAnswerModel
import com.fenlaza.pmobile3.model.responseapimodel.authenticamodel.ResetPWQuestionModel
import com.fenlaza.pmobile3.model.responseapimodel.authenticamodel.ResetPassWordModel
import com.fenlaza.pmobile3.model.responseapimodel.authenticamodel.VerifyCodeOTPModel
import com.fenlaza.pmobile3.model.responseapimodel.phase1.AuthenticateModel
import com.fenlaza.pmobile3.model.responseapimodel.phase1.LogoutSuccessModel
import com.fenlaza.pmobile3.model.responseapimodel.phase1.MeAccountListModel
import com.fenlaza.pmobile3.model.responseapimodel.phase1.OnBoardingCreateModel
import com.fenlaza.pmobile3.model.responseapimodel.phase1.OnBoardingModel
import com.fenlaza.pmobile3.model.responseapimodel.phase1.OtpSendModel
import com.fenlaza.pmobile3.model.responseapimodel.phase1.SignupModel
import com.fenlaza.pmobile3.model.responseapimodel.phase1.TempOneTimeOTP
import kotlinx.coroutines.flow.Flow
import retrofit2.Call
import retrofit2.http.Field
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap

/**
 * Defaults are filled in by the Kotlin caller before the Retrofit proxy is invoked, so the request
 * always carries every parameter, whether supplied or defaulted.
 */
interface AuthenticationService {

    /**
     * A GET carries osVersion and language as URL query parameters, not as a form body.
     */
    @GET("global/settings/termcondition")
    fun callTermsAndCondition(
        @Query("osVersion") osVersion: String = OS_VERSION_PHASE1,
        @Query("language") language: Int = LANGUAGE
    ): Call<TermsAndConditionModel>

    /**
     * The agreement value goes in the tncAgree header, while osVersion and language go in the form
     * body. Retrofit rejects a form-encoded method that has no field, and these two defaults
     * always supply one.
     */
    @FormUrlEncoded
    @POST("global/settings/termcondition/update")
    fun callTermsAndConditionUpdate(
        @Header("tncAgree") tncAgree: String,
        @Field("osVersion") osVersion: String = OS_VERSION_PHASE1,
        @Field("language") language: Int = LANGUAGE
    ): Call<BaseResponseModel>

    //Onboarding
    @GET("authentication/onefa/onboarding")
    fun onBoarding(@QueryMap request: HashMap<String, Any>): Flow<OnBoardingModel>

    /**
     * countryDetailsStr is sent as its own form field next to every entry of the map. If the map
     * also holds a countryDetails key, both pairs are sent. Retrofit fails the call if any map key
     * or value is null.
     */
    @FormUrlEncoded
    @POST("authentication/onefa/onboarding/create")
    fun onBoardingCreate(
        @Field("countryDetails") countryDetailsStr: String,
        @FieldMap request: HashMap<String, Any>
    ): Flow<OnBoardingCreateModel>

    // Login
    @FormUrlEncoded
    @POST("authentication/onefa/logout")
    fun logOutAccount(
        @Header("userID") userID: String,
        @Field("osVersion") osVersion: String = OS_VERSION_PHASE1,
        @Field("language") language: Int = LANGUAGE
    ): Call<LogoutSuccessModel>

    /**
     * type defaults to the value of LoginType.ACCOUNT_LOGIN; passing another LoginType value
     * changes only this query parameter.
     */
    @GET("authentication/onefa/accounts")
    fun callTradingAccount(
        @Query("osVersion") osVersion: String = OS_VERSION_PHASE1,
        @Query("language") language: Int = LANGUAGE,
        @Query("type") type: String = LoginType.ACCOUNT_LOGIN.value
    ): Call<TradeAccountModel>

    /**
     * Unlike the form calls, osVersion and language go in the query string here, and userId, type
     * and userType go in headers. appVersion defaults to "2.0.1" unless a caller passes another
     * value.
     */
    @GET("authentication/onefa/checkaccount")
    fun checkAccount(
        @Query("osVersion") osVersion: String = OS_VERSION_PHASE1,
        @Query("language") language: Int = LANGUAGE,
        @Header("appVersion") appVersion: String = "2.0.1",
        @Header("userId") userId: String,
        @Header("type") type: String,
        @Header("userType") userType: String
    ): Call<CheckAccountModel>

    /**
     * Both login identifiers, handPhone and email, are required header strings, so a caller using
     * only one still has to pass something for the other. type and passwordType are non-null form
     * fields and are always sent.
     */
    @FormUrlEncoded
    @POST("authentication/onefa/authenticate")
    fun authenticate(
        @Field("osVersion") osVersion: String = OS_VERSION_PHASE1,
        @Field("language") language: Int = LANGUAGE,
        @Field("type") type: Int,
        @Field("passwordType") passwordType: Int,
        @Header("appVersion") appVersion: String = "2.0.1",
        @Header("handPhNumber") handPhone: String,
        @Header("email") email: String,
        @Header("encryptedPIN") encryptedPIN: String,
        @Header("authToken") authToken: String,
        @Header("otp") otp: String,
        @Header("x-captcha-payload") xCaptchaPayload: String
    ): Call<AuthenticateModel>

    /**
     * Posts to the same path as authenticate but sends only loginID, appVersion and encryptedPIN
     * headers. It sends no phone, email, OTP, token or captcha header, and no type field.
     */
    @FormUrlEncoded
    @POST("authentication/onefa/authenticate")
    fun authenticateB2B(
        @Field("osVersion") osVersion: String = OS_VERSION_PHASE1,
        @Field("language") language: Int = LANGUAGE,
        @Header("loginID") loginID: String,
        @Header("appVersion") appVersion: String = "2.0.1",
        @Header("encryptedPIN") encryptedPIN: String
    ): Call<AuthenticateModel>

    /**
     * userID and encryptedPIN are headers; the form body carries only the two default fields.
     */
    @FormUrlEncoded
    @POST("authentication/onefa/authenticate/password")
    fun authenticatePassword(
        @Header("userID") userID: String,
        @Header("encryptedPIN") encryptedPIN: String,

        @Field("osVersion") osVersion: String = OS_VERSION_PHASE1,
        @Field("language") language: Int = LANGUAGE
    ): Call<BaseResponseModel>


    /**
     * type is a separate form field, so a type key inside the map would be sent a second time.
     */
    @FormUrlEncoded
    @POST("authentication/onefa/changepassword/otp/send")
    fun forgetPwMobileAndEmail(
        @Header("handPhNumber") phoneNumber: String,
        @Header("email") email: String,
        @Field("type") type: Int,
        @FieldMap request: HashMap<String, Any>
    ): Flow<ResetPassWordModel>

    /**
     * Sends encryptedPIN and encryptedPIN2 headers together. Both are non-null, so each request
     * carries both, and the body comes only from the map.
     */
    @FormUrlEncoded
    @POST("authentication/onefa/changepassword")
    fun changePassword(
        @Header("encryptedPIN") encryptedPIN: String,
        @Header("encryptedPIN2") encryptedPIN2: String,
        @FieldMap request: HashMap<String, Any>
    ): Flow<BaseResponseModel>

    @FormUrlEncoded
    @POST("authentication/onefa/otp/validate")
    fun otpSendValidate(
        @Header("authToken") authToken: String,
        @Header("otp") otp: String,
        @Field("osVersion") osVersion: String = OS_VERSION_PHASE1,
        @Field("language") language: Int = LANGUAGE,
        @Header("handPhNumber") handPhone: String,
        @Header("email") email: String,
        @Field("type") type: Int?,
        @Field("transtype") transtyle: Int?
    ): Call<BaseResponseModel>

    /**
     * Same path and headers as otpSendValidate but never sends transtype; a null type drops that
     * field as well.
     */
    @FormUrlEncoded
    @POST("authentication/onefa/otp/validate")
    fun otpSendValidateLogin(
        @Header("authToken") authToken: String,
        @Header("otp") otp: String,
        @Field("osVersion") osVersion: String = OS_VERSION_PHASE1,
        @Field("language") language: Int = LANGUAGE,
        @Header("handPhNumber") handPhone: String,
        @Header("email") email: String,
        @Field("type") type: Int?
    ): Call<BaseResponseModel>

    /**
     * Sends no user data at all, only appVersion and the two default form fields.
     */
    @FormUrlEncoded
    @POST("authentication/onefa/presession")
    fun presessionAuth(
        @Header("appVersion") appVersion: String = "2.0.1",
        @Field("osVersion") osVersion: String = OS_VERSION_PHASE1,
        @Field("language") language: Int = LANGUAGE
    ): Call<PresessionModel>

    /**
     * Sends userId, type and encryptedPIN as headers, with the same appVersion default as the
     * login calls.
     */
    @FormUrlEncoded
    @POST("authentication/onefa/verifypassword")
    fun verifyPassword(
        @Field("osVersion") osVersion: String = OS_VERSION_PHASE1,
        @Field("language") language: Int = LANGUAGE,
        @Header("userId") userId: String,
        @Header("type") type: String,
        @Header("appVersion") appVersion: String = "2.0.1",
        @Header("encryptedPIN") encryptedPIN: String
    ): Call<BaseResponseModel>

    /**
     * Combines the OTP, authToken and encryptedPIN headers with the contact headers in one
     * request. type is nullable and is omitted from the body when null.
     */
    @FormUrlEncoded
    @POST("authentication/onefa/signup")
    fun signup(
        @Header("otp") otp: String,
        @Header("encryptedPIN") encryptedPIN: String,

        @Field("osVersion") osVersion: String = OS_VERSION_PHASE1,

        @Field("language") language: Int = LANGUAGE,

        @Header("handPhNumber") handPhone: String,

        @Header("countrycode") countryCode: String,

        @Header("email") email: String,

        @Header("authToken") authToken: String,

        @Field("type") type: Int?
    ): Call<SignupModel>

    @POST("authentication/onefa/activateLogin")
    @FormUrlEncoded
    fun activateLogin(
        @Field("osVersion") osVersion: String = OS_VERSION_PHASE1,
        @Field("language") language: Int = LANGUAGE,
        @Header("userId") userId: String,
        @Header("loginID") loginID: String,
        @Header("type") type: String,
        @Header("answer") answer: String,
        @Header("questionID") questionID: String,
        @Header("encryptedPIN") encryptedPIN: String,
        @Header("appVersion") appVersion: String = "2.0.1"
    ): Call<BaseResponseModel>


    // Security check
    @GET("authentication/onefa/securityQuestion")
    fun getSecurityQuestions(
        @Query("osVersion") osVersion: String = OS_VERSION_PHASE1,
        @Query("language") language: Int = LANGUAGE
    ): Call<ActivateLoginSecurityQuestionModel>

    /**
     * policyID fills the {policyID} path segment and defaults to 1. For example, passing 2
     * requests authentication/onefa/password/policy/2.
     */
    @GET("authentication/onefa/password/policy/{policyID}")
    fun getPasswordPolicy(
        @Path("policyID") policyID: Int = 1,
        @Header("accountNo") accountNo: String,
        @Query("osVersion") osVersion: String = OS_VERSION_PHASE1,
        @Query("language") language: Int = LANGUAGE
    ): Call<PolicyAccountModel>

    // Announcement
    @GET("global/alert/prelogin/announcement")
    fun getAnnouncements(
        @Query("osVersion") osVersion: String = OS_VERSION_PHASE1,
        @Query("language") language: Int = LANGUAGE,
        @Query("count") count: Int = 3
    ): Call<AlertAnnouncementModel>

    // Account management
    @GET("authentication/onefa/account/list")
    fun getAccountList(
        @Header("userID") userID: String,
        @Query("screenMode") screenMode: String = StatusSensitive.MODE_API_NON_SENSITIVE.value,
        @Query("osVersion") osVersion: String = OS_VERSION_PHASE1,
        @Query("language") language: Int = LANGUAGE
    ): Flow<MeAccountListModel>

    /**
     * nric, dob and accountNo are all headers; everything else comes from the map.
     */
    @FormUrlEncoded
    @POST("authentication/onefa/user/validateconsent")
    fun verifyPassWordWithAccount(
        @Header("nric") nric: String,
        @Header("dob") dob: String,
        @Header("accountNo") accountNo: String,
        @FieldMap request: HashMap<String, Any>
    ): Flow<BaseResponseModel>

    /**
     * Like forgetPwMobileAndEmail but posts to the resetpassword path and adds the
     * x-captcha-payload header.
     */
    @FormUrlEncoded
    @POST("authentication/onefa/resetpassword/otp/send")
    fun sendOTPToEmailOrPhoneForResetPass(
        @Header("handPhNumber") handPhNumber: String,
        @Header("email") email: String,
        @Header("x-captcha-payload") xCaptchaPayload: String,
        @Field("type") type: Int,
        @FieldMap request: HashMap<String, Any>
    ): Flow<ResetPassWordModel>

    /**
     * Shares its path with resetPasswordForAccount. This variant identifies the user with a userID
     * header, while the other sends accountNo instead.
     */
    @FormUrlEncoded
    @POST("authentication/onefa/resetpassword")
    fun resetPassword(
        @Header("encryptedPIN") encryptedPIN: String,
        @Header("authToken") authToken: String,
        @Header("userID") userID: String,
        @FieldMap request: HashMap<String, Any>
    ): Flow<BaseResponseModel>

    /**
     * Same endpoint as resetPassword, with the account number in place of userID.
     */
    @FormUrlEncoded
    @POST("authentication/onefa/resetpassword")
    fun resetPasswordForAccount(
        @Header("encryptedPIN") encryptedPIN: String,
        @Header("accountNo") accountNo: String,
        @Header("authToken") authToken: String,
        @FieldMap request: HashMap<String, Any>
    ): Flow<BaseResponseModel>

    /**
     * Only accountNo is sent as a header. Because the method is form-encoded with just a map, an
     * empty map yields an empty body.
     */
    @FormUrlEncoded
    @POST("authentication/onefa/resetpassword/account/question")
    fun resetPasswordGetQuestion(
        @Header("accountNo") accountNo: String,
        @FieldMap request: HashMap<String, Any>
    ): Call<ResetPWQuestionModel>

    /**
     * The answers string is sent under the header name entry, not answers, together with the
     * captcha payload.
     */
    @FormUrlEncoded
    @POST("authentication/onefa/resetpassword/account/answer/validate")
    fun resetPasswordValidateAnswer(
        @Header("accountNo") accountNo: String,
        @Header("entry") answers: String,
        @Header("x-captcha-payload") xCaptchaPayload: String,
        @FieldMap request: HashMap<String, Any>
    ): Call<ResetPWAnswerModel>

    /**
     * Sends the same appVersion, encryptedPIN and captcha headers as authenticate, but keyed by
     * accountNo instead of phone, email, OTP and token.
     */
    @FormUrlEncoded
    @POST("authentication/onefa/account/authenticate")
    fun authenticateAccount(
        @Field("osVersion") osVersion: String = OS_VERSION_PHASE1,
        @Field("language") language: Int = LANGUAGE,
        @Header("appVersion") appVersion: String = "2.0.1",
        @Header("accountNo") accountNo: String,
        @Header("encryptedPIN") encryptedPIN: String,
        @Header("x-captcha-payload") xCaptchaPayload: String
    ): Call<AuthenticateModel>

    /**
     * Sends both accountNo and userID headers and returns a Flow, unlike most login calls, which
     * return Call.
     */
    @FormUrlEncoded
    @POST("authentication/onefa/account/switch")
    fun switchAccount(
        @Header("accountNo") accountNo: String,
        @Header("userID") userID: String,
        @Field("osVersion") osVersion: String = OS_VERSION_PHASE1,
        @Field("language") language: Int = LANGUAGE
    ): Flow<BaseResponseModel>

    /**
     * touchidType is a form field, while isTouchIDEnabled is a header that Retrofit writes with
     * toString, as true or false.
     */
    @FormUrlEncoded
    @POST("authentication/onefa/activatesession")
    fun activateSessionId(
        @Header("encryptedPIN") encryptedPIN: String,
        @Field("touchidType") touchidType: Int,
        @Header("isTouchIDEnabled") isTouchIDEnabled: Boolean,
        @Field("osVersion") osVersion: String = OS_VERSION_PHASE1,
        @Field("language") language: Int = LANGUAGE
    ): Flow<BaseResponseModel>

    /**
     * Sends accountNo and encryptedPIN headers alongside the two default form fields.
     */
    @FormUrlEncoded
    @POST("authentication/onefa/account/signup")
    fun signupAccount(
        @Field("osVersion") osVersion: String = OS_VERSION_PHASE1,
        @Field("language") language: Int = LANGUAGE,
        @Header("accountNo") accountNo: String,
        @Header("encryptedPIN") encryptedPIN: String
    ): Call<AuthenticateModel>

    /**
     * type is a separate form field next to the map entries, as in the other OTP send calls.
     */
    @FormUrlEncoded
    @POST("authentication/onefa/user/otp/send")
    fun sendOTPToEmailAndPhone(
        @Header("accountNo") accountNo: String,
        @Header("authToken") authToken: String,
        @Header("x-captcha-payload") xCaptchaPayload: String,
        @Field("type") type: Int,
        @FieldMap request: HashMap<String, Any>
    ): Flow<VerifyCodeOTPModel>

    /**
     * isSignup defaults to false and is sent as a header string. type is nullable and is left out
     * of the form when null.
     */
    @FormUrlEncoded
    @POST("authentication/onefa/otp/send")
    fun otpSend(
        @Field("osVersion") osVersion: String = OS_VERSION_PHASE1,
        @Field("language") language: Int = LANGUAGE,
        @Header("handPhNumber") handPhone: String,
        @Header("countrycode") countrycode: String,
        @Header("email") email: String,
        @Header("isSignup") isSignup: Boolean = false,
        @Header("x-captcha-payload") xCaptchaPayload: String,
        @Field("type") type: Int?
    ): Call<OtpSendModel>

    /**
     * events is a single form string, so any batching or serialisation happens before this call.
     */
    @FormUrlEncoded
    @POST("authentication/onefa/eventslog")
    fun sendEventsLog(
        @Field("osVersion") osVersion: String = OS_VERSION_PHASE1,
        @Field("language") language: Int = LANGUAGE,
        @Field("events") events: String
    ): Flow<BaseResponseModel>

    /**
     * A GET that sends handPhone and email as query parameters rather than headers, unlike the
     * other OTP calls.
     */
    @GET("authentication/dummy/help/getotp")
    fun otpSendTemp(
        @Query("handPhNumber") handPhone: String,
        @Query("email") email: String
    ): Call<TempOneTimeOTP>
}
