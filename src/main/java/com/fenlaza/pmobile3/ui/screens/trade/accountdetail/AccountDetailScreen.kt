/*
 * Drives an Android fragment that shows an account's cash balance or buying power in a header, an
 * expandable detail panel, and a tab strip linked to a pager. onCreateView inflates the binding.
 * onViewCreated then builds the grid recyclers (only in grid mode), sets the header texts, wires
 * listeners and sets the panels' starting visibility. Subclasses later call
 * setUpTabLayoutWithPager and initPageChange to fill the tabs, and call one of the
 * showHideCashBalance methods whenever the balance or the show/hide toggle changes. Both view
 * models are scoped to the dashboard navigation graph, so they are shared with the other fragments
 * in that graph.
 */
package com.fenlaza.pmobile3.ui.screens.trade.accountdetail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.TooltipCompat
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.navigation.navGraphViewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayoutMediator
import com.fenlaza.pmobile3.R
import com.fenlaza.pmobile3.adapter.AccountDetailCurrencyAdapter
import com.fenlaza.pmobile3.adapter.AccountDetailTopBoardAdapter
import com.fenlaza.pmobile3.adapter.ViewPagerAdapter
import com.fenlaza.pmobile3.constant.AccountID
import com.fenlaza.pmobile3.databinding.FragmentAccountDetailScreenBinding
import com.fenlaza.pmobile3.extensions.getOnTabSelected
import com.fenlaza.pmobile3.extensions.removeCurrency
import com.fenlaza.pmobile3.extensions.isNotNullOrEmpty
import com.fenlaza.pmobile3.extensions.setFixedAdapter
import com.fenlaza.pmobile3.extensions.setFontForTab
import com.fenlaza.pmobile3.extensions.setShowShimmer
import com.fenlaza.pmobile3.extensions.showPass
import com.fenlaza.pmobile3.local.PrefUtil
import com.fenlaza.pmobile3.model.b2b.hasHoldingsType2
import com.fenlaza.pmobile3.model.b2b.isAcctSummaryType3Available
import com.fenlaza.pmobile3.model.responseapimodel.LiveBalanceModel
import com.fenlaza.pmobile3.ui.common.BaseFragment
import com.fenlaza.pmobile3.extensions.rcv.ReuseItemAnimator
import com.fenlaza.pmobile3.ui.screens.trade.accountdetail.bonds.TabTransactionHistoryBondsScreen
import com.fenlaza.pmobile3.viewmodels.accountdetails.AccountDetailViewModel
import com.fenlaza.pmobile3.viewmodels.trade.TradeAndAccountShareViewModel

/**
 * Base class that subclasses extend. They choose the panel layout by overriding
 * isTopUsingGridview, and they react to currency taps by overriding onCurrencySelected.
 */
@Suppress("unused")
open class AccountDetailScreen : BaseFragment() {
    companion object {
        const val ROW_FIRST = "ROW_FIRST"
        const val ROW_SECOND = "ROW_SECOND"
        const val ROW_THIRD = "ROW_THIRD"
        const val DEFAULT_INDEX = 0
        const val FIRST_ITEM = 0
        const val SECOND_ITEM = 1
        const val THIRD_ITEM = 2
        const val DIALOG_DISCLAIMER = "DIALOG_DISCLAIMER"
        const val PRODUCT_ARG = "PRODUCT_ARG"
    }

    /**
     * Set in onCreateView and cleared in onDestroyView. Every access goes through a safe call, so
     * a method called outside the view's lifetime silently does nothing.
     */
    protected var mAccountDetailScreenBinding: FragmentAccountDetailScreenBinding? = null
    /**
     * The navGraphViewModels delegate gives every fragment in nav_graph_dash_board the same
     * instance. Its mCashBalanceLiveData supplies the buying power figure, and the header toggle
     * flips its show/hide state.
     */
    protected val mTradeAndAccountShareViewModel: TradeAndAccountShareViewModel by navGraphViewModels(R.id.nav_graph_dash_board)
    protected val mAccountDetailViewModel: AccountDetailViewModel by navGraphViewModels(R.id.nav_graph_dash_board)
    protected val topBoardAdapter: AccountDetailTopBoardAdapter by lazy { AccountDetailTopBoardAdapter() }
    /**
     * Holds the title of the last selected page, as set by the callback from initPageChange. It
     * stays empty until a page is selected.
     */
    protected var mCurrentTab: String = ""
    protected var currencyAdapter: AccountDetailCurrencyAdapter? = null
    /**
     * When true, the grid panel (layoutCfdMoreAccountDetail with its currency and top-board
     * recyclers) is used. When false, the simpler iclMoreAccountDetail panel is used. The base
     * class uses false.
     */
    protected open val isTopUsingGridview = false

