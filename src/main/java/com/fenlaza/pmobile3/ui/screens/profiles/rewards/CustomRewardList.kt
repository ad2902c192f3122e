/*
 * Renders a list of RewardModel items as stacked row views, one inflated binding per item.
 * onBindData reads the app's general setting and the isShop flag to pick one of three private
 * binders. Each binder clears old rows, then for every item fills text, image and buttons, routes
 * taps to mCallBackClick and adds the row. The callback is read when a row is tapped, so it can be
 * set before or after binding.
 */
package com.fenlaza.pmobile3.ui.screens.profiles.rewards

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import com.fenlaza.pmobile3.R
import com.fenlaza.pmobile3.constant.ProviderType
import com.fenlaza.pmobile3.constant.TypeReward
import com.fenlaza.pmobile3.databinding.ItemHistoryRewardsBinding
import com.fenlaza.pmobile3.databinding.ItemRewardsRound1Binding
import com.fenlaza.pmobile3.databinding.LayoutItemShopBinding
import com.fenlaza.pmobile3.extensions.bindStatusItem
import com.fenlaza.pmobile3.extensions.glide.loadCropImage
import com.fenlaza.pmobile3.extensions.isNotNullOrEmpty
import com.fenlaza.pmobile3.local.getSettingGeneralApp
import com.fenlaza.pmobile3.model.profileModel.RewardModel

class CustomRewardList : LinearLayoutCompat {
    /**
     * Receives the RewardModel of the tapped row; each row's listener reads this field at tap
     * time, so replacing it affects rows already added.
     */
    var mCallBackClick: ((RewardModel) -> Unit)? = null

    constructor(context: Context) : super(context) {
        initView()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        initView()
    }

    constructor(
        context: Context?,
        attrs: AttributeSet?,
        defStyleAttr: Int
    ) : super(context!!, attrs, defStyleAttr) {
        initView()
    }

    private fun initView() {
        // A color resource is loaded as a drawable for the background, and vertical orientation
        // makes the added rows stack top to bottom.
        background = ContextCompat.getDrawable(context, R.color.colorMainBackground)
        orientation = VERTICAL
    }

    /**
     * Same effect as assigning mCallBackClick directly; calling it with no argument clears the
     * callback so taps do nothing.
     */
    fun setCallBackClick(mCallBackClick: ((RewardModel) -> Unit)? = null) {
        this.mCallBackClick = mCallBackClick
    }

    fun onBindData(
        mRewardList: List<RewardModel>,
        mTypeReward: TypeReward,
        isShop: Boolean = false
    ) {
        // With round-2 gamification on, isShop true gives shop rows and false gives history rows;
        // with it off, round-1 rows are used and isShop is ignored.
        if (context.getSettingGeneralApp().isOnRound2Gamification()) {
            if (isShop) onBindDataShop(mRewardList) else onBinDataNormal(mRewardList, mTypeReward)
        } else {
            onBindDataRound1(mRewardList, mTypeReward)
        }
    }

