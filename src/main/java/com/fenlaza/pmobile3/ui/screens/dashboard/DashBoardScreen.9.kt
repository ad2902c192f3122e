package com.fenlaza.pmobile3.ui.screens.dashboard

import android.content.res.Configuration
import android.os.Handler
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.navigation.fragment.findNavController
import com.fenlaza.pmobile3.R
import com.fenlaza.pmobile3.appsflyer.AppsFlyerValue
import com.fenlaza.pmobile3.constant.DashBoardMenuPortal
import com.fenlaza.pmobile3.constant.LanguageApp
import com.fenlaza.pmobile3.databinding.FragmentDashBoardScreenBinding
import com.fenlaza.pmobile3.extensions.hashSha256
import com.fenlaza.pmobile3.extensions.isNotNullOrEmpty
import com.fenlaza.pmobile3.extensions.navigateWithAnim
import com.fenlaza.pmobile3.local.PrefUser
import com.fenlaza.pmobile3.model.ClientSettingModel
import com.fenlaza.pmobile3.model.ProfileDorderiaModel
import com.fenlaza.pmobile3.model.customer_portal.EnableHomeModel
import com.fenlaza.pmobile3.model.responseapimodel.phase1.UserStatusModel
import com.fenlaza.pmobile3.network.factory.response.Resource
import com.fenlaza.pmobile3.ui.common.BaseFragment
import com.fenlaza.pmobile3.ui.screens.discover.DiscoverScreen
import com.fenlaza.pmobile3.ui.screens.discover.tabFollow.showDialogWarningRegister
import kotlin.jvm.JvmStatic

class DashBoardScreen : BaseFragment() {
    private var binding: FragmentDashBoardScreenBinding? = null
    private lateinit var mListFragment: ArrayList<BaseFragment>
    private var mHandler: Handler? = null
    private var mRunnable: Runnable? = null
    private var navigateToTradeTab = false

    /**
     * Each deep-link screen name opens its target and then selects the Me tab. Names not listed do
     * nothing.
     */
    private fun handleToMeTab(
        rawData: String,
        screenName: String
    ) {
        when (screenName) {
            AppsFlyerValue.ME_DEPOSIT_FUND.value -> {
                // CURRENT_SCREEN picks the sub-tab of the deposit screen: 0 for deposit, 1 for
                // withdrawal, 2 for currency conversion and 3 for e-net history.
                findNavController().navigateWithAnim(
                    R.id.meDepositTabScreen,
                    bundleOf("CURRENT_SCREEN" to 0)
                )
                toNavigationMenu(DashBoardMenuPortal.ME_SCREEN)
            }
            AppsFlyerValue.ME_NOTIFICATION_CENTER.value -> {
                findNavController().navigateWithAnim(
                    R.id.notificationCentreScreen
                )
                toNavigationMenu(DashBoardMenuPortal.ME_SCREEN)
            }
            AppsFlyerValue.ME_TRANSACTION_HISTORY.value -> {
                findNavController().navigateWithAnim(
                    R.id.transactionHistoryTabProfile
                )
                toNavigationMenu(DashBoardMenuPortal.ME_SCREEN)
            }
            AppsFlyerValue.ME_ENET_HISTORY.value -> {
                findNavController().navigateWithAnim(
                    R.id.meDepositTabScreen,
                    bundleOf("CURRENT_SCREEN" to 3)
                )
                toNavigationMenu(DashBoardMenuPortal.ME_SCREEN)
            }
            AppsFlyerValue.ME_CONVERT_CURRENCY.value -> {
                findNavController().navigateWithAnim(
                    R.id.meDepositTabScreen,
                    bundleOf("CURRENT_SCREEN" to 2)
                )
                toNavigationMenu(DashBoardMenuPortal.ME_SCREEN)
            }
            AppsFlyerValue.ME_PROMOTION.value -> {
                findNavController().navigateWithAnim(
                    R.id.meActivityPromotionScreen
                )
                toNavigationMenu(DashBoardMenuPortal.ME_SCREEN)
            }
            AppsFlyerValue.ME_WITH_DRAWAL.value -> {
                findNavController().navigateWithAnim(
                    R.id.meDepositTabScreen,
                    bundleOf("CURRENT_SCREEN" to 1)
                )
                toNavigationMenu(DashBoardMenuPortal.ME_SCREEN)
            }
            AppsFlyerValue.ME_OUT_STANDING_POSITION.value -> {
                findNavController().navigateWithAnim(
                    R.id.outstandingPositionTabProfile
                )
                toNavigationMenu(DashBoardMenuPortal.ME_SCREEN)
            }
            AppsFlyerValue.ME_REALISE_PL.value -> {
                findNavController().navigateWithAnim(
                    R.id.realizedPLTabProfile
                )
                toNavigationMenu(DashBoardMenuPortal.ME_SCREEN)
            }
            AppsFlyerValue.ME_CFD_ACTIVATION.value -> {
                findNavController().navigateWithAnim(
                    R.id.CFDActivationScreen
                )
                toNavigationMenu(DashBoardMenuPortal.ME_SCREEN)
            }
        }
    }

