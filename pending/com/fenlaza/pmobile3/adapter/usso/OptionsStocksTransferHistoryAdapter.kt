package com.fenlaza.pmobile3.adapter.usso

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.fenlaza.pmobile3.databinding.ItemOptionsStocksTransferHistoryBinding
import com.fenlaza.pmobile3.extensions.click
import com.fenlaza.pmobile3.model.HistoryItemModel

/**
 * The history of stock transfer requests of the options account: description, form type, time,
 * process number and status of each; a tap passes the request on to show its details.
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
            tvContract1.text = item.description
            tvContract2.text = item.processNo
            tvContract2.visibility = if (item.processNo.isNullOrBlank()) View.GONE else View.VISIBLE
            tvContract3.text = item.time
            tvDirection.text = item.formType
            tvQuantity.text = item.remarks ?: "-"
            tvStatus.text = item.status
            root.click { mOnClick?.invoke(item) }
        }
    }

    override fun getItemCount() = mListHistory.size

    class TransferHistoryViewHolder(val binding: ItemOptionsStocksTransferHistoryBinding) :
        RecyclerView.ViewHolder(binding.root)
}
