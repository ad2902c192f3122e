/*
 * Renders bond transaction history as one expandable card per group, headed by the group's
 * currency, with one row inflated into a linear container for each entry in the group's
 * listCurrency. The host calls setList to supply data and refresh everything, and sets the sort
 * type and sort callback. Tapping the description column passes the sort action and the group
 * position to the callback, then redraws that column's sort arrow from the shared mSortField and
 * mSortType. A partial bind with an ArrayList payload replaces rows in the stored models in place
 * and rebuilds the card. Expand state lives on each model, so it survives view recycling.
 */
package com.fenlaza.pmobile3.adapter

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.fenlaza.pmobile3.R
import com.fenlaza.pmobile3.constant.FieldDecimal
import com.fenlaza.pmobile3.constant.ModuleDecimal
import com.fenlaza.pmobile3.constant.SortType
import com.fenlaza.pmobile3.constant.TransactionHistory
import com.fenlaza.pmobile3.databinding.ItemGroupTransactionHistoryBinding
import com.fenlaza.pmobile3.databinding.ItemTransactionHistoryBondsBinding
import com.fenlaza.pmobile3.extensions.convertStringToNumber
import com.fenlaza.pmobile3.extensions.formatDecimalST
import com.fenlaza.pmobile3.extensions.getColorResourcesByName
import com.fenlaza.pmobile3.extensions.getSortDrawableID
import com.fenlaza.pmobile3.extensions.isNotNullOrEmpty
import com.fenlaza.pmobile3.extensions.setRightDrawable
import com.fenlaza.pmobile3.extensions.upperCase
import com.fenlaza.pmobile3.model.TransactionHistoryCFDModifyModel
import com.fenlaza.pmobile3.model.responseapimodel.TransHistoryModel
import com.fenlaza.pmobile3.model.responseapimodel.TransHistoryModifyModel
import com.fenlaza.pmobile3.model.responseapimodel.TransactionHistoryCurrencyCFD
import com.fenlaza.pmobile3.utils.convertToDateStr

