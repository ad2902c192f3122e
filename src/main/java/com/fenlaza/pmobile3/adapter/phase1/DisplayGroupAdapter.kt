/*
 * Shows sub tab labels as checkable items with one chosen at a time, tracked in mChoseItem.
 * setList resets the choice to 0 and resetSelected moves it; a tap rebinds the old and new rows
 * and reports the tapped position through the callback.
 */
package com.fenlaza.pmobile3.adapter.phase1

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.fenlaza.pmobile3.databinding.ItemSearchGlobalTabBinding
import com.fenlaza.pmobile3.extensions.setFontFamilySelectedText

class DisplayGroupAdapter : RecyclerView.Adapter<DisplayGroupAdapter.SubTabGroupViewHolder>() {
    /**
     * Chosen position; it stays 0 after setList even when the list is empty.
     */
    private var mChoseItem: Int = 0
    private var mListSubTab: ArrayList<String> = arrayListOf()
    private var mCallback: ((SelectedSubTabCallBack) -> Unit)? = null

    /** The tapped sub tab, by its position in the list. */
    class SelectedSubTabCallBack(val id: Int)

    fun setCallback(callback: (SelectedSubTabCallBack) -> Unit) {
        mCallback = callback
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setList(list: List<String>) {
        this.mChoseItem = 0
        // Copies the list, so later changes to the caller's list are not reflected.
        this.mListSubTab = ArrayList(list)
        notifyDataSetChanged()
    }

    /**
     * No range check, and every row is rebound, not just the old and new choice.
     */
    fun resetSelected(position: Int) {
        this.mChoseItem = position
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        SubTabGroupViewHolder(
            ItemSearchGlobalTabBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )

    override fun onBindViewHolder(holder: SubTabGroupViewHolder, position: Int) {
        // bind must run first, because it sets isChecked, which the font call below reads.
        holder.bind(mListSubTab[position], position)
        holder.itemBinding.root.apply {
            val radioButton = this

            radioButton.binding.apply {
                // Switches the text's font family between the selected and unselected style,
                // following the checked state.
                setFontFamilySelectedText(tvText, radioButton.isChecked)
            }
        }
    }

    override fun getItemCount() = mListSubTab.size

    inner class SubTabGroupViewHolder(var itemBinding: ItemSearchGlobalTabBinding) :
        RecyclerView.ViewHolder(itemBinding.root) {
        fun bind(item: String, position: Int) {
            itemBinding.root.apply {
                text = item
                isChecked = position == mChoseItem
                setOnClickListener {
                    // With row 1 chosen and row 3 tapped, rows 1 and 3 are rebound and mChoseItem
                    // becomes 3.
                    if (mChoseItem != position) {
                        notifyItemChanged(mChoseItem)
                        mChoseItem = position
                        notifyItemChanged(mChoseItem)
                    } else {
                        // Tapping the already chosen row still rebinds it and fires the callback.
                        mChoseItem = position
                        notifyItemChanged(mChoseItem)
                    }
                    // Fires on every tap, repeats included, with the position captured when the
                    // row was last bound.
                    mCallback?.invoke(SelectedSubTabCallBack(position))
                }
            }
        }
    }
}
