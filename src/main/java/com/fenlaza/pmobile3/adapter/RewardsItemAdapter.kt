/*
 * Copies the rewards into its own list, treating null as empty, and binds each reward's image,
 * title, expiry and status. Only the last row shows the "show all" part. Both taps report through
 * one callback with the row's reward and a flag that tells them apart.
 */
package com.fenlaza.pmobile3.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.fenlaza.pmobile3.databinding.ItemRewardsRound2Binding
import com.fenlaza.pmobile3.extensions.glide.loadRoundedImage
import com.fenlaza.pmobile3.extensions.setOnSafeclickListener
import com.fenlaza.pmobile3.model.profileModel.RewardModel

/**
 * The user's rewards inventory: image, title, expiry and status of each reward; the last cell also
 * offers "show all". A tap on a reward passes it on with true, on "show all" with false.
 */
class RewardsItemAdapter : RecyclerView.Adapter<RewardsItemAdapter.RewardsViewHolder>() {
    private val mListReward = arrayListOf<RewardModel>()
    private var mOnClicked: ((RewardModel, Boolean) -> Unit)? = null

    fun setOnClicked(onClicked: (RewardModel, Boolean) -> Unit) {
        mOnClicked = onClicked
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setList(list: List<RewardModel>?) {
        mListReward.clear()
        // A null list clears all rows.
        mListReward.addAll(list.orEmpty())
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = RewardsViewHolder(
        ItemRewardsRound2Binding.inflate(LayoutInflater.from(parent.context), parent, false)
    )

    override fun onBindViewHolder(holder: RewardsViewHolder, position: Int) {
        val item = mListReward[position]
        holder.binding.apply {
            ivRewards.loadRoundedImage(item.image)
            tvNameRewards.text = item.title
            tvDateRewards.text = item.expiry
            tvStatusRewards.text = item.status
            // The claim label is hidden in every row of this list.
            tvClaimRewards.visibility = View.GONE
            // For example, with 4 rewards only position 3 shows it; with a single reward, that one
            // row shows it.
            llShowAll.visibility = if (position == mListReward.lastIndex) View.VISIBLE else View.GONE
            // true marks a tap on the reward itself.
            llItem.setOnSafeclickListener { mOnClicked?.invoke(item, true) }
            // With false, the reward passed is the one in the last row.
            llShowAll.setOnSafeclickListener { mOnClicked?.invoke(item, false) }
        }
    }

    override fun getItemCount() = mListReward.size

    class RewardsViewHolder(val binding: ItemRewardsRound2Binding) : RecyclerView.ViewHolder(binding.root)
}
