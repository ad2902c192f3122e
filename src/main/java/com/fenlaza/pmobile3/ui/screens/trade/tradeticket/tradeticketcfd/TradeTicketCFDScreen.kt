/*
 * Runs the CFD trade ticket screen, from loading the counter and its order settings to handing a
 * validated order to a confirmation dialog. loadData asks the shared view models for the counter
 * information, ticket info, balance and order limits, and the LiveData observers in initObserver
 * then fill the header, build one pager tab per order type and gather the contingency conditions.
 * The buy, sell and short sell toggles, the current tab title and listContingency together decide
 * the text and background of the place button and the defaults handed to the contingency tab.
 * Pressing place asks the visible tab to push its input, validates through the view model and, on
 * success, logs an event and opens the confirm dialog. The PMP price connection is opened once
 * counter information exists or the screen resumes, and it is closed on pause.
 */
package com.fenlaza.pmobile3.ui.screens.trade.tradeticket.tradeticketcfd

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.view.children
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.navGraphViewModels
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayoutMediator
import com.fenlaza.pmobile3.R
import com.fenlaza.pmobile3.adapter.ViewPagerAdapter
import com.fenlaza.pmobile3.appsflyer.AppsflyerManager
import com.fenlaza.pmobile3.constant.CFDMarket
import com.fenlaza.pmobile3.constant.NameScreenToSearch
import com.fenlaza.pmobile3.constant.OrderTypeTradeTicketCFD
import com.fenlaza.pmobile3.constant.PMPFieldsForSetting
import com.fenlaza.pmobile3.constant.ProductAccessType
import com.fenlaza.pmobile3.constant.ProductFlag
import com.fenlaza.pmobile3.constant.TradeTicketAction
import com.fenlaza.pmobile3.constant.TradeTicketType
import com.fenlaza.pmobile3.databinding.FragmentTradeTicketCFDScreenBinding
import com.fenlaza.pmobile3.extensions.navigateWithAnim
import com.fenlaza.pmobile3.extensions.removeBreakLineAndSpaces
import com.fenlaza.pmobile3.extensions.setFixedAdapter
import com.fenlaza.pmobile3.extensions.setFontForTab
import com.fenlaza.pmobile3.extensions.setShowShimmer
import com.fenlaza.pmobile3.extensions.setSoftInputModeWithNoChangeColorStatusBar
import com.fenlaza.pmobile3.extensions.setTextSymbolCounter
import com.fenlaza.pmobile3.extensions.showDelayIndicator
import com.fenlaza.pmobile3.extensions.showShimmerHeader
import com.fenlaza.pmobile3.extensions.upperCase
import com.fenlaza.pmobile3.firebase.FirebasePerformanceManager
import com.fenlaza.pmobile3.model.Action
import com.fenlaza.pmobile3.model.MapModel
import com.fenlaza.pmobile3.model.TradeTicketCFDInfoModel
import com.fenlaza.pmobile3.model.responseapimodel.CounterInformationModel
import com.fenlaza.pmobile3.ui.common.BaseFragment
import com.fenlaza.pmobile3.ui.common.showSnackBarTrade
import com.fenlaza.pmobile3.ui.customview.ViewPager2ViewHeightAnimator
import com.fenlaza.pmobile3.ui.customview.radiomaterial.CustomMaterialToggleButton
import com.fenlaza.pmobile3.ui.screens.trade.tradeticket.BaseTradeTicket
import com.fenlaza.pmobile3.ui.screens.trade.tradeticket.tradeticketcfd.common.BaseTabCFD
import com.fenlaza.pmobile3.ui.screens.trade.tradeticket.tradeticketcfd.tabtradeticketcfd.TabOCOScreen
import com.fenlaza.pmobile3.ui.screens.trade.tradeticket.tradeticketcfd.tabtradeticketcfd.TabTradeTicketCFDScreen
import com.fenlaza.pmobile3.ui.screens.watchlists.productaccesstabs.cfd.TopPriceDetailCounterCFD
import com.fenlaza.pmobile3.viewmodels.mambo.MamboViewModel
import com.fenlaza.pmobile3.viewmodels.trade.TradeAndAccountShareViewModel
import com.fenlaza.pmobile3.viewmodels.trade.TradeTicketCFDViewModel
import com.fenlaza.pmobile3.viewmodels.watchlist.counters.CounterDetailQuotesShareViewModel

