package com.fenlaza.pmobile3.adapter.conversation.diff

import androidx.recyclerview.widget.DiffUtil
import com.fenlaza.pmobile3.model.conversation.UserMessageModel

/** Contacts are the same when their ids match; changed when any field (selection too) differs. */
object ConversationSelectContactDiff : DiffUtil.ItemCallback<UserMessageModel>() {
    override fun areItemsTheSame(oldItem: UserMessageModel, newItem: UserMessageModel): Boolean =
        oldItem.id == newItem.id

    override fun areContentsTheSame(oldItem: UserMessageModel, newItem: UserMessageModel): Boolean =
        oldItem == newItem
}
