/*
 * Each group is a TransHistoryModelRoot bound as a currency line, a header of four sort heads, and
 * its transactions inflated as child views on every bind. A tap on a head records the field for
 * that currency and passes the field action and group position to the sort listener.
 * sortTransHistoryByField then puts the sorted rows and sort type into the group and rebinds only
 * that position, and the recorded field decides which head shows the sort icon. The fold state
 * lives on the model, so it outlasts recycling.
 */
package com.fenlaza.pmobile3.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.fenlaza.pmobile3.R
import com.fenlaza.pmobile3.constant.SortType
import com.fenlaza.pmobile3.constant.TradeTransactionHistoryFundSortField
import com.fenlaza.pmobile3.databinding.ItemGroupTransactionHistoryBinding
import com.fenlaza.pmobile3.databinding.ItemTransactionHistoryFundBinding
import com.fenlaza.pmobile3.extensions.clickLinkOpacity
import com.fenlaza.pmobile3.extensions.getSortDrawableID
import com.fenlaza.pmobile3.extensions.setRightDrawable
import com.fenlaza.pmobile3.model.responseapimodel.TransHistoryModelRoot
import com.fenlaza.pmobile3.model.responseapimodel.TransHistoryModelUT

/**
 * Unit trust transaction history, one group per currency: a sortable header (name, action, units,
 * invested amount), then one row per transaction. A tap on the currency line folds the group.
 */
