/*
 * Shows FinancialSummaryItemModel entries as a column of table header cells. Each row's height
 * comes from its model. setListData replaces the whole contents and then refreshes every row. Row
 * 0 is styled as the lead row with stronger text and a thicker bottom line.
 */
package com.fenlaza.pmobile3.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.fenlaza.pmobile3.R
import com.fenlaza.pmobile3.databinding.ItemTableHeaderBinding
import com.fenlaza.pmobile3.model.responseapimodel.FinancialSummaryItemModel

class TableViewHeaderAdapter : RecyclerView.Adapter<TableViewHeaderAdapter.ViewHolder>() {
    companion object {
        const val INDEX_FIRST_ROW = 0
    }

    /**
     * Holds its own copy of the elements. Later changes to the list passed into setListData do not
     * reach the adapter.
     */
    private val data = ArrayList<FinancialSummaryItemModel>()

    fun setListData(newData: ArrayList<FinancialSummaryItemModel>) {
        data.clear()
        data.addAll(newData)
        notifyDataSetChanged()
    }

    class ViewHolder(val mBinding: ItemTableHeaderBinding) : RecyclerView.ViewHolder(mBinding.root) {
        /**
         * Row 0 gets colorRegular and a dp1 line, and every other row gets colorSubText and a
         * dp0_5 line. Both branches set the line height because holders are recycled between row 0
         * and the other rows.
         */
        fun bind(data: FinancialSummaryItemModel, pos: Int) {
            val color =
                if (pos == INDEX_FIRST_ROW) ContextCompat.getColor(mBinding.root.context, R.color.colorRegular)
                else ContextCompat.getColor(mBinding.root.context, R.color.colorSubText)
            // Written straight into the existing layout params, so it takes effect on the next
            // layout pass of the recycled view.
            mBinding.layoutHeader.layoutParams.height = data.height
            mBinding.tvContent.text = data.description
            mBinding.tvContent.setTextColor(color)
            if (pos == INDEX_FIRST_ROW) {
                mBinding.bottomLine.layoutParams.height =
                    mBinding.root.resources.getDimensionPixelOffset(R.dimen.dp1)
            } else {
                mBinding.bottomLine.layoutParams.height =
                    mBinding.root.resources.getDimensionPixelOffset(R.dimen.dp0_5)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            ItemTableHeaderBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(data[position], position)
    }

    override fun getItemCount() = data.size
}
