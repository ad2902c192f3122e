/*
 * Runs the bond tab of the trade area as a TradeScreen subclass. It loads balances and account
 * details and shows a pager of Positions, Orders and, except for cash trading accounts, Cash tabs.
 * The account type stored in PrefUtil under "KEY_ACCOUNT_ID" decides the tab labels, the tab
 * fragments, whether limit balance is fetched and whether buying power is hidden. Observers on
 * shared view models jump to the Orders tab after an order, redraw the cash balance and scroll
 * Orders to today after a trade. onViewCreated builds views, observers, tabs, listeners and the
 * fragment-result listener in that order, and page changes are reported to MamboViewModel.
 */
package com.fenlaza.pmobile3.ui.screens.trade.productaccesstabs.bond

import android.content.Context
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.navGraphViewModels
import com.google.android.material.tabs.TabLayoutMediator
import com.fenlaza.pmobile3.R
import com.fenlaza.pmobile3.adapter.ViewPagerAdapter
import com.fenlaza.pmobile3.constant.AccountType
import com.fenlaza.pmobile3.constant.ProductAccessType
import com.fenlaza.pmobile3.constant.ProductFlag
import com.fenlaza.pmobile3.constant.VerbType
import com.fenlaza.pmobile3.extensions.navigateWithAnim
import com.fenlaza.pmobile3.extensions.onPageSelected
import com.fenlaza.pmobile3.extensions.setFixedAdapter
import com.fenlaza.pmobile3.firebase.FirebasePerformanceManager
import com.fenlaza.pmobile3.local.PrefUtil
import com.fenlaza.pmobile3.model.MamboModel
import com.fenlaza.pmobile3.model.responseapimodel.LiveBalanceModel
import com.fenlaza.pmobile3.ui.screens.trade.common.TradeScreen
import com.fenlaza.pmobile3.ui.screens.trade.productaccesstabs.bond.tabtradebond.TabTradePositionBond
import com.fenlaza.pmobile3.ui.screens.trade.tabtrade.TabTradeCashWithWebView
import com.fenlaza.pmobile3.ui.screens.trade.tabtrade.TabTradeOrders
import com.fenlaza.pmobile3.ui.screens.watchlists.searchcounter.SearchCounterScreen
import com.fenlaza.pmobile3.viewmodels.mambo.MamboViewModel
import com.fenlaza.pmobile3.viewmodels.trade.TradeAndAccountShareViewModel
import com.fenlaza.pmobile3.viewmodels.trade.TradeTicketShareViewModel

class TradeBondScreen : TradeScreen(){

    /**
     * Scoped to the nav_graph_dash_board graph, so other screens in that graph see the same
     * order-success flag.
     */
    private val mTradeTicketShareViewModel: TradeTicketShareViewModel by navGraphViewModels(R.id.nav_graph_dash_board)

    val mTradeAndAccountShareViewModel: TradeAndAccountShareViewModel by navGraphViewModels(R.id.nav_graph_dash_board)

    /**
     * Lets only the first order-success signal switch tabs: any value from that LiveData or any
     * "KEY_GO_TO_ORDER_BONDS" result sets it to false, and nothing here sets it back to true.
     */
    private var mIsDoneOrder = true

    private val mMamboViewModel by activityViewModels<MamboViewModel>()

    private val mListTab = ArrayList<String>()

    /**
     * Stays true until the first page-selected callback, which is swallowed so that it does not
     * log a page view that onResume has already logged.
     */
    private var mIsFirstTime = true//fist time inner frame view page adapter

    /**
     * A fragment has no context at construction, so this starts as null and is first filled by
     * onResume or by the page listener.
     */
    private var mCurrentPage: String? = context?.getString(R.string.positionLabel)

