/*
 * Hosts the stock trading screen: a tab pager of positions, orders and cash pages built from the
 * trade module config, with the balance, buying power and trading account views above it.
 * Lifecycle calls drive it: onViewCreated builds views, tabs, observers and result listeners in
 * that order, and onResume reports the visible tab to MamboViewModel and refreshes the account
 * selection. Live balance, buying power visibility and trade success arrive through LiveData
 * observers, while other screens steer the visible tab through fragment results and the main view
 * model. The chosen trading account is kept in PrefUtil under "TRADING_ACCOUNT_NUMBER" and read
 * back by several methods.
 */
package com.fenlaza.pmobile3.ui.screens.trade.productaccesstabs.tradestock

import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.TooltipCompat
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.navGraphViewModels
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayoutMediator
import com.fenlaza.pmobile3.R
import com.fenlaza.pmobile3.adapter.ViewPagerAdapter
import com.fenlaza.pmobile3.constant.AccountType
import com.fenlaza.pmobile3.constant.MainModule
import com.fenlaza.pmobile3.constant.ProductAccessType
import com.fenlaza.pmobile3.constant.ProductFlag
import com.fenlaza.pmobile3.constant.TradeSubModule
import com.fenlaza.pmobile3.constant.VerbType
import com.fenlaza.pmobile3.extensions.isNotNullOrEmpty
import com.fenlaza.pmobile3.extensions.navigateWithAnim
import com.fenlaza.pmobile3.extensions.setFixedAdapter
import com.fenlaza.pmobile3.extensions.upperCase
import com.fenlaza.pmobile3.firebase.FirebasePerformanceManager
import com.fenlaza.pmobile3.local.PrefData
import com.fenlaza.pmobile3.local.PrefUser
import com.fenlaza.pmobile3.local.PrefUtil
import com.fenlaza.pmobile3.model.Accounts
import com.fenlaza.pmobile3.model.MamboModel
import com.fenlaza.pmobile3.model.b2b.hasHoldingsType2
import com.fenlaza.pmobile3.ui.common.DialogSelectTradingAccount
import com.fenlaza.pmobile3.ui.screens.trade.common.TradeScreen
import com.fenlaza.pmobile3.ui.screens.trade.tabtrade.TabTradeCashWithWebView
import com.fenlaza.pmobile3.ui.screens.trade.tabtrade.TabTradeOrders
import com.fenlaza.pmobile3.ui.screens.trade.tabtrade.TabTradePositions
import com.fenlaza.pmobile3.ui.screens.watchlists.searchcounter.SearchCounterScreen
import com.fenlaza.pmobile3.viewmodels.MainViewModel
import com.fenlaza.pmobile3.viewmodels.mambo.MamboViewModel
import com.fenlaza.pmobile3.viewmodels.trade.TradeAndAccountShareViewModel

class TradeStockScreen : TradeScreen() {
    /**
     * Scoped to the dashboard navigation graph, so every destination in that graph shares one
     * instance, unlike the activity-scoped view models below.
     */
    val mTradeAndAccountShareViewModel: TradeAndAccountShareViewModel by navGraphViewModels(R.id.nav_graph_dash_board)
    private val mainViewModel by activityViewModels<MainViewModel>()
    /**
     * Last tab index requested through openDestinationTab or reached by a page change.
     */
    private var destinationTab: Int = 0
    /**
     * Lets the "KEY_GO_TO_ORDER" result switch tabs once; the listener sets it to false and
     * nothing here sets it back.
     */
    private var mIsDoneOrder = true
    private val mMamboViewModel by activityViewModels<MamboViewModel>()

    /**
     * True until the pager's first onPageSelected, which onResume already reports, so that first
     * selection is not sent twice.
     */
    private var mIsFirstTime = true
    /**
     * Tab title reported to MamboViewModel; onPageSelected keeps it in step with the pager.
     */
    private var mCurrentPage: String? = context?.getString(R.string.positionsLabel)
    /**
     * Kept so displaySettingTab can detach the old mediator before it attaches a new one to the
     * rebuilt adapter.
     */
    private var mTabLayoutMediator: TabLayoutMediator? = null
    private var mPageChangeCallback: ViewPager2.OnPageChangeCallback? = null

