package com.fenlaza.pmobile3.adapter.conversation

import androidx.recyclerview.widget.ListAdapter
import android.view.ViewGroup
import com.fenlaza.pmobile3.adapter.conversation.diff.MessageListDiff
import com.fenlaza.pmobile3.adapter.conversation.viewholder.MessageListVH
import com.fenlaza.pmobile3.model.conversation.ConversationDialogModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * The user's conversations (or message requests), newest first. Live chat events update the rows
 * in place: a new last message moves its conversation to the top, a left conversation goes away,
 * a read one loses its unread count.
 */
class MessageListAdapter : ListAdapter<ConversationDialogModel, MessageListVH>(MessageListDiff) {
    private var isShowAvatar = true
    private var onItemClickListener: ((ConversationDialogModel, Int) -> Unit)? = null

    /** The whole list, also while the shown one is filtered. */
    private val mFullList = arrayListOf<ConversationDialogModel>()

    fun setOnItemClickListener(listener: (ConversationDialogModel, Int) -> Unit) {
        onItemClickListener = listener
    }

    fun setList(list: List<ConversationDialogModel>, isShowAvatar: Boolean = true) {
        this.isShowAvatar = isShowAvatar
        mFullList.clear()
        mFullList.addAll(list)
        submitList(ArrayList(mFullList))
    }

    fun updateLastMessageConversation(roomId: String, lastMessage: ConversationDialogModel.LastMessage) {
        val index = mFullList.indexOfFirst { it.roomId == roomId }
        if (index < 0) return
        val conversation = mFullList.removeAt(index).copy(lastMessageZ = lastMessage)
        mFullList.add(0, conversation)
        submitList(ArrayList(mFullList))
    }

    fun addNewConversation(conversation: ConversationDialogModel) {
        if (mFullList.any { it.roomId == conversation.roomId }) return
        mFullList.add(0, conversation)
        submitList(ArrayList(mFullList))
    }

    fun deleteConversation(roomId: String) {
        if (mFullList.removeAll { it.roomId == roomId }) submitList(ArrayList(mFullList))
    }

    fun updateGeneralConversation(conversation: ConversationDialogModel) {
        val index = mFullList.indexOfFirst { it.roomId == conversation.roomId }
        if (index < 0) return
        mFullList[index] = conversation
        submitList(ArrayList(mFullList))
    }

    /** Clears the unread count shown for the conversation once its messages are read. */
    fun clearCounterLocal(roomId: String) {
        val index = mFullList.indexOfFirst { it.roomId == roomId }
        if (index < 0) return
        mFullList[index] = mFullList[index].copy(unreadCountZ = 0)
        submitList(ArrayList(mFullList))
    }

    /** Shows the whole list again after a search. */
    fun removeFilter(scope: CoroutineScope) {
        scope.launch(Dispatchers.Main) {
            submitList(ArrayList(mFullList))
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MessageListVH =
        MessageListVH.create(parent)

    override fun onBindViewHolder(holder: MessageListVH, position: Int) {
        val item = getItem(position)
        holder.bind(item, isShowAvatar)
        holder.itemView.setOnClickListener {
            onItemClickListener?.invoke(item, holder.bindingAdapterPosition)
        }
    }
}
