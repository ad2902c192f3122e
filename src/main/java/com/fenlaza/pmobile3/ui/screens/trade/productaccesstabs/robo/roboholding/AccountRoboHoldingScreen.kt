/*
 * Shows a robo account's portfolio: a looping promotional banner pager, a three-page sub-tab pager
 * (holdings, transaction history, deposit account type), and the account's balance, cost and
 * number, masked or shown according to the shared view model. Whenever the parent's current
 * account changes, the observer stores the account type, rebuilds both pagers and refreshes the
 * balances. Tab taps, view-model flags and the stored index in PrefData all go through selectTab,
 * which moves the sub-tab pager after a short delay and restyles the tab labels. A repeating
 * countdown advances the banner; it starts in onResume, stops in onStop and restarts whenever the
 * banner scrolls. Navigation flags from the shared view model are reset to false before
 * navigating, so each request is acted on only once.
 */
package com.fenlaza.pmobile3.ui.screens.trade.productaccesstabs.robo.roboholding

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.os.bundleOf
import androidx.core.view.children
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.navGraphViewModels
import androidx.viewpager2.widget.ViewPager2
import com.fenlaza.pmobile3.R
import com.fenlaza.pmobile3.adapter.ViewPagerAdapter
import com.fenlaza.pmobile3.appsflyer.AppsFlyerValue
import com.fenlaza.pmobile3.constant.DepositsAccountType
import com.fenlaza.pmobile3.databinding.FragmentAccountDepositFundScreenBinding
import com.fenlaza.pmobile3.extensions.ifBlankOrNull
import com.fenlaza.pmobile3.extensions.navigateWithAnim
import com.fenlaza.pmobile3.extensions.select
import com.fenlaza.pmobile3.extensions.setFixedAdapter
import com.fenlaza.pmobile3.extensions.showPass
import com.fenlaza.pmobile3.firebase.FirebaseExt
import com.fenlaza.pmobile3.local.PrefData
import com.fenlaza.pmobile3.model.AccountRoboModel
import com.fenlaza.pmobile3.ui.common.BaseFragment
import com.fenlaza.pmobile3.ui.common.countdowntimer.CountDownTimerTask
import com.fenlaza.pmobile3.ui.screens.trade.productaccesstabs.robo.HoldingsScreen
import com.fenlaza.pmobile3.ui.screens.trade.productaccesstabs.robo.TabRoboGeneralScreen
import com.fenlaza.pmobile3.ui.screens.trade.productaccesstabs.robo.banner.PortfolioBannerChildScreen
import com.fenlaza.pmobile3.ui.screens.trade.productaccesstabs.robo.banner.PortfolioBannerChildScreen.PORTFOLIO_BANNER_TYPE
import com.fenlaza.pmobile3.ui.screens.trade.productaccesstabs.robo.transactionHistory.TransactionHistoryRoboScreen
import com.fenlaza.pmobile3.ui.screens.trade.productaccesstabs.robo.typeaccount.DepositAccountTypeSubTabType
import com.fenlaza.pmobile3.ui.screens.trade.productaccesstabs.robo.typeaccount.DepositAccountTypeTabScreen
import com.fenlaza.pmobile3.viewmodels.trade.TradeAndAccountShareViewModel
import com.fenlaza.pmobile3.viewmodels.trade.TradeRoboDepositFunViewModel
import com.fenlaza.pmobile3.viewmodels.trade.TradeRoboShareViewModel
import kotlinx.coroutines.launch

class AccountRoboHoldingScreen : BaseFragment() {

    /**
     * Scoped to the dashboard navigation graph, so other destinations in that graph see the same
     * instance and the same flags.
     */
    private val mTradeRoboShareViewModel by navGraphViewModels<TradeRoboShareViewModel>(R.id.nav_graph_dash_board)
    private val mTradeAndAccountShareViewModel by navGraphViewModels<TradeAndAccountShareViewModel>(R.id.nav_graph_dash_board)
    /**
     * Taken from the parent on first access and then cached; stays null if this fragment is not
     * hosted by a TabRoboGeneralScreen, which is why every use is null-safe.
     */
    val mTradeRoboDepositFunViewModel by lazy { (parentFragment as? TabRoboGeneralScreen)?.mTradeRoboDepositFunViewModel }

