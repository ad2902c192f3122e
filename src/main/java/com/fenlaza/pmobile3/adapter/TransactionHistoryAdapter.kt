/*
 * Shows transaction history as one RecyclerView row per currency group, built from the group
 * layout whatever the item type, with detail entries inflated into a container under a sortable
 * column header. setList supplies items as a list of Any. Binding picks one of two paths by model
 * class. The product-stock path rebuilds its rows on every bind and tracks isExpand, while the CFD
 * path sums a subtotal, keeps inflated rows while collapsed and tracks isMoreItem. Tapping a group
 * header flips the model's flag, so expand state lives in the models. Sort taps report an action
 * and position to the callback. Partial updates come either as a whole replacement list through
 * updateItemChanged or as payload entries applied by index.
 */
package com.fenlaza.pmobile3.adapter

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.fenlaza.pmobile3.R
import com.fenlaza.pmobile3.constant.FieldDecimal
import com.fenlaza.pmobile3.constant.ModuleDecimal
import com.fenlaza.pmobile3.constant.SortType
import com.fenlaza.pmobile3.constant.TransactionHistory
import com.fenlaza.pmobile3.databinding.ItemGroupTransactionHistoryBinding
import com.fenlaza.pmobile3.databinding.ItemTransactionHistoryBinding
import com.fenlaza.pmobile3.extensions.clickLinkOpacity
import com.fenlaza.pmobile3.extensions.convertStringToDouble
import com.fenlaza.pmobile3.extensions.convertStringToNumber
import com.fenlaza.pmobile3.extensions.formatDecimalST
import com.fenlaza.pmobile3.extensions.getColorResourcesByNameEnglish
import com.fenlaza.pmobile3.extensions.getSortDrawableID
import com.fenlaza.pmobile3.extensions.isNotNullOrEmpty
import com.fenlaza.pmobile3.extensions.setRightDrawable
import com.fenlaza.pmobile3.extensions.upperCase
import com.fenlaza.pmobile3.model.TransactionHistoryCFDModifyModel
import com.fenlaza.pmobile3.model.responseapimodel.TransHistoryModel
import com.fenlaza.pmobile3.model.responseapimodel.TransHistoryModifyModel
import com.fenlaza.pmobile3.model.responseapimodel.TransactionHistoryCurrencyCFD
import com.fenlaza.pmobile3.utils.decimalTwoDigits
import com.fenlaza.pmobile3.utils.convertToDateStr
import com.fenlaza.pmobile3.utils.formatDecimal

/**
 * Open, with its list and the helpers setUIExpand, controlBarListener and setCurrentSortField
 * protected, so subclasses can reach them.
 */
open class TransactionHistoryAdapter : RecyclerView.Adapter<TransactionHistoryAdapter.TransactionHistoryViewHolder>() {
    /**
     * Receives the sort action and the adapter position of the tapped header; when null, a tap
     * still updates mSortField and the arrow.
     */
    private var mCallbackSort: ((String, Int) -> Unit)? = null
    /**
     * Sort direction handed to getSortDrawableID; it is read only when a header arrow is drawn, so
     * a new value shows on other groups only after they are re-bound.
     */
    private var mSortType = SortType.NORMAL.value
    /**
     * Action of the last tapped sort column, shared by every group rather than kept per group.
     */
    private var mSortField = ""

    /**
     * One holder type serves both model kinds; its binding is always the group layout made in
     * onCreateViewHolder and is cast back to it when bound.
     */
    inner class TransactionHistoryViewHolder(var itemViewBinding: ViewBinding) :
        RecyclerView.ViewHolder(itemViewBinding.root)

    /**
     * Holds the very list given to setList, so listCurrency replacements made by updateItemChanged
     * and payload binds change the caller's model objects too.
     */
    protected lateinit var mListTransactionHistory: ArrayList<out Any>

    fun setList(newList: ArrayList<out Any>) {
        mListTransactionHistory = newList
        /**
         * Re-binds every visible group, since no diff between the old and new lists is made.
         */
        notifyDataSetChanged()
    }

