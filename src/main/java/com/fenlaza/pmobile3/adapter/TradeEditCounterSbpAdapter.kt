/*
 * Shows a list of counters, each row with a radio button for choosing the preferred counter, an
 * amount field and a delete icon. setList sorts the incoming counters by editScreenIndex, selects
 * the preferred or sole counter, keeps its own mutable list and reports the total at once. While a
 * field has focus, typing writes the text into its CounterSbp (netamt in amend-plan mode, amount
 * otherwise), and every text change pushes a fresh total through the data callback. Selecting or
 * deleting a row updates the shared selected index and calls the check or after-delete callback.
 * The amend-plan flag set in setList decides which field is summed and whether flags are written
 * as Y/N or 1/0.
 */
package com.fenlaza.pmobile3.adapter

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.fenlaza.pmobile3.R
import com.fenlaza.pmobile3.databinding.ItemTradeEditCounterSbpBinding
import com.fenlaza.pmobile3.extensions.convertDoubleToBigDecimal
import com.fenlaza.pmobile3.extensions.convertStringToBigDecimalNumber
import com.fenlaza.pmobile3.extensions.convertStringToDouble
import com.fenlaza.pmobile3.extensions.convertStringToNumber
import com.fenlaza.pmobile3.extensions.formatInputToDecimalPlaces
import com.fenlaza.pmobile3.extensions.setOnSafeclickListener
import com.fenlaza.pmobile3.extensions.dialog.showDialogConfirmOrCancelData
import com.fenlaza.pmobile3.model.responseapimodel.CounterSbp
import com.fenlaza.pmobile3.utils.decimalForceTwoDigits
import com.fenlaza.pmobile3.utils.decimalForceTwoDigitsTotal
import java.math.BigDecimal

