package com.fenlaza.pmobile3.adapter.usso

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.fenlaza.pmobile3.databinding.ItemOptionsCenterCounterOptionBinding
import com.fenlaza.pmobile3.model.usso.model.OptionChainModel
import java.util.Locale
import kotlin.math.abs

/**
 * The strike price column of an option chain, in ascending strike order, between the call and put
 * columns. Pages loaded above or below are merged in order.
 */
class CounterOptionStrikeAdapter : RecyclerView.Adapter<CounterOptionStrikeAdapter.StrikeViewHolder>() {

    var list: List<OptionChainModel> = emptyList()
        @SuppressLint("NotifyDataSetChanged")
        @JvmName("replaceList")
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    fun setList(data: List<OptionChainModel>) {
        list = data
    }

    /** Adds a page of strikes (above or below the shown ones) and keeps the column sorted. */
    fun addMoreList(data: List<OptionChainModel>) {
        list = (list + data).sortedBy { it.strikePrice }
    }

    /** The index of the strike nearest to the price (the first on a tie); 0 for an empty list. */
    fun findClosestIndex(data: List<OptionChainModel>, price: Double): Int {
        if (data.isEmpty()) return 0
        return data.indices.minByOrNull { abs(data[it].strikePrice - price) } ?: 0
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = StrikeViewHolder(
        ItemOptionsCenterCounterOptionBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    )

    override fun onBindViewHolder(holder: StrikeViewHolder, position: Int) {
        holder.binding.tvStrikeValue.text = String.format(Locale.US, "%.2f", list[position].strikePrice)
    }

    override fun getItemCount() = list.size

    class StrikeViewHolder(val binding: ItemOptionsCenterCounterOptionBinding) :
        RecyclerView.ViewHolder(binding.root)
}