    private fun positionWatchListMenu(): Int {
        return DashBoardMenuPortal.WATCHLIST_SCREEN.position
    }

    private fun positionTradeMenu(): Int {
        return DashBoardMenuPortal.TRADE_SCREEN.position
    }

    fun updateShowToolTips(isVisible: Boolean) {
        binding?.tvToolTips?.isVisible = isVisible

        if (isVisible) {
            // Remember the tooltip size once it has been laid out
            binding?.root?.viewTreeObserver?.addOnGlobalLayoutListener {
                toolTipHeight = binding?.tvToolTips?.measuredHeight ?: 0
                toolTipWidth = binding?.tvToolTips?.measuredWidth ?: 0
            }

            // With the Home tab hidden the bar shows one tab fewer, so each tab's width is the bar
            // width over the visible count, not over the fragment list size.
            val size =
                if (getSettingViewModel().isHideHomeTab == true) mListFragment.size - 1 else mListFragment.size

            // Place the tooltip just above its tab in the bottom navigation
            binding?.bottomNavDashBoard?.post {
                binding?.tvToolTips?.apply {
                    val widthSpace =
                        (binding?.bottomNavDashBoard?.measuredWidth ?: 0) / size
                    // The tooltip is centred over the tab at slot size - 2, counted from one. For
                    // example, with a 1000 px bar and 5 tabs, widthSpace is 200, so the centre is
                    // 200*3 - 100 = 500, and half the tooltip width is then subtracted.
                    x = (widthSpace * (size - 2)) - ((widthSpace) / 2.0f) - (toolTipWidth / 2.0f)
                    // The tooltip's bottom edge sits on the bar's top edge. The y position falls
                    // back to 0 while the binding is gone.
                    y = binding?.bottomNavDashBoard?.top?.let { (it - toolTipHeight).toFloat() } ?: 0f
                }
            }
        }
    }

