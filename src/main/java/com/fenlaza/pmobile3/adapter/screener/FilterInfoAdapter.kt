/*
 * Shows at most three filter groups in a RecyclerView, each row giving the filter's name and a
 * text summary of its chosen values. setData replaces the whole list and redraws every row.
 * getItemCount caps the row count, so onBindViewHolder only reads the first entries of the list.
 * Each holder builds its summary text according to the group's display type.
 */
package com.fenlaza.pmobile3.adapter.screener

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.fenlaza.pmobile3.constant.ScreenerDisplayType
import com.fenlaza.pmobile3.databinding.ItemScreenerFilterInfoBinding
import com.fenlaza.pmobile3.model.screener.FilterGroupModel

class FilterInfoAdapter : RecyclerView.Adapter<FilterInfoAdapter.FilterInfoViewHolder>() {
    /**
     * Row cap used by getItemCount; with five groups only the first three are shown.
     */
    private val MAX_ITEM_SHOW = 3
    private var dataList: List<FilterGroupModel> = emptyList()

    @SuppressLint("NotifyDataSetChanged")
    fun setData(list: List<FilterGroupModel>) {
        dataList = list
        // The list is replaced wholesale with no diffing, so every visible row is rebound.
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FilterInfoViewHolder {
        return FilterInfoViewHolder(
            ItemScreenerFilterInfoBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: FilterInfoViewHolder, position: Int) {
        // position is always below getItemCount, so only indexes 0 to 2 are read and they exist in
        // the list.
        holder.bindData(dataList[position])
    }

    override fun getItemCount(): Int {
        // Takes the smaller of the size and the cap: an empty list gives 0 rows, two groups give 2
        // rows and seven groups give 3 rows.
        return if (dataList.size <= MAX_ITEM_SHOW) {
            dataList.size
        } else {
            MAX_ITEM_SHOW
        }
    }

    class FilterInfoViewHolder(val mBinding: ItemScreenerFilterInfoBinding) :
        RecyclerView.ViewHolder(mBinding.root) {
        fun bindData(data: FilterGroupModel) {
            with(mBinding) {
                tvScreenerFilterInfoName.text = data.filterName
                setTextFilterInfo(data)
            }
        }

        private fun setTextFilterInfo(data: FilterGroupModel) {
            // The unit is appended after each value only in the range case.
            val filterUnit = data.filterUnit
            with(mBinding) {
                // Holders are recycled, so the text is cleared first. Without this, an unmatched
                // display type or too few values would leave the previous row's summary showing.
                tvScreenerFilterInfoDetailNumber.text = ""
                when (data.displayType) {
                    ScreenerDisplayType.RANGE_TYPE.type -> {
                        // At least two values are needed; index 1 is shown first as the minimum
                        // and index 0 second as the maximum, e.g. ">5% & <10%". With fewer values
                        // the text stays empty.
                        if ((data.filterValueInfos?.size ?: 0) >= 2) {
                            val range_type_min = data.filterValueInfos?.get(1)
                            val range_type_max = data.filterValueInfos?.get(0)
                            tvScreenerFilterInfoDetailNumber.text =
                                "${range_type_min?.operatorDisplay}${range_type_min?.filterValueMobiles}$filterUnit & ${range_type_max?.operatorDisplay}${range_type_max?.filterValueMobiles}$filterUnit"
                        }
                    }

                    // Joins the values of the first entry with the default ", " separator, so
                    // ["A","B"] becomes "A, B".
                    ScreenerDisplayType.MULTI_TYPE.type -> {
                        if ((data.filterValueInfos?.size ?: 0) > 0) {
                            val list = data.filterValueInfos?.get(0)
                            tvScreenerFilterInfoDetailNumber.text =
                                (list?.filterValueMobiles as List<*>).joinToString()
                        }
                    }

                    // Formats the same way as the multi case, reading only the first entry. When
                    // there are no entries the text stays empty.
                    ScreenerDisplayType.SINGLE_TYPE.type -> {
                        if ((data.filterValueInfos?.size ?: 0) > 0) {
                            val list = data.filterValueInfos?.get(0)
                            tvScreenerFilterInfoDetailNumber.text = (list?.filterValueMobiles as List<String>).joinToString()
                        }
                    }
                }
            }
        }
    }
}
