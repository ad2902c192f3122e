/*
 * Shows the options view of one counter: a price header driven by PMP streaming, horizontal lists
 * of commodities and expiry dates, and three child pages for all types, calls and puts. On the
 * first resume it requests the RDS status and the interest rate. The RDS observer either falls
 * back to price access "0" or asks for the account status, and either path then loads the
 * commodity list. The commodity observer requests expiry dates once, and the expiry observer
 * pushes the selected date, counter info and price access into the child pages before they load
 * prices. PMP updates refresh the header and forward the trade price to every child page.
 */
package com.fenlaza.pmobile3.ui.screens.trade.options

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.fenlaza.pmobile3.R
import com.fenlaza.pmobile3.adapter.ViewPagerAdapter
import com.fenlaza.pmobile3.adapter.usso.CommodityAdapter
import com.fenlaza.pmobile3.adapter.usso.OptionTimeCounterAdapter
import com.fenlaza.pmobile3.constant.IndicatorStrikePrice
import com.fenlaza.pmobile3.constant.PMPFields
import com.fenlaza.pmobile3.constant.PMPFieldsForSetting
import com.fenlaza.pmobile3.constant.VerbType
import com.fenlaza.pmobile3.databinding.FragmentCounterOptionBinding
import com.fenlaza.pmobile3.extensions.click
import com.fenlaza.pmobile3.extensions.convertStringToDouble
import com.fenlaza.pmobile3.extensions.setBackGroundTextPMPUSSOBigValue
import com.fenlaza.pmobile3.extensions.setFixedAdapter
import com.fenlaza.pmobile3.extensions.setFontForTab
import com.fenlaza.pmobile3.extensions.setShowShimmer
import com.fenlaza.pmobile3.extensions.rcv.ReuseItemAnimator
import com.fenlaza.pmobile3.model.MamboModel
import com.fenlaza.pmobile3.model.databasemodel.WatchListColumnsSettingModel
import com.fenlaza.pmobile3.model.responseapimodel.CounterDetail
import com.fenlaza.pmobile3.model.responseapimodel.CounterInformationModel
import com.fenlaza.pmobile3.model.usso.model.InterestRateResponse
import com.fenlaza.pmobile3.model.usso.response.CommodityItemModel
import com.fenlaza.pmobile3.model.usso.response.ExpiredDatesModel
import com.fenlaza.pmobile3.network.ussoapi.USSOResource
import com.fenlaza.pmobile3.ui.common.BaseFragment
import com.fenlaza.pmobile3.ui.screens.watchlists.counterdetail.CounterDetailScreen
import com.fenlaza.pmobile3.utils.CommonUtils
import com.fenlaza.pmobile3.utils.formatByPattern
import com.fenlaza.pmobile3.viewmodels.common.PMPUtilViewModel
import com.fenlaza.pmobile3.viewmodels.mambo.MamboViewModel
import com.fenlaza.pmobile3.viewmodels.usso.MarketViewModel
import com.fenlaza.pmobile3.viewmodels.usso.USSOViewModel
import com.fenlaza.pmobile3.viewmodels.watchlist.counters.CounterDetailQuotesShareViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class OptionCounterScreen : BaseFragment() {

    /**
     * Set in onCreateView and cleared in onDestroyView; every access uses a safe call, so work
     * that arrives after the view is gone is dropped.
     */
    internal var binding: com.fenlaza.pmobile3.databinding.FragmentCounterOptionBinding? = null
    private val pmpUtilViewModel: PMPUtilViewModel by viewModels()
    internal val ussoViewModel: USSOViewModel by viewModels()
    internal val ussoMarketViewModel: MarketViewModel by viewModels()

    /**
     * Built directly on first access rather than through a ViewModelProvider.
     */
    val counterDetailQuotesShareViewModel: CounterDetailQuotesShareViewModel by lazy {
        CounterDetailQuotesShareViewModel()
    }

    /**
     * Fields passed to initPmpConnections; updateTopDetailWithPMP reads the trade price, net
     * change and percent change keys back out of each response map.
     */
    var subscribeFields: ArrayList<WatchListColumnsSettingModel> = arrayListOf(
        PMPFieldsForSetting.TRADE_PRICE.columnsSettingModel,
        PMPFields.NET_CHANGE.columnsSettingModel,
        PMPFieldsForSetting.PCT_CHANGE.columnsSettingModel,
        PMPFields.TIME_TRADE_SUMMARY.columnsSettingModel
    )

    private val mMamboViewModel: MamboViewModel by activityViewModels()

    /**
     * The last streamed values, starting at 0.0, so each update can be compared with the previous
     * one when the header background is set.
     */
    private var pricePMP = 0.0
    private var changePMP = 0.0
    private var changePercentPMP = 0.0
    /**
     * Page shown when the pager is built; nothing in this class changes it.
     */
    private var currentTab = 0
    private var counterInformationModel = CounterInformationModel()
    /**
     * The child pages are stored on the fragment, so a recreated view reuses the same instances
     * instead of building new ones.
     */
    private var counterOptionAllTypeScreen: CounterOptionAllTypeScreen? = null
    private var counterOptionCallScreen: CounterOptionCallScreen? = null
    private var counterOptionPutScreen: CounterOptionPutScreen? = null
    /**
     * Makes loadDataOption run its requests on the first onResume only, not on every return to the
     * screen.
     */
    private var hasLoadData = false
    internal var timeCounterAdapter: OptionTimeCounterAdapter? = null
    internal var commodityAdapter: CommodityAdapter? = null
    internal var counterId : String? = ""
    /**
     * Filled from the account status, or forced to "0" when the RDS status is false; it is sent
     * with the commodity and expiry requests and to the child pages.
     */
    private var priceAccess : String? = ""
    private lateinit var mViewPagerAdapter: ViewPagerAdapter
    /**
     * Set by loadDataOption and cleared by the commodity observer, so expiry dates are requested
     * automatically for the first commodity list only.
     */
    internal var isLoadDataExpiryDate = false

    /**
     * Uses the same bundle keys as newInstance, so onCreate of the new instance reads back this
     * instance's counter id and current counter info.
     */
    fun reNewInstanceOptionCounter(): OptionCounterScreen {
        val bundle = bundleOf(
            BUNDLE_COUNTER_ID to counterId,
            BUNDLE_COUNTER_INFO to counterInformationModel
        )
        val optionCounter = OptionCounterScreen()
        optionCounter.arguments = bundle
        return optionCounter
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        timeCounterAdapter = OptionTimeCounterAdapter()
        // Both factory functions put these entries in the arguments; the non-null cast below
        // requires the counter info entry to be present.
        counterId = arguments?.getString(BUNDLE_COUNTER_ID)
        counterInformationModel = arguments?.getSerializable(BUNDLE_COUNTER_INFO) as CounterInformationModel
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = com.fenlaza.pmobile3.databinding.FragmentCounterOptionBinding.inflate(inflater)
        return binding?.root
    }

    /**
     * setUpRecyclerView must run before initObserver, because the commodity observer hands its
     * list to commodityAdapter, which setUpRecyclerView creates; a list delivered earlier would be
     * lost.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViewCounter()
        initViewPagerAndTabLayout()
        initListener()
        setUpRecyclerView()
        initObserver()
    }

    /**
     * Cached values shown until the first PMP update replaces them.
     */
    private fun initViewCounter(){
        binding?.apply {
            tvBigCounterPrice.text = counterInformationModel.lastDone
            tvCounterChange.text = counterInformationModel.change
            tvCounterChangePercent.text = counterInformationModel.changePercent
        }
    }

    companion object {
        private const val BUNDLE_COUNTER_ID = "BUNDLE_COUNTER_ID"
        private const val BUNDLE_COUNTER_INFO = "BUNDLE_COUNTER_INFO"
        const val START_PAGE = 1
        const val OPTIONS_TAB = "Options"
        const val TYPE_PMP_UNDERLYING_STOCK= 2
        const val TYPE_INTEREST_RATE = 1
        val DEFAULT_RANGE = IntRange(-1, -1)

        const val CALL_VALUE = "C"
        const val PUT_VALUE = "P"

        const val TYPE_PRICE_ACCESS_FALSE = "0"

        /**
         * These positions must match the order of fragmentList and listTitle in
         * initViewPagerAndTabLayout.
         */
        const val ALL_TYPES_POSITION = 0
        const val CALL_POSITION = 1
        const val PUT_POSITION = 2
        @JvmStatic
        fun newInstance(counterId: String, counterInfo: CounterInformationModel): OptionCounterScreen {
            val args = bundleOf(
                BUNDLE_COUNTER_ID to counterId,
                BUNDLE_COUNTER_INFO to counterInfo
            )
            return OptionCounterScreen().apply { this.arguments = args }
        }
        private const val DEFAULT_VALUE = "-"
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    /**
     * Streaming is paused while the screen is not visible; onResume resubscribes and onDestroy
     * disconnects.
     */
    override fun onPause() {
        super.onPause()
        pmpUtilViewModel.unSubscribeQueryRequest()
    }

    override fun onResume() {
        super.onResume()
        // Runs before reSubscribe so that, on the first resume, initPmpConnectionsRates has set up
        // the connection.
        loadDataOption()
        pmpUtilViewModel.reSubscribe()
        mMamboViewModel.onMamboSubmit(
            MamboModel(
                verb = VerbType.VIEW_COUNTER_DETAIL.verb,
                counterCode = counterId ?: "",
                productType = counterInformationModel.product ?: "",
                primaryTab = OPTIONS_TAB
            )
        )
    }

    override fun onDestroy() {
        super.onDestroy()
        pmpUtilViewModel.disconnectToPMP()
    }

    /**
     * The null checks keep existing child pages when the view is recreated; the elvis returns only
     * make the mutable properties non-null for the list.
     */
    private fun initViewPagerAndTabLayout() {
        if (counterOptionAllTypeScreen == null) {
            counterOptionAllTypeScreen = CounterOptionAllTypeScreen()
        }

        if (counterOptionCallScreen == null) {
            counterOptionCallScreen = CounterOptionCallScreen()
        }

        if (counterOptionPutScreen == null) {
            counterOptionPutScreen = CounterOptionPutScreen()
        }
        // Init Fragment
        val fragmentList: ArrayList<BaseFragment> = arrayListOf(
            counterOptionAllTypeScreen ?: return,
            counterOptionCallScreen ?: return,
            counterOptionPutScreen ?: return
        )

        //Init Tab Title
        val allTypesLabel = context?.getString(R.string.allTypesLabel) ?: ""
        // Falls back to an empty title when the fragment has no context.
        val callLabel = context?.getString(R.string.callLabel) ?: ""
        val putLabel = context?.getString(R.string.putLabel) ?: ""
        val listTitle: ArrayList<String> = arrayListOf(allTypesLabel, callLabel, putLabel)

        setUpViewPagerAndTabLayout(fragmentList, listTitle)
    }

    private fun initListener() {
        binding?.tabLayoutSubCounterOption?.addOnTabSelectedListener(object :
            TabLayout.OnTabSelectedListener {
            // The pager ignores swipes, so tab taps are the only way to change page; the price
            // list is reloaded after setCurrentItem so loadPriceList sees the new page.
            override fun onTabSelected(tab: TabLayout.Tab) {
                binding?.viewPagerSubCounterOption?.setCurrentItem(tab.position)
                loadPriceList()
            }

            override fun onTabReselected(tab: TabLayout.Tab?) = Unit
            override fun onTabUnselected(tab: TabLayout.Tab?) = Unit
        })

        // The response may arrive off the main thread, so the header update is posted to the UI
        // thread.
        pmpUtilViewModel.setOnResponseListener { _, dataModel ->
            activity?.runOnUiThread {
                updateTopDetailWithPMP(dataModel)
            }
        }
        if (binding != null) {
            binding?.btnReload?.click(100) {
                // Reloads these values only for the page currently shown.
                reloadValueIVGammaDelta()
            }
        }
    }

    private fun setUpRecyclerView() {
        // On an expiry tap, the counter info takes the main feed code and option index of the
        // selected commodity, the children receive the tapped date, and prices reload; the
        // selection flag in the LiveData list then moves to the tapped item, found with indexOf.
        timeCounterAdapter?.setClickItem {
            val slectCommodity =
                (ussoMarketViewModel.commodityListLiveData.value as? USSOResource<List<CommodityItemModel>>)?.data?.get(
                    (ussoMarketViewModel.commodityListLiveData.value as? USSOResource<List<CommodityItemModel>>)?.data?.indexOfFirst{it.isSelect} ?: 0
                )
            counterInformationModel.symbolWithSfx = slectCommodity?.mainFeedCode
            counterInformationModel.optindex = slectCommodity?.optionIndex.toString()
            setupDataToFragment(it.expiryDate, priceAccess ?: "")
            loadPriceList()

            (ussoMarketViewModel.expiryDateLiveData.value as? USSOResource<ExpiredDatesModel>)?.data?.expiredDates?.find { it.isSelect }?.isSelect = false
            (ussoMarketViewModel.expiryDateLiveData.value as? USSOResource<ExpiredDatesModel>)?.data?.expiredDates?.get((ussoMarketViewModel.expiryDateLiveData.value as? USSOResource<ExpiredDatesModel>)?.data?.expiredDates?.indexOf(it) ?: 0)?.isSelect = true
        }
        binding?.rcvTimeCounterOption?.apply {
            adapter = timeCounterAdapter
            layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
            itemAnimator = ReuseItemAnimator()
        }

        commodityAdapter = CommodityAdapter()
        // Requests expiry dates for the tapped commodity with the current price access; the result
        // comes back through the expiryDateLiveData observer, which picks the first date when none
        // is flagged.
        commodityAdapter?.setClickItem {
            ussoMarketViewModel.getExpiryDate(it.mainFeedCode, "0", priceAccess ?: "", it.optionIndex.toString(), true) {  }

            (ussoMarketViewModel.commodityListLiveData.value as? USSOResource<List<CommodityItemModel>>)?.data?.find { it.isSelect }?.isSelect = false
            (ussoMarketViewModel.commodityListLiveData.value as? USSOResource<List<CommodityItemModel>>)?.data?.get((ussoMarketViewModel.commodityListLiveData.value as? USSOResource<List<CommodityItemModel>>)?.data?.indexOf(it) ?: 0)?.isSelect = true
        }

        binding?.rcvCommodityList?.apply {
            adapter = commodityAdapter
            layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
            itemAnimator = ReuseItemAnimator()
        }
    }

    private fun initObserver() {
        // An error hides the shimmer. On success, a non-empty list with no selected date gets its
        // first date flagged, in both the LiveData value and the delivered data. A null list
        // returns before the adapter is updated.
        ussoMarketViewModel.expiryDateLiveData.observe(viewLifecycleOwner) { resourceExpiredDate ->
            handleResult(resourceExpiredDate, false, onHandleError = {
                showShimmerLoading(false)
                false
            }, onSuccess = { it, _ ->
                val hasItemSelected = (it?.expiredDates?.size ?: 0) > 0
                if (hasItemSelected){
                    //checkCondition if not choose Active Month --> Choose
                    if (it?.expiredDates?.none { it.isSelect } == true){
                        (ussoMarketViewModel.expiryDateLiveData.value as? USSOResource<ExpiredDatesModel>)?.data?.expiredDates?.get(0)?.isSelect = true
                        it.expiredDates[0].isSelect = true
                    }
                }

                //show Expiry Date list
                timeCounterAdapter?.setList(it?.expiredDates ?: return@handleResult)

                if ((it?.expiredDates?.size ?: 0) > 0) {
                    // With dates present, the flagged date drives the child pages. For example,
                    // with dates [A, B, C] and none flagged, A is flagged above and its expiryDate
                    // goes to setupDataToFragment. An empty list hides the pager instead.
                    binding?.viewPagerSubCounterOption?.visibility = VISIBLE

                    //find the selected expiry date
                    val expiredDates = it?.expiredDates
                    if (expiredDates != null) {
                        val indexNumberSelected = expiredDates.indexOfFirst { it.isSelect }
                        val currentCounterExpiredDate = expiredDates[indexNumberSelected]

                        //load setupData to adapter
                        if (currentCounterExpiredDate != null) {
                            // The option index is copied from the selected commodity before
                            // setupDataToFragment, so the child pages receive the matching index.
                            setOptionIndexToCounterInfo()
                            setupDataToFragment(currentCounterExpiredDate.expiryDate, priceAccess ?: "")
                            loadPriceList()
                            // Sends the PMP topic to every child page as the underlying stock
                            // type.
                            handleDataToCounterOption(counterInformationModel.pmpTopic ?: "", TYPE_PMP_UNDERLYING_STOCK)
                        }
                    }
                } else {
                    binding?.viewPagerSubCounterOption?.visibility = GONE
                }
            })
        }

        // As with expiry dates, the first commodity is flagged when none is selected, before the
        // list reaches the adapter.
        ussoMarketViewModel.commodityListLiveData.observe(viewLifecycleOwner) { resourceCommodity ->
            handleResult(resourceCommodity, false, onHandleError = {
                showShimmerLoading(false)
                false
            }, onSuccess = { it, _ ->
                val hasItemSelected = (it?.size ?: 0) > 0
                if (hasItemSelected) {
                    //checkCondition if not choose Active Month --> Choose
                    if (it?.none { it.isSelect } == true){
                        (ussoMarketViewModel.commodityListLiveData.value as? USSOResource<List<CommodityItemModel>>)?.data?.get(0)?.isSelect = true
                        it[0].isSelect = true
                    }
                }

                if (isLoadDataExpiryDate){
                    // Cleared before the request, so later commodity lists do not trigger it
                    // again; the expiry request uses the first commodity, whichever one is
                    // flagged.
                    isLoadDataExpiryDate = false
                    ussoMarketViewModel.getExpiryDate(it?.getOrNull(0)?.mainFeedCode ?: "", "0", priceAccess ?: "", it?.getOrNull(0)?.optionIndex.toString(), false)
                }

                //show Commodity list
                commodityAdapter?.setList(it ?: return@handleResult)
            })
        }

        // priceAccess is stored before the commodity request in both branches. When the account
        // has price access, its value is sent and the delay label is hidden; otherwise "0" is sent
        // and the label is shown.
        ussoViewModel.statusAccountLiveData.observe(viewLifecycleOwner) { resourceStatusAccount ->
            handleResult(resourceStatusAccount, false, onHandleError = {
                showShimmerLoading(false)
                false
            }, onSuccess = { it, _ ->
                priceAccess = it?.priceAccessValue
                if (it?.priceaccess == true) {
                    binding?.tvPriceDelay?.visibility = View.GONE
                    ussoMarketViewModel.getCommodityList(counterInformationModel.mainFeedCode, it.priceAccessValue, false)
                } else {
                    binding?.tvPriceDelay?.visibility = View.VISIBLE
                    ussoMarketViewModel.getCommodityList(counterInformationModel.mainFeedCode, "0", false)
                }
            })
        }

        // A false account status means delayed prices: the label is shown and the commodity list
        // is loaded with "0". Otherwise the third "/"-separated part of counterId is used for the
        // account lookup; for example "a/b/123" gives "123", and an id with fewer parts gives "".
        ussoViewModel.rdsStatusLiveData.observe(viewLifecycleOwner) { it ->
            handleResult(it, false, onHandleError = {
                showShimmerLoading(false)
                false
            }, onSuccess = { it, _ ->
                if (it?.statusAccount == false) {
                    binding?.tvPriceDelay?.visibility = View.VISIBLE
                    ussoMarketViewModel.getCommodityList(counterInformationModel.mainFeedCode, "0", false)
                    priceAccess = "0"
                } else {
                    val optionComNo = counterId?.split("/")?.getOrNull(2) ?: ""
                    ussoViewModel.getStatusAccount(optionComNo)
                }
            })
        }
    }

    /**
     * Uses the option index of the flagged commodity, or "0" when none is flagged; when the list
     * has not loaded, the counter info is left unchanged.
     */
    internal fun setOptionIndexToCounterInfo() {
        val symbolSelected = (ussoMarketViewModel.commodityListLiveData.value as? USSOResource<List<CommodityItemModel>>)?.data
        if (symbolSelected != null) {
            counterInformationModel.optindex = (symbolSelected.find { it.isSelect }?.optionIndex ?: 0).toString()
        }
    }

    /**
     * Opens streaming, shows the shimmer and starts the RDS and interest rate requests; the RDS
     * observer continues the chain. In this class, showShimmerLoading(false) is called only from
     * the error handlers.
     */
    private fun loadDataOption() {
        if (!hasLoadData) {
            initPmpConnectionsRates()
            showShimmerLoading(true)
            ussoViewModel.getRDSStatus(false)
            ussoViewModel.getInterestRate(false)
            isLoadDataExpiryDate = true
            hasLoadData = true
        }
    }

    fun showShimmerLoading(isShow: Boolean) {
        // Posted to the main dispatcher so it can be called from any thread; the data layout is
        // visible exactly when the shimmer is not.
        CoroutineScope(Dispatchers.Main).launch {
            binding?.apply {
                layoutShimmer.root.setShowShimmer(isShow)
                layoutData.visibility = if (!isShow) VISIBLE else GONE
            }
        }
    }

    private fun reloadValueIVGammaDelta(){
        if (binding?.viewPagerSubCounterOption?.currentItem == ALL_TYPES_POSITION) counterOptionAllTypeScreen?.loadIVGammaDelta()
        if (binding?.viewPagerSubCounterOption?.currentItem == CALL_POSITION) counterOptionCallScreen?.loadIVGammaDelta()
        if (binding?.viewPagerSubCounterOption?.currentItem == PUT_POSITION)  counterOptionPutScreen?.loadIVGammaDelta()
    }

    /**
     * Each tab takes its title from listTitle at the same position, so both lists must stay in the
     * same order.
     */
    private fun setUpViewPagerAndTabLayout(
        listFragment: ArrayList<BaseFragment>,
        listTitle: ArrayList<String>
    ) {
        mViewPagerAdapter = ViewPagerAdapter(this)
        mViewPagerAdapter.setListFragment(listFragment)

        binding?.apply {
            tabLayoutSubCounterOption.setFontForTab()
            viewPagerSubCounterOption.apply {
                currentItem = currentTab
                // Keeps all three pages alive, so handleDataStock and handleData also reach pages
                // that are not on screen.
                offscreenPageLimit = listFragment.size
                setFixedAdapter(mViewPagerAdapter)
                isUserInputEnabled = false
            }


            TabLayoutMediator(tabLayoutSubCounterOption, viewPagerSubCounterOption) { tab, position ->
                tab.text = listTitle[position]
            }.attach()
        }

    }

    /**
     * Each field is applied only when present in the map. Each background is computed from the
     * previous stored value and the new one before the stored value is replaced, and the raw trade
     * price string is forwarded to the child pages.
     */
    private fun updateTopDetailWithPMP(dataModel: HashMap<String, String>?) {
        dataModel?.get(PMPFieldsForSetting.TRADE_PRICE.columnsSettingModel.value)?.let {
            val currentPrice = it.convertStringToDouble()
            binding?.tvBigCounterPrice?.let { tvCounterPrice ->
                tvCounterPrice.setBackGroundTextPMPUSSOBigValue(pricePMP, currentPrice, changePMP)
                tvCounterPrice.text = it
                pricePMP = currentPrice
            }
            handleDataStock(it)
        }

        dataModel?.get(PMPFields.NET_CHANGE.columnsSettingModel.value)?.let {
            val currentPrice = it.convertStringToDouble()
            binding?.tvCounterChange?.let { tvCounterChange ->
                tvCounterChange.setBackGroundTextPMPUSSOBigValue(changePMP, currentPrice, changePMP)
                // A "-" value is shown as it is; any other value is reformatted with a sign, for
                // example "1.5" becomes "+1.500".
                tvCounterChange.text = when (it) {
                    "-" -> it
                    else -> convertPMPFieldWithSymbol(it)
                }
                changePMP = currentPrice
            }
        }

        dataModel?.get(PMPFieldsForSetting.PCT_CHANGE.columnsSettingModel.value)?.let {
            val currentPrice = it.convertStringToDouble()
            binding?.tvCounterChangePercent?.let { tvCounterChangePercent ->
                tvCounterChangePercent.setBackGroundTextPMPUSSOBigValue(changePercentPMP, currentPrice, changePMP)
                tvCounterChangePercent.text = CommonUtils.convertPMPFieldWithSymbolWithPercent(it.toDoubleOrNull())
                changePercentPMP = currentPrice
            }
        }
    }

    /**
     * Adds the percent string unless it is already there or the value is "-"; for example "2.5"
     * gets the percent string appended.
     */
    fun formatStringWithPercent(context: Context, dataString: String): String {
        val percent = context.getString(R.string.percent)
        if (dataString.contains(percent) || dataString == DEFAULT_VALUE) {
            return dataString
        }
        return dataString + percent
    }

    private fun initPmpConnectionsRates() {
        // Returns early when a connection already exists. Otherwise one counter is subscribed, and
        // only when the counter info has a PMP topic.
        if (pmpUtilViewModel.isInitializedPmpConn()) {
            return
        }
        if (counterInformationModel.pmpTopic != null) {
            val pmpTopic = counterInformationModel.pmpTopic
            val market = counterInformationModel.market
            val product = counterInformationModel.product
            val delayIndicator = counterInformationModel.delayIndicator
            val counterPMP = CounterDetail(
                pmpTopic = pmpTopic,
                product = product,
                market = market,
                delayIndicator = delayIndicator,
            )

            pmpUtilViewModel.initPmpConnections(
                arrayListOf(counterPMP),
                subscribeFields = subscribeFields,
            )
        }
    }

    private fun handleDataStock(stockPrice: String) {
        counterOptionAllTypeScreen?.handleDataStock(stockPrice)
        counterOptionCallScreen?.handleDataStock(stockPrice)
        counterOptionPutScreen?.handleDataStock(stockPrice)
    }

    internal fun setupDataToFragment(expDate: String?, priceAccess: String) {
        // The interest rate is 0.0 until the interest rate response has loaded; all three pages
        // then receive the same counter id, expiry date, counter info and price access.
        counterInformationModel.interestRate = (ussoViewModel.interestRateLiveData.value as? USSOResource<InterestRateResponse>?)?.data?.interestRate ?: 0.0
        counterOptionAllTypeScreen?.handleData(counterId ?: "", expDate ?: "", counterInformationModel, priceAccess)
        counterOptionCallScreen?.handleData(counterId ?: "", expDate ?: "", counterInformationModel, priceAccess)
        counterOptionPutScreen?.handleData(counterId ?: "", expDate ?: "", counterInformationModel, priceAccess)
    }

    internal fun loadPriceList() {
        val counterDetailFragment: CounterDetailScreen? = parentFragment as? CounterDetailScreen
        // The underlying price comes from the parent CounterDetailScreen when there is one, then
        // from the counter's last done price, and otherwise is "".
        val underlyingStockPriceFromCounterDetailFragment = counterDetailFragment?.underlyingStockPrice ?: counterInformationModel.lastDone ?: ""

        // Only the page currently shown loads its price list, using the middle strike price
        // indicator.
        if (binding?.viewPagerSubCounterOption?.currentItem == ALL_TYPES_POSITION) counterOptionAllTypeScreen?.firstLoadPriceList(underlyingStockPriceFromCounterDetailFragment, IndicatorStrikePrice.MIDDLE.value)
        if (binding?.viewPagerSubCounterOption?.currentItem == CALL_POSITION) counterOptionCallScreen?.firstLoadPriceList(underlyingStockPriceFromCounterDetailFragment, IndicatorStrikePrice.MIDDLE.value)
        if (binding?.viewPagerSubCounterOption?.currentItem == PUT_POSITION) counterOptionPutScreen?.firstLoadPriceList(underlyingStockPriceFromCounterDetailFragment, IndicatorStrikePrice.MIDDLE.value)
    }

    internal fun handleDataToCounterOption(data: String?, type: Int) {
        counterOptionAllTypeScreen?.handleInterestRate(data ?: "", type, counterInformationModel.counterName ?: "")
        counterOptionCallScreen?.handleInterestRate(data ?: "", type, counterInformationModel.counterName ?: "")
        counterOptionPutScreen?.handleInterestRate(data ?: "", type, counterInformationModel.counterName ?: "")
    }

    // Convert PMP Value with Symbols
    private fun convertPMPFieldWithSymbol(
            pmpValue: String? = null
    ): String {
        // A positive value gets a "+" and every value gets grouping with three decimals, for
        // example -1234.5 becomes "-1,234.500"; a null input or a NumberFormatException gives "-".
        return try {
            pmpValue?.convertStringToDouble()?.let {
                when {
                    it > 0 -> "+" + it.formatByPattern("#,##0.000")
                    it < 0 -> it.formatByPattern("#,##0.000")
                    else -> it.formatByPattern("#,##0.000")
                }
            }
        } catch (e: NumberFormatException) {
            DEFAULT_VALUE
        } ?: DEFAULT_VALUE
    }

    fun setEnableSwipeRefreshLayout(isEnabled: Boolean) {
        // Does nothing unless the parent fragment is a CounterDetailScreen.
        val counterDetailFragment: CounterDetailScreen? = parentFragment as? CounterDetailScreen
        counterDetailFragment?.setEnableSwipeRefreshLayout(isEnabled)
    }

}
