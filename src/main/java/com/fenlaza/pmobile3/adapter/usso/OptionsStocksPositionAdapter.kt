/*
 * Shows stock positions as RecyclerView rows, each with a name, an optional symbol badge, a
 * market:code label, a price and a quantity. setList replaces the backing list and refreshes every
 * row. Each holder keeps a copy of the label's starting margins, so onBindViewHolder can zero them
 * for rows without a symbol and restore them for rows with one.
 */
package com.fenlaza.pmobile3.adapter.usso

import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.fenlaza.pmobile3.constant.ProductFlag
import com.fenlaza.pmobile3.databinding.ItemOptionsStocksPositionBinding
import com.fenlaza.pmobile3.model.usso.model.StockPositionModel
import com.fenlaza.pmobile3.utils.USSOUtils
import com.fenlaza.pmobile3.utils.formatByPattern

class OptionsStocksPositionAdapter :
    RecyclerView.Adapter<OptionsStocksPositionAdapter.OptionsStocksPositionViewHolder>() {

    /**
     * Filled only through setList; onBindViewHolder and getItemCount read it by position.
     */
    private val listOptionsStocksPosition = arrayListOf<StockPositionModel>()

    inner class OptionsStocksPositionViewHolder(var itemBinding: ItemOptionsStocksPositionBinding) :
        RecyclerView.ViewHolder(itemBinding.root) {
        // A copy is needed because zeroing the margins changes the view's own layoutParams object,
        // so the inflated values would otherwise be lost. This is null if the params are not
        // margin params.
        val contract3Margins = (itemBinding.tvContract3.layoutParams as? ViewGroup.MarginLayoutParams)
            ?.let { ViewGroup.MarginLayoutParams(it) }
    }

    /**
     * Does nothing when the view's params are not margin params or nothing was saved; assigning
     * layoutParams back makes the view lay out again.
     */
    private fun restoreMargins(view: View, saved: ViewGroup.MarginLayoutParams?) {
        val lp = view.layoutParams as? ViewGroup.MarginLayoutParams ?: return
        if (saved == null) return
        lp.setMargins(saved.leftMargin, saved.topMargin, saved.rightMargin, saved.bottomMargin)
        lp.marginStart = saved.marginStart
        lp.marginEnd = saved.marginEnd
        view.layoutParams = lp
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): OptionsStocksPositionViewHolder {
        val v = ItemOptionsStocksPositionBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return OptionsStocksPositionViewHolder(v)
    }

    override fun onBindViewHolder(holder: OptionsStocksPositionViewHolder, position: Int) {
        val model = listOptionsStocksPosition[position]
        holder.itemBinding.apply {
            tvContract1.text = model.stockName
            // Holders are reused, so both branches must set the badge visibility and the label
            // margins; otherwise a recycled row keeps the previous row's state.
            if (model.symbol.isBlank()) {
                tvContract2.visibility = View.GONE
                USSOUtils.setMargin(tvContract3, 0, 0, 0, 0)
            } else {
                tvContract2.visibility = View.VISIBLE
                restoreMargins(tvContract3, holder.contract3Margins)
                tvContract2.text = model.symbol
                tvContract2.backgroundTintList = ColorStateList.valueOf(
                    ContextCompat.getColor(
                        root.context,
                        ProductFlag.getColorIcon(model.symbol)
                    )
                )
            }
            // For example, market "X" and code "1" give "X:1".
            tvContract3.text = "${model.stockMarket}:${model.stockCode}"
            tvStockPrice.text = formatByPattern(model.mprice, "#,###.##")
            tvUncoveredQty.text = formatByPattern(model.qty, "#,###")
        }
    }

    /**
     * Copies the entries into the adapter's own list, so later changes to the caller's list are
     * not shown until the next call.
     */
    fun setList(data: List<StockPositionModel>) {
        listOptionsStocksPosition.clear()
        listOptionsStocksPosition.addAll(data)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return listOptionsStocksPosition.size
    }


}
