/*
 * Shows the detail of one reward and runs a swipe-to-confirm flow that buys or redeems it. The
 * reward and a source-screen key come in as fragment arguments. loadData asks RewardsR2ViewModel
 * for the detail, and LiveData observers bind each result into text views, two WebViews and an
 * image. mCurrentStatus moves from NONE to BUY or REDEEM as buy and redeem calls succeed, and
 * onBindData reads it together with the source key to choose between the swipe control and a fixed
 * status button. Every buy or redeem error resets the swipe control so the user can swipe again.
 */
package com.fenlaza.pmobile3.ui.screens.profiles.rewards

import android.annotation.SuppressLint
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
import com.fenlaza.pmobile3.constant.ProviderType
import com.fenlaza.pmobile3.constant.ThemeApp
import com.fenlaza.pmobile3.constant.TypeReward
import com.fenlaza.pmobile3.databinding.FragmentRewardsDetailScreenBinding
import com.fenlaza.pmobile3.extensions.applyBgColorJS
import com.fenlaza.pmobile3.extensions.hide
import com.fenlaza.pmobile3.extensions.glide.loadCropImage
import com.fenlaza.pmobile3.extensions.glide.loadImage
import com.fenlaza.pmobile3.extensions.isNotNullOrEmpty
import com.fenlaza.pmobile3.local.getSettingGeneralApp
import com.fenlaza.pmobile3.model.profileModel.RewardModel
import com.fenlaza.pmobile3.ui.common.BaseFragment
import com.fenlaza.pmobile3.ui.customview.showCustomToast
import com.fenlaza.pmobile3.utils.openBrowser
import com.fenlaza.pmobile3.viewmodels.profile.gamification.RewardsR2ViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class RewardsR2DetailScreen : BaseFragment() {

    /**
     * Every access goes through a safe call, so UI updates made while this is null are skipped
     * instead of throwing.
     */
    private var mBinding: FragmentRewardsDetailScreenBinding? = null
    /**
     * Source-screen key. It is compared here with "KEY_SHOP_SCREEN" and "KEY_INVENTORY_SCREEN" and
     * is passed to the view model's isMooments and isOther checks and its fetch calls.
     */
    var mComeFromScreenName: String? = null
    private val mRewardsViewModel: RewardsR2ViewModel by viewModels()
    /**
     * The reward being shown. It is replaced by nothing in this class after onCreate and is sent
     * unchanged to getRewardDetail and redeemCoupon.
     */
    var mItemRewards = RewardModel()
    /**
     * Flow state: NONE at creation, BUY after a successful buy, REDEEM after a successful redeem.
     * It is read when binding data and when a swipe completes.
     */
    var mCurrentStatus = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing argument gives an empty RewardModel rather than null, so the view model and
        // redeem calls always receive a non-null reward.
        mItemRewards = arguments?.getParcelable("KEY_ID_REWARDS_TO_DETAIL") ?: RewardModel()
        mComeFromScreenName = arguments?.getString("KEY_FROM_REWARD_SCREEN")
        mCurrentStatus = NONE
    }

    override fun loadData() {
        super.loadData()
        clearProgress()
        // The answer arrives through mRewardsDetailLiveData, which initObserve listens to.
        mRewardsViewModel.getRewardDetail(mComeFromScreenName, mItemRewards)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        mBinding = FragmentRewardsDetailScreenBinding.inflate(layoutInflater)
        return mBinding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observers are bound to viewLifecycleOwner, so they stop delivering when the view is
        // destroyed and are registered again with each new view.
        initListener()
        initObserve()
        setUpViewDefault()
    }

    private fun setUpViewDefault() {
        mBinding?.apply {
            ivGiftCoupon.loadImage(R.drawable.gift_coupon)
            // The same theme-dependent drawable is used as both foreground and image: bg_coupon
            // for ThemeApp.Dark and bg_coupon_light for any other theme. The foreground stays null
            // if there is no context.
            ivBackgroundCoupon.foreground =
                context?.let {
                    ContextCompat.getDrawable(
                        it,
                        if (getSettingGeneralApp().theme == ThemeApp.Dark) R.drawable.bg_coupon else R.drawable.bg_coupon_light
                    )
                }
            ivBackgroundCoupon.setImageResource(if (getSettingGeneralApp().theme == ThemeApp.Dark) R.drawable.bg_coupon else R.drawable.bg_coupon_light)
        }
    }

    private fun initObserve() {
        mRewardsViewModel.mRewardsDetailLiveData.observe(viewLifecycleOwner) { appResponse ->
            handleResult(appResponse) { data ->
                if (data != null) {
                    onBindData(data.data)
                    // Opens the Mooments URL in the browser only when the source is Mooments and a
                    // redeem has already succeeded. A plain detail load with status NONE just
                    // binds the data.
                    if (mRewardsViewModel.isMooments(mComeFromScreenName) && mCurrentStatus == REDEEM) {
                        openMoomentPage(mRewardsViewModel.getMoomentsUrl())
                    }
                }
            }
        }

        // Buy result. On error the swipe control is reset. On success the status becomes BUY and
        // inventory detail is fetched, so the next bind shows the redeem-at-store or pending
        // button and may reveal the coupon code.
        mRewardsViewModel.mBuyCouponLiveData.observe(viewLifecycleOwner) { response ->
            handleResult(
                response,
                onHandleError = {
                    resetViewSwipeButton()
                    false
                }
            ) { data ->
                mCurrentStatus = BUY
                mRewardsViewModel.getRewardInventoryDetail(mComeFromScreenName)
            }
        }

        // Shop detail result is bound the same way as the main detail, with the same swipe reset
        // on error.
        mRewardsViewModel.mRewardsShopDetailLiveData.observe(viewLifecycleOwner) { response ->
            handleResult(
                response,
                onHandleError = {
                    resetViewSwipeButton()
                    false
                }
            ) { data ->
                onBindData(data?.data)
            }
        }

        // Redeem result. Mooments sources refetch inventory detail, "other" sources navigate to
        // the success screen through the parent fragment's NavController, and any other source
        // only has its status set to REDEEM.
        mRewardsViewModel.mRedeemCouponLiveData.observe(viewLifecycleOwner) { response ->
            handleResult(
                response,
                onHandleError = {
                    resetViewSwipeButton()
                    false
                }
            ) { data ->
                mCurrentStatus = REDEEM
                if (mRewardsViewModel.isMooments(mComeFromScreenName)) {
                    mRewardsViewModel.getRewardInventoryDetail(mComeFromScreenName)
                } else if (mRewardsViewModel.isOther(mComeFromScreenName)) {
                    parentFragment?.findNavController()
                        ?.navigate(R.id.toSuccessfullyRedeemedScreen)
                }
            }
        }
    }

    /**
     * Called for a not-enough-coins response. It resets the swipe so the user can retry and shows
     * an error toast with the coin icon; a null message shows empty text.
     */
    override fun showNotEnoughCoin(message: String?) {
        resetViewSwipeButton()
        activity?.showCustomToast(
            message ?: "",
            isShowToastError = true,
            icError = R.drawable.icon_coins
        )
    }

    private fun initListener() {
        mBinding?.apply {
            tvNameRewards.setOnClickListener(this@RewardsR2DetailScreen)
            tvButtonStatusRedeem.setOnClickListener(this@RewardsR2DetailScreen)
            // The swipe control is a MotionLayout. Only onTransitionCompleted acts; the other
            // three callbacks are empty.
            iclSwipeButton.layLockMain.setTransitionListener(object :
                MotionLayout.TransitionListener {
                override fun onTransitionStarted(
                    motionLayout: MotionLayout?,
                    startId: Int,
                    endId: Int
                ) {
                }

                @SuppressLint("SyntheticAccessor")
                override fun onTransitionCompleted(motionLayout: MotionLayout?, currentState: Int) {
                    if (motionLayout != null) {
                        // Acts only when the swipe reaches the end state, so a drag released
                        // midway does nothing.
                        if (currentState == motionLayout.endState) {
                            lifecycleScope.launch(Dispatchers.Main) {
                                // The control is locked into its "done" look first, so it cannot
                                // be swiped again while the 300 ms pause and the network call run.
                                // The coroutine uses the fragment's lifecycleScope, not the
                                // view's.
                                setViewRedeemed()
                                delay(300L)
                                // Chooses buy or redeem. For example, arriving from the shop with
                                // status NONE, the first swipe calls buyCoupon. After that buy
                                // succeeds the status is BUY, so a later swipe calls redeemCoupon
                                // with mItemRewards.
                                if (mCurrentStatus == NONE && mComeFromScreenName == "KEY_SHOP_SCREEN") {
                                    mRewardsViewModel.buyCoupon()
                                } else {
                                    mRewardsViewModel.redeemCoupon(
                                        screenName = mComeFromScreenName,
                                        reward = mItemRewards
                                    )
                                }
                            }
                        }
                    }
                }

                override fun onTransitionChange(
                    motionLayout: MotionLayout?,
                    startId: Int,
                    endId: Int,
                    progress: Float
                ) {
                }

                override fun onTransitionTrigger(
                    motionLayout: MotionLayout?,
                    triggerId: Int,
                    positive: Boolean,
                    progress: Float
                ) {
                }
            })
        }
    }

    /**
     * Passes the URL through unchanged, including null; nothing happens when there is no context.
     */
    fun openMoomentPage(url: String?) {
        context?.openBrowser(url)
    }

    @SuppressLint("NewApi", "UseCompatLoadingForDrawables")
    fun setViewRedeemed() {
        mBinding?.iclSwipeButton?.apply {
            layLockMain.isEnabled = false
            layLockMain.setInteractionEnabled(false)
            ivSwipe.background =
                ContextCompat.getDrawable(ivSwipe.context, R.drawable.bg_swipe_button_redeemed)
            ivSwipe.setImageResource(R.drawable.ic_vector_done_v)
            ivSwipe.setPadding(
                resources.getDimensionPixelOffset(PADDING_ICON_V),
                resources.getDimensionPixelOffset(PADDING_VER_ICON_NEXT),
                resources.getDimensionPixelOffset(PADDING_ICON_V),
                resources.getDimensionPixelOffset(PADDING_VER_ICON_NEXT)
            )
            (ivSwipe.layoutParams as? ViewGroup.MarginLayoutParams)?.rightMargin =
                resources.getDimensionPixelOffset(MARGIN_ICON_V)
        }
    }

    @SuppressLint("NewApi", "UseCompatLoadingForDrawables")
    fun resetViewSwipeButton() {
        mBinding?.iclSwipeButton?.apply {
            // Runs only while the swipe view has a context; otherwise the control is left as it
            // is.
            context?.apply {
                layLockMain.isEnabled = true
                layLockMain.setInteractionEnabled(true)
                ivSwipe.background =
                    ContextCompat.getDrawable(this, R.drawable.bg_swipe_button)
                ivSwipe.setImageResource(R.drawable.ic_next_regular)
                ivSwipe.setPadding(
                    resources.getDimensionPixelOffset(PADDING_HOZ_ICON_NEXT),
                    resources.getDimensionPixelOffset(PADDING_VER_ICON_NEXT),
                    resources.getDimensionPixelOffset(PADDING_HOZ_ICON_NEXT),
                    resources.getDimensionPixelOffset(PADDING_VER_ICON_NEXT)
                )
                layLockMain.progress = START_PROGRESS_MOTION
            }
        }
    }

    @SuppressLint("SetTextI18n")
    override fun onClick(v: View?) {
        super.onClick(v)
        mBinding?.apply {
            when (v) {
                tvNameRewards -> {
                    onBackPressed()
                }
                tvButtonStatusRedeem -> {
                    // Matches the label set in onBindData. A Mooments reward showing "redeem at
                    // store" is redeemed straight away, with no swipe.
                    if (mRewardsViewModel.isMooments(mComeFromScreenName) && tvButtonStatusRedeem.text == context?.getString(
                            R.string.redeemAtStoreLabel
                        )
                    ) {
                        mRewardsViewModel.redeemCoupon(
                            screenName = mComeFromScreenName,
                            reward = mItemRewards
                        )
                    } else {
                        // Any other tap swaps the status button for a freshly reset swipe control
                        // labelled swipe-to-redeem.
                        mBinding?.iclSwipeButton?.tvSwipeRedeem?.text =
                            getString(R.string.swipeToRedeemLabel)
                        resetViewSwipeButton()
                        onSwitchViewSwipeButton(true)
                    }
                }
            }
        }
    }

    /**
     * The two controls are mutually exclusive: true shows the swipe control and hides the status
     * button, false does the reverse.
     */
    private fun onSwitchViewSwipeButton(isSwitch: Boolean) {
        mBinding?.apply {
            tvButtonStatusRedeem.isVisible = isSwitch.not()
            iclSwipeButton.root.isVisible = isSwitch
        }
    }

    @SuppressLint("SetTextI18n")
    fun onBindData(data: RewardModel?) {
        mBinding?.apply {
            tvNameRewards.text = data?.title
            tvValueCode.text = data?.code
            tvValueExpiryDate.text = data?.expiry

            // Zoom controls are off. After each page load, applyBgColorJS applies the theme
            // background, text colour and 13px font. The HTML is prefixed with the stylesheet
            // link, and BASE_URL points at the asset root. Empty terms load only the stylesheet,
            // giving a blank page.
            wvValueTermsConditions.apply {
                settings.builtInZoomControls = false
                settings.displayZoomControls = false
                // A new WebViewClient is set on every bind, replacing the previous one.
                webViewClient = object : WebViewClient() {
                    override fun onPageFinished(view: WebView?, url: String?) {
                        applyBgColorJS(
                            resIdColorBg = R.color.colorMainBackground,
                            resIdColorText = R.color.colorRegular,
                            fontSize = TEXT_SIZE_WEB_VIEW
                        )
                        super.onPageFinished(view, url)
                    }
                }
                loadDataWithBaseURL(
                    BASE_URL, if (data?.termAndConditions.isNotNullOrEmpty()) {
                        StringBuilder(DEFINE_CSS).append(data?.termAndConditions).toString()
                    } else {
                        DEFINE_CSS
                    },
                    "text/html", "utf-8", null
                )
            }

            // Same setup as the terms view, applied to the description HTML.
            wvValueDescription.apply {
                settings.builtInZoomControls = false
                settings.displayZoomControls = false
                webViewClient = object : WebViewClient() {
                    override fun onPageFinished(view: WebView?, url: String?) {
                        applyBgColorJS(
                            resIdColorBg = R.color.colorMainBackground,
                            resIdColorText = R.color.colorRegular,
                            fontSize = TEXT_SIZE_WEB_VIEW
                        )
                        super.onPageFinished(view, url)
                    }
                }
                loadDataWithBaseURL(
                    BASE_URL, if (data?.description.isNotNullOrEmpty()) {
                        StringBuilder(DEFINE_CSS).append(data?.description).toString()
                    } else {
                        DEFINE_CSS
                    },
                    "text/html", "utf-8", null
                )
            }

            // With no image, the view is made shorter and shows the empty-reward placeholder. With
            // an image, it is made taller and the image is loaded cropped.
            if (data?.image.isNullOrEmpty()) {
                ivRewards.apply {
                    layoutParams = (layoutParams as? LinearLayout.LayoutParams)?.apply {
                        height = context.resources.getDimension(R.dimen.dp67).toInt()
                    }
                    setImageResource(R.drawable.image_reward_empty)
                }
            } else {
                ivRewards.apply {
                    layoutParams = layoutParams.apply {
                        height = context.resources.getDimension(R.dimen.dp220).toInt()
                    }
                    loadCropImage(data?.image)
                }
            }

            // Shop entry before purchase shows the swipe control priced in coins. For example, a
            // pointValue of 50 fills buywithLabel with "50", and a missing coin value shows 0.
            if (mCurrentStatus == NONE && mComeFromScreenName == "KEY_SHOP_SCREEN") {
                val point = data?.getCoinValue()?.pointValue ?: 0
                mBinding?.iclSwipeButton?.tvSwipeRedeem?.text =
                    getString(R.string.buywithLabel, point.toString())
                onSwitchViewSwipeButton(true)
            } else {
                // Every other case shows the status button instead of the swipe control. EXPIRED
                // reads "expired on <expiry>" and REDEEMED reads "redeemed on <date>", and both
                // are disabled.
                when (data?.status) {
                    TypeReward.EXPIRED.name -> {
                        onSwitchViewSwipeButton(false)
                        tvButtonStatusRedeem.apply {
                            text =
                                "${context?.getString(R.string.expiredLabel)} ${
                                    context?.getString(R.string.onLabel)
                                } ${data.expiry}"
                            isEnabled = false
                        }
                    }
                    TypeReward.REDEEMED.name -> {
                        onSwitchViewSwipeButton(false)
                        tvButtonStatusRedeem.apply {
                            text =
                                "${context?.getString(R.string.redeemedLabel)} ${
                                    context?.getString(R.string.onLabel)
                                } ${data.getRedeemOnValue()}"
                            isEnabled = false
                        }
                    }
                    else -> {
                        // After a purchase, or when opened from inventory, PHILLIP rewards show a
                        // disabled pending label and other providers show an enabled
                        // redeem-at-store label. Any remaining status from other sources shows a
                        // disabled redeemed label.
                        if (mCurrentStatus == BUY || mComeFromScreenName == "KEY_INVENTORY_SCREEN") {
                            onSwitchViewSwipeButton(false)
                            tvButtonStatusRedeem.apply {
                                text =
                                    if (data?.provider == ProviderType.PHILLIP.name) getString(R.string.penddingLabel)
                                    else getString(R.string.redeemAtStoreLabel)
                                isEnabled = data?.provider != ProviderType.PHILLIP.name
                            }
                        } else {
                            onSwitchViewSwipeButton(false)
                            tvButtonStatusRedeem.apply {
                                text =
                                    "${context?.getString(R.string.redeemedLabel)} ${
                                        context?.getString(R.string.onLabel)
                                    } ${data?.getRedeemOnValue()}"
                                isEnabled = false
                            }
                        }
                    }
                }
            }

            // MOOMENTS and PHILLIP rewards never show the coupon code. For other providers it is
            // hidden only while a shop reward has not yet been bought.
            if (data?.provider == ProviderType.MOOMENTS.name || data?.provider == ProviderType.PHILLIP.name) {
                clCouponCode.hide()
            } else {
                clCouponCode.isVisible = isNeedHideCouponCode().not()
            }
        }
    }

    private fun isNeedHideCouponCode(): Boolean {
        // True only for shop entry before a successful buy. Inventory entry, or status BUY, shows
        // the code.
        return mCurrentStatus != BUY && mComeFromScreenName == "KEY_SHOP_SCREEN"
    }

    companion object {
        const val TEXT_SIZE_WEB_VIEW = "13px"
        /**
         * Stylesheet link placed in front of every HTML string loaded into the two WebViews.
         */
        const val DEFINE_CSS =
            "<link rel=\"stylesheet\" type=\"text/css\" href=\"file:///android_asset/gamification/reward.css\" />"
        const val BASE_URL = "file:///android_asset/"
        const val START_PROGRESS_MOTION = 0.0f
        /**
         * Dimension resource IDs, not pixel values. They are resolved with getDimensionPixelOffset
         * when the swipe knob is styled.
         */
        const val PADDING_HOZ_ICON_NEXT = R.dimen.dp14
        const val PADDING_ICON_V = R.dimen.dp11
        const val PADDING_VER_ICON_NEXT = R.dimen.dp0
        const val MARGIN_ICON_V = R.dimen.dp4_5

        /**
         * Possible values of mCurrentStatus, compared by string equality.
         */
        private const val REDEEM = "REDEEM"
        private const val BUY = "BUY"
        private const val NONE = "NONE"
    }
}
