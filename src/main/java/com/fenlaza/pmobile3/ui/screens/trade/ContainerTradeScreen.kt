/*
 * Shows the trade area as a tab strip over a ViewPager2, with one page for each product the
 * account may trade. The tabs are rebuilt each time TradeViewModel publishes a ProductAccess
 * result. initTabsProductAccess fills two parallel lists in mPairProductAndPagers, and
 * displaySettingTab installs a new adapter and TabLayoutMediator from them. Requests to open a
 * product or sub tab arrive as fragment results on the activity's fragment manager or as deep
 * links in SettingsViewModel. They end in setTradeTabSelection, which keeps them in fields until
 * the tabs exist and clears them once applied. The buying-power toggle lives in the
 * nav-graph-scoped TradeAndAccountShareViewModel and is mirrored onto the icon's selected state.
 */
package com.fenlaza.pmobile3.ui.screens.trade

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.TooltipCompat
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.navGraphViewModels
import com.google.android.material.tabs.TabLayoutMediator
import com.fenlaza.pmobile3.R
import com.fenlaza.pmobile3.adapter.ViewPagerCPAdapter
import com.fenlaza.pmobile3.appsflyer.AppsFlyerKey
import com.fenlaza.pmobile3.constant.AccountType
import com.fenlaza.pmobile3.constant.ProductAccessType
import com.fenlaza.pmobile3.constant.TradeSubTab
import com.fenlaza.pmobile3.databinding.FragmentBaseTradeScreenBinding
import com.fenlaza.pmobile3.extensions.getOnTabSelected
import com.fenlaza.pmobile3.extensions.getStringValue
import com.fenlaza.pmobile3.extensions.isNotNullOrEmpty
import com.fenlaza.pmobile3.extensions.lifeCycleNavigate
import com.fenlaza.pmobile3.extensions.setFixedAdapter
import com.fenlaza.pmobile3.extensions.setFontForTab
import com.fenlaza.pmobile3.extensions.setOffScreenPageLimit
import com.fenlaza.pmobile3.firebase.FirebasePerformanceManager
import com.fenlaza.pmobile3.model.DeepLinkModel
import com.fenlaza.pmobile3.model.NotificationModel
import com.fenlaza.pmobile3.model.responseapimodel.ProductAccess
import com.fenlaza.pmobile3.ui.common.BaseFragment
import com.fenlaza.pmobile3.ui.common.BaseViewStubFragment
import com.fenlaza.pmobile3.ui.screens.trade.common.TradeScreen
import com.fenlaza.pmobile3.ui.screens.trade.options.TabOptionsScreen
import com.fenlaza.pmobile3.ui.screens.trade.productaccesstabs.bond.TradeBondScreen
import com.fenlaza.pmobile3.ui.screens.trade.productaccesstabs.cfd.TradeCFDScreen
import com.fenlaza.pmobile3.ui.screens.trade.productaccesstabs.robo.TabRoboGeneralScreen
import com.fenlaza.pmobile3.ui.screens.trade.productaccesstabs.rsp.TradeRSPScreen
import com.fenlaza.pmobile3.ui.screens.trade.productaccesstabs.tradefunds.TradeFundsScreen
import com.fenlaza.pmobile3.ui.screens.trade.productaccesstabs.tradefuturefx.TradeFutureFXScreen
import com.fenlaza.pmobile3.ui.screens.trade.productaccesstabs.tradestock.TradeStockScreen
import com.fenlaza.pmobile3.utils.EncryptUtil
import com.fenlaza.pmobile3.viewmodels.settings.SettingsViewModel
import com.fenlaza.pmobile3.viewmodels.trade.TradeAndAccountShareViewModel
import com.fenlaza.pmobile3.viewmodels.trade.TradeViewModel
import org.json.JSONObject

