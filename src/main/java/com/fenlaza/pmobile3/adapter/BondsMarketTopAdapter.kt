/*
 * Shows a capped list of bond market rows in a RecyclerView, with labels and the second column
 * switching between a new-bonds mode and a normal mode. setList replaces the data, caps the row
 * count, sets the mode flag and redraws every row. onBindViewHolder then fills each row through
 * initItemView and setValue2ndColumn, which both read the same mode flag. Taps go to the single
 * callback set by setCallbackUnitTrust, whose Boolean is true for a row tap and false for a
 * favourite-icon tap.
 */
package com.fenlaza.pmobile3.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView

import com.fenlaza.pmobile3.R
import com.fenlaza.pmobile3.constant.FieldDecimal
import com.fenlaza.pmobile3.constant.ModuleDecimal
import com.fenlaza.pmobile3.constant.ProductFlag
import com.fenlaza.pmobile3.databinding.ItemMarketBondsCounterBinding
import com.fenlaza.pmobile3.extensions.formatDecimalBO
import com.fenlaza.pmobile3.extensions.isNotNullOrEmpty
import com.fenlaza.pmobile3.extensions.isPortTraitScreen
import com.fenlaza.pmobile3.extensions.setBackGroundProductIcon
import com.fenlaza.pmobile3.model.MarketBondsItemModel
import com.fenlaza.pmobile3.utils.convertToDate

open class BondsMarketTopAdapter :
    RecyclerView.Adapter<BondsMarketTopAdapter.BondsMarketHolder>() {
    private var onClickMarket: ((MarketBondsItemModel, Boolean) -> Unit)? = null
    /**
     * Assigning this directly leaves mMaxCount and the displayed rows unchanged; setList updates
     * both.
     */
    var mListBondsMarket = listOf<MarketBondsItemModel>()
    /**
     * Starts at 0 because the initial list is empty; only setList changes it.
     */
    private var mMaxCount = mListBondsMarket.size
    var mIsNewBonds = false
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BondsMarketHolder {
        return BondsMarketHolder(
            ItemMarketBondsCounterBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    fun setCallbackUnitTrust(callBack: (MarketBondsItemModel, Boolean) -> Unit) {
        onClickMarket = callBack
    }

    fun setList(list: List<MarketBondsItemModel>, maxCount: Int = list.size, isNewBonds: Boolean? = false) {
        mListBondsMarket = list
        // The count never exceeds the list size: maxCount 10 with 4 items gives 4, while maxCount
        // 3 with 4 items gives 3.
        mMaxCount = if (maxCount > list.size) list.size else maxCount
        // A null flag counts as false.
        mIsNewBonds = isNewBonds == true
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return mMaxCount
    }

    override fun onBindViewHolder(holder: BondsMarketHolder, position: Int) {
        // Skips binding when the position falls outside the list.
        if (position !in 0 until mListBondsMarket.size) return
        val itemData = mListBondsMarket[position]
        val itemBinding = holder.itemBinding
        initItemView(itemBinding, itemData)
        // Alpha is lowered in new-bonds mode and set back to full otherwise, so recycled holders
        // match the current mode.
        if (mIsNewBonds) {
            itemBinding.ivFavoriteMarket.alpha = 0.38f
        } else {
            itemBinding.ivFavoriteMarket.alpha = 1f
        }
        // Listeners are set again on every bind so a recycled holder reports the item it now
        // shows.
        itemBinding.ivFavoriteMarket.setOnClickListener {
            onClickMarket?.invoke(itemData, false)
        }
        itemBinding.root.setOnClickListener {
            onClickMarket?.invoke(itemData, true)
        }
    }

    private fun initItemView(
        itemMarketBondsCounterBinding: ItemMarketBondsCounterBinding,
        itemData: MarketBondsItemModel
    ) {
        // In landscape the coupon, maturity and favourite views are hidden.
        val isPortrait = itemMarketBondsCounterBinding.root.context.isPortTraitScreen()
        itemMarketBondsCounterBinding.apply {
            tvCouponRate.isVisible = isPortrait
            tvMaturityDate.isVisible = isPortrait
            ivFavoriteMarket.isVisible = isPortrait

            // New-bonds mode shows the bond name and a symbol of currency plus issuer, such as
            // "USD Issuer"; otherwise the issuer and the currency alone.
            tvNameMarket.text = if (mIsNewBonds) itemData.bondName else itemData.issuer
            tvProductCounter.text =
                itemData.productIcon ?: ProductFlag.BONDS.nameID.product.toString()
            cardCounterProduct.setBackGroundProductIcon(ProductFlag.BONDS.nameID.icon.toString())
            tvSymbol.text = if (mIsNewBonds) "${itemData.currency} ${itemData.issuer}" else itemData.currency
            tvCouponRate.text = setValue2ndColumn(itemData)
            // The date is reformatted from the ISO-like pattern to "MMM dd yyyy"; a null or empty
            // date shows the perpetual label instead.
            tvMaturityDate.text =
                if (itemData.maturityDate.isNotNullOrEmpty()) itemData.maturityDate?.convertToDate(
                    "yyyy-MM-dd'T'HH:mm:ss",
                    "MMM dd yyyy"
                ) else root.resources.getString(
                    R.string.perpLabelFull
                )
        }
    }

    /**
     * Both values are computed but only one is returned: price guidance in new-bonds mode,
     * otherwise the coupon rate with a "%" suffix, each falling back to "-" when its source is
     * null or empty.
     */
    private fun setValue2ndColumn(data: MarketBondsItemModel): String? {
        val priceGuidance =
            if (data.priceGuidance.isNotNullOrEmpty()) data.priceGuidance.formatDecimalBO(
                ModuleDecimal.TOP_MOVER,
                fieldDecimal = FieldDecimal.PRICE
            )
            else "-"
        val couponRate = if (data.couponRate.isNotNullOrEmpty()) {
            data.couponRate.formatDecimalBO(
                ModuleDecimal.TOP_MOVER,
                fieldDecimal = FieldDecimal.CHANGE_PERCENT
            ) + "%"
        } else "-"
        return if (mIsNewBonds) priceGuidance else couponRate
    }

    inner class BondsMarketHolder(var itemBinding: ItemMarketBondsCounterBinding) :
        RecyclerView.ViewHolder(itemBinding.root)
}