/**
 * Trade ticket screen for CFD products
 * */
open class TradeTicketCFDScreen : BaseTradeTicket() {
    companion object {
        @JvmStatic
        fun newInstance() = TradeTicketCFDScreen()

        const val TRADE_CFD = "TRADE_CFD"
        private const val TAG_DIALOG = "TAG_DIALOG"
    }

    /**
     * Nullable view binding: every access goes through ?.let, so callbacks that arrive while no
     * view exists do nothing.
     */
    protected var mTradeTicketCFDScreenBinding: FragmentTradeTicketCFDScreenBinding? = null
    /**
     * Kept in step with listTitle: index i of both lists describes the same pager tab, and
     * setListFragment always appends to both together.
     */
    protected var mListFragment: ArrayList<BaseFragment> = arrayListOf()
    /**
     * Each entry holds the tab's display label as name and its order type code as value; the tab
     * titles and order type lookups read it by pager position.
     */
    protected var listTitle: MutableList<MapModel> = mutableListOf()
    /**
     * Read from the fragment arguments in onCreate; only this class and its subclasses can change
     * it.
     */
    var mCounterID: String? = null
        protected set
    /**
     * Assigned only in onPageSelected and used by changeStatePalace to build the place button
     * label, so a page must have been selected before that label is built.
     */
    protected lateinit var mCurrentTitle: String
    /**
     * Comes from the MARKET argument, which falls back to an empty string when the key is missing,
     * and is passed to order validation.
     */
    var mMarket: String? = null
    internal open var mCurrency: String? = null
    internal open var mProductType: String? = null
    /**
     * Scoped to the trade ticket navigation graph, so destinations inside that graph share this
     * instance while the graph stays on the back stack.
     */
    private val mCounterDetailQuotesShareViewModel by navGraphViewModels<CounterDetailQuotesShareViewModel>(R.id.nav_trade_ticket_cfd)
    internal open val mTradeTicketCFDViewModel by navGraphViewModels<TradeTicketCFDViewModel>(R.id.nav_trade_ticket_cfd)

    /**
     * Scoped to the dashboard graph so the chosen product access survives navigation to search.
     */
    internal open val mTradeAndAccountShareViewModel by navGraphViewModels<TradeAndAccountShareViewModel>(R.id.nav_graph_dash_board)
    /**
     * Trigger and operator pairs rebuilt on each ticket info emission and handed to the
     * contingency tab when buy or sell is chosen.
     */
    var listContingency: ArrayList<Action> = arrayListOf()

    internal open val mMamboViewModel: MamboViewModel by activityViewModels()
    /**
     * The value -1 means no page has been handled yet. It is reset in onDestroyView so that the
     * first page selection after the view is recreated runs again.
     */
    private var mPageSelect = -1

