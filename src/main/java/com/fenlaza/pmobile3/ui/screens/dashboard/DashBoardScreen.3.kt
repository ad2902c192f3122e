package com.fenlaza.pmobile3.ui.screens.dashboard

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import com.fenlaza.pmobile3.constant.DashBoardMenuPortal
import com.fenlaza.pmobile3.constant.DashboardMenu
import com.fenlaza.pmobile3.constant.MainModule
import com.fenlaza.pmobile3.databinding.FragmentDashBoardScreenBinding
import com.fenlaza.pmobile3.extensions.isNotNullOrEmpty
import com.fenlaza.pmobile3.local.PrefData
import com.fenlaza.pmobile3.local.PrefUser
import com.fenlaza.pmobile3.ui.common.BaseFragment
import timber.log.Timber

// This section of the DashBoardScreen fragment covers view creation, deep link and
// AppsFlyer handling, module-config driven bottom navigation, and the click and result
// listeners. The following members are declared in other sections of the class and are
// used here:
//   private val settingViewModel: SettingsViewModel
//   private fun onNavigatorWithAppsflyer(screenName: String?, rawData: String?)
//   private fun handleNavigateByNotification()
//   private fun suggestEnableAlert()
//   private fun initViews()
//   private fun showShimmerLoadingHome(isShowShimmer: Boolean)
//   private fun registerListenerFragmentResult()
//   private fun initObserver()
//   private fun setUpBottomNavigation()
//   private fun initScreenWithOrientation()
//   fun toNavigationMenu(menu: DashBoardMenuPortal)
class DashBoardScreen : BaseFragment() {
    private var binding: FragmentDashBoardScreenBinding? = null
    private var mIsHandlerAppsflyerDefault = false
    private var mIsShowTooltip: Boolean? = null

