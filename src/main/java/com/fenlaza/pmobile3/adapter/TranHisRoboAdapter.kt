/*
 * Flattens a list of grouped transaction-history models into one RecyclerView list in which each
 * group supplies a header row followed by its child rows. The adapter caches the total row count,
 * and getPos turns a flat position into a group index plus an index inside that group, where index
 * 0 is the header. ViewHolder wraps either a header binding or a child binding and binds according
 * to which one it holds. Header taps change the group model in place, then call back into the
 * adapter to recount and redraw every row.
 */
package com.fenlaza.pmobile3.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.fenlaza.pmobile3.R
import com.fenlaza.pmobile3.constant.FieldDecimal
import com.fenlaza.pmobile3.constant.ModuleDecimal
import com.fenlaza.pmobile3.databinding.ItemHeaderTranHisRoboBinding
import com.fenlaza.pmobile3.databinding.ItemTransactionHistoryBinding
import com.fenlaza.pmobile3.extensions.convertStringToNumber
import com.fenlaza.pmobile3.extensions.formatDecimalST
import com.fenlaza.pmobile3.extensions.isNotNullOrEmpty
import com.fenlaza.pmobile3.extensions.setRightDrawable
import com.fenlaza.pmobile3.ui.screens.trade.productaccesstabs.robo.transactionHistory.TranHisRoboGroupUiModel
import com.fenlaza.pmobile3.ui.screens.trade.productaccesstabs.robo.transactionHistory.TranHisRoboItemUiModel
import com.fenlaza.pmobile3.utils.USSOUtils
import com.fenlaza.pmobile3.utils.convertToDateStr

class TranHisRoboAdapter : RecyclerView.Adapter<TranHisRoboAdapter.ViewHolder>() {

    companion object {
        const val TYPE_HEADER = 0
        const val TYPE_CHILD_ITEM = 1
        /**
         * Zero value used in two checks: against the parsed debit to tell debit from credit, and
         * against the displayed amount to pick the neutral colour.
         */
        const val MIN_DEBIT_OR_CREDIT = 0.0f
    }

    private var data: List<TranHisRoboGroupUiModel> = emptyList()
    /**
     * Every holder receives this same callback. The count is recomputed before notifying, so
     * getItemCount matches whatever each group's itemCount reports after a header changed the
     * model.
     */
    private val callbackNotifyDataSetChanged = {
        calculateTotalItem()
        notifyDataSetChanged()
    }
    /**
     * Cached sum of every group's itemCount. It is stale until calculateTotalItem runs, so each
     * data change must recount before notifying.
     */
    private var totalItem: Int = 0

    /**
     * Replaces the list reference and refreshes all rows, because the row count and every position
     * mapping may change.
     */
    fun setData(newData: List<TranHisRoboGroupUiModel>) {
        data = newData
        calculateTotalItem()
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return if (viewType == TYPE_HEADER) {
            ViewHolder.createViewHolderHeader(parent)
        } else {
            ViewHolder.createViewHolderChildItem(parent)
        }
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val posModel = getPos(position)
        // For a header row posItem is 0, so the getOrNull below looks up index -1 and yields null;
        // the header binding ignores the item.
        val dataGroup = data[posModel.posGroup]
        // Item index 0 inside a group is its header, so children start at 1
        val dataItem = dataGroup.listHistory.getOrNull(posModel.posItem - 1)

        holder.bindView(dataGroup, dataItem, callbackNotifyDataSetChanged)
    }

    override fun getItemViewType(position: Int): Int {
        val posModel = getPos(position)
        // Example: with groups of itemCount 3 and 2, positions 0 and 3 are headers and the others
        // are children.
        return if (posModel.posItem == 0) TYPE_HEADER else TYPE_CHILD_ITEM
    }

    override fun getItemCount(): Int = totalItem

    private fun calculateTotalItem() {
        totalItem = 0
        data.forEach {
            totalItem += it.itemCount
        }
    }

    // Maps a flat adapter position to its group index and the position inside that group
    private fun getPos(posInView: Int): PosModel {
        // Walks the groups, subtracting each itemCount until the remainder fits. Example with
        // itemCounts 3 and 2 at position 4: 4 is not below 3, so 1 remains; 1 is below 2, giving
        // PosModel(1, 1), the first child of the second group.
        var count = posInView
        data.forEachIndexed { index, dataModel ->
            if (count < dataModel.itemCount) {
                return PosModel(index, count)
            }
            count -= dataModel.itemCount
        }
        // Positions at or beyond the sum of all itemCounts fall back to the header slot of group
        // 0.
        return PosModel(0, 0)
    }

    data class PosModel(var posGroup: Int, var posItem: Int)

    /**
     * The binding is held as the base ViewBinding type; which factory created the holder decides
     * its concrete layout.
     */
    class ViewHolder(private val mBinding: ViewBinding) : RecyclerView.ViewHolder(mBinding.root) {

