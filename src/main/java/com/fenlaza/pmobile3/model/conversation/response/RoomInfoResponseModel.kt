/*
 * Carries a room's full record as a Parcelable value, so it can be written to a Parcel and
 * restored from one.
 */
package com.fenlaza.pmobile3.model.conversation.response

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the Parcel code from the constructor properties. Every property is non-null
 * except total_member, which defaults to null when it is omitted.
 */
@Parcelize
data class RoomInfoResponseModel(
    val create_at: Long,
    val creator_id: String,
    val delete_at: Long,
    val display_name: String,
    val extra_update_at: Long,
    val group_constrained: String,
    val header: String,
    val icon: String,
    val id: String,
    val last_post_at: Long,
    val name: String,
    val props: String,
    val purpose: String,
    val scheme_id: String,
    val shared: String,
    val team_id: String,
    val room_id: String,
    val total_msg_count: Int,
    val type: String,
    val update_at: Long,
    val isAdmin: Boolean,
    val total_member: Long? = null,
) : Parcelable
