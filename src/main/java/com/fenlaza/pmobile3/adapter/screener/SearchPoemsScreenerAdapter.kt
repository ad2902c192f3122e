/*
 * Binds the same screener item layout as a RecyclerView list on top of NewLoadingAdapter, which
 * holds the items and takes the layout manager. Each bind reads the item at the given position
 * from getItemList(), sets the company name, a product badge and a symbol line, and attaches a
 * click that reports the item and position to onItemClick. The row count and the bound items both
 * come from the base list.
 */
package com.fenlaza.pmobile3.adapter.screener

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.fenlaza.pmobile3.constant.ProductFlag
import com.fenlaza.pmobile3.databinding.SearchFilteredScreenerItemBinding
import com.fenlaza.pmobile3.extensions.setBackGroundProductIcon
import com.fenlaza.pmobile3.extensions.setSymbolCounterSearchScreener
import com.fenlaza.pmobile3.extensions.loading.NewLoadingAdapter
import com.fenlaza.pmobile3.model.screener.FilteredItemModel

class SearchPoemsScreenerAdapter(layoutManager: RecyclerView.LayoutManager) : NewLoadingAdapter<FilteredItemModel>(layoutManager) {

    private var data = listOf<FilteredItemModel>()
    /**
     * Optional callback. Taps are ignored until it is assigned.
     */
    var onItemClick: ((FilteredItemModel, Int) -> Unit)? = null

    override fun getItemCount(): Int {
        return getItemList().size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is SearchFilteredScreenerHolder) {
            // The holder check guards only holders created by onCreateViewHolder. The cast then
            // treats each list entry as a FilteredItemModel.
            val item = getItemList()[position] as FilteredItemModel
            holder.binding.apply {

                root.setOnClickListener {
                    // The position is fixed at bind time rather than read when the tap happens.
                    onItemClick?.invoke(item, position)
                }
                tvNameCompany.text = item.nameDisplay
                // Only the three listed ProductFlag product names are mapped to icon text.
                // Anything else passes through as the label.
                tvProductIcon.text = when (item.productIcon) {
                    ProductFlag.CFD_DMA.nameID.product -> ProductFlag.CFD_DMA.nameID.icon
                    ProductFlag.RED_FX.nameID.product -> ProductFlag.RED_FX.nameID.icon
                    ProductFlag.MINI_FX.nameID.product -> ProductFlag.MINI_FX.nameID.icon
                    else -> item.productIcon
                }
                // orEmpty lets a missing product reach the background helper as "".
                cardCounterProduct.setBackGroundProductIcon(item.product.orEmpty())
                // Fall back to the code when no symbol is set
                var symbol = item.symbol
                if (symbol.isNullOrEmpty()) {
                    symbol = item.code
                }

                // This receives the symbol after the fallback, so an item with no symbol shows its
                // code here.
                tvSymbolDisplay.setSymbolCounterSearchScreener(item.product,item.counterID,symbol,item.exchangeDisplay,item.symbolDisplay)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return SearchFilteredScreenerHolder.create(parent)
    }

    private class SearchFilteredScreenerHolder(var binding: SearchFilteredScreenerItemBinding) : RecyclerView.ViewHolder(binding.root) {

        companion object {
            fun create(parent: ViewGroup): SearchFilteredScreenerHolder {
                // The row is inflated against the parent for layout params but not attached,
                // because RecyclerView attaches it itself.
                return SearchFilteredScreenerHolder(SearchFilteredScreenerItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))
            }
        }
    }
}