    /**
     * Live balance and account details are fetched for every account type, passing showShimmer so
     * the loading placeholder follows each request.
     */
    override fun loadData() {
        super.loadData()
        activity?.let {
            mTradeViewModel.getLiveBalanceAccount(it, showProgressLoading = false, onLoading = this::showShimmer)
            // Limit balance is fetched only for cash trading accounts, and navigateToAccountDetail
            // passes whatever value that LiveData currently holds.
            if (PrefUtil.getInstance(it)
                    .getValue("KEY_ACCOUNT_ID", "") == AccountType.CASH_TRADING.accountType
            ) {
                mTradeViewModel.getLimitBalance(it, this::showShimmer)
            }
            mAccountDetailViewModel.getTradeAccountDetail(
                it, false, this::showShimmer
            )
        }
    }

    override fun onResume() {
        super.onResume()
        // Until the user has changed page, the page reported to Mambo is reset to the position
        // label.
        if (mIsFirstTime) {
            mCurrentPage = context?.getString(R.string.positionLabel)
        }
        // Logs a main-page view on every resume, using an empty secondary tab when the context was
        // missing.
        mMamboViewModel.onMamboSubmit(
            MamboModel(
                verb = VerbType.VIEW_MAIN_PAGE.verb,
                primaryTab = BONDS,
                mainTab = "Trade",
                secondaryTab = mCurrentPage ?: ""
            )
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        initObserver()
        displaySettingTab()
        initListener()
        registerListenerFragmentResult()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        FirebasePerformanceManager.createAndStartTracePerformance(
            "[screen_loading]trade_bond_screen"
        )
    }

    private fun initView() {
        mTradeScreenBinding?.let {
            // Shows the shimmer only when no live balance is cached yet; otherwise the observer
            // delivers the cached value at once.
            if (mTradeViewModel.mLiveBalanceLivaData
                    .value == null
            ) showShimmer(true)
            it.tvTradeCartFund.visibility = View.GONE
            it.tvTradeClick.text = getString(R.string.tradeLabel)
            it.layoutDepositFund.layoutDepositFundDetail.visibility = View.GONE
            showBuyingPower()
        }
        removeSmartPark()
    }

    private fun initObserver() {
        // If the first value is "TRADE_STOCK", the pager jumps to the Orders tab (index 1) without
        // animation; any first value, matching or not, clears mIsDoneOrder.
        mTradeTicketShareViewModel.mOrderSuccessfullyTradeFlagDataShare.observe(viewLifecycleOwner) {
            if (mIsDoneOrder) {
                if (it == "TRADE_STOCK") {
                    mTradeScreenBinding?.apply {
                        viewPaperTrade?.setCurrentItem(INDEX_OF_ORDER_TAB, false)
                    }
                }
            }
            mIsDoneOrder = false
        }

        // Each live balance update is pushed to the shared view model, turned into mCashBalance
        // and redrawn.
        mTradeViewModel.mLiveBalanceLivaData.observe(viewLifecycleOwner) {
            setViewLiveTrade()
            tradeAndAccountShareViewModel.setCashBalance(it)
            mCashBalance = calculateCashBalance(it)
            showCashBalance()
        }

        tradeAndAccountShareViewModel.mIsShowBuyingPower.observe(viewLifecycleOwner) {
            showCashBalance()
        }

        tradeAndAccountShareViewModel.tradeSuccess.observe(viewLifecycleOwner) {
            // Null and false are ignored. On true, the Orders tab scrolls to today and the flag is
            // reset to false, so it does not fire again when the observer re-attaches.
            if (it != null && it != false) {
                val fragments = childFragmentManager.fragments
                fragments.filterIsInstance<TabTradeOrders>()
                    .firstOrNull()?.scrollToToDay()
                tradeAndAccountShareViewModel.updateTradeSuccess(false)
            }
        }
    }

    private fun showCashBalance() {
        // Draws only once both the live balance and the buying-power flag have values, so
        // whichever of the two observers fires last does the drawing.
        if (mTradeViewModel.mLiveBalanceLivaData.value == null ||
            tradeAndAccountShareViewModel.mIsShowBuyingPower.value == null
        ) return
        val liveBalance = mTradeViewModel.mLiveBalanceLivaData.value
        val showCashBalanceStock: Boolean =
            tradeAndAccountShareViewModel.mIsShowBuyingPower.value ?: false
        showHideCashBalanceStock(showCashBalanceStock, liveBalance ?: LiveBalanceModel())
        // The cash-plus section is set to the opposite of the stock cash balance flag.
        initCashPlus(!showCashBalanceStock)
    }

    override fun onClick(v: View?) {
        mTradeScreenBinding?.apply {
            // Both clickable views route here through initListener; any other view does nothing.
            if (v == tvTradeClick) {
                navigateToSearchBond()
            }
            if (v == layoutCashPlus.tvViewDetail) {
                navigateToAccountDetail()
            }
        }
    }

    private fun navigateToSearchBond() {
        SearchCounterScreen.openFragment(this, bundleOf(
            "ARG_TRADE_SCREEN" to "Trade",
            "IS_GROUP_WL_ALL" to true
        ))
    }

    private fun navigateToAccountDetail() {
        // Null when no product access has been chosen, and then it is passed on as null.
        val tradeTitle = mTradeAndAccountShareViewModel.mCurrentProductAccessLiveData.value?.name
        if (mTradeScreenBinding != null) {
                findNavController().navigateWithAnim(
                    R.id.toAccountDetailBonds,
                    bundleOf(
                        "TRADE_TITLE_ARG" to tradeTitle,
                        "REQUEST_KEY_LIMIT_BALANCE" to mTradeViewModel.mLimitBalanceLivaData
                            .value
                    )
                )
        }
    }

    private fun initListener() {
        mTradeScreenBinding?.let {
            it.tvTradeClick.setOnClickListener(this)
            it.layoutCashPlus.tvViewDetail.setOnClickListener(this)
            // On the Cash tab (index 2) a coloured note and the bonds divider appear; every other
            // tab hides them. The page name is looked up by index, and an index outside mListTab
            // gives null.
            it.viewPaperTrade.onPageSelected { index ->
                if (index == INDEX_OF_CASH) {
                    context?.let { context ->
                        it.tvNoteStockAndFundsLedger.setBackgroundColor(
                            ContextCompat.getColor(
                                context,
                                R.color.colorPrimaryVariant2
                            )
                        )
                        it.tvNoteStockAndFundsLedger.setTextColor(
                            ContextCompat.getColor(
                                context,
                                R.color.colorRegular
                            )
                        )
                    }
                    it.tvNoteStockAndFundsLedger.text = getString(R.string.noteCashBondsLabel)
                    it.tvNoteStockAndFundsLedger.visibility = View.VISIBLE
                    it.viewLineBonds.visibility = View.VISIBLE
                } else {
                    it.tvNoteStockAndFundsLedger.visibility = View.GONE
                    it.viewLineBonds.visibility = View.GONE
                }
                mCurrentPage = mListTab.getOrNull(index)
                // The first callback only flips mIsFirstTime and logs nothing; every later one
                // logs the newly selected tab.
                if (!mIsFirstTime) {
                    mMamboViewModel.onMamboSubmit(
                        MamboModel(
                            verb = VerbType.VIEW_MAIN_PAGE.verb,
                            mainTab = "Trade",
                            primaryTab = BONDS,
                            secondaryTab = mListTab.getOrNull(index) ?: ""
                        )
                    )
                } else mIsFirstTime = !mIsFirstTime
            }
        }
    }

    private fun displaySettingTab() {
        activity?.let { activity ->
            val tabKey = PrefUtil.getInstance(activity)
                .getValue("KEY_ACCOUNT_ID", "")

            // Example: a cash trading account gets [Positions, Orders], so INDEX_OF_CASH is never
            // reached; every other account also gets Cash.
            val tabsString = when (tabKey) {
                AccountType.CASH_TRADING.accountType -> arrayListOf(
                    getString(R.string.positionsLabel),
                    getString(R.string.ordersLabel)
                )

                else -> arrayListOf(
                    getString(R.string.positionsLabel),
                    getString(R.string.ordersLabel),
                    getString(R.string.cashLabel)
                )
            }

            mListTab.clear()
            mListTab.addAll(tabsString)

            // Existing fragment instances are kept when the list is already filled, for example
            // when the view is rebuilt; only the labels and the adapter are rebuilt.
            if (mListFragment.isEmpty()) {
                mListFragment = if (tabKey == AccountType.CASH_TRADING.accountType) {
                    arrayListOf(TabTradePositionBond(),
                        TabTradeOrders.newInstance(ProductFlag.BONDS)
                    )
                } else {
                    arrayListOf(
                        TabTradePositionBond(),
                        TabTradeOrders.newInstance(ProductFlag.BONDS),
                        TabTradeCashWithWebView.newInstance(ProductFlag.BONDS.nameID.product)
                    )
                }
            }

            mTradeScreenBinding?.apply {
                val adapter = ViewPagerAdapter(this@TradeBondScreen)
                adapter.setListFragment(mListFragment)
                viewPaperTrade.setFixedAdapter(adapter)
                // Swiping is off, so pages change only through the tab layout or setCurrentItem.
                viewPaperTrade.isUserInputEnabled = false
                // Each tab's label is taken from tabsString at the same position as its fragment.
                TabLayoutMediator(tabLayoutTrade, viewPaperTrade) { tab, position ->
                    tab.text = tabsString[position]
                }.attach()
            }
        }
    }

    private fun showBuyingPower() {
        mTradeScreenBinding?.let {
            it.layoutCashPlusOld.tvBuyingPowerLabel.text = getString(R.string.buyingPower)
            // Share financing accounts hide both the buying power label and its value; other
            // account types leave them as the layout defines them.
            if (PrefUtil.getInstance(requireContext())
                    .getValue("KEY_ACCOUNT_ID", "") == AccountType.SHARE_FINANCING.accountType
            ) {
                it.layoutCashPlusOld.tvBuyingPowerLabel.visibility = View.GONE
                it.layoutCashPlusOld.tvBuyingPower.visibility = View.GONE
            }
        }
    }

    private fun registerListenerFragmentResult() {
        // Listens on the activity's fragment manager, so results from outside this screen arrive,
        // and the listener is tied to the view lifecycle.
        activity?.supportFragmentManager?.run {
            setFragmentResultListener(
                "KEY_GO_TO_ORDER_BONDS",
                viewLifecycleOwner
            ) { _, bundle ->
                if (bundle.getString("ARG_TO_TAB_ORDER") == ProductAccessType.BONDS.name) {
                    mTradeScreenBinding?.viewPaperTrade?.setCurrentItem(INDEX_OF_ORDER_TAB, false)
                    activity?.supportFragmentManager?.setFragmentResult(
                        "KEY_IS_FROM_ALERT_ORDER_NOTIFICATION_BONDS",
                        bundleOf("KEY_IS_FROM_ALERT_ORDER_NOTIFICATION_BONDS" to bundle.getParcelable<Parcelable>(
                            "KEY_IS_FROM_ALERT_ORDER_NOTIFICATION_BONDS"
                        ))
                    )
                    if (bundle.getBoolean("KEY_IS_FROM_SUBSCRIPTION_ORDER")) {
                        activity?.supportFragmentManager?.setFragmentResult(
                            "KEY_GO_TO_SUBSCRIPTION_ORDER",
                            bundleOf("KEY_IS_FROM_SUBSCRIPTION_ORDER" to true)
                        )
                    }
                }
                // Cleared for every result, matching or not, so a later order-success signal no
                // longer switches tabs.
                mIsDoneOrder = false
            }
        }
    }

    /**
     * Selects the tab and then the page; for an index with no tab, getTabAt returns null and only
     * setCurrentItem runs.
     */
    fun openDestinationTab(destinationTab: Int) {
        mTradeScreenBinding?.tabLayoutTrade?.getTabAt(destinationTab)?.select()
        mTradeScreenBinding?.viewPaperTrade?.setCurrentItem(destinationTab, false)
    }

    companion object {
        const val BONDS = "Bonds"
        /**
         * These indices follow the tab order built in displaySettingTab: Positions, Orders, Cash.
         */
        const val INDEX_OF_POSITION = 0
        const val INDEX_OF_CASH = 2
        const val INDEX_OF_ORDER_TAB = 1

        @JvmStatic
        fun newInstance(): TradeBondScreen {
            return TradeBondScreen()
        }
    }

}
