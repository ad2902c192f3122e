/*
 * Declares the Retrofit HTTP endpoints for price, order and account alerts, alert counts,
 * announcements, inbox messages, alert and inbox settings, currency conversion and device
 * registration. Each method only builds a Call, and nothing is sent until the caller runs execute
 * or enqueue on it. Every method carries language and osVersion, with defaults taken from the
 * config constants, so callers usually omit them. GET requests send these as query parameters and
 * POST requests send them as form fields. Paths have no leading slash, so Retrofit resolves them
 * against the base URL the client was built with.
 */
package com.fenlaza.pmobile3.network.service

import com.fenlaza.pmobile3.config.LANGUAGE
import com.fenlaza.pmobile3.config.OS_VERSION_PHASE0_EX
import com.fenlaza.pmobile3.config.OS_VERSION_PHASE1
import com.fenlaza.pmobile3.model.AlertAccountUTModel
import com.fenlaza.pmobile3.model.AlertCountModel
import com.fenlaza.pmobile3.model.AlertFUTModel
import com.fenlaza.pmobile3.model.AlertSettingModal
import com.fenlaza.pmobile3.model.DetailAnnouncementModel
import com.fenlaza.pmobile3.model.InboxMessageModel
import com.fenlaza.pmobile3.model.MessageTypeModel
import com.fenlaza.pmobile3.model.PriceAlertModel
import com.fenlaza.pmobile3.model.responseapimodel.AccountAlertsModel
import com.fenlaza.pmobile3.model.responseapimodel.AlertAnnouncementModel
import com.fenlaza.pmobile3.model.responseapimodel.BaseResponseModel
import com.fenlaza.pmobile3.model.responseapimodel.MeCurrencyModel
import com.fenlaza.pmobile3.model.responseapimodel.OrderAlertModel
import com.fenlaza.pmobile3.model.responseapimodel.PriceAlertDetailModel
import com.fenlaza.pmobile3.model.responseapimodel.UpdatePriceAlertModel
import retrofit2.Call
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Methods that take their timestamps as String pass them through unchanged, so any formatting is
 * the caller's job.
 */
interface AlertService {

    @GET("global/alert/price/")
    fun getPriceAlert(
            @Query("priceAlertTimeStamp") priceAlertTimeStamp: String,
            @Query("language") language: Int = LANGUAGE,
            @Query("osVersion") osVersion: String = OS_VERSION_PHASE0_EX): Call<PriceAlertModel>

    @GET("global/alert/order/")
    fun getPriceAlertOrder(
            @Query("orderAlertTimeStamp") orderAlertTimeStamp: String,
            @Query("language") language: Int = LANGUAGE,
            @Query("osVersion") osVersion: String = OS_VERSION_PHASE0_EX): Call<OrderAlertModel>

    /**
     * The timestamp goes in a request header, and Retrofit turns the Long into text with toString.
     * getAlertAndInboxCount instead sends a query parameter of the same name as a String.
     */
    @GET("st/alert/account/")
    fun getPriceAlertAccount(
            @Header("accountAlertSTTimeStamp") accountAlertSTTimeStamp: Long,
            @Query("accountType") accountType: String,
            @Query("language") language: Int = LANGUAGE,
            @Query("osVersion") osVersion: String = OS_VERSION_PHASE0_EX): Call<AccountAlertsModel>

    @GET("global/alert/price/detail")
    fun getPriceAlertDetail(
            @Query("counterID") counterID: String,
            @Query("language") language: Int = LANGUAGE,
            @Query("osVersion") osVersion: String = OS_VERSION_PHASE0_EX): Call<PriceAlertDetailModel>

    @FormUrlEncoded
    @POST("global/alert/price/update")
    fun updatePriceAlert(
            @Field("counterID") counterID: String,
            @Field("rules") rules: String,
            @Field("osVersion") osVersion: String = OS_VERSION_PHASE0_EX,
            @Field("language") language: Int = LANGUAGE): Call<UpdatePriceAlertModel>