class TransactionHistoryBondsAdapter :
    RecyclerView.Adapter<TransactionHistoryBondsAdapter.TransactionHistoryViewHolder>() {
    // region Declaration
    private var mSortType = SortType.NORMAL.value
    /**
     * Action of the column last tapped; setCurrentSortField compares it with the first
     * TransactionHistory action.
     */
    private var mSortField = ""
    /**
     * Receives the sort action and the adapter position of the group that was tapped.
     */
    private var mCallbackSort: ((action: String, position: Int) -> Unit)? = null
    /**
     * Held by reference, so payload updates mutate the caller's objects; getItemCount guards
     * against reading it before setList.
     */
    private lateinit var mListTransactionHistory: ArrayList<TransHistoryModifyModel>
    // endregion

    // region Initialization
    fun setList(newList: ArrayList<TransHistoryModifyModel>) {
        mListTransactionHistory = newList
        // Full refresh with no diffing; every visible card is rebuilt.
        notifyDataSetChanged()
    }

    fun setSortType(sortType: Int) {
        mSortType = sortType
    }

    fun setCallBackSort(callback: (action: String, position: Int) -> Unit) {
        mCallbackSort = callback
    }
    // endregion

    // region Override Methods
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TransactionHistoryViewHolder {
        // The parent's context must be an Activity, otherwise the cast throws.
        val itemBinding = ItemGroupTransactionHistoryBinding.inflate(
            (parent.context as Activity).layoutInflater,
            parent,
            false
        )
        return TransactionHistoryViewHolder(itemBinding)
    }

    override fun onBindViewHolder(holder: TransactionHistoryViewHolder, position: Int) {
        val itemData = mListTransactionHistory[position]
        initViews(holder.itemViewBinding, itemData, position)
    }
    // endregion

    // region Views
    private fun initViews(viewBinding: ItemGroupTransactionHistoryBinding, itemData: TransHistoryModifyModel, position: Int) {
        viewBinding.apply {
            // The group layout carries both control bars; this adapter always hides the generic
            // one and shows the bonds one.
            tvTransactionHistorySubTotal.visibility = View.VISIBLE
            iclTransactionHistoryControl.root.visibility = View.GONE
            iclTransactionHistoryBondsControl.root.visibility = View.VISIBLE
            // Clears any drawable on the realized column so only the description column can show a
            // sort arrow.
            iclTransactionHistoryBondsControl.tvCloseOpenPriceRealized.setCompoundDrawablesWithIntrinsicBounds(
                0, 0, 0, 0
            )
            val tvTransHistoryControlDesc = iclTransactionHistoryBondsControl.tvTransHistoryControlDesc
            setCurrentSortField(tvTransHistoryControlDesc)
            tvTransactionHistoryCurrency.text = itemData.currency
            // Holders are recycled, so old rows must be removed or rows from a previously bound
            // group would pile up.
            llTransactionHistoryItem.removeAllViews()

            itemData.listCurrency.forEach {
                val itemTransactionHistoryBondsBinding = ItemTransactionHistoryBondsBinding.inflate(
                    LayoutInflater.from(viewBinding.root.context as Activity), llTransactionHistoryItem, false
                )

                val convertedDebit = it.debit.convertStringToNumber()
                // A row counts as a debit when its debit parses to anything but zero, and the
                // debit then fills the credit column; with debit "0" and credit "1,500" the credit
                // is shown instead.
                val isDebit = convertedDebit != MIN_DEBIT_OR_CREDIT
                itemTransactionHistoryBondsBinding.apply {
                    // Rows with no date hide the date view; otherwise the date is reparsed from
                    // dd-MMM-yyyy into dd MMM yyyy.
                    tvTransactionHistoryDate.visibility = if (it.date.isNotNullOrEmpty()) View.VISIBLE else View.GONE
                    if (tvTransactionHistoryDate.visibility == View.VISIBLE) {
                        tvTransactionHistoryDate.text =
                            it.date.convertToDateStr("dd-MMM-yyyy", "dd MMM yyyy")
                    }
                    tvTransactionHistoryDesc.text = it.description
                    tvTransactionHistoryCredit.text =
                        if (isDebit) {
                            it.debit.formatDecimalST(ModuleDecimal.TRANSACTION_HISTORY, "SG,US", FieldDecimal.TOTALS)
                        } else {
                            it.credit.formatDecimalST(ModuleDecimal.TRANSACTION_HISTORY, "SG,US", FieldDecimal.TOTALS)
                        }
                    // The colour comes from the formatted text parsed back to a number: zero gives
                    // the regular colour label, anything else the row's debit or credit colour
                    // name, upper-cased before the resource lookup.
                    tvTransactionHistoryCredit.setTextColor(
                        root.context.getColorResourcesByName(
                            tvTransactionHistoryCredit.text.toString().convertStringToNumber().let { credit ->
                                if (credit == MIN_DEBIT_OR_CREDIT) {
                                    root.context.getString(R.string.regularColorLabel)
                                } else {
                                    if (isDebit) {
                                        it.debitColor
                                    } else {
                                        it.creditColor
                                    }
                                }
                            }.upperCase()
                        )
                    )
                }
                llTransactionHistoryItem.addView(itemTransactionHistoryBondsBinding.root)
            }

            // Reapplies the model's stored state so a recycled view matches its group.
            setUIExpand(viewBinding, itemData.isExpand)
            // Listener
            clTransactionHistory.setOnClickListener {
                // The toggle is saved on the model and shown directly, without notifying the
                // adapter.
                itemData.isExpand = !itemData.isExpand
                setUIExpand(viewBinding, itemData.isExpand)
            }
            // Listeners capture the position this card was bound at.
            controlBarListener(viewBinding, position)
        }
    }

    private fun setUIExpand(itemView: ViewBinding, isExpand: Boolean) {
        itemView.apply {
            // The parameter is typed as ViewBinding, so this cast exposes the group layout's
            // views.
            this as ItemGroupTransactionHistoryBinding
            // When collapsed, only the header with its arrow stays visible.
            iclTransactionHistoryBondsControl.root.visibility = if (isExpand) View.VISIBLE else View.GONE
            llTransactionHistoryItem.visibility = if (isExpand) View.VISIBLE else View.GONE
            tvTransactionHistorySubTotal.setCompoundDrawablesRelativeWithIntrinsicBounds(
                0,
                0,
                if (isExpand) {
                    R.drawable.ic_arrow_drop_down
                } else {
                    R.drawable.ic_arrow_drop_up_gray
                },
                0
            )
        }
    }
    // endregion

    // region Logic handle
    override fun getItemCount(): Int = if (::mListTransactionHistory.isInitialized) {
        // Returns zero until setList has been called.
        mListTransactionHistory.size
    } else {
        0
    }

    override fun onBindViewHolder(
        holder: TransactionHistoryViewHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        // Only the first payload is read, and only an ArrayList is acted on; any other payload
        // type changes nothing.
        if (payloads.isNotEmpty()) {
            when (val modelPayload = payloads[0]) {
                is ArrayList<*> -> {
                    // Each element replaces the row at the same index; its type chooses which
                    // group model it updates, and the safe cast skips groups of the other type.
                    // Indexes must already exist in listCurrency.
                    modelPayload.forEachIndexed { index, any ->
                        when (any) {
                            is TransHistoryModel -> {
                                // Update
                                (mListTransactionHistory[position] as? TransHistoryModifyModel)
                                    ?.listCurrency?.set(index, any)
                            }
                            is TransactionHistoryCurrencyCFD -> {
                                // Update CFD
                                (mListTransactionHistory[position] as? TransactionHistoryCFDModifyModel)?.listCurrency?.set(
                                    index,
                                    any
                                )
                            }
                        }
                    }
                    // Views are rebuilt only when the group already holds at least one row view;
                    // with no row views the data is updated and the screen waits for a full bind.
                    if (holder.itemViewBinding.llTransactionHistoryItem.getChildAt(0) != null) {
                        initViews(
                            holder.itemViewBinding,
                            mListTransactionHistory[position],
                            position
                        )
                    }
                }
            }

        } else {
            // With no payload, super calls the two-argument onBindViewHolder for a full bind.
            super.onBindViewHolder(holder, position, payloads)
        }
    }

    private fun controlBarListener(
        controlBarBinding: ItemGroupTransactionHistoryBinding,
        position: Int
    ) {
        // Only index 0, the description column, gets a click listener; the realized column stays
        // inert.
        arrayOf(
            controlBarBinding.iclTransactionHistoryBondsControl.tvTransHistoryControlDesc,
            controlBarBinding.iclTransactionHistoryBondsControl.tvCloseOpenPriceRealized
        ).forEachIndexed { indexView, view ->
            when (indexView) {
                0 -> {
                    view.setOnClickListener {
                        // The callback fires before mSortField is updated; the action comes from
                        // the TransactionHistory entry at the view's index.
                        mCallbackSort?.invoke(TransactionHistory.values()[indexView].action, position)
                        mSortField = TransactionHistory.values()[indexView].action
                        setCurrentSortField(view)
                    }
                }
            }
        }
    }

    /**
     * The arrow depends on whether the first TransactionHistory action equals mSortField, combined
     * with mSortType; with no entries, this is null and the comparison is false.
     */
    private fun setCurrentSortField(textView: TextView) {
        TransactionHistory.values().firstOrNull().apply {
            textView.setRightDrawable((this?.action == mSortField).getSortDrawableID(mSortType))
        }
    }  // endregion

    // region Inner classes
    inner class TransactionHistoryViewHolder(var itemViewBinding: ItemGroupTransactionHistoryBinding) :
        RecyclerView.ViewHolder(itemViewBinding.root)
    //endregion

    companion object {
        /**
         * Zero means no amount: it decides debit versus credit and selects the neutral colour.
         */
        private const val MIN_DEBIT_OR_CREDIT = 0f
    }
}
