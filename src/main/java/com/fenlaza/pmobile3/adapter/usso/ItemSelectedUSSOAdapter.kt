/*
 * setList copies the choices, sets isSelected so that only index 0 is selected, and redraws. An
 * empty list leaves nothing selected. On a tap, every other flag is cleared and the list redrawn
 * first, and only then is the listener called with the item and its position. The listener
 * therefore runs with the new selection already in place.
 */
package com.fenlaza.pmobile3.adapter.usso

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.fenlaza.pmobile3.databinding.ItemSelectBinding
import com.fenlaza.pmobile3.extensions.setOnSafeclickListener
import com.fenlaza.pmobile3.model.usso.model.ItemTypeUSSOModel

/**
 * A row of choices (order type, validity...) of the US options ticket: the first is selected at
 * the start; a tap selects the choice and passes it on with its position.
 */
class ItemSelectedUSSOAdapter : RecyclerView.Adapter<ItemSelectedUSSOAdapter.ItemSelectViewHolder>() {
    private val mListItem = arrayListOf<ItemTypeUSSOModel>()
    private var mOnClickItem: ((ItemTypeUSSOModel, Int) -> Unit)? = null

    fun setOnClickItem(onClickItem: (ItemTypeUSSOModel, Int) -> Unit) {
        mOnClickItem = onClickItem
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setList(list: List<ItemTypeUSSOModel>) {
        mListItem.clear()
        mListItem.addAll(list)
        // This clears any selection left on the items from earlier use. They are the caller's
        // objects, so their flags change for the caller as well.
        mListItem.forEachIndexed { index, item -> item.isSelected = index == 0 }
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = ItemSelectViewHolder(
        ItemSelectBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    )

    @SuppressLint("NotifyDataSetChanged")
    override fun onBindViewHolder(holder: ItemSelectViewHolder, position: Int) {
        val item = mListItem[position]
        holder.binding.tvName.apply {
            text = item.value
            isSelected = item.isSelected
            setOnSafeclickListener {
                mListItem.forEach { it.isSelected = it == item }
                notifyDataSetChanged()
                // The position is read from the holder when the tap happens, not taken from the
                // position this method was bound with.
                mOnClickItem?.invoke(item, holder.bindingAdapterPosition)
            }
        }
    }

    override fun getItemCount() = mListItem.size

    class ItemSelectViewHolder(val binding: ItemSelectBinding) : RecyclerView.ViewHolder(binding.root)
}
