/*
 * Holds the fields of one conversation room as a plain value; every property is nullable and
 * defaults to null, so an instance can be built from any subset of them.
 */
package com.fenlaza.pmobile3.model.conversation.response

/**
 * Equality, hashCode, toString and copy come from all twenty constructor properties, so two rooms
 * differing in any field are unequal.
 */
data class RoomInfo(
    val create_at: Long? = null,
    val creator_id: String? = null,
    val delete_at: Long? = null,
    val display_name: String? = null,
    val extra_update_at: Long? = null,
    val group_constrained:String? = null,
    val header: String? = null,
    val icon: String? = null,
    val id: String? = null,
    val last_post_at: Long? = null,
    val name: String? = null,
    val props: String? = null,
    val purpose: String? = null,
    val scheme_id: String? = null,
    val shared: String? = null,
    val team_id: String? = null,
    val total_msg_count: Int? = null,
    val type: String? = null,
    val update_at: Long? = null,
    val user_name: String? = null
)
