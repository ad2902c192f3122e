/*
 * Lists WritePostScreenModel entries, showing each userName as the text of the row's root view.
 * setList swaps in the new list and rebinds all rows.
 */
package com.fenlaza.pmobile3.adapter.multiaccount

import android.annotation.SuppressLint
import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.fenlaza.pmobile3.databinding.ItemMentionWritePostBinding
import com.fenlaza.pmobile3.model.WritePostScreenModel

class PostCommentAdapter : RecyclerView.Adapter<PostCommentAdapter.WritePostViewHolder>() {
    private var mWritePostPeoples = arrayListOf<WritePostScreenModel>()
    private var mCallback: (() -> Unit)? = null
    @SuppressLint("NotifyDataSetChanged")
    fun setList(
        list: ArrayList<WritePostScreenModel>
    ) {
        // Keeps the passed list itself rather than a copy, so edits the caller makes to it later
        // change what a rebind shows, even without a notify call.
        this.mWritePostPeoples = list
        notifyDataSetChanged()
    }

    fun setCallback(callback: () -> Unit) {
        this.mCallback = callback
    }

    /**
     * The parent's context must be an Activity instance; otherwise the cast throws.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        WritePostViewHolder(
            ItemMentionWritePostBinding.inflate(
                LayoutInflater.from(parent.context as Activity),
                parent, false
            )
        )

    override fun getItemCount() = mWritePostPeoples.size

    override fun onBindViewHolder(holder: WritePostViewHolder, position: Int) {
        val model = mWritePostPeoples[position]
        // The root view of the item layout is itself the text view, so its text is set directly.
        holder.itemBinding.root.text = model.userName
    }

    inner class WritePostViewHolder(val itemBinding: ItemMentionWritePostBinding) :
        RecyclerView.ViewHolder(itemBinding.root) {
    }
}
