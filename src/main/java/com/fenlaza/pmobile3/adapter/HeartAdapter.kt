/*
 * Reuses the UT market row from UtMarketTopAdapter as a favourites list: the detail section is
 * hidden, and heart taps send the row's market item to a host callback.
 */
package com.fenlaza.pmobile3.adapter

import android.view.View
import com.fenlaza.pmobile3.model.MarketUtItemModel

class HeartAdapter : UtMarketTopAdapter() {
    private var onClickHeart: ((MarketUtItemModel) -> Unit)? = null

    fun setCallbackClickHeart(callBack: (MarketUtItemModel) -> Unit) {
        onClickHeart = callBack
    }

    override fun onBindViewHolder(holder: UtMarketHolder, position: Int) {
        holder.itemBinding.apply {
            llDetail.visibility = View.GONE
            ivFavoriteMarket.setOnClickListener {
                onClickHeart?.invoke(mListUTMarket[position])
            }
        }
    }
}
