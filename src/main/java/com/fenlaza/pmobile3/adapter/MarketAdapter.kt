/*
 * Shows a list of market labels with one selected entry, tracked by its index in mChoseItem, which
 * starts at 0. Tapping an unselected row, or calling setProductSelection with a matching name,
 * moves the selection, redraws the rows and reports the market and its index through the callback.
 * setList replaces the data and redraws every row but keeps the index.
 */
package com.fenlaza.pmobile3.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.fenlaza.pmobile3.R
import com.fenlaza.pmobile3.model.MarketModel

class MarketAdapter : RecyclerView.Adapter<MarketAdapter.MarketViewHolder>() {
    
    private var mListMarket: ArrayList<MarketModel> = arrayListOf()
    private var mCallBack: ((MarketModel, Int) -> Unit)? = null
    private var mChoseItem = 0
    
    inner class MarketViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
    
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MarketViewHolder {
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.item_market_stock_textview, parent, false)
        return MarketViewHolder(view)
    }
    
    override fun onBindViewHolder(holder: MarketViewHolder, position: Int) {
        val item = mListMarket[position]
        
        holder.itemView.apply {
            findViewById<TextView>(R.id.tvMarketIcon).text = item.market
            
            // The selected state is worked out again on each bind, so a recycled view does not
            // keep the state of its last row.
            isSelected = position == mChoseItem
            
            findViewById<TextView>(R.id.tvMarketIcon).isSelected = isSelected
            
            setOnClickListener {
                // A tap on the row that is already selected does nothing and fires no callback.
                if (!isSelected) {
                    // The old row is redrawn before the index changes and the new row after, so
                    // both rows update.
                    notifyItemChanged(mChoseItem)
                    mChoseItem = position
                    notifyItemChanged(mChoseItem)
                    mCallBack?.invoke(item, mChoseItem)
                }
            }
        }
    }
    
    fun getCurrentMarketIndex(): Int {
        return mChoseItem
    }
    
    override fun getItemCount(): Int {
        return mListMarket.size
    }
    
    fun setList(list: ArrayList<MarketModel>) {
        mListMarket = list
        notifyDataSetChanged()
    }
    
    fun setOnclickItemListener(callback: (MarketModel, Int) -> Unit) {
        mCallBack = callback
    }
    
    fun setProductSelection(product: String) {
        // The match ignores case and takes the first hit. With no match the index is -1 and
        // nothing changes.
        val index = mListMarket.indexOf(mListMarket.find { item -> item.market.equals(product, true) })
        if (index >= 0) {
            mChoseItem = index
            notifyDataSetChanged()
            mCallBack?.invoke(mListMarket[index], index)
        }
    }
    
}
