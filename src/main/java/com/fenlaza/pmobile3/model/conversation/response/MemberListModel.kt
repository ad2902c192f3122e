/*
 * Maps one member entry's snake_case JSON keys, such as chat_id and room_id, to Kotlin properties
 * through Gson.
 */
package com.fenlaza.pmobile3.model.conversation.response

import com.google.gson.annotations.SerializedName

data class MemberListModel(
    @SerializedName("role")
    val role: String,
    @SerializedName("chat_id")
    val chatId: String,
    @SerializedName("user_name")
    val userName: String,
    @SerializedName("room_id")
    val roomId: String
)
