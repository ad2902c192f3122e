/*
 * Binds each fund as a row of columns. Which short-period column receives the fund's single return
 * depends on mRankOption, and setRankOption redraws all rows when it changes. setList copies the
 * list. Every return cell goes through setReturn, which writes the value or "-" and passes the
 * same value, null included, to setColorText.
 */
package com.fenlaza.pmobile3.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.fenlaza.pmobile3.databinding.ItemUtColumnDataBinding
import com.fenlaza.pmobile3.extensions.setColorText
import com.fenlaza.pmobile3.model.MarketUtItemModel

/**
 * The columns of the top unit trusts in landscape: date, indicative NAV and the returns. The return
 * of the ranking period (rank "10" daily, "1" weekly, otherwise monthly) goes in its column; the
 * other short periods show "-". A tap on a row passes the fund on to open it.
 */
class UtMarketTopPerformLandAdapter :
    RecyclerView.Adapter<UtMarketTopPerformLandAdapter.UtColumnHolder>() {
    private var mListUTMarket: ArrayList<MarketUtItemModel> = ArrayList()
    private var onClickMarket: ((MarketUtItemModel, Boolean) -> Unit)? = null
    /**
     * Until setRankOption is called this matches neither code, so the return falls to the month
     * column.
     */
    private var mRankOption = ""

    fun setCallback(callBack: (MarketUtItemModel, Boolean) -> Unit) {
        onClickMarket = callBack
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setRankOption(rankOption: String) {
        mRankOption = rankOption
        notifyDataSetChanged()
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setList(list: ArrayList<MarketUtItemModel>) {
        mListUTMarket = ArrayList(list)
        notifyDataSetChanged()
    }

    override fun getItemCount() = mListUTMarket.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = UtColumnHolder(
        ItemUtColumnDataBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    )

    override fun onBindViewHolder(holder: UtColumnHolder, position: Int) {
        val itemData = mListUTMarket[position]
        with(holder.itemBinding) {
            tvDate.text = itemData.date ?: "-"
            tvIndNav.text = itemData.bid ?: "-"
            // Example: with mRankOption "10" and returnPrice "2.5", tvOneDayReturn shows 2.5 and
            // the week and month cells show "-". Any value other than "10" or "1" picks the month
            // column.
            val periodColumn = when (mRankOption) {
                RANK_DAILY -> tvOneDayReturn
                RANK_WEEKLY -> tvOneWeekReturn
                else -> tvOneMonthReturn
            }
            // All three cells are written on every bind, so a recycled row never keeps a return
            // from an earlier rank option.
            listOf(tvOneDayReturn, tvOneWeekReturn, tvOneMonthReturn).forEach {
                setReturn(it, if (it == periodColumn) itemData.returnPrice else null)
            }
            setReturn(tvOneYearReturn, itemData.oneYearReturn)
            setReturn(tvThreeYearReturn, itemData.threeYearRetrun)
            root.setOnClickListener { onClickMarket?.invoke(itemData, true) }
        }
    }

    private fun setReturn(textView: TextView, value: String?) {
        textView.text = value ?: "-"
        textView.setColorText(value)
    }

    inner class UtColumnHolder(val itemBinding: ItemUtColumnDataBinding) :
        RecyclerView.ViewHolder(itemBinding.root)

    /**
     * These are the only two codes that move the return away from the month column.
     */
    companion object {
        private const val RANK_DAILY = "10"
        private const val RANK_WEEKLY = "1"
    }
}