    private var toolTipHeight = 0
    private var toolTipWidth = 0

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        initScreenWithOrientation()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The binding is cleared with the view, so every later access goes through ?. and does
        // nothing once the view is gone.
        binding = null
    }

    override fun onDestroy() {
        // Pending callbacks are removed before the handler is dropped, so none run after the
        // fragment is destroyed.
        mRunnable?.let {
            mHandler?.removeCallbacks(it)
        }
        mHandler = null
        super.onDestroy()
    }

    private fun handleHomeDisable(event: EnableHomeModel?) {
        // Hiding is the default: only an explicit homeDisabled == false shows the Home tab, so a
        // null event or a null flag both hide it.
        val hideHome = !(event?.homeDisabled == false)
        binding?.bottomNavDashBoard?.hideHomeMenu(hideHome)
        getSettingViewModel().isHideHomeTab = hideHome

        // A tab the user already chose wins over the default. Only when that tab is Home and Home
        // is now hidden does it move to Watchlist.
        val hasSelectedMenuTab = selectedMenuTab()
        if (hasSelectedMenuTab) {
            val menuTab = getSettingViewModel().getCurrentMenuTab()?.value
            if (menuTab == DashBoardMenuPortal.HOME_SCREEN) {
                if (hideHome) {
                    toNavigationMenu(DashBoardMenuPortal.WATCHLIST_SCREEN)
                }
            } else {
                menuTab?.let { menu ->
                    toNavigationMenu(menu)
                }
            }
        } else {
            // The one-shot Trade request is honoured only when no tab was selected before, and it
            // is cleared so later updates fall back to Home or Watchlist.
            if (!navigateToTradeTab) {
                toNavigationMenu(if (hideHome) DashBoardMenuPortal.WATCHLIST_SCREEN else DashBoardMenuPortal.HOME_SCREEN)
            } else {
                toNavigationMenu(DashBoardMenuPortal.TRADE_SCREEN)
                navigateToTradeTab = false
            }
        }
    }

    private fun handleClientSetting(resource: Resource<ClientSettingModel>) {
        handleSuccessResult(resource) {
            getMainActivity()?.let { activity ->
                val language = when (it?.language?.value?.toIntOrNull()) {
                    LanguageApp.JAPANESE.valueOfLanguage -> LanguageApp.JAPANESE
                    LanguageApp.CHINESE_SIMPLIFIED.valueOfLanguage -> LanguageApp.CHINESE_SIMPLIFIED
                    LanguageApp.CHINESE_TRADITIONAL.valueOfLanguage -> LanguageApp.CHINESE_TRADITIONAL
                    else -> LanguageApp.ENGLISH
                }
                activity.applyLanguage(language)
            }

            val phoneNumber = it?.handPhNumber
            val countryNumber = it?.countrycode
            val name = PrefUser.getUserId()
            val emailVerify = it?.email ?: ""
            // Without an e-mail, use one built from the user id
            val emailNoVerify = if (emailVerify.isEmpty()) {
                "${PrefUser.getUserId()}@noemail.com"
            } else {
                emailVerify
            }
            // The number is sent only when both the country code and the phone number are present.
            // Otherwise an empty string is sent, never half a number.
            val fullPhoneNumber =
                if (phoneNumber.isNotNullOrEmpty() && countryNumber.isNotNullOrEmpty()) "$countryNumber $phoneNumber" else ""
            // The subscription id is the SHA-256 of the user id, so the same user always maps to
            // the same subscription id.
            val subscriptionId = hashSha256(PrefUser.getUserId())
            val dorderiaModel = ProfileDorderiaModel(
                name = name,
                mobile = fullPhoneNumber,
                email = emailNoVerify,
                subscription_id = subscriptionId,
                "Mobile"
            )
            createAndUpdateProfileDorderia(dorderiaModel)
        }
    }

    private fun handleCallHomeDone(isDone: Boolean) {
        if (isDone) {
            showShimmerLoadingHome(false)
        }
    }

    /**
     * The warning dialog appears only when isRegistered is explicitly false. The Community tab is
     * opened whatever the status is.
     */
    private fun handleNavigatorToGroup(resource: Triple<Boolean, String, UserStatusModel>?) {
        val userStatus = resource?.third

        userStatus?.let {
            if (it.isRegistered == false) {
                showDialogWarningRegister()
            }
        }
        // The community fragment is looked up by the menu position. The safe cast yields null, and
        // the tab reset is skipped, if that slot holds another screen.
        val fmCommunity =
            mListFragment[DashBoardMenuPortal.COMMUNITY_SCREEN.position] as? DiscoverScreen
        fmCommunity?.setSelectionCommunityTab(0)
        toNavigationMenu(DashBoardMenuPortal.COMMUNITY_SCREEN)
    }

    companion object {
        @JvmStatic
        fun newInstance() = DashBoardScreen()
    }
}
