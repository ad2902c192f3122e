/*
 * Drives a counter's quotes tab: it reads counter information from a view model shared with the
 * parent fragment, shows only the sections whose module keys that data lists, and hosts a mini
 * chart WebView. loadData resets and requests chart data and the price-alert detail. initWebView
 * runs from both the chart observer and the settings observer, so the chart page loads on
 * whichever of the two values arrives last. The WebView is created in onCreate, outlives each
 * view, is reattached to the new container on each load, and is destroyed only in onDestroy.
 * Header clicks open the counter-more screen with a tab index that depends on the market, and the
 * percentage buttons post alert updates whose result reloads the chart.
 */
package com.fenlaza.pmobile3.ui.screens.watchlists.counterdetail.common

import android.graphics.Color
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.webkit.JavascriptInterface
import android.webkit.WebView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.navGraphViewModels
import com.google.gson.Gson
import com.fenlaza.pmobile3.R
import com.fenlaza.pmobile3.adapter.TradeSummaryItemAdapter
import com.fenlaza.pmobile3.app.AppApplication
import com.fenlaza.pmobile3.constant.AlertType
import com.fenlaza.pmobile3.constant.CFDMarket
import com.fenlaza.pmobile3.constant.CommonQuotesSubModule
import com.fenlaza.pmobile3.constant.CommonSubModule
import com.fenlaza.pmobile3.constant.MainModule
import com.fenlaza.pmobile3.constant.ProductFlag
import com.fenlaza.pmobile3.constant.TypeOfWritePost
import com.fenlaza.pmobile3.constant.VerbType
import com.fenlaza.pmobile3.databinding.FragmentCounterDetailQuotesTabBinding
import com.fenlaza.pmobile3.databinding.FragmentMiniChartBinding
import com.fenlaza.pmobile3.extensions.aesEncrypt
import com.fenlaza.pmobile3.extensions.getUrlChartWebView
import com.fenlaza.pmobile3.extensions.navigateBottomWithAnim
import com.fenlaza.pmobile3.extensions.navigateWithAnim
import com.fenlaza.pmobile3.extensions.getProduct
import com.fenlaza.pmobile3.extensions.upperCase
import com.fenlaza.pmobile3.extensions.setShowShimmer
import com.fenlaza.pmobile3.firebase.FirebasePerformanceManager
import com.fenlaza.pmobile3.model.MamboModel
import com.fenlaza.pmobile3.model.b2b.hasContainInModuleConfigData
import com.fenlaza.pmobile3.model.responseapimodel.CounterInformationModel
import com.fenlaza.pmobile3.model.responseapimodel.mapperToCounterInfoBundle
import com.fenlaza.pmobile3.model.responseapimodel.PMPSettingModel
import com.fenlaza.pmobile3.model.responseapimodel.ProductModel
import com.fenlaza.pmobile3.ui.common.BaseFragment
import com.fenlaza.pmobile3.ui.common.TradingViewWebClient
import com.fenlaza.pmobile3.ui.common.showAlertDialog
import com.fenlaza.pmobile3.ui.screens.discover.tabFollow.showDialogWarningRegister
import com.fenlaza.pmobile3.ui.screens.profiles.alerts.AlertScreen
import com.fenlaza.pmobile3.ui.screens.watchlists.counterdetail.CounterDetailScreen
import com.fenlaza.pmobile3.ui.screens.watchlists.counterdetail.counterdetailtab.quotestab.fullinfoquotestabcomponents.MarketDepthTab
import com.fenlaza.pmobile3.ui.screens.watchlists.counterdetail.counterdetailtab.quotestab.fullinfoquotestabcomponents.TimeAndSaleTab
import com.fenlaza.pmobile3.ui.screens.watchlists.counterdetail.counterdetailtab.quotestab.fullinfoquotestabcomponents.TradeSummaryTab
import com.fenlaza.pmobile3.viewmodels.alert.AlertViewModel
import com.fenlaza.pmobile3.viewmodels.common.PMPSettingViewModel
import com.fenlaza.pmobile3.viewmodels.dashboard.DashBoardViewModel
import com.fenlaza.pmobile3.viewmodels.discover.CommunityViewModel
import com.fenlaza.pmobile3.viewmodels.discover.FollowViewModel
import com.fenlaza.pmobile3.viewmodels.mambo.MamboViewModel
import com.fenlaza.pmobile3.viewmodels.watchlist.ChartPhillipViewModel
import com.fenlaza.pmobile3.viewmodels.watchlist.counters.CounterDetailQuotesShareViewModel

