/*
 * Shows a row of tab labels with one highlighted, tracked by mChoseItem, which starts at 0.
 * Clicking an unselected label rebinds the old and new rows, moves the index and reports the label
 * and its index. Clicking the highlighted label does nothing. setList replaces the labels but
 * keeps the index.
 */
package com.fenlaza.pmobile3.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.fenlaza.pmobile3.R
import android.widget.TextView

// The item_market_ut view (its root), looked up by id
private val View.tvUtTabName: TextView get() = findViewById(R.id.tvUtTabName)

class MarketUtTabAdapter : RecyclerView.Adapter<MarketUtTabAdapter.MarketUTViewHolder>() {

    private var mListUtTab: List<String> = ArrayList()
    // Index into mListUtTab of the highlighted label.
    private var mChoseItem = 0
    private var mCallBack: ((String, Int) -> Unit)? = null

    inner class MarketUTViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MarketUTViewHolder {
        return MarketUTViewHolder(
            LayoutInflater.from(parent.context).inflate(
                R.layout.item_market_ut,
                parent,
                false
            )
        )
    }

    override fun getItemCount() = mListUtTab.size

    override fun onBindViewHolder(holder: MarketUTViewHolder, position: Int) {
        val item = mListUtTab[position]
        holder.itemView.apply {
            // Only the displayed text is trimmed. The callback gets the label as stored.
            tvUtTabName.text = item.trim()
            // This sets the row view's selected state, which both the color choice and the click
            // check read.
            isSelected = position == mChoseItem
            if (isSelected) {
                tvUtTabName.setTextColor(
                    ContextCompat.getColor(
                        tvUtTabName.context,
                        android.R.color.white
                    )
                )
            } else {
                tvUtTabName.setTextColor(
                    ContextCompat.getColor(
                        tvUtTabName.context,
                        R.color.colorSubText
                    )
                )
            }
            tvUtTabName.isSelected = isSelected
            setOnClickListener {
                if (!isSelected) {
                    // The old index is refreshed before it is overwritten, so that row loses the
                    // highlight when it rebinds.
                    notifyItemChanged(mChoseItem)
                    mChoseItem = position
                    notifyItemChanged(position)
                    mCallBack?.invoke(item, position)
                }
            }
        }
    }

    fun setList(list: List<String>) {
        mListUtTab = list
        notifyDataSetChanged()
    }

    fun setOnclickItemListener(callback: (String, Int) -> Unit) {
        mCallBack = callback
    }
}