    override fun loadData() {
        super.loadData()

        // The limit balance is fetched only for cash trading accounts, while the live balance is
        // fetched for every account; both calls receive showShimmer so they can toggle the loading
        // state.
        activity?.let { ctx ->
            val accountId = PrefUtil.getInstance(ctx).getValue("KEY_ACCOUNT_ID", "")
            if (accountId == AccountType.CASH_TRADING.accountType) {
                mTradeViewModel.getLimitBalance(ctx, ::showShimmer)
            }
            mTradeViewModel.getLiveBalanceAccount(ctx, false, ::showShimmer)
        }

        if (isAccountHaveSmartPark()){
            mSmartParkViewModel.getReturnAnnualisedValue()
            mSmartParkViewModel.getSPOptInIndicator()
        }
    }

    override fun onResume() {
        super.onResume()
        setSensitivePage(true)

        // Until the first page change, the positions tab is reported as the visible one.
        if (mIsFirstTime) {
            mCurrentPage = context?.getString(R.string.positionsLabel)
        }

        // A one-shot flag from the profile screen: it opens the positions tab and is cleared so a
        // later resume does not force the tab again.
        if (PrefData.fromProfileScreenToHoldingsTradeTab) {
            openDestinationTab(INDEX_OF_POSITION)
            PrefData.fromProfileScreenToHoldingsTradeTab = false
        }

        mMamboViewModel.onMamboSubmit(
            MamboModel(
                verb = com.fenlaza.pmobile3.constant.VerbType.VIEW_MAIN_PAGE.verb,
                secondaryTab = mCurrentPage.orEmpty(),
                mainTab = "Trade",
                primaryTab = "Stocks"
            )
        )

        if (isAccountHaveSmartPark()) {
            mSmartParkViewModel.getReturnAnnualisedValue()
            mSmartParkViewModel.getSPOptInIndicator()
        }

        initAccountSelection()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        displaySettingTab()
        initObserver()
        initListener()
        registerListenerFragmentResult()
    }

    /**
     * The smart park card is hidden while the shimmer shows and comes back when loading ends;
     * accounts without smart park skip this.
     */
    override fun showShimmer(isShow: Boolean) {
        super.showShimmer(isShow)

        if (!isAccountHaveSmartPark()) {
            return
        }

        mTradeScreenBinding?.iclSmartParkCard?.root?.isVisible = isShow.not()
    }


    private fun registerListenerFragmentResult() {
        // Registered on the activity's fragment manager with the view lifecycle, so results sent
        // by other screens reach this screen only while its view exists.
        activity?.supportFragmentManager?.setFragmentResultListener(
            "KEY_GO_TO_ORDER",
            viewLifecycleOwner
        ) { _, bundle ->
            val fromOrderTabTo = bundle.getString("ARG_TO_TAB_ORDER")
            // Switches without animation, and only for stock results; the first result of any kind
            // clears mIsDoneOrder, so later results never switch tabs.
            if (mIsDoneOrder && fromOrderTabTo == ProductAccessType.STOCK.name) {
                mTradeScreenBinding?.viewPaperTrade?.setCurrentItem(INDEX_OF_ORDER_TAB, false)
            }
            mIsDoneOrder = false
        }
    }

    private fun initObserver() {
        mainViewModel.navigateTradeDataMutableLiveData.observe(viewLifecycleOwner, { key ->
            key ?: return@observe
            mTradeScreenBinding?.let { binding ->
                if (binding.viewPaperTrade.currentItem != INDEX_OF_ORDER_TAB && key == ProductAccessType.STOCK.name) {
                    openDestinationTab(INDEX_OF_ORDER_TAB)
                }
            }
        })

        //Handle set data LiveBalance to UI.
        mTradeViewModel.mLiveBalanceLivaData.observe(viewLifecycleOwner) { data ->
            FirebasePerformanceManager.createAndStartTracePerformance("[screen_loading]trade_screen")
            setViewLiveTrade()
            tradeAndAccountShareViewModel.setCashBalance(data)
            mCashBalance = calculateCashBalance(data)
        }

        // Does nothing until a live balance exists; the cash plus view gets the opposite flag, so
        // showing buying power means not showing the cash balance.
        tradeAndAccountShareViewModel.mIsShowBuyingPower.observe(viewLifecycleOwner) { isShowBuyingPower ->
            mTradeViewModel.mLiveBalanceLivaData.value?.let { liveBalance ->
                showHideCashBalanceStock(isShow = isShowBuyingPower, modelCash = liveBalance)
                val isCashBalance = isShowBuyingPower.not()
                initCashPlus(isCashBalance)
            }
        }

        tradeAndAccountShareViewModel.tradeSuccess.observe(viewLifecycleOwner) {
            if (it == true) {
                // Finds the orders tab among the pager's child fragments; it is null when the
                // config has no orders tab.
                val find =
                    childFragmentManager.fragments.find { fragment -> fragment is TabTradeOrders }
                        ?.let { fragmentOrder ->
                            fragmentOrder as TabTradeOrders
                        }
                find?.scrollToToDay()
                // Resets the flag so that observing it again after the view is recreated does not
                // scroll a second time.
                tradeAndAccountShareViewModel.updateTradeSuccess(false)
            }
        }
    }