open class CounterDetailQuotesTab : BaseFragment() {

    /**
     * Scoped to the parent fragment, so sibling tabs read the same counter-information and product
     * LiveData; requireParentFragment throws if this fragment is not nested.
     */
    val mCounterDetailQuotesShareViewModel: CounterDetailQuotesShareViewModel by viewModels(ownerProducer = {
        requireParentFragment()
    })
    /**
     * Scoped to the dashboard nav graph, so that graph must be on the back stack when this is
     * first read.
     */
    internal val mFollowViewModel: FollowViewModel by navGraphViewModels(R.id.nav_graph_dash_board)
    protected val mDashBoardViewModel: DashBoardViewModel by navGraphViewModels(R.id.nav_graph_dash_board)
    /**
     * Built with its constructor rather than a ViewModel provider, so it belongs to this fragment
     * instance; it must first be read while an activity is attached, because the application is
     * cast from it.
     */
    private val mPMPSettingViewModel: PMPSettingViewModel by lazy {
        PMPSettingViewModel(activity?.application as AppApplication)
    }
    /**
     * Holds the chart response and chart token LiveData used by the mini chart and the full chart.
     */
    private val mChartPhillipViewModel: ChartPhillipViewModel by lazy { ChartPhillipViewModel() }
    /**
     * Null from onDestroyView until the next onCreateView; methods that touch views return early
     * while it is null.
     */
    protected var mBinding: FragmentCounterDetailQuotesTabBinding? = null
    /**
     * Gate for initWebView: true means the next call may build and load the chart URL.
     * loadDataChart sets it to true and initWebView clears it after loading.
     */
    private var mIsLoadedPhillipChart: Boolean? = true
    private val mAlertViewModel: AlertViewModel by viewModels()
    /**
     * Last percentage string sent by setPriceAlert, TEN_PCT or FIVE_PCT.
     */
    internal var mAlertValue: String? = null
    var mCurrentProduct: String? = null
    /**
     * True when the last alert button pressed was a down-change alert, false for an up-change
     * alert, null before any press.
     */
    var mIsPCTChangeDown: Boolean? = null
    private var mTradeSummaryItemAdapter: TradeSummaryItemAdapter? = null
    private val isHaveDefaultAccount by lazy {
        // Decides whether the user is sent to the "Non account holder" flow
        HaveDefaultAccountCheck()
    }
    /**
     * Inflated from its own layout in onCreate rather than from this tab's binding, so the loaded
     * page survives view destruction and is moved between containers.
     */
    private var mWebViewMiniChart: WebView? = null
    /**
     * Read once from the parent's arguments and cached; an empty string results when the parent
     * has no arguments or no id.
     */
    internal val mCounterId: String by lazy {
        parentFragment?.arguments?.getString("COUNTER_DETAIL_ID_ARG") ?: ""
    }
    protected val mCommunityViewModel: CommunityViewModel by activityViewModels()
    private val mMamboViewModel: MamboViewModel by activityViewModels()

    /**
     * Chart data and alert detail are both requested on each call; the alert request is skipped
     * when no context is attached.
     */
    override fun loadData() {
        super.loadData()
        loadDataChart()
        context?.let {
            mAlertViewModel.getPriceAlertDetail(it, mCounterId)
        }
    }

    /**
     * Passes the inverse of isShow to the shimmer and shows the scroll container only when isShow
     * is true, so false means loading and true means content ready.
     */
    private fun setHideChartShimmer(isShow: Boolean) {
        val binding = mBinding ?: return
        binding.shimmerChart.setShowShimmer(!isShow)
        binding.nsvContainerQuoteCounter.visibility = if (isShow) View.VISIBLE else View.GONE
    }

    /**
     * Nothing happens unless the module config contains the COMMON, QUOTES, CHART path, and a null
     * result from that check counts as absent.
     */
    fun loadDataChart() {
        val activity = activity ?: return
        val hasMiniChart = hasContainInModuleConfigData(
            MainModule.COMMON,
            CommonSubModule.QUOTES,
            CommonQuotesSubModule.CHART
        )
        if (hasMiniChart == true) {
            // Blanking the page and re-arming the flag lets the next chart response load a fresh
            // URL, for example with a renewed token.
            mWebViewMiniChart?.loadUrl("about:blank")
            mIsLoadedPhillipChart = true
            // Clearing the LiveData makes the observer skip, because it returns on null, and stops
            // initWebView from reusing stale chart data before the new response arrives.
            mChartPhillipViewModel.mPhillipChartLiveData.value = null
            setHideChartShimmer(false)
            // If the parent has no counter id argument, no request is sent and the shimmer set
            // just above stays on.
            parentFragment?.arguments?.get("COUNTER_DETAIL_ID_ARG")?.let {
                mChartPhillipViewModel.getPhillipChart(activity, it.toString())
            }
        }
    }

