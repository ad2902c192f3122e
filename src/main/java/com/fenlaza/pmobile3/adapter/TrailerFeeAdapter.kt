/*
 * Keeps its own copy of the fee rows, which setList replaces whole with a full redraw. Each bind
 * fills a row's three texts, using "-" for a missing value, and decides whether that row shows its
 * divider.
 */
package com.fenlaza.pmobile3.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.fenlaza.pmobile3.databinding.ItemTrailerFeesBinding
import com.fenlaza.pmobile3.model.responseapimodel.CPFTrailerFeeModel

/**
 * The trailer fees of the CPF funds by asset class: the class, its median and the trailer fee
 * income, with no line under the last row.
 */
class TrailerFeeAdapter : RecyclerView.Adapter<TrailerFeeAdapter.TrailerFeeViewHolder>() {
    private val mListFee = arrayListOf<CPFTrailerFeeModel>()

    @SuppressLint("NotifyDataSetChanged")
    fun setList(list: List<CPFTrailerFeeModel?>?) {
        mListFee.clear()
        // A null list becomes empty and null entries are dropped, so indexes in mListFee match the
        // shown rows and item is never null.
        mListFee.addAll(list.orEmpty().filterNotNull())
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = TrailerFeeViewHolder(
        ItemTrailerFeesBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    )

    override fun onBindViewHolder(holder: TrailerFeeViewHolder, position: Int) {
        val item = mListFee[position]
        holder.binding.apply {
            tvAssetClass.text = item.assetClass ?: "-"
            tvMedianOfAssetClass.text = item.median ?: "-"
            tvTrailerFeeIncome.text = item.trailerFee ?: "-"
            // Set in both branches because holders are recycled: a holder once used for the last
            // row would otherwise keep its line hidden at another position. INVISIBLE keeps the
            // line's space, so every row has the same height.
            vLineTrailerFee.visibility = if (position == mListFee.lastIndex) View.INVISIBLE else View.VISIBLE
        }
    }

    override fun getItemCount() = mListFee.size

    class TrailerFeeViewHolder(val binding: ItemTrailerFeesBinding) : RecyclerView.ViewHolder(binding.root)
}
