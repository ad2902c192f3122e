/*
 * Tells ListAdapter whether two chat items are the same entry and whether that entry changed. Both
 * checks pass only when the two items share a subtype and that subtype's check holds. System items
 * are identified by title, and sender and receiver items by chat.idZ. Contents are compared with
 * equals. Items of any other subtype, such as ChatUnread, never match, so DiffUtil treats them as
 * removed and reinserted on every submit.
 */
package com.fenlaza.pmobile3.adapter.conversation.diff

import androidx.recyclerview.widget.DiffUtil
import com.fenlaza.pmobile3.model.conversation.ChatMessage
import com.fenlaza.pmobile3.model.conversation.ChatReceiver
import com.fenlaza.pmobile3.model.conversation.ChatSender
import com.fenlaza.pmobile3.model.conversation.ChatSystem

object MessageChatDiff : DiffUtil.ItemCallback<ChatMessage>() {
  /**
   * For example, a ChatSender and a ChatReceiver with the same idZ are not the same item, since
   * each check requires both sides to be of its subtype.
   */
  override fun areItemsTheSame(oldItem: ChatMessage, newItem: ChatMessage): Boolean {
    return compareSystem(oldItem, newItem) || compareSender(oldItem, newItem) || compareReceiver(
      oldItem, newItem)
  }

  override fun areContentsTheSame(oldItem: ChatMessage, newItem: ChatMessage): Boolean {
    return compareSystemContent(oldItem, newItem) || compareSenderContent(oldItem, newItem)
        || compareReceiverContent(oldItem, newItem)
  }

  private fun compareSystem(oldItem: ChatMessage, newItem: ChatMessage): Boolean {
    if (oldItem !is ChatSystem || newItem !is ChatSystem) {
      return false
    }

    return oldItem.title == newItem.title
  }

  private fun compareSender(oldItem: ChatMessage, newItem: ChatMessage): Boolean {
    if (oldItem !is ChatSender || newItem !is ChatSender) {
      return false
    }

    return oldItem.chat.idZ == newItem.chat.idZ
  }

  private fun compareReceiver(oldItem: ChatMessage, newItem: ChatMessage): Boolean {
    if (oldItem !is ChatReceiver || newItem !is ChatReceiver) {
      return false
    }

    return oldItem.chat.idZ == newItem.chat.idZ
  }

  /**
   * Compares the whole ChatSystem items with equals, not just the title.
   */
  private fun compareSystemContent(oldItem: ChatMessage, newItem: ChatMessage): Boolean {
    if (oldItem !is ChatSystem || newItem !is ChatSystem) {
      return false
    }

    return oldItem == newItem
  }

  /**
   * Compares the chat models with equals, so a change to any field of the model makes the row
   * rebind.
   */
  private fun compareSenderContent(oldItem: ChatMessage, newItem: ChatMessage): Boolean {
    if (oldItem !is ChatSender || newItem !is ChatSender) {
      return false
    }

    return oldItem.chat == newItem.chat
  }

  private fun compareReceiverContent(oldItem: ChatMessage, newItem: ChatMessage): Boolean {
    if (oldItem !is ChatReceiver || newItem !is ChatReceiver) {
      return false
    }

    return oldItem.chat == newItem.chat
  }
}