    /**
     * Returns null when the parent has no arguments, no entry under that key, or a value that is
     * not a HashMap.
     */
    fun getListHashmap(): HashMap<String, String>? {
        return parentFragment?.arguments?.getSerializable(
            "COUNTER_DETAIL_HASH_MAP_BUNDLE"
        ) as? HashMap<String, String>
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Creating the WebView here rather than in onCreateView gives one WebView per fragment
        // instance instead of one per view.
        mWebViewMiniChart = FragmentMiniChartBinding.inflate(layoutInflater).wvMiniChart
        mTradeSummaryItemAdapter = TradeSummaryItemAdapter()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflated without a parent; the fragment framework attaches the returned root.
        mBinding = FragmentCounterDetailQuotesTabBinding.inflate(inflater)
        return mBinding?.root
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        if (context == null)
            return
        // Views are set up first so observers that fire immediately with cached values find
        // visibility already applied; listeners come last.
        initViews()
        initObserver()
        initListener()
    }

    /**
     * @param  navigateId is destination screen
     * Without a default account, navigates to the non account holder flow instead.
     * */
    protected fun openAlertScreen(navigateId: Int) {
        // Account holders navigate with the product derived from the counter id, the counter id
        // itself under TYPE_ALERT, the parent's hash map and the search-alert flag.
        if (isHaveDefaultAccount) {
            val listHashmap =
                parentFragment?.arguments?.getSerializable("COUNTER_DETAIL_HASH_MAP_BUNDLE")
            val counterId =
                parentFragment?.arguments?.getString("COUNTER_DETAIL_ID_ARG")
            findNavController().navigateWithAnim(
                navigateId,
                bundleOf(
                    "ALERT_PRODUCT" to getProduct(counterId),
                    "TYPE_ALERT" to counterId,
                    "COUNTER_DETAIL_HASH_MAP_BUNDLE" to listHashmap,
                    "IS_SEARCH_ALERT" to true
                )
            )
        } else {
            setNavigateNonAccountHolder()
        }
    }

    /**
     * Sets the fixed header texts, then makes visible each section whose module key appears in the
     * counter information. It returns before the loop when that information or its module list is
     * not loaded, leaving section visibility as the layout defines it. It runs once per view, so
     * modules that arrive later are not applied here.
     */
    private fun initViews() {
        val binding = mBinding ?: return
        binding.iclMarketDepthCounterDetail.ivToolTip.visibility = View.VISIBLE
        binding.iclTimeAndSaleCounterDetail.ivToolTip.visibility = View.VISIBLE
        binding.layoutHeaderKeyStats.apply {
            tvHeader.text = getString(R.string.keyStatsLabel)
            ivHeaderGo.visibility = View.GONE
        }
        binding.iclTimeAndSaleCounterDetail.tvHeader.text = getString(R.string.timeAndSaleLabel)
        binding.iclTradeSummaryCounterDetail.tvHeader.text = getString(R.string.tradeSummaryLabel)
        val couterInfoMobile =
            mCounterDetailQuotesShareViewModel.mCounterInformationModelLivaData.value
        couterInfoMobile?.modules ?: return
        val counterInfoModel =
            mCounterDetailQuotesShareViewModel.mCounterInformationModelLivaData.value ?: return
        val modules = counterInfoModel.modules ?: return
        // Example: modules with keys CHART and TIME_SALES reveal the mini chart container plus the
        // time-and-sales header and fragment; any other key is ignored, and a repeated key only
        // sets the same visibility again.
        for (e in modules) {
            Log.e("_submodules", ": $e")
            when (e.moduleKey) {
                CommonSubModule.CHART.name -> {
                    binding.miniChartContainer.visibility = View.VISIBLE
                }

                // Only the button labels are set here; the percentages each button sends are fixed
                // in onClick.
                CommonSubModule.PRICE_ALERT.name -> {
                    binding.iclSetPriceAlert.apply {
                        clPriceAlertParent.visibility = View.VISIBLE
                        btnMinusTenAlert.root.text = getString(R.string.minusTenPctLabel)
                        btnMinusFiveAlert.root.text = getString(R.string.minusFivePctLabel)
                        btnPlusFiveAlert.root.text = getString(R.string.plusFivePctLabel)
                        btnPlusTenAlert.root.text = getString(R.string.plusTenPctLabel)
                        btnCustomAlert.root.text =
                            upperCase(getString(R.string.customLabel))
                    }
                }

                CommonSubModule.MARKET_DEPTH.name -> {
                    binding.iclMarketDepthCounterDetail.clParent.visibility =
                        View.VISIBLE
                    binding.fragmentMarketDepth.visibility = View.VISIBLE
                }

                CommonSubModule.TIME_SALES.name -> {
                    binding.iclTimeAndSaleCounterDetail.clParent.visibility = View.VISIBLE
                    binding.frgTimeAndSalesQuote.visibility = View.VISIBLE
                }

                CommonSubModule.TRADE_SUMMARY.name -> {
                    binding.iclTradeSummaryCounterDetail.clParent.visibility = View.VISIBLE
                    binding.frgTradeSummary.visibility = View.VISIBLE
                }
                CommonSubModule.KEY_STATISTICS.name -> {
                    binding.layoutHeaderKeyStats.clParent.visibility = View.VISIBLE
                    binding.keyStatsContainer.visibility = View.VISIBLE
                }
            }
        }
    }

