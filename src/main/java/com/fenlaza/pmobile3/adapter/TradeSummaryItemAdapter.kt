/*
 * Lays out a table of text rows. setList copies the rows and redraws the whole list. Each bind
 * rebuilds the row's cells as new TextViews in its container, so the number of columns follows the
 * length of that row's own list.
 */
package com.fenlaza.pmobile3.adapter

import android.annotation.SuppressLint
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.fenlaza.pmobile3.R
import com.fenlaza.pmobile3.databinding.LayoutPriceDataCounterDetailBinding

/**
 * The trade summary table of a counter: one row per price level (the PMP trade summary split into
 * cells: price, volumes...), each cell an equal-width column.
 */
class TradeSummaryItemAdapter : RecyclerView.Adapter<TradeSummaryItemAdapter.TradeSummaryHolder>() {
    private val mListRows = arrayListOf<List<String>>()

    @SuppressLint("NotifyDataSetChanged")
    fun setList(list: List<List<String>>) {
        mListRows.clear()
        mListRows.addAll(list)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = TradeSummaryHolder(
        LayoutPriceDataCounterDetailBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    )

    override fun onBindViewHolder(holder: TradeSummaryHolder, position: Int) {
        holder.binding.llContainerTradeSummary.apply {
            // A recycled holder still holds the cells of the row it showed before; without this
            // they would pile up beside the new ones.
            removeAllViews()
            // Each cell gets width 0 and weight 1, so the row's width is split evenly: three cells
            // take a third each, and an empty row shows nothing.
            mListRows[position].forEachIndexed { index, cell ->
                addView(TextView(context).apply {
                    text = cell
                    // The first column is left aligned, the figures right aligned.
                    gravity = if (index == 0) Gravity.START or Gravity.CENTER_VERTICAL
                    else Gravity.END or Gravity.CENTER_VERTICAL
                    // TextViews built in code start with the context's default text colour, so the
                    // table colour is set on each one.
                    setTextColor(ContextCompat.getColor(context, R.color.colorRegular))
                }, LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f))
            }
        }
    }

    override fun getItemCount() = mListRows.size

    class TradeSummaryHolder(val binding: LayoutPriceDataCounterDetailBinding) :
        RecyclerView.ViewHolder(binding.root)
}
