/*
 * Shows transaction-history sections (monthly allocation, cash ledger and share holding) as
 * RecyclerView rows, and each row builds its own table inside the llTransRSP container. setList
 * replaces the backing list and the shared total, then rebinds everything. Each bind empties the
 * container and sets the title. An empty list shows a type-specific message; otherwise bind adds a
 * header, one row per entry and, after the last allocation entry, a total row.
 */
package com.fenlaza.pmobile3.adapter.phase1

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.fenlaza.pmobile3.R
import com.fenlaza.pmobile3.databinding.ItemMonthlyAllocationBinding
import com.fenlaza.pmobile3.databinding.ItemSbpHistoryHeaderBinding
import com.fenlaza.pmobile3.databinding.ItemTransactionHistoryRspBinding
import com.fenlaza.pmobile3.databinding.LayoutTotalAmountTransactionHistoryBinding
import com.fenlaza.pmobile3.model.SealedTransactionHistoryRSP
import com.fenlaza.pmobile3.model.responseapimodel.AllocationSbpModel
import com.fenlaza.pmobile3.model.responseapimodel.HoldingSbpModel
import com.fenlaza.pmobile3.model.responseapimodel.LedgerSbpModel

class TransactionHistoryRSPAdapter(): RecyclerView.Adapter<TransactionHistoryRSPAdapter.TransactionHistoryRSPVH>() {
    /**
     * The adapter's own list: setList copies the caller's items in, so later changes to the
     * caller's ArrayList don't reach this one.
     */
    private val mListTransHistoryRSP = ArrayList<SealedTransactionHistoryRSP>()
    /**
     * One adapter-wide value, so every section whose last entry is an AllocationSbpModel shows
     * this same total.
     */
    private var total : String = ""

    /**
     * The total is stored before notifyDataSetChanged, so the rebinds it triggers already read the
     * new value.
     */
    fun setList(list: ArrayList<SealedTransactionHistoryRSP>, allocationTotal: String){
        total = allocationTotal
        mListTransHistoryRSP.clear()
        mListTransHistoryRSP.addAll(list)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): TransactionHistoryRSPVH {
        // There is a single view type; the differences between sections are built at bind time,
        // not through separate layouts.
        val transactionHistoryRSPBinding = ItemTransactionHistoryRspBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return TransactionHistoryRSPVH(transactionHistoryRSPBinding)
    }

    override fun onBindViewHolder(holder: TransactionHistoryRSPVH, position: Int) {
        val item = mListTransHistoryRSP[position]
        holder.bind(item)
    }

    override fun getItemCount(): Int {
        return mListTransHistoryRSP.size
    }