class ContainerTradeScreen : BaseViewStubFragment() {
    private var mBinding: FragmentBaseTradeScreenBinding? = null
    /**
     * Created directly rather than through a ViewModel provider, so it lives as long as this
     * fragment instance and outlasts view recreation; its isReceiveFragmentResult flag is reset by
     * hand in onDestroyView.
     */
    private val mTradeViewModel: TradeViewModel by lazy { TradeViewModel() }
    /**
     * Scoped to the nav_graph_dash_board back stack entry, so other screens on that graph see the
     * same product selection and buying-power state.
     */
    private val mTradeAndAccountShareViewModel: TradeAndAccountShareViewModel by navGraphViewModels(R.id.nav_graph_dash_board)
    /**
     * Owned by the grandparent fragment, so this screen must sit two fragment levels deep;
     * requireParentFragment throws otherwise.
     */
    private val mSettingViewModel: SettingsViewModel by viewModels(ownerProducer = { requireParentFragment().requireParentFragment() })

    /**
     * Page fragments built once in onCreate and added again on each tab rebuild, so a page keeps
     * its instance across ProductAccess refreshes.
     */
    private lateinit var stockFragment: TradeScreen
    private lateinit var fundFragment: TradeScreen
    private lateinit var cfdFragment: TradeScreen
    private lateinit var optionFragment: BaseFragment
    private lateinit var rspFragment: BaseFragment
    private lateinit var futureFragment: BaseFragment
    private lateinit var roboFragment: BaseFragment
    private lateinit var bondFragment: BaseFragment

    /**
     * first holds the product types in tab order and second the page fragments; the same index in
     * both lists is the same tab, and every rebuild adds to both together.
     */
    private var mPairProductAndPagers: Pair<ArrayList<ProductAccessType>, ArrayList<BaseFragment>>? = null

    /**
     * Starts true and becomes false after the first setTabDisplay call, so later requests for a
     * tab other than ARG_TO_TAB_STOCK stop moving the pager.
     */
    private var mIsDoneOrder = true
    /**
     * Name of a ProductAccessType from the last KEY_GO_TO_TAB_TRADE result, or empty when none has
     * arrived.
     */
    private var tabDefault = ""
    private var productAccessType: ProductAccessType? = null
    /**
     * Pending selection values: productAccessType, currentSubTabInd and rawDataAF are replayed by
     * displaySettingTab after each rebuild and cleared once setTradeTabSelection applies them.
     */
    private var currentSubTabInd: Int = 0
    private var rawDataAF: String? = null
    private var isRspInactive: Boolean = false
    private var isFromSubscriptionOrder: Boolean = false
    private var mNotificationModel: NotificationModel? = null

    override fun getViewStubLayoutResource() = R.layout.fragment_base_trade_screen

    /**
     * Builds the reusable page fragments before any view exists, so the lateinit fields are set
     * before initTabsProductAccess can read them.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        stockFragment = TradeStockScreen.newInstance()
        fundFragment = TradeFundsScreen.newInstance()
        cfdFragment = TradeCFDScreen.newInstance()
        optionFragment = TabOptionsScreen.newInstance()
        rspFragment = TradeRSPScreen.newInstance()
        futureFragment = TradeFutureFXScreen.newInstance()
        roboFragment = TabRoboGeneralScreen()
        bondFragment = TradeBondScreen.newInstance()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        mBinding = FragmentBaseTradeScreenBinding.inflate(inflater)
        return mBinding!!.root
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Start the loading trace for this screen
        FirebasePerformanceManager.createAndStartTracePerformance("[screen_loading]trade_screen")
    }

    /**
     * Listeners come before observers, so the tab-selected callback and the fragment result keys
     * are already in place when the first ProductAccess result rebuilds the tabs.
     */
    override fun onCreateViewAfterViewStubInflated(inflatedView: View, savedInstanceState: Bundle?) {
        initView()
        initListener()
        registerListenerFragmentResult()
        initObservable()
    }