    /**
     * Set only between onCreateView and onDestroyView; every later access is null-safe, so
     * callbacks that fire after the view is gone do nothing.
     */
    private var mBinding: FragmentAccountDepositFundScreenBinding? = null
    private var currentTabPosition: Int = 0
    private var currentIndexTabDeposit: Int = 0
    private var vpPortfolioBanner: ViewPagerAdapter? = null
    private var countDownTimerTask: CountDownTimerTask? = null
    private var subTabAdapter: ViewPagerAdapter? = null
    /**
     * Last sub-tab index requested through selectTab; reused when selectTab is called with
     * isDefault.
     */
    private var tabSelected = 0
    /**
     * True right after the view is created; cleared once the first sub-tab selection has been
     * logged or a deep-link launch is detected, so rebuilt pagers do not log again.
     */
    private var isLogEvent = false
    private var depositFragmentList = ArrayList<BaseFragment>()

    /**
     * Set by the "KEY_PREVENT_LOG_EVENT" fragment result.
     */
    private var preventLogEventHolding: Boolean = false
    /**
     * Kept so initViewPager can unregister the old callback before registering a new one, since it
     * runs on every account emission.
     */
    private var bannerPageCallback: ViewPager2.OnPageChangeCallback? = null
    private var subTabPageCallback: ViewPager2.OnPageChangeCallback? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        mBinding = FragmentAccountDepositFundScreenBinding.inflate(inflater)
        return mBinding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the fragment does not hold the destroyed view hierarchy.
        mBinding = null
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The argument wins over the stored index; PrefData is used only when the arguments lack
        // the index key.
        currentIndexTabDeposit = arguments?.takeIf { it.containsKey("ARG_INDEX_TRANSACTION_HISTORY") }?.getInt("ARG_INDEX_TRANSACTION_HISTORY") ?: PrefData.indexTransactionHistory
        // The deposit tab is chosen by account type at creation time; getDepositTabScreen needs
        // the parent to already be a TabRoboGeneralScreen.
        depositFragmentList = arrayListOf(
            HoldingsScreen(),
            TransactionHistoryRoboScreen(),
            getDepositTabScreen()
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Re-armed on each view creation so the first selection after initViewPager can be logged.
        isLogEvent = true
        initObservable()
        initListener()
        initCashPlus()
        // Both the banner and its indicator radio group are hidden when the shared view model
        // reports the feature disabled.
        mBinding?.vpAccountDepositFundBanner?.isVisible = mTradeRoboShareViewModel.mIsEnable
        mBinding?.rgAccountDepositFund?.isVisible = mTradeRoboShareViewModel.mIsEnable
    }

