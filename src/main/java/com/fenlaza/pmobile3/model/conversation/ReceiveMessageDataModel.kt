/*
 * Holds a received event's data as optional strings, each defaulting to null when its key is
 * absent.
 */
package com.fenlaza.pmobile3.model.conversation

data class ReceiveMessageDataModel(
        val channel_display_name: String? = null,
        val channel_name: String? = null,
        val channel_type: String? = null,
        val mentions: String? = null,
        val post: String? = null,
        val sender_name: String? = null,
        val set_online: String? = null,
        val team_id: String? = null)
