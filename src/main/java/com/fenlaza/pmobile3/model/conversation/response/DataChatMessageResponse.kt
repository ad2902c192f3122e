/*
 * Holds a page of chat posts keyed by id, their id order and cursors to neighbouring pages;
 * transformToList flattens them into a time-sorted list.
 */
package com.fenlaza.pmobile3.model.conversation.response

import com.google.gson.annotations.SerializedName
import com.fenlaza.pmobile3.model.conversation.MessageChatModel
import java.util.HashMap

data class DataChatMessageResponse(
    @SerializedName("order") val order: List<String>,
    @SerializedName(value = "posts") val posts: HashMap<String, MessageChatModel>,
    @SerializedName(value = "nextPostId", alternate = ["next_post_id"]) val nextPostId: String? = "",
    @SerializedName(value = "prevPostId", alternate = ["prev_post_id"]) val prevPostId: String? = "",
    @SerializedName(value = "totalMember") val totalMember: Int? = null,
    @SerializedName(value = "isAdmin") val isAdmin: Boolean? = null
) {
    fun transformToList(): List<MessageChatModel>{
        val list = arrayListOf<MessageChatModel>()

        // Ids missing from posts are skipped, so the list may be shorter than order.
        order.forEach { it ->
            posts[it]?.let { list?.add(it)}
        }

        // A null createAtZ counts as 0 and sorts first; the stable sort keeps order for ties.
        return  list.sortedBy { it.createAtZ?:0L }
    }
}
