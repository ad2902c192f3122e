/*
 * Shows a ranked list of market counters for one market, with header controls for exchange, change
 * versus percent-change column and warrants. getDataForMarketTop merges a filter model into
 * mCurrentMarketTopModel, rebuilds the exchange buttons, resets the PMP helper and asks
 * MarketStockViewModel for the list. Results observed on topMarketModelLD fill the adapter, update
 * the empty view and open PMP streaming once; PMP callbacks then patch adapter rows by position.
 * Tapping a row either opens counter detail or starts an add-to-watchlist flow. PMP subscriptions
 * pause in onPause, resume in onResume and disconnect in onDestroy.
 */
package com.fenlaza.pmobile3.ui.screens.market.stocktab.common

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.annotation.CallSuper
import androidx.core.os.bundleOf
import androidx.core.view.children
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.findNavController
import androidx.navigation.fragment.findNavController
import androidx.navigation.navGraphViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.reflect.TypeToken
import com.fenlaza.pmobile3.R
import com.fenlaza.pmobile3.adapter.StockMarketTopAdapter
import com.fenlaza.pmobile3.app.AppApplication
import com.fenlaza.pmobile3.constant.MarketExchangeType
import com.fenlaza.pmobile3.constant.PMPFields
import com.fenlaza.pmobile3.constant.PMPFieldsForSetting
import com.fenlaza.pmobile3.constant.ProductMarket
import com.fenlaza.pmobile3.constant.TopMarketType
import com.fenlaza.pmobile3.databinding.FragmentTopGainerTabBinding
import com.fenlaza.pmobile3.extensions.isNetworkAvailable
import com.fenlaza.pmobile3.extensions.navigateWithAnim
import com.fenlaza.pmobile3.extensions.setFontFamilySelectedText
import com.fenlaza.pmobile3.extensions.showPageNotData
import com.fenlaza.pmobile3.local.PrefData
import com.fenlaza.pmobile3.model.MarketModel
import com.fenlaza.pmobile3.model.MarketTopItemModel
import com.fenlaza.pmobile3.model.MarketTopModelCustom
import com.fenlaza.pmobile3.model.responseapimodel.CounterDetail
import com.fenlaza.pmobile3.model.responseapimodel.WatchlistData
import com.fenlaza.pmobile3.network.JsonHelper
import com.fenlaza.pmobile3.network.exception.AppException
import com.fenlaza.pmobile3.ui.common.BaseFragment
import com.fenlaza.pmobile3.ui.common.DiaLogAddGroup
import com.fenlaza.pmobile3.ui.common.showAlertDialog
import com.fenlaza.pmobile3.ui.customview.createMarketToastMessage
import com.fenlaza.pmobile3.ui.customview.radiomaterial.SingleSelectToggleGroup
import com.fenlaza.pmobile3.ui.screens.market.stocktab.overviewtopmarket.HKPreIPOFragment
import com.fenlaza.pmobile3.ui.screens.market.stocktab.overviewtopmarket.TopVolumeFragment
import com.fenlaza.pmobile3.viewmodels.common.PMPUtilViewModel
import com.fenlaza.pmobile3.viewmodels.market.MarketStockViewModel
import com.fenlaza.pmobile3.viewmodels.watchlist.WatchListShareViewModel
import com.fenlaza.pmobile3.viewmodels.watchlist.WatchListViewModel
import com.fenlaza.pmobile3.viewmodels.watchlist.counters.CounterDetailQuotesShareViewModel
import com.fenlaza.pmobile3.viewmodels.watchlist.watchlisttab.WatchListTabViewModel

