/*
 * Shows a list of thematic portfolio companies in a RecyclerView, with one row per
 * ThematicPortfoliosModel. setList copies the given list and redraws every row. onCreateViewHolder
 * inflates the row binding, and onBindViewHolder hands the model at that position to the holder's
 * bindData, which fills the row's text views.
 */
package com.fenlaza.pmobile3.adapter

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.fenlaza.pmobile3.databinding.ItemDetailThematicPortfolioBinding
import com.fenlaza.pmobile3.extensions.setColorText
import com.fenlaza.pmobile3.model.responseapimodel.tabIdeas.ThematicPortfoliosModel
import com.fenlaza.pmobile3.utils.format
import java.util.Locale

class DetailThematicPortfolioAdapter :
    RecyclerView.Adapter<DetailThematicPortfolioAdapter.DetailThematicPortfolioViewHolder>() {

    private var mListDetail: List<ThematicPortfoliosModel> = mutableListOf()

    fun setList(list: List<ThematicPortfoliosModel>) {
        // Copying into a new ArrayList means later changes to the caller's list do not reach the
        // adapter until setList is called again.
        mListDetail = ArrayList(list)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): DetailThematicPortfolioViewHolder {
        val itemView = ItemDetailThematicPortfolioBinding.inflate(
            LayoutInflater.from(parent.context as Activity),
            parent, false
        )
        return DetailThematicPortfolioViewHolder(itemView)
    }

    override fun onBindViewHolder(holder: DetailThematicPortfolioViewHolder, position: Int) {
        holder.bindData(mListDetail[position])
    }

    override fun getItemCount(): Int = mListDetail.size

    inner class DetailThematicPortfolioViewHolder(val itemBinding: ItemDetailThematicPortfolioBinding) :
        RecyclerView.ViewHolder(itemBinding.root) {

        fun bindData(model: ThematicPortfoliosModel) {
            itemBinding.apply {
                tvNameCompany.text = model.companyName
                tvSymbolCompany.text = model.companyCode
                tvMarketCap.text = model.marketCap?.format("#,###.##", Locale.JAPAN)
                val percentReturn = model.peRatioTTM?.format("#,###.##", Locale.JAPAN)
                // A formatted value of exactly "0.00" is shown as a dash. setColorText on the next
                // line receives the formatted string, not the dash, and it may be null when
                // peRatioTTM is null.
                tvPercentReturn.text = if (percentReturn == "0.00") "-" else percentReturn
                tvPercentReturn.setColorText(percentReturn)
            }
        }
    }
}
