/*
 * Hosts five tabbed pages (deposit, withdrawal, currency conversion, eNETS history and funding
 * history) in a ViewPager2 linked to a TabLayout, and picks the start tab and header visibility
 * from the fragment arguments. loadData asks TradeViewModel for product access. When access is
 * denied, the observer passes that result straight to three of the child pages; when it is
 * granted, the observer starts an RDS status check, and that check's outcome overwrites the access
 * flag before the pages get it. Tab changes and fragment results sent through the activity's
 * fragment manager tell child pages to reload. The pager must be built in onViewCreated before
 * either observer can reach a page, so until then every page update is skipped through the null
 * adapter.
 */
package com.fenlaza.pmobile3.ui.screens.profiles

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.navGraphViewModels
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.fenlaza.pmobile3.R
import com.fenlaza.pmobile3.adapter.ViewPagerAdapter
import com.fenlaza.pmobile3.constant.AccountType
import com.fenlaza.pmobile3.constant.DepositScreen
import com.fenlaza.pmobile3.constant.ProductFlag
import com.fenlaza.pmobile3.databinding.FragmentDepositTabScreenBinding
import com.fenlaza.pmobile3.extensions.navigateWithAnim
import com.fenlaza.pmobile3.extensions.onPageSelected
import com.fenlaza.pmobile3.extensions.setFixedAdapter
import com.fenlaza.pmobile3.extensions.setFontForTab
import com.fenlaza.pmobile3.extensions.setShowShimmer
import com.fenlaza.pmobile3.firebase.FirebaseExt
import com.fenlaza.pmobile3.ui.common.BaseFragment
import com.fenlaza.pmobile3.ui.screens.profiles.currency.CurrencyWebView
import com.fenlaza.pmobile3.ui.screens.profiles.enetshistory.EnetHistoryScreen
import com.fenlaza.pmobile3.ui.screens.profiles.fundinghistory.FundingHistoryScreen
import com.fenlaza.pmobile3.ui.screens.trade.tradedeposit.DepositBaseScreen
import com.fenlaza.pmobile3.ui.screens.trade.tradewithdraw.WithDrawScreenBase
import com.fenlaza.pmobile3.utils.EncryptUtil
import com.fenlaza.pmobile3.viewmodels.trade.TradeViewModel
import com.fenlaza.pmobile3.viewmodels.trade.TradeWithdrawFeatureShareViewModel
import com.fenlaza.pmobile3.viewmodels.usso.USSOViewModel

class DepositTabScreen : BaseFragment() {
    /**
     * Set in onCreateView and cleared in onDestroyView; every use goes through a safe call, so
     * calls after the view is gone do nothing.
     */
    var mBinding: FragmentDepositTabScreenBinding? = null
    private var mPagerDepositAdapter: ViewPagerAdapter? = null
    /**
     * Starts as the stock product and is replaced from the MARKET_TAB_SCREEN argument when the
     * pager is built; the withdrawal, currency and funding pages are created with it.
     */
    var productValue : String = ProductFlag.STOCK.nameID.product.toString()
    private val mTradeViewModel: TradeViewModel by viewModels()
    private val ussoViewModel: USSOViewModel by viewModels()
    /**
     * Scoped to the dashboard navigation graph, so it is shared with other screens in that graph;
     * only switchToFundingHistory reads it here.
     */
    private val tradeWithdrawFeatureShareViewModel by navGraphViewModels<TradeWithdrawFeatureShareViewModel>(
        R.id.nav_graph_dash_board)