class TradeEditCounterSbpAdapter :
    RecyclerView.Adapter<TradeEditCounterSbpAdapter.TradeEditCounterSbpHolder>() {
    private var mListCounterRsp = mutableListOf<CounterSbp>()
    /**
     * Called after the user picks a new preferred counter, with the whole list, the chosen counter
     * and the current mode.
     */
    private var mCallbackCheck: ((items: List<CounterSbp>, item: CounterSbp, isAmendPlan: Boolean) -> Unit)? =
        null
    /**
     * Receives the total as a BigDecimal string after each list load, text change and delete
     * click, and after each bind in amend-plan mode.
     */
    private var mCallbackData: ((String) -> Unit)? = null
    private var mCallbackDataAfterDelete: ((items: ArrayList<CounterSbp>) -> Unit)? = null
    /**
     * POSITION_DEFAULT (-1) means no row is selected.
     */
    private var mIndexSelectedItem: Int = POSITION_DEFAULT // save position selected
    /**
     * Follows the focus of the last field whose focus changed. The text watcher writes netamt or
     * amount only while this is true, so text set while binding an unfocused row leaves those
     * values alone.
     */
    private var needHandleTextWatcher = false
    private var mIsAmendPlan = false
    /**
     * Last text typed in any row, shared by all holders. onBindViewHolder copies it into the bound
     * item.
     */
    private var contentTextChange = ""
    /**
     * Controls whether rows are editable and show the delete icon. showImageDelete toggles it.
     */
    private var mIsShowImageDelete = true

    fun setList(listCounterRsp: List<CounterSbp>, isAmendPlan: Boolean) {
        // This is set first because valueTrue below depends on the mode.
        mIsAmendPlan = isAmendPlan

        // define default value
        var indexFounded: Int = POSITION_DEFAULT
        // apply returns the sorted list itself, so balance holds the sorted counters with their
        // selection flags already set.
        var balance: List<CounterSbp> = listCounterRsp
            .sortedBy { counter -> counter.editScreenIndex }
            .apply {
                val size = this.size

                if (size == 1) {
                    // a single counter is always the preferred and selected one
                    indexFounded = FIRST_ITEM_INDEX
                    val singleResult = this[FIRST_ITEM_INDEX]
                    singleResult.apply {
                        preffered = valueTrue()
                        isSelected = true
                    }
                } else {
                    // find preferred in list server response
                    indexFounded = this@apply.indexOfFirst {
                        // valueTrue is Y in amend-plan mode and 1 otherwise, so the preferred flag
                        // is matched in the current mode's encoding.
                        it.preffered == valueTrue()
                    }
                    // An empty list or a list with no preferred counter leaves indexFounded at -1,
                    // so nothing is selected.
                    if (indexFounded != POSITION_DEFAULT) {
                        if (this@apply.isNotEmpty()) {
                            this[indexFounded].isSelected = true
                        }
                    }
                }
            }

        mIndexSelectedItem = indexFounded
        // The counters go into a new mutable list, so deletes do not change the caller's list. The
        // CounterSbp objects themselves are shared.
        mListCounterRsp = balance.toMutableList()

        // Trigger set total buy amount when set Adapter.
        val balancearrayList = getTotalBuyAmount()
        mCallbackData?.invoke(balancearrayList.toString())

        notifyDataSetChanged()
    }

    fun clearCounter(counter: CounterSbp) {
        counter.apply {
            preffered = valueFalse()
            valueOfBuyAmount = ""
        }
    }

    fun setCallBackCheck(callback: (items: List<CounterSbp>, item: CounterSbp, isAmendPlan: Boolean) -> Unit) {
        mCallbackCheck = callback
    }

    fun setCallBackData(callback: (String) -> Unit) {
        mCallbackData = callback
    }

    fun setCallBackDataAfterDelete(callback: (items: ArrayList<CounterSbp>) -> Unit) {
        mCallbackDataAfterDelete = callback
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): TradeEditCounterSbpHolder {
        // The cast requires the RecyclerView to sit in an Activity context. Any other context type
        // throws ClassCastException.
        val itemBinding = ItemTradeEditCounterSbpBinding.inflate(
            (parent.context as Activity).layoutInflater,
            parent,
            false
        )
        val itemHolder = TradeEditCounterSbpHolder(itemBinding).apply {
            itemBinding.edtAmountCounterSbp.formatInputToDecimalPlaces("2") { text: String ->
                // Store contentText that is change.
                // Workflow: TextChanged -> ViewHolder ReBinding -> setText EditText
                // use of contentTextChange variable to Callback onItemBinding data onTextChange
                contentTextChange = text.toString()

                // find item that is changed by editing, handle onTextChange data
                val item = mListCounterRsp.getOrNull(adapterPosition)

                // getOrNull yields null when adapterPosition is NO_POSITION (-1) or past the list
                // end, for example during a removal, and the writes below are then skipped.
                if (needHandleTextWatcher) {
                    if (mIsAmendPlan) {
                        if (adapterPosition == this.adapterPosition && item != null) {
                            item.netamt = text.toString()
                        }
                    } else {
                        if (adapterPosition == this.adapterPosition && item != null) {
                            item.amount = text.toString().convertStringToDouble()
                        }
                    }
                }

                // The total is pushed on every change, even when the field is not focused.
                val balancearrayList = getTotalBuyAmount()
                mCallbackData?.invoke(balancearrayList.toString())

                // Keeps the raw text on the item so onBindViewHolder can restore it when the row
                // is rebound.
                item?.apply { this.valueOfBuyAmount = text.toString() }
            }
        }
        return itemHolder
    }

    override fun onBindViewHolder(
        holder: TradeEditCounterSbpHolder,
        position: Int
    ) {
        var item = mListCounterRsp[position]
        holder.itemBinding.apply {
            // Restores the row's last text first. In amend-plan mode that text is then replaced by
            // netamt formatted to two digits.
            edtAmountCounterSbp.setText(item.valueOfBuyAmount)

            if (mIsAmendPlan) {
                val netAmount = item.netamt?.convertStringToNumber()
                val content = if (netAmount != null) {
                    netAmount.decimalForceTwoDigits()
                } else {
                    null
                }
                // Text is set only when it differs, which avoids an extra text-change callback. A
                // null netamt gives null content, which clears the field.
                if (edtAmountCounterSbp.text.toString() != content) {
                    edtAmountCounterSbp.setText(content)
                }
            }

            rdSelectCounterSbp.isChecked = item.isSelected
            // amount follows the shown text, and an empty field counts as 0.0.
            item.amount =  if (edtAmountCounterSbp.text.isEmpty()) {
                0.00
            } else {
                edtAmountCounterSbp.text.toString().convertStringToDouble()
            }

            tvNameCounterEdit.setText(item.companyName)
            showIvDelete(edtAmountCounterSbp, ivDeleteItemCounterRsp)

            // Set new data for preffered counter
            rdSelectCounterSbp.setOnSafeclickListener {
                // item has selected
                if (mIndexSelectedItem == position) return@setOnSafeclickListener

                // Otherwise the old row is cleared and rebound, and this row is marked preferred.
                // For example, with row 0 selected, clicking row 2 gives row 0 the false flag and
                // isSelected false, and row 2 the true flag.
                val indexOldItem = mIndexSelectedItem
                mIndexSelectedItem = position
                item.isSelected = rdSelectCounterSbp.isChecked

                // getOrNull skips the reset when no row was selected (-1).
                mListCounterRsp.getOrNull(indexOldItem)?.apply {
                    // old data set default value
                    preffered = valueFalse()
                    isSelected = false
                    this@TradeEditCounterSbpAdapter.notifyItemChanged(indexOldItem)
                }

                // new item becomes the preferred one
                item.preffered = valueTrue()
                // The callback gets the live list, not a copy.
                mCallbackCheck?.invoke(mListCounterRsp, item, mIsAmendPlan)
            }

            // Callback data
            if (mIsAmendPlan) {
                // Copies the shared last typed text into this item when the holder is still at
                // position. In normal mode this runs after amount was set from the field above, so
                // it replaces that value.
                if (holder.adapterPosition == position) item.netamt = contentTextChange
            } else {
                if (holder.adapterPosition == position) {
                    item.amount = contentTextChange.convertStringToDouble()
                }
            }

            edtAmountCounterSbp.setOnFocusChangeListener { _, hasFocus ->
                needHandleTextWatcher = hasFocus // text watcher only updates the item while the field has focus

                if (!hasFocus) {
                    // When the field loses focus, its text is rewritten in the two-digit total
                    // format.
                    edtAmountCounterSbp.setText(
                        edtAmountCounterSbp.text.toString().convertStringToNumber()
                            .decimalForceTwoDigitsTotal()
                    )
                }
            }

            // Delete item amend counter rsp
            ivDeleteItemCounterRsp.setOnClickListener {
                // Position read at click time and used for the notifications below.
                val curPos = holder.adapterPosition
                root.context?.apply {
                    val dialogTitle = root.context.getString(R.string.removePlanLabel)
                    val dialogMessage = root.context.getString(R.string.removePlanMessLabel) + "\n\n " + item.companyName
                    showDialogConfirmOrCancelData(
                        this,
                        dialogTitle,
                        dialogMessage
                    ) {
                        // The item is removed by object, then its preferred flag and stored text
                        // are reset on that object.
                        mListCounterRsp.remove(item)
                        clearCounter(item)

                        // Row 0 is rebound so its delete icon can be hidden once it is the only
                        // row, because showIvDelete checks itemCount.
                        notifyItemChanged(FIRST_ITEM_INDEX)
                        notifyItemRemoved(curPos)
                        // Rebinds the rows from curPos onward so their click lambdas capture
                        // updated positions.
                        notifyItemRangeChanged(curPos, itemCount)

                        if (mIndexSelectedItem == curPos) {
                            mIndexSelectedItem = POSITION_DEFAULT
                        } else if (mIndexSelectedItem > curPos) {
                            /* 0, 1, 2, 3:
                            * delete at 1, selected at 2 -> decrease by 1
                            *  */
                            mIndexSelectedItem--
                        }

                        // If only one item remains, make it the preferred one
                        if (mListCounterRsp.size == 1 && item.preffered != valueTrue()){
                            // When one counter is left, it becomes the selected index and gets the
                            // preferred flag.
                            mIndexSelectedItem = FIRST_ITEM_INDEX
                            mListCounterRsp[mIndexSelectedItem].preffered = valueTrue()
                        }

                        // remaining counters after delete
                        mCallbackDataAfterDelete?.invoke(ArrayList(mListCounterRsp))
                    }
                }
                // Trigger set total buy amount when deleting each item
                val balancearrayList = getTotalBuyAmount()
                // This runs on every click of the icon, outside the confirmation lambda.
                mCallbackData?.invoke(balancearrayList.toString())
            }
        }

        // In amend-plan mode the total is pushed again on every bind, because binding may have
        // rewritten netamt from contentTextChange.
        if (mIsAmendPlan) {
            // set total buy amount
            val balancearrayList = getTotalBuyAmount()
            mCallbackData?.invoke(balancearrayList.toString())
        }

    }

    override fun getItemCount(): Int {
        return mListCounterRsp.size
    }

    // Calculate and Get total buy amount of all counters.
    private fun getTotalBuyAmount(): BigDecimal {
        // The sum starts at zero. In amend-plan mode the netamt strings are summed, with null
        // counting as 0.0; otherwise each double amount is converted. For example, netamt "10.50",
        // null and "2" sum to 12.5 in value.
        var balance: BigDecimal =
            "0.0".convertStringToBigDecimalNumber()

        if (mListCounterRsp.isNotEmpty()) {
            if (mIsAmendPlan) {
                balance = BigDecimal.valueOf(0)
                for (item in mListCounterRsp) {
                    val balanceAmount =
                        (item.netamt?.convertStringToBigDecimalNumber()
                            ?: "0.0".convertStringToBigDecimalNumber())
                    balance = balance.add(balanceAmount)
                }
            } else {
                balance = BigDecimal.valueOf(0)
                for (item in mListCounterRsp) {
                    val balanceAmount =
                        (item.amount.convertDoubleToBigDecimal()
                            ?: "0.0".convertStringToBigDecimalNumber())
                    balance = balance.add(balanceAmount)
                }
            }
        }

        return balance
    }


    fun showImageDelete(isShowImageDelete: Boolean) {
        this.mIsShowImageDelete = isShowImageDelete
        // Rebinds every row so showIvDelete applies the new mode.
        notifyDataSetChanged()
    }

    private fun showIvDelete(edtAmountCounterSbp: EditText, ivDeleteItemCounterRsp:ImageView ) {
        if (mIsShowImageDelete) {
            edtAmountCounterSbp.isEnabled = mIsShowImageDelete
            edtAmountCounterSbp.setBackgroundResource(R.drawable.trade_button_drawable_gray444856)

            // A sole remaining counter cannot be deleted. INVISIBLE keeps the icon's space in the
            // layout.
            ivDeleteItemCounterRsp.visibility = if (itemCount == 1) {
                View.INVISIBLE
            } else {
                View.VISIBLE
            }
        } else {
            // In read-only mode the field is disabled, its background is removed and the icon is
            // GONE, so it takes no space.
            edtAmountCounterSbp.isEnabled = mIsShowImageDelete
            edtAmountCounterSbp.background = null
            ivDeleteItemCounterRsp.visibility = View.GONE
        }
    }

    // True if a counter is preferred or an item is selected
    fun hasCheckedPreffered():Boolean {
        // Flags are matched in the current mode's encoding, so counters flagged 1/0 are not
        // counted while in amend-plan mode.
        val listek = mListCounterRsp.filter { counter ->
            counter.preffered == valueTrue()
        }
        return listek.isNotEmpty() || this@TradeEditCounterSbpAdapter.mIndexSelectedItem != POSITION_DEFAULT
    }

    fun getCounterSubmit(): List<CounterSbp> {
        // Returns the adapter's own list, so later edits and deletes show up in it.
        return mListCounterRsp
    }

    // Viewholder
    inner class TradeEditCounterSbpHolder(var itemBinding: ItemTradeEditCounterSbpBinding) :
        RecyclerView.ViewHolder(itemBinding.root)

    /**
     * Amend-plan flags are Y/N and all others are 1/0, matching STATE_YES/STATE_NO and
     * VALUE_TRUE/VALUE_FALSE.
     */
    private fun valueTrue(): String {
        return if (mIsAmendPlan) {
            "Y"
        }
        else {
            "1"
        }
    }

    private fun valueFalse():String {
        return if (mIsAmendPlan) {
            "N"
        }
        else {
            "0"
        }
    }

    companion object {
        const val VALUE_TRUE = "1"
        const val VALUE_FALSE = "0"

        const val STATE_YES = "Y"
        const val STATE_NO = "N"

        private const val FIRST_ITEM_INDEX = 0
        /**
         * Marks that no row is selected, which is also what indexOfFirst returns when nothing
         * matches.
         */
        private const val POSITION_DEFAULT = -1
        private const val TOTAL_AMOUNT_DEFAULT = 0.0
    }
}
