/*
 * Describes the user profile returned by an API response, which Gson fills from JSON by matching
 * each field to the snake_case key named in @SerializedName. The profile covers identity, display
 * data, access and refresh tokens, a password-change flag, expiry, language, role and time zone.
 */
package com.fenlaza.pmobile3.model.responseapimodel.phase1

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a null default, so Kotlin also generates a no-argument constructor and any
 * key absent from the JSON stays null. The generated toString prints every field, token values
 * included.
 */
data class DataProfile(

        @Expose
        @SerializedName("user_id") var userId: String? = null,

        @Expose
        @SerializedName("display_name") var displayName: String? = null,

        @Expose
        @SerializedName("avatar") var avatar: String? = null,

        @Expose
        @SerializedName("cq_access_token") var cqAccessToken: String? = null,

        @Expose
        @SerializedName("refresh_token") var refreshToken: String? = null,

        @Expose
        @SerializedName("chat_access_token") var chatAccessToken: String? = null,

        @Expose
        @SerializedName("pwd_change_flg") var pwdChangeFlg: Boolean? = null,

        @Expose
        @SerializedName("expire_time") var expireTime: String? = null,

        @Expose
        @SerializedName("lang") var lang: String? = null,

        @Expose
        @SerializedName("chat_id") var chatId: String? = null,

        @Expose
        @SerializedName("role") var role: String? = null,

        @Expose
        @SerializedName("time_zone") var timeZone: String? = null

)