    override fun onAttach(context: Context) {
        // The trace started here is stopped by the first counter information emission in
        // initObserver.
        super.onAttach(context)
        @Suppress("SpellCheckingInspection")
        FirebasePerformanceManager.createAndStartTracePerformance("[screen_loading][CFD]trade_ticket_screen")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        activity?.window?.let {
            // ADJUST_RESIZE lets the keyboard shrink the layout so that the ticket inputs stay
            // visible; onDestroyView restores the default mode.
            setSoftInputModeWithNoChangeColorStatusBar(it, WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        }
        arguments?.let { bundle ->
            mCounterID = bundle.getString("COUNTER_ID") ?: bundle.getString("CounterID")
        }
        mMarket = arguments?.getString("MARKET", "")
    }

    override fun loadData() {
        // Nothing loads without a counter ID or an attached context. The four requests report back
        // through the LiveData observed in initObserver, and if onOkDismiss fires the screen backs
        // out.
        super.loadData()
        mCounterID?.let { counterID ->
            context?.let { context ->
                mCounterDetailQuotesShareViewModel.getCounterInformation(
                    context,
                    counterID,
                    onOkDismiss = {
                        activity?.onBackPressed()
                    },
                    onLoading = { isShow ->
                        mTradeTicketCFDScreenBinding?.let {
                            it.iclLayoutHeaderTradeTicketCFD.let { layout ->
                                layout.showShimmerHeader(isShow)
                            }
                        }
                    }
                ) {}
                // The full screen shimmer covers the ticket while its order types and actions are
                // loading.
                mTradeTicketCFDViewModel.getInfoTradeTicketCFD(context, counterID, false) { isShow ->
                    showShimmerAllScreen(isShow)
                }
                mTradeTicketCFDViewModel.getTradeCFDBalance(context, false)
                mTradeTicketCFDViewModel.getLimitOrderCFD(context, counterID, false)
            }
        }
    }

    private fun showShimmerAllScreen(isShowShimmer: Boolean) {
        // The bottom ticket content is hidden while loading, so the place button cannot be pressed
        // before data arrives.
        mTradeTicketCFDScreenBinding?.let {
            it.layoutShimmer.root.setShowShimmer(isShowShimmer)
            it.ctContentTradeTicketBottomCFD.isVisible = !isShowShimmer
        }
    }

    private fun showShimmerPagerTicketCFD(isShowShimmer: Boolean) {
        mTradeTicketCFDScreenBinding?.let {
            it.layoutShimmerPagerTicketCFD.root.setShowShimmer(isShowShimmer)
            it.pagerTradeTicketCFD.isVisible = !isShowShimmer
            it.llTabLayout.isVisible = !isShowShimmer
            it.llContentBuySell.isGone = isShowShimmer
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        mTradeTicketCFDScreenBinding = FragmentTradeTicketCFDScreenBinding.inflate(inflater)
        return mTradeTicketCFDScreenBinding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Observers are registered before the listeners and the page callback so that data
        // arriving from the scoped view models drives the first render.
        super.onViewCreated(view, savedInstanceState)
        initObserver()
        initListener()
        initPageChange()
    }

    override fun onPause() {
        super.onPause()
        // Paired with initConnectionWhenResume, so price updates only flow while the screen is in
        // the foreground.
        mMarketPMPUtilVM.disconnectToPMP()
    }

    override fun onResume() {
        super.onResume()
        setSensitivePage(true)
        initConnectionWhenResume()
    }

    /**
     * Reconnects from the cached counter information. Before the first load there is none, and the
     * observer opens the connection when the data arrives.
     */
    protected open fun initConnectionWhenResume() {
        (mCounterDetailQuotesShareViewModel.mCounterInformationModelLivaData.value)?.let { counterInfo ->
            initConnectPMP(counterInfo)
        }
    }

    protected open fun initObserver() {
        // Stops the loading trace on every emission, including null, and only then skips null
        // data.
        mCounterDetailQuotesShareViewModel.mCounterInformationModelLivaData.observe(viewLifecycleOwner) { counterInfo ->
            FirebasePerformanceManager.stopTracePerformance("[screen_loading][CFD]trade_ticket_screen")
            if (counterInfo == null) return@observe
            initCounterInfoCFD(counterInfo)
            initConnectPMP(counterInfo)
            funSetViewCounterTop(counterInfo)
            mCurrency = counterInfo.currency
            mProductType = counterInfo.product
        }

        // Tabs are built first so that the pager exists before initView applies the default side;
        // the contingency list is then rebuilt from the same model.
        mTradeTicketCFDViewModel.mTradeTicketCFDInfoLiveData.observe(viewLifecycleOwner) {
            setListFragment(it)
            initView(it)
            listContingency = setListCondition(it)
        }
    }

    /**
     * Replaces the top price fragment on each counter emission. The optional HashMap argument
     * becomes null when absent or of another type, and a missing counter ID is passed as an empty
     * string.
     */
    protected fun funSetViewCounterTop(counterInformationModel: CounterInformationModel) {
        val mIdsHashMapSubCompanies =
            arguments?.getSerializable("COUNTER_DETAIL_HASH_MAP_BUNDLE") as? HashMap<String, String>
        activity?.let {
            childFragmentManager.beginTransaction().replace(
                R.id.frgCounterInfoCFD,
                TopPriceDetailCounterCFD.newInstance(mCounterID ?: "", counterInformationModel.market, mIdsHashMapSubCompanies)
            ).commit()
        }
    }

    /**
     * The icon background is green009E0F only when productIcon equals the CFD flag icon and
     * green09581A otherwise; the delay label follows isDelayIndicator.
     */
    protected fun initCounterInfoCFD(info: CounterInformationModel) {
        mTradeTicketCFDScreenBinding?.let {
            it.iclLayoutHeaderTradeTicketCFD.layoutStockProduct.let { layout ->
                layout.tvStockName.text = info.counterName
                layout.tvProductIcon.apply {
                    text = info.productIcon?.removeBreakLineAndSpaces()
                    setBackgroundColor(
                        ContextCompat.getColor(this.context,
                            if (info.productIcon == ProductFlag.CFD.nameID.icon) {
                                R.color.green009E0F
                            } else {
                                R.color.green09581A
                            }))
                }
                layout.tvSymbol.setTextSymbolCounter(info.product, info.counterID, info.symbol)
                layout.tvSymbol.showDelayIndicator(info.isDelayIndicator)
            }
            it.layoutDelayPriceLabel.root.isVisible = info.isDelayIndicator
        }
    }

    /*check that the counter ID contains both the CFD index market and index exchange types */
    fun checkCFDIndex(counterID: String): Boolean {
        // Both substrings may appear anywhere in the ID and in either order; if one is missing the
        // result is false.
        return (counterID.contains(CFDMarket.INDEX_MARKET.type) && counterID.contains(
            CFDMarket.INDEX_EXCHANGE.type))
    }

    private fun initPageChange() {
        mTradeTicketCFDScreenBinding?.let {
            it.pagerTradeTicketCFD?.let {
                it.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                    override fun onPageSelected(position: Int) {
                        // Repeated callbacks for the already handled position are ignored, so the
                        // default side and button are not re-applied twice.
                        if (mPageSelect == position) return
                        mPageSelect = position
                        mTradeTicketCFDScreenBinding?.let {
                            // The title is upper-cased for the place button label, and a null name
                            // becomes an empty string.
                            mCurrentTitle = listTitle[position].name?.upperCase() ?: ""
                            /*set tap buy*/
                            setTapBuyMethod()
                            /*set action static type*/
                            changeStatePalace()
                        }
                    }
                })
            }
        }
    }

