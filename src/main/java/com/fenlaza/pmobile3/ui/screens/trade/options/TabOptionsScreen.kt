/*
 * Shows the options trading area: a market strip, balance figures, and three child tabs for
 * positions, orders and stocks. On each loadData the account status is requested; the status
 * observer then asks for the balance or shows the "open account" path, and rebuilds the tabs with
 * that show-data flag. The balance texts are drawn only once the status and the visibility toggle
 * from the shared trade view model both have values. A request to jump to the Orders tab is stored
 * in mIsDoneOrder and honoured only after the tabs are built, by openDestinationTab. Page views go
 * to MamboViewModel from onResume and from page changes, and mIsFirstTime keeps the first page
 * from being reported twice.
 */
package com.fenlaza.pmobile3.ui.screens.trade.options

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.navGraphViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.fenlaza.pmobile3.R
import com.fenlaza.pmobile3.adapter.MarketAdapter
import com.fenlaza.pmobile3.adapter.ViewPagerAdapter
import com.fenlaza.pmobile3.constant.ProductAccessType
import com.fenlaza.pmobile3.constant.VerbType
import com.fenlaza.pmobile3.databinding.FragmentOptionsDetailBinding
import com.fenlaza.pmobile3.extensions.click
import com.fenlaza.pmobile3.extensions.navigateWithAnim
import com.fenlaza.pmobile3.extensions.setFontForTab
import com.fenlaza.pmobile3.extensions.setFixedAdapter
import com.fenlaza.pmobile3.extensions.onPageSelected
import com.fenlaza.pmobile3.extensions.showPass
import com.fenlaza.pmobile3.model.MamboModel
import com.fenlaza.pmobile3.model.MarketModel
import com.fenlaza.pmobile3.model.usso.response.AccountBalanceItemResponse
import com.fenlaza.pmobile3.network.ussoapi.USSOResource
import com.fenlaza.pmobile3.network.ussoapi.Status
import com.fenlaza.pmobile3.ui.common.BaseFragment
import com.fenlaza.pmobile3.ui.screens.globalsearch.GlobalSearchScreen
import com.fenlaza.pmobile3.ui.screens.trade.options.orders.TabOptionsOrdersScreen
import com.fenlaza.pmobile3.ui.screens.trade.options.positions.TabOptionsPositionsScreen
import com.fenlaza.pmobile3.ui.screens.trade.options.stocks.TabOptionsStocksScreen
import com.fenlaza.pmobile3.utils.formatByPattern
import com.fenlaza.pmobile3.viewmodels.MainViewModel
import com.fenlaza.pmobile3.viewmodels.mambo.MamboViewModel
import com.fenlaza.pmobile3.viewmodels.trade.TradeAndAccountShareViewModel
import com.fenlaza.pmobile3.viewmodels.usso.USSOViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlin.jvm.JvmStatic

class TabOptionsScreen : BaseFragment() {
    private var binding: FragmentOptionsDetailBinding? = null
    /**
     * Scoped to this fragment, so its LiveData outlives each view; onDestroyView resets the status
     * value for that reason.
     */
    private val ussoViewModel: USSOViewModel by viewModels()

    private var marketAdapter: MarketAdapter? = null
    /**
     * Shared with other screens of the dashboard graph; it supplies the balance visibility flag
     * and the current product access.
     */
    private val tradeAndAccountShareViewModel: TradeAndAccountShareViewModel by navGraphViewModels(
        R.id.nav_graph_dash_board)
    private val mainViewModel: MainViewModel by activityViewModels()
    private val mMamboViewModel: MamboViewModel by activityViewModels()
    private var accountBalance: AccountBalanceItemResponse? = null
    /**
     * Pending request to show the Orders tab, set by a fragment result or by the main view model.
     * openDestinationTab clears it once the switch is done.
     */
    private var mIsDoneOrder = false
    /**
     * False while initTabLayout rebuilds the pager, so openDestinationTab does nothing until the
     * adapter and mediator are in place.
     */
    private var mIsInitTabLayoutDone = false
    /**
     * Stays true until the first page-selected event. While it is true, onResume resets the
     * reported page to the positions label.
     */
    private var mIsFirstTime: Boolean = true
    private var mTabLayoutMediator: TabLayoutMediator? = null
    private var mPageChangeCallback: ViewPager2.OnPageChangeCallback? = null
    /**
     * Evaluated at construction, before the fragment has a context. It is set in onResume and in
     * the page callback, and orEmpty covers a null value when reporting.
     */
    private var mCurrentPage: String? = context?.getString(R.string.positionLabel)


