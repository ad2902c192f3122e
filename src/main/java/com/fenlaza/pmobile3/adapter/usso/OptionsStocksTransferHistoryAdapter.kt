/*
 * The adapter keeps its own copy of the history, and setList replaces it whole. Every bind sets
 * each field, the status colour and the tap action again, because holders are recycled and would
 * otherwise keep the last row's values.
 */
package com.fenlaza.pmobile3.adapter.usso

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.fenlaza.pmobile3.databinding.ItemOptionsStocksTransferHistoryBinding
import com.fenlaza.pmobile3.extensions.click
import com.fenlaza.pmobile3.model.usso.response.HistoryItemModel

/**
 * The history of stock transfers of the options account: instrument, stock code, submission time,
 * direction, quantity and status (in its colour) of each; a tap passes the transfer on to show its
 * details.
 */
class OptionsStocksTransferHistoryAdapter :
    RecyclerView.Adapter<OptionsStocksTransferHistoryAdapter.TransferHistoryViewHolder>() {
    private val mListHistory = arrayListOf<HistoryItemModel>()
    private var mOnClick: ((HistoryItemModel) -> Unit)? = null

    fun setOnClick(onClick: (HistoryItemModel) -> Unit) {
        mOnClick = onClick
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setList(list: List<HistoryItemModel>) {
        mListHistory.clear()
        mListHistory.addAll(list)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = TransferHistoryViewHolder(
        ItemOptionsStocksTransferHistoryBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    )

    override fun onBindViewHolder(holder: TransferHistoryViewHolder, position: Int) {
        val item = mListHistory[position]
        holder.binding.apply {
            tvContract1.text = item.instrumentName
            tvContract2.text = item.stockCd
            // A blank stock code, empty or spaces only, takes no line at all.
            tvContract2.visibility = if (item.stockCd.isBlank()) View.GONE else View.VISIBLE
            tvContract3.text = item.formatSubmissionDateTime()
            tvDirection.setText(item.typeTransferBreakLine)
            // The quantity is shown unformatted, with no thousands separator.
            tvQuantity.text = item.quantity.toString()
            tvStatus.text = item.transferStatusDesc
            // The item gives a colour resource. When it has none, the holder's saved colours are
            // restored; otherwise a recycled row would keep the last row's status colour.
            item.colorTransferStatus?.let { tvStatus.setTextColor(ContextCompat.getColor(root.context, it)) }
                ?: tvStatus.setTextColor(holder.defaultStatusColors)
            // No debounce is set, so each tap passes on the item captured at this bind.
            root.click { mOnClick?.invoke(item) }
        }
    }

    override fun getItemCount() = mListHistory.size

    class TransferHistoryViewHolder(val binding: ItemOptionsStocksTransferHistoryBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * Read when the holder is created, before any bind changes it, so this is the layout's own
         * status colour.
         */
        val defaultStatusColors = binding.tvStatus.textColors
    }
}
