/*
 * Keeps the received holdings as they came in mListOrigin and shows mListShow, which is either a
 * sorted copy or that same list. applySort rebuilds it after each setList or sortBy. The sort
 * field and order carry over to a new setList, so new data arrives already in the current order.
 * The column headers get their sort icons from the same state through getDrawableId.
 */
package com.fenlaza.pmobile3.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.fenlaza.pmobile3.constant.SortType
import com.fenlaza.pmobile3.databinding.ItemSbpHoldingBinding
import com.fenlaza.pmobile3.extensions.convertStringToNumber
import com.fenlaza.pmobile3.extensions.getSortDrawableID
import com.fenlaza.pmobile3.extensions.setColorText
import com.fenlaza.pmobile3.model.responseapimodel.SbpHolding

/**
 * Holdings of the share builders plan: name, quantity, last done, market value and unrealized P/L
 * of each. sortBy a column cycles its order: descending, ascending, then the original order.
 */
class SbpHoldingAdapter : RecyclerView.Adapter<SbpHoldingAdapter.SbpHoldingViewHolder>() {
    /**
     * This list is never sorted in place; the normal order shows it as it is.
     */
    private var mListOrigin: List<SbpHolding> = emptyList()
    private var mListShow: List<SbpHolding> = emptyList()
    /**
     * Starting with NAME and NORMAL means the first list is shown in its received order.
     */
    private var mSortField = SortField.NAME
    private var mSortType = SortType.NORMAL.value

    @SuppressLint("NotifyDataSetChanged")
    fun setList(list: List<SbpHolding>) {
        mListOrigin = list
        applySort()
    }

    /**
     * Sorting never drops items, so this is also true exactly when the received list is empty.
     */
    fun isEmptyData() = mListShow.isEmpty()

    @SuppressLint("NotifyDataSetChanged")
    fun sortBy(sortField: SortField) {
        // A new column starts at descending. The same column steps its order value up by one, and
        // any value past ASC_SORT wraps back to NORMAL.
        mSortType = if (sortField != mSortField) {
            SortType.DES_SORT.value
        } else {
            (mSortType + 1).takeIf { it <= SortType.ASC_SORT.value } ?: SortType.NORMAL.value
        }
        // Stored after the comparison above, which needs the previous field.
        mSortField = sortField
        applySort()
    }

    /** The sort icon of a column: the current order for the sorted column, neutral for others. */
    fun getDrawableId(sortField: SortField): Int = getSortDrawableID(sortField == mSortField, mSortType)

    @SuppressLint("NotifyDataSetChanged")
    private fun applySort() {
        // Quantity, last done and P/L are compared through convertStringToNumber rather than as
        // strings; the name compares as text.
        val selector: (SbpHolding) -> Comparable<*>? = when (mSortField) {
            SortField.NAME -> { it -> it.companyName }
            SortField.QUANTITY -> { it -> it.totalShare.convertStringToNumber() }
            SortField.LAST_DONE -> { it -> it.lastDone.convertStringToNumber() }
            SortField.UNREALIZED_PL -> { it -> it.profitloss.convertStringToNumber() }
        }
        mListShow = when (mSortType) {
            // Kotlin's comparison puts null below any value, so null values come last when
            // descending and first when ascending.
            SortType.DES_SORT.value -> mListOrigin.sortedWith(compareByDescending(selector))
            SortType.ASC_SORT.value -> mListOrigin.sortedWith(compareBy(selector))
            else -> mListOrigin
        }
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = SbpHoldingViewHolder(
        ItemSbpHoldingBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    )

    override fun onBindViewHolder(holder: SbpHoldingViewHolder, position: Int) {
        val item = mListShow[position]
        holder.binding.apply {
            // Null fields show a dash. Market value and dollar price are shown, but no sort field
            // uses them.
            tvName.text = item.companyName ?: "-"
            tvQuantity.text = item.totalShare ?: "-"
            tvLastDone.text = item.lastDone ?: "-"
            tvDollarPrice.text = item.dollarprice ?: "-"
            tvMarketValue.text = item.marketValue ?: "-"
            tvUnrelizedPL.text = item.profitloss ?: "-"
            // The colour is chosen from the raw P/L string, even when it is null.
            tvUnrelizedPL.setColorText(item.profitloss)
        }
    }

    override fun getItemCount() = mListShow.size

    class SbpHoldingViewHolder(val binding: ItemSbpHoldingBinding) : RecyclerView.ViewHolder(binding.root)
}
