package com.fenlaza.pmobile3.ui.screens.dashboard

import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import com.dorderia.DorderiaLead
import com.dorderia.errors.MktoException
import com.fenlaza.pmobile3.R
import com.fenlaza.pmobile3.adapter.ViewPagerCPAdapter
import com.fenlaza.pmobile3.constant.DashBoardMenuPortal
import com.fenlaza.pmobile3.constant.DorderiaKey
import com.fenlaza.pmobile3.databinding.FragmentDashBoardScreenBinding
import com.fenlaza.pmobile3.extensions.isNotNullOrEmpty
import com.fenlaza.pmobile3.extensions.navigateWithAnim
import com.fenlaza.pmobile3.extensions.setFixedAdapter
import com.fenlaza.pmobile3.model.NotificationModel
import com.fenlaza.pmobile3.model.ProfileDorderiaModel
import com.fenlaza.pmobile3.network.request.UserProfileRequest
import com.fenlaza.pmobile3.ui.common.BaseFragment
import com.fenlaza.pmobile3.ui.customview.mainview.ItemBottomNavigationCustomView

/**
 * Fragment that hosts the dashboard pager and the custom bottom navigation, and wires the view
 * models that drive them.
 */
class DashBoardScreen : BaseFragment() {

    /**
     * Nullable so the view can be released while the fragment instance lives on; every use goes
     * through a null-safe call.
     */
    private var binding: FragmentDashBoardScreenBinding? = null

    private lateinit var mListFragment: ArrayList<BaseFragment>

    private fun initObserver() {
        mTradeViewModel.mModuleConfigLiveData.observe(viewLifecycleOwner) {
            updateBottomNavFromModuleConfig()
        }
        mDashBoardViewModel.switchToCommunityLiveData.observe(viewLifecycleOwner) {
            moveToCommunity(0)
        }
        mainViewModel.moveToOrderTab.observe(viewLifecycleOwner) {
            // The tab is reset to an empty string right after handling, so a re-delivered or
            // replayed value does not switch the order tab a second time.
            if (!it.isNullOrEmpty()) {
                moveOrderByType(it)
                mainViewModel.setMoveToOrderTab("")
            }
        }
        mGamificationViewModel.mMamboSignupLiveData.observe(viewLifecycleOwner) {
            handleSuccessResult(it, MamboSignupResultHandler(this))
        }

        mStreakCheckInViewModel.mStreakCheckInLiveData.observe(viewLifecycleOwner) {
            handleSuccessResult(it, StreakCheckInResultHandler)
        }

        mStreakCheckInViewModel.mStreakNotificationLiveData.observe(viewLifecycleOwner) {
            handleSuccessResult(it, StreakNotificationResultHandler(this))
        }

        settingViewModel.homeDisableLiveData.observe(viewLifecycleOwner) {
            handleHomeDisable(it)
        }

        mDashBoardViewModel.naviToScreenLiveData.observe(viewLifecycleOwner) {
            // Only this one screen name is acted on; any other value, or a null item, is ignored.
            if (it?.screenName == "WATCH_LIST_SETTING_SCREEN")
                findNavController().navigateWithAnim(
                    R.id.toSettingDashBoardGraph,
                    it.bundle
                )
        }
        mTradeViewModel.mAccountOpeningLiveData.observe(viewLifecycleOwner) {
            // With no context attached the update is dropped instead of passing a null context to
            // the handler.
            handleSuccessResult(it, AccountOpeningResultHandler(this, context ?: return@observe))
        }

        settingViewModel.mClientSettingLivaData.observe(viewLifecycleOwner) {
            handleClientSetting(it)
        }
        settingViewModel.isCallHomeDone().observe(viewLifecycleOwner) {
            handleCallHomeDone(it)
        }

        mTradeViewModel.mProductAccessLiveData.observe(viewLifecycleOwner) {
            mainActivity?.setShowBonds(it.bo?.access == true)
        }

        mWatchListTabViewModel.mMessageUpdateGroupWLLiveData.observe(viewLifecycleOwner) {
            handleResult(it, handler = MessageUpdateResultHandler(this))
        }

        mCommunityViewModel.mNavigationToCommunityLiveData.observe(viewLifecycleOwner) {
            handleNavigatorToGroup(it)
        }
    }