    private fun initView() {
        mTradeScreenBinding?.let { binding ->
            with(binding) {
                tvTradeCartFund.isVisible = false
                tvTradeClick.text = getString(R.string.tradeLabel)
                showBuyingPower()
            }
        }

        // Adds the cash plus view when the config holds a trade module; the submodule lookup
        // result is not used.
        PrefData.moduleConfig?.modules?.find { it.moduleKey == MainModule.TRADE.moduleName }?.let { module ->
            module.submodules.find { it.moduleKey == TradeSubModule.DETAIL.tradeSubModule }
            addedCashPlus()
        }

        if (!isAccountHaveSmartPark()) {
            removeSmartPark()
        }

        // Runs the account setup once the fragment reaches the resumed state, besides the call
        // made in every onResume.
        lifecycleScope.launchWhenResumed {
            initAccountSelection()
        }

    }

    private fun initAccountSelection() {
        mTradeScreenBinding?.let { binding ->
            context?.let { ctx ->
                val list = PrefUser.getTradingAccount()
                // The selector appears only when trading accounts are enabled in preferences and
                // at least one trading account is stored.
                if (PrefUtil.getInstance().getValue("KEY_IS_TRADING_ACCOUNT",false) && list.isNotEmpty()) {
                    binding.layoutCashPlusOld.apply {
                        tvSelectTradingAccount.visibility = View.VISIBLE

                        var tradingAccountNumber =
                            PrefUtil.getInstance(ctx).getValue("TRADING_ACCOUNT_NUMBER", "")
                        // With no stored choice, the first account becomes the default and is
                        // saved so later reads agree.
                        if (tradingAccountNumber.isNullOrEmpty()) {
                            tradingAccountNumber = list[0].tradingAcctNo
                            PrefUtil.getInstance(ctx).putValue(
                                "TRADING_ACCOUNT_NUMBER",
                                tradingAccountNumber
                            )
                        }

                        tvAccountNo.isVisible = true
                        tvAccountNo.text =
                            getString(R.string.tradingACNoLabel) + ": " + tradingAccountNumber

                        tvSelectTradingAccount.setOnClickListener {
                            DialogSelectTradingAccount<Accounts>()
                                .addOptions(
                                    PrefUser.getTradingAccount(),
                                    PrefUtil.getInstance(ctx)
                                        .getValue("TRADING_ACCOUNT_NUMBER", "")
                                )
                                .build(childFragmentManager)
                                .setOnOptionClick { dialog, item ->
                                    PrefUtil.getInstance(ctx)
                                        .putValue("TRADING_ACCOUNT_NUMBER", item.tradingAcctNo)

                                    PrefUser.getAccountNo(ctx)?.upperCase()?.let { accountKey ->
                                        PrefUtil.getInstance(ctx)
                                            .putValue(
                                                accountKey,
                                                item.tradingAcctNo
                                            )
                                    }

                                    tvAccountNo.text =
                                        getString(R.string.tradingACNoLabel) + ": " + item.tradingAcctNo

                                    // The tab is read before displaySettingTab replaces the
                                    // adapter, so the user returns to the same tab; for example,
                                    // with orders at index 1 the pager reopens index 1.
                                    val selectedTab = mTradeScreenBinding?.tabLayoutTrade?.selectedTabPosition ?: 0
                                    displaySettingTab()

                                    mTradeScreenBinding?.let {
                                        openDestinationTab(selectedTab)
                                    }

                                    dialog.dismiss()
                                }
                                .onDismissDialog {
                                }
                        }
                    }
                } else {
                    // Without trading accounts the stored number is cleared, which showBuyingPower
                    // then treats as having no trading account.
                    PrefUtil.getInstance(ctx)
                        .putValue("TRADING_ACCOUNT_NUMBER", "")
                    binding.layoutCashPlusOld.tvSelectTradingAccount.text = ""
                    binding.layoutCashPlusOld.tvSelectTradingAccount.visibility = View.GONE
                }
            }
        }
    }

