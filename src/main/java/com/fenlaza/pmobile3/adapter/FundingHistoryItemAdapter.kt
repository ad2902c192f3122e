/*
 * Displays funding history records in a RecyclerView, each row showing a formatted description, a
 * date, a status colored by its value and, for the options product only, a process number and
 * remarks row. The owner supplies the list, the current product and two callbacks. A single
 * checkbox-visibility flag is shared by every row, and each change to it redraws all rows. Tapping
 * a checkbox flips the record's isChecked field and fires the selection callback, so
 * getFundHistoriesSelected reads those fields later. Tapping a row hands its record to the detail
 * callback, and rows that are not cancelable are dimmed with their checkbox disabled.
 */
package com.fenlaza.pmobile3.adapter

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.fenlaza.pmobile3.constant.FundingHistoryType
import com.fenlaza.pmobile3.constant.ProductAccessType
import com.fenlaza.pmobile3.databinding.ItemFundingHistoryBinding
import com.fenlaza.pmobile3.extensions.formatDescriptionAmountHistory
import com.fenlaza.pmobile3.model.HistoryItemModel

class FundingHistoryItemAdapter : RecyclerView.Adapter<FundingHistoryItemAdapter.FundingHistoryItemViewHolder>() {
    /**
     * Shared by all rows; while false every checkbox is GONE.
     */
    private var mIsShowCheckbox: Boolean = false
    /**
     * setList stores the caller's list reference itself, so isChecked changes made on tap show up
     * in that same list.
     */
    private var mListFundingHistoryItem: ArrayList<HistoryItemModel> = arrayListOf()
    private var mCallBackShowDetail: ((HistoryItemModel) -> Unit?)? = null
    private var mCallBackItemSelected: (() -> Unit?)? = null
    /**
     * Only OPTIONS shows the process number and remarks row; any other product hides it.
     */
    private var mCurrentProduct: ProductAccessType = ProductAccessType.STOCK

    inner class FundingHistoryItemViewHolder(var itemBinding: ItemFundingHistoryBinding) : RecyclerView.ViewHolder(itemBinding.root)

    fun setCurrentProduct(product: ProductAccessType) {
        mCurrentProduct = product
        notifyDataSetChanged()
    }

    fun setList(list: ArrayList<HistoryItemModel>) {
        mListFundingHistoryItem = list
        notifyDataSetChanged()
    }

    fun setCallBackDetail(callback: ((HistoryItemModel) -> Unit)) {
        mCallBackShowDetail = callback
    }

    fun setCallBackItemSelected(callback: (() -> Unit)) {
        mCallBackItemSelected = callback
    }

    /**
     * Returns a new list of the records whose isChecked is true. For example, three records with
     * only the second ticked give a one-element list, and nothing ticked gives an empty list.
     */
    fun getFundHistoriesSelected() = mListFundingHistoryItem.filter {
        it.isChecked
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FundingHistoryItemViewHolder {
        val inflater = (parent.context as Activity).layoutInflater
        val binding = ItemFundingHistoryBinding.inflate(inflater, parent, false)
        return FundingHistoryItemViewHolder(binding)
    }

    fun hideShowCheckbox() {
        // Toggles the flag, then rebinds every row so each checkbox's visibility follows the new
        // value.
        mIsShowCheckbox = !mIsShowCheckbox
        notifyDataSetChanged()
    }

    fun forceHideShowCheckbox() {
        mIsShowCheckbox = false
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: FundingHistoryItemViewHolder, position: Int) {
        val historyModel = mListFundingHistoryItem[position]
        val itemBinding = holder.itemBinding

        //Description History
        itemBinding.tvFundingHistoryDesc.text = historyModel.description.formatDescriptionAmountHistory()

        //Time
        itemBinding.tvFundingHistoryDate.text = historyModel.time?.replace("-", " ")

        //Process No & Remarks for Options
        if (mCurrentProduct == ProductAccessType.OPTIONS) {
            // Visibility is set in both branches because recycled views may still carry the
            // previous row's state.
            itemBinding.llProcessNoRemarks.visibility = View.VISIBLE
            itemBinding.tvProcessNo.text = historyModel.processNo
            itemBinding.tvRemarks.text =
                if (mCurrentProduct == ProductAccessType.STOCK) historyModel.clientRemark else historyModel.remarks
        } else {
            itemBinding.llProcessNoRemarks.visibility = View.GONE
        }

        //Checkbox
        itemBinding.cbFundingHistoryDesc.isChecked = historyModel.isChecked

        //Status
        val status = historyModel.status
        // A null status is shown as no text and passed to FundingHistoryType.getColor as an empty
        // string instead of null.
        itemBinding.tvFundingHistoryStatus.text = status
        itemBinding.tvFundingHistoryStatus.setTextColor(
            ContextCompat.getColor(itemBinding.root.context, FundingHistoryType.getColor(status ?: ""))
        )

        //cancelable
        if (historyModel.cancelable == true) {
            // Only cancelable == true reaches this branch; null and false both take the dimmed
            // branch below.
            itemBinding.llFundingHistoryDesc.alpha = 1f
            itemBinding.llFundingHistoryStatus.alpha = 1f
            itemBinding.llProcessNoRemarks.alpha = 1f
            itemBinding.cbFundingHistoryDesc.isEnabled = true
        } else {
            // Dims the row to 40% opacity and disables and clears the checkbox view, while
            // historyModel.isChecked keeps its value.
            itemBinding.llFundingHistoryDesc.alpha = 0.4f
            itemBinding.llFundingHistoryStatus.alpha = 0.4f
            itemBinding.llProcessNoRemarks.alpha = 0.4f
            itemBinding.cbFundingHistoryDesc.apply {
                isEnabled = false
                isChecked = false
            }
        }

        //on click event
        itemBinding.cbFundingHistoryDesc.apply {
            // Set on every bind, so a recycled view follows the current flag.
            visibility = if (mIsShowCheckbox) View.VISIBLE else View.GONE
            setOnClickListener {
                // Stores the new state in the record, so it survives view recycling and is counted
                // by getFundHistoriesSelected.
                historyModel.isChecked = historyModel.isChecked != true
                // The callback takes no arguments, so the current selection is reached through
                // getFundHistoriesSelected.
                mCallBackItemSelected?.let { callBack ->
                    callBack.invoke()
                }
            }
        }

        //Click to show details history
        itemBinding.root.setOnClickListener {
            // Passes the record bound to this row; the tap does nothing when no detail callback is
            // set.
            mCallBackShowDetail?.let {
                it(historyModel)
            }
        }
    }

    override fun getItemCount(): Int {
        return mListFundingHistoryItem.size
    }

    /**
     * True for an empty list, including one passed in through setList.
     */
    fun isCheckNoData(): Boolean {
        return mListFundingHistoryItem.isEmpty()
    }
}
