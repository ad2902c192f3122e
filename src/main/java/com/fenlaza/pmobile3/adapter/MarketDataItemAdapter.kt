/*
 * Keeps its own copy of the subscription list and binds each entry to one inflated item layout.
 * Each entry's flags decide which parts of its row are shown or hidden. setList replaces the whole
 * copy and redraws every row. No listeners are set here, so the renew button, period picker and
 * checkbox only get their visibility.
 */
package com.fenlaza.pmobile3.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.fenlaza.pmobile3.databinding.ItemMarketDataBinding
import com.fenlaza.pmobile3.extensions.glide.loadCircleImage
import com.fenlaza.pmobile3.extensions.glide.loadImage
import com.fenlaza.pmobile3.model.responseapimodel.MarketDataModel

/**
 * Market data subscriptions: logo, market flag, name, the points it costs, and its state
 * (subscribed, expired with a renew button); the period can be chosen only where the item allows.
 */
class MarketDataItemAdapter : RecyclerView.Adapter<MarketDataItemAdapter.MarketDataViewHolder>() {
    /**
     * setList clears and refills this list instead of keeping the caller's list, so later changes
     * to the caller's list reach the rows only when setList runs again.
     */
    private val mListData = arrayListOf<MarketDataModel>()

    @SuppressLint("NotifyDataSetChanged")
    fun setList(list: ArrayList<MarketDataModel>) {
        mListData.clear()
        mListData.addAll(list)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = MarketDataViewHolder(
        ItemMarketDataBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    )

    override fun onBindViewHolder(holder: MarketDataViewHolder, position: Int) {
        val item = mListData[position]
        holder.binding.apply {
            ivLogoPic.loadImage(item.logoPicture)
            ivFlagIcon.loadCircleImage(item.flagIcon)
            // The flag image is still requested above; only its card is hidden when the URL is
            // null or blank.
            cvCountry.visibility = if (item.flagIcon.isNullOrBlank()) View.GONE else View.VISIBLE
            tvSubscriptionName.text = item.subscriptionName
            tvPointsQuantity.text = item.rewardPoint
            // isFree is nullable, and only an explicit true hides the point cost, so null shows
            // it.
            tvPointsQuantity.visibility = if (item.isFree == true) View.GONE else View.VISIBLE
            tvStatusSubscribe.visibility = if (item.subscribedStatus) View.VISIBLE else View.GONE
            // The expired label and the renew button read two separate flags, isExpired and
            // expiredStatus, so one can show without the other; null counts as false for both.
            tvStatusExpired.visibility = if (item.isExpired == true) View.VISIBLE else View.GONE
            btnRenew.visibility = if (item.expiredStatus == true) View.VISIBLE else View.GONE
            spTimeSelect.visibility = if (item.monthSelect) View.VISIBLE else View.GONE
            // The checkbox is the inverse of the subscribed label: an entry either shows as
            // subscribed or is offered for selection.
            cbItem.visibility = if (item.subscribedStatus) View.GONE else View.VISIBLE
            tvDetailsLink.text = item.statement
            // The details text is hidden when the statement is null or blank, so an empty link
            // never takes space.
            tvDetailsLink.visibility = if (item.statement.isNullOrBlank()) View.GONE else View.VISIBLE
        }
    }

    override fun getItemCount() = mListData.size

    class MarketDataViewHolder(val binding: ItemMarketDataBinding) : RecyclerView.ViewHolder(binding.root)
}
