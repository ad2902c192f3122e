/*
 * Holds a user record in which every field is nullable and defaults to null, so any key may be
 * absent; timestamps are strings and timezone is a nested Timezone.
 */
package com.fenlaza.pmobile3.model.conversation.response

data class MemberResponse(
    val auth_data: String? = null,
    val auth_service: String? = null,
    val create_at: String? = null,
    val delete_at: String? = null,
    val email: String? = null,
    val first_name: String? = null,
    val id: String? = null,
    val last_name: String? = null,
    val locale: String? = null,
    val nickname: String? = null,
    val position: String? = null,
    val roles: String? = null,
    val timezone: Timezone? = null,
    val update_at: String? = null,
    val username: String? = null
)
