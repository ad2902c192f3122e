/*
 * Holds the binding of one contact row so the adapter can reach its views. create inflates the row
 * layout with the parent's layout params but does not attach it, since RecyclerView adds the view
 * itself.
 */
package com.fenlaza.pmobile3.adapter.conversation.viewholder

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.fenlaza.pmobile3.databinding.ItemConversationSelectContactBinding

/** A contact row of the new-message list; the adapter fills it. */
class ConversationSelectContactVH(val binding: ItemConversationSelectContactBinding) :
    RecyclerView.ViewHolder(binding.root) {

    companion object {
        fun create(parent: ViewGroup) = ConversationSelectContactVH(
            ItemConversationSelectContactBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
    }
}
