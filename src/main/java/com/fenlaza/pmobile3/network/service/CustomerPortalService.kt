/*
 * Declares the Retrofit endpoints for the customer portal: account summary, order status counts,
 * greeting, top promotions, and reading, resetting and saving widget settings. Each method returns
 * a Retrofit Call, so nothing is sent until the caller runs execute or enqueue. The two POST
 * methods send form fields, and the GET methods send query parameters. Kotlin fills the default
 * osVersion and language from config constants at the call site, so every request carries both
 * values.
 */
package com.fenlaza.pmobile3.network.service

import com.fenlaza.pmobile3.config.LANGUAGE
import com.fenlaza.pmobile3.config.OS_VERSION_PHASE1
import com.fenlaza.pmobile3.model.CustomerGreeting
import com.fenlaza.pmobile3.model.OrderCounts
import com.fenlaza.pmobile3.model.PortfolioResponse
import com.fenlaza.pmobile3.model.databasemodel.WidgetItemSettings
import com.fenlaza.pmobile3.model.responseapimodel.BaseResponseModel
import com.fenlaza.pmobile3.model.responseapimodel.promotion.PromotionResponse

import retrofit2.Call
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Query

interface CustomerPortalService {
    @GET("customerportal/portfolio/accountsummary")
    fun getAccountSummary(
        @Header("tradingAcct") tradingAcct: String,
        @Query("currency") currency: String,
        @Query("osVersion") osVersion: String = OS_VERSION_PHASE1,
        @Query("language") language: Int = LANGUAGE
    ) : Call<PortfolioResponse>

    /**
     * Unlike getAccountSummary, this sends no currency, only the tradingAcct header and the two
     * defaulted query values.
     */
    @GET("customerportal/orders/statuscount")
    fun getOrderStatusCount(
        @Header("tradingAcct") tradingAcct: String,
        @Query("osVersion") osVersion: String = OS_VERSION_PHASE1,
        @Query("language") language: Int = LANGUAGE
    ): Call<OrderCounts>

    /**
     * clientId defaults to null; Retrofit leaves out a header whose value is null, so a call
     * without an id sends no clientId header at all.
     */
    @GET("customerportal/customergreeting")
    fun getCustomerGreeting(
        @Header("clientId") clientId: String? = null,
        @Query("osVersion") osVersion: String = OS_VERSION_PHASE1,
        @Query("language") language: Int = LANGUAGE
    ): Call<CustomerGreeting>

    /**
     * size has no default and is nullable; when null, Retrofit drops the size query parameter.
     */
    @GET("customerportal/promotion/toppromotions")
    fun getTopPromotion(
        @Query("size") size: Int?,
        @Query("osVersion") osVersion: String = OS_VERSION_PHASE1,
        @Query("language") language: Int = LANGUAGE
    ): Call<PromotionResponse>

    @GET("customerportal/widget/settings")
    fun getSettingWidget(
        @Header("clientId") clientId: String? = null,
        @Query("osVersion") osVersion: String = OS_VERSION_PHASE1,
        @Query("language") language: Int = LANGUAGE
    ): Call<WidgetItemSettings>

    /**
     * A POST with only osVersion and language as form fields; the reply uses the same
     * WidgetItemSettings type as getSettingWidget.
     */
    @FormUrlEncoded
    @POST("customerportal/widget/resetsettings")
    fun getResetWidget(
        @Header("clientId") clientId: String? = null,
        @Field("osVersion") osVersion: String = OS_VERSION_PHASE1,
        @Field("language") language: Int = LANGUAGE
    ): Call<WidgetItemSettings>

    /**
     * widgetSettings is sent as one form field string, so the caller must serialize the settings
     * before calling.
     */
    @FormUrlEncoded
    @POST("customerportal/widget/savesettings")
    fun saveWidgetSetting(
        @Header("clientId") clientId: String? = null,
        @Field("widgetSettings") widgetSettings: String,
        @Field("osVersion") osVersion: String = OS_VERSION_PHASE1,
        @Field("language") language: Int = LANGUAGE
    ): Call<BaseResponseModel>
}
