/*
 * Shows order status summaries as cards, each with a status name, a formatted count and a
 * background color taken from the order type whose status id matches. Items arrive through
 * ListAdapter's submitted list, and the DiffUtil callback compares them so only rows whose count
 * or status id changed are rebound.
 */
package com.fenlaza.pmobile3.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.fenlaza.pmobile3.constant.OrderType
import com.fenlaza.pmobile3.databinding.ItemStockOrderHomeBinding
import com.fenlaza.pmobile3.model.StockDetail
import com.fenlaza.pmobile3.utils.format

class OrderHomeAdapter :
    ListAdapter<StockDetail, OrderHomeAdapter.ItemStockOrderHomeViewHolder>(DIFF) {
    companion object {
        private val DIFF = object : DiffUtil.ItemCallback<StockDetail>() {
            // Rows are matched by status name, so a renamed status is treated as one row removed
            // and another inserted, not as a change.
            override fun areItemsTheSame(oldItem: StockDetail, newItem: StockDetail) =
                oldItem.statusName == newItem.statusName

            // The count and status id are compared, so a change to either rebinds the row and
            // updates its color.
            override fun areContentsTheSame(oldItem: StockDetail, newItem: StockDetail) =
                oldItem.count == newItem.count && oldItem.statusId == newItem.statusId
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ItemStockOrderHomeViewHolder(
            ItemStockOrderHomeBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )

    override fun onBindViewHolder(holder: ItemStockOrderHomeViewHolder, position: Int) {
        // getItem reads from the list last submitted and diffed by ListAdapter.
        holder.bindData(getItem(position))
    }

    /**
     * The holder keeps the generated binding so bindData can set views directly without lookups.
     */
    class ItemStockOrderHomeViewHolder(val binding: ItemStockOrderHomeBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bindData(detail: StockDetail) {
            binding.apply {
                tvName.text = detail.statusName
                tvNumber.text = detail.count.format("#,###")
                // The color is picked by checking statusId against three OrderType entries in
                // turn. Any other id, including one that matches no known type, gets the WITHDRAWN
                // color. The chosen value is a color resource resolved against the row's context.
                cvOrder.setCardBackgroundColor(
                    ContextCompat.getColor(
                        root.context,
                        when {
                            detail.statusId == OrderType.ORDER_RECEIVED.statusId -> {
                                OrderType.ORDER_RECEIVED.color
                            }
                            detail.statusId == OrderType.DONE.statusId -> {
                                OrderType.DONE.color
                            }
                            detail.statusId == OrderType.PARTIALLY_DONE.statusId -> {
                                OrderType.PARTIALLY_DONE.color
                            }
                            else -> {
                                OrderType.WITHDRAWN.color
                            }
                        }
                    )
                )
            }
        }
    }
}
