/*
 * Shows transaction history rows in a RecyclerView and reports taps to one callback. setList swaps
 * in the whole list and redraws every row, and setCallBack registers the listener.
 * onBindViewHolder reads the current list at bind time, reformats the submitted time, formats the
 * amount, and colours the status by matching it against two fixed status strings.
 */
package com.fenlaza.pmobile3.adapter

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.fenlaza.pmobile3.R
import com.fenlaza.pmobile3.databinding.ItemEnetsHistoryBinding
import com.fenlaza.pmobile3.extensions.formatDecimal
import com.fenlaza.pmobile3.model.responseapimodel.EnetHistoryModel
import com.fenlaza.pmobile3.utils.formatDateStr
import com.fenlaza.pmobile3.utils.parseDate

class EnetHistoryAdapter : RecyclerView.Adapter<EnetHistoryAdapter.EnetHistoryViewHolder>() {

    private var mListEnetHistory: List<EnetHistoryModel> = emptyList()
    private var mClickItem: ((item: EnetHistoryModel) -> Unit)? = null

    /**
     * Keeps the caller's list reference and refreshes all rows, since no per-item change is
     * computed.
     */
    fun setList(list: List<EnetHistoryModel>) {
        mListEnetHistory = list
        notifyDataSetChanged()
    }

    /**
     * Only one callback is kept; a later call replaces the earlier one.
     */
    fun setCallBack(callback: (item: EnetHistoryModel) -> Unit) {
        mClickItem = callback
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): EnetHistoryViewHolder {
        return EnetHistoryViewHolder(
            ItemEnetsHistoryBinding.inflate(
                LayoutInflater.from(parent.context as Activity),
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: EnetHistoryViewHolder, position: Int) {
        val item = mListEnetHistory[position]

        val binding = holder.itemBinding
        // Parses the time with pattern yyyy-MM-dd HH:mm:ss and writes it on two lines; a null
        // SubmittedTime, or a null from parseDate, gives null text and an empty field.
        binding.tvEnetHistoryDate.text =
            item.SubmittedTime?.parseDate("yyyy-MM-dd HH:mm:ss")?.formatDateStr("dd MMM yyyy'\n'h:mm a")
        binding.tvEnetHistoryAccountNo.text = item.AccountNo
        binding.tvEnetHistoryLedger.text = item.Ledger
        binding.tvEnetHistoryAmount.text =
            item.Amount.formatDecimal(2)
        binding.tvEnetHistoryStatus.text = item.Status
        // The status must equal a companion string exactly, including case and the closing full
        // stop; any other value, null included, falls to colorRegular.
        binding.tvEnetHistoryStatus.setTextColor(
            ContextCompat.getColor(
                binding.root.context,
                when (item.Status) {
                    TRANSACTION_IS_SUCCESSFUL -> R.color.colorPositive
                    TRANSACTION_FAILED -> R.color.colorNegative
                    else -> R.color.colorRegular
                }
            )
        )

        // The listener is reset on each bind and captures this row's item; with no callback
        // registered, a tap does nothing.
        binding.root.setOnClickListener {
            mClickItem?.invoke(item)
        }
    }

    override fun getItemCount(): Int {
        return mListEnetHistory.size
    }

    inner class EnetHistoryViewHolder(val itemBinding: ItemEnetsHistoryBinding) :
        RecyclerView.ViewHolder(itemBinding.root)

    companion object {
        const val TRANSACTION_IS_SUCCESSFUL = "Transaction is Successful."
        const val TRANSACTION_FAILED = "Transaction Failed."
    }
}
