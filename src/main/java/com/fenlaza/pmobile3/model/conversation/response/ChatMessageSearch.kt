/*
 * Holds one message from a search result. Every field is nullable and defaults to null, so an
 * instance can be built with any subset of fields.
 */
package com.fenlaza.pmobile3.model.conversation.response

/**
 * The timestamps create_at and update_at are Long, while delete_at, edit_at and last_reply_at are
 * Int.
 */
data class ChatMessageSearch(
    val channel_id: String? = null,
    val create_at: Long? = null,
    val delete_at: Int? = null,
    val edit_at: Int? = null,
    val hashtags: String? = null,
    val id: String? = null,
    val is_pinned: Boolean? = null,
    val last_reply_at: Int? = null,
    val message: String? = null,
    val metadata: Metadata? = null,
    val original_id: String? = null,
    val parent_id: String? = null,
    val pending_post_id: String? = null,
    val props: Props? = null,
    val reply_count: Int? = null,
    val room_info: RoomInfo? = null,
    val root_id: String? = null,
    val type: String? = null,
    val update_at: Long? = null,
    val user_id: String? = null,
    val user_name: String? = null
)
