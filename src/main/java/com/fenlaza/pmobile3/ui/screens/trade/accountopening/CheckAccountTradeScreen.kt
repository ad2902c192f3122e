/*
 * Hosts the trade tab's account-opening check: it loads account-opening data, then shows either
 * the trade container or the account-opening screen as a child fragment, depending on whether the
 * first account is approved. loadData asks TradeViewModel for the data and routes its loading flag
 * to showShimmer; the observer records the status and swaps the child in. Deep-link requests come
 * in through setSelectionTradeTab, handleGAOPDeepLink or SettingsViewModel.deepLink. They are
 * parked in fields until a matching child exists, then cleared so each one is applied once.
 */
package com.fenlaza.pmobile3.ui.screens.trade.accountopening

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.navGraphViewModels
import com.fenlaza.pmobile3.R
import com.fenlaza.pmobile3.constant.DorderiaActionKey
import com.fenlaza.pmobile3.constant.PageTradeStatus
import com.fenlaza.pmobile3.constant.ProductAccessType
import com.fenlaza.pmobile3.constant.StatusSensitive
import com.fenlaza.pmobile3.databinding.FragmentCheckAccountTradeScreenBinding
import com.fenlaza.pmobile3.extensions.setShowShimmer
import com.fenlaza.pmobile3.extensions.fragment.viewBinding
import com.fenlaza.pmobile3.local.PrefUser
import com.fenlaza.pmobile3.dorderia.DorderiaManager
import com.fenlaza.pmobile3.model.DeepLinkModel
import com.fenlaza.pmobile3.ui.common.BaseFragment
import com.fenlaza.pmobile3.ui.screens.dashboard.DashBoardScreen
import com.fenlaza.pmobile3.ui.screens.trade.ContainerTradeScreen
import com.fenlaza.pmobile3.viewmodels.settings.SettingsViewModel
import com.fenlaza.pmobile3.viewmodels.trade.TradeViewModel
import kotlinx.coroutines.launch