    private fun onBindDataRound1(
        mRewardList: List<RewardModel>,
        mTypeReward: TypeReward
    ) {
        // Rows are removed only when the new list has items, so binding an empty list leaves the
        // previous rows on screen.
        if (mRewardList.isNotEmpty()) removeAllViews()
        mRewardList.forEach {
            // Inflated without a parent, so the row's layout params are set by hand to fill the
            // width and wrap the content.
            val binding = ItemRewardsRound1Binding.inflate(LayoutInflater.from(context))
            binding.root.layoutParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            )
            // True when pointType is null or empty; it selects the redeem label and secondary
            // background and is passed on as isFreeReward.
            val check = it.pointType.isNullOrEmpty()
            binding.tvDateRewards.apply {
                // The date is hidden for NOT_YET_REDEEMED; REDEEMED shows redeemedOn, and any
                // other type shows the expiry.
                isVisible = (mTypeReward != TypeReward.NOT_YET_REDEEMED)
                text = (if (mTypeReward == TypeReward.REDEEMED) it.redeemedOn else it.expiry)
            }
            binding.tvNameRewards.text = it.title
            // Without an image URL the placeholder box is shown at the dp65 height; a loaded image
            // gets the taller dp124 height.
            if (it.image.isNullOrEmpty()) {
                binding.ivRewards.setImageResource(R.drawable.ic_img_box_reward)
                binding.ivRewards.layoutParams =
                    binding.ivRewards.layoutParams.apply {
                        height = binding.ivRewards.context.resources.getDimension(R.dimen.dp65)
                            .toInt()
                    }
            } else {
                binding.ivRewards.loadCropImage(it.image)
                binding.ivRewards.layoutParams =
                    binding.ivRewards.layoutParams.apply {
                        height = binding.ivRewards.context.resources.getDimension(R.dimen.dp124)
                            .toInt()
                    }
            }

            binding.tvClaimRewards.apply {
                // The claim button shows only for unredeemed rewards, while its label and
                // background are still set for every row.
                isVisible =
                    (mTypeReward == TypeReward.NOT_YET_REDEEMED)
                text = binding.root.context.getString(
                    if (check) R.string.redeemLabel else R.string.claimLabel
                )
                background = ContextCompat.getDrawable(
                    binding.root.context,
                    if (check) R.drawable.bg_btn_redeem_secondary_radius_14 else R.drawable.bg_button_orange
                )
            }
            binding.tvStatusRewards.bindStatusItem(
                mTypeReward,
                it,
                isFreeReward = check
            )
            // Each listener captures its own item, so a tap reports the reward of that row, not
            // the last one bound.
            binding.root.setOnClickListener { _ ->
                this.mCallBackClick?.invoke(it)
            }
            this.addView(binding.root)
        }
        // Requested once after all rows are added rather than per row.
        requestLayout()
    }

    private fun onBinDataNormal(
        mRewardList: List<RewardModel>,
        mTypeReward: TypeReward
    ) {
        // Same empty-list rule as the round-1 binder: an empty list keeps the old rows.
        if (mRewardList.isNotEmpty()) removeAllViews()
        mRewardList.forEach {
            val binding = ItemHistoryRewardsBinding.inflate(LayoutInflater.from(context))
            binding.root.layoutParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            )
            val check = it.pointType.isNullOrEmpty()
            binding.tvDateRewards.apply {
                isVisible = (mTypeReward != TypeReward.NOT_YET_REDEEMED)
                // Unlike the round-1 binder, a redeemed reward's date comes from getRedeemOnValue
                // rather than redeemedOn directly.
                text = (if (mTypeReward == TypeReward.REDEEMED) it.getRedeemOnValue() else it.expiry)
            }
            binding.tvNameRewards.text = it.title
            if (it.image.isNullOrEmpty()) {
                binding.ivRewards.setImageResource(R.drawable.ic_img_box_reward)
                binding.ivRewards.layoutParams =
                    binding.ivRewards.layoutParams.apply {
                        height = binding.ivRewards.context.resources.getDimension(R.dimen.dp65)
                            .toInt()
                    }
            } else {
                binding.ivRewards.loadCropImage(it.image)
                binding.ivRewards.layoutParams =
                    binding.ivRewards.layoutParams.apply {
                        height = binding.ivRewards.context.resources.getDimension(R.dimen.dp124)
                            .toInt()
                    }
            }

            binding.tvClaimRewards.apply {
                isVisible =
                    (mTypeReward == TypeReward.NOT_YET_REDEEMED)

                text =
                    when {
                        // The provider string is compared to the enum constant's name; PHILLIP
                        // rewards get the more-info label whatever check is, though the background
                        // still follows check.
                        it.provider == ProviderType.PHILLIP.name -> binding.root.context.getString(R.string.moreInfoRewardLabel)
                        else ->
                            binding.root.context.getString(
                                if (check) R.string.redeemLabel else R.string.claimLabel
                            )
                    }
                background = ContextCompat.getDrawable(
                    binding.root.context,
                    if (check) R.drawable.bg_btn_redeem_secondary_radius_14 else R.drawable.bg_button_orange
                )
            }
            // The status view is bound from the reward type and item; isFreeReward repeats the
            // pointType test above.
            binding.tvStatusRewards.bindStatusItem(
                mTypeReward,
                it,
                isFreeReward = check
            )
            binding.root.setOnClickListener { _ ->
                this.mCallBackClick?.invoke(it)
            }
            this.addView(binding.root)
        }
        requestLayout()
    }

    private fun onBindDataShop(
        mRewardList: List<RewardModel>
    ) {
        // Shop rows take no reward type, so no date, claim button or status is bound here.
        if (mRewardList.isNotEmpty()) removeAllViews()
        mRewardList.forEach {
            val binding = LayoutItemShopBinding.inflate(LayoutInflater.from(context))
            binding.root.layoutParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            )
            binding.tvTitle.text = it.title
            if (it.image.isNullOrEmpty()) {
                binding.ivRewards.setImageResource(R.drawable.ic_img_box_reward)
                binding.ivRewards.layoutParams =
                    binding.ivRewards.layoutParams.apply {
                        height = binding.ivRewards.context.resources.getDimension(R.dimen.dp65)
                            .toInt()
                    }
            } else {
                binding.ivRewards.loadCropImage(it.image)
                binding.ivRewards.layoutParams =
                    binding.ivRewards.layoutParams.apply {
                        height = binding.ivRewards.context.resources.getDimension(R.dimen.dp124)
                            .toInt()
                    }
            }
            // The coin count shown is the pointValue of the item's coin value, turned into text.
            binding.tvCoins.text = it.getCoinValue().pointValue.toString()
            // The remaining count from getRemainingValue is formatted into the
            // numberRemainingLabel string.
            binding.tvNumRemaining.text = binding.tvNumRemaining.context.getString(
                R.string.numberRemainingLabel,
                it.getRemainingValue()
            )
            // Only the first tag is shown; a null or empty tag list, or an empty first tag, hides
            // the whole tag container.
            val tag = it.tags?.firstOrNull()
            binding.tvTag.text = tag
            binding.layoutTag.isVisible = tag.isNotNullOrEmpty()
            // Shop rows report taps through the same callback as the other two layouts.
            binding.root.setOnClickListener { _ ->
                this.mCallBackClick?.invoke(it)
            }
            this.addView(binding.root)
        }

        // One layout pass is requested after the last shop row is added.
        requestLayout()
    }
}
