/*
 * Shows counters as read-only rows using the shared editable counter layout. The delete icon and
 * radio button are hidden, the amount field is disabled with its background removed, and a marker
 * shows preferred counters. setList replaces the whole list and redraws it.
 */
package com.fenlaza.pmobile3.adapter

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.fenlaza.pmobile3.databinding.ItemTradeEditCounterSbpBinding
import com.fenlaza.pmobile3.model.responseapimodel.CounterSbp
import com.fenlaza.pmobile3.utils.formatDecimal

class InvestmentSbpAdapter :
    RecyclerView.Adapter<InvestmentSbpAdapter.InvestmentSbpHolder>(){

    companion object{
        private const val STATUS_PREFERRED_YES = "Y"
        private const val STATUS_PREFERRED_NO = "N"
    }

    private var mListCounterSbp = ArrayList<CounterSbp>()

    fun setList(listCounterSbp: ArrayList<CounterSbp>){
        // Holds the caller's list itself, not a copy.
        mListCounterSbp = listCounterSbp
        this.notifyDataSetChanged()
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): InvestmentSbpHolder {
        // Inflating through the Activity's layoutInflater requires the parent context to be an
        // Activity.
        val bindingView = ItemTradeEditCounterSbpBinding.inflate(
            (parent.context as Activity).layoutInflater, parent, false
        )
        return InvestmentSbpHolder(bindingView)
    }

    override fun onBindViewHolder(holder: InvestmentSbpHolder, position: Int) {
            holder.itemBinding.apply {
                tvNameCounterEdit.text = mListCounterSbp[position].companyName
                ivDeleteItemCounterRsp.visibility = View.GONE
                // Formatted with the "#,##0.00" pattern; a null netamt passes null to setText.
                edtAmountCounterSbp.setText(mListCounterSbp[position].netamt?.formatDecimal("#,##0.00"))
                edtAmountCounterSbp.isEnabled = false
                rdSelectCounterSbp.visibility = View.GONE


                // The match on the "Y" flag ignores case, so "y" also counts. A null flag compares
                // as false and hides the marker.
                val isShowImageActiveCounter = (mListCounterSbp[position].preffered.equals(STATUS_PREFERRED_YES,true))
                ivActiveCounter.visibility = if (isShowImageActiveCounter) View.VISIBLE else View.GONE
                edtAmountCounterSbp.background = null
            }
    }

    override fun getItemCount(): Int {
        return mListCounterSbp.size
    }


    inner class InvestmentSbpHolder(var itemBinding: ItemTradeEditCounterSbpBinding) :
        RecyclerView.ViewHolder(itemBinding.root)
}