    /**
     * Only the trade button and the view detail link are routed here; other views fall through
     * with no action.
     */
    override fun onClick(v: View?) {
        mTradeScreenBinding?.let { binding ->
            when (v) {
                binding.tvTradeClick -> {
                    navigateToSearchStock()
                }
                binding.layoutCashPlus.tvViewDetail -> {
                    navigateToAccountDetail()
                }
                else -> {
                }
            }
        }
    }

    private fun navigateToSearchStock() {
        // Opens stock search across all watchlist groups with flags that mark the request as
        // coming from the trade screen.
        SearchCounterScreen.openFragment(
            this,
            bundleOf(
                "ARG_TRADE_SCREEN" to "Trade",
                "IS_GROUP_WL_ALL" to true,
                "ARG_TO_TRADE_SCREEN" to true
            )
        )
    }

    private fun navigateToAccountDetail() {
        // The title is read before the binding check, so it may be null when no product access
        // value has been posted yet.
        val tradeTitle =
            mTradeAndAccountShareViewModel.mCurrentProductAccessLiveData.value?.name
        if (mTradeScreenBinding == null) return
        // Passes the current limit balance, which stays null for accounts other than cash trading
        // because loadData fetches it only for them.
        findNavController().navigateWithAnim(
            R.id.toAccountDetail,
            bundleOf(
                "TRADE_TITLE_ARG" to tradeTitle,
                REQUEST_KEY_LIMIT_BALANCE to mTradeViewModel.mLimitBalanceLivaData.value,
                "IS_GROUP_WL_ALL" to true
            )
        )
    }


    private fun initListener() {
        mTradeScreenBinding?.let { binding ->
            with(binding) {
                tvTradeClick.setOnClickListener(this@TradeStockScreen)
                layoutCashPlus.tvViewDetail.setOnClickListener(this@TradeStockScreen)

                // A request to show the portfolio selects the first tab and forwards the holdings
                // flag under a new result key for the page listening there.
                activity?.supportFragmentManager?.setFragmentResultListener(
                    "KEY_GO_TO_TAB_PORTFOLIO_FROM_CONTAINER_TRADE",
                    viewLifecycleOwner
                ) { _, bundle ->
                    val isHoldingsType = bundle.getBoolean("IS_HOLDINGS_TYPE", false)
                    tabLayoutTrade.getTabAt(0)?.select()
                    activity?.supportFragmentManager?.setFragmentResult(
                        "KEY_GO_TO_TAB_PORTFOLIO_FROM_POSITION_TRADE",
                        bundleOf("IS_HOLDINGS_TYPE" to isHoldingsType)
                    )

                    (parentFragment as? TabTradeOrders)?.loadData()
                }
            }
        }
    }

    /**
     * Sets both the tab and the pager so they agree even before the mediator syncs them; the index
     * refers to the current tab order built by displaySettingTab.
     */
    fun openDestinationTab(destinationTab: Int) {
        this.destinationTab = destinationTab
        mTradeScreenBinding?.tabLayoutTrade?.getTabAt(this.destinationTab)?.select()
        mTradeScreenBinding?.viewPaperTrade?.setCurrentItem(destinationTab, false)
    }

