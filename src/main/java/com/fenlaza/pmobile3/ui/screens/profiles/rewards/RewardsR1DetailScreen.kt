/*
 * Shows one reward's details and lets the user redeem it with a swipe. onCreate reads a
 * RewardModel from the arguments, and loadData asks RewardsR1ViewModel for details using its
 * awardedId and code. The details observer fills the views through initData. Tapping the status
 * button, which is enabled only for NOT_YET_REDEEMED rewards, swaps it for the swipe control. A
 * completed swipe locks the control and calls redeemCoupon; an error unlocks it again and a
 * success navigates away. swipeRightMargin is shared state: setViewRedeemed saves it and
 * resetViewSwipeButton restores it.
 */
package com.fenlaza.pmobile3.ui.screens.profiles.rewards

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.LinearLayout
import androidx.constraintlayout.motion.widget.MotionLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.fenlaza.pmobile3.R
import com.fenlaza.pmobile3.constant.ThemeApp
import com.fenlaza.pmobile3.constant.TypeReward
import com.fenlaza.pmobile3.databinding.FragmentRewardsDetailScreenBinding
import com.fenlaza.pmobile3.extensions.applyBgColorJS
import com.fenlaza.pmobile3.extensions.glide.loadCropImage
import com.fenlaza.pmobile3.extensions.glide.loadImage
import com.fenlaza.pmobile3.extensions.isNotNullOrEmpty
import com.fenlaza.pmobile3.local.getSettingGeneralApp
import com.fenlaza.pmobile3.model.profileModel.RewardDetailsResponseModel
import com.fenlaza.pmobile3.model.profileModel.RewardModel
import com.fenlaza.pmobile3.network.factory.response.Resource
import com.fenlaza.pmobile3.ui.common.BaseFragment
import com.fenlaza.pmobile3.viewmodels.profile.gamification.RewardsR1ViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class RewardsR1DetailScreen : BaseFragment() {

    /**
     * Defaults to an empty model, so a missing argument makes loadData send two empty strings
     * instead of failing.
     */
    private var itemRewards = RewardModel()
    /**
     * Every use goes through a null-safe call, so any code that runs while this is null does
     * nothing.
     */
    private var mBinding: FragmentRewardsDetailScreenBinding? = null
    /**
     * The swipe icon's original right margin, saved when the redeemed look is applied and put back
     * on reset; it stays 0 until the first redeem.
     */
    private var swipeRightMargin = 0
    private val mRewardsViewModel: RewardsR1ViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        itemRewards = arguments?.getParcelable("KEY_ID_REWARDS_TO_DETAIL") ?: RewardModel()
    }

    override fun loadData() {
        super.loadData()
        // Null ids become "" through orEmpty rather than being skipped.
        mRewardsViewModel.getRewardDetails(itemRewards.awardedId.orEmpty(), itemRewards.code.orEmpty())
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflates with the fragment's own layoutInflater and never attaches to container; the
        // returned root is added by the framework.
        mBinding = FragmentRewardsDetailScreenBinding.inflate(layoutInflater)
        return mBinding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Listeners and observers are wired before setUpViewDefault puts the status button and
        // swipe control into their starting visibility.
        initListener()
        initObserve()
        setUpViewDefault()
    }

    private fun setUpViewDefault() {
        mBinding?.let {
            it.clCouponCode.isVisible = true
            // Passing false shows the status button and hides the swipe control.
            onSwitchViewSwipeButton(false)
            it.ivGiftCoupon.loadImage(R.drawable.gift_coupon)
            it.iclSwipeButton.root.isVisible = false
            // The foreground and the image get the same drawable, chosen by theme; if context is
            // null the foreground is cleared.
            it.ivBackgroundCoupon.foreground = context?.let { mContext ->
                ContextCompat.getDrawable(
                    mContext, if (getSettingGeneralApp().theme == ThemeApp.Dark) R.drawable.bg_coupon else R.drawable.bg_coupon_light
                )
            }
            it.ivBackgroundCoupon.setImageResource(if (getSettingGeneralApp().theme == ThemeApp.Dark) R.drawable.bg_coupon else R.drawable.bg_coupon_light)
        }
    }

    private fun initObserve() {
        // Only a successful, non-null response reaches initData, and only its rewardDetails part
        // is shown.
        mRewardsViewModel.mRewardsDetailLiveData.observe(viewLifecycleOwner) { rewardDetailsResource ->
            handleResult(rewardDetailsResource, onSuccess = { response ->
                response?.let {
                    initData(it.rewardDetails)
                }
            })
        }

        // On a failed redeem the swipe control is unlocked and rewound so the user can try again;
        // the lambda hands false back to handleResult.
        mRewardsViewModel.redeemCouponLiveData.observe(viewLifecycleOwner) { redeemCouponResource ->
            handleResult(redeemCouponResource, onHandleError = {
                resetViewSwipeButton()
                return@handleResult false
            }, onSuccess = {
                parentFragment?.findNavController()?.navigate(R.id.toSuccessfullyRedeemedScreen)
            })
        }
    }

    private fun initListener() {
        mBinding?.let {
            it.tvNameRewards.setOnClickListener(this)
            it.tvButtonStatusRedeem.setOnClickListener(this)
            // Only onTransitionCompleted does any work; the other callbacks are empty.
            it.iclSwipeButton.layLockMain.setTransitionListener(object : MotionLayout.TransitionListener {
                override fun onTransitionStarted(motionLayout: MotionLayout, startId: Int, endId: Int) {
                }

                override fun onTransitionChange(
                    motionLayout: MotionLayout, startId: Int, endId: Int, progress: Float
                ) {
                }

                // A swipe that reaches the end state redeems the coupon
                override fun onTransitionCompleted(motionLayout: MotionLayout?, currentId: Int) {
                    if (currentId == motionLayout?.endState) {
                        // setViewRedeemed disables the MotionLayout before the 300 ms pause, so a
                        // second swipe cannot trigger another redeem while this one waits.
                        lifecycleScope.launch(Dispatchers.Main) {
                            setViewRedeemed()
                            delay(300)
                            // The code comes from the latest detail result, not from itemRewards;
                            // if that LiveData has no value yet, the code becomes "".
                            val rewardDetailsResponse =
                                mRewardsViewModel.mRewardsDetailLiveData.value as Resource<RewardDetailsResponseModel>?
                            val code = rewardDetailsResponse?.data()?.rewardDetails?.code.orEmpty()
                            mRewardsViewModel.redeemCoupon(code)
                        }
                    }
                }

                override fun onTransitionTrigger(
                    motionLayout: MotionLayout?, triggerId: Int, positive: Boolean, progress: Float
                ) {
                }
            })
        }
    }

    private fun setViewRedeemed() {
        mBinding?.let {
            it.iclSwipeButton.let { swipeButton ->
                context?.let {
                    swipeButton.layLockMain.run {
                        // Both the view and MotionLayout touch handling are turned off so the
                        // handle stays at the end state.
                        isEnabled = false
                        setInteractionEnabled(false)
                        swipeButton.ivSwipe.background = ContextCompat.getDrawable(it, R.drawable.bg_swipe_button_redeemed)
                        swipeButton.ivSwipe.setImageResource(R.drawable.ic_vector_done_v)
                        swipeButton.ivSwipe.setPadding(
                            resources.getDimensionPixelOffset(PADDING_ICON_V),
                            resources.getDimensionPixelOffset(PADDING_VER_ICON_NEXT),
                            resources.getDimensionPixelOffset(PADDING_ICON_V),
                            resources.getDimensionPixelOffset(PADDING_VER_ICON_NEXT)
                        )

                        (swipeButton.ivSwipe.layoutParams as? ViewGroup.MarginLayoutParams).apply {
                            // Saves the current margin before it is overwritten; if the params are
                            // not MarginLayoutParams, neither the save nor the change happens.
                            this?.let { params -> swipeRightMargin = params.rightMargin }
                            this?.rightMargin = resources.getDimensionPixelOffset(MARGIN_ICON_V)
                        }
                    }
                }
            }
        }
    }

    private fun resetViewSwipeButton() {
        mBinding?.let {
            it.iclSwipeButton.let { swipeButton ->
                context?.let {
                    swipeButton.layLockMain.run {
                        // The reverse of setViewRedeemed: it turns interaction back on, restores
                        // the arrow icon and background, and puts back the saved margin.
                        isEnabled = true
                        setInteractionEnabled(true)
                        swipeButton.ivSwipe.background = ContextCompat.getDrawable(it, R.drawable.bg_swipe_button)
                        swipeButton.ivSwipe.setImageResource(R.drawable.ic_next_regular)
                        (swipeButton.ivSwipe.layoutParams as? ViewGroup.MarginLayoutParams)?.rightMargin = swipeRightMargin
                        swipeButton.ivSwipe.setPadding(
                            resources.getDimensionPixelOffset(PADDING_HOZ_ICON_NEXT),
                            resources.getDimensionPixelOffset(PADDING_VER_ICON_NEXT),
                            resources.getDimensionPixelOffset(PADDING_HOZ_ICON_NEXT),
                            resources.getDimensionPixelOffset(PADDING_VER_ICON_NEXT)
                        )

                        // Setting progress to 0 moves the handle back to the start state, so the
                        // next completed swipe can trigger a redeem again.
                        progress = START_PROGRESS_MOTION
                    }
                }
            }
        }
    }

    override fun onClick(v: View?) {
        super.onClick(v)
        mBinding?.run {
            // Matches by comparing the clicked view with the binding's views; clicks on any other
            // view fall through.
            when (v) {
                tvNameRewards -> {
                    onBackPressed()
                }
                tvButtonStatusRedeem -> {
                    // Only reached for unredeemed rewards, since initData disables this button for
                    // every other status.
                    onSwitchViewSwipeButton(true)
                }
            }
        }
    }

    /**
     * The two controls are exclusive: true shows the swipe control, and false shows the status
     * button.
     */
    private fun onSwitchViewSwipeButton(isSwitch: Boolean) {
        mBinding?.run {
            tvButtonStatusRedeem.isVisible = !isSwitch
            iclSwipeButton.root.isVisible = isSwitch
        }
    }

    private fun initData(data: RewardModel?) {
        mBinding?.let {
            it.tvNameRewards.text = data?.title
            it.tvValueCode.text = data?.code
            it.tvValueExpiryDate.text = data?.expiry
            // Zoom is turned off, and after every page load the client runs applyBgColorJS to set
            // the page colors and the 13px text size.
            it.wvValueTermsConditions.run {
                settings.builtInZoomControls = false
                settings.displayZoomControls = false
                webViewClient = object : WebViewClient() {
                    override fun onPageFinished(view: WebView?, url: String?) {
                        applyBgColorJS(
                            this@run, R.color.colorMainBackground, R.color.colorRegular, TEXT_SIZE_WEB_VIEW
                        )
                        super.onPageFinished(view, url)
                    }
                }
                // The asset base URL lets the prepended stylesheet link load; with empty terms the
                // page holds only that link and shows up blank.
                loadDataWithBaseURL(
                    BASE_URL,
                    if (data?.termAndConditions.isNotNullOrEmpty()) "$DEFINE_CSS${data?.termAndConditions}" else DEFINE_CSS,
                    "text/html",
                    "utf-8",
                    null
                )
            }

            it.wvValueDescription.run {
                settings.builtInZoomControls = false
                settings.displayZoomControls = false
                webViewClient = object : WebViewClient() {
                    override fun onPageFinished(view: WebView?, url: String?) {
                        applyBgColorJS(
                            this@run, R.color.colorMainBackground, R.color.colorRegular, TEXT_SIZE_WEB_VIEW
                        )
                        super.onPageFinished(view, url)
                    }
                }
                loadDataWithBaseURL(
                    BASE_URL,
                    if (data?.description.isNotNullOrEmpty()) "$DEFINE_CSS${data?.description}" else DEFINE_CSS,
                    "text/html",
                    "utf-8",
                    null
                )
            }

            when {
                // With no image, the view shrinks to 67dp and shows a placeholder; otherwise it is
                // 220dp tall and loads the cropped image.
                data?.image.isNullOrEmpty() -> {
                    (it.ivRewards.layoutParams as? LinearLayout.LayoutParams)?.apply {
                        height = it.ivRewards.context.resources.getDimension(R.dimen.dp67).toInt()
                    }.run {
                        it.ivRewards.layoutParams = this
                    }
                    it.ivRewards.setImageResource(R.drawable.image_reward_empty)
                }

                else -> {
                    // No cast is needed here, because height exists on plain
                    // ViewGroup.LayoutParams.
                    it.ivRewards.layoutParams.apply {
                        height = it.ivRewards.context.resources.getDimension(R.dimen.dp220).toInt()
                    }.let { layoutParams ->
                        it.ivRewards.layoutParams = layoutParams
                    }

                    it.ivRewards.loadCropImage(data?.image)
                }
            }
            with(it.tvButtonStatusRedeem) {
                // NOT_YET_REDEEMED shows the redeem-at-store label. REDEEMED shows the redeemed
                // label, the word from onLabel and redeemedOn. Any other status, null included, is
                // shown as expired with the expiry date.
                text = when (data?.status) {
                    TypeReward.NOT_YET_REDEEMED.name -> context?.getString(R.string.redeemAtStoreLabel)
                    TypeReward.REDEEMED.name -> "${context?.getString(R.string.redeemedLabel)} ${
                        context?.getString(
                            R.string.onLabel
                        )
                    } ${data?.redeemedOn}"

                    else -> "${context?.getString(R.string.expiredLabel)} ${
                        context?.getString(
                            R.string.onLabel
                        )
                    } ${data?.expiry}"
                }
                // Only unredeemed rewards can be tapped to open the swipe control.
                isEnabled = data?.status == TypeReward.NOT_YET_REDEEMED.name
            }
        }
    }

    /**
     * The padding and margin constants are dimension resource ids, resolved through resources when
     * used.
     */
    companion object {
        const val BASE_URL = "file:///android_asset/"
        /**
         * The done icon uses this padding on both sides; the arrow icon uses
         * PADDING_HOZ_ICON_NEXT, and both use PADDING_VER_ICON_NEXT vertically.
         */
        const val PADDING_ICON_V = R.dimen.dp11
        const val PADDING_HOZ_ICON_NEXT = R.dimen.dp14
        const val MARGIN_ICON_V = R.dimen.dp4_5
        const val PADDING_VER_ICON_NEXT = R.dimen.dp0
        const val START_PROGRESS_MOTION = 0F
        /**
         * Prepended to each HTML body so the asset stylesheet styles the terms and the
         * description.
         */
        const val DEFINE_CSS =
            "<link rel=\"stylesheet\" type=\"text/css\" href=\"file:///android_asset/gamification/reward.css\" />"
        const val TEXT_SIZE_WEB_VIEW = "13px"
    }
}
