/*
 * Declares the Retrofit endpoints for currency conversion online forms and online fund withdrawal,
 * each method describing one HTTP request. Conversion calls take a product path segment and an
 * accountType header, while withdrawal calls always sit under the fixed NFX prefix. Each validate
 * and submit pair sends identical form fields and differs only in its headers. When a Kotlin
 * caller omits osVersion and language, the config constants are used.
 */
package com.fenlaza.pmobile3.network.service

import com.fenlaza.pmobile3.config.LANGUAGE
import com.fenlaza.pmobile3.config.OS_VERSION_PHASE0_EX
import com.fenlaza.pmobile3.model.CurrencyConversionModel
import com.fenlaza.pmobile3.model.ValidateOnlineFormModel
import com.fenlaza.pmobile3.model.responseapimodel.TradeWithdrawActionModel
import com.fenlaza.pmobile3.model.responseapimodel.TradeWithdrawAmountModel
import com.fenlaza.pmobile3.model.responseapimodel.TradeWithdrawBankModel
import com.fenlaza.pmobile3.model.responseapimodel.TradeWithdrawSubmitModel
import com.fenlaza.pmobile3.model.responseapimodel.TradeWithdrawValidateModel

import kotlinx.coroutines.flow.Flow

import retrofit2.Call
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Tells the Kotlin compiler not to emit wildcard types in the Java signatures, so Retrofit
 * reflects over generic types exactly as written here.
 */
@JvmSuppressWildcards
interface WithdrawService {

    /**
     * Returns a Flow rather than a Call, which Retrofit can build only when a Flow call adapter is
     * registered on the Retrofit instance. The product value fills the path, so product abc
     * requests abc/onlineforms/currencyconversion relative to the base URL.
     */
    @GET("{product}/onlineforms/currencyconversion")
    fun getStockCurrencyConversion(
        @Path("product") product: String,
        @Header("accountType") accountType: String,
        @Query("osVersion") osVersion: String = OS_VERSION_PHASE0_EX,
        @Query("language") language: Int = LANGUAGE
    ): Flow<CurrencyConversionModel?>

    /**
     * Sends its arguments as an application/x-www-form-urlencoded body, one pair per field. It
     * carries the authToken header, where validateOnlineForms carries encryptedPIN instead.
     */
    @FormUrlEncoded
    @POST("{product}/onlineforms/currencyconversion/submit")
    fun submitOnlineForms(
        @Path("product") product: String,
        @Header("accountType") accountType: String,
        @Header("authToken") authToken: String,
        @Field("processDate") processDate: String,
        @Field("conversionType") conversionType: String,
        @Field("sourceCurrency") sourceCurrency: String,
        @Field("sourceAmount") sourceAmount: String,
        @Field("targetCurrency") targetCurrency: String,
        @Field("targetAmount") targetAmount: String,
        @Field("offsetSourceCurrency") offsetSourceCurrency: String,
        @Field("offsetTargetCurrency") offsetTargetCurrency: String,
        @Field("remarks") remarks: String,
        @Field("osVersion") osVersion: String = OS_VERSION_PHASE0_EX,
        @Field("language") language: Int = LANGUAGE
    ): Call<ValidateOnlineFormModel?>

    /**
     * Takes the same form fields as submitOnlineForms and yields the same response type, so one
     * set of form values serves both requests.
     */
    @FormUrlEncoded
    @POST("{product}/onlineforms/currencyconversion/validate")
    fun validateOnlineForms(
        @Path("product") product: String,
        @Header("accountType") accountType: String,
        @Header("encryptedPIN") encryptedPIN: String,
        @Field("processDate") processDate: String,
        @Field("conversionType") conversionType: String,
        @Field("sourceCurrency") sourceCurrency: String,
        @Field("sourceAmount") sourceAmount: String,
        @Field("targetCurrency") targetCurrency: String,
        @Field("targetAmount") targetAmount: String,
        @Field("offsetSourceCurrency") offsetSourceCurrency: String,
        @Field("offsetTargetCurrency") offsetTargetCurrency: String,
        @Field("remarks") remarks: String,
        @Field("osVersion") osVersion: String = OS_VERSION_PHASE0_EX,
        @Field("language") language: Int = LANGUAGE
    ): Call<ValidateOnlineFormModel?>

