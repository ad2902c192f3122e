/*
 * Shows one row per daily check-in streak day in a RecyclerView. setList copies the given entries
 * into the adapter's own list and redraws. Each view holder then shows either a check mark or a
 * point amount with a coin or voucher icon, plus the day label.
 */
package com.fenlaza.pmobile3.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.fenlaza.pmobile3.R
import com.fenlaza.pmobile3.constant.CoinType
import com.fenlaza.pmobile3.databinding.LayoutItemDailyCheckInStreakBinding
import com.fenlaza.pmobile3.model.TaskCentreStreak

class DailyCheckInStreakAdapter: RecyclerView.Adapter<DailyCheckInStreakAdapter.DailyCheckInStreakViewHolder>() {
   private var mListStreak = ArrayList<TaskCentreStreak>()

    /**
     * SetList
     */
    fun setList(list: ArrayList<TaskCentreStreak>?){
        mListStreak.clear()
        // A null list leaves the adapter empty. Entries are copied, so later changes to the
        // caller's list don't show until setList is called again.
        mListStreak.addAll(list ?: arrayListOf())
        // The new list may be shorter or longer than the old one, so every row is rebound.
        this.notifyDataSetChanged()
    }

    /**
     * onCreateViewHolder
     */
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ) = DailyCheckInStreakViewHolder(LayoutItemDailyCheckInStreakBinding.inflate(
        LayoutInflater.from(
            parent.context
        ), parent, false
    ))

    /**
     * OnBindViewHolder
     */
    override fun onBindViewHolder(holder: DailyCheckInStreakViewHolder, position: Int) {
        // If position is out of range, the holder is left showing whatever it last displayed.
        mListStreak.getOrNull(position)?.let { holder.bind(it) }
    }

    /**
     * getItemCount
     */
    override fun getItemCount() = mListStreak.size


    /**
     * ViewHolder
     */
    inner class DailyCheckInStreakViewHolder(var binding: LayoutItemDailyCheckInStreakBinding): RecyclerView.ViewHolder(binding.root) {
        /**
         * Bind
         */
        fun bind(data: TaskCentreStreak) {
            // Exactly one of the check and point panels is visible. Status is matched
            // case-insensitively, so "done" also counts as finished.
            binding.llCheck.visibility =  if(data.status.equals("DONE", ignoreCase = true)) View.VISIBLE else View.GONE
            binding.llPoint.visibility =  if(!data.status.equals("DONE", ignoreCase = true)) View.VISIBLE else View.GONE
            binding.tvNumCoins.text = data.getPoint()
            when {
                // The coupon case takes precedence over manyCoins. It only swaps the image, so
                // both icon visibilities keep what this recycled holder last set.
                data.point?.pointType == CoinType.COUPON.value -> {
                    binding.ivCoinImage.setImageResource(R.drawable.ic_voucher)
                }
                // A null manyCoins falls through to the single-coin icon.
                data.manyCoins == true -> {
                    binding.ivCoinImage.visibility =  View.GONE
                    binding.ivCoinImageSeven.visibility =  View.VISIBLE
                }
                else -> {
                    binding.ivCoinImage.visibility =  View.VISIBLE
                    binding.ivCoinImageSeven.visibility =  View.GONE
                }
            }
            binding.tvDay.text = data.id
        }
    }
}