    /**
     * encoded = true makes Retrofit send alertIDs exactly as given, with no percent-encoding, so
     * the caller must pass an already encoded list. alertIDs comes after two defaulted parameters,
     * so a caller that skips them must name it.
     */
    @FormUrlEncoded
    @POST("global/alert/price/delete")
    fun deleteAlert(
            @Field("language") language: Int = LANGUAGE,
            @Field("osVersion") osVersion: String = OS_VERSION_PHASE0_EX,
            @Field("alertIDs", encoded = true) alertIDs: String): Call<UpdatePriceAlertModel>

    /**
     * All eight timestamps are required and go out in a single request, one query parameter each,
     * so one round trip covers every alert and inbox category.
     */
    @GET("global/alert/count")
    fun getAlertAndInboxCount(
            @Query("priceAlertTimeStamp") priceAlertTimeStamp: String,
            @Query("orderAlertTimeStamp") orderAlertTimeStamp: String,
            @Query("accountAlertSTTimeStamp") accountAlertSTTimeStamp: String,
            @Query("accountAlertCFDTimeStamp") accountAlertCFDTimeStamp: String,
            @Query("accountAlertUTTimeStamp") accountAlertUTTimeStamp: String,
            @Query("accountAlertFTTimeStamp") accountAlertFTTimeStamp: String,
            @Query("announcementTimeStamp") announcementTimeStamp: String,
            @Query("yourMessagesTimeStamp") yourMessagesTimeStamp: String,
            @Query("osVersion") osVersion: String = OS_VERSION_PHASE0_EX,
            @Query("language") language: Int = LANGUAGE): Call<AlertCountModel>

    /**
     * The Kotlin names differ from the names sent to the server: messageTimeStamp goes out as
     * announcementTimeStamp and messageType as product.
     */
    @GET("global/alert/announcement")
    fun getAlertAllAnnouncement(
            @Query("announcementTimeStamp") messageTimeStamp: String,
            @Query("product") messageType: String,
            @Query("language") language: Int = LANGUAGE,
            @Query("osVersion") osVersion: String = OS_VERSION_PHASE0_EX): Call<AlertAnnouncementModel>

    /**
     * Only the defaulted language and osVersion are sent, so a call with no arguments is complete.
     */
    @GET("FT/alert/account")
    fun getAccountFUT(
             @Query("language") language : Int = LANGUAGE,
             @Query("osVersion")osVersion : String = OS_VERSION_PHASE0_EX) : Call<AlertFUTModel>

    /**
     * Built the same way as getAccountFUT, but with a different path and response model.
     */
    @GET("ut/alert/account")
    fun getAccountUT(
            @Query("language") language : Int = LANGUAGE,
            @Query("osVersion")osVersion : String = OS_VERSION_PHASE0_EX) : Call<AlertAccountUTModel>

    /**
     * settingValue is sent as the text true or false. The token here goes in the form body, while
     * getAlertSetting sends it as a header.
     */
    @FormUrlEncoded
    @POST("global/alert/settings/update")
    fun updateSettingAlert(@Field("settingKey") settingKey: String,
                           @Field("settingValue") settingValue: Boolean,
                           @Field("notificationToken") notificationToken:String,
                           @Field("osVersion") osVersion: String = OS_VERSION_PHASE0_EX,
                           @Field("language") language: Int = LANGUAGE): Call<UpdatePriceAlertModel>

    /**
     * notificationToken goes in a header while language and osVersion go in the query string.
     */
    @GET("global/alert/settings")
    fun getAlertSetting(@Header("notificationToken") notificationToken: String,
                        @Query("language") language: Int = LANGUAGE,
                        @Query("osVersion") osVersion: String = OS_VERSION_PHASE0_EX): Call<AlertSettingModal>