    /**
     * These withdrawal lookups take only defaulted query parameters, so a Kotlin caller can invoke
     * them with no arguments.
     */
    @GET("NFX/onlinewithdrawal/funds")
    fun getOnlineWithdraw(
        @Query("osVersion") osVersion: String = OS_VERSION_PHASE0_EX,
        @Query("language") language: Int = LANGUAGE
    ): Call<TradeWithdrawAmountModel>

    /**
     * Shares its response type with getWithdrawPhilipGroup, so both lists are parsed by the same
     * model.
     */
    @GET("NFX/onlinewithdrawal/banks")
    fun getWithdrawBanks(
        @Query("osVersion") osVersion: String = OS_VERSION_PHASE0_EX,
        @Query("language") language: Int = LANGUAGE
    ): Call<TradeWithdrawBankModel>

    /**
     * The currency becomes the last path segment, URL-encoded by Retrofit, so USD requests
     * NFX/onlinewithdrawal/withdrawaltype/USD.
     */
    @GET("NFX/onlinewithdrawal/withdrawaltype/{currency}")
    fun getWithdrawAction(
        @Path("currency") currency: String,
        @Query("osVersion") osVersion: String = OS_VERSION_PHASE0_EX,
        @Query("language") language: Int = LANGUAGE
    ): Call<TradeWithdrawActionModel>

    @GET("NFX/onlinewithdrawal/phillipgroups")
    fun getWithdrawPhilipGroup(
        @Query("osVersion") osVersion: String = OS_VERSION_PHASE0_EX,
        @Query("language") language: Int = LANGUAGE
    ): Call<TradeWithdrawBankModel>

    /**
     * Carries both the encryptedPIN and authToken headers, while getWithdrawValidate carries only
     * encryptedPIN. amountWithdrawn is written in its toString form, so 100 is sent as 100.0.
     */
    @FormUrlEncoded
    @POST("NFX/onlinewithdrawal")
    fun getWithdrawSubmit(
        @Header("encryptedPIN") encryptedPassword: String,
        @Header("authToken") authToken: String,
        @Field("currency") currency: String,
        @Field("amountWithdrawn") amountWithdrawn: Double,
        @Field("withdrawalType") withdrawalType: Int,
        @Field("bankName") bankName: String,
        @Field("bankAccountNo") bankAccountNo: String,
        @Field("accountNo") accountNo: String,
        @Field("name") name: String,
        @Field("nricPassport") nricPassport: String,
        @Field("swiftCode") swiftCode: String,
        @Field("beneficiary") beneficiary: String,
        @Field("otherInfo") otherInfo: String,
        @Field("osVersion") osVersion: String = OS_VERSION_PHASE0_EX,
        @Field("language") language: Int = LANGUAGE
    ): Call<TradeWithdrawSubmitModel>

    /**
     * Posts the same withdrawal fields as getWithdrawSubmit to the validate path and parses a
     * separate validate model.
     */
    @FormUrlEncoded
    @POST("NFX/onlinewithdrawal/validate")
    fun getWithdrawValidate(
        @Header("encryptedPIN") encryptedPassword: String,
        @Field("currency") currency: String,
        @Field("amountWithdrawn") amountWithdrawn: Double,
        @Field("withdrawalType") withdrawalType: Int,
        @Field("bankName") bankName: String,
        @Field("bankAccountNo") bankAccountNo: String,
        @Field("accountNo") accountNo: String,
        @Field("name") name: String,
        @Field("nricPassport") nricPassport: String,
        @Field("swiftCode") swiftCode: String,
        @Field("beneficiary") beneficiary: String,
        @Field("otherInfo") otherInfo: String,
        @Field("osVersion") osVersion: String = OS_VERSION_PHASE0_EX,
        @Field("language") language: Int = LANGUAGE
    ): Call<TradeWithdrawValidateModel>
}
