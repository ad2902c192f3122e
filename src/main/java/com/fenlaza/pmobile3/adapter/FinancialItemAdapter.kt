/*
 * Renders a financial summary table in which each row shows a description title followed by one
 * value cell per string in the item's values, inflated at bind time. Row 0 is styled as a header
 * with the medium font and colorRegular values. Later rows use the configurable content font and
 * gray values. Callers set the font and cell width, then call setList, which redraws everything.
 * The setters do not notify, so changes made afterwards reach only rows bound later.
 */
package com.fenlaza.pmobile3.adapter

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import com.fenlaza.pmobile3.R
import com.fenlaza.pmobile3.databinding.ItemFinancialDateBinding
import com.fenlaza.pmobile3.databinding.ItemFinancialSummaryTableBinding
import com.fenlaza.pmobile3.model.responseapimodel.FinancialSummaryItemModel

class FinancialItemAdapter: RecyclerView.Adapter<FinancialItemAdapter.FinancialTableItemViewHolder>() {
    private var mListFinancialItem:List<FinancialSummaryItemModel> = emptyList()
    /**
     * Width in pixels forced onto every value cell; null keeps the width from the cell's inflated
     * layout.
     */
    private var widthChild: Int? = null

    private var typeFaceContent: Int = R.font.d_din_pro_regular

    companion object{
        private const val INDEX_FIRST = 0
    }

    fun setTypeFaceContent(font: Int) {
        typeFaceContent = font
    }

    fun setWidthOfChildItem(width:Int){
        widthChild = width
    }

    /**
     * A null list keeps the current data but still triggers a full redraw.
     */
    fun setList(list:List<FinancialSummaryItemModel>?){
        list?.let {
            mListFinancialItem = it
        }
        notifyDataSetChanged()
    }

    fun getListFinancial() = mListFinancialItem

    inner class FinancialTableItemViewHolder(var itemBinding: ItemFinancialSummaryTableBinding):RecyclerView.ViewHolder(itemBinding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FinancialTableItemViewHolder {
        /**
         * The parent's context is cast to Activity, so the adapter must be hosted in one or
         * inflation throws.
         */
        val binding = ItemFinancialSummaryTableBinding.inflate(LayoutInflater.from(parent.context as Activity), parent, false)
        return FinancialTableItemViewHolder(binding)
    }

    override fun onBindViewHolder(holder: FinancialTableItemViewHolder, position: Int) {
        val financialItem = mListFinancialItem[position]
        holder.itemBinding.apply {
            // Recycled holders still hold the previous row's value cells, so they are cleared
            // first to avoid duplicates.
            layoutFinancialValue.removeAllViews()
            // This one typeface is used for the title and for every value cell in the row, e.g.
            // the medium font for every cell of row 0.
            val typeFaceTitle = ResourcesCompat.getFont(root.context, if (position == INDEX_FIRST) R.font.d_din_pro_medium else typeFaceContent)
            tvFinancialTitle.apply {
                text = financialItem.description
                setTextColor(ContextCompat.getColor(context, R.color.colorSubText))
                typeface = typeFaceTitle
            }
            // A null or empty values list leaves the row with only its title.
            financialItem.values?.let { values->
                values.forEach {fValue->
                    val childView = ItemFinancialDateBinding.inflate(LayoutInflater.from(root.context as Activity), layoutFinancialValue, false)

                    // Overrides the inflated layout params, so with widthChild = 300 every cell is
                    // 300 px wide whatever its text length.
                    this@FinancialItemAdapter.widthChild?.let {
                        childView.tvFinancialDate.layoutParams.width = it
                    }

                    childView.tvFinancialDate.apply {
                        text = fValue
                        if (position == INDEX_FIRST) setTextColor(ContextCompat.getColor(context, R.color.colorRegular)) else setTextColor(ContextCompat.getColor(context, R.color.gray999999))
                        typeface = typeFaceTitle
                    }
                    layoutFinancialValue.addView(childView.root)
                }
            }
        }
    }

    override fun getItemCount(): Int {
        return mListFinancialItem.size
    }
}
