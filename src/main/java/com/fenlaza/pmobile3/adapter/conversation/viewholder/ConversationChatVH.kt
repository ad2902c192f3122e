package com.fenlaza.pmobile3.adapter.conversation.viewholder

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/** Base of the row holders of a chat (system, sender, receiver and unread rows). */
abstract class ConversationChatVH(itemView: View) : RecyclerView.ViewHolder(itemView)
