/*
 * Gson models for community user accounts returned by the API. Each JSON key in snake_case is
 * mapped to a property through @SerializedName. Every property is nullable and defaults to null,
 * so a key missing from the response simply leaves that property null.
 */
package com.fenlaza.pmobile3.model.responseapimodel.phase1

import com.google.gson.annotations.SerializedName

data class CommunityUser(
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
    val lang: String?= null,
    @SerializedName("chat_id")
    val chatID: String? = null,
    @SerializedName("role")
    val role: String? = null
)
