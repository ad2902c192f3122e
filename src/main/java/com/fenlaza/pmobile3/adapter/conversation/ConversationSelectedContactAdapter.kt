/*
 * Holds the contacts picked for a conversation and shows each one as a circular avatar.
 * `addOrRemoveUser` adds or removes a user according to its `isSelected` flag. Tapping a row's
 * selected marker removes that row and reports it through `onDeleteItemListener`. Both removal
 * paths go through `deleteItem`, which finds the row by id.
 */
package com.fenlaza.pmobile3.adapter.conversation

import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.fenlaza.pmobile3.R
import com.fenlaza.pmobile3.adapter.conversation.viewholder.ConversationSelectedContactVH
import com.fenlaza.pmobile3.extensions.glide.loadCircleImage
import com.fenlaza.pmobile3.model.conversation.UserMessageModel

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class ConversationSelectedContactAdapter :
    RecyclerView.Adapter<ConversationSelectedContactVH>() {
    val items: MutableList<UserMessageModel> = mutableListOf()
    var onDeleteItemListener: ((UserMessageModel) -> Unit)? = null

    val isDataNotEmpty: Boolean get() = itemCount > 0

    fun addOrRemoveUser(
        user: UserMessageModel,
        onUserChangeListener: () -> Unit
    ) {
        // The change runs on the main dispatcher, so the list edits and notify calls happen on the
        // UI thread. The work is queued, so it takes effect after this call returns.
        GlobalScope.launch(Dispatchers.Main) {
            if (user.isSelected) {
                // The user is appended without a duplicate check, so adding the same selected user
                // twice gives two rows.
                items.add(user)
                notifyItemInserted(items.size - 1)
                onUserChangeListener.invoke()
            } else {
                deleteItem(user) {
                    onUserChangeListener.invoke()
                }
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ) = ConversationSelectedContactVH.create(parent)

    override fun onBindViewHolder(holder: ConversationSelectedContactVH, position: Int) {
        val userModel = items[position]

        holder.binding.run {
            imgAvatarUser.loadCircleImage(
                userModel.avatar,
                R.drawable.ic_avatar
            )
            // The click handler captures the model rather than the position, so the delete still
            // finds the right row after earlier rows shift.
            imgSelectedUser.setOnClickListener {
                deleteItem(userModel) {
                    onDeleteItemListener?.invoke(userModel)
                }
            }
        }
    }

    override fun getItemCount() = items.size

    /**
     * Removes the first item whose id equals the given item's id and notifies only that position.
     */
    internal fun deleteItem(
        item: UserMessageModel,
        deleteSuccessListener: () -> Unit
    ) {
        var indexOfItem = -1

        for (position in items.indices) {
            if (item.id == items[position].id) {
                indexOfItem = position
                break
            }
        }

        // When no match is found, nothing is removed and the listener is not called.
        if (indexOfItem < 0) return

        items.removeAt(indexOfItem)
        notifyItemRemoved(indexOfItem)

        deleteSuccessListener()
    }
}