    companion object {
        const val CURRENT_SCREEN = "CURRENT_SCREEN"
        const val IS_FROM_ROBO = "IS_FROM_ROBO"
        const val MARKET_TAB_SCREEN = "MARKET_TAB_SCREEN"
        // Page indices; they must follow the order of the fragment list and tabsTitle in
        // setUpTabLayoutWithPager, and they also index the tab views that are hidden for F
        // accounts.
        const val DEPOSIT = 0
        const val WITHDRAWAL = 1
        const val CURRENCY = 2
        const val ENET_HISTORY = 3
        const val FUNDING_HISTORY = 4

        fun openScreen(frg: Fragment, bundle: Bundle? = null) {
            frg.findNavController().navigateWithAnim(R.id.toDepositTabScreen, bundle)
        }

        // Sets only the start tab and robo flag, so MARKET_TAB_SCREEN, TYPE_SCREEN_DEPOSIT and
        // ARG_DEPOSIT_TAP fall back to their defaults when the pager is built.
        fun newInstance(depositType: Int , isFromRobo: Boolean): DepositTabScreen {
            val args = Bundle()
            args.putInt(CURRENT_SCREEN, depositType)
            args.putBoolean(IS_FROM_ROBO, isFromRobo)
            val fragment = DepositTabScreen()
            fragment.arguments = args
            return fragment
        }
    }

