/*
 * Shows bonds as rows in a RecyclerView, filling each row from a MarketBondsItemModel. The caller
 * sets the two click callbacks and then calls setList. setList copies the items, stores the
 * new-bonds flag and redraws every row. onBindViewHolder reads that one flag for each row to pick
 * which columns are visible and whether the second column shows price guidance or coupon rate.
 * Missing values are shown as "-".
 */
package com.fenlaza.pmobile3.adapter

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView

import com.fenlaza.pmobile3.R
import com.fenlaza.pmobile3.constant.FieldDecimal
import com.fenlaza.pmobile3.constant.ModuleDecimal
import com.fenlaza.pmobile3.databinding.ItemBondsColumnDataBinding
import com.fenlaza.pmobile3.extensions.formatDecimalBO
import com.fenlaza.pmobile3.extensions.isNotNullOrEmpty
import com.fenlaza.pmobile3.model.MarketBondsItemModel
import com.fenlaza.pmobile3.utils.convertToDate

class BondsColumnAdapter :
    RecyclerView.Adapter<BondsColumnAdapter.BondsColumnViewHolder>() {
    /**
     * Called with the tapped item and true when a whole row is tapped; while null, row taps do
     * nothing.
     */
    private var mOnItemClickListener: ((MarketBondsItemModel, Boolean) -> Unit)? = null
    /**
     * The adapter's own copy, refilled by setList, so later changes to the caller's list do not
     * appear until setList runs again.
     */
    private val mListItemLand = arrayListOf<MarketBondsItemModel>()
    /**
     * Receives the related-article URL as a string when the article text of a row is tapped.
     */
    private var mOnItemClickURL: ((String) -> Unit)? = null
    /**
     * Shared by all rows and changed only in setList.
     */
    private var mIsNewBonds = false


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BondsColumnViewHolder {
        // The parent's context must be an Activity, or this cast throws.
        val context = parent.context as Activity
        val itemBinding =
            ItemBondsColumnDataBinding.inflate(LayoutInflater.from(context), parent, false)
        return BondsColumnViewHolder(itemBinding)
    }

    fun setCallback(callBack: (MarketBondsItemModel, Boolean) -> Unit) {
        mOnItemClickListener = callBack
    }

    fun setClickURLCallback(callBack: (String) -> Unit) {
        mOnItemClickURL = callBack
    }

    /**
     * A null isNewBonds counts as false. notifyDataSetChanged rebinds every row, which is needed
     * because the flag changes the layout of all rows, not only the changed ones.
     */
    fun setList(list: List<MarketBondsItemModel>, isNewBonds: Boolean? = false) {
        mListItemLand.clear()
        mListItemLand.addAll(list)
        mIsNewBonds = isNewBonds == true
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = mListItemLand.size

    override fun onBindViewHolder(holder: BondsColumnViewHolder, position: Int) {
        val item = mListItemLand[position]
        holder.itemBinding.apply {
            tvCurrency.text = item.currency
            tvCouponRate.text = setValue2ndColumn(item)
            // An empty or null maturity date shows the perpLabelFull string instead of a date;
            // other values are reformatted from the first pattern to the second.
            tvMaturityDate.text = if (item.maturityDate.isNotNullOrEmpty()) item.maturityDate?.convertToDate(
                "yyyy-MM-dd'T'HH:mm:ss",
                "MMM dd yyyy"
            ) else root.resources.getString(
                R.string.perpLabelFull
            )
            // An empty or null call date shows "-".
            tvCallDate.text = if (item.callDate.isNotNullOrEmpty()) item.callDate?.convertToDate(
                "yyyy-MM-dd'T'HH:mm:ss",
                "MMM dd yyyy"
            ) else "-"
            // Each visibility is set on both branches because row views are recycled. Without
            // this, a row bound under one flag value would keep the wrong columns after a list
            // with the other value.
            tvRelatedArticles.isVisible = mIsNewBonds
            tvBidYield.isVisible = !mIsNewBonds
            tvOfferYield.isVisible = !mIsNewBonds
            tvRanking.isVisible = !mIsNewBonds
            tvCouponSchedule.isVisible = !mIsNewBonds
            // The title and highlight colour are used only when a URL exists; otherwise the row
            // shows "-" in the regular colour. The click listener below is attached in both cases.
            val hasUrl = item.relatedArticleUrl.isNotNullOrEmpty()
            tvRelatedArticles.text = if (hasUrl) item.relatedArticleTitle else "-"
            tvRelatedArticles.setTextColor(
                ContextCompat.getColor(
                    tvRelatedArticles.context,
                    if (hasUrl) R.color.colorHighLight else R.color.colorRegular
                )
            )
            tvRelatedArticles.setOnClickListener {
                mOnItemClickURL?.invoke(item.relatedArticleUrl.toString())
            }

            // Bid and offer yields use the PRICE decimal setting and fall back to "-" when empty.
            tvBidYield.text =
                if (item.bidYield.isNotNullOrEmpty()) item.bidYield.formatDecimalBO(
                    ModuleDecimal.TOP_MOVER,
                    fieldDecimal = FieldDecimal.PRICE
                ) else "-"
            tvOfferYield.text =
                if (item.offerYield.isNotNullOrEmpty()) item.offerYield.formatDecimalBO(
                    ModuleDecimal.TOP_MOVER,
                    fieldDecimal = FieldDecimal.PRICE
                ) else "-"
            tvRanking.text = if (item.ranking.isNotNullOrEmpty()) item.ranking else "-"
            tvCouponSchedule.text =
                if (item.couponSchedule.isNotNullOrEmpty()) item.couponSchedule else "-"
            root.setOnClickListener {
                mOnItemClickListener?.invoke(item, true)
            }
        }
    }

    /**
     * Both strings are built, and mIsNewBonds picks one. For example, when the flag is false and
     * the coupon rate is present, the formatted rate gets "%" appended. An empty coupon rate gives
     * "-" with no "%".
     */
    private fun setValue2ndColumn(data: MarketBondsItemModel): String? {
        val priceGuidance =
            if (data.priceGuidance.isNotNullOrEmpty()) data.priceGuidance.formatDecimalBO(
                ModuleDecimal.TOP_MOVER,
                fieldDecimal = FieldDecimal.PRICE
            ) else "-"
        val couponRate =
            if (data.couponRate.isNotNullOrEmpty()) data.couponRate.formatDecimalBO(
                ModuleDecimal.TOP_MOVER,
                fieldDecimal = FieldDecimal.CHANGE_PERCENT
            ) + "%" else "-"
        return if (mIsNewBonds) priceGuidance else couponRate
    }

    inner class BondsColumnViewHolder(val itemBinding: ItemBondsColumnDataBinding) :
        RecyclerView.ViewHolder(itemBinding.root)
}
