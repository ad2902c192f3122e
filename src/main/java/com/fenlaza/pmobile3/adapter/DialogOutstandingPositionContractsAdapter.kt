/*
 * Shows the contracts of an outstanding position as rows that expand and collapse. Each Contracts
 * item carries its own isExpand flag. onBindViewHolder fills the row and calls showViewExpand with
 * that flag. Tapping the contract number flips the flag on the model and calls showViewExpand
 * again, so the expanded state survives scrolling and rebinding.
 */
package com.fenlaza.pmobile3.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.fenlaza.pmobile3.R
import com.fenlaza.pmobile3.databinding.ItemOutstandingPositionContractsBinding
import com.fenlaza.pmobile3.extensions.setDrawableRightByArrow
import com.fenlaza.pmobile3.extensions.setTextAmountColor
import com.fenlaza.pmobile3.model.responseapimodel.Contracts
import com.fenlaza.pmobile3.utils.convertToDateStr
import java.util.ArrayList

class DialogOutstandingPositionContractsAdapter :
    RecyclerView.Adapter<DialogOutstandingPositionContractsAdapter.DialogTradePositionDetailViewHolder>() {

    private var mListContracts = arrayListOf<Contracts>()

    fun setList(list: ArrayList<Contracts>) {
        // Only the list is copied. The Contracts objects are shared with the caller, so toggling
        // isExpand also changes the caller's items.
        mListContracts = ArrayList(list)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): DialogTradePositionDetailViewHolder {
        val itemView = ItemOutstandingPositionContractsBinding.inflate(
            LayoutInflater.from(parent.context),
            parent, false
        )
        return DialogTradePositionDetailViewHolder(itemView)
    }

    override fun getItemCount(): Int = mListContracts.size

    override fun onBindViewHolder(
        holder: DialogTradePositionDetailViewHolder,
        position: Int
    ) {
        val item = mListContracts[position]

        holder.itemViewBinding.apply {
            // For example, contractNo "C102" with action "B" shows as "C102(B)".
            tvValueContract.text = item.contractNo.plus("(${item.action})")
            tvValueContractDate.text =
                item.contractDate?.convertToDateStr("dd-MMM-yyyy", "dd MMM yyyy")
            tvValueParticulars.text = item.particulars
            // For example, an amount of 1500.5 with currency HKD shows as "1500.5 HKD".
            tvValueSettlementAmount.text = "${item.amount} ${item.currency}"
            item.amountColor.setTextAmountColor(tvValueSettlementAmount)

            showViewExpand(holder.itemViewBinding, item.isExpand)

            tvValueContract.setOnClickListener {
                // item is the same object as mListContracts[position], and position is the one
                // captured at bind time.
                mListContracts[position].isExpand = !item.isExpand
                showViewExpand(holder.itemViewBinding, mListContracts[position].isExpand)
            }
        }
    }

    fun showViewExpand(
        itemViewBinding: ItemOutstandingPositionContractsBinding,
        isExpand: Boolean
    ) {
        itemViewBinding.apply {
            tvValueContract.setDrawableRightByArrow(
                isExpand,
                R.drawable.ic_arrow_down_sm,
                R.drawable.ic_right_arrow
            )
            // GONE collapses the detail layout, so the row shrinks to the contract line.
            layoutDetailContact.visibility = if (isExpand) View.VISIBLE else View.GONE
        }
    }

    inner class DialogTradePositionDetailViewHolder(var itemViewBinding: ItemOutstandingPositionContractsBinding) :
        RecyclerView.ViewHolder(itemViewBinding.root)
}