    val accountDetailBinding: FragmentAccountDetailScreenBinding?
        get() = mAccountDetailScreenBinding

    override fun loadData() {
        super.loadData()
    }

    /**
     * While the shimmer runs, the data layout and the pager are hidden, and they come back when it
     * stops, so placeholders and real values are never shown together.
     */
    fun showShimmer(isShow: Boolean) {
        mAccountDetailScreenBinding?.run {
            shimmerLayout.setShowShimmer(isShow)
            layoutData.isVisible = !isShow
            pagerDetailAccount.isVisible = !isShow
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        mAccountDetailScreenBinding = FragmentAccountDetailScreenBinding.inflate(inflater)
        return mAccountDetailScreenBinding?.root
    }

    /**
     * The recyclers are built before bindInitialViews, and only in grid mode. The last visibility
     * line hides the grid panel in both modes, so it always starts collapsed until
     * showMoreAccountDetail opens it. The super call comes last, after the views are ready.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        if (isTopUsingGridview) {
            initRcvCurrency()
            initRcvTopBoard()
        }
        initViews()
        initListener()
        bindInitialViews()
        mAccountDetailScreenBinding?.layoutCfdMoreAccountDetail?.root?.isGone = true
        super.onViewCreated(view, savedInstanceState)
    }

    /**
     * The title list must have an entry for every pager position, or the lookup throws. Each call
     * adds one more callback. Selecting a bonds history page starts that page's shimmer.
     */
    fun initPageChange(tabTitleFragment: ArrayList<String>) {
        mAccountDetailScreenBinding?.pagerDetailAccount?.registerOnPageChangeCallback(object :
            ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                mCurrentTab = tabTitleFragment[position]
                val baseFragment =
                    (mAccountDetailScreenBinding?.pagerDetailAccount?.adapter as? ViewPagerAdapter)?.getItem(position)
                if (baseFragment is TabTransactionHistoryBondsScreen) {
                    baseFragment.showShimmer(true)
                }
            }
        })
    }

    /**
     * Lays out currencies in one horizontal row and passes each selected position to
     * onCurrencySelected for subclasses to handle.
     */
    private fun initRcvCurrency() {
        currencyAdapter = AccountDetailCurrencyAdapter().apply {
            onItemSelected = { onCurrencySelected(it) }
        }
        mAccountDetailScreenBinding?.layoutCfdMoreAccountDetail?.rcvCurrency?.run {
            layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
            itemAnimator = ReuseItemAnimator()
            adapter = currencyAdapter
            isNestedScrollingEnabled = false
        }
    }

    /**
     * Uses a two-column grid when isAcctSummaryType3Available() is true and three columns
     * otherwise. Nested scrolling is turned off so the list scrolls with its parent.
     */
    private fun initRcvTopBoard() {
        mAccountDetailScreenBinding?.layoutCfdMoreAccountDetail?.rcvTopBoard?.run {
            layoutManager = if (isAcctSummaryType3Available()) {
                GridLayoutManager(context, 2, GridLayoutManager.VERTICAL, false)
            } else GridLayoutManager(context, 3, GridLayoutManager.VERTICAL, false)
            itemAnimator = ReuseItemAnimator()
            adapter = topBoardAdapter
            isNestedScrollingEnabled = false
        }
    }

    protected open fun onCurrencySelected(pos: Int) {

    }

    /**
     * Normalises the title argument. For example, "LIVE ACCOUNT" becomes "Live account".
     */
    private fun initViews() {
        mAccountDetailScreenBinding?.run {
            arguments?.getString("TRADE_TITLE_ARG")?.let { title ->
                iclAccountHeader.tvTradeLiveAccount.text = title.lowercase()
                    .capitalize()
            }
        }
        context?.let {
            val account = PrefUtil.getInstance(it).getValue("TRADING_ACCOUNT_NUMBER", "")
            // This block runs only when a trading account number is stored or hasHoldingsType2()
            // is true. The buying power row is hidden only when both are true.
            if (account.isNotNullOrEmpty() || hasHoldingsType2()) {
                mAccountDetailScreenBinding?.run {
                    val isGoneGone = account.isNotNullOrEmpty() && hasHoldingsType2()
                    tvAccountBuyingPower.isGone = isGoneGone
                    tvAccountBuyingPowerValue.isGone = isGoneGone
                    tvAccountCashBalance.text = getString(
                        if (account.isNullOrEmpty() && !hasHoldingsType2()) {
                            R.string.cashBalanceString
                        } else R.string.buyingPower
                    )
                }
            }
        }
    }

    /**
     * The back button goes through the activity's back dispatcher. The eye toggle asks the shared
     * view model to flip visibility. In non-grid mode, the market name row is shown for every tab
     * except the first.
     */
    private fun initListener() {
        mAccountDetailScreenBinding?.run {
            tabLayoutAccountDetail.setFontForTab()
            iclAccountHeader.run {
                btnBack.setOnClickListener {
                    activity?.onBackPressedDispatcher?.onBackPressed()
                }
                ivTradeToggle.setOnClickListener {
                    mTradeAndAccountShareViewModel.setHideOrShowBuyingPower()
                }
            }
            ivMoreAccountDetail.setOnClickListener {
                showMoreAccountDetail()
            }
            tabLayoutAccountDetail.getOnTabSelected { pos ->
                if (!isTopUsingGridview) {
                    iclMoreAccountDetail.layoutMarketName.isVisible = pos != 0
                }
            }
        }
    }

    /**
     * Sets each panel's starting state from the mode. Non-grid mode shows iclMoreAccountDetail and
     * hides the grid panel; grid mode hides iclMoreAccountDetail.
     */
    private fun bindInitialViews() {
        accountDetailBinding?.let {
            it.iclMoreAccountDetail.root.isVisible = !isTopUsingGridview
            it.layoutCfdMoreAccountDetail.root.isGone = !isTopUsingGridview
        }
    }

    /**
     * With no stored account number and no type-2 holdings, the cash value is
     * availableCashWoMargin passed through getDataByAccountId, and the buying power row is
     * visible. In every other case, the cash slot shows the shared buying power figure, the label
     * becomes buyingPower, and the separate buying power row is hidden.
     */
    open fun showHideCashBalanceStock(isShow: Boolean, cashBalanceModel: LiveBalanceModel) {
        context?.let {
            mAccountDetailScreenBinding?.run {
                val activeAccount = PrefUtil.getInstance(it).getValue("TRADING_ACCOUNT_NUMBER", "")
                iclAccountHeader.ivTradeToggle.isSelected = isShow
                PrefUtil.getInstance(requireContext())
                    .getValue("KEY_ACCOUNT_ID", "")
                tvAccountCashBalanceValue.showPass(
                    isShow, if (activeAccount.isNullOrEmpty() && !hasHoldingsType2()) {
                        getDataByAccountId(getCashBalanceWithAccountID(cashBalanceModel))
                    } else getBuyingPowerAccountID()
                )
                tvAccountBuyingPowerValue.showPass(
                    isShow, getBuyingPowerAccountID()
                )
                topBoardAdapter.showPass(isShow)
                tvAccountBuyingPower.isVisible = activeAccount.isNullOrEmpty() && !hasHoldingsType2()
                tvAccountBuyingPowerValue.isVisible = activeAccount.isNullOrEmpty() && !hasHoldingsType2()
                if (activeAccount.isNotNullOrEmpty() || hasHoldingsType2()) {
                    tvAccountCashBalance.text = getString(R.string.buyingPower)
                }
            }
        }
    }

    /**
     * The cash slot shows availableCash when an account number is stored and availableCashWoMargin
     * otherwise. The buying power row is hidden only when an account number and type-2 holdings
     * are both present.
     */
    open fun showHideCashBalance(isShow: Boolean, cashBalanceModel: LiveBalanceModel) {
        context?.let {
            mAccountDetailScreenBinding?.run {
                val activeAccount = PrefUtil.getInstance(it).getValue("TRADING_ACCOUNT_NUMBER", "")
                iclAccountHeader.ivTradeToggle.isSelected = isShow
                tvAccountCashBalanceValue.showPass(
                    isShow, if (activeAccount.isNotNullOrEmpty()) {
                        cashBalanceModel.availableCash
                    } else cashBalanceModel.availableCashWoMargin
                )
                tvAccountBuyingPowerValue.showPass(
                    isShow, cashBalanceModel.availableCash
                )
                topBoardAdapter.showPass(isShow)
                tvAccountBuyingPower.isGone = activeAccount.isNotNullOrEmpty() && hasHoldingsType2()
                tvAccountBuyingPowerValue.isGone = activeAccount.isNotNullOrEmpty() && hasHoldingsType2()
                if (activeAccount.isNotNullOrEmpty()) {
                    tvAccountCashBalance.text = getString(R.string.buyingPower)
                }
            }
        }
    }

    /**
     * Flips whichever panel the current mode uses and marks the more icon as selected when that
     * panel ends up open. For example, if the panel is hidden, isVisible reads false, the panel is
     * shown, and the icon becomes selected.
     */
    private fun showMoreAccountDetail() {
        mAccountDetailScreenBinding?.run {
            var isVisible = iclMoreAccountDetail.root.isVisible
            if (!isTopUsingGridview) {
                iclMoreAccountDetail.root.isVisible = !isVisible
            } else {
                isVisible = layoutCfdMoreAccountDetail.root.isVisible
                layoutCfdMoreAccountDetail.root.isVisible = !isVisible
            }
            ivMoreAccountDetail.isSelected = !isVisible
        }
    }

    /**
     * An empty fragment list hides the tab strip and opens the detail panel instead. Swiping is
     * disabled, so pages change only through the tabs. Each tab gets a custom view whose text
     * comes from the title at the same position. Clearing the tooltip stops a long press from
     * showing one.
     */
    fun setUpTabLayoutWithPager(tabFragment: ArrayList<BaseFragment>, tabTitleFragment: ArrayList<String>) {
        mAccountDetailScreenBinding?.run {
            // if tabFragment is empty -> hide the tabLayoutAccountDetail
            if (tabFragment.isEmpty()) {
                tabLayoutAccountDetail.isGone = true
                showMoreAccountDetail()
            }
            tabLayoutAccountDetail.setFontForTab()
            val adapter = ViewPagerAdapter(this@AccountDetailScreen)
            adapter.setListFragment(tabFragment)
            pagerDetailAccount.setFixedAdapter(adapter)
            pagerDetailAccount.isUserInputEnabled = false
            TabLayoutMediator(tabLayoutAccountDetail, pagerDetailAccount) { tab, position ->
                tab.setCustomView(R.layout.layout_tab_account_detail)
                tab.customView?.run {
                    val tvTab: TextView? = findViewById(R.id.tvTabAccountDetail)
                    tvTab?.text = tabTitleFragment[position]
                }
                TooltipCompat.setTooltipText(tab.view, null)
            }.attach()
        }
    }

    /**
     * Returns "0" when there is no activity, when the stored account id equals CASH_TRADING, or
     * when the data is null or empty. Otherwise it returns the data with the currency removed.
     */
    protected fun getDataByAccountId(data: String?): String {
        val str = if (activity != null) {
            PrefUtil.getInstance(activity!!).getValue("KEY_ACCOUNT_ID", "") != AccountID.CASH_TRADING.value
                    && !data.isNullOrEmpty()
        } else false

        return if (str) {
            data?.removeCurrency() ?: "0"
        } else {
            "0"
        }
    }

    /**
     * Converts the margin-free available cash to text, which getDataByAccountId then cleans up.
     */
    protected fun getCashBalanceWithAccountID(liveBalanceModel: LiveBalanceModel) =
        liveBalanceModel.availableCashWoMargin.toString()

    /**
     * Reads the latest shared balance. If the live data holds no value yet, Kotlin's toString on
     * null yields the text "null".
     */
    private fun getBuyingPowerAccountID() = mTradeAndAccountShareViewModel.mCashBalanceLiveData.value?.availableCash.toString()

    /**
     * Dropping the binding after the view is destroyed releases the views. From then on, every
     * safe call in this class does nothing.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        mAccountDetailScreenBinding = null
    }
}
