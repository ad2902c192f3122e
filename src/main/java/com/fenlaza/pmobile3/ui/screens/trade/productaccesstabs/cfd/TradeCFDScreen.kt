/*
 * Runs the CFD variant of the trade screen: a three-tab pager for positions, orders and cash, a
 * cash header filled from CFD account data, and page-view events sent to MamboViewModel. onCreate
 * builds the tab fragments. onViewCreated then sets up the views, tabs, click listeners, observers
 * and the fragment-result listener, in that order. loadData requests the account data, which comes
 * back through accountDetailTopLiveData. The screen jumps to the orders tab on two signals: a
 * KEY_GO_TO_ORDER fragment result, or a CFD value on MainViewModel's navigation LiveData.
 * mIsFirstTime and mCurrentPage are shared between onResume and the page-selection callback, so
 * the first page is reported only once.
 */
package com.fenlaza.pmobile3.ui.screens.trade.productaccesstabs.cfd

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.navigation.findNavController
import androidx.navigation.navGraphViewModels
import com.google.android.material.tabs.TabLayoutMediator
import com.fenlaza.pmobile3.R
import com.fenlaza.pmobile3.adapter.ViewPagerAdapter
import com.fenlaza.pmobile3.constant.ProductAccessType
import com.fenlaza.pmobile3.constant.ProductFlag
import com.fenlaza.pmobile3.constant.VerbType
import com.fenlaza.pmobile3.extensions.navigateWithAnim
import com.fenlaza.pmobile3.extensions.onPageSelected
import com.fenlaza.pmobile3.extensions.setFixedAdapter
import com.fenlaza.pmobile3.model.MamboModel
import com.fenlaza.pmobile3.model.responseapimodel.AccountDetailCFDTopModel
import com.fenlaza.pmobile3.model.responseapimodel.LiveBalanceModel
import com.fenlaza.pmobile3.ui.screens.trade.common.TradeScreen
import com.fenlaza.pmobile3.ui.screens.trade.productaccesstabs.cfd.tabtrade.TabTradePositionCFD
import com.fenlaza.pmobile3.ui.screens.trade.tabtrade.TabTradeCashWithWebView
import com.fenlaza.pmobile3.ui.screens.trade.tabtrade.TabTradeOrders
import com.fenlaza.pmobile3.ui.screens.watchlists.searchcounter.SearchCounterScreen
import com.fenlaza.pmobile3.viewmodels.MainViewModel
import com.fenlaza.pmobile3.viewmodels.accountdetails.CFDViewModel
import com.fenlaza.pmobile3.viewmodels.mambo.MamboViewModel

class TradeCFDScreen : TradeScreen() {

    companion object {
        const val CFD = "CFD"

        @JvmStatic
        fun newInstance() = TradeCFDScreen()
    }

    /**
     * Starts true and is set to false after the first KEY_GO_TO_ORDER result, so only that first
     * result can switch to the orders tab while this instance lives.
     */
    private var mIsDoneOrder = true
    /**
     * Scoped to the nav_graph_dash_board graph, so account data already loaded stays available
     * when this screen is recreated within that graph.
     */
    private val mCFDViewModel: CFDViewModel by navGraphViewModels(R.id.nav_graph_dash_board)
    private val mainViewModel: MainViewModel by activityViewModels()
    private val mMamboViewModel: MamboViewModel by activityViewModels()
    /**
     * Read by onResume and the page-selection callback: the first callback is skipped because
     * onResume has already sent the event for the initial page.
     */
    private var mIsFirstTime = true
    private var mCurrentPage: String? = null

    init {
        // Runs at construction, before the fragment is attached, so context is null here and
        // mCurrentPage stays null until onResume sets it.
        mCurrentPage = context?.getString(R.string.positionLabel)
    }

