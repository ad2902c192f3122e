package com.fenlaza.pmobile3.model.conversation

import com.google.gson.annotations.SerializedName

/** A user who can be messaged: id, name, avatar and the chat id. */
data class ConversationUserContactModel(
    @SerializedName("id") val id: String? = null,
    @SerializedName("name") val name: String? = null,
    @SerializedName("avatar") val avatar: String? = null,
    @SerializedName("chatId") val chatId: String? = null
)