open class MarketTopBaseFragment : BaseFragment(),
    SingleSelectToggleGroup.OnCheckedChangeListener {


    companion object {
        @JvmStatic
        fun newInstance() = MarketTopBaseFragment()
        /**
         * Tag under which the add-to-group dialog is shown in childFragmentManager.
         */
        const val DIALOG_MARKET_TOP = "DIALOG_MARKET_TOP"
        /**
         * Bundle keys for the market-top detail destination built in onClick; WL_DATA_ARG carries
         * the watch list groups as a Gson JSON array string.
         */
        const val WL_DATA_ARG = "WL_DATA_ARG"
        const val MARKET_TOP_ARG = "MARKET_TOP_ARG"
        const val MARKET_EXCHANGE_ARG = "MARKET_EXCHANGE_ARG"
        const val SCREEN_NAME_ARG = "SCREEN_NAME_ARG"
    }

    /**
     * Resolved with the default key from this fragment's ViewModelStore, the same as
     * mStockMarketVM below, so both names refer to one instance.
     */
    protected val mMarketStockViewModel by viewModels<MarketStockViewModel>()
    /**
     * Set to null in onDestroyView, so every later access goes through ?.let and becomes a no-op
     * once the view is gone.
     */
    var mMarketTopBinding: FragmentTopGainerTabBinding? = null
    protected val mMarketTopAdapter: StockMarketTopAdapter by lazy {
        StockMarketTopAdapter(true)
    }

    /**
     * Scoped to the dashboard nav graph, so values written here (changePctStatus, mIsReloadData)
     * reach other screens in that graph.
     */
    val mWatchListShareVM: WatchListShareViewModel by navGraphViewModels(R.id.nav_graph_dash_board)


    private val mMarketPMPUtilViewModel by viewModels<PMPUtilViewModel>()

    /**
     * Built with its constructor rather than through a ViewModelProvider, so it is not kept in a
     * ViewModelStore and lives only as long as this fragment instance.
     */
    private val mCounterDetailQuotesShareViewModel: CounterDetailQuotesShareViewModel by lazy {
        CounterDetailQuotesShareViewModel()
    }

    internal val mWatchListTabViewModel: WatchListTabViewModel by lazy {
        WatchListTabViewModel(AppApplication.instance)
    }

    private val mWatchListViewModel by viewModels<WatchListViewModel>()
    /**
     * Watch list groups last shown in the add dialog; whether it is empty decides between a toast
     * and an alert dialog when the add result arrives.
     */
    internal var counters = arrayListOf<WatchlistData>()
    /**
     * Current filter state (market, exchange, top type, warrants). If it is null,
     * getDataForMarketTop stores nothing and fetches nothing.
     */
    var mCurrentMarketTopModel: MarketTopModelCustom? = null
    internal var dialogGlobal: Dialog? = null
    /**
     * When it is TOP_VOLUME or TOP_HK_PRE_IPO, the result observer switches the adapter's change
     * column off.
     */
    var mDefaultMarketType: TopMarketType? = null
    /**
     * Exchanges available for the markets, filled by the mListMarketStockLiveDataDuplicate
     * observer. Until that data arrives, US and CN get an empty button list.
     */
    private var marketExchange = arrayListOf<MarketModel>()
    /**
     * Reset to false whenever the exchange or top type changes and a refetch starts.
     */
    var isSetExchange = false
    /**
     * Lazy so the check runs on the real runtime subclass; these two screens never show the
     * change/percent-change toggle.
     */
    private val isHideLayoutChangePct by lazy {
        this@MarketTopBaseFragment is HKPreIPOFragment ||
                this@MarketTopBaseFragment is TopVolumeFragment
    }

    private val mStockMarketVM by viewModels<MarketStockViewModel>()
    /**
     * Kept so a toast still on screen is cancelled before a new one is shown, and again in
     * onDestroyView.
     */
    internal var toastMessage: Toast? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        mMarketTopBinding = FragmentTopGainerTabBinding.inflate(inflater)
        return mMarketTopBinding?.root
    }

    /**
     * Loads watch list groups, needed by showGroupWatchList and onClick, and the exchange list
     * that feeds marketExchange. The exchange request is skipped while there is no activity.
     */
    override fun loadData() {
        super.loadData()
        mWatchListViewModel.getWatchListDataList()
        activity?.let { it1 ->
            mStockMarketVM.getListMarketStock(
                it1,
                false
            )
        }
    }

    /**
     * Forces the SSE_A exchange for CN. This only takes effect if mCurrentMarketTopModel was
     * assigned before onCreate; otherwise the safe calls do nothing.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (mCurrentMarketTopModel?.market == ProductMarket.CN.value) {
            mCurrentMarketTopModel?.exChange = MarketExchangeType.SSE_A.value
        }

    }

    /**
     * initViews runs first to build the exchange buttons. The adapter is attached, and its
     * callbacks and the PMP listener are registered, only after the observers.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
        initObserver()
        setupRecyclerView()
        initListener()
    }

    /**
     * A non-null type that differs from the stored one is saved and refetched without a progress
     * indicator. Percent mode is then chosen from the stored type; for example, TOP_GAINER_PER
     * checks and disables the percent toggle, enables the change toggle and switches the column
     * label to the percent label. Disabling the checked option stops a repeat tap on the active
     * choice.
     */
    @CallSuper
    open fun initLayoutPctChangeAndChange(type: TopMarketType? = null) {
        mMarketTopBinding?.let {
            it.iclHeaderMarketTop?.run {
                type?.let { type ->
                    if (mCurrentMarketTopModel?.marketTopType != type) {
                        mCurrentMarketTopModel?.marketTopType = type
                        getDataForMarketTop(isShowProgress = false)
                    }
                }
                //PCT Change
                val isChangePCT = mCurrentMarketTopModel?.marketTopType in arrayOf(
                    TopMarketType.TOP_PER_LOSER_WARRANTS, TopMarketType.TOP_PER_LOSER_INCL_WARRANTS,
                    TopMarketType.TOP_GAINER_PER, TopMarketType.TOP_LOSER_PER, TopMarketType.TOP_PER_GAINER_WARRANTS,
                    TopMarketType.TOP_PER_GAINER_INCL_WARRANTS)
                initColumnChangePCTChange(isChangePercent = isChangePCT)
                tvPCTChangeMarketTop.isChecked = isChangePCT
                tvChangeMarketTop.isChecked = !isChangePCT
                // changePctStatus is shared only while the toggle is visible. That visibility is
                // set by updateEmptyView, so the result depends on whether data has already been
                // shown.
                if (layoutChangeAndPCTChange.isVisible) {
                    mWatchListShareVM.changePctStatus.postValue(tvPCTChangeMarketTop.isChecked)
                }
                tvPCTChangeMarketTop.isEnabled = !tvPCTChangeMarketTop.isChecked
                tvChangeMarketTop.isEnabled = !tvChangeMarketTop.isChecked
            }
        }
    }

    /**
     * Refetches only when the warrants type actually changes, so repeated calls with the same type
     * cost nothing.
     */
    @CallSuper
    open fun initSwitchWarrants(typeTop: TopMarketType) {
        mMarketTopBinding?.let {
            if (mCurrentMarketTopModel?.marketTopType != typeTop) {
                mCurrentMarketTopModel?.marketTopType = typeTop
                isSetExchange = false
                getDataForMarketTop(isShowProgress = false)
            }
        }
    }


    private fun setupRecyclerView() {
        mMarketTopBinding?.let {
            it.rvListMarketTop?.run {
                adapter = mMarketTopAdapter
                layoutManager = LinearLayoutManager(activity)
            }
        }
    }

    /**
     * US keeps NYSE, NASDAQ and AMEX entries in the order they appear in marketExchange, then
     * sorts them by nameType in descending order. CN keeps the order of marketExchange. Repeated
     * entries produce repeated buttons. Any other market hides the exchange row.
     */
    private fun showExChangeWithMarkets(currentMarket: String?) {
        mMarketTopBinding?.let {
            it.iclHeaderMarketTop?.run {
                when (currentMarket) {
                    ProductMarket.US.value -> {
                        val exChangeList: MutableList<MarketExchangeType> = mutableListOf()
                        marketExchange.forEach { marketExchange ->
                            if (marketExchange.exchange == MarketExchangeType.NYSE.value) {
                                exChangeList.add(MarketExchangeType.NYSE)
                            }
                            if (marketExchange.exchange == MarketExchangeType.NASDAQ.value) {
                                exChangeList.add(MarketExchangeType.NASDAQ)
                            }
                            if (marketExchange.exchange == MarketExchangeType.AMEX.value) {
                                exChangeList.add(MarketExchangeType.AMEX)
                            }
                        }
                        initExChangeLayoutMarket(layoutExChange, exChangeList.sortedByDescending { it.nameType })
                    }
                    ProductMarket.CN.value -> {
                        val exChangeList: MutableList<MarketExchangeType> = mutableListOf()
                        marketExchange.forEach { marketExchange ->
                            if (marketExchange.exchange == MarketExchangeType.SSE_A.value) {
                                exChangeList.add(MarketExchangeType.SSE_A)
                            }
                            if (marketExchange.exchange == MarketExchangeType.SZSE_A.value) {
                                exChangeList.add(MarketExchangeType.SZSE_A)
                            }
                        }
                        initExChangeLayoutMarket(layoutExChange, exChangeList)
                    }
                    else -> {
                        layoutExChange.isVisible = false
                    }
                }
            }
        }

    }

    /**
     * Binds list items to the existing child views by index and hides surplus children; list items
     * beyond the child count get no button. Each child used must be a TextView, or the cast
     * throws.
     */
    private fun initExChangeLayoutMarket(
        exChangeLayout: LinearLayout,
        listExChangeMarket: List<MarketExchangeType>,
    ) {
        var viewDefault: View? = null
        exChangeLayout.run {
            isVisible = true
            children.forEachIndexed { index, view ->
                if (index in listExChangeMarket.indices) {
                    view as TextView
                    val exChangeItem = listExChangeMarket[index]
                    view.isVisible = true
                    view.isSelected = mCurrentMarketTopModel?.exChange == exChangeItem.value
                    // Index 0 is taken first, and a later selected view overwrites it, so
                    // viewDefault ends up as the selected button if there is one, otherwise the
                    // first.
                    if (view.isSelected || index == 0) {
                        viewDefault = view
                    }

                    view.text = exChangeItem.nameType
                    view.setFontFamilySelectedText(mCurrentMarketTopModel?.exChange == exChangeItem.value)
                    // Selection styling is not changed here; the refetch calls
                    // showExChangeWithMarkets again, which re-applies isSelected and the font from
                    // the new exChange.
                    view.setOnClickListener {
                        if (mCurrentMarketTopModel?.exChange != exChangeItem.value) {
                            mCurrentMarketTopModel?.exChange = exChangeItem.value
                            isSetExchange = false
                            getDataForMarketTop(isShowProgress = false)
                        }

                    }
                } else {
                    view.isVisible = false
                }
            }
        }
        // If an item already matches the current exchange, the click changes nothing. Otherwise
        // the first item becomes the exchange and a refetch runs. For example, CN with an exchange
        // not in the list picks the first button, and the nested showExChangeWithMarkets call then
        // finds a match and stops.
        viewDefault?.callOnClick()
    }

    /**
     * Copies each non-null field of marketTop into the current model; warrantEnable is copied
     * whenever marketTop is non-null. With the default argument, the model is copied onto itself.
     * A null isShowProgress is treated as true.
     */
    fun getDataForMarketTop(
        marketTop: MarketTopModelCustom? = mCurrentMarketTopModel,
        isShowProgress: Boolean? = true,
        onLoading: ((isLoading: Boolean) -> Unit)? = null,
    ) {
        marketTop?.market?.let { mCurrentMarketTopModel?.market = it }
        marketTop?.exChange?.let { mCurrentMarketTopModel?.exChange = it }
        marketTop?.marketTopType?.let { mCurrentMarketTopModel?.marketTopType = it }
        marketTop?.let { mCurrentMarketTopModel?.warrantEnable = it.warrantEnable }

        showExChangeWithMarkets(mCurrentMarketTopModel?.market)

        mCurrentMarketTopModel?.let { topMarketModelCustom ->
            mMarketPMPUtilViewModel.resetAllData()
            mMarketStockViewModel.getListTopMarketWithType(
                context,
                topMarketModelCustom,
                isShowProgress ?: true,
                onLoading
            )
        }
    }

    private fun initObserver() {
        mStockMarketVM.mListMarketStockLiveDataDuplicate.observe(
            viewLifecycleOwner,
            {
                // Replaces the whole exchange list; it is read the next time the exchange buttons
                // are built.
                marketExchange = it
            }
        )

        mMarketStockViewModel.mIsDoneApiAddMarketToWatchLists.observe(viewLifecycleOwner, { isReloadSuccess ->
            if (isReloadSuccess) {
                // Flags the shared view model so watch list screens reload after a counter was
                // added from here.
                mWatchListShareVM.mIsReloadData = true
            }
        })

        mMarketStockViewModel.topMarketModelLD.observe(viewLifecycleOwner) { topMarketModel ->
            topMarketModel.run {
                this.topCounters?.let { list ->
                    if(mDefaultMarketType == TopMarketType.TOP_VOLUME ||
                        mDefaultMarketType == TopMarketType.TOP_HK_PRE_IPO){
                        mMarketTopAdapter.setDisplayChange(false, topMarketType = mDefaultMarketType, isOnDetailScreen = false)
                    }
                    // The list is copied before it is handed to the adapter, and an empty market
                    // string stands in for a null market.
                    mMarketTopAdapter.setList(ArrayList(list), 5 , mCurrentMarketTopModel?.market.orEmpty())
                }

                // Runs even when topCounters is null, so a missing list shows the empty page.
                updateEmptyView(this.topCounters)
                initPmpConnections()
            }
        }

        mWatchListTabViewModel.mMessageUpdateGroupWLLiveData.observe(
            viewLifecycleOwner,
            { status ->
                status.handleSuccessResult {
                    // A result code of 1 tells watch list screens, through the activity's fragment
                    // result, that counters were added to a group.
                    if (it?.code == 1) {
                        activity?.let { act ->
                            act.supportFragmentManager.setFragmentResult(
                                "KEY_WATCH_LIST_REQUEST",
                                bundleOf(
                                    "IS_ADD_COUNTERS_GROUP" to true
                                )
                            )
                        }
                    }
                    it?.msg?.let {
                        // The no-groups path adds straight to the all group and gets a toast. The
                        // group-dialog path gets an alert dialog, kept in dialogGlobal so it can
                        // be dismissed later.
                        if (counters.isEmpty()) {
                            toastMessage?.cancel()
                            toastMessage = activity?.createMarketToastMessage(it)
                            toastMessage?.show()
                        } else {
                            dialogGlobal = activity?.showAlertDialog(it)
                        }
                    }

                }
            }
        )
    }

    private fun initPmpConnections() {
        // Only the first result after a reset opens connections; later results reuse the existing
        // subscription.
        if (mMarketPMPUtilViewModel.isInitializedPmpConn()) return
        mMarketStockViewModel.topMarketModelLD.value?.let {
            // Each comma-separated entry in pmpTopic is paired by position with topCounters, so
            // the topic order must match the counter order; extra topics get nulls in their
            // CounterDetail fields rather than failing, because the lookup returns null past the
            // end of topCounters or when topCounters is missing.
            val counterPmpList: List<CounterDetail>? = it.pmpTopic?.split(",")?.mapIndexed { index, feedCode ->
                val infoItem = it.topCounters?.getOrNull(index)
                CounterDetail(
                    product = infoItem?.product,
                    productIcon = infoItem?.productIcon,
                    market = infoItem?.market,
                    pmpTopic = feedCode,
                    exchange = infoItem?.exchange,
                    delayIndicator = infoItem?.delayIndiciator
                )
            }

            // Fields requested for every subscribed counter; the PMP callback delivers them as the
            // map passed to updateListWithPMP.
            val listPMPField = arrayListOf(
                PMPFieldsForSetting.COMPANY_NAME.columnsSettingModel,
                PMPFields.FEED_CODE.columnsSettingModel,
                PMPFieldsForSetting.TRADE_PRICE.columnsSettingModel,
                PMPFieldsForSetting.TRADE_VOL.columnsSettingModel,
                PMPFieldsForSetting.PCT_CHANGE.columnsSettingModel,
                PMPFields.NET_CHANGE.columnsSettingModel,
                PMPFields.CHANGE.columnsSettingModel
            )
            mMarketPMPUtilViewModel.initPmpConnections(
                listCounterDetail = ArrayList(counterPmpList ?: ArrayList()),
                subscribeFields = listPMPField,
            )
        }

    }

    /**
     * Keeps the adapter's display mode and the column header label in step; both follow the same
     * flag.
     */
    private fun initColumnChangePCTChange(isChangePercent: Boolean) {
        mMarketTopBinding?.let {
            mMarketTopAdapter.setDisplayChange(isChangePercent, topMarketType = mDefaultMarketType, isOnDetailScreen = false)
            it.iclHeaderMarketTop.iclTitleColumn.tvChangeSort.text = getString(
                if (isChangePercent) R.string.changePercentMarketLabel else R.string.changeLabel
            )

        }
    }

    @CallSuper
    open fun initViews() {
        mMarketTopBinding?.let {
            it.iclHeaderMarketTop?.run {
                showExChangeWithMarkets(mCurrentMarketTopModel?.market)
            }
        }
    }




    @CallSuper
    fun showWarrantsByMarket(market: String?, isWarrantsEnable: Boolean) {
        mMarketTopBinding?.let {
            it.iclHeaderMarketTop?.run {
                swItemCommon.isVisible = isWarrantsEnable
                tvWarrants.isVisible = isWarrantsEnable
            }
        }
    }

    private fun initListener() {

        mMarketTopBinding?.let {
            it.iclHeaderMarketTop?.run {
                llNameIndices.setOnClickListener(this@MarketTopBaseFragment)
                layoutChangeAndPCTChange.setOnCheckedChangeListener(this@MarketTopBaseFragment)
                swItemCommon.setOnClickListener(this@MarketTopBaseFragment)

                // click item
                mMarketTopAdapter.apply {
                    // Option-quote rows first resolve a counter ID from the row's exchange and
                    // symbol, and the row takes that ID before it goes on. Other rows fetch
                    // counter information first (the argument 2 is passed as is) and go on when it
                    // completes.
                    setCallbackStock { marketItemModel, isDetail, isOptionQuote ->
                        if (isOptionQuote) {
                            regetCounterId(marketItemModel, marketItemModel.symbol.orEmpty()) {
                                marketItemModel.counterID = it
                                clickItemMarketModel(marketItemModel, isDetail)
                            }
                        } else {
                            mCounterDetailQuotesShareViewModel.getCounterInformation(
                                requireContext(),
                                marketItemModel.counterID.orEmpty(),
                                2
                            ) {
                                clickItemMarketModel(marketItemModel, isDetail)
                            }
                        }

                    }
                }

                // PMP callback
                mMarketPMPUtilViewModel.setOnResponseListener { position, dataHashMap ->
                    activity?.runOnUiThread {
                        mMarketTopAdapter.updateListWithPMP(position, dataHashMap)
                    }
                }
            }
        }
    }

    private fun navigateToCounterDetail(marketItemModel: MarketTopItemModel) {

        // Passes the counter ID, product and market, and always flags the all-watch-list group.
        findNavController().navigateWithAnim(
            R.id.toCounterDetailGraph,
            bundleOf(
                "COUNTER_DETAIL_ID_ARG" to marketItemModel.counterID,
                "COUNTER_DETAIL_PRODUCT" to marketItemModel.product,
                "IS_GROUP_WL_ALL" to true,
                "COUNTER_DETAIL_MARKET" to marketItemModel.market,
            )
        )
    }

    internal fun clickItemMarketModel(
        marketItemModel: MarketTopItemModel,
        isDetail: Boolean,
    ) {
        // isDetail true opens counter detail; false starts the add-to-watchlist flow.
        if (!isDetail) {
            showGroupWatchList(marketItemModel)
        } else {
            navigateToCounterDetail(marketItemModel)
        }
    }

    private fun regetCounterId(
        marketItemModel: MarketTopItemModel,
        feedCode: String,
        onFinish: (String) -> Unit,
    ) {
        // With no context, the request is not made and onFinish never runs, so the tap has no
        // effect.
        context?.let {
            mMarketStockViewModel.getCounterIDByMarket(
                it,
                marketItemModel.exchange.orEmpty(),
                feedCode, onFinish
            )
        }
    }

    private fun showGroupWatchList(marketItemModel: MarketTopItemModel) {
        // Uses the cached watch list value from loadData; if it has not loaded, nothing happens.
        // Groups with showAll false are offered, ordered by their index.
        mWatchListViewModel.mWatchlistDataListLiveData.value?.data()?.let { listTotal ->
            counters =
                ArrayList(listTotal.filter { it.showAll == false }.sortedBy { it.index })

            if (counters.isNotEmpty()) {
                // Defers showing the dialog until the fragment is resumed, so it is not committed
                // while the fragment is in the background.
                lifecycleScope.launchWhenResumed {
                    DiaLogAddGroup(
                        counters,
                        isMultiSelected = false,
                        isCircleCheckBox = true,
                        titleGroupWL = getString(R.string.addToLabel)) { counters ->
                        marketItemModel.counterID?.let {
                            mWatchListTabViewModel.addCounterToWatchLists(
                                counters, it
                            )
                        }
                    }.show(childFragmentManager, DIALOG_MARKET_TOP)

                }
            } else { // no watchlist group: add the counter to the "all" group
                // A row with no counter ID does nothing. Otherwise the callback posts an empty
                // fragment result whatever its parameters carry.
                marketItemModel.counterID?.let { counterId ->
                    mWatchListTabViewModel.addCounterToWatchList(
                        PrefData.getGroupAllWLId(),
                        counterId
                    ) { _, _ ->
                        activity?.supportFragmentManager?.setFragmentResult(
                            "KEY_ADD_COUNTER_TO_WATCH_LIST",
                            bundleOf()
                        )
                    }
                }
            }
        }
    }

    override fun onClick(v: View?) {
        super.onClick(v)

        mMarketTopBinding?.let {
            when (v) {
                it.iclHeaderMarketTop?.llNameIndices -> {
                    // The runtime subclass's simple name is sent, so each subclass identifies
                    // itself to the destination.
                    val screenName = javaClass.simpleName
                    val gson = JsonHelper.gson
                    val watchListItem =
                        mWatchListViewModel.mWatchlistDataListLiveData.value?.data() ?: listOf()
                    // Serialised with an explicit array type, so an empty or not-yet-loaded watch
                    // list is sent as an empty JSON array.
                    val gsonString = gson.toJson(
                        watchListItem.toTypedArray(),
                        TypeToken.getArray(WatchlistData::class.java).type
                    )

                    val bundle = bundleOf(
                        SCREEN_NAME_ARG to screenName,
                        MARKET_TOP_ARG to mCurrentMarketTopModel,
                        WL_DATA_ARG to gsonString,

                        )
                    v?.findNavController()
                        ?.navigateWithAnim(R.id.nav_stock_detail_market_top, bundle)
                }
            }
        }

    }

    /**
     * A null or empty list shows the empty page, worded and iconed by connectivity, and hides the
     * column header. The change/percent toggle shows only when rows exist and the screen is not
     * one of the two hidden types.
     */
    open fun updateEmptyView(listCounters: List<*>? = null) {
        mMarketTopBinding?.let {
            val isConnected = context?.isNetworkAvailable() ?: false
            it.tvPageNotData.showPageNotData(
                message = getString(if (isConnected) R.string.noDataCurrently else R.string.stockAnalystNotNetWorkLabel),
                icon = if (isConnected) R.drawable.ic_empty_position else R.drawable.ic_network_error,
                isVisibleUI = listCounters.isNullOrEmpty()
            )

            it.iclHeaderMarketTop.iclTitleColumn.llContentHeader.isVisible = listCounters.isNullOrEmpty().not()

            it.iclHeaderMarketTop.layoutChangeAndPCTChange.isVisible = (listCounters.isNullOrEmpty().not()) && !isHideLayoutChangePct
        }
    }

    //region on dismiss dialog Add watch list in top screen
    override fun dismissDialogFromAppsFlyers() {
        // Closes the alert dialog opened by the add-to-group result observer, if one is open.
        dialogGlobal?.dismiss()
    }

    //endregion

    override fun onCheckedChanged(group: SingleSelectToggleGroup?, checkedId: Int) {
        // do nothing
    }

    /**
     * Empty override: errors passed here show nothing and offer no retry.
     */
    override fun handleError(
        throwable: Throwable,
        onHandleError: (exception: AppException?) -> Boolean,
        onRetry: (() -> Unit)?,
    ) {
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The toast is cancelled and the binding released together with the view, while the PMP
        // connection stays until onDestroy.
        toastMessage?.cancel()
        toastMessage = null
        mMarketTopBinding = null
    }

    override fun onPause() {
        super.onPause()
        // Subscriptions stop while the screen is paused and are restored by reSubscribe in
        // onResume.
        mMarketPMPUtilViewModel.unSubscribeQueryRequest()
    }

    override fun onResume() {
        super.onResume()
        mMarketPMPUtilViewModel.reSubscribe()
    }

    override fun onDestroy() {
        super.onDestroy()
        // The PMP connection is torn down only when the fragment itself is destroyed, not when its
        // view is.
        mMarketPMPUtilViewModel.disconnectToPMP()
    }


}