    override fun loadData() {
        super.loadData()
        context?.let {
            // The lambda only drives the shimmer; the access result itself arrives through
            // mProductAccessLiveData, observed in initObserver.
            mTradeViewModel.getProductAccess(it) {isLoading -> showLoadingShimmer(isLoading) }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        mBinding = FragmentDepositTabScreenBinding.inflate(inflater)
        return mBinding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        arguments?.let { bundle ->
            val isFromRobo = bundle.getBoolean(IS_FROM_ROBO, false)
            mBinding?.let { binding ->
                if (isFromRobo) {
                    binding.layoutDepositHeader.visibility = View.GONE
                }
                binding.tvDeposit.isVisible = isFromRobo
                binding.tlDeposit.isVisible = isFromRobo.not()

                if(arguments?.getString("TYPE_SCREEN_DEPOSIT", DepositScreen.FROM_DEPOSIT_APPROVED.type) == DepositScreen.FROM_DEPOSIT_NOT_APPROVED.type) {
                    binding.layoutDepositHeader.visibility = View.VISIBLE
                }
            }
        }
        // With no arguments the pager is never built, so the adapter stays null; a missing
        // CURRENT_SCREEN reads as 0, the deposit tab.
        arguments?.let { setUpTabLayoutWithPager(it.getInt(CURRENT_SCREEN)) }
        initObserver()
        initListener()

    }

    override fun onResume() {
        super.onResume()
        logEvent()
    }

    private fun showLoadingShimmer(isShow: Boolean) {
        mBinding?.layoutShimmer?.root?.setShowShimmer(isShow)
    }

    private fun initObserver() {
        mTradeViewModel.mProductAccessLiveData.observe(viewLifecycleOwner) {
            val isAccess = it?.opt?.access == true
            // When access is granted, the pages are not updated here; they wait for the RDS result
            // observed below.
            if (isAccess) {
                ussoViewModel.getRDSStatus(false) { showLoadingShimmer(it) }
            } else {
                mPagerDepositAdapter?.let { pagerAdapter ->
                    (pagerAdapter.getItem(WITHDRAWAL) as? WithDrawScreenBase)?.setUIByProductAccess(
                        it,
                        arguments?.getString(MARKET_TAB_SCREEN)
                    )
                    (pagerAdapter.getItem(FUNDING_HISTORY) as? FundingHistoryScreen)?.setUIByProductAccess(
                        it
                    )
                    (pagerAdapter.getItem(CURRENCY) as? CurrencyWebView)?.setUIByProductAccess(it)
                }
            }
        }

        ussoViewModel.rdsStatusLiveData.observe(viewLifecycleOwner) {
            // LiveData.value returns the stored object itself, so setting opt.access changes that
            // object in place without a new emission, and the pages receive the changed object.
            val rdsStatusUpdatedValue = mTradeViewModel.mProductAccessLiveData.value
            handleResult(it, showLoading = false, onSuccess = { status, _ ->
                // a missing status counts as access denied
                val isAccess = status?.statusAccount == true
                if (isAccess) {
                    rdsStatusUpdatedValue?.opt?.access = true
                } else {
                    rdsStatusUpdatedValue?.opt?.access = false
                }
                mPagerDepositAdapter?.let { pagerAdapter ->
                    (pagerAdapter.getItem(WITHDRAWAL) as? WithDrawScreenBase)?.setUIByProductAccess(
                        rdsStatusUpdatedValue,
                        arguments?.getString(MARKET_TAB_SCREEN)
                    )
                    (pagerAdapter.getItem(FUNDING_HISTORY) as? FundingHistoryScreen)?.setUIByProductAccess(
                        rdsStatusUpdatedValue
                    )
                    (pagerAdapter.getItem(CURRENCY) as? CurrencyWebView)?.setUIByProductAccess(
                        rdsStatusUpdatedValue
                    )

                }
            }, onHandleError = { _ ->
                rdsStatusUpdatedValue?.opt?.access = false
                mPagerDepositAdapter?.let { pagerAdapter ->
                    (pagerAdapter.getItem(WITHDRAWAL) as? WithDrawScreenBase)?.setUIByProductAccess(
                        rdsStatusUpdatedValue,
                        arguments?.getString(MARKET_TAB_SCREEN)
                    )
                    (pagerAdapter.getItem(FUNDING_HISTORY) as? FundingHistoryScreen)?.setUIByProductAccess(
                        rdsStatusUpdatedValue
                    )
                    (pagerAdapter.getItem(CURRENCY) as? CurrencyWebView)?.setUIByProductAccess(
                        rdsStatusUpdatedValue
                    )
                }
                false
            })
        }
    }

    private fun initListener() {
        mBinding?.apply {
            imageBack.setOnClickListener(this@DepositTabScreen)
            // Swiping is off, so this fires on tab clicks and setCurrentItem calls; saving pos
            // into CURRENT_SCREEN makes a rebuilt view reopen the same tab.
            viewPagerAlert.onPageSelected { pos ->
                if (pos == WITHDRAWAL) {
                    activity?.supportFragmentManager?.setFragmentResult(
                        "KEY_LOAD_WITHDRAW_EVERY_TIME",
                        bundleOf()
                    )
                }
                if(pos == FUNDING_HISTORY){
                    val fundingHistoryScreen = mPagerDepositAdapter?.getItem(FUNDING_HISTORY) as? FundingHistoryScreen
                    fundingHistoryScreen?.onHistoryLoadMonth()
                }
                arguments?.putInt(CURRENT_SCREEN, pos)
            }
        }
        // Tied to viewLifecycleOwner, so the listener is removed with the view; a result under
        // this key jumps to the eNETS tab.
        activity?.supportFragmentManager?.setFragmentResultListener(
            "REQUEST_KEY_DEPOSIT_ENET", viewLifecycleOwner
        ) { _, _ ->
            switchToEnetHistory()
        }
    }

    private fun logEvent() {
        val  isFromRobo = arguments?.getBoolean(IS_FROM_ROBO, false) == true
        // Runs on every resume, and only when the screen was not opened from robo.
        if (isFromRobo.not()) {
            FirebaseExt.logTradeRoboEvent("trade_robo_deposits")
        }
    }

    fun switchToEnetHistory() {
        mBinding?.let {
            // Posting defers the page change until the pager has handled pending layout, so the
            // call also works right after the pager is set up.
            it.viewPagerAlert.post {
                it.viewPagerAlert.setCurrentItem(ENET_HISTORY, false)
            }
            activity?.supportFragmentManager?.setFragmentResult("KEY_VALUE_REFRESH_ENETS_HISTORY", bundleOf())
        }
    }

    override fun onClick(v: View?) {
        super.onClick(v)
        mBinding?.let { binding ->
            when (v) {
                binding.imageBack -> {
                    navigateTabMe()
                }
            }
        }
    }

    private fun navigateTabMe() {
        // Pops back to the dashboard and keeps it on the stack, because inclusive is false.
        findNavController().popBackStack(R.id.dashBoardScreen, false)
    }

    fun switchToFundingHistory() {
        mBinding?.let { binding ->
            binding.viewPagerAlert.post {
                // Both withdraw results are sent before the page switch, in the same posted block.
                val requestWithdrawBundle = bundleOf(
                   "IS_RELOAD_DATA" to true,
                )
                activity?.supportFragmentManager?.setFragmentResult("KEY_REQUEST_WITHDRAW_SUCCESSFULLY",requestWithdrawBundle)
                activity?.supportFragmentManager?.setFragmentResult("KEY_SUBMIT_WITHDRAW_SUCCESSFULLY", bundleOf())
                binding.viewPagerAlert.setCurrentItem(FUNDING_HISTORY, false)
            }
        }
        // Stores the product of the last submitted withdrawal for the next pager build; a null
        // name is stored as null, and the build then falls back to the stock product.
        arguments?.let {bundle ->
            val productName = tradeWithdrawFeatureShareViewModel.mWithdrawMessageSubmitDone.value?.nameID?.product
            bundle.putString(MARKET_TAB_SCREEN, productName)
        }
    }

    private fun setUpTabLayoutWithPager(initTabIndex: Int) {
        mBinding?.let { binding ->
            productValue = arguments?.getString(MARKET_TAB_SCREEN) ?: ProductFlag.STOCK.nameID.product.toString()
            binding.tlDeposit.setFontForTab()
            mPagerDepositAdapter = ViewPagerAdapter(this)
            // Defaults: deposit tap true, not from robo, and the not-approved deposit type.
            val depositTap = arguments?.getBoolean("ARG_DEPOSIT_TAP", true) ?: true
            val isFromRobo =  arguments?.getBoolean(IS_FROM_ROBO, false) ?: false
            val typeScreen =  arguments?.getString("TYPE_SCREEN_DEPOSIT", DepositScreen.FROM_DEPOSIT_NOT_APPROVED.type)
            mPagerDepositAdapter!!.setListFragment(
                arrayListOf(
                    DepositBaseScreen.newInstance(depositTap, isFromRobo, typeScreen?: DepositScreen.FROM_DEPOSIT_NOT_APPROVED.type),
                    WithDrawScreenBase.newInstance(productValue),
                    CurrencyWebView.newInstance(productValue),
                    EnetHistoryScreen(),
                    FundingHistoryScreen.newInstance(productValue)
                )
            )
            // The limit is set again after the adapter is attached: with five pages,
            // coerceAtMost(1) gives 1, keeping one neighbour page on each side alive.
            binding.viewPagerAlert.offscreenPageLimit = 1
            binding.viewPagerAlert.setFixedAdapter(mPagerDepositAdapter!!)
            binding.viewPagerAlert.offscreenPageLimit = mPagerDepositAdapter?.itemCount?.coerceAtMost(1) ?: 1
            // Users cannot swipe between pages. Save is disabled, so the pager does not restore
            // its own position, and the start tab comes only from CURRENT_SCREEN.
            binding.viewPagerAlert.isUserInputEnabled = false
            binding.viewPagerAlert.isSaveEnabled = false
            val tabsTitle = arrayListOf<String>(
                getString(R.string.depositLabel),
                getString(R.string.withdrawalLabel),
                getString(R.string.currencyConversionLabel),
                getString(R.string.eNETSHistoryLabel),
                getString(R.string.historyLabel)
            )

            TabLayoutMediator(
                binding.tlDeposit, binding.viewPagerAlert
            ) { tab: TabLayout.Tab, position: Int ->
                tab.text = tabsTitle[position]
            }.attach()
            binding.viewPagerAlert.post {
                // Posted for the same reason as in switchToEnetHistory; false skips the scroll
                // animation.
                binding.viewPagerAlert.setCurrentItem(initTabIndex, false)
            }
            // The first child of the TabLayout is the strip that holds the tab views in page
            // order. For F accounts, three tabs are hidden, but their pages stay in the pager and
            // setCurrentItem can still reach them.
            val accountType = context?.let { EncryptUtil.decryptData(it, "ACCOUNT_TYPE_SESSION") }
            if (accountType == AccountType.F_ACCOUNT.accountType) {
                (binding.tlDeposit.getChildAt(0) as ViewGroup).getChildAt(DEPOSIT).visibility = View.GONE
                (binding.tlDeposit.getChildAt(0) as ViewGroup).getChildAt(CURRENCY).visibility = View.GONE
                (binding.tlDeposit.getChildAt(0) as ViewGroup).getChildAt(ENET_HISTORY).visibility = View.GONE
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        mBinding = null
    }
}
