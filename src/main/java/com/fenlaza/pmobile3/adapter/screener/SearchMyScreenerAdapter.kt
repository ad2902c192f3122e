/*
 * Shows screener search results as a RecyclerView list, using the item list and loading behaviour
 * of the NewLoadingAdapter base class built with the given layout manager. onCreateViewHolder
 * makes one holder per row from the inflated item binding. onBindViewHolder reads the item at that
 * position from getItemList() and fills the name, product badge and symbol text. It also routes a
 * row tap to onItemClick. getItemCount reads the same base list, so the row count and the bound
 * data come from one source.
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

class SearchMyScreenerAdapter(layoutManager: RecyclerView.LayoutManager) :
    NewLoadingAdapter<FilteredItemModel>(layoutManager) {

    private var data = listOf<FilteredItemModel>()
    /**
     * Set by the caller. While it is null, taps on a row do nothing.
     */
    var onItemClick: ((FilteredItemModel, Int) -> Unit)? = null

    override fun getItemCount(): Int {
        return getItemList().size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is SearchFilteredScreenerHolder) {
            val item = getItemList()[position] as FilteredItemModel
            holder.binding.apply {
                root.setOnClickListener {
                    // The position is captured when the row is bound, so the callback gets the
                    // index from the last bind.
                    onItemClick?.invoke(item, position)
                }
                tvNameCompany.text = item.nameDisplay
                // A productIcon equal to one of three ProductFlag product names is replaced by
                // that flag's icon text. Any other value is shown unchanged.
                tvProductIcon.text = when (item.productIcon) {
                    ProductFlag.CFD_DMA.nameID.product -> ProductFlag.CFD_DMA.nameID.icon
                    ProductFlag.RED_FX.nameID.product -> ProductFlag.RED_FX.nameID.icon
                    ProductFlag.MINI_FX.nameID.product -> ProductFlag.MINI_FX.nameID.icon
                    else -> item.productIcon
                }
                // A null product is passed to the background helper as an empty string.
                cardCounterProduct.setBackGroundProductIcon(item.product.orEmpty())
                // Fall back to the code when no symbol is set
                var symbol = item.symbol
                // isNullOrEmpty treats an empty string like null, so both "" and null fall back to
                // the code.
                if (symbol.isNullOrEmpty()) {
                    symbol = item.code
                }

                tvSymbolDisplay.setSymbolCounterSearchScreener(
                    item.product,
                    item.counterID,
                    symbol,
                    item.exchangeDisplay,
                    item.symbolDisplay
                )
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return SearchFilteredScreenerHolder.create(parent)
    }

    private class SearchFilteredScreenerHolder(var binding: SearchFilteredScreenerItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        companion object {
            /**
             * attachToParent is false because RecyclerView adds the row view to the parent itself.
             */
            fun create(parent: ViewGroup): SearchFilteredScreenerHolder {
                return SearchFilteredScreenerHolder(
                    SearchFilteredScreenerItemBinding.inflate(
                        LayoutInflater.from(
                            parent.context
                        ), parent, false
                    )
                )
            }
        }
    }
}