    fun setSortType(sortType: Int) {
        // Only stores the value; because the tapped header redraws its arrow after the callback
        // returns, calling this from the sort callback makes that header show the new direction at
        // once.
        mSortType = sortType
    }

    fun setCallBackSort(callback: (String, Int) -> Unit) {
        mCallbackSort = callback
    }

    /**
     * Swaps in a whole entry list for the group at position, then requests a full re-bind without
     * payload. The as? casts check only that the list is an ArrayList, not its element type; a
     * list of another class leaves the old entries but still re-binds.
     */
    fun updateItemChanged(position: Int, list: List<Any>) {
        val data = mListTransactionHistory[position]
        if (data is TransHistoryModifyModel) {
            (list as? ArrayList<TransHistoryModel>)?.let {
                data.listCurrency = it
            }
        } else if (data is TransactionHistoryCFDModifyModel) {
            (list as? ArrayList<TransactionHistoryCurrencyCFD>)?.let {
                data.listCurrency = it
            }
        }
        notifyItemChanged(position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TransactionHistoryViewHolder {
        // The parent's context is cast to Activity for its inflater, so the list must live in an
        // Activity context; every position uses the group layout.
        val binding = ItemGroupTransactionHistoryBinding.inflate((parent.context as Activity).layoutInflater, parent, false)
        return TransactionHistoryViewHolder(binding)
    }

    override fun onBindViewHolder(holder: TransactionHistoryViewHolder, position: Int) {
        val data = mListTransactionHistory[position]
        val itemBinding = holder.itemViewBinding
        // Items of neither model class are skipped, leaving whatever the recycled holder showed.
        when(data) {
            is TransHistoryModifyModel -> {
                initViewsWithProductStock(itemBinding, data, position)
            }
            is TransactionHistoryCFDModifyModel -> {
                initCFDViews(itemBinding, data, position)
            }
        }
    }

    private fun initCFDViews(binding: ViewBinding, data: TransactionHistoryCFDModifyModel?, position: Int) {
        val bindingRoot = (binding as? ItemGroupTransactionHistoryBinding)
        bindingRoot?.run {
            // Sums the first amount of each currency entry, a missing list or amount counting as
            // 0; amounts "10.5" and "-3" plus an empty entry give 7.5, which decimalTwoDigits
            // formats and setTextColorWithData colours as positive.
            val subTotal = data?.listCurrency?.map { it.list?.firstOrNull()?.amount?.convertStringToDouble() ?: 0.0F }?.sumOf { it.toDouble() }
                ?: 0.0
            val subTotalDecimal = subTotal.decimalTwoDigits()
            // The CFD header shows only the description and one amount column, so the other
            // columns and the amount arrow are hidden or cleared on every bind of a recycled view.
            iclTransactionHistoryControl.run {
                ivTransHistorySlew.visibility = View.GONE
                tvCloseOpenPriceRealized.visibility = View.GONE
                tvCloseUnitPrice.visibility = View.GONE
                tvTransactionHistorySubTotal.isVisible = true
                tvNameFirstRightRealized.run {
                    text = binding.root.context.getString(R.string.amountLabel)
                    setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
                }
                tvTransHistoryControlDesc.run {
                    setCurrentSortField(this)
                }
            }
            //Init data
            tvTransactionHistoryCurrency.text = data?.currency
            tvTransactionHistorySubTotal.text = subTotalDecimal
            // isMoreItem drives both visibility and row rebuilding here; the subtotal arrow is
            // only set by setUIExpand when the header is tapped.
            initMoreCFDItems(this, data?.listCurrency, data?.isMoreItem ?: false)
            tvTransactionHistorySubTotal.run {
                setTextColorWithData(this, subTotalDecimal)
            }
            // Flips isMoreItem, then setUIExpand sets visibility and arrow, and initMoreCFDItems
            // rebuilds the rows when expanding or just hides them when collapsing.
            clTransactionHistory.setOnClickListener {
                data?.run { data.isMoreItem = !data.isMoreItem }
                setUIExpand(binding, data?.isMoreItem == true)
                initMoreCFDItems(this, data?.listCurrency, data?.isMoreItem == true)
            }
            // The position captured here is what the sort callback receives until the group is
            // bound again.
            controlBarListener(this, position)
        }
    }

    private fun initMoreCFDItems(
        binding: ItemGroupTransactionHistoryBinding?,
        data: List<TransactionHistoryCurrencyCFD>?,
        isReCreateView: Boolean = false
    ) {
        binding?.run {
            val isReCreate = isReCreateView || this.llTransactionHistoryItem.childCount == 0
            // Header and rows are visible only when expanded, which makes a collapse hide them
            // while keeping the already inflated rows.
            iclTransactionHistoryControl.root.isVisible = isReCreateView
            llTransactionHistoryItem.isVisible = isReCreateView
            // Expanded with three rows present: all are removed and inflated again from data;
            // collapsed with three rows: they stay untouched; collapsed and empty: rows are
            // inflated but hidden.
            if (llTransactionHistoryItem.childCount == 0 || isReCreate) {
                llTransactionHistoryItem.removeAllViews()
                // Null data leaves the container empty after the removal.
                data?.let {
                    for (it1 in it) {
                        val item = ItemTransactionHistoryBinding.inflate(LayoutInflater.from(binding.root.context as Activity), llTransactionHistoryItem, false)
                        item.run {
                            // Converted with the patterns "dd-MMM-yyyy" and "dd MMMM yyyy"; a null
                            // date leaves the text null.
                            tvTransactionHistoryDate.text = it1.date?.convertToDateStr(
                                "dd-MMM-yyyy",
                                "dd MMMM yyyy",
                            )
                            // The colour follows the sign of the formatted amount parsed back by
                            // convertStringToNumber; the balance text is then assigned again with
                            // the same value.
                            setTextColorWithData(
                                tvTransactionHistoryBalance,
                                it1.list?.firstOrNull()?.amount?.formatDecimal()
                            )
                            // CFD rows have no credit column, so it is hidden and the guideline is
                            // placed at 0.7 of the row width.
                            tvTransactionHistoryCredit.isVisible = false
                            guideLineTransactionHistory.setGuidelinePercent(GUIDE_LINE_TRANS_HISTORY_CFD)
                            tvTransactionHistoryDesc.text = it1.list?.firstOrNull()?.description
                            tvTransactionHistoryBalance.text = it1.list?.firstOrNull()?.amount?.formatDecimal()
                        }
                        binding.llTransactionHistoryItem.addView(item.root)
                    }
                }
            }
        }
    }

    /**
     * Every bind removes and re-inflates one row per listCurrency entry, so the rows always match
     * the current entries, expanded or not.
     */
    private fun initViewsWithProductStock(viewBinding: ViewBinding, itemData: TransHistoryModifyModel, position: Int) {
        val binding = (viewBinding as ItemGroupTransactionHistoryBinding)
        binding.tvTransactionHistorySubTotal.isVisible = true
        binding.iclTransactionHistoryControl.run {
            // Clears the drawables of the two right columns so only the description header carries
            // a sort arrow.
            tvCloseOpenPriceRealized.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
            tvNameFirstRightRealized.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
            tvTransHistoryControlDesc.run {
                setCurrentSortField(this)
            }
        }

        binding.tvTransactionHistoryCurrency.text = itemData.currency
        binding.llTransactionHistoryItem.removeAllViews()

        for (detailModel in itemData.listCurrency) {
            val item = ItemTransactionHistoryBinding.inflate(LayoutInflater.from((binding.root.context as Activity)), binding.llTransactionHistoryItem, false)
            // An entry is a debit when its debit parses to non-zero; debit "0" with credit "250"
            // selects the credit text and creditColor.
            val isDebit = detailModel.debit.convertStringToNumber() != MIN_DEBIT_OR_CREDIT
            with(item.root) {
                item.tvTransactionHistoryDate.run {
                    // An empty date hides the view and skips the conversion.
                    visibility =
                        if (isNotNullOrEmpty(detailModel.date)) View.VISIBLE else View.GONE
                    if (this.isVisible) {
                        item.tvTransactionHistoryDate.text = detailModel.date.convertToDateStr("dd-MMM-yyyy", "dd MMM yyyy")
                    }
                }
                item.tvTransactionHistoryDesc.text = detailModel.description
                item.tvTransactionHistoryBalance.text = detailModel.balance.formatDecimalST(
                    module = ModuleDecimal.TRANSACTION_HISTORY,
                    country = "SG,US",
                    field = FieldDecimal.TOTALS
                )
                // One column shows either the debit or the credit, whichever isDebit selects.
                item.tvTransactionHistoryCredit.text = if (isDebit) detailModel.debit.formatDecimalST(
                    module = ModuleDecimal.TRANSACTION_HISTORY,
                    country = "SG,US",
                    field = FieldDecimal.TOTALS
                ) else detailModel.credit.formatDecimalST(
                    module = ModuleDecimal.TRANSACTION_HISTORY,
                    country = "SG,US",
                    field = FieldDecimal.TOTALS
                )

                // Tests the displayed formatted text rather than the raw field, so an amount that
                // formats to zero gets the regular colour.
                val isRegularColor = item.tvTransactionHistoryCredit.text.toString().convertStringToNumber() == MIN_DEBIT_OR_CREDIT

                // Colour names come from the model or the regularColorLabel string, are
                // upper-cased and resolved by getColorResourcesByNameEnglish.
                val color = if (isRegularColor) item.root.context.getString(R.string.regularColorLabel) else if (isDebit) detailModel.debitColor else detailModel.creditColor
                item.tvTransactionHistoryCredit.run {
                    setTextColor(
                        item.root.context.getColorResourcesByNameEnglish(
                            color.upperCase()
                        )
                    )
                }

                binding.llTransactionHistoryItem.apply {
                    addView(item.root)
                }
            }
        }

        // Applied after the rows are built; the listener toggles the same model flag, so the state
        // survives recycling.
        setUIExpand(viewBinding, itemData.isExpand)
        binding.clTransactionHistory.setOnClickListener {
            itemData.isExpand = !itemData.isExpand
            setUIExpand(viewBinding, itemData.isExpand)
        }
        controlBarListener(binding, position)
    }

    /**
     * Used by both group kinds: header bar and rows follow isExpand, and the subtotal's end
     * drawable shows ic_arrow_drop_down when expanded and the grey up arrow when collapsed.
     */
    protected fun setUIExpand(itemView: ViewBinding, isExpand: Boolean) {
        val binding = (itemView as ItemGroupTransactionHistoryBinding)
        binding.iclTransactionHistoryControl.root.run {
            isVisible = isExpand
        }
        binding.llTransactionHistoryItem.isVisible = isExpand

        binding.tvTransactionHistorySubTotal.setCompoundDrawablesRelativeWithIntrinsicBounds(
            0, 0, if (isExpand) R.drawable.ic_arrow_drop_down else
                R.drawable.ic_arrow_drop_up_gray, 0
        )
    }

    override fun getItemCount(): Int {
        // Returns 0 before setList has run, so the lateinit list is never read here uninitialised.
        return if (::mListTransactionHistory.isInitialized) mListTransactionHistory.size else 0
    }

    /**
     * Sets the text and picks a colour from its sign: below 0 negative, exactly 0 regular, above 0
     * positive; "-3" is drawn in colorNegative.
     */
    private fun setTextColorWithData(textView: TextView, data: String?) {
        textView.text = data
        textView.setTextColor(
            ContextCompat.getColor(
                textView.context,
                if (data.convertStringToNumber() < MIN_DEBIT_OR_CREDIT) R.color.colorNegative else if (data.convertStringToNumber() == MIN_DEBIT_OR_CREDIT) R.color.colorRegular else R.color.colorPositive
            )
        )
    }

    /**
     * The value at payload index i replaces listCurrency[i] of the group at position, so a
     * two-entry payload overwrites the first two entries and an index past the list's end makes
     * set throw; values whose class does not match the group are skipped.
     */
    override fun onBindViewHolder(holder: TransactionHistoryViewHolder, position: Int, payloads: MutableList<Any>) {
        // Only the first payload is handled; without payloads a full bind is done
        payloads.forEach { payload ->
            if (payload is ArrayList<*>) {
                payload.forEachIndexed { index, value ->
                    if (value is TransHistoryModel) {
                        (mListTransactionHistory[position] as? TransHistoryModifyModel)?.listCurrency?.set(
                            index,
                            value
                        )
                    } else {
                        (value as? TransactionHistoryCurrencyCFD)?.let {
                            (mListTransactionHistory[position] as? TransactionHistoryCFDModifyModel)?.run {
                                listCurrency?.set(index, it)
                            }
                        }
                    }
                }
                // The group is only re-bound when the details container holds at least one child
                // row; with zero rows the list data is updated but the views keep their old
                // content.
                val viewMore = (holder.itemViewBinding as ItemGroupTransactionHistoryBinding).llTransactionHistoryItem.getChildAt(0)
                // Any item that is not a TransHistoryModifyModel goes through initCFDViews, which
                // receives null when its cast fails.
                if (viewMore != null) {
                    if (mListTransactionHistory[position] is TransHistoryModifyModel)
                        initViewsWithProductStock(
                            holder.itemViewBinding,
                            mListTransactionHistory[position] as TransHistoryModifyModel,
                            position
                        )
                    else initCFDViews(
                        holder.itemViewBinding,
                        mListTransactionHistory[position] as? TransactionHistoryCFDModifyModel,
                        position
                    )
                }
            }
            // forEach is inline, so this return leaves onBindViewHolder itself; a first payload
            // that is not an ArrayList is consumed with no change at all.
            return
        }
        super.onBindViewHolder(holder, position, payloads)
    }

    /**
     * Only the first of the three listed views, the description header, gets a listener, reporting
     * TransactionHistory's first action with this group's position.
     */
    protected fun controlBarListener(controlBarBinding: ItemGroupTransactionHistoryBinding?, position: Int) {
        controlBarBinding?.iclTransactionHistoryControl?.run {
            tvCloseUnitPrice.visibility = View.GONE
            ivTransHistorySlew.visibility = View.GONE
            val listView = arrayListOf(
                tvTransHistoryControlDesc,
                tvCloseOpenPriceRealized,
                tvNameFirstRightRealized
            )
            // Index 0 is tvTransHistoryControlDesc, so its id check takes the clickLinkOpacity
            // branch.
            listView.forEachIndexed { index, textView ->
                if (index == 0) {
                    if (textView.id == R.id.tvTransHistoryControlDesc) {
                        textView.clickLinkOpacity {
                            // The callback runs before mSortField and the arrow are updated, so a
                            // setSortType call made inside it is already reflected in the arrow
                            // drawn next.
                            mCallbackSort?.invoke(TransactionHistory.values()[index].action, position)
                            mSortField = TransactionHistory.values()[index].action
                            setCurrentSortField(textView)
                        }
                    } else {
                        textView.setOnClickListener {
                            mCallbackSort?.invoke(TransactionHistory.values()[index].action, position)
                            mSortField = TransactionHistory.values()[index].action
                            setCurrentSortField(textView)
                        }
                    }
                }
            }
        }
    }

    protected fun setCurrentSortField(textView: TextView) {
        // The arrow shows the active state only when mSortField equals the first
        // TransactionHistory action, the only one the header reports; mSortType then picks the
        // drawable through getSortDrawableID.
        textView.setRightDrawable((TransactionHistory.values().firstOrNull()?.action == mSortField).getSortDrawableID(mSortType))
    }

    companion object {
        /**
         * Zero threshold for debit detection and for the sign-based colours.
         */
        const val MIN_DEBIT_OR_CREDIT: Float = 0.0f
        /**
         * Guideline fraction for CFD rows, which lack the credit column.
         */
        private const val GUIDE_LINE_TRANS_HISTORY_CFD = 0.7f
    }
}