    /**
     * Builds tabs only for order types with a display name. The size guard stops appending once
     * the lists are full, so a repeated emission adds no duplicate tabs. For example, three types
     * with one null display give allSize 2 and two tabs. The OCO type gets TabOCOScreen, and any
     * other type gets TabTradeTicketCFDScreen for its own order type.
     */
    private fun setListFragment(tradeTicketCFDInfoModel: TradeTicketCFDInfoModel) {
        tradeTicketCFDInfoModel.let { tradeTicketInfo ->
            val allSize = tradeTicketInfo.orderTypes?.count { it.orderTypeDisplay != null } ?: 0
            tradeTicketInfo.orderTypes?.let {
                it.forEach { item ->
                    if (mListFragment.size < allSize) {
                        item.orderTypeDisplay?.let {
                            listTitle.add(MapModel(it, item.orderType))
                            mListFragment.add(if (item.orderType == OrderTypeTradeTicketCFD.OCO_ORDER.type)
                                TabOCOScreen() else TabTradeTicketCFDScreen.newInstance(item.orderType))
                        }
                    }
                }
            }
        }
        // Called on every emission, so the adapter and tab mediator are rebuilt each time.
        setUpPager()
    }

    /**
     * Shows the sides the ticket allows, applies the default side, informs the view model of it,
     * then lets an ACTION_TRADE argument check the toggle whose text matches exactly and uncheck
     * the others.
     */
    private fun initView(tradeTicketCFDInfoModel: TradeTicketCFDInfoModel) {
        mTradeTicketCFDScreenBinding?.let { binding ->
            /*Add action for View*/
            tradeTicketCFDInfoModel.actions?.forEach { action ->
                action.value?.let { addAction(it) }
            }

            /*set action radius shape check list*/
            setTapBuyMethod()

            /*set action cfd*/
            mTradeTicketCFDViewModel.setActionBuySell(actionCFD)

            arguments?.let {
                val actionBuyBundle = it.getString("ACTION_TRADE")
                // Every child of llContentBuySell is cast directly to CustomMaterialToggleButton
                // here.
                actionBuyBundle?.let { action ->
                    binding.llContentBuySell.children.forEach { v ->
                        (v as CustomMaterialToggleButton).isChecked =
                            v.text.toString() == action
                    }
                }
            }

            /*hand animation pager*/
            val mViewPager2ViewHeightAnimator = ViewPager2ViewHeightAnimator()
            // The animator is attached to the pager so that the pager height follows the content
            // of the current tab.
            mViewPager2ViewHeightAnimator.viewPager2 = binding.pagerTradeTicketCFD
        }
    }

