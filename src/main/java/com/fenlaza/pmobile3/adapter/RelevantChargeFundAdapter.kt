/*
 * Lists relevant charges as two-text rows, with the description on the left and the cash amount on
 * the right.
 */
package com.fenlaza.pmobile3.adapter

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.fenlaza.pmobile3.databinding.ItemTextUtCommonBinding
import com.fenlaza.pmobile3.model.responseapimodel.RelevantCharges

class RelevantChargeFundAdapter : RecyclerView.Adapter<RelevantChargeFundAdapter.InvestmentViewHolder>() {

    private var mListRelevantCharges = ArrayList<RelevantCharges>()

    /**
     * The parent's context must be an Activity, otherwise the cast throws.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): InvestmentViewHolder = InvestmentViewHolder(
            ItemTextUtCommonBinding.inflate(LayoutInflater.from(parent.context as Activity), parent, false)
    )

    override fun onBindViewHolder(holder: InvestmentViewHolder, position: Int) {
        val bean = mListRelevantCharges[position]
        holder.itemText.apply {
            tvBasicLeft.text = bean.desc
            tvBasicRight.text = bean.cash
        }
    }

    override fun getItemCount() = mListRelevantCharges.size

    fun setList(list: ArrayList<RelevantCharges>) {
        // Keeps the caller's list itself rather than a copy, so later edits to it appear only
        // after another notify call.
        mListRelevantCharges = list
        notifyDataSetChanged()
    }

    inner class InvestmentViewHolder(var itemText: ItemTextUtCommonBinding) :
            RecyclerView.ViewHolder(itemText.root)
}
