/*
 * Shows a RecyclerView list of RSP instructions in which each item is either a new-instruction or
 * an existing-instruction model, and both are bound into the same counter-order row layout.
 * setList swaps in the whole list, and onBindViewHolder picks the fields to show from each item's
 * runtime type.
 */
package com.fenlaza.pmobile3.adapter

import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.fenlaza.pmobile3.R
import com.fenlaza.pmobile3.databinding.ItemCounterOrderUtBinding
import com.fenlaza.pmobile3.extensions.convertStringToDouble
import com.fenlaza.pmobile3.extensions.formatTextView
import com.fenlaza.pmobile3.model.responseapimodel.RspExistingInstructionsModel
import com.fenlaza.pmobile3.model.responseapimodel.RspNewInstructionsModel

class OrderConfirmationUTAdapter : RecyclerView.Adapter<OrderConfirmationUTAdapter.OrderConfirmationUTAHolder>() {

    private var modelList: List<Parcelable> = emptyList()

    /**
     * Keeps the caller's list reference and redraws every row with no diffing, so an update always
     * rebinds the full list.
     */
    fun setList(list: List<Parcelable>){
        this.modelList = list
        notifyDataSetChanged()
    }

    inner class OrderConfirmationUTAHolder(itemBinding: ItemCounterOrderUtBinding) :
        RecyclerView.ViewHolder(itemBinding.root) {
        var itemBinding: ItemCounterOrderUtBinding

        init {
            this.itemBinding = itemBinding
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OrderConfirmationUTAHolder {

        val binding =
            ItemCounterOrderUtBinding.inflate(LayoutInflater.from(parent.context), parent, false)

        return OrderConfirmationUTAHolder(binding)
    }

    override fun onBindViewHolder(holder: OrderConfirmationUTAHolder, position: Int) {
        val model = modelList[position]
        if (model is RspNewInstructionsModel) {
            // New instructions parse the amount string to a double before formatting, while
            // existing ones show asapAmount unchanged.
            holder.itemBinding.tvRspAmountUT.formatTextView(model.amount.convertStringToDouble())
            holder.itemBinding.tvFrequencyUT.text = model.frequency
            holder.itemBinding.tvFundSourceUT.text = model.fundSource
            holder.itemBinding.tvInitialInvestmentUT.text = model.iniInvAmt
            // Recycled holders may come from an existing-instruction row that hid these views, so
            // they must be made visible again here.
            holder.itemBinding.tvInitialInvestmentUT.visibility = View.VISIBLE
            holder.itemBinding.tvRspSaleChargeUT.visibility = View.VISIBLE
            holder.itemBinding.tvRspSaleChargeUT.text = holder.itemView.context.getString(R.string.zero_percent)
        } else if (model is RspExistingInstructionsModel) {
            holder.itemBinding.tvRspAmountUT.text = model.asapAmount
            holder.itemBinding.tvFrequencyUT.text = model.frequency
            holder.itemBinding.tvFundSourceUT.text = model.fundsource
            // The initial investment and sale charge views are hidden, not cleared, so any text
            // from an earlier bind stays but is not shown.
            holder.itemBinding.tvInitialInvestmentUT.visibility = View.GONE
            holder.itemBinding.tvRspSaleChargeUT.visibility = View.GONE
        }
    }

    override fun getItemCount(): Int {
        // An empty list, the initial state, shows no rows.
        return modelList.size
    }
}