    private fun initListener() {
        val binding = mBinding ?: return
        // The fragment itself is the click listener for the section headers, expand icon and alert
        // buttons, and onClick tells them apart by view identity.
        binding.iclTimeAndSaleCounterDetail.root.setOnClickListener(this)
        binding.iclMarketDepthCounterDetail.root.setOnClickListener(this)
        // The tooltip dialogs are wired only when an activity is attached, because they are shown
        // through it.
        activity?.let { fragmentActivity ->
            binding.iclMarketDepthCounterDetail.ivToolTip.setOnClickListener {
                fragmentActivity.showAlertDialog(
                    fragmentActivity.getString(R.string.notifyMarketDepthLabel),
                    fragmentActivity.getString(R.string.okLabel)
                )
            }
            binding.iclTimeAndSaleCounterDetail.ivToolTip.setOnClickListener {
                fragmentActivity.showAlertDialog(
                    fragmentActivity.getString(R.string.notifyTimeAndSaleLabel),
                    fragmentActivity.getString(R.string.okLabel)
                )
            }
        }
        binding.iclTradeSummaryCounterDetail.root.setOnClickListener(this)
        binding.ivExpandTradingView.setOnClickListener(this)
        // Returning true consumes any long press on the chart container.
        binding.miniChartContainer.setOnLongClickListener {
            true
        }
        binding.miniChartContainer.isLongClickable = false

        // The scroll container is locked while a finger is on the chart, so chart drags are not
        // taken as page scrolls. It is unlocked on ACTION_UP or ACTION_CANCEL. Returning false
        // lets the WebView still receive the event.
        mWebViewMiniChart?.setOnTouchListener { _, event ->
            if (event.action == MotionEvent.ACTION_UP || event.action == MotionEvent.ACTION_CANCEL)
                binding.nsvContainerQuoteCounter.setScrollingEnabled(true)
            else
                binding.nsvContainerQuoteCounter.setScrollingEnabled(false)

            false
        }

        // Every price-alert control routes to onClick, which picks the percentage and direction
        // per button.
        binding.iclSetPriceAlert.apply {
            tvViewPriceAlerts.setOnClickListener(this@CounterDetailQuotesTab)
            btnMinusTenAlert.root.setOnClickListener(this@CounterDetailQuotesTab)
            btnMinusFiveAlert.root.setOnClickListener(this@CounterDetailQuotesTab)
            btnPlusFiveAlert.root.setOnClickListener(this@CounterDetailQuotesTab)
            btnPlusTenAlert.root.setOnClickListener(this@CounterDetailQuotesTab)
            btnCustomAlert.root.setOnClickListener(this@CounterDetailQuotesTab)
        }
    }

