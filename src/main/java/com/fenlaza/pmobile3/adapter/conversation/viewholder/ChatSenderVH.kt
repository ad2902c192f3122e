package com.fenlaza.pmobile3.adapter.conversation.viewholder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.fenlaza.pmobile3.databinding.ItemChatSenderBinding
import com.fenlaza.pmobile3.model.conversation.ChatSender
import com.fenlaza.pmobile3.ui.screens.discover.conversation.attachWithPost

/**
 * A message of the user: text in the sender bubble (the last of a run has its own shape), the
 * shared post when there is one, and the time where the run ends.
 */
class ChatSenderVH(val binding: ItemChatSenderBinding) : ConversationChatVH(binding.root) {

    fun bind(mess: ChatSender) {
        binding.apply {
            txtContentMessage.text = mess.chat.textZ
            txtContentMessage.visibility = if (mess.chat.textZ.isEmpty()) View.GONE else View.VISIBLE
            layoutContentMessage.setBackgroundResource(mess.backgroundDrawableRes)
            layoutFileAttach.attachWithPost(mess.chat.postAttach)
            txtTime.text = mess.chat.timeHour
            txtTime.visibility = if (mess.isShowTime) View.VISIBLE else View.GONE
        }
    }

    companion object {
        fun create(parent: ViewGroup) = ChatSenderVH(
            ItemChatSenderBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
    }
}
