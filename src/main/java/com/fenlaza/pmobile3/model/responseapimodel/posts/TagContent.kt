/*
 * Title, id and type of a tag in post content, as mapped by Gson.
 */
package com.fenlaza.pmobile3.model.responseapimodel.posts

import com.google.gson.annotations.SerializedName
import com.fenlaza.pmobile3.constant.TagType

data class TagContent(
    @SerializedName("title") val title: String,
    @SerializedName("id") val id: String,
    @SerializedName("type") val type: String
) {
    companion object {
        /**
         * Builds a topic tag from bare text, with an empty id and the type taken from
         * TagType.TOPIC.
         */
        fun hashtag(tag: String) = TagContent(tag, "", TagType.TOPIC.value.toString())
    }
}