    /*Show the buy, sell or short sell button for the given action*/
    protected fun addAction(value: String) {
        mTradeTicketCFDScreenBinding?.let { bindView ->
            when (value.toInt()) {
                TradeTicketAction.ACTION_BUY.type -> {
                    bindView.tvBuy.isVisible = true
                }
                TradeTicketAction.ACTION_SELL.type -> {
                    bindView.tvSell.isVisible = true
                }
                TradeTicketAction.ACTION_SHORT_SELL.type -> {
                    bindView.tvSortSell.isVisible = true
                }
            }
        }
    }

    protected open fun initListener() {
        mTradeTicketCFDScreenBinding?.let { bindView ->
            bindView.tvBuy.setOnClickListener(this)
            bindView.tvSortSell.setOnClickListener(this)
            bindView.tvSell.setOnClickListener(this)
            bindView.frgCounterInfoCFD.setOnClickListener(this)
            bindView.tvPlaceBuySell.setOnClickListener {
                validateTradeCFD()
            }

            bindView.iclLayoutHeaderTradeTicketCFD.apply {
                ivBackCounterDetail.setOnClickListener {
                    activity?.onBackPressed()
                }
                ivSearchCounterDetail.setOnClickListener {
                    // The CFD product access is stored before navigating so that the search screen
                    // can read it from the shared view model.
                    mTradeAndAccountShareViewModel.setCurrentProductAccess(ProductAccessType.CFD)
                    this@TradeTicketCFDScreen.findNavController()
                        .navigateWithAnim(R.id.toSearchStockCompanies,
                            bundleOf("NAME_SCREEN" to NameScreenToSearch.TRADE_TICKET.nameScreen))
                }
            }

            // PMP responses may arrive off the main thread, so the company name is posted to the
            // UI thread, and only while the screen is visible to the user.
            mMarketPMPUtilVM.setOnResponseListener { _, dataMap ->
                if (mIsVisibleWithUser) {
                    activity?.runOnUiThread {
                        dataMap?.get(PMPFieldsForSetting.COMPANY_NAME.columnsSettingModel.value)?.let { companyName ->
                            bindView.iclLayoutHeaderTradeTicketCFD.layoutStockProduct.tvStockName.text =
                                companyName
                        }
                    }
                }
            }
        }
    }

    /*validate order cfd*/
    private fun validateTradeCFD() {
        mTradeTicketCFDScreenBinding?.let { binding ->
            val currentFragment =
                (binding.pagerTradeTicketCFD.adapter as? ViewPagerAdapter)?.getItem(binding.pagerTradeTicketCFD.currentItem)
            context?.let { context ->
                if (currentFragment is TabTradeTicketCFDScreen) currentFragment.handleTradeCFD()
                else (currentFragment as? TabOCOScreen)?.handleTradeCFDOCO()
                // The chosen side is written only when a modify model already exists.
                mTradeTicketCFDViewModel.mTradeTicketCFDModifyModel.value?.action =
                    getActionTradeTicket()
                mTradeTicketCFDViewModel.setValidateCFD(context,
                    mCounterID ?: "",
                    actionCFD,
                    mMarket ?: "") {
                    logTradeTicketCFDEvent(actionCFD,
                        listTitle.getOrNull(binding.pagerTradeTicketCFD.currentItem)?.value,
                        binding.iclLayoutHeaderTradeTicketCFD.layoutStockProduct.tvStockName.text?.toString())
                    // the confirm dialog, whose confirm submits the order
                    TradeTicketCFDConfirmAction(currentFragment, this@TradeTicketCFDScreen, context)()
                }
            }

        }
    }