        companion object {
            fun createViewHolderHeader(parent: ViewGroup): ViewHolder {
                val binding = ItemHeaderTranHisRoboBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                return ViewHolder(binding)
            }

            fun createViewHolderChildItem(parent: ViewGroup): ViewHolder {
                val binding = ItemTransactionHistoryBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                return ViewHolder(binding)
            }

        }

        fun bindView(
            dataGroup: TranHisRoboGroupUiModel,
            dataItem: TranHisRoboItemUiModel?,
            callback: () -> Unit
        ) {
            // Smart casts on the binding type decide between header and child binding; any other
            // binding type is left unbound.
            if (mBinding is ItemHeaderTranHisRoboBinding) {
                bindViewHeader(mBinding, dataGroup, callback)
            } else if (mBinding is ItemTransactionHistoryBinding) {
                bindViewItem(mBinding, dataGroup, dataItem, callback)
            }
        }

        private fun bindViewHeader(
            mBinding: ItemHeaderTranHisRoboBinding,
            dataGroup: TranHisRoboGroupUiModel,
            callback: () -> Unit
        ) {
            // The controls container is shown only while the group is expanded; the arrow icon
            // below follows the same flag.
            mBinding.containerControl.visibility = if (dataGroup.isExpended) {
                View.VISIBLE
            } else {
                View.GONE
            }

            mBinding.tvHeader.text = dataGroup.currency
            mBinding.imvExpand.setImageResource(
                if (dataGroup.isExpended) R.drawable.ic_arrow_drop_down else R.drawable.ic_arrow_drop_up_gray
            )

            // Flips the flag on the shared model itself, then the callback recounts rows and
            // rebinds, so the new state appears on every visible row.
            mBinding.containerHeader.setOnClickListener {
                dataGroup.isExpended = !dataGroup.isExpended
                callback.invoke()
            }

            // The description's right-side icon reflects the group's current sort type; tapping
            // sorts the group's model and then refreshes the whole list.
            mBinding.tvDescription.setRightDrawable(dataGroup.sortType.drawable)

            mBinding.tvDescription.setOnClickListener {
                dataGroup.sort()
                callback.invoke()
            }
        }

        private fun bindViewItem(
            mBinding: ItemTransactionHistoryBinding,
            dataGroup: TranHisRoboGroupUiModel,
            dataItem: TranHisRoboItemUiModel?,
            callback: () -> Unit
        ) {
            // A child row with no matching item keeps whatever its views last showed.
            if (dataItem == null) return

            // Any debit that does not parse to exactly 0.0f marks the row as a debit: "12.5" shows
            // the debit, while "0" shows the credit.
            val isDebit: Boolean = dataItem.debit.convertStringToNumber() != MIN_DEBIT_OR_CREDIT

            mBinding.tvTransactionHistoryDate.visibility =
                if (dataItem.prDate.isNotNullOrEmpty()) View.VISIBLE else View.GONE
            // Converts the source timestamp pattern into a day, short month and year label; the
            // view is hidden when the date is null or empty.
            mBinding.tvTransactionHistoryDate.text = dataItem.prDate?.convertToDateStr(
                "yyyy-MM-dd'T'HH:mm:ss",
                "dd MMM yyyy"
            )
            mBinding.tvTransactionHistoryDesc.text = dataItem.description
            mBinding.tvTransactionHistoryBalance.text =
                dataItem.balFwd.toString().formatDecimalST(
                    ModuleDecimal.TRANSACTION_HISTORY,
                    "SG,US",
                    FieldDecimal.TOTALS
                )

            // Shows the debit or the credit as chosen above; a null amount becomes "0.0" before
            // formatting.
            mBinding.tvTransactionHistoryCredit.text = ((if (isDebit) {
                dataItem.debit
            } else {
                dataItem.credit
            }) ?: "0.0").formatDecimalST(
                ModuleDecimal.TRANSACTION_HISTORY,
                "SG,US",
                FieldDecimal.TOTALS
            )

            // The colour comes from the formatted text parsed back to a number: zero gets the
            // regular colour, otherwise debits get the negative colour and credits the positive
            // one.
            mBinding.tvTransactionHistoryCredit.setTextColor(
                ContextCompat.getColor(
                    mBinding.root.context, when (mBinding.tvTransactionHistoryCredit.text.toString()
                        .convertStringToNumber()) {
                        MIN_DEBIT_OR_CREDIT -> R.color.colorRegular
                        else -> {
                            if (isDebit) R.color.colorNegative else R.color.colorPositive
                        }
                    }
                )
            )
            // with(USSOUtils) brings setMargin into scope; the 1dp bottom margin separates
            // consecutive child rows.
            with(USSOUtils) {
                mBinding.root.setMargin(
                    top = 0,
                    bottom = mBinding.root.context.resources.getDimensionPixelOffset(R.dimen.dp1)
                )
            }
        }
    }
}
