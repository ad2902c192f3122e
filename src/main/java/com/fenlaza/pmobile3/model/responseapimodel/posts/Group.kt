/*
 * Parcelable group summary that Gson can read from either camelCase or snake_case JSON keys.
 */
package com.fenlaza.pmobile3.model.responseapimodel.posts

import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class Group(
    @SerializedName(value = "groupId", alternate = ["group_id"])
    val groupId: String? = null,
    @SerializedName(value = "groupName", alternate = ["group_name"])
    val groupName: String? = null,
    @SerializedName(value = "coverPhoto", alternate = ["cover_photo"])
    val coverPhoto: String? = null
) : Parcelable
