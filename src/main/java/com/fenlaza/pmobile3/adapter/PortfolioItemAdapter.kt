/*
 * Lists portfolio holdings with company name, code, last price and percent change. setList copies
 * the given list and redraws every row. The extra column container is shown only when the screen
 * is in portrait, checked anew on each bind.
 */
package com.fenlaza.pmobile3.adapter

import android.annotation.SuppressLint
import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.fenlaza.pmobile3.R
import com.fenlaza.pmobile3.databinding.ItemPortfolioBinding
import com.fenlaza.pmobile3.extensions.isPortTraitScreen
import com.fenlaza.pmobile3.model.PortfolioItemModel

class PortfolioItemAdapter : RecyclerView.Adapter<PortfolioItemAdapter.PortfolioViewHolder>() {

    private var mListPortfolioItem = ArrayList<PortfolioItemModel>()

    inner class PortfolioViewHolder(var itemBinding: ItemPortfolioBinding) :
        RecyclerView.ViewHolder(itemBinding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PortfolioViewHolder {
        return PortfolioViewHolder(
            ItemPortfolioBinding.inflate(
                LayoutInflater.from(parent.context as Activity),
                parent,
                false
            )
        )
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setList(list: ArrayList<PortfolioItemModel>) {
        // A copy, so later changes to the caller's list are not seen until setList runs again.
        mListPortfolioItem = ArrayList(list)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return mListPortfolioItem.size
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: PortfolioViewHolder, position: Int) {

        val item = mListPortfolioItem[position]
        holder.itemBinding.apply {
            tvProductName.text = item.companyName
            tvProductCounter.text = item.companyCode
            // Plain toString, with no rounding or locale formatting.
            tvLastPrice.text = item.lastPrice.toString()
            // The percent string resource is appended directly after the number, with no space or
            // sign added.
            tvChange.text = item.chgPercent.toString() + root.context.getString(R.string.percent)
            // Evaluated per bind, so after rotation rows switch only once they are rebound.
            containerColumnsPort.visibility = if (root.context.isPortTraitScreen()) View.VISIBLE else View.GONE
        }
    }
}
