/*
 * Fills one chat row with the title of a system line. create inflates the layout against the
 * parent without attaching it, since RecyclerView attaches rows itself.
 */
package com.fenlaza.pmobile3.adapter.conversation.viewholder

import android.view.LayoutInflater
import android.view.ViewGroup
import com.fenlaza.pmobile3.databinding.ItemChatSystemBinding
import com.fenlaza.pmobile3.model.conversation.ChatSystem

/** A system line of a chat (a day label, a member joined...). */
class ChatSystemVH(val binding: ItemChatSystemBinding) : ConversationChatVH(binding.root) {

    fun bind(mess: ChatSystem) {
        // Only this text changes between binds, so no other view state needs resetting.
        binding.txtSystemLabel.text = mess.title
    }

    companion object {
        fun create(parent: ViewGroup) = ChatSystemVH(
            ItemChatSystemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
    }
}