    /**
     * Each load resets the buying-power icon and starts a new product access request; the
     * resulting LiveData update rebuilds the tabs.
     */
    override fun loadData() {
        super.loadData()
        context?.let {
            //refresh private price
            refreshPrivatePrice()
            mTradeViewModel.getProductAccess(it)
        }
    }

    /**
     * Clears the icon's selected state before asking the shared model to refresh, then reloads
     * only the first page, the one at index 0 of the current tab list.
     */
    private fun refreshPrivatePrice() {
        mBinding?.ivHideOrShowBuyingPower?.isSelected = false
        mTradeAndAccountShareViewModel.refreshShowBuyingPower()
        //load data sub fragment to get private price
        mPairProductAndPagers?.second?.getOrNull(0)?.loadData()
    }

    private fun initView() {
        mBinding?.run {
            tabLayoutTradeScreen.setFontForTab()
        }
    }

    private fun initListener() {
        mBinding?.run {
            // Maps the selected tab position back to its product type through the parallel list,
            // so the shared model always holds the product of the visible tab.
            tabLayoutTradeScreen.getOnTabSelected { position ->
                mPairProductAndPagers?.let {
                    val productAccessType = it.first[position]
                    mTradeAndAccountShareViewModel.setCurrentProductAccess(productAccessType)
                }
            }
            ivHideOrShowBuyingPower.setOnClickListener(this@ContainerTradeScreen)
        }
    }

    /**
     * Only the buying-power icon is handled here; the shared model toggles the value and the
     * mIsShowBuyingPower observer updates the icon.
     */
    override fun onClick(v: View?) {
        mBinding?.run {
            when (v) {
                ivHideOrShowBuyingPower -> {
                    mTradeAndAccountShareViewModel.setHideOrShowBuyingPower()
                }
            }
        }
        super.onClick(v)
    }

    private fun initObservable() {
        // Each emission replaces all tabs, so a selection made before the rebuild is lost and must
        // be applied again.
        mTradeViewModel.mProductAccessLiveData.observe(viewLifecycleOwner) { productAccess ->
            initTabsProductAccess(productAccess)
            // A KEY_GO_TO_TAB_TRADE result may arrive before the tabs exist, when getIndexTab
            // falls back to 0. The flag lets this rebuild select tabDefault again, and clearing it
            // keeps later refreshes from jumping back.
            if (mTradeViewModel.isReceiveFragmentResult.value == true) {
                setTabSelected()
                mTradeViewModel.isReceiveFragmentResult.value = false
            }
        }

        mTradeAndAccountShareViewModel.mIsShowBuyingPower.observe(viewLifecycleOwner) { isShow ->
            hideOrShowBuyingPower(isShow)
        }
    }