    companion object {
        const val MARKET_US = "US"
        const val OPTIONS = "Options"
        // Index of the Orders fragment in the pager list: positions 0, orders 1, stocks 2.
        const val TAB_ORDER = 1
        @JvmStatic
        fun newInstance(): TabOptionsScreen {
            return TabOptionsScreen()
        }
        // Argument keys read by the option details destination opened from putDataToOptionDetails.
        const val BUNDLE_CONTENT_ALL_BALANCE = "BUNDLE_CONTENT_ALL_BALANCE"
        const val BUNDLE_CONTENT_SHOW_BALANCE = "BUNDLE_CONTENT_SHOW_BALANCE"
        const val BUNDLE_CONTENT_VALUE_NULL = "BUNDLE_CONTENT_VALUE_NULL"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Created once per fragment instance and attached to each new RecyclerView in initView.
        marketAdapter = MarketAdapter()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        binding = FragmentOptionsDetailBinding.inflate(inflater)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setReloadData(true)
        initView()
        // Adds the tab listener once per view, so switching tabs hides the transfer button.
        initTabSelectedListener()
        initObserver()
        initListener()
        initPullToRefresh()
        registerListenerFragmentResult()
    }

    private fun registerListenerFragmentResult() {
        // Registered on the activity's fragment manager and tied to the view lifecycle. If the
        // tabs aren't ready yet, the flag stays set and initTabLayout performs the switch when it
        // finishes.
        activity?.supportFragmentManager?.setFragmentResultListener(
            "KEY_GO_TO_ORDER", viewLifecycleOwner
        ) { _, result ->
            val tabNeedToOpen = result.getString("ARG_TO_TAB_ORDER")
            if (tabNeedToOpen == ProductAccessType.OPTIONS.name) {
                mIsDoneOrder = true
                openDestinationTab(TAB_ORDER)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        setSensitivePage(true)
        // The first resume reports the positions page; later resumes report the tab recorded last
        // by the page callback.
        if(mIsFirstTime){
            mCurrentPage = context?.getString(R.string.positionLabel)
        }
        mMamboViewModel.onMamboSubmit(
            MamboModel(
                verb = VerbType.VIEW_MAIN_PAGE.verb,
                primaryTab = OPTIONS,
                mainTab = "Trade",
                secondaryTab = mCurrentPage.orEmpty()
            )
        )
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clears the last status so that a view created later doesn't treat the previous result as
        // new when it observes again.
        ussoViewModel.rdsStatusLiveData.value = USSOResource(Status.INIT, null, null, null)
        // Detaches the mediator from the destroyed TabLayout and ViewPager2 before the binding is
        // released.
        mTabLayoutMediator?.detach()
        mTabLayoutMediator = null
        mPageChangeCallback = null
        binding = null
    }

    private fun initObserver() {
        // A null body counts as no account, and so does an error. Both paths go through
        // handleShowData, which rebuilds the tabs.
        ussoViewModel.rdsStatusLiveData.observe(viewLifecycleOwner) {
            it.handleResult(
                onSuccess = { body, _ ->
                    val statusKYC = body?.statusAccount ?: false
                    handleShowData(statusKYC)
                },
                onHandleError = {
                    handleShowData(false)
                    return@handleResult false
                }
            )
        }
        // On error the stored balance is cleared, so the amount fields fall back to "-".
        ussoViewModel.accountBalance.observe(viewLifecycleOwner) {
            it.handleResult(
                onSuccess = { body, _ ->
                    accountBalance = body
                    showHideInfoAccountBalance()
                },
                onHandleError = {
                    accountBalance = null
                    showHideInfoAccountBalance()
                    return@handleResult false
                }
            )
        }
        // Treats the value as a one-shot event: it is reset to null afterwards, and that null
        // delivery is skipped. It only marks the Orders request when the pager isn't already on
        // Orders. The tab switch happens later, in openDestinationTab.
        mainViewModel.navigateTradeDataMutableLiveData.observe(viewLifecycleOwner) {
            if (it != null) {
                if (binding != null && binding?.viewPaperOptions?.currentItem != TAB_ORDER) {
                    if (it == ProductAccessType.OPTIONS.name) {
                        mIsDoneOrder = true
                    }
                }
                mainViewModel.navigateTradeDataMutableLiveData.value = null
            }
        }

        // Any change to the visibility toggle redraws the amounts as masked or shown.
        tradeAndAccountShareViewModel.mIsShowBuyingPower.observe(viewLifecycleOwner) {
            showHideInfoAccountBalance()
        }
    }

    fun openDestinationTab(destinationTab:Int){
        // Needs both flags. Clearing mIsDoneOrder afterwards stops later tab rebuilds from forcing
        // Orders again.
        if (mIsInitTabLayoutDone && mIsDoneOrder) {
            binding?.tabLayoutOptions?.getTabAt(destinationTab)?.select()
            // Jumps straight to the tab without a scroll animation.
            binding?.viewPaperOptions?.setCurrentItem(destinationTab, false)
            mIsDoneOrder = false
        }
    }

    private fun showHideInfoAccountBalance() {
        val statusShow = tradeAndAccountShareViewModel.mIsShowBuyingPower.value
        val accountStatus = ussoViewModel.rdsStatusLiveData.value?.data
        // Returns until both values exist. When the account is inactive nothing is redrawn, so
        // earlier texts stay as they were.
        if (statusShow == null || accountStatus == null) return
            if (accountStatus.statusAccount) {
                binding?.run {

                    // A missing balance or missing field shows "-". The visibility flag decides
                    // whether showPass hides the value.
                    tvMoneyValue.showPass(
                        statusShow,
                        accountBalance?.portfolioValue?.formatByPattern(
                            "#,###.##"
                        ) ?: "-"
                    )
                    tvBuyingPowerValue.showPass(
                        statusShow,
                        accountBalance?.buyingPower?.formatByPattern(
                            "#,###.##"
                        ) ?: "-"
                    )
                    // The P&L string is passed as-is, without pattern formatting.
                    tvPLValue.showPass(
                        statusShow,
                        accountBalance?.infixPlf ?: "-",
                        true
                    )
                }
            }

    }


    private fun initView() {
        binding?.rvMarket?.adapter = marketAdapter
        // Horizontal strip filled from listMarket, which holds a single US entry.
        binding?.rvMarket?.layoutManager =
            LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        marketAdapter?.setList(listMarket)
    }

    private fun initListener() {
        binding?.tvViewDetail?.click {
            putDataToOptionDetails()
        }
    }

    private fun initTabLayout(isShowData: Boolean) {
        // Runs on every status result, including pull-to-refresh, so the ready flag is dropped for
        // the whole rebuild.
        mIsInitTabLayoutDone = false
        val fragmentPositionsList = TabOptionsPositionsScreen.newInstance(isShowData)
        val fragmentOrdersList = TabOptionsOrdersScreen.newInstance(isShowData)
        val fragmentStockList = TabOptionsStocksScreen.newInstance(isShowData)
        // The stocks tab reports whether transfer applies. Each report rebinds the click so it
        // calls into that tab's fragment instance.
        fragmentStockList.callbackChooseTab { isShowTransfer ->
            binding?.tvTransfer?.isVisible = isShowTransfer
            binding?.tvTransfer?.click {
                fragmentStockList.dataFromParentScreen()
            }
        }

        // Order must match listTitle and TAB_ORDER.
        val fragmentList = arrayListOf(
            fragmentPositionsList,
            fragmentOrdersList,
            fragmentStockList,
        )
        val listTitle = arrayListOf(
            getString(R.string.positionsLabel),
            getString(R.string.ordersLabel),
            getString(R.string.stocksLabel),
        )
        binding?.run {
            tabLayoutOptions.setFontForTab()
            viewPaperOptions.setFixedAdapter(
                ViewPagerAdapter(this@TabOptionsScreen)
                    .apply { setListFragment(fragmentList) },
            )
            // Swiping is disabled; pages change only through the tabs.
            viewPaperOptions.isUserInputEnabled = false

            // Detaches the previous mediator before attaching a new one to the same views.
            mTabLayoutMediator?.detach()
            mTabLayoutMediator = TabLayoutMediator(tabLayoutOptions, viewPaperOptions) { tab, position ->
                tab.text = listTitle[position]
            }.also { it.attach() }

            // Unregisters the old callback so a rebuild doesn't leave two callbacks reporting each
            // page.
            mPageChangeCallback?.let { viewPaperOptions.unregisterOnPageChangeCallback(it) }
            mPageChangeCallback = viewPaperOptions.onPageSelected {
                mCurrentPage = listTitle[it]
                // The first selected page is already reported in onResume
                if(!mIsFirstTime) {
                    mMamboViewModel.onMamboSubmit(
                        MamboModel(
                            verb = VerbType.VIEW_MAIN_PAGE.verb,
                            primaryTab = OPTIONS,
                            mainTab = "Trade",
                            secondaryTab = listTitle[it]
                        )
                    )
                }else {
                    // Flipped only once per fragment instance, so page selections after any
                    // rebuild are all reported.
                    mIsFirstTime = !mIsFirstTime
                }
            }
        }
        mIsInitTabLayoutDone = true
        // Honours an Orders request that arrived before or during the rebuild.
        openDestinationTab(TAB_ORDER)
    }

    override fun loadData() {
        super.loadData()
        showShimmerLoading(true)
        // Refresh chain: shimmer on, status request, rds observer, handleShowData, then a tab
        // rebuild.
        ussoViewModel.getRDSStatus(false)
    }

    private fun handleShowData(isShowData: Boolean) {
        if (isShowData) {
            // The loading state from the balance request drives the shimmer.
            ussoViewModel.getAccountBalance(false) {
                showShimmerLoading(it)
            }
        } else {
            showShimmerLoading(false)
        }
        // Option details are reachable only when the account status allows data.
        binding?.tvViewDetail?.isEnabled = isShowData

        binding?.run {
            this.tvTradeClick.let {
                if (isShowData) {
                    it.text = getString(R.string.tradeLabel)
                    it.setOnClickListener {
                        // Widens the product access to ALL before opening the search screen.
                        tradeAndAccountShareViewModel.setCurrentProductAccess(ProductAccessType.ALL)
                        GlobalSearchScreen.openFragment(this@TabOptionsScreen)
                    }
                } else {
                    it.text = getString(R.string.openAccountLabel)
                    it.setOnClickListener {
                        findNavController().navigateWithAnim(R.id.optionActivationScreen)
                    }
                }
            }
            // The tabs are recreated each time so the child screens receive the current show-data
            // flag.
            initTabLayout(isShowData)
        }
    }

    private fun showShimmerLoading(isShow: Boolean) {
        // Posts to the main dispatcher. The binding is checked inside because the view may be gone
        // by the time the block runs.
        CoroutineScope(Dispatchers.Main).launch {
            binding?.layoutShimmer?.isVisible = isShow
            binding?.layoutData?.isVisible = !isShow
        }
    }

    private fun putDataToOptionDetails() {
        val statusShow = tradeAndAccountShareViewModel.mIsShowBuyingPower.value
        val allBalanceAccountOption = ussoViewModel.accountBalance.value?.data
        // Only the visibility flag is required; a balance that hasn't loaded is passed as null.
        if (statusShow == null) return
            findNavController().navigateWithAnim(
                R.id.optionViewDetailsScreen, bundleOf(
                    BUNDLE_CONTENT_ALL_BALANCE to allBalanceAccountOption,
                    BUNDLE_CONTENT_SHOW_BALANCE to statusShow,
                    BUNDLE_CONTENT_VALUE_NULL to false,
                )
            )
    }

    private fun initTabSelectedListener() {
        binding?.apply {
            tabLayoutOptions.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                override fun onTabSelected(tab: TabLayout.Tab?) {
                    // Any tab change hides transfer; the stocks tab may show it again through its
                    // callback.
                    tvTransfer.isVisible = false
                }

                override fun onTabUnselected(tab: TabLayout.Tab?) {

                }

                override fun onTabReselected(tab: TabLayout.Tab?) {}
            })
        }
    }

    private fun initPullToRefresh() {
        binding?.run {
            pullToRefresh.setOnRefreshListener {
                // The spinner is dismissed at once; the shimmer shows progress instead.
                pullToRefresh.isRefreshing = false
                loadData()
            }
        }
        // Transfer starts hidden until the stocks tab asks for it.
        binding?.tvTransfer?.isVisible = false
    }
    /**
     * Builds a new single-entry list on each access.
     */
    val listMarket: ArrayList<MarketModel>
        get() {
            val marketModels = arrayListOf(
                MarketModel(
                    "US",
                    "US",
                    "US",
                    "US",
                    emptyList(),
                    "US",
                    "US"
                )
            )
            return marketModels
        }
}
