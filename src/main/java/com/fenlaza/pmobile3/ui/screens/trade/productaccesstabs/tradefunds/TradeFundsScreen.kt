/*
 * Shows the funds trading screen as a three-tab pager (holdings, orders, cash) on top of the
 * shared TradeScreen base. onViewCreated builds the tabs, observers, click handlers and a
 * fragment-result listener, in that order. loadData and onResume request balances, account details
 * and smart-park data through the view models. The observers redraw the cash balance once both the
 * live balance and the buying-power flag are known. Page changes and resumes submit view events to
 * MamboViewModel, using mCurrentPage as the secondary tab.
 */
package com.fenlaza.pmobile3.ui.screens.trade.productaccesstabs.tradefunds

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.navigation.findNavController
import androidx.navigation.fragment.findNavController
import com.google.android.material.tabs.TabLayoutMediator
import com.fenlaza.pmobile3.R
import com.fenlaza.pmobile3.adapter.ViewPagerAdapter
import com.fenlaza.pmobile3.constant.AccountID
import com.fenlaza.pmobile3.constant.ProductAccessType
import com.fenlaza.pmobile3.constant.ProductFlag
import com.fenlaza.pmobile3.constant.VerbType
import com.fenlaza.pmobile3.extensions.navigateWithAnim
import com.fenlaza.pmobile3.extensions.onPageSelected
import com.fenlaza.pmobile3.extensions.setFixedAdapter
import com.fenlaza.pmobile3.local.PrefUtil
import com.fenlaza.pmobile3.model.MamboModel
import com.fenlaza.pmobile3.model.responseapimodel.LiveBalanceModel
import com.fenlaza.pmobile3.ui.common.BaseFragment
import com.fenlaza.pmobile3.ui.screens.trade.common.TradeScreen
import com.fenlaza.pmobile3.ui.screens.trade.productaccesstabs.tradefunds.tabtrade.TabTradeHolding
import com.fenlaza.pmobile3.ui.screens.trade.tabtrade.TabTradeCashWithWebView
import com.fenlaza.pmobile3.ui.screens.trade.tabtrade.TabTradeOrders
import com.fenlaza.pmobile3.viewmodels.MainViewModel
import com.fenlaza.pmobile3.viewmodels.mambo.MamboViewModel
import kotlin.jvm.JvmStatic