    override fun loadData() {
        super.loadData()
        // Passes showShimmer as a callback so the view model can toggle the loading placeholder.
        // The result arrives through accountDetailTopLiveData.
        activity?.let { mCFDViewModel.getAccountDetailCfdTop(it, ::showShimmer) }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The order must match the titles in displaySettingTab and INDEX_OF_ORDER_TAB. It is built
        // in onCreate so the list exists before onViewCreated hands it to the adapter.
        mListFragment = arrayListOf(
            TabTradePositionCFD(),
            TabTradeOrders.newInstance(ProductFlag.CFD),
            TabTradeCashWithWebView.newInstance(ProductFlag.CFD.nameID.product)
        )
    }

    override fun onResume() {
        super.onResume()
        isSensitivePage = true

        if (mIsFirstTime) {
            mCurrentPage = context?.getString(R.string.positionLabel)
        }

        // Sends an empty secondary tab when mCurrentPage is still null.
        mMamboViewModel.onMamboSubmit(
            MamboModel(
                VerbType.VIEW_MAIN_PAGE.verb,
                secondaryTab = mCurrentPage ?: "",
                primaryTab = ProductAccessType.CFD.name,
                mainTab = "Trade"
            )
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        displaySettingTab()
        initListener()
        initObserver()
        registerListenerFragmentResult()
    }

    private fun registerListenerFragmentResult() {
        // Registered on the activity's fragment manager, so a result sent under this key from
        // anywhere in the activity reaches it. It is tied to viewLifecycleOwner, so it stops when
        // the view is destroyed.
        activity?.supportFragmentManager?.setFragmentResultListener(
            "KEY_GO_TO_ORDER",
            viewLifecycleOwner
        ) { _, bundle ->
            if (mIsDoneOrder) {
                val productType = bundle.getString("ARG_TO_TAB_ORDER")
                if (productType == ProductAccessType.CFD.name) {
                    // Passing false jumps straight to the page without a scroll animation.
                    mTradeScreenBinding?.viewPaperTrade?.setCurrentItem(INDEX_OF_ORDER_TAB, false)
                }
            }
            mIsDoneOrder = false
        }
    }

    private fun initObserver() {
        // The value is a product name. It switches tabs only when it equals CFD and the orders tab
        // is not already showing.
        mainViewModel.navigateTradeDataMutableLiveData.observe(viewLifecycleOwner) {
            if (it != null) {
                mTradeScreenBinding?.let { binding ->
                    if (binding.viewPaperTrade.currentItem != INDEX_OF_ORDER_TAB) {
                        if (it == ProductAccessType.CFD.name) {
                            openDestinationTab(INDEX_OF_ORDER_TAB)
                        }
                    }
                }
            }
        }

        mCFDViewModel.accountDetailTopLiveData.observe(viewLifecycleOwner) {
            // The cash header is drawn only once the buying-power visibility flag has a value.
            // mCashBalance then falls back to an empty string when availableCash is null.
            tradeAndAccountShareViewModel.mIsShowBuyingPower.value?.also { showOrHide ->
                showHideCashBalanceCFD(showOrHide, it)
            }
            setViewLiveTrade()
            mCashBalance = it.availableCash ?: ""
        }

        // This observer and the one above read each other's current value, so the header redraws
        // whichever of the two changes last.
        tradeAndAccountShareViewModel.mIsShowBuyingPower.observe(viewLifecycleOwner) {
            mCFDViewModel.accountDetailTopLiveData.value?.also { data -> showHideCashBalanceCFD(it, data) }
        }

        tradeAndAccountShareViewModel.tradeSuccess.observe(viewLifecycleOwner) {
            // Reacts only to true. Resetting the flag to false afterwards stops the scroll to
            // today from repeating when the observer fires again.
            if (it != null && it != false) {
                val tabTradeOrders =
                    childFragmentManager.fragments.find { obj -> obj is TabTradeOrders } as TabTradeOrders?
                tabTradeOrders?.scrollToToDay()

                tradeAndAccountShareViewModel.updateTradeSuccess(false)
            }
        }

        mTradeScreenBinding?.viewPaperTrade?.onPageSelected {
            val listTitle = arrayListOf(
                context?.getString(R.string.positionsLabel),
                context?.getString(R.string.ordersLabel),
                context?.getString(R.string.cashLabel)
            )

            // The page index selects its title; for example, position 1 gives ordersLabel.
            mCurrentPage = listTitle[it]
            // The first selection is already tracked in onResume
            if (mIsFirstTime) {
                // Flips to false on the first callback only, so every later page change sends an
                // event.
                mIsFirstTime = !mIsFirstTime
            } else {
                listTitle[it]?.let { value ->
                    mMamboViewModel.onMamboSubmit(
                        MamboModel(
                            VerbType.VIEW_MAIN_PAGE.verb,
                            secondaryTab = value,
                            primaryTab = ProductAccessType.CFD.name,
                            mainTab = "Trade"
                        )
                    )
                }
            }
        }
    }

    /**
     * Copies the CFD fields into a LiveBalanceModel, with maintenanceMargin becoming maintBalance.
     * It then calls initCashPlus with the opposite of isShow.
     */
    fun showHideCashBalanceCFD(isShow: Boolean, accountDetailCFDTopModel: AccountDetailCFDTopModel) {
        accountDetailCFDTopModel.run {
            showHideCashBalanceCFD(
                isShow,
                LiveBalanceModel(
                    equityBalance = this.equityBalance,
                    maintBalance = this.maintenanceMargin,
                    availableCash = this.availableCash
                )
            )
            initCashPlus(!isShow)
        }
    }

    private fun initView() {
        mTradeScreenBinding?.apply {
            // The shimmer is shown only when the view model holds no data yet. With cached data,
            // the observer draws the header right away.
            if (mCFDViewModel.accountDetailTopLiveData.value == null) {
                showShimmer(true)
            }

            tvTradeCartFund.visibility = View.GONE
            tvTradeClick.text = getString(R.string.tradeLabel)
            // For CFD, the buying-power label shows the equity balance label instead.
            layoutCashPlusOld.tvBuyingPowerLabel.setText(R.string.equityBalanceLabel)
        }
        removeSmartPark()
    }

    override fun onClick(v: View?) {
        mTradeScreenBinding?.apply {
            when (v) {
                // Opens the counter search with arguments that show every watchlist group and
                // return to trading.
                tvTradeClick ->
                    SearchCounterScreen.openFragment(
                        frg = this@TradeCFDScreen,
                        bundle = bundleOf(
                            "ARG_TRADE_SCREEN" to "Trade",
                            "IS_GROUP_WL_ALL" to true,
                            "ARG_TO_TRADE_SCREEN" to true
                        )
                    )
                // Opens the CFD account detail screen with the app's navigation animation.
                layoutCashPlus.tvViewDetail -> v.findNavController()
                    .navigateWithAnim(R.id.toAccountDetailCFD)
            }
        }
    }

    private fun initListener() {
        mTradeScreenBinding?.apply {
            tvTradeClick.setOnClickListener(this@TradeCFDScreen)
            layoutCashPlus.tvViewDetail.setOnClickListener(this@TradeCFDScreen)
        }
    }

    private fun displaySettingTab() {
        val listTitle = arrayListOf(
            getString(R.string.positionsLabel),
            getString(R.string.ordersLabel),
            getString(R.string.cashLabel)
        )

        mTradeScreenBinding?.apply {
            val viewPagerAdapter = ViewPagerAdapter(this@TradeCFDScreen).apply {
                setListFragment(mListFragment)
            }
            viewPaperTrade.setFixedAdapter(adapter = viewPagerAdapter)

            // Tab titles come from listTitle by position, so their order follows mListFragment.
            TabLayoutMediator(tabLayoutTrade, viewPaperTrade) { tab, position ->
                tab.text = listTitle[position]
            }.attach()
        }
    }

    /**
     * Selects the tab header and moves the pager without animation. The call does nothing when the
     * binding is null.
     */
    fun openDestinationTab(destinationTab: Int) {
        mTradeScreenBinding?.tabLayoutTrade?.getTabAt(destinationTab)?.select()
        mTradeScreenBinding?.viewPaperTrade?.setCurrentItem(destinationTab, false)
    }

}