    /**
     * Market-depth visibility depends on the counter's market and shifts the tab indices sent to
     * the counter-more screen. With market depth, tabs are 0 depth, 1 time and sales, 2 trade
     * summary; without it, time and sales is 0 and trade summary is 1. Example: market "US" opens
     * time and sales at index 1, while an unlisted market or missing counter info opens it at 0.
     */
    override fun onClick(v: View?) {
        val currentCounterInfo =
            mCounterDetailQuotesShareViewModel.mCounterInformationModelLivaData.value
        val isShowMarketDepth = currentCounterInfo?.market?.let {
            isVisibleMarketDepth(it)
        } ?: false
        // Clicks arriving after the view is destroyed are ignored.
        val binding = mBinding ?: return
        when (v) {
            binding.iclTimeAndSaleCounterDetail.root -> navigateToScreen(
                if (isShowMarketDepth) 1 else 0,
                isShowMarketDepth
            )

            binding.ivExpandTradingView -> {
                // The expand icon does nothing until a chart response has arrived.
                val phillipCharData = mChartPhillipViewModel.mPhillipChartLiveData.value ?: return
                // This cast throws if the parent is not a CounterDetailScreen.
                val parentFragment = parentFragment as CounterDetailScreen
                parentFragment.setUpFullChart(
                    phillipCharData,
                    mChartPhillipViewModel.mChartTokenLiveData.value,
                    getProductType(mCounterDetailQuotesShareViewModel.mProductLiveData)
                )
            }

            // The market-depth header always sends index 0, whatever the market.
            binding.iclMarketDepthCounterDetail.root -> navigateToScreen(0, isShowMarketDepth)

            binding.iclTradeSummaryCounterDetail.root -> navigateToScreen(
                if (isShowMarketDepth) 2 else 1,
                isShowMarketDepth
            )

            // The minus buttons pair a percentage with the down-change type and the plus buttons
            // with the up-change type; for example minus-ten sends TEN_PCT as a down-change alert.
            binding.iclSetPriceAlert.btnMinusTenAlert.root -> setPriceAlert(
                TEN_PCT, AlertType.PCT_CHANGE_DOWN.type.alertType
            )
            binding.iclSetPriceAlert.btnMinusFiveAlert.root -> setPriceAlert(
                FIVE_PCT, AlertType.PCT_CHANGE_DOWN.type.alertType
            )
            binding.iclSetPriceAlert.btnPlusFiveAlert.root -> setPriceAlert(
                FIVE_PCT, AlertType.PCT_CHANGE_UP.type.alertType
            )
            binding.iclSetPriceAlert.btnPlusTenAlert.root -> setPriceAlert(
                TEN_PCT, AlertType.PCT_CHANGE_UP.type.alertType
            )

            // Users without a default account are redirected before the alert list opens, which
            // shows only untriggered alerts.
            binding.iclSetPriceAlert.tvViewPriceAlerts -> {
                if (!isHaveDefaultAccount) {
                    setNavigateNonAccountHolder()
                    return
                }
                AlertScreen.openFragment(this, bundleOf("IS_UN_TRIGGER_ARG" to true))
            }

            binding.iclSetPriceAlert.btnCustomAlert.root -> {
                if (!isHaveDefaultAccount) {
                    setNavigateNonAccountHolder()
                    return
                }
            }
        }
    }

    /**
     * After moving to the dashboard, posts an empty fragment result on the activity's fragment
     * manager under a fixed key, for whichever listener is registered for that key; without an
     * activity the result is skipped.
     */
    private fun setNavigateNonAccountHolder() {
        moveToDashBoard()
        activity?.let {
            val keyResultFromAlertToTrade = "KEY_TO_TRADE_SCREEN_FROM_ALERT"
            it.supportFragmentManager.setFragmentResult(
                keyResultFromAlertToTrade,
                bundleOf()
            )
        }
    }

    /**
     * Redirects users without a default account and returns. Otherwise it records the percentage
     * and direction on the fragment, serialises the view model's update parameters to JSON with
     * Gson, and sends them for this counter. Example: the minus-five button gives pct "5", the
     * down type and mIsPCTChangeDown true.
     */
    private fun setPriceAlert(pct: String, key: String) {
        if (!isHaveDefaultAccount) {
            setNavigateNonAccountHolder()
            return
        }
        mAlertValue = pct
        mIsPCTChangeDown = key == AlertType.PCT_CHANGE_DOWN.type.alertType
        val paramsUpdate = Gson().toJson(mAlertViewModel.getParamsUpdateAlerts(pct, key))
        mAlertViewModel.updatePriceAlert(mCounterId, paramsUpdate)
    }

