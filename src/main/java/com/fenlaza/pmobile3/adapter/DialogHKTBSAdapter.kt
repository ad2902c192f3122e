/*
 * Shows label and value rows in a RecyclerView, using AsyncListDiffer to diff each new list on a
 * background thread against the current one. setList hands the list to the differ, which then
 * notifies this adapter of item-level changes. getItemCount and onBindViewHolder both read the
 * differ's currentList.
 */
package com.fenlaza.pmobile3.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.fenlaza.pmobile3.databinding.ItemTradeTicketDialogHkBinding
import com.fenlaza.pmobile3.model.ItemDialogTBSCeil

class DialogHKTBSAdapter : RecyclerView.Adapter<DialogHKTBSAdapter.DialogHKTBSViewHolder>() {

    companion object {
        /**
         * Rows match by id, so a changed value at the same id counts as an update rather than a
         * removal plus an insertion.
         */
        val DIFF_CALLBACK = object : DiffUtil.ItemCallback<ItemDialogTBSCeil>() {
            override fun areItemsTheSame(
                oldItem: ItemDialogTBSCeil,
                newItem: ItemDialogTBSCeil
            ): Boolean = oldItem.id == newItem.id

            override fun areContentsTheSame(
                oldItem: ItemDialogTBSCeil,
                newItem: ItemDialogTBSCeil
            ): Boolean = oldItem == newItem
        }
    }

    /**
     * Passing this adapter lets the differ send the change notifications to it when each diff
     * finishes.
     */
    private val mDiffer = AsyncListDiffer(this, DIFF_CALLBACK)

    fun setList(list: List<ItemDialogTBSCeil>) {
        mDiffer.submitList(list)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): DialogHKTBSViewHolder {
        // Because no parent is passed, layout params from the XML root are not applied.
        return DialogHKTBSViewHolder(ItemTradeTicketDialogHkBinding.inflate(LayoutInflater.from(parent.context)))
    }


    override fun onBindViewHolder(holder: DialogHKTBSViewHolder, position: Int) {
        // A position outside currentList leaves the row's previous content unchanged.
        if (position in 0 until mDiffer.currentList.size) holder.bind(mDiffer.currentList[position])
    }

    override fun getItemCount(): Int = mDiffer.currentList.size

    inner class DialogHKTBSViewHolder(private val viewBinding: ItemTradeTicketDialogHkBinding) :
        RecyclerView.ViewHolder(viewBinding.root) {
        /**
         * Captured when the holder is created, before any bind changes the colour, so it holds the
         * layout's own colours.
         */
        private val defaultValueColors = viewBinding.tvTradeTicketValue.textColors

        fun bind(data: ItemDialogTBSCeil) {
            viewBinding.tvTradeTicketLabel.text = data.text
            viewBinding.tvTradeTicketValue.text = data.value
            // A null colorId restores the value's original text colour, so a recycled row does
            // not keep another item's colour.
            data.colorId?.let {
                viewBinding.tvTradeTicketValue.setTextColor(
                    ContextCompat.getColor(
                        viewBinding.root.context,
                        it
                    )
                )
            } ?: viewBinding.tvTradeTicketValue.setTextColor(defaultValueColors)
        }
    }
}
