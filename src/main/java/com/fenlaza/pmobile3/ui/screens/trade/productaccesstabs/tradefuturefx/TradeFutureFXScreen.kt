/*
 * Shows the futures/FX trading screen as three tabs (positions, orders, cash) on top of the shared
 * TradeScreen base. onViewCreated sets labels, observers, click handlers, the tab pager and a
 * fragment-result listener, in that order. loadData asks mAccountDetailViewModel for the FX
 * account detail. The result arrives through mAccountDetailFeatureFtLiveData and is then pushed
 * into the nav-graph-scoped share view model, the cash balance and the balance display. The orders
 * tab can be opened from outside by a fragment result or by mainViewModel. Page views are reported
 * through mMamboViewModel on resume and on each tab change after the first.
 */
package com.fenlaza.pmobile3.ui.screens.trade.productaccesstabs.tradefuturefx

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.navGraphViewModels
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayoutMediator
import com.fenlaza.pmobile3.R
import com.fenlaza.pmobile3.adapter.ViewPagerAdapter
import com.fenlaza.pmobile3.constant.NameScreenToSearch
import com.fenlaza.pmobile3.constant.ProductAccessType
import com.fenlaza.pmobile3.constant.ProductFlag
import com.fenlaza.pmobile3.constant.VerbType
import com.fenlaza.pmobile3.extensions.navigateWithAnim
import com.fenlaza.pmobile3.extensions.setFixedAdapter
import com.fenlaza.pmobile3.model.MamboModel
import com.fenlaza.pmobile3.model.responseapimodel.AccountDetailFeatureFxDataModel
import com.fenlaza.pmobile3.model.responseapimodel.LiveBalanceModel
import com.fenlaza.pmobile3.ui.screens.trade.common.TradeScreen
import com.fenlaza.pmobile3.ui.screens.trade.productaccesstabs.tradefuturefx.tabtrade.TabTradeFeaturePosition
import com.fenlaza.pmobile3.ui.screens.trade.tabtrade.TabTradeCash
import com.fenlaza.pmobile3.ui.screens.trade.tabtrade.TabTradeOrders
import com.fenlaza.pmobile3.viewmodels.MainViewModel
import com.fenlaza.pmobile3.viewmodels.mambo.MamboViewModel
import com.fenlaza.pmobile3.viewmodels.trade.TradeAndAccountShareViewModel

class TradeFutureFXScreen : TradeScreen() {

    /**
     * Scoped to the dashboard nav graph, so screens in that graph share this instance; this screen
     * writes the account detail and the current product access into it.
     */
    private val mTradeAndAccountShareViewModel: TradeAndAccountShareViewModel by navGraphViewModels(R.id.nav_graph_dash_board)

    // Only the first order-tab request from the fragment result is handled
    private var mIsDoneOrder = true

    private val mMamboViewModel: MamboViewModel by activityViewModels()
    /**
     * Makes the first onPageSelected callback only clear this flag, so that selection is not
     * reported; onResume reports the page instead.
     */
    private var mIsFirstTime = true
    /**
     * Evaluated when the fragment object is built, so it holds whatever context gives at that
     * moment; onPageSelected overwrites it with the selected tab title.
     */
    private var mCurrentPage: String? = context?.getString(R.string.positionsLabel)
    private val mainViewModel: MainViewModel by activityViewModels()

    override fun loadData() {
        super.loadData()
        // The fetched detail is not returned here; it is posted to
        // mAccountDetailFeatureFtLiveData, which initObserver handles.
        activity?.run { mAccountDetailViewModel.getTradeAccountDetailFeatureFT(this, ::showShimmer) }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
        initObserver()
        initListener()
        displaySettingTab()
        registerListenerFragmentResult()
    }

