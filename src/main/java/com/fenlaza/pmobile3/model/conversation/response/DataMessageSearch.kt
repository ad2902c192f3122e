/*
 * Carries one page of message search results parsed by Gson, with cursor ids for the pages before
 * and after.
 */
package com.fenlaza.pmobile3.model.conversation.response

import com.google.gson.annotations.SerializedName

data class DataMessageSearch(
    @SerializedName("order")
    val order: List<String>,
    @SerializedName("posts")
    val posts: HashMap<String, ChatMessageSearch>,
    @SerializedName("next_post_id")
    val nextPostId: String? = "",
    @SerializedName("prev_post_id")
    val prevPostId: String? = ""
) {
    fun transformToList(): List<ChatMessageSearch> {
        val listResult = arrayListOf<ChatMessageSearch>()
        order.forEach { id ->
            posts[id]?.let { listResult.add(it) }
        }
        // Ids absent from posts are skipped, then sorting by create_at (nulls as 0) replaces the
        // order list's sequence.
        return listResult.sortedBy { it.create_at ?: 0L }
    }
}
