/*
 * Declares the Retrofit endpoints for community notifications: a paged list of notifications, the
 * user's notification settings, and an update of those settings.
 */
package com.fenlaza.pmobile3.network.service

import com.fenlaza.pmobile3.model.responseapimodel.NotificationResponse
import com.fenlaza.pmobile3.model.responseapimodel.UserSettingNotificationResponse
import kotlinx.coroutines.flow.Flow
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.QueryMap

interface NotificationService {
    /**
     * page and pageSize are appended alongside the map entries. A page key inside the map would
     * therefore be sent as a second page parameter rather than be replaced.
     */
    @GET("community/getnotifications")
    fun getNotifications(
        @QueryMap request: HashMap<String, Any>,
        @Query("page") page: Int,
        @Query("pageSize") pageSize: Int
    ): Flow<NotificationResponse>

    @GET("community/user/setting/notification")
    fun getUserSettingNotification(@QueryMap request: HashMap<String, Any>?): Flow<UserSettingNotificationResponse>

    /**
     * The token travels as an HTTP header named notificationToken, while the map entries form the
     * URL-encoded body.
     */
    @FormUrlEncoded
    @POST("community/setting/notification")
    fun updateSettingNotification(
        @Header("notificationToken") notificationToken: String,
        @FieldMap request: HashMap<String, Any>
    ): Flow<UserSettingNotificationResponse>
}
