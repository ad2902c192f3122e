/*
 * Wraps the binding of one chosen-contact avatar so the adapter can fill it. create inflates the
 * layout with the parent's layout params and passes false for attaching, since RecyclerView adds
 * each row itself.
 */
package com.fenlaza.pmobile3.adapter.conversation.viewholder

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.fenlaza.pmobile3.databinding.ItemConversationSelectedContactBinding

/** An avatar in the strip of chosen contacts; the adapter fills it. */
class ConversationSelectedContactVH(val binding: ItemConversationSelectedContactBinding) :
    RecyclerView.ViewHolder(binding.root) {

    companion object {
        fun create(parent: ViewGroup) = ConversationSelectedContactVH(
            ItemConversationSelectedContactBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
    }
}
