/*
 * Shows a conversation as a list of ChatMessage items in a RecyclerView, mapping each item's
 * subclass to a view type and binding it to the matching view holder. List changes are made on
 * copies of currentList passed to submitList, so MessageChatDiff works out the updates; older
 * history is prepended and new messages are appended. Every bind also installs touch listeners on
 * the row's whole view tree that call onDismissKeyboard. isSingleChat is read only when receiver
 * rows are bound.
 */
package com.fenlaza.pmobile3.adapter.conversation

import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import com.fenlaza.pmobile3.adapter.conversation.diff.MessageChatDiff
import com.fenlaza.pmobile3.adapter.conversation.viewholder.ChatReceiverVH
import com.fenlaza.pmobile3.adapter.conversation.viewholder.ChatSenderVH
import com.fenlaza.pmobile3.adapter.conversation.viewholder.ChatSystemVH
import com.fenlaza.pmobile3.adapter.conversation.viewholder.ChatUnreadVH
import com.fenlaza.pmobile3.adapter.conversation.viewholder.ConversationChatVH
import com.fenlaza.pmobile3.model.conversation.ChatMessage
import com.fenlaza.pmobile3.model.conversation.ChatReceiver
import com.fenlaza.pmobile3.model.conversation.ChatSender
import com.fenlaza.pmobile3.model.conversation.ChatSystem
import com.fenlaza.pmobile3.model.conversation.ChatUnread
import com.fenlaza.pmobile3.model.conversation.MessageChatModel

class MessageChatAdapter : ListAdapter<ChatMessage, ConversationChatVH>(
  MessageChatDiff) {
  /**
   * Passed to ChatReceiverVH.bind, so a change shows only on receiver rows bound after it.
   */
  var isSingleChat = true

  /**
   * Called on each touch release reaching a row view; when null, taps keep only their normal click
   * handling.
   */
  var onDismissKeyboard: (() -> Unit)? = null
  /**
   * Inserts arr at index 0 so earlier history sits above the current messages; callback, wrapped
   * as a Runnable, runs once the new list has been committed.
   */
  fun addMore(arr: List<ChatMessage>, callback: (() -> Unit)? = null) {
    val mArr = currentList.toMutableList()
    mArr.addAll(0, arr)
    submitList(mArr, callback?.let { Runnable { it() } })
  }

  fun addLastItem(item: ChatMessage) {
    // A fresh copy is needed because ListAdapter ignores a submit of the same list instance.
    val mArr = currentList.toMutableList()
    mArr.add(item)
    submitList(mArr)
  }

  fun addLastListItem(item: List<ChatMessage>) {
    val mArr = currentList.toMutableList()
    mArr.addAll(item)
    submitList(mArr)
  }

  /**
   * Scans from the end for the last sender or receiver item, skipping system and unread rows, and
   * returns its chat model, or null if there is none.
   */
  fun getLastMessage(): MessageChatModel? {

    val chat = this.currentList.toMutableList().lastOrNull { it is ChatSender || it is ChatReceiver }
    when (chat) {
      is ChatSender -> {
        return chat.chat
      }
      is ChatReceiver -> {
        return chat.chat
      }
      else -> {
      }
    }

    return null
  }

  /**
   * For example, a ChatUnread item gives 4; an exception from getItem, such as for an out-of-range
   * position, gives TYPE_NONE.
   */
  override fun getItemViewType(position: Int): Int {
    val type = try {
      if (getItem(position) is ChatSystem) {
        TYPE_SYSTEM
      } else if (getItem(position) is ChatSender) {
        TYPE_SENDER
      } else if (getItem(position) is ChatReceiver) {
        TYPE_RECEIVER
      } else if (getItem(position) is ChatUnread) {
        TYPE_UNREAD
      } else {
        TYPE_NONE
      }

    } catch (e: Exception) {
      TYPE_NONE
    }

    return type
  }

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ConversationChatVH {
    return when (viewType) {
      TYPE_SYSTEM -> ChatSystemVH.create(parent)
      TYPE_SENDER -> ChatSenderVH.create(parent)
      TYPE_RECEIVER -> ChatReceiverVH.create(parent)
      TYPE_UNREAD -> ChatUnreadVH.create(parent)
      else -> ChatSystemVH.create(parent)
    }
  }

  override fun onBindViewHolder(holder: ConversationChatVH, position: Int) {
    val view = holder.itemView
    // Runs on every bind because recycled views come back with listeners already set; each call
    // replaces them.
    hideKeyBoardMessage(view)

    val chat = try {
      getItem(position)
    } catch (e: Exception) {
      null
    }
    // A holder is bound only when the item's class matches it, so a mismatch leaves the row
    // showing its previous content.
    when (holder) {
      is ChatSystemVH -> {
        if (chat is ChatSystem) {
          holder.bind(chat)
        }
      }
      is ChatSenderVH -> {
        if (chat is ChatSender) {
          holder.bind(chat)
        }
      }
      is ChatReceiverVH -> {
        if (chat is ChatReceiver) {
          holder.bind(mess = chat, isSingleChat)
        }
      }
      is ChatUnreadVH -> {
        if (chat is ChatUnread) {
          holder.bind()
        }
      }
    }
  }

  // Installs a touch listener on the view and all its children that dismisses the keyboard on tap
  private fun hideKeyBoardMessage(view: View) {
    // Only group views take the touch, so a tap anywhere in the row still reaches one of them;
    // other views keep their own click handling.
    view.setOnTouchListener { v, event ->
      if (event?.action == MotionEvent.ACTION_UP) {
        // Any view that receives the release dismisses the keyboard; group views forward the click.
        onDismissKeyboard?.invoke()
        if (v is ViewGroup) {
          v.performClick()
        }
      }

      // Returning true consumes the gesture for group views, which is why they call performClick
      // themselves.
      v is ViewGroup
    }

    if (view is ViewGroup) {
      for (i in 0 until view.childCount) {

        hideKeyBoardMessage(view.getChildAt(i))
      }
    }
  }

  /**
   * The values must stay distinct, with 0 kept for items no branch recognises.
   */
  companion object {
    private const val TYPE_NONE = 0
    private const val TYPE_SYSTEM = 1
    private const val TYPE_SENDER = 2
    private const val TYPE_RECEIVER = 3
    private const val TYPE_UNREAD = 4
  }
}
