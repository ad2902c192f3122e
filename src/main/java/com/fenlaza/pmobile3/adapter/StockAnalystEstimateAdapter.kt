/*
 * Each bar is scaled against the largest currentWeek count in the whole list, and that maximum is
 * recomputed on every bind. setList replaces the data and redraws everything, so every bar picks
 * up a new maximum together.
 */
package com.fenlaza.pmobile3.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.fenlaza.pmobile3.databinding.ItemProgressAnalystEstimateBinding
import com.fenlaza.pmobile3.model.responseapimodel.Recommendation

/**
 * The analysts' recommendations of a stock (buy, hold, sell...): each with a bar whose length is
 * its count this week against the largest count.
 */
class StockAnalystEstimateAdapter :
    RecyclerView.Adapter<StockAnalystEstimateAdapter.AnalystEstimateViewHolder>() {
    private val mListData = arrayListOf<Recommendation>()

    @SuppressLint("NotifyDataSetChanged")
    fun setList(list: ArrayList<Recommendation>) {
        mListData.clear()
        mListData.addAll(list)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = AnalystEstimateViewHolder(
        ItemProgressAnalystEstimateBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    )

    override fun onBindViewHolder(holder: AnalystEstimateViewHolder, position: Int) {
        val item = mListData[position]
        // Counts that don't parse as integers count as 0, and an empty list gives 0.
        val max = mListData.maxOfOrNull { it.currentWeek.toIntOrNull() ?: 0 } ?: 0
        holder.binding.apply {
            tvProgressEstimateName.text = item.description
            // The floor of 1 keeps the bar's maximum valid when all counts are 0. For example,
            // counts 4, 10 and 0 give a maximum of 10, so the first bar fills 4 of 10 and the last
            // is empty.
            progressLineEstimate.max = if (max > 0) max else 1
            progressLineEstimate.progress = item.currentWeek.toIntOrNull() ?: 0
        }
    }

    override fun getItemCount() = mListData.size

    class AnalystEstimateViewHolder(val binding: ItemProgressAnalystEstimateBinding) :
        RecyclerView.ViewHolder(binding.root)
}
