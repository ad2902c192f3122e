/*
 * Shows a fixed list of strings and marks as activated the row equal to initialSelectedItem. The
 * list and the selected value are both set at construction, so the highlight never moves after a
 * click. To change either, create a new adapter.
 */
package com.fenlaza.pmobile3.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.fenlaza.pmobile3.databinding.ItemTextBottomSheetBinding

class CurrencyAdapter(
    private val initialSelectedItem: String,
    private val list: List<String>
) : RecyclerView.Adapter<CurrencyAdapter.CurrencyViewHolder>() {

    var onItemClick: ((String) -> Unit)? = null

    inner class CurrencyViewHolder(var itemBinding: ItemTextBottomSheetBinding) :
        RecyclerView.ViewHolder(itemBinding.root) {
        fun bindData(item: String, selectedItem: String) {
            itemBinding.root.apply {
                // Matching is by string equality, so every duplicate of the selected value is
                // highlighted.
                isActivated = selectedItem == item
                text = item
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CurrencyViewHolder =
        CurrencyViewHolder(
            ItemTextBottomSheetBinding.inflate(
                LayoutInflater.from(
                    parent.context
                ), parent, false
            )
        )

    override fun onBindViewHolder(holder: CurrencyViewHolder, position: Int) {
        val item = list[position]
        holder.bindData(item, initialSelectedItem)
        holder.itemView.setOnClickListener {
            // A click on the selected value is ignored. With initialSelectedItem "USD", tapping
            // "USD" calls nothing, and tapping "EUR" calls onItemClick("EUR").
            if (item != initialSelectedItem) {
                onItemClick?.invoke(item)
            }
        }
    }

    override fun getItemCount(): Int = list.size
}