class TransactionHistoryUTAdapter :
    RecyclerView.Adapter<TransactionHistoryUTAdapter.TransactionHistoryUTHolder>() {
    /**
     * Filled by copying in setList, so later changes to the caller's list do not reach it.
     */
    private val mListGroup = arrayListOf<TransHistoryModelRoot>()
    private var mOnSort: ((String, Int) -> Unit)? = null
    private var mOnClickInformation: (() -> Unit)? = null
    /**
     * The field of the group being bound or last tapped. It is reloaded from mSortFields on every
     * bind, so setSortIcon compares against that group's own field and not another group's.
     */
    private var mSortField = ""
    /**
     * Keyed by currency, so groups with the same currency share one remembered field; a null
     * currency is a key too.
     */
    private val mSortFields = hashMapOf<Any?, String>()

    /** The listener gets the sort field action and the group position. */
    fun setOnSortListener(onSort: (String, Int) -> Unit) {
        mOnSort = onSort
    }

    fun setOnClickInformation(onClick: () -> Unit) {
        mOnClickInformation = onClick
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setList(list: List<TransHistoryModelRoot>) {
        mListGroup.clear()
        mListGroup.addAll(list)
        notifyDataSetChanged()
    }

    /** Shows the group at position with its rows in the given (sorted) order. */
    fun sortTransHistoryByField(position: Int, list: List<TransHistoryModelUT>, sortType: Int) {
        // An out-of-range position, including -1, does nothing.
        val group = mListGroup.getOrNull(position) ?: return
        // A group whose row list is null keeps no rows but still stores the sort type.
        group.transHistory?.apply {
            clear()
            addAll(list)
        }
        group.sortType = sortType
        // Only this group is rebound, which redraws its sort icons and rows from the updated
        // model.
        notifyItemChanged(position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = TransactionHistoryUTHolder(
        ItemGroupTransactionHistoryBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    )

    override fun onBindViewHolder(holder: TransactionHistoryUTHolder, position: Int) {
        val group = mListGroup[position]
        holder.binding.apply {
            tvTransactionHistoryCurrency.text = group.currency
            // The bond controls never show in this list.
            iclTransactionHistoryBondsControl.root.visibility = View.GONE
            // Applied on each bind, because the recycled view may still show another group's fold
            // state.
            setExpand(this, group.isExpand)
            tvTransactionHistorySubTotal.setOnClickListener {
                // The flag lives on the model, so the state is kept when the row is recycled; the
                // views change directly without a rebind.
                group.isExpand = !group.isExpand
                setExpand(this, group.isExpand)
            }
            iclTransactionHistoryControl.apply {
                ivTransHistorySlew.visibility = View.VISIBLE
                ivTransHistorySlew.setOnClickListener { mOnClickInformation?.invoke() }
                mSortField = mSortFields[group.currency].orEmpty()
                // The heads stand in the row's column order: name, action, units, invested amount.
                listOf(
                    Triple(tvTransHistoryControlDesc, TradeTransactionHistoryFundSortField.NAME_SORT, R.string.nameLabel),
                    Triple(tvNameFirstRightRealized, TradeTransactionHistoryFundSortField.ACTION_SORT, R.string.actionLabel),
                    Triple(tvCloseUnitPrice, TradeTransactionHistoryFundSortField.UNIT_SORT, R.string.unitsLabel),
                    Triple(tvCloseOpenPriceRealized, TradeTransactionHistoryFundSortField.INVEST_AMT_SORT, R.string.investmentAmountLabel)
                ).forEach { (textView, field, title) ->
                    textView.setText(title)
                    // A head shows the group's sortType icon only if its field is the recorded one
                    // and the type is not NORMAL; every other head gets the not-current icon.
                    setSortIcon(textView, field.action, group.sortType)
                    textView.clickLinkOpacity {
                        // Recorded before the listener runs, so when the group is rebound after
                        // sorting the icon lands on this head.
                        mSortField = field.action
                        mSortFields[group.currency] = field.action
                        // The position is read at tap time, so it stays correct if groups move. If
                        // the holder is unbound it is -1, which sortTransHistoryByField ignores.
                        mOnSort?.invoke(field.action, holder.bindingAdapterPosition)
                    }
                }
            }
            // Rows from the previous bind are removed first; otherwise a recycled holder would
            // show rows of two groups.
            llTransactionHistoryItem.removeAllViews()
            // Rows are inflated again on each bind, with no reuse; a null row list shows none.
            group.transHistory?.forEach { item ->
                val row = ItemTransactionHistoryFundBinding.inflate(
                    LayoutInflater.from(root.context), llTransactionHistoryItem, false
                )
                bindRow(row, item)
                llTransactionHistoryItem.addView(row.root)
            }
        }
    }

    private fun setExpand(binding: ItemGroupTransactionHistoryBinding, isExpand: Boolean) {
        // Folding hides both the header and the rows, leaving only the currency line.
        binding.iclTransactionHistoryControl.root.isVisible = isExpand
        binding.llTransactionHistoryItem.isVisible = isExpand
        // The drop-down arrow shows when expanded, the gray drop-up arrow when folded.
        binding.tvTransactionHistorySubTotal.setCompoundDrawablesRelativeWithIntrinsicBounds(
            0, 0, if (isExpand) R.drawable.ic_arrow_drop_down else R.drawable.ic_arrow_drop_up_gray, 0
        )
    }

    private fun setSortIcon(textView: TextView, field: String, sortType: Int) {
        val isCurrent = field == mSortField && sortType != SortType.NORMAL.value
        textView.setRightDrawable(getSortDrawableID(isCurrent, sortType))
    }

    private fun bindRow(row: ItemTransactionHistoryFundBinding, item: TransHistoryModelUT) {
        row.tvProductName.text = item.fundName
        row.tvDate.text = item.transactionDate
        row.tvChildOrder.text = item.statusDesc
        // The cells stand under the heads that name them, so they show only their figures.
        listOf(row.layoutTradeItemFirst, row.layoutTradeItemSecond, row.layoutTradeItemThird).forEach { it.tvTitle.isVisible = false }
        // The cells follow the head order after the name: action, units, invested amount. Name,
        // date and status fill the row's top.
        row.layoutTradeItemFirst.tvContent.text = item.action
        row.layoutTradeItemSecond.tvContent.text = item.unit
        row.layoutTradeItemThird.tvContent.text = item.investedAmount
    }

    override fun getItemCount() = mListGroup.size

    class TransactionHistoryUTHolder(val binding: ItemGroupTransactionHistoryBinding) :
        RecyclerView.ViewHolder(binding.root)
}
