package com.fenlaza.pmobile3.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import com.fenlaza.pmobile3.R
import com.fenlaza.pmobile3.databinding.ItemNameFinancialBinding
import com.fenlaza.pmobile3.model.responseapimodel.FinancialSummaryItemModel

/**
 * The fixed name column beside a scrolling financial table: one description per row, each row as
 * tall as the table row it names (the item's measured height), the first row in the header font.
 */
class NameFinancialAdapter : RecyclerView.Adapter<NameFinancialAdapter.NameFinancialViewHolder>() {
    private var mListName: List<FinancialSummaryItemModel> = emptyList()
    private var typeFaceContent: Int = R.font.d_din_pro_regular
    private var typeInfo: Int? = null

    fun setTypeFaceContent(font: Int) {
        typeFaceContent = font
    }

    /** typeInfo is the financials section (FinancialsInfoItem index) the rows belong to. */
    @SuppressLint("NotifyDataSetChanged")
    fun setListNameFinancial(list: ArrayList<FinancialSummaryItemModel>, typeInfo: Int? = null) {
        mListName = list
        this.typeInfo = typeInfo
        notifyDataSetChanged()
    }

    inner class NameFinancialViewHolder(val itemBinding: ItemNameFinancialBinding) :
        RecyclerView.ViewHolder(itemBinding.root) {
        val defaultHeight = itemBinding.llContentName.layoutParams.height
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = NameFinancialViewHolder(
        ItemNameFinancialBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    )

    override fun onBindViewHolder(holder: NameFinancialViewHolder, position: Int) {
        val item = mListName[position]
        holder.itemBinding.apply {
            tvContent.text = item.description
            tvContent.typeface = ResourcesCompat.getFont(
                root.context, if (position == 0) R.font.d_din_pro_medium else typeFaceContent
            )
            // Rows take the measured height of the matching table row; before the table is laid
            // out the height from the layout stays.
            val layoutParams = llContentName.layoutParams
            layoutParams.height = if (item.height > 0) item.height else holder.defaultHeight
            llContentName.layoutParams = layoutParams
        }
    }

    override fun getItemCount() = mListName.size
}