    /**
     * tagName is the tab index chosen in onClick. The counter id is copied as whatever type the
     * parent stored, and the counter information is mapped to a bundle, or null when it has not
     * loaded.
     */
    private fun navigateToScreen(tagName: Int, isVisibleMarketDepth: Boolean) {
        val currentCounterInfo =
            mCounterDetailQuotesShareViewModel.mCounterInformationModelLivaData.value
        findNavController().navigateWithAnim(
            R.id.toCounterMoreScreen,
            bundleOf(
                "CURRENT_COUNTER_TAB" to tagName,
                "CURRENT_PRODUCT" to mCurrentProduct,
                BUNDLE_COUNTER_ID to parentFragment?.arguments?.get(
                    "COUNTER_DETAIL_ID_ARG"
                ),
                BUNDLE_COUNTER_DETAIL_HASP_MAP to getListHashmap(),
                BUNDLE_PRODUCT_COUNTER to parentFragment?.arguments?.getString(
                    "COUNTER_DETAIL_PRODUCT"
                ),
                "IS_VISIBLE_MARKET_DEPTH" to isVisibleMarketDepth,
                "ARG_COUNTER_INFO" to currentCounterInfo?.mapperToCounterInfoBundle()
            )
        )
    }

    private fun initObserver() {
        // A null value is the reset from loadDataChart and is skipped; otherwise the full chart is
        // refreshed when the parent shows it, the no-data views are updated, and the mini chart
        // load is attempted.
        mChartPhillipViewModel.mPhillipChartLiveData.observe(viewLifecycleOwner) { data ->
            if (data == null)
                return@observe
            val parentFragment = parentFragment as CounterDetailScreen
            if (parentFragment.isShowChartView) {
                parentFragment.setUpFullChart(
                    data,
                    mChartPhillipViewModel.mChartTokenLiveData.value,
                    getProductType(mCounterDetailQuotesShareViewModel.mProductLiveData)
                )
            }
            initViewsWithPhillipChart()
            initWebView()
            FirebasePerformanceManager.stopTracePerformance(
                "[screen_loading]counter_detail_quotes_screen"
            )
        }
        // Chart loading needs these settings as well as the chart response, so this observer lets
        // the load happen when the settings arrive second.
        mPMPSettingViewModel.mPMPSettingModelLiveData.observe(viewLifecycleOwner) {
            initWebView()
        }
        mAlertViewModel.mUpdateAlertDetailLiveData.observe(viewLifecycleOwner) {
            // After a successful alert update, the chart is reloaded and the change toast is shown
            // through handleResult.
            handleResult(it) {
                loadDataChart()
                AlertChangeToastObserver(this).invoke(it)
            }
        }
    }

    /**
     * A response without a contract code means no chart: the response message is shown, the
     * WebView is hidden and the content is revealed at once. With a contract code the WebView is
     * shown and the shimmer stays until initWebView loads the URL.
     */
    private fun initViewsWithPhillipChart() {
        val binding = mBinding ?: return
        val isNotHaveMiniChart =
            mChartPhillipViewModel.mPhillipChartLiveData.value?.contractCode == null
        binding.tvNoDataAvailable.text = mChartPhillipViewModel.mPhillipChartLiveData.value?.msg
        binding.tvNoDataAvailable.visibility = if (isNotHaveMiniChart) View.VISIBLE else View.GONE
        mWebViewMiniChart?.visibility =
            if (isNotHaveMiniChart.not()) View.VISIBLE else View.GONE
        if (isNotHaveMiniChart)
            setHideChartShimmer(true)
    }

