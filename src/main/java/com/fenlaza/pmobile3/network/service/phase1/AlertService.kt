/*
 * Declares the Retrofit endpoints for alerts, the inbox, announcement details and a foreign
 * exchange currency list, each method describing one HTTP request. Several methods take a
 * caller-built HashMap whose entries Retrofit appends as extra query or form fields. The remaining
 * methods add language and osVersion from config defaults instead. Methods returning Flow rely on
 * a Flow call adapter registered on the Retrofit instance.
 */
package com.fenlaza.pmobile3.network.service.phase1

import com.fenlaza.pmobile3.config.LANGUAGE
import com.fenlaza.pmobile3.config.OS_VERSION_PHASE1
import com.fenlaza.pmobile3.constant.ThemeApp
import com.fenlaza.pmobile3.model.AlertCountModel
import com.fenlaza.pmobile3.model.AlertSettingModal
import com.fenlaza.pmobile3.model.DetailAnnouncementModel
import com.fenlaza.pmobile3.model.InboxMessageModel
import com.fenlaza.pmobile3.model.InboxSettingModel
import com.fenlaza.pmobile3.model.MessageTypeModel
import com.fenlaza.pmobile3.model.PriceAlertModel
import com.fenlaza.pmobile3.model.responseapimodel.AccountAlertsModel
import com.fenlaza.pmobile3.model.responseapimodel.MeCurrencyModel
import com.fenlaza.pmobile3.model.responseapimodel.OrderAlertModel
import com.fenlaza.pmobile3.model.responseapimodel.PriceAlertDetailModel
import com.fenlaza.pmobile3.model.responseapimodel.UpdatePriceAlertModel

import java.util.HashMap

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
 * Keeps the Java signatures free of wildcards, so Retrofit reads each HashMap<String, Any>
 * parameter type as declared.
 */
@JvmSuppressWildcards
interface AlertService {

    /**
     * Each map entry becomes a query parameter built from its value's toString. Retrofit rejects a
     * null key or value, and the map alone decides what else is sent.
     */
    @GET("global/inbox/messagetypelist")
    fun getMessageType(
        @QueryMap request: HashMap<String, Any>
    ): Call<MessageTypeModel>

    /**
     * The notification token travels as a header, not a query parameter, alongside the caller's
     * map.
     */
    @GET("global/inbox/settings")
    fun getInboxSetting(
        @Header("notificationToken") notificationToken: String,
        @QueryMap request: HashMap<String, Any>
    ): Flow<InboxSettingModel>

    @GET("global/inbox/messages")
    fun getInboxMessages(
        @Query("messageTimeStamp") messageTimeStamp: String,
        @Query("messageType") messageType: Int,
        @QueryMap request: HashMap<String, Any>
    ): Flow<InboxMessageModel>

    @GET("global/alert/price")
    fun getPriceAlert(
        @Query("priceAlertTimeStamp") priceAlertTimeStamp: String,
        @QueryMap request: HashMap<String, Any>
    ): Flow<PriceAlertModel>

    /**
     * encoded = true stops Retrofit from form-encoding alertIDs, so the caller must pass the value
     * already encoded. For example, 3,7 keeps its comma instead of becoming 3%2C7. The FieldMap
     * entries are still form-encoded normally.
     */
    @FormUrlEncoded
    @POST("global/alert/price/delete")
    fun deleteAlert(
        @Field(
            value = "alertIDs", encoded = true
        ) alertIDs: String,
        @FieldMap
        request: HashMap<String, Any>
    ): Flow<UpdatePriceAlertModel>

    /**
     * The trailing slash stays part of the request path.
     */
    @GET("global/alert/order/")
    fun getPriceAlertOrder(
        @Query("orderAlertTimeStamp") orderAlertTimeStamp: String,
        @QueryMap request: HashMap<String, Any>
    ): Flow<OrderAlertModel>

    @GET("global/alert/announcement/{announcementID}")
    fun getDetailAnnouncement(
        @Path("announcementID") announcementID: String,
        @Query("product") product: String,
        @Query("language") language: Int = LANGUAGE,
        @Query("osVersion") osVersion: String = OS_VERSION_PHASE1
    ): Call<DetailAnnouncementModel>

    /**
     * Sends eight separate timestamps plus the caller's map. A map key that repeats one of these
     * names is sent as a second parameter; it does not override the first.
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
        @QueryMap request: HashMap<String, Any>
    ): Flow<AlertCountModel>

    @GET("global/alert/settings")
    fun getAlertSetting(
        @Header("notificationToken") notificationToken: String,
        @Query("language") language: Int = LANGUAGE,
        @Query("osVersion") osVersion: String = OS_VERSION_PHASE1
    ): Call<AlertSettingModal>

    /**
     * The Kotlin name differs from the query key, which stays accountAlertCFDTimeStamp to match
     * getAlertAndInboxCount. The Long is sent as plain digits.
     */
    @GET("cfd/alert/account")
    fun getAccountCFD(
        @Query("accountAlertCFDTimeStamp") cfdAlertTimeStamp: Long,
        @Query("language") language: Int = LANGUAGE,
        @Query("osVersion") osVersion: String = OS_VERSION_PHASE1
    ): Call<AccountAlertsModel>

    @GET("global/alert/price/detail")
    fun getPriceAlertDetail(
        @Query("counterID") counterID: String,
        @Query("language") language: Int = LANGUAGE,
        @Query("osVersion") osVersion: String = OS_VERSION_PHASE1
    ): Call<PriceAlertDetailModel>

    /**
     * Unlike alertIDs in deleteAlert, both counterID and rules are form-encoded by Retrofit, so
     * they are passed as raw text.
     */
    @FormUrlEncoded
    @POST("global/alert/price/update")
    fun updatePriceAlert(
        @Field("counterID")
        counterID: String,
        @Field("rules")
        rules: String,
        @Field("osVersion")
        osVersion: String = OS_VERSION_PHASE1,
        @Field("language")
        language: Int = LANGUAGE
    ): Flow<UpdatePriceAlertModel>

    /**
     * The default parameters come before the required product and accountType, so Kotlin callers
     * must name those arguments, as in getAlertCurrency(product = p, accountType = t). theme
     * defaults to the dark theme value.
     */
    @GET("global/onlineforms/fxcurrencyconversion")
    fun getAlertCurrency(
        @Query("language") language: Int = LANGUAGE,
        @Query("osVersion") osVersion: String = OS_VERSION_PHASE1,
        @Query("product") product: String,
        @Header("accountType") accountType: String,
        @Query("theme") theme: Int = ThemeApp.Dark.value
    ): Flow<MeCurrencyModel>

}
