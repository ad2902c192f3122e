/*
 * Shows intraday cash entries grouped by market as an expandable RecyclerView list. setList keeps
 * the full data, and filterListWithMarket turns it into display rows: one header per market,
 * followed by that market's entries only when the market is expanded. Each row's type picks the
 * header or amount layout. Clicking a header calls setList with only that market, which toggles
 * the market in the shared expanded set and rebuilds every row.
 */
package com.fenlaza.pmobile3.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.RecyclerView
import com.fenlaza.pmobile3.R
import com.fenlaza.pmobile3.constant.InTraDayCashType
import com.fenlaza.pmobile3.model.InTraDayCrashModel

class InTraDayCashAdapter : RecyclerView.Adapter<InTraDayCashAdapter.InTraDayCashViewHolder>() {

    /**
     * Rows actually displayed, with headers and entries mixed; positions and view types are read
     * from here.
     */
    private var mLisIntraDay: ArrayList<InTraDayCrashModel> = ArrayList()
    /**
     * Markets currently expanded. Markets are toggled in and out, so each appears at most once.
     */
    private var mListMarket: ArrayList<String?> = ArrayList()
    /**
     * Full unfiltered data. It is replaced only when setList gets a list without a market.
     */
    private var mLisIntraDayOrigin: ArrayList<InTraDayCrashModel> = ArrayList()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): InTraDayCashViewHolder {
        return InTraDayCashViewHolder(
            LayoutInflater.from(parent.context).inflate(
                if (viewType == InTraDayCashType.MARKET_TYPE.viewType) R.layout.item_header_date else R.layout.item_view_intraday_cash,
                parent,
                false
            )
        )
    }

    fun setList(list : ArrayList<InTraDayCrashModel>? = null, tradeMarket: String? = null) {
        // A header click passes only a market, so the stored data is kept and just regrouped.
        if (tradeMarket == null && list != null) mLisIntraDayOrigin = list
        mLisIntraDay  = filterListWithMarket(tradeMarket)
        notifyDataSetChanged()
    }

    private fun filterListWithMarket(tradeMarket: String?): ArrayList<InTraDayCrashModel> {
        // The toggle also runs for a null market, so the first load adds null to the set and a
        // later call without a market removes it again.
        if (mListMarket.contains(tradeMarket)) mListMarket.remove(tradeMarket)
        else mListMarket.add(tradeMarket)
        // groupBy keeps markets in first-seen order. For entries A1, A2, B1 with only A expanded,
        // the rows become header A, A1, A2, header B.
        val groupByMarket =  mLisIntraDayOrigin.groupBy { (it.market) }
        val tempList: ArrayList<InTraDayCrashModel> = ArrayList()
        groupByMarket.entries.forEach {
            tempList.apply {
                add(InTraDayCrashModel(
                    market = it.value.first().market,
                    type =  InTraDayCashType.MARKET_TYPE.viewType
                ))
                if (mListMarket.contains(it.key)) addAll(it.value)
            }
        }
        return tempList
    }

    override fun getItemCount(): Int {
        return mLisIntraDay.size
    }

    override fun getItemViewType(position: Int): Int {
        return mLisIntraDay[position].type
    }

    override fun onBindViewHolder(holder: InTraDayCashViewHolder, position: Int) {
        val inTraDayCash = mLisIntraDay[position]
        val view = holder.itemView
        val cashType = mLisIntraDay[position].type

        if (cashType == InTraDayCashType.MARKET_TYPE.viewType) {
            holder.bindHeader(inTraDayCash)
            view.setOnClickListener {
                // The arrow is chosen from the state before toggling: a market not yet expanded
                // gets the down arrow because setList below is about to add it.
                val imgRightArrowHeaderDate : AppCompatImageView = view.findViewById(R.id.imgRightArrowHeaderDate)
                imgRightArrowHeaderDate.setImageResource(
                    if (!mListMarket.contains(inTraDayCash.market)) R.drawable.ic_arrow_down
                    else R.drawable.ic_right_arrow
                )
                setList(tradeMarket = inTraDayCash.market)
            }

        } else if (cashType == InTraDayCashType.DATA_MARKET_TYPE.viewType) {
            holder.bindAmount(inTraDayCash)
        }
    }

    inner class InTraDayCashViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        fun bindHeader(inTraDayCash: InTraDayCrashModel) {
            itemView.findViewById<TextView>(R.id.tvDueDate).text = inTraDayCash.market
            itemView.findViewById<TextView>(R.id.tvDateTitle).visibility = View.GONE
            itemView.findViewById<AppCompatImageView>(R.id.imgRightArrowHeaderDate).setImageResource(
                if (mListMarket.contains(inTraDayCash.market)) R.drawable.ic_arrow_down
                else R.drawable.ic_right_arrow
            )
        }

        fun bindAmount(inTraDayCash: InTraDayCrashModel) {
            itemView.findViewById<TextView>(R.id.tvNameOfMarket).text = inTraDayCash.title
            itemView.findViewById<TextView>(R.id.tvAmount).text = inTraDayCash.amount
        }
    }
}
