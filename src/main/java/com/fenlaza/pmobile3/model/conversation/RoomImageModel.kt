/*
 * Holds one image attachment's metadata: its dimensions, type, owning post and user, and create,
 * update and delete times.
 */
package com.fenlaza.pmobile3.model.conversation

data class RoomImageModel(
    val create_at: Long,
    val delete_at: Int,
    val extension: String,
    val has_preview_image: Boolean,
    val height: Int,
    val id: String,
    val mime_type: String,
    val mini_preview: String,
    val name: String,
    val post_id: String,
    val size: Int,
    val update_at: Long,
    val user_id: String,
    val width: Int
)
