package com.fenlaza.pmobile3.adapter.conversation.viewholder

import android.view.LayoutInflater
import android.view.ViewGroup
import com.fenlaza.pmobile3.databinding.ItemChatUnreadBinding

/** The line above the first unread message; its label comes from the layout. */
class ChatUnreadVH(val binding: ItemChatUnreadBinding) : ConversationChatVH(binding.root) {

    fun bind() {
        binding.root.requestLayout()
    }

    companion object {
        fun create(parent: ViewGroup) = ChatUnreadVH(
            ItemChatUnreadBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
    }
}