    /*Get action tap sell, buy, short sell*/
    protected fun getActionTradeTicket(): MapModel? {
        mTradeTicketCFDScreenBinding?.let { bindView ->
            if (bindView.tvBuy.isChecked) {
                return MapModel(bindView.tvBuy.text.toString(),
                    TradeTicketAction.ACTION_BUY.type.toString())
            } else if (bindView.tvSell.isChecked) {
                return MapModel(bindView.tvSell.text.toString(),
                    TradeTicketAction.ACTION_SELL.type.toString())
            } else if (bindView.tvSortSell.isChecked) {
                return MapModel(bindView.tvSortSell.text.toString(),
                    TradeTicketAction.ACTION_SHORT_SELL.type.toString())
            }
        }
        return null
    }

    /**
     * Sends an event only for buy or sell on limit and stop-limit orders. Short sell and other
     * order types send nothing, and a missing counter name is sent as "-".
     */
    internal open fun logTradeTicketCFDEvent(action: String, orderType: CharSequence?, counterName: String?) {
        if (orderType == OrderTypeTradeTicketCFD.LIMIT_ORDER.type || orderType == OrderTypeTradeTicketCFD.STOP_LIMIT_ORDER.type) {
            if (action == TradeTicketAction.ACTION_SELL.type.toString() && orderType == OrderTypeTradeTicketCFD.LIMIT_ORDER.type) {
                AppsflyerManager.sendEvent(context,
                    "tt_limit_sell_cfm",
                    hashMapOf(Pair("counter_name", counterName ?: "-")))
            } else if (action == TradeTicketAction.ACTION_SELL.type.toString() && orderType == OrderTypeTradeTicketCFD.STOP_LIMIT_ORDER.type) {
                AppsflyerManager.sendEvent(context,
                    "tt_stoplimit_sell_cfm",
                    hashMapOf(Pair("counter_name", counterName ?: "-")))
            } else if (action == TradeTicketAction.ACTION_BUY.type.toString() && orderType == OrderTypeTradeTicketCFD.LIMIT_ORDER.type) {
                AppsflyerManager.sendEvent(context,
                    "tt_limit_buy_cfm",
                    hashMapOf(Pair("counter_name", counterName ?: "-")))
            } else if (action == TradeTicketAction.ACTION_BUY.type.toString() && orderType == OrderTypeTradeTicketCFD.STOP_LIMIT_ORDER.type) {
                AppsflyerManager.sendEvent(context,
                    "tt_stoplimit_buy_cfm",
                    hashMapOf(Pair("counter_name", counterName ?: "-")))
            }
        }
    }

    /**
     * Maps an action code string to its action name and returns an empty string for unknown codes.
     */
    fun getAction(type: String): String {
        return when (type) {
            TradeTicketAction.ACTION_BUY.type.toString() -> {
                TradeTicketAction.ACTION_BUY.action
            }
            TradeTicketAction.ACTION_SELL.type.toString() -> {
                TradeTicketAction.ACTION_SELL.action
            }
            TradeTicketAction.ACTION_SHORT_SELL.type.toString() -> {
                TradeTicketAction.ACTION_SHORT_SELL.action
            }
            else -> {
                ""
            }
        }
    }

    fun navigateTradeScreen(msg: String) {
        activity?.let {
            // Goes to the CFD order screen first and then shows the snackbar on this screen's
            // root.
            goToOrderTradeScreen(ProductAccessType.CFD.name)
            mTradeTicketCFDScreenBinding?.root?.let { layout ->
                showSnackBarTrade(layoutInflater, msg, layout)
            }
        }
    }

    /**
     * Resolves the first checked child to an action code: buy and sell map directly, no checked
     * child gives an empty string, and any other checked view is treated as short sell.
     */
    val actionCFD: String get() {
        mTradeTicketCFDScreenBinding?.let { bindView ->
            bindView.llContentBuySell.children.find {
                // a child that is not a toggle button means no action can be resolved
                (it as? CustomMaterialToggleButton)?.isChecked ?: return ""
            }.let { viewSelected ->
                return when (viewSelected) {
                    bindView.tvBuy -> {
                        TradeTicketAction.ACTION_BUY.type.toString()
                    }
                    bindView.tvSell -> {
                        TradeTicketAction.ACTION_SELL.type.toString()
                    }
                    null -> {
                        ""
                    }
                    else -> {
                        TradeTicketAction.ACTION_SHORT_SELL.type.toString()
                    }
                }
            }
        }
        return ""
    }

