/*
 * Shows transaction history as collapsible groups, each group being one adapter row with a header,
 * a heading row and child rows built at bind time inside a LinearLayout. The expanded flag lives
 * on the group model, so tapping a header flips it and a recycled holder picks it up on its next
 * bind. Tapping a child row sends that child and its group's name to the callback from
 * setCallback. The callback is read at tap time, so it can be set before or after setList.
 */
package com.fenlaza.pmobile3.adapter

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.fenlaza.pmobile3.R
import com.fenlaza.pmobile3.databinding.ItemGroupTransactionHistoryBinding
import com.fenlaza.pmobile3.databinding.ItemTransactionHistoryBinding
import com.fenlaza.pmobile3.extensions.getColorResourcesByName
import com.fenlaza.pmobile3.model.responseapimodel.TransactionHistoryFeatureItemModel
import com.fenlaza.pmobile3.model.responseapimodel.TransactionHistoryFeatureModifyModel

class TransactionHistoryFeatureAdapter : RecyclerView.Adapter<TransactionHistoryFeatureAdapter.TransactionHistoryFeatureViewHolder>() {
    /**
     * Receives the tapped child item and the name of the group it belongs to; while null, taps on
     * child rows do nothing.
     */
    private var mCallback: ((TransactionHistoryFeatureItemModel, String?) -> Unit)? = null

    private var mListTransactionHistoryItem = arrayListOf<TransactionHistoryFeatureModifyModel>()

    /**
     * Keeps the given list object rather than a copy and redraws every row, with no diffing.
     */
    fun setList(list:ArrayList<TransactionHistoryFeatureModifyModel>){
        mListTransactionHistoryItem = list
        notifyDataSetChanged()
    }

    /**
     * Empties the current list in place, which is the same object last handed to setList.
     */
    fun clearData() {
        mListTransactionHistoryItem.clear()
        notifyDataSetChanged()
    }

    fun setCallback(callback: (TransactionHistoryFeatureItemModel, String?) -> Unit){
        mCallback = callback
    }

    inner class TransactionHistoryFeatureViewHolder(val itemBinding: ItemGroupTransactionHistoryBinding) : RecyclerView.ViewHolder(itemBinding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TransactionHistoryFeatureViewHolder {
        val binding =
            ItemGroupTransactionHistoryBinding.inflate(
                LayoutInflater.from(parent.context as Activity), parent, false
            )
        return TransactionHistoryFeatureViewHolder(binding)
    }

    override fun onBindViewHolder(holder: TransactionHistoryFeatureViewHolder, position: Int) {
        val itemData = mListTransactionHistoryItem[position]
        val itemBinding = holder.itemBinding
        itemBinding.tvTransactionHistoryCurrency.text = itemData.name
        // Applies the model's expand state on every bind, so a recycled holder never shows the
        // previous group's state.
        setCollapseViews(itemBinding, itemData.isExpand)
        itemBinding.iclTransactionHistoryControl.apply {
            // The shared heading row gets fixed labels here, and the unit price column is hidden
            // for this list.
            tvTransHistoryControlDesc.text = root.context.getString(R.string.ccyOptionOrderNoLabel)
            tvCloseOpenPriceRealized.text = root.context.getString(R.string.statusLabel)
            tvNameFirstRightRealized.text = root.context.getString(R.string.priceLabel)
            tvCloseUnitPrice.isVisible = false
        }
        initViewsChild(itemBinding,itemData)
        itemBinding.clTransactionHistory.setOnClickListener {
            // Updates the model and this holder's views directly with no notify call, so the rest
            // of the list is not redrawn.
            itemData.isExpand = !itemData.isExpand
            setCollapseViews(itemBinding,itemData.isExpand)
        }
    }

    override fun getItemCount(): Int = mListTransactionHistoryItem.size

    private fun initViewsChild(
        viewBinding: ItemGroupTransactionHistoryBinding?,
        itemData: TransactionHistoryFeatureModifyModel,
    ) {
        if (viewBinding == null) return
        // Holders are reused, so old child rows must be removed first; otherwise every bind would
        // append another copy of the children.
        viewBinding.llTransactionHistoryItem.removeAllViews()
        // A null or empty data list leaves the group with only its header and heading row.
        itemData.data?.forEach {
            val item = it

            // The group root is passed only for layout params (attach is false), and the child is
            // added to llTransactionHistoryItem below.
            val itemBinding = ItemTransactionHistoryBinding
                .inflate(
                    LayoutInflater.from(viewBinding.root.context as Activity),
                    viewBinding.root as ViewGroup,
                    false
                )
            itemBinding.apply {
                // Only the group whose name equals the fundWithdrawalLabel string shows the order
                // type description here; any other group shows the symbol.
                tvTransactionHistoryDate.text = if (itemData.name == root.context.getString(R.string.fundWithdrawalLabel))
                    item.orderTypeDescription
                else
                    item.symbol
                tvTransactionHistoryDesc.text = item.orderNo
                tvTransactionHistoryCredit.text = item.statusDescription
                // The status colour comes from a colour resource looked up by the name carried in
                // the item.
                tvTransactionHistoryCredit.setTextColor(
                    getColorResourcesByName(root.context, item.statusColorName)
                )
                tvTransactionHistoryBalance.text = item.price
                root.setOnClickListener {
                    // Passes the group name along, so the receiver can tell which group the tapped
                    // item came from.
                    mCallback?.invoke(item,itemData.name)
                }
            }
            viewBinding.llTransactionHistoryItem.addView(itemBinding.root)
        }
    }

    /**
     * Expanded shows the up arrow as the end drawable along with the heading row and child list;
     * collapsed shows the down arrow and hides both.
     */
    private fun setCollapseViews(viewBinding: ItemGroupTransactionHistoryBinding?, isExpand: Boolean) {
        viewBinding?.tvTransactionHistorySubTotal?.setCompoundDrawablesRelativeWithIntrinsicBounds(
            0,
            0,
            if (isExpand) R.drawable.ic_arrow_up else R.drawable.ic_arrow_down,
            0
        )
        viewBinding?.iclTransactionHistoryControl?.root?.isVisible = isExpand
        viewBinding?.llTransactionHistoryItem?.isVisible = isExpand
    }
}
