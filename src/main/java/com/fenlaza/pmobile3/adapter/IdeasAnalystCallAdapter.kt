/*
 * Shows each Company in a list as an analyst-call row with the report title, analyst, company name
 * and code, a rating label with a coloured badge, and a coloured target price. setData supplies
 * the rows, setIsDetail switches between the compact and detail layouts, and
 * setCallbackAnalystDetail receives row taps. onBindViewHolder reads the list and the detail flag
 * on every bind, then calls setColorStatus last, so both setters redraw every row.
 */
package com.fenlaza.pmobile3.adapter

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.fenlaza.pmobile3.R
import com.fenlaza.pmobile3.constant.TypeTargetValueTabIdeal
import com.fenlaza.pmobile3.databinding.ItemTechnicalAnalysisBinding
import com.fenlaza.pmobile3.extensions.convertStringToDouble
import com.fenlaza.pmobile3.extensions.setTextColorBackgroundBuySell
import com.fenlaza.pmobile3.extensions.setTextColorValueTargetIdeal
import com.fenlaza.pmobile3.extensions.setTextDescription
import com.fenlaza.pmobile3.extensions.upToCaseFirstCharacter
import com.fenlaza.pmobile3.model.Company
import com.fenlaza.pmobile3.utils.decimalForceTwoDigits

class IdeasAnalystCallAdapter :
    RecyclerView.Adapter<IdeasAnalystCallAdapter.IdeasAnalystCallViewHolder>() {

    /**
     * Replaced as a whole by setData. getItemCount and onBindViewHolder index into it.
     */
    private var mListTechnicalAnalyses: List<Company> = mutableListOf()
    /**
     * Null until setCallbackAnalystDetail is called, so taps before then do nothing.
     */
    private var mCallBackAnalystDetail: ((id: Int, name: String?) -> Unit)? = null
    /**
     * Read on every bind. It decides the visibility of the content and arrow, the padding and the
     * transparent background.
     */
    private var mIsDetailAnalystCall: Boolean = false

    fun setCallbackAnalystDetail(callback: (id: Int, name: String?) -> Unit) {
        mCallBackAnalystDetail = callback
    }

    fun setIsDetail(isDetail: Boolean) {
        mIsDetailAnalystCall = isDetail
        notifyDataSetChanged()
    }

    fun setData(listTechnicalAnalyses: List<Company>) {
        this.mListTechnicalAnalyses = listTechnicalAnalyses
        notifyDataSetChanged()
    }

    /**
     * Colours the badge from the rating and colours the target price using both the price and the
     * rating.
     */
    fun setColorStatus(
        itemBinding: ItemTechnicalAnalysisBinding,
        itemData: Company
    ) {
        itemBinding.containerAnalystCall.apply {
            // A missing rating gets the neutral badge, as it gets the neutral label, so a recycled
            // row does not keep the previous item's badge colour.
            itemData.PSRRating.orEmpty().apply {
                tvBuySellStatus.setTextColorBackgroundBuySell(this)
            }

            // A null or empty price is passed on unchanged. Any other value is parsed first, e.g.
            // "12.5" becomes 12.5, and then formatted by decimalForceTwoDigits.
            tvValueTarget.setTextColorValueTargetIdeal(
                if (itemData.PSRTargetPrice.isNullOrEmpty()) itemData.PSRTargetPrice else decimalForceTwoDigits(
                    convertStringToDouble(itemData.PSRTargetPrice)
                ), itemData.PSRRating
            )
        }
    }

    companion object {

        @JvmStatic
        fun newInstance() = IdeasAnalystCallAdapter()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): IdeasAnalystCallViewHolder {
        val itemTechnicalAnalysisBinding: ItemTechnicalAnalysisBinding =
            ItemTechnicalAnalysisBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        return IdeasAnalystCallViewHolder(itemTechnicalAnalysisBinding)
    }

    override fun onBindViewHolder(holder: IdeasAnalystCallViewHolder, position: Int) {
        val item = mListTechnicalAnalyses[position]

        holder.itemTechnicalAnalysisBinding.apply {
            if (!mIsDetailAnalystCall) {
                root.setBackgroundColor(Color.TRANSPARENT)
            }
            // The resource dimension is converted to pixels and truncated by toInt before it is
            // used as padding.
            val padding = root.resources.getDimension(R.dimen.dp16).toInt()
            tvTitleTechnicalAnalysis.text = item.ReportTitle

            // The analyst name fills the placeholder in the analystLabel format string.
            tvPeopleAnalyst.text = root.context.getString(R.string.analystLabel, item.Analyst)

            containerAnalystCall.apply {
                tvAnalystCardName.setTextDescription(item.CompanyName)
                tvAnalystCardMarket.text = item.CompanyCode
                // The rating is first turned into a string resource by statusPRARating, and that
                // text then goes through upToCaseFirstCharacter.
                tvBuySellStatus.upToCaseFirstCharacter(
                    containerAnalystCall.root.context.getString(
                        statusPRARating(
                            item.PSRRating
                        )
                    )
                )
            }

            iclAnalystCallContent.visibility = if (mIsDetailAnalystCall) View.VISIBLE else View.GONE
            if (mIsDetailAnalystCall) {
                root.setPadding(
                    padding, padding, padding, padding
                )
            }
            ivRightArrow.visibility = if (mIsDetailAnalystCall) View.VISIBLE else View.GONE

            // The listener is set again on each bind, so a recycled row reports the item it now
            // shows. Items with a null ID ignore taps, and a null counterProductType is sent as an
            // empty string.
            root.setOnClickListener {
                item.ID?.let { id ->
                    mCallBackAnalystDetail?.invoke(id, item.counterProductType.orEmpty())
                }
            }
            setColorStatus(this, item)
        }
    }

    /**
     * Only the four listed rating types get their own labels. Any other value gets neutralLabel.
     */
    private fun statusPRARating(string: String?): Int =
        when (string) {
            TypeTargetValueTabIdeal.BUY_LABEL.type -> R.string.buyLabel
            TypeTargetValueTabIdeal.ACCUMULATE_LABEL.type -> R.string.accumulateLabel
            TypeTargetValueTabIdeal.SELL_LABEL.type -> R.string.sellLabel
            TypeTargetValueTabIdeal.REDUCE_LABEL.type -> R.string.reduceLabel
            else -> R.string.neutralLabel
        }

    override fun getItemCount(): Int = mListTechnicalAnalyses.size

    /**
     * Keeps the binding so onBindViewHolder can reach the row's views directly.
     */
    inner class IdeasAnalystCallViewHolder(var itemTechnicalAnalysisBinding: ItemTechnicalAnalysisBinding) :
        RecyclerView.ViewHolder(itemTechnicalAnalysisBinding.root)
}