    /**
     * Checks only the given view and unchecks the other toggle buttons; children that are not
     * toggles are skipped.
     */
    protected fun changeTabViewsSelected(view: View) {
        mTradeTicketCFDScreenBinding?.let {
            it.llContentBuySell.children.forEach { bindView ->
                (bindView as? CustomMaterialToggleButton)?.let { button ->
                    button.isChecked = view == button
                }
            }
        }
    }

    override fun onClick(v: View?) {
        super.onClick(v)
        mTradeTicketCFDScreenBinding?.let { bindView ->
            when (v) {
                bindView.tvBuy -> {
                    if (!bindView.tvBuy.isChecked) bindView.tvBuy.isChecked = true
                    if (bindView.tvSortSell.isChecked) bindView.tvSortSell.isChecked = false
                    if (bindView.tvSell.isChecked) bindView.tvSell.isChecked = false
                    changeStatePalace()
                    setActionBuySell()
                }
                bindView.tvSortSell -> {
                    if (bindView.tvBuy.isChecked) bindView.tvBuy.isChecked = false
                    if (!bindView.tvSortSell.isChecked) bindView.tvSortSell.isChecked = true
                    if (bindView.tvSell.isChecked) bindView.tvSell.isChecked = false
                    changeStatePalace()
                    setActionBuySell()
                }
                bindView.tvSell -> {
                    if (bindView.tvBuy.isChecked) bindView.tvBuy.isChecked = false
                    if (bindView.tvSortSell.isChecked) bindView.tvSortSell.isChecked = false
                    if (!bindView.tvSell.isChecked) bindView.tvSell.isChecked = true
                    changeStatePalace()
                    setActionBuySell()
                }
            }
        }
    }

    /**
     * Empty here; subclasses override it to react to a side change.
     */
    protected open fun setActionBuySell() {
    }

    /**
     * Sets the place button label and background from the checked side and the current tab title.
     * Buy and sell also hand default conditions to the contingency tab, found by its order type in
     * listTitle; short sell does not. With no side checked, nothing changes.
     */
    protected fun changeStatePalace() {
        val indexConditionalOrder =
            listTitle.indexOfFirst { it.value == OrderTypeTradeTicketCFD.CONTINGENCY_ORDER.type }
        mTradeTicketCFDScreenBinding?.let { bindView ->
            when {
                bindView.tvBuy.isChecked -> {
                    changeBottomOrder(getString(R.string.PlaceBuyLabel, mCurrentTitle),
                        R.drawable.border_buy)
                    // set default list condition
                    ((mTradeTicketCFDScreenBinding?.pagerTradeTicketCFD?.adapter as? ViewPagerAdapter)?.getItem(
                        indexConditionalOrder) as? BaseTabCFD)?.setConditionDefaultValue(
                        TradeTicketAction.ACTION_BUY.type, listContingency)
                }
                bindView.tvSell.isChecked -> {
                    changeBottomOrder(getString(R.string.PlaceSellLabel, mCurrentTitle),
                        R.drawable.border_sell)
                    // set default list condition
                    ((mTradeTicketCFDScreenBinding?.pagerTradeTicketCFD?.adapter as? ViewPagerAdapter)?.getItem(
                        indexConditionalOrder) as? BaseTabCFD)?.setConditionDefaultValue(
                        TradeTicketAction.ACTION_SELL.type, listContingency)
                }
                bindView.tvSortSell.isChecked -> {
                    changeBottomOrder(getString(R.string.PlaceShortSellOrderLabel, mCurrentTitle),
                        R.drawable.border_short_sell)
                }
            }
        }
    }

