/*
 * Collects the editable parts of a post, where null on any field means it was not given, plus a
 * derived string of tag ids. Unlike the sibling requests it extends no base class, and
 * uploadResource holds a Uri rather than text.
 */
package com.fenlaza.pmobile3.network.request

import android.net.Uri
import com.google.gson.annotations.SerializedName
import com.fenlaza.pmobile3.model.responseapimodel.posts.TagPeople

data class EditPostRequest(
    @SerializedName("groupId")
    val groupId: String? = null,

    @SerializedName("postId")
    val postId: String? = null,

    @SerializedName("privacy")
    val privacy: String? = null,

    @SerializedName("topic")
    val topic: String? = null,

    @SerializedName("resourceIdDelete")
    val resourceIdDelete: String? = null,

    @SerializedName("uploadResource")
    val uploadResource: Uri? = null,

    @SerializedName("content")
    val content: String? = null,

    @SerializedName("tagPeople")
    val tagPeople: List<TagPeople>? = null,
) {
    /**
     * Joins each tag's tagId with ", ", so ids a and b give "a, b"; the result stays null when
     * tagPeople is null or empty.
     */
    val updateTagPeople: String?
        get() {
            var value: String? = null
            tagPeople?.forEach {
                // An empty or null value restarts from the current tagId, so no leading comma
                // appears.
                value = if (value.isNullOrEmpty()) it.tagId else "$value, ${it.tagId}"
            }
            return value
        }
}
