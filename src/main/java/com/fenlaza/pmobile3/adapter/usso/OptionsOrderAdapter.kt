/*
 * setList stores whether the day is today along with the orders and redraws all rows. Every bind
 * reads that flag to choose the price. Each text falls back when blank: the name falls back to the
 * symbol, the order type description to the order type, and the prices and quantities to "-". The
 * status colour is looked up by the name held in statusColor.
 */
package com.fenlaza.pmobile3.adapter.usso

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.fenlaza.pmobile3.databinding.ItemOptionsOrdersBinding
import com.fenlaza.pmobile3.extensions.click
import com.fenlaza.pmobile3.extensions.getColorResourcesByNameEnglish
import com.fenlaza.pmobile3.model.usso.response.OrderItemModel

/**
 * The options orders of a day: contract, side, order type, price, filled and total quantity, and
 * the status in its colour. Today's orders show the submitted price, past ones the executed one.
 * A tap passes the order on for its detail.
 */
class OptionsOrderAdapter : RecyclerView.Adapter<OptionsOrderAdapter.OptionsOrderViewHolder>() {
    private val mListOrder = arrayListOf<OrderItemModel>()
    /**
     * The flag starts as true. setList always replaces it, so it matches the list it was passed
     * with.
     */
    private var mIsToday = true
    private var mOnClick: ((OrderItemModel) -> Unit)? = null

    fun setOnClick(onClick: (OrderItemModel) -> Unit) {
        mOnClick = onClick
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setList(list: List<OrderItemModel>, isToday: Boolean) {
        mIsToday = isToday
        mListOrder.clear()
        mListOrder.addAll(list)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = OptionsOrderViewHolder(
        ItemOptionsOrdersBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    )

    override fun onBindViewHolder(holder: OptionsOrderViewHolder, position: Int) {
        val item = mListOrder[position]
        holder.binding.apply {
            tvContract1.text = item.name.ifBlank { item.symbol }
            tvContract3.text = item.contractCode
            tvSellOrBuy.text = item.action
            tvLimit.text = item.orderTypeDesc.ifBlank { item.orderType }
            // For example, a today order with submittedPrice "1.25" shows 1.25. An order from a
            // past day with a blank executedPrice shows "-".
            tvPrice.text = (if (mIsToday) item.submittedPrice else item.executedPrice).ifBlank { "-" }
            tvFilled.text = item.executedQty.ifBlank { "-" }
            tvTotal.text = item.submittedQty.ifBlank { "-" }
            tvStatus.text = item.orderStatusDesc
            tvStatus.setTextColor(root.context.getColorResourcesByNameEnglish(item.statusColor))
            // The listener is set again on every bind and captures this row's item, so a recycled
            // row reports the order it now shows.
            root.click { mOnClick?.invoke(item) }
        }
    }

    override fun getItemCount() = mListOrder.size

    class OptionsOrderViewHolder(val binding: ItemOptionsOrdersBinding) : RecyclerView.ViewHolder(binding.root)
}