    inner class TransactionHistoryRSPVH(val binding: ItemTransactionHistoryRspBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(data: SealedTransactionHistoryRSP) {
            // Holders are recycled, so rows from the previously bound section must be removed, or
            // they would stay under the new title.
            binding.llTransRSP.removeAllViews()
            binding.tvTitleTransRSP.text = when (data) {
                is SealedTransactionHistoryRSP.Allocation -> data.title
                is SealedTransactionHistoryRSP.CashLedger -> data.title
                is SealedTransactionHistoryRSP.ShareHolding -> data.title
            }
            val list = when(data){
                is SealedTransactionHistoryRSP.Allocation -> data.list
                is SealedTransactionHistoryRSP.CashLedger -> data.list
                is SealedTransactionHistoryRSP.ShareHolding -> data.list
            }
            val isAllocation = data is SealedTransactionHistoryRSP.Allocation
            binding.tvPageNotData.visibility = if(list.isNullOrEmpty()) View.VISIBLE else View.GONE
            // This is a default; the empty branch below replaces it with the text for the
            // section's type.
            binding.tvPageNotData.setText(R.string.emptyDataMonthlyAllocation)

            // A null or empty list only shows the message and returns, so no header is added.
            if(list.isNullOrEmpty()){
                if(isAllocation){
                    binding.tvPageNotData.setText(R.string.emptyDataMonthlyAllocation)
                }else if(data is SealedTransactionHistoryRSP.CashLedger){
                    binding.tvPageNotData.setText(R.string.emptyDataCashLedger)
                }else if(data is SealedTransactionHistoryRSP.ShareHolding){
                    binding.tvPageNotData.setText(R.string.emptyDataShareHolding)
                }
                return
            }

            // The container was emptied at the start of bind, so the header and rows are rebuilt
            // on every bind.
            if(binding.llTransRSP.childCount == 0){
                val headerHistoryTransactionBinding = ItemSbpHistoryHeaderBinding.inflate(LayoutInflater.from(binding.root.context), binding.llTransRSP, false)
                binding.llTransRSP.addView(headerHistoryTransactionBinding.root)
                // Allocation sections keep the header labels from the layout; only the other two
                // types relabel the middle and end columns.
                if(data is SealedTransactionHistoryRSP.CashLedger){
                    headerHistoryTransactionBinding.tvMiddle.text = headerHistoryTransactionBinding.root.context.getString(R.string.descriptionLabel)
                    headerHistoryTransactionBinding.tvEnd.text = headerHistoryTransactionBinding.root.context.getString(R.string.totalAmountSGDLabel)
                }else if(data is SealedTransactionHistoryRSP.ShareHolding){
                    headerHistoryTransactionBinding.tvMiddle.text = headerHistoryTransactionBinding.root.context.getString(R.string.descriptionLabel)
                    headerHistoryTransactionBinding.tvEnd.text = headerHistoryTransactionBinding.root.context.getString(R.string.unitsLabel)
                }

                // The lambda's data shadows the section: from here on it is the entry, and the row
                // layout is chosen by the entry's class.
                list.forEachIndexed { index, data ->
                    val monthlyAllocationBinding = ItemMonthlyAllocationBinding.inflate(LayoutInflater.from(binding.root.context), binding.llTransRSP, false)
                    if(data is AllocationSbpModel){
                        monthlyAllocationBinding.tvStartUp.text = data.date
                        monthlyAllocationBinding.tvStartDown.text = data.companyName
                        monthlyAllocationBinding.tvMiddleUp.text = data.qty
                        monthlyAllocationBinding.tvMiddleDown.text = data.price
                        monthlyAllocationBinding.tvEnd.text = data.amount
                    }else if(data is LedgerSbpModel){
                        // Ledger rows hide the upper start and middle cells and show the date in
                        // the lower start cell.
                        monthlyAllocationBinding.tvStartUp.visibility = View.GONE
                        monthlyAllocationBinding.tvMiddleUp.visibility = View.GONE

                        monthlyAllocationBinding.tvStartDown.text = data.date
                        monthlyAllocationBinding.tvMiddleDown.text = data.description
                        monthlyAllocationBinding.tvEnd.text = data.amount
                    }else if(data is HoldingSbpModel){
                        // Holding rows hide only the upper middle cell, because there is no
                        // quantity to show.
                        monthlyAllocationBinding.tvMiddleUp.visibility = View.GONE
                        monthlyAllocationBinding.tvStartUp.text = data.date
                        monthlyAllocationBinding.tvStartDown.text = data.companyName
                        monthlyAllocationBinding.tvMiddleDown.text = data.description
                        monthlyAllocationBinding.tvEnd.text = data.amount
                    }
                    binding.llTransRSP.addView(monthlyAllocationBinding.root)
                    // For example, with three allocation entries the total follows index 2,
                    // leaving five children: header, three rows and total.
                    if(data is AllocationSbpModel && index == list.size - 1){
                        val totalAmountTransBinding = LayoutTotalAmountTransactionHistoryBinding.inflate(LayoutInflater.from(monthlyAllocationBinding.root.context), binding.llTransRSP, false)
                        totalAmountTransBinding.tvTotal.text = total
                        binding.llTransRSP.addView(totalAmountTransBinding.root)
                    }
                }
            }
        }
    }

}
