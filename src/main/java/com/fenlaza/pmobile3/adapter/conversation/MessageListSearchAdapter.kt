/*
 * Shows search results as ConversationDialogModel rows of a single view type, diffed by
 * MessageListDiff. The search text stored by getStringSearch is handed to bindSearch at bind time.
 * Rows that are already bound keep the old text until they are rebound.
 */
package com.fenlaza.pmobile3.adapter.conversation

import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import com.fenlaza.pmobile3.adapter.conversation.diff.MessageListDiff
import com.fenlaza.pmobile3.adapter.conversation.viewholder.MessageListVH
import com.fenlaza.pmobile3.model.conversation.ConversationDialogModel

class MessageListSearchAdapter : ListAdapter<ConversationDialogModel, MessageListVH>(
  MessageListDiff) {
  var onItemSearchClickListener: ((ConversationDialogModel,Int) -> Unit)? = null
  var isShowAvatar = true
  var mStringSearch=""

  fun setList(list: List<ConversationDialogModel>, isShowAvatar: Boolean = true) {
    this.isShowAvatar = isShowAvatar
    submitList(list)
  }
  fun getStringSearch(stSearch:String){
    mStringSearch=stSearch
  }
  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MessageListVH {
    return MessageListVH.create(parent)
  }

  override fun onBindViewHolder(holder: MessageListVH, position: Int) {
    val item = getItem(position)
    holder.bindSearch(item!!, mStringSearch)

    // position is the one captured when this row was bound, not re-read at click time.
    holder.itemView.setOnClickListener {
      onItemSearchClickListener?.invoke(item,position)
    }

  }
}