    fun createAndUpdateProfileDorderia(dorderiaModel: ProfileDorderiaModel) {
        val dorderiaLead = DorderiaLead()
        // MktoException from any setter stops the remaining fields from being set; the error is
        // only printed.
        try {
            dorderiaLead.setCustomField(DorderiaKey.USER_ID_KEY.value, dorderiaModel.userID)
            dorderiaLead.setCustomField(DorderiaKey.MOBILE_KEY.value, dorderiaModel.mobilePhone)
            dorderiaLead.setCustomField(DorderiaKey.EMAIL_KEY.value, dorderiaModel.email)
            dorderiaLead.setCustomField(
                DorderiaKey.HASHED_PHILLIP_ID.value,
                dorderiaModel.mamboUUID
            )
            dorderiaLead.setCustomField(
                DorderiaKey.LEAD_SOURCE_KEY.value,
                dorderiaModel.leadSource
            )
        } catch (e: MktoException) {
            e.printStackTrace()
        }

    }

    private fun selectedMenuTab(): Boolean {
        // True once a current menu tab has been chosen, that is, when its value is not null.
        return settingViewModel.getCurrentMenuTab()?.value != null
    }

    fun setCurrentItemWithTabProfile() {
        toNavigationMenu(DashBoardMenuPortal.TRADE_SCREEN)
    }

    fun setCurrentItemTabWatchlist() {
        toNavigationMenu(DashBoardMenuPortal.WATCHLIST_SCREEN)
    }

    private fun setCurrentItemTabCommunity() {
        toNavigationMenu(DashBoardMenuPortal.COMMUNITY_SCREEN)
    }

    private fun setCurrentItemWithViewPager(
        bundle: String? = null,
        isRSPInactive: Boolean? = false,
        isFromSubscriptionOrder: Boolean? = false,
        notificationModel: NotificationModel? = null ?: null
    ) {
        toNavigationMenu(DashBoardMenuPortal.TRADE_SCREEN)
        // The trade tab is selected first, and then its arguments are sent as a fragment result on
        // the activity's manager, where the listener for that key picks them up.
        activity?.supportFragmentManager?.setFragmentResult(
            "KEY_GO_TO_TAB_TRADE",
            bundleOf(
                "ARG_TO_TRADE_SCREEN" to bundle,
                "KEY_FLOW_RSP_INACTIVE" to isRSPInactive,
                "KEY_IS_FROM_SUBSCRIPTION_ORDER" to isFromSubscriptionOrder,
                "KEY_IS_FROM_ALERT_ORDER_NOTIFICATION_BONDS" to notificationModel,
            )
        )

    }

    private fun setUpBottomNavigation() {
        binding?.apply {
            val adapter = ViewPagerCPAdapter(this@DashBoardScreen)
            adapter.setListFragment(mListFragment)
            // Five pages are kept alive off screen, so switching tabs does not recreate their
            // fragments.
            pagerDashBoard.offscreenPageLimit = 5
            pagerDashBoard.setFixedAdapter(adapter)
            // Swiping is off; pages change only through the bottom navigation or the
            // setCurrentItem helpers.
            pagerDashBoard.isUserInputEnabled = false
            pagerDashBoard.animation = null
            // With no current menu tab stored, the home menu is hidden and that state is recorded
            // so later reads agree.
            if (!selectedMenuTab()) {
                bottomNavDashBoard.hideHomeMenu(true)
                settingViewModel.setHideHomeTab(true)
            }

            settingViewModel.isHideHomeTab()?.let {
                    bottomNavDashBoard.updateStatusHomeItem(it)
            }

            mCommunityViewModel.mUserStatusModelLiveData.observe(viewLifecycleOwner) {
                val item = bottomNavDashBoard.findViewById<ItemBottomNavigationCustomView>(R.id.item_community)
                // The badge shows whenever isRegistered is false or null, not only when it is
                // false.
                item.showBadgeItem(it.isRegistered != true)
                if (isNotNullOrEmpty(it.cqStationID))
                    mAccountInfoVM.getDataUserProfile(UserProfileRequest(it.cqStationID))
            }
        }
        binding?.bottomNavDashBoard?.setOnItemMenuSelected {
            toNavigationMenu(it)
        }


        // binding is read again after the null-safe call, so this line throws if the view has
        // already been released.
        binding?.pagerDashBoard?.registerOnPageChangeCallback(DashBoardPageChangeCallback(binding!!, this))

        mAccountInfoVM.mDataUserProfileLiveData.observe(viewLifecycleOwner) {
            handleResult(it, handler = UserProfileResultHandler(this))
        }
    }

    fun refreshMenuWL() {
        (childFragmentManager.findFragmentById(R.id.dlContentDashBoard) as? WatchListMenu)?.loadData()
    }
}
