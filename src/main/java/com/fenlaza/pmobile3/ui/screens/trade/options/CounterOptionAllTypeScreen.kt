/*
 * Shows an option chain for one counter as a three-panel scrolling list, with call rows on the
 * left, strike prices in the centre and put rows on the right. The parent OptionCounterScreen
 * first calls handleData to store the counter, expiry and price access, then firstLoadPriceList to
 * request a page of strikes. The counterPriceListLiveData observer either replaces all three
 * adapters or extends them, depending on the isLoadMoreUp and isLoadMoreDown flags set just before
 * each request. As the visible rows move, the matching price topics are subscribed through
 * pmpUtilViewModel, and its live updates are pushed into both option adapters. The subscription is
 * paused in onPause, resumed in onResume and disconnected in onDestroy.
 */
package com.fenlaza.pmobile3.ui.screens.trade.options

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import com.google.gson.Gson
import com.fenlaza.pmobile3.R
import com.fenlaza.pmobile3.adapter.usso.CounterOptionStrikeAdapter
import com.fenlaza.pmobile3.adapter.usso.CounterOptionTypeAdapter
import com.fenlaza.pmobile3.app.AppApplication
import com.fenlaza.pmobile3.constant.IndicatorStrikePrice
import com.fenlaza.pmobile3.constant.OptionType
import com.fenlaza.pmobile3.constant.PMPFields
import com.fenlaza.pmobile3.constant.PMPFieldsForSetting
import com.fenlaza.pmobile3.databinding.FragmentOptionsAllTypeCounterOptionUseCustomViewBinding
import com.fenlaza.pmobile3.extensions.navigateWithAnim
import com.fenlaza.pmobile3.extensions.setShowShimmer
import com.fenlaza.pmobile3.local.appdatabase.BuildDaoDatabase
import com.fenlaza.pmobile3.model.responseapimodel.CounterDetail
import com.fenlaza.pmobile3.model.responseapimodel.CounterInformationModel
import com.fenlaza.pmobile3.model.responseapimodel.PMPSettingModel
import com.fenlaza.pmobile3.model.usso.response.CounterOptionsItemModel
import com.fenlaza.pmobile3.ui.common.BaseFragment
import com.fenlaza.pmobile3.utils.handleToDouble
import com.fenlaza.pmobile3.viewmodels.common.PMPUtilViewModel
import com.fenlaza.pmobile3.viewmodels.usso.USSOViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class CounterOptionAllTypeScreen : BaseFragment() {

    /**
     * Set in onCreateView and cleared in onDestroyView; every use goes through ?. so callbacks
     * arriving without a view do nothing.
     */
    private var binding: FragmentOptionsAllTypeCounterOptionUseCustomViewBinding? =
        null
    private val pmpUtilViewModel: PMPUtilViewModel by viewModels()
    private val viewModel: USSOViewModel by viewModels()
    private var adapterCall: CounterOptionTypeAdapter? = null
    private var adapterPut: CounterOptionTypeAdapter? = null
    private var adapterStrike: CounterOptionStrikeAdapter? = null

    /**
     * These two flags tell the observer how to treat the next price-list response: both false
     * means replace everything, otherwise append in that direction. Success and error both clear
     * them.
     */
    private var isLoadMoreUp = false
    private var isLoadMoreDown = false

    private var PMPUnderLyingStock = ""
    private var counterName = ""
    private var interestRate: Double = 0.0
    private var counterInformationModel = CounterInformationModel()
    private var underlyingStockPrice: Double = 0.0

    private var counterId = ""
    private var priceAccess = ""
    private var expiredDate = ""

    /**
     * Row indices whose price topics are currently subscribed; visible positions are checked
     * against it to decide when to re-subscribe.
     */
    private var rangeConnectPmp = OptionCounterScreen.DEFAULT_RANGE

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding =
            FragmentOptionsAllTypeCounterOptionUseCustomViewBinding.inflate(inflater)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
        initObserver()
        initListener()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onPause() {
        super.onPause()
        // Stops the query subscription while hidden; onResume restores it with reSubscribe.
        pmpUtilViewModel.unSubscribeQueryRequest()
    }

    override fun onResume() {
        super.onResume()
        pmpUtilViewModel.reSubscribe()
    }

    override fun onDestroy() {
        super.onDestroy()
        pmpUtilViewModel.disconnectToPMP()
    }

    /**
     * The shimmer and the data layout are never shown together: showing one hides the other.
     */
    private fun showShimmerLoading(isShow: Boolean) {
        binding?.run {
            layoutShimmer.root.setShowShimmer(isShow)
            layoutData.visibility = if (isShow) View.GONE else View.VISIBLE
        }
    }

    /**
     * The put adapter gets CP (1) for both constructor arguments and the call adapter gets 0; each
     * click callback forwards its own cp value to onClickItem, which stores it on the clicked
     * item.
     */
    private fun initViews() {
        adapterPut = CounterOptionTypeAdapter(
            CP, CP
        ).apply {
            itemClick = { data, cp ->
                onClickItem(data, cp)
            }
        }
        adapterCall = CounterOptionTypeAdapter(
            0, 0
        ).apply {
            itemClick = { data, cp ->
                onClickItem(data, cp)
            }
        }
        adapterStrike = CounterOptionStrikeAdapter()

        binding?.multRcView?.let {
            adapterPut?.let { adapterPut ->
                it.setRightAdapter(adapterPut)
            }
            adapterCall?.let { adapterCall ->
                it.setLeftAdapter(adapterCall)
            }
            adapterStrike?.let { adapterStrike ->
                it.setCenterAdapter(adapterStrike)
            }
            it.scrollLeftViewToRight()
            // Loads the page after the largest loaded strike with the HIGHER indicator; for
            // example, if the last strike is 150.0, the request is sent with "150.0".
            it.onLoadMoreDown = {
                val strikePrice = adapterStrike?.list?.lastOrNull()?.strikePrice
                // If the strike list is empty, the request is skipped, as on the scroll-up path.
                strikePrice?.let { price ->
                    isLoadMoreDown = true
                    loadPriceListByStrike(
                        "$price",
                        IndicatorStrikePrice.HIGHER.value
                    )
                }
            }
            // Loads the page before the smallest loaded strike with the LOWER indicator, so new
            // rows go above the current first row.
            it.onLoadMoreUp = {
                isLoadMoreUp = true
                val strikePrice = adapterStrike?.list?.firstOrNull()?.strikePrice
                strikePrice?.let { price ->
                    loadPriceListByStrike(
                        "$price",
                        IndicatorStrikePrice.LOWER.value
                    )
                }
            }
            // Keeps the parent's swipe-to-refresh off while the list is being touched.
            it.onTouch = { isTouch ->
                setEnableSwipeRefreshLayout(!isTouch)
            }
            // The shimmer is hidden only once a scroll finishes, so the list appears already
            // positioned.
            it.onScrollDone = {
                showShimmerLoading(false)
            }
            it.onChangeVisiblePosition = { firstVisibleItemPosition,
                                            lastVisibleItemPosition ->

                // Re-subscribe only when the visible rows leave the currently connected range
                if (rangeConnectPmp.contains(firstVisibleItemPosition).not() || rangeConnectPmp.contains(
                        lastVisibleItemPosition
                    ).not()
                ) {
                    // Call and put items for the new window are gathered into one list so that
                    // both sides are subscribed in a single initPmpConnectionsRates call.
                    val listPmpCallId = arrayListOf<CounterOptionsItemModel>()

                    val rangeConnectCallPmp =
                        adapterCall?.getListCounterConnectPmp(
                            firstVisibleItemPosition,
                            lastVisibleItemPosition,
                            40
                        )
                    listPmpCallId.addAll(rangeConnectCallPmp?.first ?: emptyList())
                    val rangeConnectPutPmp =
                        adapterPut?.getListCounterConnectPmp(
                            firstVisibleItemPosition,
                            lastVisibleItemPosition,
                            40
                        )
                    listPmpCallId.addAll(rangeConnectPutPmp?.first ?: emptyList())
                    // The new range comes only from the call adapter, and both columns share the
                    // same row indices. If the call adapter is null, the range falls back to
                    // DEFAULT_RANGE.
                    rangeConnectPmp = rangeConnectCallPmp?.second ?: OptionCounterScreen.DEFAULT_RANGE
                    initPmpConnectionsRates(listPmpCallId)
                }
            }
        }
    }

    /**
     * The three branches handle a full load, an append below and an append above. Each branch
     * recomputes whether more strikes exist past its end by comparing the server's min or max
     * strike with the first or last loaded strike.
     */
    private fun initObserver() {
        viewModel.run {
            counterPriceListLiveData.observe(viewLifecycleOwner) { resource ->
                binding?.multRcView?.isLoading = false

                // isLoading is cleared before the result is handled, so a later load-more can
                // start even when this result is an error.
                handleResult(resource = resource,
                    onSuccess = { data, modelCode ->
                        (parentFragment as? OptionCounterScreen)?.showShimmerLoading(false)

                        if (isLoadMoreDown.not() && isLoadMoreUp.not()) {
                            val listStrike = data?.getStrikeList(OptionType.CALL.charValue) ?: emptyList()
                            val listCall = data?.getCallList() ?: emptyList()
                            val listPut = data?.getPutList() ?: emptyList()

                            adapterStrike?.setList(listStrike)

                            adapterCall?.setUnderLyingStockPrice(underlyingStockPrice)
                            adapterCall?.setList(listCall)

                            adapterPut?.setUnderLyingStockPrice(underlyingStockPrice)
                            adapterPut?.setList(listPut)

                            // Centres the list on the strike closest to the underlying price
                            // stored by firstLoadPriceList or handleDataStock, or on row 0 when no
                            // index comes back.
                            val indexScroll =
                                adapterStrike?.findClosestIndex(
                                    listStrike,
                                    underlyingStockPrice
                                ) ?: 0

                            binding?.multRcView?.scrollToPosition(indexScroll)
                            // On a full load every returned counter is subscribed, so the
                            // connected range covers all loaded strike rows.
                            rangeConnectPmp = listStrike.indices

                            val list = data?.counterOptions ?: arrayListOf()
                            initPmpConnectionsRates(list)

                            // For example, if strikePriceMin is "10" and the first loaded strike
                            // is 20.0, the values differ and loading upward stays enabled; once
                            // the first row reaches 10.0, upward loading turns off.
                            val hasMoreUp =
                                data?.strikePriceMin?.handleToDouble() != listStrike.firstOrNull()?.strikePrice
                            val hasMoreDown =
                                data?.strikePriceMax?.handleToDouble() != listStrike.lastOrNull()?.strikePrice
                            binding?.multRcView?.canLoadMoreDown = hasMoreDown
                            binding?.multRcView?.canLoadMoreUp = hasMoreUp

                        } else if (isLoadMoreDown) {
                            val listStrike = data?.getStrikeList(OptionType.CALL.charValue) ?: emptyList()
                            val listCall = data?.getCallList() ?: emptyList()
                            val listPut = data?.getPutList() ?: emptyList()

                            // Rows appended below keep the existing indices, so rangeConnectPmp is
                            // left unchanged here. The new rows are subscribed later, when
                            // scrolling moves the visible window outside the range.
                            adapterStrike?.addMoreList(listStrike)

                            adapterCall?.addMoreList(listCall)

                            adapterPut?.addMoreList(listPut)

                            val hasMoreDown =
                                data?.strikePriceMax?.handleToDouble() != adapterStrike?.list?.lastOrNull()?.strikePrice
                            binding?.multRcView?.canLoadMoreDown = hasMoreDown

                        } else if (isLoadMoreUp) {
                            val listStrike = data?.getStrikeList(OptionType.CALL.charValue) ?: emptyList()

                            // New rows are placed above the existing ones, so the subscribed range
                            // is shifted by the number of new strikes to keep pointing at the same
                            // rows. For example, 0..79 with 20 new strikes becomes 20..99.
                            rangeConnectPmp = (rangeConnectPmp.first + listStrike.size)..(rangeConnectPmp.last + listStrike.size)

                            val listCall = data?.getCallList() ?: emptyList()
                            val listPut = data?.getPutList() ?: emptyList()

                            adapterStrike?.addMoreList(listStrike)

                            adapterCall?.addMoreList(listCall)

                            adapterPut?.addMoreList(listPut)

                            val hasMoreUp =
                                data?.strikePriceMin?.handleToDouble() != adapterStrike?.list?.firstOrNull()?.strikePrice
                            binding?.multRcView?.canLoadMoreUp = hasMoreUp
                        }
                        isLoadMoreDown = false
                        isLoadMoreUp = false
                    },
                    onHandleError = { message ->
                        (parentFragment as? OptionCounterScreen)?.showShimmerLoading(false)
                        isLoadMoreDown = false
                        isLoadMoreUp = false

                        return@handleResult false
                    },
                )
            }
        }
    }

    /**
     * Live updates are applied only while the screen is visible to the user; a null topic becomes
     * an empty string and a null map becomes an empty map before both adapters receive them.
     */
    private fun initListener() {
        pmpUtilViewModel.setOnResponseListenerUSSO { tpc, counterResponse ->
            if (mIsVisibleWithUser) {
                adapterPut?.updateWithPMP(tpc.orEmpty(), counterResponse ?: LinkedHashMap())
                adapterCall?.updateWithPMP(tpc.orEmpty(), counterResponse ?: LinkedHashMap())
            }
        }
    }

    /**
     * Builds one subscription entry per item and starts the price feed. The PMP settings JSON is
     * read from the local database on the IO dispatcher, and the enabled product "OPT" supplies
     * the product and its first market. Nothing happens for an empty list, or when the activity's
     * application is not AppApplication.
     */
    private fun initPmpConnectionsRates(items: List<CounterOptionsItemModel>) {
        if (items.isEmpty()) return
        (activity?.application as? AppApplication)?.run {
            pmpUtilViewModel.viewModelScope.launch(Dispatchers.IO) {
                val pmpSettings = BuildDaoDatabase.getPmpSettingsDao(this@run).getJsonPMPSettings()
                val pmpSettingModel = Gson().fromJson(
                    pmpSettings?.pmpSettingModel, PMPSettingModel::class.java
                )


                val optionProducts =
                    pmpSettingModel?.enabledProducts?.find { product -> product.product == "OPT" }


                // A priceAccess of "0" marks each entry with the "*" delay indicator. When the
                // settings or the "OPT" product are missing, market and product fall back to empty
                // strings.
                val listConvert = items.map { item ->
                    CounterDetail(
                        delayIndicator = if (priceAccess == "0") "*" else "",
                        market = optionProducts?.markets?.getOrNull(0)?.market ?: "",
                        pmpTopic = item.pmpTopic,
                        product = optionProducts?.product ?: ""
                    )
                }

                // Existing USSO data is reset before new connections are opened with the fixed
                // list of bid, ask, trade, change, volume, open-interest and day-range fields.
                pmpUtilViewModel.resetAllDataUSSO(optionProducts?.product, optionProducts?.markets?.getOrNull(0)?.market)
                pmpUtilViewModel.initPmpConnections(
                    ArrayList(listConvert), null, arrayListOf(
                        PMPFieldsForSetting.BID_PRICE.columnsSettingModel,
                        PMPFieldsForSetting.BID_SIZE.columnsSettingModel,
                        PMPFieldsForSetting.ASK_PRICE.columnsSettingModel,
                        PMPFieldsForSetting.ASK_SIZE.columnsSettingModel,
                        PMPFieldsForSetting.TRADE_PRICE.columnsSettingModel,
                        PMPFields.NET_CHANGE.columnsSettingModel,
                        PMPFieldsForSetting.PCT_CHANGE.columnsSettingModel,
                        PMPFieldsForSetting.TRADE_VOL.columnsSettingModel,
                        PMPFields.OPEN_INTEREST.columnsSettingModel,
                        PMPFieldsForSetting.DAY_HIGH.columnsSettingModel,
                        PMPFieldsForSetting.DAY_LOW.columnsSettingModel,
                        PMPFieldsForSetting.LAST_DONE.columnsSettingModel,
                    )
                )
            }
        }

    }

    /**
     * Fills the clicked row in place with the underlying counter's id, market, product, topic and
     * rates plus the given cp, then opens the option detail screen. The bundle also carries
     * counterName and PMPUnderLyingStock, both set through handleInterestRate. A lastDone that is
     * absent falls back to 0.0.
     */
    private fun onClickItem(counterOptionsItemModel: CounterOptionsItemModel, callType: Int) {
        counterOptionsItemModel.counterId = counterId
        counterOptionsItemModel.cp = callType
        counterOptionsItemModel.lastDone =
            counterInformationModel.lastDone?.handleToDouble() ?: 0.0
        counterOptionsItemModel.priceAccess = priceAccess
        counterOptionsItemModel.pmpTopic = counterInformationModel.pmpTopic ?: ""
        counterOptionsItemModel.market = counterInformationModel.market ?: ""
        counterOptionsItemModel.product = counterInformationModel.product ?: ""
        counterOptionsItemModel.delayIndicator = counterInformationModel.delayIndicator ?: ""
        counterOptionsItemModel.interestRate = counterInformationModel.interestRate
        findNavController().navigateWithAnim(
            R.id.positionOptionDetail,
            bundleOf(
                "BUNDLE_COUNTER_OPTION_CONTRACT_KEY_VALUE" to counterOptionsItemModel,
                "BUNDLE_OPTION_DETAIL_COUNTER_NAME_KEY_VALUE" to counterName,
                "BUNDLE_COUNTER_OPTION_UNDERLYING_PMP_KEY_VALUE" to PMPUnderLyingStock
            )
        )
    }

    /**
     * Must run before firstLoadPriceList, because loadPriceListByStrike reads counterId,
     * expiredDate and counterInformationModel stored here. It also resets the load-more flags and
     * the subscribed range for a new counter or expiry. If it runs before initViews, the adapters
     * are still null and their setDataAdapter calls are skipped.
     */
    fun handleData(counterId: String, expiredDate: String, counterInformationModel: CounterInformationModel, priceAccess: String) {
        this.counterId = counterId
        this.priceAccess = priceAccess
        this.expiredDate = expiredDate
        this.counterInformationModel = counterInformationModel

        adapterCall?.setDataAdapter(expiredDate, counterInformationModel.interestRate)
        adapterPut?.setDataAdapter(expiredDate, counterInformationModel.interestRate)

        isLoadMoreDown = false
        isLoadMoreUp = false

        rangeConnectPmp = OptionCounterScreen.DEFAULT_RANGE
    }

    /**
     * Re-enables loading in both directions for a fresh chain. The given strike is also kept as
     * the underlying price that the full-load branch centres on.
     */
    fun firstLoadPriceList(strikePrice: String, indicator: Int) {
        isLoadMoreDown = false
        isLoadMoreUp = false
        binding?.multRcView?.canLoadMoreDown = true
        binding?.multRcView?.canLoadMoreUp = true

        underlyingStockPrice = strikePrice.handleToDouble()
        loadPriceListByStrike(strikePrice, indicator)
    }

    private fun loadPriceListByStrike(strikePrice: String, indicator: Int) {
        binding?.multRcView?.isLoading = true

        val secId = counterId
        // Dashes are removed from the expiry, so "YYYY-MM-DD" is sent as "YYYYMMDD".
        val expiredDate = expiredDate.replace("-", "")
        val lastDone = counterInformationModel.lastDone ?: ""
        val mainFeedCode = counterInformationModel.mainFeedCode
        val market = counterInformationModel.market
        viewModel.getCounterPriceList(
            secId,
            PRICE_MODE,
            expiredDate,
            lastDone,
            strikePrice,
            mainFeedCode,
            OPTIONS_TYPE,
            indicator,
            PAGE_SIZE_ALL,
            market ?: "",
            priceAccess,
            PRICE_MODE,
            counterInformationModel.optindex,
            if (isLoadMoreUp || isLoadMoreDown) true else false,
        ) {
            // The callback shows this screen's shimmer only for a full load and only when its flag
            // is true; hiding is done in onScrollDone and by the parent's shimmer call in the
            // observer.
            if (isLoadMoreUp ||isLoadMoreDown || !it) return@getCounterPriceList
            showShimmerLoading(it)
        }
    }

    fun loadIVGammaDelta() {
        adapterCall?.reloadDataIVGammaDelta(true)
        adapterPut?.reloadDataIVGammaDelta(true)
    }

    /**
     * Stores the parsed price for the next full load's centring and passes it to both option
     * adapters.
     */
    fun handleDataStock(stockPrice: String) {
        underlyingStockPrice = stockPrice.handleToDouble()
        adapterCall?.updateUnderLyingStockPrice(stockPrice.handleToDouble())
        adapterPut?.updateUnderLyingStockPrice(stockPrice.handleToDouble())
    }

    /**
     * A type of 2 means data holds the underlying PMP value used when opening the detail screen;
     * any other type parses data as the interest rate. The counter name is replaced in both cases.
     */
    fun handleInterestRate(data: String, type: Int, mCounterName: String) {
        if (type == 2) {
            PMPUnderLyingStock = data
        } else {
            interestRate = data.handleToDouble()
        }
        counterName = mCounterName
    }

    private fun setEnableSwipeRefreshLayout(isEnable: Boolean) {
        (parentFragment as? OptionCounterScreen)?.setEnableSwipeRefreshLayout(isEnable)
    }

    /**
     * CP is the constructor value given to the put adapter, and PAGE_SIZE_ALL is the page size
     * sent with every price-list request, including load-more requests.
     */
    companion object {
        const val CP = 1
        const val OPTIONS_TYPE = "0"
        const val PRICE_MODE = 1
        const val PAGE_SIZE_ALL = 80
    }
}