    internal fun displaySettingTab() {

        // Titles and fragments are appended in step, so index i in each list describes the same
        // tab; the mediator and onPageSelected rely on that match.
        val listTitleFragment = ArrayList<String>()
        mListFragment.clear()

        PrefData.moduleConfig?.modules?.find { it.moduleKey == MainModule.TRADE.moduleName }
            ?.let { module ->
                module.submodules.sortedBy { it.sequence }.forEach {
                    when (it.moduleKey) {
                        TradeSubModule.POSITION.tradeSubModule -> {
                            listTitleFragment.add(getString(R.string.positionsLabel))
                            mListFragment.add(TabTradePositions.newInstance(true))
                        }

                        TradeSubModule.ORDERS.tradeSubModule -> {
                            listTitleFragment.add(getString(R.string.ordersLabel))
                            mListFragment.add(TabTradeOrders.newInstance(ProductFlag.STOCK))
                        }
                        TradeSubModule.CASH.tradeSubModule -> {
                            listTitleFragment.add(getString(R.string.cashLabel))
                            mListFragment.add(TabTradeCashWithWebView.newInstance(ProductFlag.STOCK.nameID.product))
                        }
                    }
                }

                mTradeScreenBinding?.let { binding ->
                    ViewPagerAdapter(this).run {
                        setListFragment(mListFragment)
                        binding.viewPaperTrade.setFixedAdapter(this)
                    }
                    // Swiping is turned off, so pages change only through the tabs or code.
                    binding.viewPaperTrade.isUserInputEnabled = false

                    mTabLayoutMediator?.detach()
                    mTabLayoutMediator = TabLayoutMediator(binding.tabLayoutTrade, binding.viewPaperTrade) { tab, position ->
                        tab.text = listTitleFragment[position]
                        // The tooltip is cleared so a long press on a tab shows no popup text.
                        TooltipCompat.setTooltipText(tab.view, null)
                    }.also { it.attach() }

                    // The callback from an earlier call is removed first, so only one stays
                    // registered.
                    mPageChangeCallback?.let { binding.viewPaperTrade.unregisterOnPageChangeCallback(it) }
                    binding.viewPaperTrade.registerOnPageChangeCallback(object :
                        ViewPager2.OnPageChangeCallback() {
                        override fun onPageSelected(position: Int) {
                            mCurrentPage = listTitleFragment[position]
                            destinationTab = position
                            // The first selection after registration only clears mIsFirstTime;
                            // later selections are reported with the new tab title.
                            if (!mIsFirstTime) {
                                mMamboViewModel.onMamboSubmit(MamboModel(
                                    verb = VerbType.VIEW_MAIN_PAGE.verb,
                                    secondaryTab = listTitleFragment[position],
                                    mainTab = "Trade",
                                    primaryTab = "Stocks"
                                ))
                            } else {
                                mIsFirstTime = !mIsFirstTime
                            }
                        }
                    }.also { mPageChangeCallback = it })
                }
            }
    }

    fun showBuyingPower() {
        mTradeScreenBinding?.let { binding ->
            val buyingPower = getString(R.string.buyingPower)
            // Share financing accounts never show buying power; every other account type shows it
            // unless the branch below overrides the old layout.
            val isBuyingPower = PrefUtil.getInstance(requireContext())
                .getValue("KEY_ACCOUNT_ID", "") != AccountType.SHARE_FINANCING.accountType

            binding.layoutCashPlus.apply {
                tvBuyingPowerLabel.isVisible = isBuyingPower
                tvBuyingPowerLabel.text = buyingPower
                tvBuyingPower.isVisible = isBuyingPower
            }

            binding.layoutCashPlusOld.apply {
                tvBuyingPowerLabel.isVisible = isBuyingPower
                tvBuyingPowerLabel.text = buyingPower
                tvBuyingPower.isVisible = isBuyingPower
            }


            context?.let { ctx ->
                val tradingAccountNumber =
                    PrefUtil.getInstance(ctx).getValue("TRADING_ACCOUNT_NUMBER", "")

                // Inside this branch the condition is true, so both visibility expressions are
                // false: with a stored account "A1", the label and value in the old layout are
                // hidden and the cash label reads buying power instead.
                if (tradingAccountNumber.isNotNullOrEmpty() || hasHoldingsType2()) {
                    binding.layoutCashPlusOld.tvBuyingPowerLabel.isVisible =
                        tradingAccountNumber.isNullOrEmpty() && (!hasHoldingsType2())
                    binding.layoutCashPlusOld.tvBuyingPower.isVisible =
                        (tradingAccountNumber.isNullOrEmpty().not() || hasHoldingsType2()).not()

                    binding.layoutCashPlusOld.tvCashBalanceLabel.text =
                        if (tradingAccountNumber.isNotNullOrEmpty() || hasHoldingsType2())
                            getString(R.string.buyingPower) else getString(R.string.cashBalanceString)
                }
            }
        }
    }

    companion object {
        /**
         * Fixed indexes that assume the default order of positions first and orders second.
         */
        const val INDEX_OF_ORDER_TAB = 1
        const val INDEX_OF_POSITION = 0
        const val REQUEST_KEY_LIMIT_BALANCE = "REQUEST_KEY_LIMIT_BALANCE"

        @JvmStatic
        fun newInstance() = TradeStockScreen()
    }
}
