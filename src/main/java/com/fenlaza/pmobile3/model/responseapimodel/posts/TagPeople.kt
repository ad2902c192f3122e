/*
 * Gson-mapped, parcelable record of one person tagged in a post; joinToStr reads only its tag
 * name.
 */
package com.fenlaza.pmobile3.model.responseapimodel.posts

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class TagPeople(
    @SerializedName("tag_id") val tagId: String? = null,
    @SerializedName("tag_name") val tagName: String? = null,
    @SerializedName("tag_avatar") val tagAvatar: String? = null
) : Parcelable
