/*
 * Shows one row per annualized return period, pairing each row's value with the compare entry for
 * the same period. setList replaces each list only when its argument is non-null, then rebinds
 * every row. The row count comes from the main list alone.
 */
package com.fenlaza.pmobile3.adapter

import android.annotation.SuppressLint
import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.fenlaza.pmobile3.databinding.ItemPerformanceAnnualizedFundsBinding
import com.fenlaza.pmobile3.model.responseapimodel.PerformanceReturn

class PerformanceAnnualizedAdapter : RecyclerView.Adapter<PerformanceAnnualizedAdapter.PerformanceAnnualizedHolder>() {

    private var mListPerformanceAnnualized = ArrayList<PerformanceReturn>()
    /**
     * Cleared and refilled in place rather than replaced. The period lookup takes the first match,
     * so with duplicate periods only the earliest entry is shown.
     */
    private val compareList = mutableListOf<PerformanceReturn>()

    inner class PerformanceAnnualizedHolder(var itemBinding: ItemPerformanceAnnualizedFundsBinding) :
        RecyclerView.ViewHolder(itemBinding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PerformanceAnnualizedHolder {
        return PerformanceAnnualizedHolder(
            ItemPerformanceAnnualizedFundsBinding.inflate(
                LayoutInflater.from(parent.context as Activity),
                parent,
                false
            )
        )
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: PerformanceAnnualizedHolder, position: Int) {
        val item = mListPerformanceAnnualized[position]
        val compareItem = compareList.find { it.period == item.period }
        holder.itemBinding.apply {
            tvPeriodNameFunds.text = item.period
            // Null or blank values such as "  " show as "-". A missing compare entry also shows as
            // "-".
            tvPeriodValueFunds.text = item.value?.takeIf { it.isNotBlank() } ?: "-"
            tvCompareValueFunds.text = compareItem?.value?.takeIf { it.isNotBlank() } ?: "-"
        }

    }


    override fun getItemCount(): Int {
        return mListPerformanceAnnualized.size
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setList(list: List<PerformanceReturn>?, listCompare: List<PerformanceReturn>?) {
        list?.let {
            // A copy, so later changes to the caller's list do not alter the rows. A null list
            // keeps the previous rows.
            mListPerformanceAnnualized = ArrayList(it)
        }
        listCompare?.let {
            compareList.clear()
            compareList.addAll(it)
        }
        // Every row is rebound, so a new row count and new compare data both show.
        notifyDataSetChanged()
    }
}
