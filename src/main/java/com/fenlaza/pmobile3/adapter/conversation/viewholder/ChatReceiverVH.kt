package com.fenlaza.pmobile3.adapter.conversation.viewholder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.fenlaza.pmobile3.R
import com.fenlaza.pmobile3.databinding.ItemChatReceiverBinding
import com.fenlaza.pmobile3.extensions.glide.loadCircleImageWithAuth
import com.fenlaza.pmobile3.local.PrefChatToken
import com.fenlaza.pmobile3.model.conversation.ChatReceiver
import com.fenlaza.pmobile3.ui.screens.discover.conversation.attachWithPost

/**
 * A message from another member: text in the receiver bubble, the shared post when there is one,
 * and, on the first message of a run, the sender's avatar and the time (with the name in a group
 * chat).
 */
class ChatReceiverVH(val binding: ItemChatReceiverBinding) : ConversationChatVH(binding.root) {

    fun bind(mess: ChatReceiver, isSingleChat: Boolean) {
        binding.apply {
            txtContentMessage.text = mess.chat.textZ
            txtContentMessage.visibility = if (mess.chat.textZ.isEmpty()) View.GONE else View.VISIBLE
            layoutContentMessage.setBackgroundResource(mess.backgroundDrawableRes)
            layoutFileAttach.attachWithPost(mess.chat.postAttach)
            // Hidden avatars keep their space so the bubbles of a run stay aligned.
            imgAvatarReceiver.visibility =
                if (mess.isVisibleTimeAndAvatar) View.VISIBLE else View.INVISIBLE
            if (mess.isVisibleTimeAndAvatar) {
                imgAvatarReceiver.loadCircleImageWithAuth(
                    mess.chat.userAvatar, PrefChatToken.getChatToken() ?: "", R.drawable.ic_avatar
                )
            }
            txtTime.text = mess.getDisplayNameAndHour(isSingleChat)
            txtTime.visibility = if (mess.isVisibleTimeAndAvatar) View.VISIBLE else View.GONE
        }
    }

    companion object {
        fun create(parent: ViewGroup) = ChatReceiverVH(
            ItemChatReceiverBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
    }
}