    private fun registerListenerFragmentResult() {
        activity?.supportFragmentManager?.setFragmentResultListener(
            "KEY_GO_TO_ORDER",
            viewLifecycleOwner
        ) { _, bundle ->
            if (mIsDoneOrder && bundle.getString("ARG_TO_TAB_ORDER") == ProductAccessType.FUTURE_FX.name) {
                mTradeScreenBinding?.viewPaperTrade?.setCurrentItem(INDEX_OF_ORDER_TAB, false)
            }
            // Cleared on every result, matching or not, so the listener switches tabs at most once
            // for the life of this fragment instance.
            mIsDoneOrder = false
        }
    }

    private fun initObserver() {
        mAccountDetailViewModel.mAccountDetailFeatureFtLiveData.observe(
            viewLifecycleOwner
        ) {
            // Publishes the detail first, so other screens in the nav graph see it before the
            // balance views are refreshed.
            mTradeAndAccountShareViewModel.setAccountDetail(it)
            mCashBalance = calculateCashBalance(
                LiveBalanceModel(
                    marginExcessDeficit = it.marginExcessDeficit,
                    accountBalance = it.accountBalance,
                    maintenanceMargin = it.maintenanceMargin,
                )
            )
            // A buying-power flag that has no value yet counts as hidden.
            showHideCashBalanceFX(tradeAndAccountShareViewModel.mIsShowBuyingPower.value ?: false, it)
            setViewLiveTrade()
        }

        tradeAndAccountShareViewModel.mIsShowBuyingPower.observe(viewLifecycleOwner) { isShow ->
            showHideCashBalanceFX(isShow, mAccountDetailViewModel.mAccountDetailFeatureFtLiveData.value)
            // The cash-plus view gets the opposite of the balance flag, so when one is shown the
            // other is not.
            initCashPlus(!isShow)
        }

        mainViewModel.navigateTradeDataMutableLiveData.observe(viewLifecycleOwner) {
            // Does nothing for a null value or when the orders tab is already current, so a
            // repeated emission does not reselect it.
            if (it != null && mTradeScreenBinding?.viewPaperTrade?.currentItem != INDEX_OF_ORDER_TAB) {
                if (it == ProductAccessType.FUTURE_FX.name) {
                    openDestinationTab(INDEX_OF_ORDER_TAB)
                }
            }
        }
    }

    /**
     * Maps the FX detail onto LiveBalanceModel so the CFD display routine can be reused; a null
     * detail gives a model whose three fields are all null.
     */
    private fun showHideCashBalanceFX(isShow: Boolean, accountDetailFeatureFxDataModel: AccountDetailFeatureFxDataModel?) {
        showHideCashBalanceCFD(
            isShow,
            LiveBalanceModel(
                marginExcessDeficit = accountDetailFeatureFxDataModel?.marginExcessDeficit,
                accountBalance = accountDetailFeatureFxDataModel?.accountBalance,
                maintenanceMargin = accountDetailFeatureFxDataModel?.maintenanceMargin,
            )
        )
    }