class CheckAccountTradeScreen :
    BaseFragment(R.layout.fragment_check_account_trade_screen) {
    private val mBinding by viewBinding(FragmentCheckAccountTradeScreenBinding::bind)
    internal val mTradeViewModel by navGraphViewModels<TradeViewModel>(R.id.nav_graph_dash_board)
    private val mSettingViewModel: SettingsViewModel by viewModels({ requireParentFragment() })

    /**
     * Pending tab selection and deep-link payload, kept until a suitable child consumes them and
     * then reset to 0 or null.
     */
    private var currentSubTabInd = 0
    private var productAccessType: ProductAccessType? = null
    private var rawDataAf: String? = null
    /**
     * Stays true only until showShimmer first runs, which limits the placeholder to the first
     * load.
     */
    private var firstLoadData = true

    override fun loadData() {
        super.loadData()
        // Loading callbacks go to showShimmer, so later reloads keep the current child visible
        // instead of flashing the shimmer.
        mTradeViewModel.getAccountOpening(
            screenMode = StatusSensitive.MODE_API_SENSITIVE.value,
            onLoading = ::showShimmer
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initObserver()
        initListenFragment()
    }

    override fun onResume() {
        // Flags a reload unless one is already flagged and the last known status is approval; for
        // example, a pending status gives setReloadData(true).
        if (!isReloadData) {
            setReloadData(mTradeViewModel.mAccountStatusLiveData.value != PageTradeStatus.STATUS_APPROVAL.status)
        }

        (parentFragment as DashBoardScreen).updateShowToolTips(false)
        super.onResume()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A child is attached asynchronously after initFragment commits. This listener applies any
        // parked selection or deep link once the matching child exists.
        childFragmentManager.addFragmentOnAttachListener { pFragmentManager: FragmentManager, pFragment: Fragment ->
            if (pFragment is ContainerTradeScreen){
                checkTabSelectionByAppsflyer()
            }
            else if (pFragment is AccountOpeningScreen){
                handleGAOPDeepLink(rawDataAf)
            }
        }
    }

    internal fun showShimmer(isShow: Boolean) {
        // Only the first load shows the shimmer; hiding is always allowed
        if (firstLoadData || !isShow){
            firstLoadData = false
            // Runs in the view's lifecycle scope; if there is no view, the value is null and
            // nothing is changed.
            viewLifecycleOwnerLiveData.value?.lifecycleScope?.launch {
                with(mBinding) {
                    shimmerLayout.setShowShimmer(isShow)
                    frgAccountTrade.isVisible = !isShow
                }
            }
        }
    }

    private fun initListenFragment() {
        // Registered on the activity's manager, so any fragment posting this key triggers a
        // reload; the registration ends with this view.
        activity?.supportFragmentManager?.setFragmentResultListener("KEY_LOAD_TAB_TRADE", viewLifecycleOwner) { _, _ ->
            loadData()
        }
    }

    fun initObserver() {
        mTradeViewModel.mAccountOpeningLiveData.observe(viewLifecycleOwner) {
            handleResult(it, isShowProgress = false) { model ->
                val statusAccount = model?.accounts?.firstOrNull()?.accountStatus
                val accountNo = model?.accounts?.firstOrNull()?.accountNo
                // Stores the account number only when none is saved yet, so an existing value is
                // never overwritten.
                if (PrefUser.getAccountNo().isNullOrEmpty()){
                    PrefUser.saveAccountNo(accountNo)
                }
                // Only an exact approval status selects the trade container. A null model, no
                // accounts or any other status selects account opening.
                initFragment(statusAccount == PageTradeStatus.STATUS_APPROVAL.status)
                mTradeViewModel.mAccountStatusLiveData.value = statusAccount
            }
        }

        mSettingViewModel.deepLink.observe(viewLifecycleOwner) { deeplink ->
            deeplink?.run {
                setSelectionTradeTabForRobo(
                    type = type,
                    rawData = rawData,
                    screenName = screenName
                )
                // Cleared after handling, because LiveData redelivers its last value to new
                // observers and the same link would otherwise be applied again.
                mSettingViewModel.deepLink.value = null
            }
        }
    }

    internal fun initFragment(isApproveStatus: Boolean) {
        DorderiaManager.sendAction(
            DorderiaActionKey.NAVIGATION.action,
            DorderiaActionKey.TRADE.action,
            if (isApproveStatus) DorderiaActionKey.ACCOUNT_OPENING.action else DorderiaActionKey.NEW_USER.action
        )

        with(mBinding) {
            // commit is asynchronous, so the child is not in childFragmentManager yet; the attach
            // listener in onCreate covers that gap.
            childFragmentManager.beginTransaction()
                .replace(
                    R.id.frgAccountTrade,
                    if (isApproveStatus) ContainerTradeScreen() else AccountOpeningScreen()
                )
                .commit()
        }
    }

    fun setSelectionTradeTab(type: ProductAccessType, subTabInd: Int = 0, rawData: String? = null, screenName: String? = null){
        productAccessType = type
        currentSubTabInd = subTabInd
        rawDataAf = rawData

        // Waits until resumed so the child list reflects the current view before applying.
        lifecycleScope.launchWhenResumed {
            checkTabSelectionByAppsflyer()
        }
    }

    private fun setSelectionTradeTabForRobo(type: ProductAccessType, subTabInd: Int = 0, rawData: String? = null, screenName: String? = null){
        productAccessType = type
        currentSubTabInd = subTabInd
        rawDataAf = rawData

        // subTabInd is stored and then reset when the request is forwarded.
        checkTabSelectionByAppsflyerForRobo(screenName)
    }

    private fun checkTabSelectionByAppsflyerForRobo(screenName: String?) {
        if (productAccessType != null){
            with(mBinding) {
                productAccessType = null
                currentSubTabInd = 0
                // Always forwarded as ROBO, whatever type was stored; the screen name and payload
                // are passed on as received.
                mSettingViewModel.checkAccountDeepLink.postValue(
                    DeepLinkModel(
                        type = ProductAccessType.ROBO,
                        screenName = screenName,
                        rawData = rawDataAf
                    )
                )
                rawDataAf = null
            }
        }
    }

    fun handleGAOPDeepLink(rawData: String?){
        rawDataAf = rawData
        lifecycleScope.launchWhenResumed {
            with(mBinding) {
                // Only the first child is examined. If there is none, rawDataAf stays set for the
                // attach listener; otherwise it is cleared even when that child is not an
                // AccountOpeningScreen.
                if (childFragmentManager.fragments.isNotEmpty()) {
                    val fragment = childFragmentManager.fragments[0]
                    (fragment as? AccountOpeningScreen)?.handleDeepLinkGAOP(rawDataAf)
                    rawDataAf = null
                }
            }
        }
    }

    private fun checkTabSelectionByAppsflyer() {
        if (productAccessType != null){
            with(mBinding) {
                // The selection is kept when the first child is not a ContainerTradeScreen. It is
                // applied later when that container attaches.
                if (childFragmentManager.fragments.isNotEmpty()) {
                    val fragment = childFragmentManager.fragments[0]
                    (fragment as? ContainerTradeScreen)?.run {
                        setTradeTabSelection(productAccessType!!, currentSubTabInd)
                        productAccessType = null
                        currentSubTabInd = 0
                    }
                }
            }
        }
    }
}