    override fun onSaveInstanceState(outState: Bundle) {
        // A tooltip state that was never set is saved as false.
        outState.putBoolean("KEY_SHOW_TOOLTIP ", mIsShowTooltip ?: false)
        super.onSaveInstanceState(outState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // The binding is held in a nullable field, so code after view creation reaches it through
        // safe calls.
        binding = FragmentDashBoardScreenBinding.inflate(layoutInflater)
        return binding!!.root
    }

    private fun saveHasLogin() {
        PrefUser.saveLogin()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
        initListener()
        initScreenWithOrientation()
        showShimmerLoadingHome(true)
        setUpBottomNavigation()
        initObserver()
        suggestEnableAlert()
        registerListenerFragmentResult()
        handleNavigateByNotification()

        // When arguments exist, getString with a default returns "" for a missing key, so the
        // activity's AppsFlyer bundle is only read when the fragment has no arguments.
        val mNameAppsflyer =
            arguments?.getString("NAME_SCREEN_TO_DEEP_LINK_RESULT_KEY", "")
                ?: mainActivity?.bundleAppsflyer?.getString("NAME_SCREEN_TO_DEEP_LINK_RESULT_KEY", "")
        val mDataAppsflyer =
            arguments?.getString("RAW_DATA_TO_DEEP_LINK_RESULT_KEY", "")
                ?: mainActivity?.bundleAppsflyer?.getString("RAW_DATA_TO_DEEP_LINK_RESULT_KEY", "")

        if (arguments?.getBoolean("GO_TO_TAB_TRADE") == true) {
            // The flag is reset in the arguments so that recreating the view does not jump to the
            // trade tab again.
            arguments?.putBoolean("GO_TO_TAB_TRADE", false)
            toNavigationMenu(DashBoardMenuPortal.TRADE_SCREEN)
        }
        // The activity's AppsFlyer bundle is cleared after being read, so a recreated dashboard
        // does not replay the same deep link.
        mainActivity?.bundleAppsflyer = null

        // True only when a screen name came in; raw data alone does not set it.
        mIsHandlerAppsflyerDefault = mNameAppsflyer.isNotNullOrEmpty()
        Timber.tag("APPSFLYER").d("onHandleNavigateAppsflyer: onViewCreated")
        onHandleNavigateAppsflyer(mNameAppsflyer, mDataAppsflyer)
        val performDeeplink = arguments?.getString("KEY_PERFORM_DEEPLINK", "").orEmpty()
        if (performDeeplink.isNotNullOrEmpty()) {
            mainActivity?.performDeeplink(performDeeplink)
            // The key is removed after use so the deep link is performed only once per argument
            // bundle.
            arguments?.remove("KEY_PERFORM_DEEPLINK")
        }
        updateBottomNavFromModuleConfig()
    }

    private fun updateBottomNavFromModuleConfig() {
        val moduleConfig = PrefData.getModuleConfig()
        // Modules are handled in ascending sequence order; a missing config or module list skips
        // the loop, but the saved tab is still restored below.
        moduleConfig?.modules?.sortedBy { it.sequence }?.forEach { module ->
            when (module.moduleKey) {
                MainModule.HOME.getModuleName() -> {
                    DashboardMenu.HOME_SCREEN(module.sequence)
                }

                MainModule.WATCHLIST.getModuleName() -> {
                    DashboardMenu.WATCHLIST_SCREEN(module.sequence)
                }

                MainModule.COMMON.getModuleName() -> {

                }

                MainModule.MARKETS.getModuleName() -> {
                    DashboardMenu.MARKET_SCREEN(module.sequence)
                }

                MainModule.TRADE.getModuleName() -> {
                    DashboardMenu.TRADE_SCREEN(module.sequence)
                }

                MainModule.COMMUNITY.getModuleName() -> {
                    DashboardMenu.COMMUNITY_SCREEN(module.sequence)
                }

                MainModule.ME.getModuleName() -> {
                    DashboardMenu.ME_SCREEN(module.sequence)
                }
            }
            this@DashBoardScreen.binding?.bottomNavDashBoard?.updateModuleConfigItems(
                true,
                module.moduleKey
            )
        }
        // The saved tab is restored only after the bottom navigation items have been updated from
        // the config.
        val currentTab = settingViewModel.getCurrentMenuTab()
        currentTab?.value?.let {
            toNavigationMenu(
                it
            )
        }
    }

    private fun initListener() {
        binding?.apply {
            viewBottom.setOnClickListener {
                actionOpacity()
            }
            viewTop.setOnClickListener {
                actionOpacity()
            }
        }

        // Tying the listener to viewLifecycleOwner removes it when the view is destroyed, so a
        // recreated view does not receive results twice.
        activity?.supportFragmentManager?.setFragmentResultListener(
            "KEY_NOTIFY_SIGN_UP",
            viewLifecycleOwner,
        ) { _, _ ->
            toNavigationMenu(DashBoardMenuPortal.TRADE_SCREEN)
        }
    }

    private fun actionOpacity() {
        binding?.vOpacity?.visibility = View.GONE
        // Sends false under KEY_HIDE_GROUP to the activity-level listener once the opacity overlay
        // is hidden.
        activity?.supportFragmentManager?.setFragmentResult(
            "HIDE_GROUP",
            bundleOf("KEY_HIDE_GROUP" to false)
        )
    }

    private fun onHandleNavigateAppsflyer(screenName: String?, rawData: String?) {
        // With neither a screen name nor raw data there is nothing to route, and the pending pair
        // is left as it is.
        if (screenName.isNullOrEmpty() && rawData.isNullOrEmpty()) return

        val isShowDialog = mainActivity?.isShowDialogSensitive(
            settingViewModel.getCurrentMenuTab()?.value
        ) == true

        // While a sensitive dialog is showing for the current tab, the target is kept in the
        // activity to be handled later; otherwise any earlier pending pair is cleared before
        // navigating now.
        if (isShowDialog) {
            mainActivity?.mAppsflyerPending = Pair(screenName, rawData)
        } else {
            mainActivity?.mAppsflyerPending = null to null
            onNavigatorWithAppsflyer(screenName, rawData)
        }
    }

}