    private fun initListener() {
        mTradeScreenBinding?.apply {
            // Routes the click to this fragment's onClick, which opens the FX account detail.
            layoutCashPlus.tvViewDetail.setOnClickListener(this@TradeFutureFXScreen)

            tvTradeCartFund.setOnClickListener { findNavController().navigateWithAnim(R.id.toFxInvestScreen) }

            tvTradeClick.setOnClickListener {
                // The product access is stored before navigating so the search screen can read
                // FUTURE_FX from the shared view model.
                mTradeAndAccountShareViewModel.setCurrentProductAccess(ProductAccessType.FUTURE_FX)
                findNavController().navigateWithAnim(
                    R.id.toSearchStockCompanies,
                    bundleOf(
                        "ARG_TRADE_SCREEN" to "Trade",
                        "NAME_SCREEN" to NameScreenToSearch.SEARCH.nameScreen,
                        "ARG_TO_TRADE_SCREEN" to true
                    )
                )
            }
            viewPaperTrade.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    // Must list titles in the same order as mListFragment in displaySettingTab,
                    // because position indexes both.
                    val listTitle: ArrayList<String> = arrayListOf(
                        getString(R.string.positionsLabel),
                        getString(R.string.ordersLabel),
                        getString(R.string.cashLabel)
                    )
                    mCurrentPage = listTitle[position]
                    if (!mIsFirstTime) {
                        mMamboViewModel.onMamboSubmit(
                            MamboModel(
                                primaryTab = FUTURES_FX,
                                mainTab = "Trade",
                                secondaryTab = listTitle[position],
                                verb = VerbType.VIEW_MAIN_PAGE.verb,
                            )
                        )
                    } else {
                        // Runs only once, since after it the flag stays false and every later
                        // selection is reported.
                        mIsFirstTime = !mIsFirstTime
                    }
                }
            })
        }
    }

    override fun onClick(v: View?) {
        // Every view registered with this listener leads to the same destination.
        findNavController().navigateWithAnim(R.id.toAccountDetailFx)
    }

    private fun initViews() {
        mTradeScreenBinding?.apply {
            // Only the labels are set here; the two balance values come from
            // showHideCashBalanceFX.
            val layoutCashPlus = this.layoutCashPlusOld
            layoutCashPlus.tvCashBalanceLabel.text = getString(R.string.accountBalanceLabel)
            layoutCashPlus.tvBuyingPowerLabel.text = getString(R.string.marginExcessDeficitLabel)
            tvTradeCartFund.visibility = View.VISIBLE
            tvTradeCartFund.text = getString(R.string.convertLabel)

            tvTradeClick.text = getString(R.string.tradeLabel)

        }

        // Removes the smart-park element from this screen's layout.
        removeSmartPark()
    }

    private fun displaySettingTab() {
        val bindingTradeScreen = mTradeScreenBinding
        if (bindingTradeScreen != null) {
            // Keeps the existing fragments when the view is rebuilt, so the tabs are not created
            // again.
            if (mListFragment.isEmpty()) {
                mListFragment = arrayListOf(
                    TabTradeFeaturePosition(), TabTradeOrders.newInstance(ProductFlag.FUTURE_FX), TabTradeCash()
                )
            }
            // Tab captions, indexed by position, must match the fragment order above: 0 positions,
            // 1 orders, 2 cash.
            val listTitle: ArrayList<String> =
                arrayListOf(
                    getString(R.string.positionsLabel),
                    getString(R.string.ordersLabel),
                    getString(R.string.cashLabel)
                )

            val viewPagerAdapter = ViewPagerAdapter(this).apply {
                this.listFragment = mListFragment
            }
            bindingTradeScreen.viewPaperTrade.setFixedAdapter(viewPagerAdapter)
            // attach links the tab strip to the pager; the lambda labels each tab from listTitle.
            TabLayoutMediator(
                bindingTradeScreen.tabLayoutTrade, bindingTradeScreen.viewPaperTrade
            ) { tab, position ->
                tab.text = listTitle[position]
            }.attach()
        }
    }

    /**
     * Selects the tab and jumps the pager without animation. Both are updated so the tab strip and
     * the page agree, and a missing tab only skips the select call.
     */
    fun openDestinationTab(destinationTab: Int) {
        mTradeScreenBinding?.tabLayoutTrade?.getTabAt(destinationTab)?.select()
        mTradeScreenBinding?.viewPaperTrade?.setCurrentItem(destinationTab, false)
    }

    override fun onResume() {
        super.onResume()
        // Sends a page view each time the screen resumes, with an empty secondary tab when no page
        // title is known.
        mMamboViewModel.onMamboSubmit(
            MamboModel(
                primaryTab = FUTURES_FX,
                mainTab = "Trade",
                secondaryTab = mCurrentPage ?: "",
                verb = VerbType.VIEW_MAIN_PAGE.verb,
            )
        )
    }

    companion object {
        /**
         * Primary-tab value in every MamboModel this screen sends.
         */
        const val FUTURES_FX = "Futures/FX"
        @JvmStatic
        fun newInstance(): TradeFutureFXScreen {
            return TradeFutureFXScreen()
        }
    }
}
