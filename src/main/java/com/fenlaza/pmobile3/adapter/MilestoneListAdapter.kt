/*
 * Shows milestone cards in a RecyclerView, each with an image, title, description, progress and a
 * go button. The adapter holds the list and one deep-link callback. On every bind it fills the
 * holder from the item and then hands that callback to the holder. The holder's go button reads
 * the callback only when it is tapped. Cards whose status equals TypeMilestone.COMPLETED swap the
 * progress views for the completed views, change the card colour and dim their content.
 */
package com.fenlaza.pmobile3.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.fenlaza.pmobile3.R
import com.fenlaza.pmobile3.constant.TypeMilestone
import com.fenlaza.pmobile3.databinding.ItemMilestoneProfileScreenBinding
import com.fenlaza.pmobile3.extensions.glide.loadImage
import com.fenlaza.pmobile3.extensions.setEnableButton
import com.fenlaza.pmobile3.model.profileModel.MilestoneModel

class MilestoneListAdapter : RecyclerView.Adapter<MilestoneListAdapter.MilestoneHolder>() {

    private var listMilestone: List<MilestoneModel> = listOf()
    /**
     * Shared by every row and pushed into each holder on bind; while it is null, tapping go does
     * nothing.
     */
    private var mOnClicked: ((deepLink: String?) -> Unit)? = null

    fun setList(list: List<MilestoneModel>) {
        this.listMilestone = list
        // The new list may be shorter or longer than the old one, so every row is rebound.
        notifyDataSetChanged()
    }

    fun setOnClicked(onClicked: ((deepLink: String?) -> Unit)?) {
        mOnClicked = onClicked
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MilestoneHolder {
        return MilestoneHolder.onCreate(parent)
    }

    override fun onBindViewHolder(holder: MilestoneHolder, position: Int) {
        // bindData runs before setOnClicked, which still works because the click lambda reads the
        // holder's field at tap time, not at bind time.
        holder.bindData(listMilestone[position])
        holder.setOnClicked(mOnClicked)
    }

    override fun getItemCount() = listMilestone.size

    class MilestoneHolder(val binding: ItemMilestoneProfileScreenBinding) : RecyclerView.ViewHolder(binding.root) {
        private var mOnClicked: ((deepLink: String?) -> Unit)? = null

        fun bindData(item: MilestoneModel?) {
            binding.apply {
                // The image is loaded only when the item has one.
                item?.image?.let {
                    ivItemMilestone.loadImage(it)
                }

                tvNameMilestone.text = item?.title
                tvDescription.text = item?.subTexts
                pbCompletedMission.progress = item?.currentProgress ?: 0
                // Shown as completed over required, for example completed 3 and required 5 give
                // "3/5".
                tvMilestoneProgress.text = "${item?.completed}/${item?.required}"

                // Any other status, including a null item or null status, is treated as not
                // completed.
                initViewCompleted(item?.status == TypeMilestone.COMPLETED)

                // The listener is replaced on every bind, so a recycled holder sends the deep link
                // of the item it now shows.
                tvButtonGo.setOnClickListener {
                    mOnClicked?.invoke(item?.deepLink)
                }
            }
        }

        fun setOnClicked(onClicked: ((deepLink: String?) -> Unit)?) {
            mOnClicked = onClicked
        }

        private fun initViewCompleted(isCompleted: Boolean) {
            binding.apply {
                // Every visibility is set in both states, because a recycled holder may still
                // carry the other state from its previous item.
                pbCompletedMission.visibility = if (isCompleted.not()) View.VISIBLE else View.GONE
                tvMilestoneProgress.visibility = if (isCompleted.not()) View.VISIBLE else View.GONE
                tvButtonGo.visibility = if (isCompleted.not()) View.VISIBLE else View.GONE
                tvCompleted.visibility = if (isCompleted) View.VISIBLE else View.GONE
                ivCompletedImage.visibility = if (isCompleted) View.VISIBLE else View.GONE

                val contextItem = root.context
                // Completed cards get their own background colour and five views passed false with
                // ALPHA_DISABLE, while open cards re-enable only the image and title.
                if (isCompleted) {
                    root.setCardBackgroundColor(ContextCompat.getColor(contextItem, R.color.colorMilestoneCompleted))
                    ivCompletedImage.setEnableButton(false, ALPHA_DISABLE)
                    tvCompleted.setEnableButton(false, ALPHA_DISABLE)
                    ivItemMilestone.setEnableButton(false, ALPHA_DISABLE)
                    tvNameMilestone.setEnableButton(false, ALPHA_DISABLE)
                    tvDescription.setEnableButton(false, ALPHA_DISABLE)
                } else {
                    root.setCardBackgroundColor(ContextCompat.getColor(contextItem, R.color.colorSecondaryVariant1))
                    ivItemMilestone.setEnableButton(true)
                    tvNameMilestone.setEnableButton(true)
                }
            }
        }

        companion object {
            fun onCreate(parent: ViewGroup): MilestoneHolder {
                val binding = ItemMilestoneProfileScreenBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                return MilestoneHolder(binding)
            }
        }
    }

    companion object {
        /**
         * Second argument to setEnableButton for each view dimmed on a completed card.
         */
        const val ALPHA_DISABLE = 0.5f
    }
}