    /**
     * The listeners are bound to viewLifecycleOwner, so results are only delivered while the view
     * exists and the registration ends with it.
     */
    private fun registerListenerFragmentResult() {
        activity?.supportFragmentManager?.setFragmentResultListener(
            "KEY_GO_TO_TAB_TRADE",
            viewLifecycleOwner
        ) { _, bundle ->
            tabDefault = bundle.getString("ARG_TO_TRADE_SCREEN").orEmpty()
            isRspInactive = bundle.getBoolean("KEY_FLOW_RSP_INACTIVE")
            isFromSubscriptionOrder = bundle.getBoolean("KEY_IS_FROM_SUBSCRIPTION_ORDER")
            mNotificationModel = bundle.getParcelable("KEY_IS_FROM_ALERT_ORDER_NOTIFICATION_BONDS")
            mTradeViewModel.isReceiveFragmentResult.value = true
            setTabSelected()
            // A bond target is forwarded under its own result key together with the subscription
            // and notification extras; every other target goes to the generic order key with the
            // RSP-inactive flag.
            if (tabDefault == ProductAccessType.BONDS.name) {
                activity?.supportFragmentManager?.setFragmentResult(
                    "KEY_GO_TO_ORDER_BONDS",
                    bundleOf(
                        ARG_TO_TAB_ORDER to tabDefault,
                        "KEY_IS_FROM_SUBSCRIPTION_ORDER" to isFromSubscriptionOrder,
                        "KEY_IS_FROM_ALERT_ORDER_NOTIFICATION_BONDS" to mNotificationModel
                    )
                )
            } else {
                activity?.supportFragmentManager?.setFragmentResult(
                    "KEY_GO_TO_ORDER",
                    bundleOf(
                        ARG_TO_TAB_ORDER to tabDefault,
                        "KEY_FLOW_RSP_INACTIVE" to isRspInactive
                    )
                )
                // Kept so that a later displaySettingTab call passes the orders sub tab, but only
                // if a product type is pending at that time.
                currentSubTabInd = TradeSubTab.ORDERS.position
            }
        }

        // Both portfolio and holdings requests move the pager to the first tab, then forward the
        // request with IS_HOLDINGS_TYPE telling them apart.
        activity?.supportFragmentManager?.setFragmentResultListener(
            "KEY_GO_TO_TAB_PORTFOLIO",
            viewLifecycleOwner
        ) { _, _ ->
            setTabDisplay(ARG_TO_TAB_STOCK)
            activity?.supportFragmentManager?.setFragmentResult(
                "KEY_GO_TO_TAB_PORTFOLIO_FROM_CONTAINER_TRADE",
                bundleOf(
                    "IS_HOLDINGS_TYPE" to false
                )
            )
        }
        activity?.supportFragmentManager?.setFragmentResultListener(
            "KEY_GO_TO_TAB_HOLDINGS_TRADE",
            viewLifecycleOwner
        ) { _, _ ->
            setTabDisplay(ARG_TO_TAB_STOCK)
            activity?.supportFragmentManager?.setFragmentResult(
                "KEY_GO_TO_TAB_PORTFOLIO_FROM_CONTAINER_TRADE",
                bundleOf(
                    "IS_HOLDINGS_TYPE" to true
                )
            )
        }
    }

    /**
     * Does nothing while tabDefault is empty. Otherwise it jumps without animation to that
     * product's page.
     */
    private fun setTabSelected() {
        if (tabDefault.isNotEmpty()) {
            val indexTab = getIndexTab(tabDefault)
            mBinding?.viewPaperTrade?.setCurrentItem(indexTab, false)
        }
    }

    /**
     * Looks up a product name in the current tab order. With tabs [STOCK, FUNDS, BONDS], "BONDS"
     * gives 2, while "CFD" has no match and gives 0; before any rebuild the result is also 0.
     */
    private fun getIndexTab(tab: String): Int {
        mPairProductAndPagers?.first?.let { list ->
            val indexTab = list.indexOfFirst { tab == it.name }
            return if (indexTab >= 0) indexTab else 0
        }
        return 0
    }

    /**
     * ARG_TO_TAB_STOCK always moves to page 0 whatever product sits there. Any other value moves
     * the pager only on the first call, while mIsDoneOrder is still true.
     */
    private fun setTabDisplay(tab: String) {
        if (tab == ARG_TO_TAB_STOCK) {
            mBinding?.viewPaperTrade?.setCurrentItem(0, false)
        } else if (mIsDoneOrder) {
            val indexTab = getIndexTab(tab)
            mBinding?.viewPaperTrade?.setCurrentItem(indexTab, false)
        }
        mIsDoneOrder = false
    }

