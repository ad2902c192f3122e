/*
 * Wraps a received MessageChatModel as a chat item; the mutable isVisibleTimeAndAvatar flag
 * chooses between the first and normal receiver bubble backgrounds.
 */
package com.fenlaza.pmobile3.model.conversation

import com.fenlaza.pmobile3.R

data class ChatReceiver(
    val chat: MessageChatModel, var isVisibleTimeAndAvatar: Boolean = false
) : ChatMessage() {

    val backgroundDrawableRes: Int
        get() = when {
            isVisibleTimeAndAvatar -> R.drawable.bg_chat_receiver_first
            else -> R.drawable.bg_chat_receiver_normal
        }

    /**
     * When isSingle is true, only the hour is shown; otherwise the label combines hour and name.
     */
    fun getDisplayNameAndHour(isSingle: Boolean) = when {
        isSingle -> chat.timeHour
        else -> chat.timeHourAndName
    }
}
