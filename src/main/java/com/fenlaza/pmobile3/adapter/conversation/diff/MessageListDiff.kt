package com.fenlaza.pmobile3.adapter.conversation.diff

import androidx.recyclerview.widget.DiffUtil
import com.fenlaza.pmobile3.model.conversation.ConversationDialogModel

/** Conversations are the same when their room ids match; changed when any field differs. */
object MessageListDiff : DiffUtil.ItemCallback<ConversationDialogModel>() {
    override fun areItemsTheSame(
        oldItem: ConversationDialogModel,
        newItem: ConversationDialogModel
    ): Boolean = oldItem.roomId == newItem.roomId

    override fun areContentsTheSame(
        oldItem: ConversationDialogModel,
        newItem: ConversationDialogModel
    ): Boolean = oldItem == newItem
}
