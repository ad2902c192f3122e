/*
 * Keeps its own copy of the subscriptions and binds each one to a product row with three two-line
 * cells. The cells are status over issue date, nominal amount over subscribed amount, and
 * allocated amount over coupon guidance. The tap receiver is set with setCallback and is only
 * looked up when a row is tapped.
 */
package com.fenlaza.pmobile3.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.fenlaza.pmobile3.databinding.ItemTradeSubscriptionProductBinding
import com.fenlaza.pmobile3.extensions.getColorResourcesByNameEnglish
import com.fenlaza.pmobile3.extensions.setOnSafeclickListener
import com.fenlaza.pmobile3.extensions.setTextHasDataOrNull
import com.fenlaza.pmobile3.extensions.upperCase
import com.fenlaza.pmobile3.model.SubscriptionOrderBondsModel
import com.fenlaza.pmobile3.utils.convertToDate

/**
 * The user's subscriptions to bonds on new issue: the bond, its status (in the status colour), the
 * nominal amount applied for and the amount allocated. A tap passes the subscription on for its
 * detail.
 */
class TradeSubscriptionOrderAdapter :
    RecyclerView.Adapter<TradeSubscriptionOrderAdapter.SubscriptionOrderViewHolder>() {
    private val mListOrder = arrayListOf<SubscriptionOrderBondsModel>()
    /**
     * This is null until setCallback is called, so taps before then do nothing.
     */
    private var mCallback: ((SubscriptionOrderBondsModel) -> Unit)? = null

    fun setCallback(callback: (SubscriptionOrderBondsModel) -> Unit) {
        mCallback = callback
    }

    /**
     * Replaces the copy and redraws every row, because no per-item difference is worked out.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun setList(list: List<SubscriptionOrderBondsModel>) {
        mListOrder.clear()
        mListOrder.addAll(list)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = SubscriptionOrderViewHolder(
        ItemTradeSubscriptionProductBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    )

    override fun onBindViewHolder(holder: SubscriptionOrderViewHolder, position: Int) {
        val item = mListOrder[position]
        holder.binding.apply {
            tvProductName.setTextHasDataOrNull(item.newIssueName)
            tvProductCounter.setTextHasDataOrNull(item.productIcon)
            tvSymbolDisplay.setTextHasDataOrNull(item.newIssueCode)
            layoutTradeItemFirst.tvTitle.setTextHasDataOrNull(item.status)
            // The status colour is taken from the item's color name through
            // getColorResourcesByNameEnglish.
            layoutTradeItemFirst.tvTitle.setTextColor(root.context.getColorResourcesByNameEnglish(item.color))
            // A timestamp in the yyyy-MM-dd'T'HH:mm:ss pattern is reformatted to ddMMMyy and
            // upper-cased, giving a two-digit day, a capitalised month abbreviation and a
            // two-digit year. A null issueDate passes null on to setTextHasDataOrNull.
            layoutTradeItemFirst.tvContent.setTextHasDataOrNull(item.issueDate?.convertToDate("yyyy-MM-dd'T'HH:mm:ss", "ddMMMyy")?.upperCase())
            // toPlainString prints the decimal without exponent notation; for example, 1E+6 shows
            // as 1000000.
            layoutTradeItemSecond.tvTitle.setTextHasDataOrNull(item.nominalAmount?.toPlainString())
            layoutTradeItemSecond.tvContent.setTextHasDataOrNull(item.subscribeAmount)
            layoutTradeItemThird.tvTitle.setTextHasDataOrNull(item.allocatedAmount?.toPlainString())
            layoutTradeItemThird.tvContent.setTextHasDataOrNull(item.couponGuidance)
            // The listener is set again on every bind so a recycled row passes the subscription it
            // now shows.
            root.setOnSafeclickListener { mCallback?.invoke(item) }
        }
    }

    override fun getItemCount() = mListOrder.size

    class SubscriptionOrderViewHolder(val binding: ItemTradeSubscriptionProductBinding) :
        RecyclerView.ViewHolder(binding.root)
}