    /**
     * Unlike every other method here, osVersion defaults to OS_VERSION_PHASE1. Besides the key and
     * value, messageType is also required.
     */
    @FormUrlEncoded
    @POST("global/inbox/settings/update")
    fun updateSettingInbox(@Field("settingKey") settingKey: String,
                           @Field("settingValue") settingValue: Boolean,
                           @Field("messageType") messageType: String,
                           @Field("notificationToken") notificationToken:String,
                           @Field("osVersion") osVersion: String = OS_VERSION_PHASE1,
                           @Field("language") language: Int = LANGUAGE): Call<UpdatePriceAlertModel>

    @GET("global/inbox/messagetypelist")
    fun getMessageType(@Query("language") language: Int = LANGUAGE,
                       @Query("osVersion") osVersion: String = OS_VERSION_PHASE0_EX): Call<MessageTypeModel>

    /**
     * language and osVersion come first with defaults, so product and accountType must be passed
     * by name when those are omitted. accountType goes in a header, not the query.
     */
    @GET("global/onlineforms/fxcurrencyconversion")
    fun getAlertCurrency(@Query("language") language: Int = LANGUAGE,
                         @Query("osVersion") osVersion: String = OS_VERSION_PHASE0_EX,
                         @Query("product") product: String,
                         @Header("accountType") accountType:String):Call<MeCurrencyModel>

    /**
     * The CFD variant takes no product or account type, only the shared defaults.
     */
    @GET("cfd/onlineforms/currencyconversion")
    fun getAlertCurrencyCFD(@Query("language") language: Int = LANGUAGE,
                         @Query("osVersion") osVersion: String = OS_VERSION_PHASE0_EX):Call<MeCurrencyModel>

    @GET("global/alert/device")
    fun getAlertDevice(@Query("osVersion") osVersion: String = OS_VERSION_PHASE0_EX,
                       @Query("language") language: Int = LANGUAGE):Call<BaseResponseModel>

    @GET("global/alert/disclaimer")
    fun getAlertDisclaimer(@Query("osVersion") osVersion: String = OS_VERSION_PHASE0_EX,
                           @Query("language") language: Int = LANGUAGE):Call<BaseResponseModel>

    /**
     * The token goes in the form body of a POST, unlike the GET header used by getAlertSetting.
     */
    @FormUrlEncoded
    @POST("global/alert/device/userupdate")
    fun updateDeviceUserToken(@Field("notificationToken") notificationToken: String,
                              @Field("osVersion") osVersion: String = OS_VERSION_PHASE0_EX,
                              @Field("language") language: Int = LANGUAGE): Call<BaseResponseModel>


    /**
     * announcementID replaces the {announcementID} segment of the path, and Retrofit
     * percent-encodes it by default.
     */
    @GET("global/alert/prelogin/announcement/{announcementID}")
    fun getDetailAnnouncementPrelogin(@Path("announcementID") announcementID: String,
                           @Query("language") language: Int = LANGUAGE,
                           @Query("osVersion") osVersion: String = OS_VERSION_PHASE0_EX) : Call<DetailAnnouncementModel>

    /**
     * messageType is an Int here, while updateSettingInbox takes it as a String.
     */
    @GET("global/inbox/messages")
    fun getInboxMessages (@Query("messageTimeStamp") messageTimeStamp : String,
                          @Query("messageType") messageType: Int,
                          @Query("language") language: Int = LANGUAGE,
                          @Query("osVersion")osVersion : String = OS_VERSION_PHASE0_EX) : Call<InboxMessageModel>

    /**
     * The response is parsed into the same DetailAnnouncementModel as
     * getDetailAnnouncementPrelogin.
     */
    @GET("global/inbox/messagedetails")
    fun getDetailInbox (@Query("messageID") messageID : String,
                         @Query("language") language: Int = LANGUAGE,
                         @Query("osVersion")osVersion : String = OS_VERSION_PHASE0_EX) : Call<DetailAnnouncementModel>
}