    /**
     * The list is cleared and reused rather than replaced, so code that already holds the pair
     * sees the new contents.
     */
    fun initTabsProductAccess(productAccess: ProductAccess?) {
        if (mPairProductAndPagers == null) {
            mPairProductAndPagers =
                Pair(arrayListOf(), arrayListOf())
        } else {
            clearPairProductAndPagers()
        }
        // Futures FX accounts get a single fresh TradeFutureFXScreen page and a tab strip with no
        // indicator, whatever ProductAccess says.
        if (isAccountFuturesFX()) {
            mPairProductAndPagers?.first?.add(ProductAccessType.FUTURE_FX)
            mPairProductAndPagers?.second?.add(TradeFutureFXScreen.newInstance())
            mBinding?.tabLayoutTradeScreen?.let { tabLayout ->
                tabLayout.setSelectedTabIndicator(null)
                tabLayout.setTabTextColors(
                    ContextCompat.getColor(tabLayout.context, R.color.colorRegular),
                    ContextCompat.getColor(tabLayout.context, R.color.colorHighLight)
                )
            }
        } else {
            // Each flag is true only when that entry exists and its access is true; a null
            // productAccess or entry leaves the tab out, because addTradeTab checks isEnable ==
            // true.
            val isEnableStock = productAccess?.ST?.access
            val isEnableFund = productAccess?.UT?.access
            val isEnableCFD = productAccess?.CFD?.access
            val isEnableOption = productAccess?.OPT?.access
            // One tab is shared by two entries: it is added when either RSP or SBP has access.
            val isEnableRspOrSbp = productAccess?.RSP?.access == true || productAccess?.SBP?.access == true
            val isEnableFXOrFT = productAccess?.FT?.access == true || productAccess?.FX?.access == true
            val isEnableRobo = productAccess?.ROBO?.access == true
            val isEnableBond = productAccess?.BO?.access

            // The order of these calls sets the tab order, which getIndexTab and every position
            // lookup rely on.
            addTradeTab(isEnableStock, ProductAccessType.STOCK, stockFragment)
            addTradeTab(isEnableFund, ProductAccessType.FUNDS, fundFragment)
            addTradeTab(isEnableCFD, ProductAccessType.CFD, cfdFragment)
            addTradeTab(isEnableOption, ProductAccessType.OPTIONS, optionFragment)
            addTradeTab(isEnableRspOrSbp, ProductAccessType.RSP_SBP_UNIT_TRUST, rspFragment)
            addTradeTab(isEnableFXOrFT, ProductAccessType.FUTURE_FX, futureFragment)
            addTradeTab(isEnableRobo, ProductAccessType.ROBO, roboFragment)
            addTradeTab(isEnableBond, ProductAccessType.BONDS, bondFragment)
        }
        // The deep-link observer is registered after the adapter exists, so a stored deep link can
        // select a tab that is already there. It is cleared after handling so it is applied only
        // once.
        displaySettingTab()
        // Handle a pending deep link once the tabs are set up
        mSettingViewModel.checkAccountDeepLink.observe(viewLifecycleOwner) {
            if (it != null) {
                setTradeTabSelection(it.type, 0, it.rawData, it.screenName)
                mSettingViewModel.checkAccountDeepLink.value = null
            }
        }
    }

    /**
     * A null or false isEnable adds nothing, and the product and fragment are always added
     * together so the two lists stay aligned.
     */
    private fun addTradeTab(
        isEnable: Boolean?,
        productAccessType: ProductAccessType,
        fragment: BaseFragment
    ) {
        if (isEnable == true) {
            mPairProductAndPagers?.run {
                first.add(productAccessType)
                second.add(fragment)
            }
        }
    }

    /**
     * Installs a fresh adapter over the current fragment list, then attaches a new mediator so the
     * tab labels match the rebuilt lists.
     */
    private fun displaySettingTab() {
        mBinding?.run {
            viewPaperTrade.setFixedAdapter(
                ViewPagerCPAdapter(this@ContainerTradeScreen).apply {
                    mPairProductAndPagers?.second?.let { setListFragment(it) }
                }
            )
            // Passes the tab count as the page limit, or keeps the current limit when the pair has
            // not been built.
            viewPaperTrade.setOffScreenPageLimit(
                mPairProductAndPagers?.first?.size ?: viewPaperTrade.offscreenPageLimit
            )
            // Swiping is turned off, so pages change only through tab taps or setCurrentItem calls
            // in this class.
            viewPaperTrade.isUserInputEnabled = false
            TabLayoutMediator(tabLayoutTradeScreen, viewPaperTrade) { tab, position ->
                val productAccessType = mPairProductAndPagers?.first?.get(position)
                tab.text = productAccessType?.let { context?.getString(it.nameID) }
                // Clearing the tooltip stops the long-press hint on each tab.
                TooltipCompat.setTooltipText(tab.view, null)
            }.attach()
            // Replays any selection stored before this rebuild; with a null productAccessType
            // nothing happens.
            setTradeTabSelection(productAccessType, currentSubTabInd, rawDataAF)
        }
    }