    /**
     * With isDefault the stored tabSelected is reused and left unchanged; otherwise index is
     * stored first. Example: selectTab(index = 2) sets tabSelected to 2, and a later
     * selectTab(isDefault = true) selects 2 again.
     */
    private fun selectTab(isDefault: Boolean = false, index: Int = 0, isLog: Boolean = true) {
        mBinding?.let { currentBinding ->
            val selectedIndex = if (isDefault) {
                tabSelected
            } else {
                tabSelected = index
                index
            }
            // handle selection sub account type tab
            currentBinding.vpDepositFund.postDelayed({
                currentBinding.vpDepositFund.apply {
                    setCurrentItem(selectedIndex)
                    setCurrentItem(selectedIndex, false)
                    if (isLog) {
                        logEvent(selectedIndex)
                        // Only a logged selection clears isLogEvent; selections with isLog false
                        // leave it as it is.
                        isLogEvent = false
                    }
                }
            }, 100)
            // handle style for tab
            currentBinding.layoutSubTab.children.withIndex().forEach { (id, view) ->
                val fragmentContext = context ?: return@forEach
                (view as? TextView)?.apply {
                    // The selected label gets the medium font, highlight color and a blue
                    // underline drawable below the text; the others get the regular font, the
                    // sub-text color and a transparent drawable.
                    typeface = ResourcesCompat.getFont(
                        fragmentContext,
                        if (id == selectedIndex) R.font.d_din_pro_medium else R.font.d_din_pro_regular
                    )
                    setTextColor(ContextCompat.getColor(fragmentContext, if (id == selectedIndex) R.color.colorHighLight else R.color.colorSubText))
                    setCompoundDrawablesWithIntrinsicBounds(
                        null, null, null, ContextCompat.getDrawable(
                            fragmentContext,
                            if (id == selectedIndex) {
                                R.drawable.shape_rect_blue_1fa2ff
                            } else R.drawable.shape_rect_blue_transparent
                        )
                    )
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Cancels any earlier timer first, so repeated resumes never leave two timers running.
        initTimerBanner()
    }


    override fun onStop() {
        super.onStop()
        // Stops auto-advancing while the fragment is not visible.
        countDownTimerTask?.cancel()
    }

    private fun initTimerBanner() {
        try {
            countDownTimerTask?.cancel()
            // Runs with a 15000 ms span and a 1000 ms tick, looped; the lambda moves the banner
            // one page forward. From LAST_TAB_INDEX 3 it goes back to FIRST_TAB_INDEX 1 instead of
            // stepping onto the padding page 4.
            countDownTimerTask = CountDownTimerTask(15000L, 1000L, null) {
                currentTabPosition = mBinding?.vpAccountDepositFundBanner?.currentItem ?: 0
                if (currentTabPosition == LAST_TAB_INDEX) {
                    mBinding?.vpAccountDepositFundBanner?.setCurrentItem(FIRST_TAB_INDEX, false)
                    mBinding?.vpAccountDepositFundBanner?.setCurrentItem(FIRST_TAB_INDEX)
                } else {
                    mBinding?.vpAccountDepositFundBanner?.setCurrentItem(currentTabPosition + 1)
                }
            }.apply {
                setLoop(true)
            }
            countDownTimerTask?.start()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun initListener() {
        mBinding?.let {
            it.tvCreateAccount.setOnClickListener(this)
            it.tvCurrency.setOnClickListener(this)
            it.tvHolding.setOnClickListener(this)
            it.tvTransactionHistory.setOnClickListener(this)
            // The listener is tied to viewLifecycleOwner, so it is removed with the view and
            // re-added on the next onViewCreated.
            activity?.let { fm ->
                fm.supportFragmentManager.setFragmentResultListener("KEY_PREVENT_LOG_EVENT", viewLifecycleOwner) { _, _ ->
                    preventLogEventHolding = true
                }
            }
        }
    }

    fun navigateToSignUpScreen(listAccountEmpty: Boolean? = null) {
        // BUNDLE_SHOW_TITLE_BACK is true only when listAccountEmpty is explicitly false; null and
        // true both pass false.
        findNavController().navigateWithAnim(
            R.id.toRoboScreen,
            bundleOf(Pair(BUNDLE_SHOW_TITLE_BACK, listAccountEmpty == false))
        )
    }

    private fun getDepositTabScreen() =
        run {
            // Copies the persisted deposit/withdraw sub-tab type into the view model before the
            // tab screen is built.
            mTradeRoboDepositFunViewModel?.roboAccountTypeSubTabType?.value = PrefData.typeDepositWithdraw
            // Hard cast: throws if the parent is not a TabRoboGeneralScreen. Any fundSource other
            // than the cash value, including a null account, yields the SRS variant.
            val currentAccount = ((parentFragment as TabRoboGeneralScreen).getTypeWithAccount())
            if (currentAccount?.fundSource == DepositsAccountType.CASH_ACCOUNT_TYPE.value) {
                DepositAccountTypeTabScreen.newInstance(DepositsAccountType.CASH_ACCOUNT_TYPE.value)
            } else DepositAccountTypeTabScreen.newInstance(DepositsAccountType.SRS_ACCOUNT_TYPE.value)
        }

    override fun onClick(v: View?) {
        super.onClick(v)
        mBinding?.let {
            when (v) {
                it.tvCreateAccount -> {
                    findNavController().navigateWithAnim(
                        R.id.toRoboTab,
                        bundleOf(
                            Pair(BUNDLE_SHOW_TITLE_BACK, true),
                        )
                    )
                }
                it.tvCurrency -> {
                    // currentIndexTabDeposit is kept in step with the tab so a rebuild of the
                    // pagers from initViewPager reopens the same tab.
                    currentIndexTabDeposit = INDEX_OF_TAB_CURRENCY
                    selectTab(index = INDEX_OF_TAB_CURRENCY)
                }
                it.tvHolding -> {
                    currentIndexTabDeposit = INDEX_OF_TAB_HOLDING
                    selectTab(index = INDEX_OF_TAB_HOLDING)
                }
                it.tvTransactionHistory -> {
                    currentIndexTabDeposit = INDEX_OF_TAB_HISTORY
                    selectTab(index = INDEX_OF_TAB_HISTORY)
                }
            }
        }
    }


    private fun initObservable() {
        mBinding?.let { currentBinding ->
            mTradeAndAccountShareViewModel.mIsShowBuyingPower.observe(viewLifecycleOwner) {
                initCashPlus()
            }
            // Fires on every account change; the label falls back to an empty string when
            // fundSource is blank or null.
            mTradeRoboDepositFunViewModel?.mCurrentAccountBasic?.observe(viewLifecycleOwner) {
                currentBinding.tvCurrency.text = mTradeRoboDepositFunViewModel?.currentAccountBasic?.fundSource.ifBlankOrNull { "" }
                val currentAccount: AccountRoboModel? = ((parentFragment as TabRoboGeneralScreen).getTypeWithAccount())
                // Any account that is not cash, including null, is stored as SRS.
                if (currentAccount?.fundSource == DepositsAccountType.CASH_ACCOUNT_TYPE.value) {
                    PrefData.typeAccountRobo = DepositsAccountType.CASH_ACCOUNT_TYPE.value
                } else {
                    PrefData.typeAccountRobo = DepositsAccountType.SRS_ACCOUNT_TYPE.value
                }
                // Rebuilds both pagers with fresh fragments for the new account, then refreshes
                // the balances.
                initViewPager()
                initCashPlus()
            }
            mTradeRoboDepositFunViewModel?.serviceName?.observe(viewLifecycleOwner) { serviceName ->
                serviceName?.let {
                    mBinding?.layoutsmartportfolio?.tvCashPlusLabel?.text = it
                }
            }
            mTradeAndAccountShareViewModel.mIsNavigateToTradeLiveAccRobo.observe(viewLifecycleOwner) {
                if (it == true) {
                    // Reset before navigating so that re-observing after a view recreation does
                    // not navigate again.
                    mTradeAndAccountShareViewModel.mIsNavigateToTradeLiveAccRobo.value = false
                    navigateToSignUpScreen(mTradeAndAccountShareViewModel.listAccountEmpty)
                }
            }
            mTradeAndAccountShareViewModel.mIsNavigateToTradeLiveAccRobSignUp.observe(
                viewLifecycleOwner
            ) {
                if (it) {
                    mTradeAndAccountShareViewModel.mIsNavigateToTradeLiveAccRobSignUp.value =
                        false
                    // Launched in the fragment's lifecycle scope rather than called directly from
                    // the observer callback.
                    lifecycleScope.launch {
                        findNavController().navigateWithAnim(
                            R.id.toRoboScreen, bundleOf(
                                Pair(BUNDLE_SHOW_TITLE_BACK, true),
                                Pair(BUNDLE_NAVIGATE_TO_SIGN_UP, true),
                                Pair("BUNDLE_PREVENT_LOG_EVENT", true)
                            )
                        )
                    }
                }
            }

        }
    }

    fun initCashPlus() {
        // Read once and applied to all three fields so they mask or unmask together.
        val showPw = mTradeAndAccountShareViewModel.isShowPw()
        mBinding?.let {
            // Does nothing until both the binding and the parent's view model exist.
            mTradeRoboDepositFunViewModel?.let {
                // Missing account detail shows "0.00" for both the AUM-based balance and the cost.
                mBinding?.layoutsmartportfolio?.tvCashBalance?.showPass(
                    showPw,
                    mTradeRoboDepositFunViewModel?.currentAccountDetail?.data?.aumBasedToDisplay ?: "0.00"
                )
                mBinding?.layoutsmartportfolio?.tvBuyingPower?.showPass(
                    showPw,
                    mTradeRoboDepositFunViewModel?.currentAccountDetail?.data?.getCostToDisplay() ?: "0.00"
                )
                val accountNo = mTradeRoboDepositFunViewModel?.currentAccountBasic?.accNo.ifBlankOrNull { "" }
                val fundSource = mTradeRoboDepositFunViewModel?.currentAccountBasic?.fundSource.ifBlankOrNull { "" }
                // Shown as the account number, a space, then the fund source formatted through the
                // roundBracketsLabel string resource; blank parts become empty strings.
                mBinding?.layoutsmartportfolio?.tvIdAccount?.showPass(
                    showPw,
                    "$accountNo ${getString(R.string.roundBracketsLabel, fundSource)}"
                )

            }

        }
    }

    private fun initViewPager() {
        // Five pages for three real banners: page 0 repeats page 3 and page 4 repeats page 1, so
        // swiping past either end lands on a copy that is then swapped for the real page without
        // animation.
        val listFragmentBanner = arrayListOf(
            PortfolioBannerChildScreen.newInstance(PORTFOLIO_BANNER_TYPE.INVESTMENT_MATCH),
            PortfolioBannerChildScreen.newInstance(PORTFOLIO_BANNER_TYPE.U_S_EQUITY_TYPE),
            PortfolioBannerChildScreen.newInstance(PORTFOLIO_BANNER_TYPE.GENERAL_INVESTMENT_TYPE),
            PortfolioBannerChildScreen.newInstance(PORTFOLIO_BANNER_TYPE.INVESTMENT_MATCH),
            PortfolioBannerChildScreen.newInstance(PORTFOLIO_BANNER_TYPE.U_S_EQUITY_TYPE),
        )

        val adapterBanner = ViewPagerAdapter(this).also {
            it.setListFragment(listFragmentBanner)
        }
        mBinding?.vpAccountDepositFundBanner?.setFixedAdapter(adapterBanner)
        // Starts on page 1, the first real banner, so a copy already sits to its left.
        mBinding?.vpAccountDepositFundBanner?.setCurrentItem(1, false)
        mBinding?.vpAccountDepositFundBanner?.setSaveEnabled(false) // don't save state for vp
        // vpPortfolioBanner holds the same adapter instance, with the same list set on it again.
        vpPortfolioBanner = adapterBanner.also {
            it.setListFragment(listFragmentBanner)
        }
        mBinding?.let { currentBinding ->
            bannerPageCallback?.let { currentBinding.vpAccountDepositFundBanner.unregisterOnPageChangeCallback(it) }
            currentBinding.vpAccountDepositFundBanner.registerOnPageChangeCallback(object :
                ViewPager2.OnPageChangeCallback() {
                override fun onPageScrolled(
                    position: Int,
                    positionOffset: Float,
                    positionOffsetPixels: Int
                ) {
                    // Every scroll, user or programmatic, restarts the countdown, so a manual
                    // swipe gets a full interval before the next automatic advance.
                    countDownTimerTask?.cancel()
                    countDownTimerTask?.start()
                    // Acts only when the scroll has settled on a page. Example: settling on 0 maps
                    // to 3 and jumps there; the indicator then selects 3 - 1 = 2.
                    if (positionOffset == 0.0f) {
                        val posForShowViewPager = positionItemOnViewPagerForShow(position)
                        if (position != posForShowViewPager) {
                            currentBinding.vpAccountDepositFundBanner?.setCurrentItem(
                                posForShowViewPager,
                                false
                            )
                        }
                        val positionRBTN = positionForShowRadioBtn(posForShowViewPager)
                        currentBinding.rgAccountDepositFund.select(positionRBTN)
                    }
                }

            }.also { bannerPageCallback = it })

            // A new adapter with new fragments is built on each call; the deposit tab again
            // follows the current account type.
            subTabAdapter = ViewPagerAdapter(this).also {
                it.setListFragment(
                    arrayListOf(
                        HoldingsScreen(),
                        TransactionHistoryRoboScreen(),
                        getDepositTabScreen(),
                    )
                )
            }
            subTabAdapter?.let {
                currentBinding.vpDepositFund.setFixedAdapter(it)
            }

            subTabPageCallback?.let { currentBinding.vpDepositFund.unregisterOnPageChangeCallback(it) }
            currentBinding.vpDepositFund.registerOnPageChangeCallback(object :
                ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    // Persisted so the next onCreate without an index argument reopens this tab.
                    PrefData.indexTransactionHistory = position
                }

                override fun onPageScrolled(
                    position: Int,
                    positionOffset: Float,
                    positionOffsetPixels: Int
                ) {
                    // Registered from onPageScrolled with viewLifecycleOwner; when the flag is
                    // true it opens the currency tab on its deposit sub-tab, persists that sub-tab
                    // and resets the flag.
                    mTradeAndAccountShareViewModel.mIsNavigateToDepositScreen.observe(viewLifecycleOwner) {
                        if (it == true) {
                            selectTab(index = INDEX_OF_TAB_CURRENCY)
                            mTradeAndAccountShareViewModel.mIsNavigateToDepositScreen.value =
                                false
                            mTradeRoboDepositFunViewModel?.roboAccountTypeSubTabType?.value =
                                DepositAccountTypeSubTabType.DEPOSIT
                            PrefData.typeDepositWithdraw = DepositAccountTypeSubTabType.DEPOSIT
                        }
                    }

                    // Cash accounts go to holdings; SRS accounts go to the currency tab on its
                    // deposit sub-tab. Any other fundSource changes no tab, but the flag is still
                    // reset.
                    mTradeAndAccountShareViewModel.mNavigateSrsHolding.observe(viewLifecycleOwner) {
                        if (it) {
                            val currentAccount: AccountRoboModel? = ((parentFragment as TabRoboGeneralScreen).getTypeWithAccount())
                            if (currentAccount?.fundSource == DepositsAccountType.CASH_ACCOUNT_TYPE.value) {
                                selectTab(index = INDEX_OF_TAB_HOLDING)
                            } else if (currentAccount?.fundSource == DepositsAccountType.SRS_ACCOUNT_TYPE.value) {
                                selectTab(index = INDEX_OF_TAB_CURRENCY)
                                mTradeRoboDepositFunViewModel?.roboAccountTypeSubTabType?.value =
                                    DepositAccountTypeSubTabType.DEPOSIT
                                PrefData.typeDepositWithdraw =
                                    DepositAccountTypeSubTabType.DEPOSIT
                            }
                            mTradeAndAccountShareViewModel.mNavigateSrsHolding.value = false
                        }
                    }
                }
            }.also { subTabPageCallback = it })
            // Must run before selectTab so a deep-link launch can turn off logging for this first
            // selection.
            checkLogEvent()
            selectTab(index = currentIndexTabDeposit, isLog = isLogEvent)
            // Swiping is disabled, so only tab taps and the flags above change the sub-tab page.
            currentBinding.vpDepositFund.isUserInputEnabled = false
        }
    }

    private fun isFromDeepLink(): Boolean {
        // Reads the activity's launch intent, so the answer stays the same for every fragment in
        // that activity until the extra is overwritten.
        val typeDeepLink = activity?.intent?.getStringExtra("NAME_SCREEN_TO_DEEP_LINK_RESULT_KEY")

        return typeDeepLink == AppsFlyerValue.ROBO_SRS_DOWNLOAD.value
                || typeDeepLink == AppsFlyerValue.TRADE_ROBO_DEPOSITS.value
    }

    private fun checkLogEvent() {
        if (isFromDeepLink()) {
            // The extra is blanked only on the first pass after view creation, so later rebuilds
            // no longer count as a deep-link launch.
            if (isLogEvent) {
                activity?.intent?.putExtra("NAME_SCREEN_TO_DEEP_LINK_RESULT_KEY", "")
            }
            isLogEvent = false
        }
    }

    /**
     * Maps real banner pages 1 to 3 onto radio button indices 0 to 2.
     */
    fun positionForShowRadioBtn(posForShowViewPager: Int) = posForShowViewPager - 1

    /**
     * Swaps the padding pages for their real twins: 0 becomes 3 and 4 becomes 1; pages 1 to 3 are
     * returned unchanged.
     */
    fun positionItemOnViewPagerForShow(position: Int) = when (position) {
        0 -> LAST_TAB_INDEX
        4 -> FIRST_TAB_INDEX
        else -> position
    }


    /**
     * The history tab has no case here and logs nothing. The currency tab logs the deposits event
     * for cash accounts and the SRS event for every other account, including a null one.
     */
    private fun logEvent(index: Int) {
        when (index) {
            INDEX_OF_TAB_HOLDING -> FirebaseExt.logTradeRoboEvent("trade_robo_holdings")
            INDEX_OF_TAB_CURRENCY -> {
                val currentAccount: AccountRoboModel? = mTradeRoboDepositFunViewModel?.mCurrentAccountBasic?.value
                if (currentAccount?.fundSource == DepositsAccountType.CASH_ACCOUNT_TYPE.value) {
                    FirebaseExt.logTradeRoboEvent("trade_robo_deposits")
                } else {
                    FirebaseExt.logTradeRoboEvent("trade_robo_srs")
                }
            }
        }
    }


    companion object {
        /**
         * Bounds of the real banner pages inside the padded five-page list.
         */
        const val FIRST_TAB_INDEX = 1
        const val LAST_TAB_INDEX = 3
        const val INDEX_DEPOSITS_TAB = 1
        const val BUNDLE_NAVIGATE_TO_SIGN_UP = "BUNDLE_NAVIGATE_TO_SIGN_UP"
        const val BUNDLE_SHOW_TITLE_BACK = "BUNDLE_SHOW_TITLE_BACK"
        const val SERVICE_NAME_KEY = "SERVICE_NAME_KEY"
        /**
         * Sub-tab pager positions; they must match the order of the fragments in the sub-tab
         * adapter and of the layoutSubTab children.
         */
        const val INDEX_OF_TAB_HOLDING = 0
        const val INDEX_OF_TAB_HISTORY = 1
        const val INDEX_OF_TAB_CURRENCY = 2

        fun newInstance(serviceName: String?) = AccountRoboHoldingScreen().apply {
            // The bundle is always set; the service name is added only when it is non-null.
            arguments = bundleOf().apply {
                if (serviceName != null) {
                    this.putSerializable(SERVICE_NAME_KEY, serviceName)
                }
            }
        }
    }
}