class TradeFundsScreen : TradeScreen() {
    /**
     * Starts true and is cleared after the first "KEY_GO_TO_ORDER" result, so later results never
     * switch tabs in this instance.
     */
    private var mIsDoneOrder = true
    private val mainViewModel by activityViewModels<MainViewModel>()
    private val mMamboViewModel by activityViewModels<MamboViewModel>()
    /**
     * Stays true until the pager reports its first page selection, which is then skipped so
     * onResume and the pager do not both log the initial page.
     */
    private var mIsFirstTime: Boolean = true
    private var mCurrentPage: String? = context?.getString(R.string.holdingLabel)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        initTabLayout()
        initObserver()
        initListener()
        registerListenerFragmentResult()
    }

    override fun onResume() {
        super.onResume()
        setSensitivePage(true)
        // Until a page change is recorded, the event reports the holding tab.
        if (mIsFirstTime) mCurrentPage = context?.getString(R.string.holdingLabel)
        mMamboViewModel.onMamboSubmit(
            MamboModel(
                verb = VerbType.VIEW_MAIN_PAGE.verb, primaryTab = "UT", mainTab = "Trade", secondaryTab = mCurrentPage ?: ""
            )
        )
        //Just load annualised data keyword when open this screen
        if (isAccountHaveSmartPark()) {
            mSmartParkViewModel.getReturnAnnualisedValue()
            mSmartParkViewModel.getSPOptInIndicator()
        }
    }

    override fun loadData() {
        super.loadData()
        activity?.let { activity ->
            mTradeViewModel.getLiveBalanceAccount(activity, false, ::showShimmer)
            val accIdStorage = PrefUtil.getInstance(activity).getValue("KEY_ACCOUNT_ID", "")
            // The limit balance is fetched only when the stored account id matches the cash
            // trading account, so mLimitBalanceLivaData can be empty for other accounts.
            if (accIdStorage == AccountID.CASH_TRADING.value) {
                mTradeViewModel.getLimitBalance(activity, ::showShimmer)
            }
            mAccountDetailViewModel.getTradeAccountDetail(activity, false, ::showShimmer)
        }
        if (isAccountHaveSmartPark()) {
            mSmartParkViewModel.getReturnAnnualisedValue()
            mSmartParkViewModel.getSPOptInIndicator()
        }
    }

    private fun initView() {
        mTradeScreenBinding?.apply {
            // Shimmer is shown only when no live balance is cached yet; a cached value is drawn by
            // the observer without a loading state.
            if (mTradeViewModel.mLiveBalanceLivaData.value == null) showShimmer(true)
            tvTradeCartFund.visibility = View.VISIBLE
            tvTradeClick.text = getString(R.string.investLabel)
            layoutCashPlusOld.tvBuyingPowerLabel.text = getString(R.string.buyingPower)
        }
        if (isAccountHaveSmartPark().not()) removeSmartPark()
    }

    override fun onClick(v: View?) {
        mTradeScreenBinding?.let {
            when (v) {
                it.tvTradeClick -> {
                    findNavController().navigateWithAnim(
                        R.id.toSearchStockCompanies, bundleOf(
                            "ARG_TRADE_SCREEN" to "Trade", "ARG_TO_TRADE_SCREEN" to true
                        )
                    )
                }
                it.tvTradeCartFund -> findNavController().navigateWithAnim(R.id.toGraphCashBasket)
                // Forwards the current limit balance, which can be null if loadData did not fetch
                // it.
                it.layoutCashPlus.tvViewDetail -> v.findNavController().navigateWithAnim(
                    R.id.toAccountDetailFunds, bundleOf(
                        "REQUEST_KEY_LIMIT_BALANCE" to mTradeViewModel.mLimitBalanceLivaData.value
                    )
                )
            }
        }
    }

    private fun initListener() {
        mTradeScreenBinding?.apply {
            tvTradeClick.setOnClickListener(this@TradeFundsScreen)
            tvTradeCartFund.setOnClickListener(this@TradeFundsScreen)
            layoutCashPlus.tvViewDetail.setOnClickListener(this@TradeFundsScreen)

            viewPaperTrade.onPageSelected { position ->
                val listPages =
                    arrayListOf(
                        context?.getString(R.string.holdingsLabel), context?.getString(R.string.ordersLabel), context?.getString(R.string.cashLabel)
                    )
                // The ledger note is visible only on the cash tab, at index 2.
                tvNoteStockAndFundsLedger.visibility = if (position == PAGE_CASH_POSITION) View.VISIBLE else View.GONE
                mCurrentPage = listPages[position]
                // Example: the pager's first callback at position 0 only flips mIsFirstTime to
                // false; a later swipe to position 2 submits the cash label.
                if (!mIsFirstTime) {
                    listPages[position]?.let { page ->
                        mMamboViewModel.onMamboSubmit(
                            MamboModel(
                                verb = VerbType.VIEW_MAIN_PAGE.verb, primaryTab = "UT", mainTab = "Trade", secondaryTab = page
                            )
                        )
                    }
                } else mIsFirstTime = !mIsFirstTime
            }
        }
    }

    private fun initTabLayout() {
        val listTabTitles = arrayListOf(
            getString(R.string.holdingsLabel), getString(R.string.ordersLabel), getString(R.string.cashLabel)
        )
        // Existing tab fragments are reused when the view is recreated, so only the first creation
        // builds new ones.
        if (mListFragment.isEmpty()) mListFragment = arrayListOf<BaseFragment>(
            TabTradeHolding(),
            TabTradeOrders.newInstance(ProductFlag.FUNDS),
            TabTradeCashWithWebView.newInstance(ProductFlag.FUNDS.nameID.product)
        )
        mTradeScreenBinding?.let {
            val viewPagerAdapter = ViewPagerAdapter(this)
            viewPagerAdapter.setListFragment(mListFragment)
            it.viewPaperTrade.setFixedAdapter(viewPagerAdapter)
            // Titles are looked up by position, so listTabTitles must keep the same order as
            // mListFragment.
            TabLayoutMediator(it.tabLayoutTrade, it.viewPaperTrade) { tab, position ->
                tab.text = listTabTitles[position]
            }.attach()
        }
    }

    private fun registerListenerFragmentResult() {
        // Registered on the activity's fragment manager, so results sent from other screens reach
        // this listener; it is removed when this view's lifecycle ends.
        activity?.supportFragmentManager?.setFragmentResultListener(
            "KEY_GO_TO_ORDER", viewLifecycleOwner
        ) { _, bundle ->
            if (mIsDoneOrder && bundle.getString(
                    "ARG_TO_TAB_ORDER"
                ) == ProductAccessType.FUNDS.name
            ) {
                // When the "KEY_FLOW_RSP_INACTIVE" flag is set, the pager jumps to the first tab
                // instead of the order tab, without animation.
                if (bundle.getBoolean("KEY_FLOW_RSP_INACTIVE")) mTradeScreenBinding?.viewPaperTrade?.setCurrentItem(
                    0, false
                ) else mTradeScreenBinding?.viewPaperTrade?.setCurrentItem(INDEX_OF_ORDER_TAB, false)
            }
            // Runs whether or not the bundle matched, so even a non-funds result disables later
            // tab switches.
            mIsDoneOrder = false
        }
    }

    private fun initObserver() {
        mainViewModel.navigateTradeDataMutableLiveData.observe(viewLifecycleOwner) { productType ->
            productType?.let {
                mTradeScreenBinding?.let { binding ->
                    if (binding.viewPaperTrade.currentItem != INDEX_OF_ORDER_TAB) {
                        if (productType == ProductAccessType.FUNDS.name) {
                            openDestinationTab(INDEX_OF_ORDER_TAB)
                        }
                    }
                }
            }
        }

        mTradeViewModel.mLiveBalanceLivaData.observe(viewLifecycleOwner) {
            setViewLiveTrade()
            tradeAndAccountShareViewModel.setCashBalance(it)
            // The cash balance is computed before showCashBalance reads it, so the order of these
            // two steps matters.
            mCashBalance = calculateCashBalance(it)
            showCashBalance()
        }
        // Redraws whenever buying-power visibility changes; showCashBalance returns early if the
        // live balance is still missing.
        tradeAndAccountShareViewModel.mIsShowBuyingPower.observe(viewLifecycleOwner) { isShowBuyingPower ->
            showCashBalance()
        }
        tradeAndAccountShareViewModel.tradeSuccess.observe(viewLifecycleOwner) { tradeSuccess ->
            if (tradeSuccess == true) {
                (childFragmentManager.fragments.firstOrNull { tabTradeOrder -> tabTradeOrder is TabTradeOrders } as? TabTradeOrders)
                    ?.scrollToToDay()
                // Resets the flag so a repeated observation, for example after the view is
                // recreated, does not scroll the orders tab again.
                tradeAndAccountShareViewModel.updateTradeSuccess(false)
            }
        }
    }

    override fun showShimmer(isShow: Boolean) {
        super.showShimmer(isShow)
        // Accounts without smart park have their card removed in initView, so there is nothing to
        // toggle.
        if (isAccountHaveSmartPark().not()) return
        // The smart-park card is hidden while shimmer shows and shown again when loading ends.
        mTradeScreenBinding?.iclSmartParkCard?.root?.isVisible = !isShow
    }

    private fun showCashBalance() {
        // Both values must be present; the fallbacks below therefore never apply after this guard.
        if (mTradeViewModel.mLiveBalanceLivaData.value == null || tradeAndAccountShareViewModel.mIsShowBuyingPower.value == null) return
        val liveBalance = mTradeViewModel.mLiveBalanceLivaData.value ?: LiveBalanceModel()
        val isShowBuyingPower = tradeAndAccountShareViewModel.mIsShowBuyingPower.value ?: false
        showHideCashBalanceStock(isShowBuyingPower, liveBalance)
        // The cash-plus section gets the opposite of the buying-power flag.
        initCashPlus(!isShowBuyingPower)
    }

    /**
     * Selects the tab and moves the pager without a smooth scroll, keeping the tab strip and page
     * in step.
     */
    fun openDestinationTab(destinationTab: Int) {
        mTradeScreenBinding?.tabLayoutTrade?.getTabAt(destinationTab)?.select()
        mTradeScreenBinding?.viewPaperTrade?.setCurrentItem(destinationTab, false)
    }

    companion object {
        /**
         * Index of the cash tab, matching its third place in the tab list.
         */
        private const val PAGE_CASH_POSITION = 2
        @JvmStatic
        fun newInstance() = TradeFundsScreen()
    }
}