    private fun hideOrShowBuyingPower(isShow: Boolean) {
        mBinding?.ivHideOrShowBuyingPower?.isSelected = isShow
    }

    /**
     * Selects the product tab for [productType] and opens its sub tab [subTabInd].
     * When [screenName] is empty, the screen name is read from [rawData].
     */
    fun setTradeTabSelection(
        productType: ProductAccessType?,
        subTabInd: Int = 0,
        rawData: String? = null,
        screenName: String? = null
    ) {
        // A null product type ends the call with nothing changed and nothing stored.
        if (productType != null) {
            productAccessType = productType
            currentSubTabInd = subTabInd
            rawDataAF = rawData
            // A passed screenName wins. Otherwise the screen-name key is read from the raw JSON,
            // and a null rawData gives an empty name.
            val tabName: String = if (screenName.isNullOrEmpty()) {
                rawData?.let { JSONObject(it).getStringValue(AppsFlyerKey.SCREEN_NAME.value) }?.toString().orEmpty()
            } else screenName
            // Matches by nameBinarySearch ignoring case, and the index found is the pager
            // position, because the lists are in tab order.
            mPairProductAndPagers?.first?.indexOfFirst { productAccess ->
                productAccess.nameBinarySearch.equals(
                    other = productType.nameBinarySearch,
                    ignoreCase = true
                )
            }?.let { index ->
                mBinding?.viewPaperTrade?.setCurrentItem(index, false)

                when (productType) {
                    ProductAccessType.ROBO -> {
                        // On Futures FX accounts the robo request navigates to its web view
                        // destination; on other accounts it is posted to SettingsViewModel for the
                        // robo tab, and only when a tab name is known.
                        if (isAccountFuturesFX()) {
                            findNavController().lifeCycleNavigate(
                                lifecycleScope,
                                R.id.toWedViewDeepLinkRobo
                            )
                        } else {
                            if (tabName.isNotNullOrEmpty()) {
                                mSettingViewModel.deepLinkTabRobo.postValue(
                                    DeepLinkModel(
                                        ProductAccessType.ROBO,
                                        tabName,
                                        rawData
                                    )
                                )
                            }
                        }
                    }
                    // The RSP page opens its sub tab only when the fragment at that index really
                    // is a TradeRSPScreen.
                    ProductAccessType.RSP_SBP_UNIT_TRUST -> {
                        (mPairProductAndPagers?.second?.getOrNull(index) as? TradeRSPScreen)?.setTabSelectedByAF(
                            subTabInd
                        )
                    }
                    else -> {}
                }

                mBinding?.let { _ ->
                    val fragments = childFragmentManager.fragments
                    // Child fragments exist once the pager has created its pages, and the matching
                    // page is then told to open the sub tab directly. When its type is not found,
                    // CFD, Futures FX, Funds and Bonds fall back to the stock page's first sub
                    // tab.
                    if (fragments.isNotEmpty()) {
                        when (productType) {
                            ProductAccessType.STOCK -> {
                                navigateTradeScreen(subTabInd)
                            }

                            ProductAccessType.CFD -> {
                                val cfd = fragments.filterIsInstance<TradeCFDScreen>().firstOrNull()
                                cfd?.openDestinationTab(currentSubTabInd) ?: navigateTradeScreen()
                            }

                            ProductAccessType.FUTURE_FX -> {
                                val fx = fragments.filterIsInstance<TradeFutureFXScreen>().firstOrNull()
                                fx?.openDestinationTab(currentSubTabInd) ?: navigateTradeScreen()
                            }

                            ProductAccessType.FUNDS -> {
                                val funds = fragments.filterIsInstance<TradeFundsScreen>().firstOrNull()
                                funds?.openDestinationTab(currentSubTabInd) ?: navigateTradeScreen()
                            }

                            ProductAccessType.BONDS -> {
                                val bond = fragments.filterIsInstance<TradeBondScreen>().firstOrNull()
                                bond?.openDestinationTab(currentSubTabInd) ?: navigateTradeScreen()
                            }

                            else -> {}
                        }
                    } else {
                        // No pages yet, so the request is sent as a fragment result instead.
                        // subTabInd equal to the orders position with an empty tabDefault gives
                        // (ARG_TO_TAB_ORDER, "STOCK"); any other index gives the ARG_TO_TAB_STOCK
                        // key.
                        val tab: Pair<String, String> =
                            if (subTabInd == TradeSubTab.ORDERS.position) Pair(
                                ARG_TO_TAB_ORDER,
                                tabDefault.ifEmpty {
                                    ProductAccessType.STOCK.name
                                }
                            ) else Pair(
                                ARG_TO_TAB_STOCK,
                                tabDefault.ifEmpty {
                                    ProductAccessType.STOCK.name
                                }
                            )
                        activity?.supportFragmentManager?.setFragmentResult(
                            "KEY_GO_TO_ORDER",
                            bundleOf(
                                tab,
                                "KEY_FLOW_RSP_INACTIVE" to isRspInactive,
                                "KEY_IS_FROM_SUBSCRIPTION_ORDER" to isFromSubscriptionOrder
                            )
                        )
                    }
                }
                // Clearing the stored selection keeps the next displaySettingTab rebuild from
                // applying the same request a second time.
                this.productAccessType = null
                currentSubTabInd = 0
                rawDataAF = null
            }
        }
    }

