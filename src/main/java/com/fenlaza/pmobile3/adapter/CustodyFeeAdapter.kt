/*
 * Shows custody fee contract rows, one ContraFeeDetail per item, which the caller supplies through
 * setList.
 */
package com.fenlaza.pmobile3.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.fenlaza.pmobile3.databinding.ItemCustodyFeeBinding
import com.fenlaza.pmobile3.extensions.ifBlankOrNull
import com.fenlaza.pmobile3.model.ContraFeeDetail
import com.fenlaza.pmobile3.utils.convertToDateStr

class CustodyFeeAdapter : RecyclerView.Adapter<CustodyFeeAdapter.CustodyFeeViewHolder>() {

    private val listCustodyFee = mutableListOf<ContraFeeDetail>()
    override fun getItemCount() = listCustodyFee.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CustodyFeeViewHolder {
        val binding = ItemCustodyFeeBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return CustodyFeeViewHolder(binding)
    }

    override fun onBindViewHolder(holder: CustodyFeeViewHolder, position: Int) {
        val custodyFee = listCustodyFee[position]
        holder.binding.apply {
            // Reformats the contract date string from the dd-MMM-yyyy pattern to dd MMM yyyy. A
            // null conDate makes the safe call yield null, which leaves the text empty.
            tvContractDate.text =
                custodyFee.conDate?.convertToDateStr(
                    "dd-MMM-yyyy", "dd MMM yyyy"
                )
            // ifBlankOrNull is given "-" as the fallback text for the id, description and amount
            // fields.
            tvContractNo.text = custodyFee.id.ifBlankOrNull { "-" }
            tvContractDescription.text = custodyFee.contractDesc.ifBlankOrNull { "-" }
            tvAmount.text = custodyFee.amount.ifBlankOrNull { "-" }
        }
    }

    /**
     * Copies the items into the adapter's own list, so later changes to the caller's list object
     * are not seen here. An empty list clears all rows.
     */
    fun setList(list: List<ContraFeeDetail>) {
        listCustodyFee.also {
            it.clear()
            it.addAll(list)
        }
        notifyDataSetChanged()
    }

    inner class CustodyFeeViewHolder(val binding: ItemCustodyFeeBinding) :
        RecyclerView.ViewHolder(binding.root)
}
