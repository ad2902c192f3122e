/*
 * setList copies the order's steps and redraws all rows. Each bind hides the counterparty and
 * horizontal detail parts and shows the status and detail parts. All four visibilities are set
 * every time, so nothing carries over from a recycled row. The status text is coloured by the name
 * in statusColor.
 */
package com.fenlaza.pmobile3.adapter.usso

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.fenlaza.pmobile3.R
import com.fenlaza.pmobile3.databinding.ItemOrderHistoryBinding
import com.fenlaza.pmobile3.extensions.getColorResourcesByNameEnglish
import com.fenlaza.pmobile3.model.usso.response.OrderHistoryItemModel

/**
 * The history of one options order: status (in its colour), time, price and quantity of each
 * step, and the step's message when it has one.
 */
class OrderHistoryDetailAdapter :
    RecyclerView.Adapter<OrderHistoryDetailAdapter.OrderHistoryDetailViewHolder>() {
    private val mListHistory = arrayListOf<OrderHistoryItemModel>()

    @SuppressLint("NotifyDataSetChanged")
    fun setList(list: List<OrderHistoryItemModel>) {
        mListHistory.clear()
        mListHistory.addAll(list)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = OrderHistoryDetailViewHolder(
        ItemOrderHistoryBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    )

    override fun onBindViewHolder(holder: OrderHistoryDetailViewHolder, position: Int) {
        val item = mListHistory[position]
        holder.binding.apply {
            counterPartyContainer.visibility = View.GONE
            hsvDetail.visibility = View.GONE
            llStatus.visibility = View.VISIBLE
            llDetail.visibility = View.VISIBLE
            tvOrderReceived.text = item.orderStatusDesc
            tvOrderReceived.setTextColor(root.context.getColorResourcesByNameEnglish(item.statusColor))
            // The time falls back in order: timeDisplay, then time, then "-". For example, a blank
            // timeDisplay with time "09:30" shows 09:30, and if both are blank it shows "-".
            tvOrderStatusValue.text = item.timeDisplay.ifBlank { item.time }.ifBlank { "-" }
            // A blank price or quantity shows "-".
            tvOrderPriceValue.text = item.price.ifBlank { "-" }
            tvOrderQtyTotalValue.text = item.qty.ifBlank { "-" }
            // A blank message shows the defaultEmptyLabel string resource instead of "-".
            tvOrderMessage.text =
                item.message.ifBlank { root.context.getString(R.string.defaultEmptyLabel) }
        }
    }

    override fun getItemCount() = mListHistory.size

    class OrderHistoryDetailViewHolder(val binding: ItemOrderHistoryBinding) :
        RecyclerView.ViewHolder(binding.root)
}
