/*
 * Shows selectable currency titles and reports taps by index. The adapter keeps the selected
 * index, and each bind marks the row whose position matches it. A tap stores the new index,
 * rebinds every row so only one stays selected, then calls onItemSelected.
 */
package com.fenlaza.pmobile3.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.fenlaza.pmobile3.databinding.ItemCurrencyTitleBinding

class AccountDetailCurrencyAdapter :
    RecyclerView.Adapter<AccountDetailCurrencyAdapter.CurrencyViewHolder>() {
    private val itemList: MutableList<String> = mutableListOf()

    /**
     * Receives the tapped index after the rows have been rebound; a null listener just skips the
     * callback.
     */
    var onItemSelected: ((Int) -> Unit)? = null

    /**
     * Starts at 0, so the first item shows as selected before any tap; setData does not reset it.
     */
    private var currentSelectedIndex: Int = 0

    override fun getItemCount() = itemList.size

    class CurrencyViewHolder(val itemBinding: ItemCurrencyTitleBinding) :
        RecyclerView.ViewHolder(itemBinding.root) {

        fun bind(item: String, isSelected: Boolean) {
            itemBinding.tvCurrencyTitle.apply {
                text = item
                this.isSelected = isSelected
            }
        }
    }

    fun setData(list: List<String>) = itemList.run {
        this.clear()
        this.addAll(list)
        notifyDataSetChanged()
    }
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CurrencyViewHolder {
        return CurrencyViewHolder(
            ItemCurrencyTitleBinding.inflate(
                LayoutInflater.from(
                    parent.context
                ), parent, false
            )
        )
    }

    override fun onBindViewHolder(holder: CurrencyViewHolder, position: Int) {
        holder.apply {
            bind(itemList[position], currentSelectedIndex == position)
            itemView.setOnClickListener {
                // Reads the holder's position when the tap happens rather than the bound position,
                // so the index stays correct if rows moved after binding.
                currentSelectedIndex = adapterPosition
                notifyItemRangeChanged(0, itemCount)
                onItemSelected?.invoke(currentSelectedIndex)
            }
        }
    }
}
