/*
 * Holds four optional broadcast identifiers; any left unset defaults to null.
 */
package com.fenlaza.pmobile3.model.conversation

data class BroadcastModel(
    val omit_users: String? = null,
    val user_id: String? = null,
    val channel_id: String? = null,
    val team_id: String? = null
)