    /**
     * Loads the chart page only while the gate is set and both the settings JSON and a contract
     * code are present. Any missing value returns from the whole method before the WebView is
     * reattached, and the gate stays set so a later call can retry. Once the URL is built the gate
     * is cleared, so later settings emissions only reattach the WebView.
     */
    private fun initWebView() {
        val binding = mBinding ?: return
        if (mIsLoadedPhillipChart == true) {
            val pmpDataModelJson = mPMPSettingViewModel.mPMPSettingModelLiveData.value?.pmpSettingModel
            val phillipChartDataModel =
                mChartPhillipViewModel.mPhillipChartLiveData.value ?: return
            if (pmpDataModelJson.isNullOrEmpty() || phillipChartDataModel.contractCode == null) return
            val gson = Gson()
            val pmpSettingModel = gson.fromJson(pmpDataModelJson, PMPSettingModel::class.java)
            // The base URL is empty when the settings carry none; missing chart fields become
            // empty strings, and the token is encrypted with aesEncrypt before it goes into the
            // URL.
            val urlChart: String = pmpSettingModel?.liveChart?.phillipchartV4URL ?: ""
            val url = urlChart.getUrlChartWebView(
                contractCode = phillipChartDataModel.contractCode,
                exchangeCode = phillipChartDataModel.exchangeCode ?: "",
                token = phillipChartDataModel.token?.aesEncrypt() ?: "",
                productType = phillipChartDataModel.productType ?: "",
                isCounterDelay = phillipChartDataModel.isCounterDelay ?: "",
                marketCode = phillipChartDataModel.marketCode
            )
            mIsLoadedPhillipChart = false
            setHideChartShimmer(true)
            mWebViewMiniChart?.apply {
                setBackgroundColor(Color.TRANSPARENT)
                webViewClient = TradingViewWebClient()
                settings.javaScriptEnabled = true
                // The page calls these methods through the name from the androidLabel string.
                // Methods marked JavascriptInterface run on a WebView background thread, which is
                // why every callback posts its work to the UI thread.
                addJavascriptInterface(
                    WebAppInterface(onReturnScreenShoot = {
                        if (mCommunityViewModel.checkAccountDummy()) {
                            activity?.runOnUiThread {
                                this@CounterDetailQuotesTab.showDialogWarningRegister()
                            }
                        } else {
                            activity?.runOnUiThread {
                                parentFragment?.findNavController()?.navigateBottomWithAnim(
                                    R.id.toScreenWritePost,
                                    bundleOf(
                                        "ARG_TYPE_WRITE_POST" to TypeOfWritePost.WRITE_POST_DEFAULT.name,
                                        "ARG_URL_IMAGE_TV" to it
                                    )
                                )
                            }
                        }
                    }, onReturnExportScreenShoot = { it ->
                        activity?.runOnUiThread {
                            // Exported screenshots are fetched through the follow view model, and
                            // the handler receives this fragment and the WebView.
                            mFollowViewModel.getImageFromUrl(it, ShareThumbnailHandler(this@CounterDetailQuotesTab, this@apply))
                        }
                    }, onExpandChartTV = {
                        activity?.runOnUiThread {
                            val phillipCharData = mChartPhillipViewModel.mPhillipChartLiveData.value
                            if (phillipCharData != null) {
                                val parentFragment = parentFragment as CounterDetailScreen
                                parentFragment.setUpFullChart(
                                    phillipCharData,
                                    mChartPhillipViewModel.mChartTokenLiveData.value,
                                    getProductType(mCounterDetailQuotesShareViewModel.mProductLiveData)
                                )
                            }
                        }
                    }, onTokenExpiredTV = {
                        activity?.runOnUiThread {
                            // Re-running the chart load re-arms the gate and clears the data, so
                            // the next response reloads the page with a fresh token.
                            loadDataChart()
                        }
                    }), getString(R.string.androidLabel)
                )
                settings.domStorageEnabled = true
                loadUrl(url)
                setOnLongClickListener {
                    true
                }
                // Together with the listener above, this stops long presses on the chart from
                // doing anything.
                isLongClickable = false
                // Fills the container that it is added to below.
                layoutParams = ConstraintLayout.LayoutParams(
                    ConstraintLayout.LayoutParams.MATCH_PARENT,
                    ConstraintLayout.LayoutParams.MATCH_PARENT
                )
            }
        }
        // A view that still has a parent cannot be added elsewhere, because addView throws, so the
        // WebView is first removed from the container of a previous view.
        mWebViewMiniChart?.let {
            (it.parent as? ViewGroup)?.removeView(mWebViewMiniChart)
            binding.miniChartContainer.addView(mWebViewMiniChart)
        }
    }

    /**
     * True only for the listed market codes; for example "HK" gives true, while null or any other
     * code gives false.
     */
    fun isVisibleMarketDepth(market: String?): Boolean {
        when (market) {
            "SG", "MY", "US", "HK", "SIMEX" -> {
                return true
            }
        }
        return false
    }

    /**
     * Only the binding is released here; the WebView is kept for the next view.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        mBinding = null
    }

    override fun onDestroy() {
        // The WebView is detached and destroyed only when the fragment itself is destroyed, since
        // it outlives individual views.
        mWebViewMiniChart?.let {
            (it.parent as? ViewGroup)?.removeView(it)
            it.destroy()
        }
        mWebViewMiniChart = null
        super.onDestroy()
    }

    /**
     * Each resume submits a view event with the product type, the tab name and the counter code;
     * both getters are open, so subclasses can change what is reported.
     */
    override fun onResume() {
        super.onResume()
        val mamboModel = MamboModel(
            verb = VerbType.VIEW_COUNTER_DETAIL.verb,
            productType = getProductType(),
            primaryTab = getPrimaryTab(),
            counterCode = mCounterId
        )
        mMamboViewModel.onMamboSubmit(mamboModel)
    }

