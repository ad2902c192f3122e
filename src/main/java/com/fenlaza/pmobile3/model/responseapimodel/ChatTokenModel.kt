/*
 * Maps a chat token payload. Its snake_case JSON keys are bound to fields through Gson's
 * SerializedName, so the Kotlin names can differ from the keys on the wire.
 */
package com.fenlaza.pmobile3.model.responseapimodel

import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable and defaults to null, so keys missing from the JSON stay null.
 * pwdChangeFLG can therefore be absent rather than false, and expireTime is kept as raw text.
 */
data class ChatTokenModel(
        @SerializedName("user_id")
        val userID: String? = null,
        @SerializedName("display_name")
        val display_name: String? = null,
        @SerializedName("avatar")
        val avatar: String? = null,
        @SerializedName("cq_access_token")
        val cqAccessToken: String? = null,
        @SerializedName("refresh_token")
        val refresh_token: String? = null,
        @SerializedName("chat_access_token")
        val chatAccessToken: String? = null,
        @SerializedName("pwd_change_flg")
        val pwdChangeFLG: Boolean? = null,
        @SerializedName("expire_time")
        val expireTime: String? = null,
        @SerializedName("lang")
        val lang: String? = null,
        @SerializedName("chat_id")
        val chatID: String? = null,
        @SerializedName("role")
        val role: String? = null
)
