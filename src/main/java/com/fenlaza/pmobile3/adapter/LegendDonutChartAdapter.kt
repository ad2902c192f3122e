/*
 * Shows donut-chart legend entries two per row, so the row count is half the legend count, rounded
 * up. setData replaces both lists and redraws. getItemCount fixes the row count, and
 * onBindViewHolder uses that count as the offset to find each row's right-hand entry. Legends and
 * colors are paired only by index.
 */
package com.fenlaza.pmobile3.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.fenlaza.pmobile3.databinding.ItemLegendDonutChartBinding

class LegendDonutChartAdapter : RecyclerView.Adapter<LegendDonutChartAdapter.ViewHolder>() {

    /**
     * Public and mutable, so edits made here are not seen until notifyDataSetChanged runs, which
     * setData does.
     */
    var listLegend = mutableListOf<String>()
    var listColor = mutableListOf<Int>()
    /**
     * Rewritten as a side effect on every getItemCount call, so it reflects the list size only
     * after the adapter has been asked for its count.
     */
    var isSizeOfListOddNumber: Boolean = false

    fun setData(legend: List<String>, color: List<Int>) {
        listLegend.clear()
        listLegend.addAll(legend)
        listColor.clear()
        listColor.addAll(color)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(ItemLegendDonutChartBinding.inflate(LayoutInflater.from(parent.context),
            parent,
            false))
    }

    // Each row shows two legends: one from the first half of the list and its counterpart from the second half
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val contentLeft = listLegend.getOrNull(position) ?: ""
        val colorIC1 = listColor.getOrNull(position) ?: 0
        // With 5 legends there are 3 rows, so row 0 pairs indices 0 and 3, and row 2 asks for
        // index 5, which is missing, so it gets an empty string and color 0, which is transparent.
        val contentRight = listLegend.getOrNull(itemCount + position) ?: ""
        val colorIC2 = listColor.getOrNull(position + (itemCount)) ?: 0
        holder.bind(contentLeft, colorIC1, contentRight, colorIC2)
    }

    override fun getItemCount(): Int {
        // Odd sizes round up, so the last left entry still gets a row. For example, 6 legends give
        // 3 rows and 7 give 4.
        return if (listLegend.size % 2 == 0) {
            isSizeOfListOddNumber = false
            listLegend.size / 2
        } else {
            isSizeOfListOddNumber = true
            (listLegend.size / 2) + 1
        }
    }

    class ViewHolder(private val mBinding: ItemLegendDonutChartBinding) :
        RecyclerView.ViewHolder(mBinding.root) {
        fun bind(legend1: String, color1: Int, legend2: String, color2: Int) {
            mBinding.tvContent1.text = legend1
            mBinding.icLegend1.setBackgroundColor(color1)
            mBinding.tvContent2.text = legend2
            mBinding.icLegend2.setBackgroundColor(color2)
        }
    }

}
