/*
 * Wraps a sent MessageChatModel as a chat item; isFinalMessage picks the final or normal bubble
 * background, while isShowTime is only stored here.
 */
package com.fenlaza.pmobile3.model.conversation

import com.fenlaza.pmobile3.R

data class ChatSender(
    val chat: MessageChatModel, var isFinalMessage: Boolean = false, var isShowTime: Boolean = false
) : ChatMessage() {

    val backgroundDrawableRes: Int
        get() = when {
            isFinalMessage -> R.drawable.bg_chat_sender_final
            else -> R.drawable.bg_chat_sender_normal
        }
}
