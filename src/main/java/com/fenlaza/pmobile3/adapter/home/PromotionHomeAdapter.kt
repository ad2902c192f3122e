/*
 * Binds a list of PromotionData to banner cards, with list updates diffed through
 * PromotionData.DIFF. onCreateViewHolder sizes each inflated card from widthScreen.
 * onBindViewHolder passes the item at the position to the holder's bindData, which sets margins by
 * position, the click callback and the banner image. Callers get clicks only through itemCLick,
 * which is read when the tap happens, so it may be assigned before or after items are bound.
 */
package com.fenlaza.pmobile3.adapter.home

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.fenlaza.pmobile3.databinding.ItemPromotionHomeBinding
import com.fenlaza.pmobile3.extensions.dpToPx
import com.fenlaza.pmobile3.extensions.glide.loadRoundedImage
import com.fenlaza.pmobile3.extensions.setOnSafeclickListener
import com.fenlaza.pmobile3.model.responseapimodel.promotion.PromotionData
import com.fenlaza.pmobile3.utils.USSOUtils

/**
 * A null or zero widthScreen leaves the item layout's own width untouched.
 */
class PromotionHomeAdapter(private var widthScreen: Int? = 0) :
    ListAdapter<PromotionData, PromotionHomeAdapter.PromotionHomeViewHolder>(PromotionData.DIFF) {
    var itemCLick: ((PromotionData) -> Unit)? = null


    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): PromotionHomeViewHolder {
        val binding =
            ItemPromotionHomeBinding.inflate(LayoutInflater.from(parent.context), parent, false)

        // Items take three quarters of the screen width when a width is given
        if (widthScreen != null && widthScreen != 0) {
            val layoutParams = binding.root.layoutParams
            // For example, a width of 1080 gives 810, and toInt drops any fraction.
            layoutParams.width = (widthScreen!! * 0.75).toInt()
            binding.root.layoutParams = layoutParams
        }

        return PromotionHomeViewHolder(binding)
    }

    override fun onBindViewHolder(holder: PromotionHomeViewHolder, position: Int) {

        val item = getItem(position)
        holder.bindData(item)

    }

    inner class PromotionHomeViewHolder(val binding: ItemPromotionHomeBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bindData(promotionData: PromotionData) {
            // Margins are set on every bind because holders are recycled: a holder first bound at
            // position 0 can later show a middle item, and each branch writes all four values so
            // none carry over. The branches are checked in order, so with a single item, position
            // 0 takes the first branch and gets 8dp, not 16dp, in its third value.
            if (currentList.size > 0) {
                when (absoluteAdapterPosition) {
                    0 -> {
                        USSOUtils.setMargin(
                            binding.constItem,
                            binding.root.context.dpToPx(16),
                            0,
                            binding.root.context.dpToPx(8),
                            0
                        )
                    }

                    currentList.size - 1 -> {
                        USSOUtils.setMargin(
                            binding.constItem,
                            0,
                            0,
                            binding.root.context.dpToPx(16),
                            0

                        )
                    }

                    else -> {
                        USSOUtils.setMargin(
                            binding.constItem,
                            0,
                            0,
                            binding.root.context.dpToPx(8),
                            0
                        )
                    }
                }
            }

            binding.constItem.setOnSafeclickListener {
                itemCLick?.invoke(promotionData)
            }
            binding.ivBannerPromotion.loadRoundedImage(promotionData.imageSrc)
        }


    }
}
