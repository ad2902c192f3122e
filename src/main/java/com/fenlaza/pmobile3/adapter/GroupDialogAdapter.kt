/*
 * Shows watchlist groups as checkbox rows and keeps selection in each WatchlistData's isSelected
 * flag, so rebinding restores it. Each click writes the checkbox state into its item. In
 * single-select mode the click also clears the previously selected row, and then the callback
 * learns whether anything is selected. setupCircleCheckBox only affects holders created after it
 * is called, and setList discards the single-select tracking.
 */
package com.fenlaza.pmobile3.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.fenlaza.pmobile3.R
import com.fenlaza.pmobile3.databinding.ItemAddToGroupBinding
import com.fenlaza.pmobile3.model.responseapimodel.WatchlistData

class GroupDialogAdapter : RecyclerView.Adapter<GroupDialogAdapter.GroupDialogItemViewHolder>() {

    private var mListGroupDialogItem = arrayListOf<WatchlistData>()
    private var mCallback: ((isSelected: Boolean) -> Unit)? = null
    /**
     * Position of the last clicked row in single-select mode; null means no earlier row needs
     * clearing.
     */
    private var mLastIsSelected: Int? = null
    private var mIsMultiSelected = true
    private var mIsCircleCheckBox = false

    fun setCallback(callback: (isSelected: Boolean) -> Unit) {
        mCallback = callback
    }

    fun setList(list: List<WatchlistData>) {
        // Copies the list so the caller's later edits don't change the row count, but the
        // WatchlistData objects are shared, so their selection flags are visible outside.
        mListGroupDialogItem = ArrayList(list)
        mLastIsSelected = null
        notifyDataSetChanged()
    }

    fun getSelectedList() = mListGroupDialogItem.filter { it.isSelected }

    fun resetGroupData() {
        mListGroupDialogItem.forEach {
            it.isSelected = false
        }
    }

    fun setupMultiSelectedMode(isMultiSelected: Boolean) {
        mIsMultiSelected = isMultiSelected
    }

    fun setupCircleCheckBox(isCircle: Boolean) {
        mIsCircleCheckBox = isCircle
    }

    inner class GroupDialogItemViewHolder(var itemBinding: ItemAddToGroupBinding) :
        RecyclerView.ViewHolder(itemBinding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GroupDialogItemViewHolder {
        return GroupDialogItemViewHolder(ItemAddToGroupBinding.inflate(LayoutInflater.from(parent.context), parent, false)).also {
            // The drawable is set once per holder at creation, not on each bind.
            if(mIsCircleCheckBox)
            it.itemBinding.btnCheckboxItem.setButtonDrawable(R.drawable.radio_market_news_selector)
        }
    }

    override fun getItemCount(): Int {
        return mListGroupDialogItem.size
    }

    override fun onBindViewHolder(holder: GroupDialogItemViewHolder, position: Int) {
        val data = mListGroupDialogItem[position]
        if (position == mListGroupDialogItem.lastIndex) holder.itemBinding.divider.visibility = View.GONE

        holder.itemBinding.btnCheckboxItem.run {
            isChecked = data.isSelected
            text = data.name
            setOnClickListener {
                // The click has already toggled the checkbox, so isChecked holds the new state.
                data.isSelected = holder.itemBinding.btnCheckboxItem.isChecked
                if (!mIsMultiSelected) {
                    // Example: row 1 selected, then row 3 clicked: row 1 is cleared and redrawn,
                    // and 3 becomes the tracked row; clicking row 1 again skips clearing.
                    mLastIsSelected?.let {
                        if (it != holder.bindingAdapterPosition) {
                            mListGroupDialogItem[it].isSelected = false
                            notifyItemChanged(it)
                        }
                    }
                    mLastIsSelected = holder.adapterPosition
                    notifyItemChanged(position)
                }
                // Passes true when at least one item is selected.
                mCallback?.invoke(getSelectedList().isNotEmpty())
            }
        }
        // Sets visibility both ways so a recycled holder that hid its divider as the last row
        // shows it again elsewhere.
        holder.itemBinding.divider.visibility = if (holder.bindingAdapterPosition == itemCount - 1) View.GONE else View.VISIBLE
    }
}