    /**
     * Bridge from the chart page's JavaScript; each method only forwards to the callback given
     * when the interface is added to the WebView.
     */
    class WebAppInterface(
        val onReturnScreenShoot: (String) -> Unit,
        val onReturnExportScreenShoot: (String) -> Unit,
        val onExpandChartTV: () -> Unit,
        val onTokenExpiredTV: () -> Unit
    ) {
        @JavascriptInterface
        fun returnScreenShoot(value: String) {
            onReturnScreenShoot(value)
        }

        @JavascriptInterface
        fun returnExportScreenShoot(value: String) {
            onReturnExportScreenShoot(value)
        }

        @JavascriptInterface
        fun onExpandChart() {
            onExpandChartTV()
        }

        @JavascriptInterface
        fun onTokenExpired() {
            onTokenExpiredTV()
        }
    }

    /**
     * Product from the shared counter information, or an empty string before it loads.
     */
    open fun getProductType(): String {
        return mCounterDetailQuotesShareViewModel.mCounterInformationModelLivaData.value?.product
            ?: ""
    }

    /**
     * Chooses the product label for the full chart. An ETF icon returns the icon as text. A CFD
     * product in the FX or index market returns product and market joined, and anything else
     * returns the product as text, so a null model gives the text "null".
     */
    private fun getProductType(productModel: ProductModel?): String {
        return if (productModel?.productIcon == ProductFlag.ETF.nameID.icon) {
            productModel?.productIcon.toString()
        } else {
            if (productModel?.product == ProductFlag.CFD.nameID.icon && (productModel?.market == CFDMarket.FX_MARKET.type || productModel?.market == CFDMarket.INDEX_MARKET.type)) {
                "${productModel?.product}${productModel?.market}"
            } else {
                productModel?.product.toString()
            }
        }
    }

    /**
     * Tab name reported in the view event in onResume.
     */
    open fun getPrimaryTab(): String {
        return "Quotes"
    }

    /**
     * replace swaps out any trade summary fragment already in the container instead of stacking
     * another, and commit applies it asynchronously.
     */
    fun addTradeSummary(counterInfo: CounterInformationModel?, isNotCfdProduct: Boolean) {
        childFragmentManager.beginTransaction()
            .replace(
                R.id.frgTradeSummary,
                TradeSummaryTab.newInstance(false, isNotCfdProduct = isNotCfdProduct, counterInfo = counterInfo?.mapperToCounterInfoBundle())
            ).commit()
    }

    /**
     * Same replace-and-commit pattern for the time and sales container, created with false as its
     * first argument.
     */
    fun addTimeAndSale(counterInfo: CounterInformationModel?) {
        childFragmentManager.beginTransaction()
            .replace(
                R.id.frgTimeAndSalesQuote,
                TimeAndSaleTab.newInstance(false, counterInfo = counterInfo?.mapperToCounterInfoBundle())
            ).commit()
    }

    /**
     * Same pattern for market depth, created with isDetail false.
     */
    fun addMarketDepth(counterInfo: CounterInformationModel?) {
        childFragmentManager.beginTransaction()
            .replace(
                R.id.fragmentMarketDepth,
                MarketDepthTab.newInstance(isDetail = false, counterInfo = counterInfo?.mapperToCounterInfoBundle())
            ).commit()
    }

    companion object {
        internal const val PRODUCT_ICON = "PRODUCT_ICON"
        internal const val PRODUCT = "PRODUCT"
        internal const val COUNTER_INFORMATION_MODEL = "COUNTER_INFORMATION_MODEL"
        internal const val BUNDLE_COUNTER_ID = "BUNDLE_COUNTER_ID"
        internal const val BUNDLE_COUNTER_DETAIL_HASP_MAP = "BUNDLE_COUNTER_DETAIL_HASP_MAP"
        const val BUNDLE_PRODUCT_COUNTER = "BUNDLE_PRODUCT_COUNTER"
        internal const val MARKET = "MARKET"
        internal const val DELAY_INDICATOR = "DELAY_INDICATOR"
        internal const val COUNTER_ID = "COUNTER_ID"
        /**
         * Percentage strings sent as the alert value by the plus and minus buttons.
         */
        const val TEN_PCT = "10"
        const val FIVE_PCT = "5"
        const val TYPE_RESOURCE = "image/png"
        internal const val QUOTES_TAB = "Quotes"
        internal const val NAV_TO_TRADE_TAB = "NAV_TO_TRADE_TAB"
        const val MAX_LENGTH_OF_KEY_MARKET_DEPTH = 5

        /**
         * No arguments are passed; counter data comes from the parent's arguments and the shared
         * view model.
         */
        @JvmStatic
        fun newInstance() = CounterDetailQuotesTab()
    }
}