    /**
     * Joins the conditions of all order types in order, and order types without triggers or
     * operators add nothing.
     */
    fun setListCondition(tradeTicketCFDInfoModel: TradeTicketCFDInfoModel?): ArrayList<Action> {
        val listTriggerType = arrayListOf<Action>()
        tradeTicketCFDInfoModel?.orderTypes?.forEach {
            listTriggerType.addAll(getListCondition(it.triggerTypes, it.operator))
        }
        return listTriggerType
    }

    /**
     * Builds every trigger and operator pair, with triggers as the outer loop. For example,
     * triggers [Price, Volume] and operators [>=, <=] give "Price >=", "Price <=", "Volume >=" and
     * "Volume <=", each holding the operator value and the trigger value. A null or empty list
     * gives no pairs.
     */
    private fun getListCondition(triggerTypes: List<Action>?, operator: List<Action>?): ArrayList<Action> {
        val listCondition = arrayListOf<Action>()
        triggerTypes?.forEachIndexed { index, mActionCondition ->
            operator?.forEachIndexed { i, mActionOperator ->
                listCondition.add(Action("${mActionCondition.text} ${mActionOperator.text}",
                    mActionOperator.value,
                    mActionCondition.value))
            }
        }
        return listCondition
    }

    private fun changeBottomOrder(orderLimitName: String, drawableID: Int) {
        mTradeTicketCFDScreenBinding?.let {
            it.tvPlaceBuySell?.let {
                it.text = orderLimitName
                it.setBackgroundResource(drawableID)
            }
        }
    }

    /**
     * Checks the button matching tradeTicketType but does not uncheck the others; any other type
     * leaves the toggles unchanged.
     */
    override fun setTapBuyMethod() {
        super.setTapBuyMethod()
        mTradeTicketCFDScreenBinding?.let { bindView ->
            when (tradeTicketType) {
                TradeTicketType.BUY -> bindView.tvBuy.run {
                    isChecked = true
                }
                TradeTicketType.SELL -> bindView.tvSell.run {
                    isChecked = true
                }
                TradeTicketType.SHORT_SELL -> bindView.tvSortSell.run {
                    isChecked = true
                }
                else -> {
                }
            }
        }
    }

    private fun setUpPager() {
        mTradeTicketCFDScreenBinding?.let {
            setFontForTab(it.tabLayoutTradeTicketCFD)
            val mAdapter = ViewPagerAdapter(this)
            mAdapter.listFragment = mListFragment
            // The off-screen limit equals the tab count, so every tab stays created and keeps its
            // inputs while the user switches tabs.
            if (mListFragment.isNotEmpty()) it.pagerTradeTicketCFD.offscreenPageLimit =
                mAdapter.itemCount
            it.pagerTradeTicketCFD.setFixedAdapter(mAdapter)
            // Swiping is disabled, so tabs change only through the tab layout.
            it.pagerTradeTicketCFD.isUserInputEnabled = false
            TabLayoutMediator(it.tabLayoutTradeTicketCFD,
                it.pagerTradeTicketCFD,
                TabLayoutMediator.TabConfigurationStrategy { tab, position ->
                    tab.text = listTitle[position].name
                }).attach()
        }
        // After setup, the pager selects the tab whose name matches the limit order label,
        // ignoring case, whenever ticket info exists.
        var positionCurrent = 0
        mTradeTicketCFDViewModel.mTradeTicketCFDInfoLiveData.value?.orderTypes?.let {
            positionCurrent = listTitle.indexOfFirst { itemContains ->
                itemContains.name.equals(getString(R.string.limitOrderLabel), true)
            }
            mTradeTicketCFDScreenBinding?.pagerTradeTicketCFD?.currentItem = positionCurrent
        }
    }

    /**
     * Returns null when the container is empty or holds a different fragment type.
     */
    fun getTopPriceFragment(): TopPriceDetailCounterCFD? {
        childFragmentManager.findFragmentById(R.id.frgCounterInfoCFD)?.let { fragment ->
            if (fragment is TopPriceDetailCounterCFD) return@getTopPriceFragment fragment
        }
        return null
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Resetting the page marker lets the first page selection on a recreated view run its side
        // and button setup again.
        mPageSelect = -1
        activity?.window?.let {
            setSoftInputModeWithNoChangeColorStatusBar(it)
        }
    }
}
