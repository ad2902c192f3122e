/*
 * Gson-mapped, parcelable description of one media resource attached to a post, read from the JSON
 * keys named in each annotation.
 */
package com.fenlaza.pmobile3.model.responseapimodel.posts

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Every property defaults to null, so keys absent from the JSON stay null instead of failing.
 */
@Parcelize
data class ResourceModel(
    @SerializedName("resource_id") val resourceId: String? = null,
    @SerializedName("type") var type: String? = null,
    @SerializedName("url") val url: String? = null,
    @SerializedName("thumbnail") val thumbnail: String? = null,
    @SerializedName("name") var name: String? = null,
    @SerializedName("author_name") var authorName: String? = null,
    @SerializedName("create_date") var createDate: String? = null
) : Parcelable
