/*
 * Shows Country rows the user can tick on and off and reports the selection outward. setData fills
 * the backing list, and each bind copies a row's name and checked state into its view. A row click
 * flips that Country's checked flag in place, redraws the row and tells onItemSelectedChange
 * whether any row is still checked; selectedItem reads those flags to build the chosen codes.
 */
package com.fenlaza.pmobile3.ui.screens.auth.signup

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.fenlaza.pmobile3.R
import com.fenlaza.pmobile3.databinding.ItemSetupMarketBinding
import com.fenlaza.pmobile3.extensions.setRightDrawable
import com.fenlaza.pmobile3.model.responseapimodel.phase1.Country

class SetUpMarketAdapter : RecyclerView.Adapter<SetUpMarketAdapter.MarketViewHolder>() {

    /**
     * Receives true while at least one Country is checked, after every toggle.
     */
    var onItemSelectedChange: ((Boolean) -> Unit)? = null

    private val mListSetupMarket = mutableListOf<Country>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MarketViewHolder {
        return MarketViewHolder.create(parent)
    }

    override fun onBindViewHolder(holder: MarketViewHolder, position: Int) {
        holder.bind(mListSetupMarket[position])
        // Runs on every bind because rows are recycled; the else branch clears an icon left from a
        // previously checked row.
        setIconRightDrawable(mListSetupMarket[position].checked, holder.itemBinding)

        // adapterPosition is read at click time, so the toggle uses the row's current position
        // rather than one captured at bind.
        holder.itemView.setOnClickListener { updateItemChecked(holder.adapterPosition, holder.itemBinding) }
    }

    override fun getItemCount(): Int = mListSetupMarket.size

    fun setData(list: List<Country>) {
        mListSetupMarket.run {
            clear()
            addAll(list)
        }

        notifyItemRangeInserted(0, list.size)
    }

    private fun updateItemChecked(pos: Int, itemBinding: ItemSetupMarketBinding) {
        val item = mListSetupMarket[pos]

        item.checked = !item.checked

        notifyItemChanged(pos)

        setIconRightDrawable(item.checked, itemBinding)

        // Example: with two rows checked, unchecking one still sends true; unchecking the last
        // sends false.
        onItemSelectedChange?.invoke(mListSetupMarket.any { it.checked })
    }

    private fun setIconRightDrawable(isChecked: Boolean, itemBinding: ItemSetupMarketBinding) {
        if (isChecked) {
            itemBinding.tvNameCountry.setRightDrawable(R.drawable.layerlist_checked)
        } else {
            itemBinding.tvNameCountry.setCompoundDrawablesWithIntrinsicBounds(0,0,0,0)
        }
    }

    val selectedItem: String
        get() = mListSetupMarket.filter { it.checked }.map { it.code }.joinToString()

    class MarketViewHolder(val itemBinding: ItemSetupMarketBinding) : RecyclerView.ViewHolder(itemBinding.root) {

        companion object {

            fun create(parent: ViewGroup): MarketViewHolder {
                val binding = ItemSetupMarketBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                return MarketViewHolder(binding)
            }
        }

        fun bind(item: Country) {
            itemBinding.root.run {
                text = item.name
                isActivated = item.checked
            }
        }
    }
}