    /**
     * Compares the decrypted account type stored under "ACCOUNT_TYPE_SESSION" with the F account
     * type. Without a context the left side is null, so the result is false.
     */
    private fun isAccountFuturesFX(): Boolean =
        context?.let { EncryptUtil.decryptData(it, "ACCOUNT_TYPE_SESSION") } == AccountType.F_ACCOUNT.accountType

    /**
     * Only reaches a stock page that is already a child fragment; if there is none, nothing
     * happens.
     */
    private fun navigateTradeScreen(subTabInd: Int = 0) {
        val trade =
            childFragmentManager.fragments
                .filterIsInstance<TradeStockScreen>().firstOrNull()
        trade?.openDestinationTab(subTabInd)
    }

    private fun clearPairProductAndPagers() {
        mPairProductAndPagers?.run {
            first.clear()
            second.clear()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Reset so that the first ProductAccess result after the view is recreated does not apply
        // an old tab request again.
        mTradeViewModel.isReceiveFragmentResult.value = false
        // The binding is released with the view. Callers go through mBinding?. because it may be
        // null.
        mBinding = null
    }

    companion object {
        @JvmStatic
        fun newInstance() = ContainerTradeScreen()

        /**
         * Used both as bundle keys in results and, for ARG_TO_TAB_STOCK, as the value
         * setTabDisplay checks to pick page 0.
         */
        const val ARG_TO_TAB_ORDER = "ARG_TO_TAB_ORDER"
        const val ARG_TO_TAB_STOCK = "ARG_TO_TAB_STOCK"
        const val TAB_STOCK = 0
        const val TAB_FUND = 1
        const val TAB_CFD = 2
        const val TAB_OPTION = 3
        const val TAB_FX = 4
    }
}
