/*
 * Reuses the bonds market row from BondsMarketTopAdapter as a favourites list: the detail section
 * is hidden, and heart taps send the row's bond item to a host callback.
 */
package com.fenlaza.pmobile3.adapter

import android.view.View
import com.fenlaza.pmobile3.model.MarketBondsItemModel

class HeartBondsAdapter : BondsMarketTopAdapter() {
    private var onClickHeart: ((MarketBondsItemModel) -> Unit)? = null

    fun setCallbackClickHeart(callBack: (MarketBondsItemModel) -> Unit) {
        onClickHeart = callBack
    }

    override fun onBindViewHolder(holder: BondsMarketHolder, position: Int) {
        holder.itemBinding.apply {
            llDetail.visibility = View.GONE
            if (mIsNewBonds) {
                // When mIsNewBonds is set the heart is drawn dimmed, but it still takes taps.
                ivFavoriteMarket.alpha = 0.38f
            }
            ivFavoriteMarket.setOnClickListener {
                onClickHeart?.invoke(mListBondsMarket[position])
            }


        }
    }
}
