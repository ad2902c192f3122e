/*
 * Runs the new-order screen for one option contract: a live price header, an underlying-stock
 * header fragment and a tab pager of order-type forms. Arguments supply the option item, its
 * counter name and trade info. loadData requests a REST snapshot and opens a PMP streaming
 * subscription. Both sources write into counterOptionsItemModel, which acts as the
 * last-known-value store. Each incoming value is first compared with the stored value to set the
 * cell highlight, and then replaces it. The subscription is paused in onPause, resumed in onResume
 * and disconnected in onDestroy.
 */
package com.fenlaza.pmobile3.ui.screens.trade.options.positions.neworder

import java.math.BigDecimal
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.navGraphViewModels
import com.google.gson.Gson
import com.fenlaza.pmobile3.R
import com.fenlaza.pmobile3.adapter.phase1.CounterDetailPagerAdapter
import com.fenlaza.pmobile3.app.AppApplication
import com.fenlaza.pmobile3.constant.PMPFields
import com.fenlaza.pmobile3.constant.PMPFieldsForSetting
import com.fenlaza.pmobile3.constant.ProductAccessType
import com.fenlaza.pmobile3.databinding.FragmentPositionNewOrderBinding
import com.fenlaza.pmobile3.extensions.click
import com.fenlaza.pmobile3.extensions.setBackGroundTextPMPUSSO
import com.fenlaza.pmobile3.extensions.setBackGroundTextPMPUSSOBigValue
import com.fenlaza.pmobile3.extensions.setFixedAdapter
import com.fenlaza.pmobile3.extensions.setFontForTab
import com.fenlaza.pmobile3.extensions.setTextColorUSSOPMPField
import com.fenlaza.pmobile3.local.appdatabase.BuildDaoDatabase
import com.fenlaza.pmobile3.model.responseapimodel.CounterDetail
import com.fenlaza.pmobile3.model.responseapimodel.PMPSettingModel
import com.fenlaza.pmobile3.model.usso.model.OrderType
import com.fenlaza.pmobile3.model.usso.model.TradeInfoUSSOModel
import com.fenlaza.pmobile3.model.usso.response.CounterOptionsItemModel
import com.fenlaza.pmobile3.model.usso.response.PriceCounterInfoModel
import com.fenlaza.pmobile3.ui.common.BaseFragment
import com.fenlaza.pmobile3.ui.customview.CustomTabLayoutMediator
import com.fenlaza.pmobile3.ui.screens.globalsearch.GlobalSearchScreen
import com.fenlaza.pmobile3.ui.screens.trade.options.positions.neworder.ordertypetab.USSOLimitOrderTab
import com.fenlaza.pmobile3.ui.screens.trade.options.positions.optiondetail.TabHeaderUnderLyingStock
import com.fenlaza.pmobile3.utils.CommonUtils
import com.fenlaza.pmobile3.utils.USSOUtils
import com.fenlaza.pmobile3.utils.formatByPattern
import com.fenlaza.pmobile3.viewmodels.common.PMPUtilViewModel
import com.fenlaza.pmobile3.viewmodels.trade.TradeAndAccountShareViewModel
import com.fenlaza.pmobile3.viewmodels.usso.MarketViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Turns a numeric string into plain notation with no exponent, for example "1E+3" gives "1000".
 * Input that BigDecimal cannot parse throws NumberFormatException.
 */
fun convertToStringDecimal(input: String): String = BigDecimal(input).toPlainString()

class NewOrderScreen : BaseFragment() {
    // Nullable so onDestroyView can release the views. Every later access goes through ?. because
    // PMP callbacks may arrive after the view is gone.
    private var binding: FragmentPositionNewOrderBinding? = null
    // The option being ordered. It holds the baseline for the change highlights, and both the
    // snapshot observer and the PMP listener overwrite its price fields.
    private var counterOptionsItemModel: CounterOptionsItemModel? = null
    // Only present when the arguments carry trade info. It drives which order-type tabs are built.
    private var tradeInfoModel: TradeInfoUSSOModel? = null
    private val pmpUtilViewModelSO: PMPUtilViewModel by viewModels()
    private val ussoMarketViewModel: MarketViewModel by viewModels()
    // Scoped to the dashboard nav graph, so the product-access setting made here is shared with
    // other screens in that graph.
    val mTradeAndAccountShareViewModel: TradeAndAccountShareViewModel by navGraphViewModels(
        R.id.nav_graph_dash_board
    )

    private val viewPagerAdapter: CounterDetailPagerAdapter by lazy {
        CounterDetailPagerAdapter(this)

    }
    // Created once and reused across view recreations, so the limit-order form is not rebuilt on
    // each initViews.
    private var tabLimitOrder: USSOLimitOrderTab? = null
    private var stockName: String = ""

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        binding = FragmentPositionNewOrderBinding.inflate(inflater)
        return binding?.root
    }

    // getDataBundle must run first, because initViews reads stockName, the option item and the
    // trade info that it fills in.
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        getDataBundle()
        initViews()
        initListener()
        initObserver()
    }

    private fun getDataBundle() {
        // Nothing is read unless the option item is present, so in that case the name and trade
        // info are ignored as well.
        if (arguments?.getParcelable<CounterOptionsItemModel?>(BUNDLE_PLACE_ORDER_DATA_KEY_VALUE) != null) {
            counterOptionsItemModel =
                arguments?.getParcelable(BUNDLE_PLACE_ORDER_DATA_KEY_VALUE)
            stockName =
                arguments?.getString(BUNDLE_PLACE_ORDER_COUNTER_NAME_KEY_VALUE).orEmpty()
            // The counter name is copied onto the option item only when trade info is also
            // present.
            if (arguments?.getParcelable<TradeInfoUSSOModel>(
                    BUNDLE_PLACE_ORDER_TRADE_INFO_KEY_VALUE
                ) != null
            ) {
                tradeInfoModel = arguments?.getParcelable(BUNDLE_PLACE_ORDER_TRADE_INFO_KEY_VALUE)
                counterOptionsItemModel?.counterName = stockName
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    // Stops the live query while the screen is hidden. onResume resubscribes it.
    override fun onPause() {
        super.onPause()
        pmpUtilViewModelSO.unSubscribeQueryRequest()
    }

    override fun onResume() {
        super.onResume()
        setSensitivePage(true)
        pmpUtilViewModelSO.reSubscribe()
    }

    // Closing the PMP connection here, not in onPause, lets a pause and resume cycle reuse it.
    override fun onDestroy() {
        super.onDestroy()
        binding = null
        pmpUtilViewModelSO.disconnectToPMP()
    }

    // The header labels and title use the data read in getDataBundle. The tabs are built only when
    // trade info exists.
    private fun initViews() {
        binding?.apply {
            inclNewOrderHeader.apply {
                this.tvBVolKCounter.text = getString(R.string.bVolLabel)
                this.tvSVolKCounter.text = getString(R.string.sVolLabel)
            }
            header.setTitle(stockName)
            header.setSymbol(counterOptionsItemModel?.contractCode.orEmpty())
        }

        if (tabLimitOrder == null) {
            tabLimitOrder = USSOLimitOrderTab()
        }
        tradeInfoModel?.let {
            initTabLayout(it)
        }
    }

    // Starts both data sources and mounts the underlying-stock header. With a null option item,
    // the PMP call still runs with priceAccess false and an empty topic, and the header fragment
    // is not added.
    override fun loadData() {
        super.loadData()
        callApiPriceCounterInfo()
        initPmpConnectionsRatesSO(counterOptionsItemModel?.priceAccessBoolean ?: false)
        counterOptionsItemModel?.let { option ->
            val tabHeaderUnderLyingStock = TabHeaderUnderLyingStock.newInstance(
                stockName,
                option, { }
            )
            childFragmentManager.beginTransaction()
                .replace(R.id.fcvHeaderUnderLyingStock, tabHeaderUnderLyingStock).commit()
        }
    }

    // Observed with viewLifecycleOwner, so delivery stops when the view is destroyed even though
    // the fragment lives on.
    private fun initObserver() {
        ussoMarketViewModel.apply {
            priceCounterInfoLiveData.observe(
                viewLifecycleOwner
            ) {
                // parseDataToView runs before the model is updated, so its highlights compare the
                // old stored values with the snapshot. Afterwards the snapshot becomes the
                // baseline for PMP updates.
                handleResult(resource = it, onSuccess = { response: PriceCounterInfoModel?, _ ->
                    parseDataToView(response)
                    // update model for separate pmp
                    counterOptionsItemModel?.apply {
                        this.lastDone = response?.lastDone
                        this.bidSize = response?.bidSize
                        this.askSize = response?.askSize
                        this.change = response?.change
                        this.perChange = response?.perChange
                        this.bidPrice = response?.bidPrice
                        this.askPrice = response?.askPrice
                        // Defaults keep these non-null fields filled when the response or the
                        // value is missing.
                        this.strikePrice = response?.strikePrice ?: 0.0
                        this.optionType = response?.optionType ?: ""
                    }
                })
            }
        }
    }

    // Walks the order types in order and adds a tab only for the limit code, titled with that
    // entry's value. Other codes add nothing. If the option item is null, the method returns
    // before the pager is set up.
    private fun initTabLayout(data: TradeInfoUSSOModel) {
        val listFragment = arrayListOf<BaseFragment>()
        val listTitle = arrayListOf<String>()
        for (index in 0 until (data.orderType?.size ?: 0)) {
            when (data.orderType?.get(index)?.code) {
                OrderType.TYPE_LIMIT.code -> {
                    // tabLimitOrder has already been created in initViews before this method is
                    // called, so this return does not trigger in that order.
                    listFragment.add(tabLimitOrder ?: return)
                    listTitle.add(data.orderType!![index].value)
                    tabLimitOrder?.setDataFromMainScreen(
                        counterOptionsItemModel ?: return, data
                    )
                }


            }
        }

        // The titles list is indexed by pager position, matching the order in which fragments were
        // added above.
        binding?.apply {
            viewPagerAdapter.setListFragment(listFragment)
            tabConvertCurrency.setFontForTab()
            viewPagerConvertCurrency.setFixedAdapter(viewPagerAdapter)
            // Swiping is disabled, so tabs change only through the tab strip. Save state is also
            // off for the pager.
            viewPagerConvertCurrency.isUserInputEnabled = false
            viewPagerConvertCurrency.isSaveEnabled = false
            // getOrNull leaves a tab without text if the positions ever outnumber the titles.
            CustomTabLayoutMediator(
                tabConvertCurrency,
                viewPagerConvertCurrency
            ) { tab, position ->
                listTitle.getOrNull(position)?.let { tab.text = it }
            }.attach()
        }
    }

    private fun initListener() {
        binding?.header?.ivBack?.click {
            findNavController().popBackStack()
        }

        binding?.header?.setOnClickSearchListener {
            // Sets the shared product access to ALL before opening global search, which reads it
            // from the shared view model.
            mTradeAndAccountShareViewModel.setCurrentProductAccess(ProductAccessType.ALL)
            GlobalSearchScreen.openFragment(this)
        }
        this.pmpListener()
    }

    override fun onBackPressed() {
        super.onBackPressed()
        findNavController().popBackStack()
    }

    // Each PMP push carries a map from column key to string value. Only keys present in the push
    // are applied, each one independently. Work runs on the UI thread because the callback touches
    // views.
    private fun pmpListener() {
        pmpUtilViewModelSO.setOnResponseListener { _, linkMapPMP ->
            activity?.runOnUiThread {
                val tradePrice = linkMapPMP?.get(PMPFieldsForSetting.TRADE_PRICE.columnsSettingModel.value)
                if (tradePrice != null) {
                    val dataDoubleTradePrice = convertStringToDouble(tradePrice)
                    binding?.inclNewOrderHeader?.tvBigCounterPrice?.apply {
                        // The highlight compares the new price with the stored lastDone before the
                        // model is overwritten below, so the order of these steps matters.
                        setBackGroundTextPMPUSSOBigValue(
                            counterOptionsItemModel?.lastDone,
                            dataDoubleTradePrice,
                            counterOptionsItemModel?.lastDone ?: 0.0
                        )
                        text = tradePrice
                        counterOptionsItemModel?.lastDone = dataDoubleTradePrice
                    }
                }
                val netChange = linkMapPMP?.get(PMPFields.NET_CHANGE.columnsSettingModel.value)
                if (netChange != null) {
                    val dataDoubleNetChange = convertStringToDouble(netChange)
                    binding?.inclNewOrderHeader?.tvCounterChange?.apply {
                        setBackGroundTextPMPUSSOBigValue(
                            counterOptionsItemModel?.change,
                            dataDoubleNetChange,
                            counterOptionsItemModel?.change ?: 0.0
                        )
                        // Net change is shown with the String variant, formatted to three decimals
                        // with a + on positive values.
                        text = convertPMPFieldWithSymbol(netChange)
                        counterOptionsItemModel?.change = dataDoubleNetChange
                    }
                }

                val pctChange =
                    linkMapPMP?.get(PMPFieldsForSetting.PCT_CHANGE.columnsSettingModel.value)
                if (pctChange != null) {
                    val dataDoublePctChange = convertStringToDouble(pctChange)
                    binding?.inclNewOrderHeader?.tvCounterChangePercent?.apply {
                        setBackGroundTextPMPUSSOBigValue(
                            counterOptionsItemModel?.perChange,
                            dataDoublePctChange,
                            counterOptionsItemModel?.perChange ?: 0.0
                        )
                        text = CommonUtils.convertPMPFieldWithSymbolWithPercent(
                            pmpValue = pctChange.toDoubleOrNull()
                        )
                        counterOptionsItemModel?.perChange = dataDoublePctChange
                    }
                }

                val bidSize = linkMapPMP?.get(PMPFieldsForSetting.BID_SIZE.columnsSettingModel.value)
                if (bidSize != null) {
                    val dataDoubleBidSize = convertStringToDouble(bidSize)
                    binding?.inclNewOrderHeader?.tvBVolKValueCounter?.apply {
                        setBackGroundTextPMPUSSO(
                            counterOptionsItemModel?.bidSize,
                            dataDoubleBidSize
                        )
                        text = bidSize
                        counterOptionsItemModel?.bidSize = dataDoubleBidSize
                    }
                    // The bar is recalculated after the new size is stored, so it uses the latest
                    // bid and ask pair.
                    handleDataProgressBVolSVol()
                }

                val askSize = linkMapPMP?.get(PMPFieldsForSetting.ASK_SIZE.columnsSettingModel.value)
                if (askSize != null) {
                    val dataDoubleAskSize = convertStringToDouble(askSize)
                    binding?.inclNewOrderHeader?.tvSVolKValueCounter?.apply {
                        setBackGroundTextPMPUSSO(
                            counterOptionsItemModel?.askSize,
                            dataDoubleAskSize
                        )
                        text = askSize
                        counterOptionsItemModel?.askSize = dataDoubleAskSize
                    }
                    // Same recalculation for the ask side. A push carrying both sizes updates the
                    // bar twice.
                    handleDataProgressBVolSVol()
                }

                val bidPrice = linkMapPMP?.get(PMPFieldsForSetting.BID_PRICE.columnsSettingModel.value)
                if (bidPrice != null) {
                    val dataDoubleBidPrice = convertStringToDouble(bidPrice)
                    binding?.inclNewOrderHeader?.tvCounterBidValue?.apply {
                        setBackGroundTextPMPUSSO(
                            counterOptionsItemModel?.bidPrice,
                            dataDoubleBidPrice
                        )
                        text = bidPrice
                        counterOptionsItemModel?.bidPrice = dataDoubleBidPrice
                    }
                }

                val askPrice = linkMapPMP?.get(PMPFieldsForSetting.ASK_PRICE.columnsSettingModel.value)
                if (askPrice != null) {
                    val dataDoubleAskPrice = convertStringToDouble(askPrice)
                    binding?.inclNewOrderHeader?.tvCounterAskValue?.apply {
                        setBackGroundTextPMPUSSO(
                            counterOptionsItemModel?.askPrice,
                            dataDoubleAskPrice
                        )
                        text = askPrice
                        counterOptionsItemModel?.askPrice = dataDoubleAskPrice
                    }
                }
            }
        }
    }

    // Sets the bar to the bid share of bid plus ask volume. For bid 300 and ask 100 this gives
    // 100*300/400 = 75. If either side is 0 or missing, the bar keeps its previous value.
    private fun handleDataProgressBVolSVol() {
        val bidVol = counterOptionsItemModel?.bidSize ?: 0.0
        val askVol = counterOptionsItemModel?.askSize ?: 0.0
        if (bidVol != 0.0 && askVol != 0.0) {
            binding?.inclNewOrderHeader?.pbPercentSVolkBVolk?.progress =
                (100 * bidVol / (bidVol + askVol)).toInt()
        }
    }

    // Clears earlier PMP data, then builds the subscription off the main thread. If the activity's
    // application is not AppApplication, nothing is subscribed.
    private fun initPmpConnectionsRatesSO(
        priceAccess: Boolean
    ) {
        pmpUtilViewModelSO.resetAllData()
        (activity?.application as? AppApplication)?.let { application ->
            pmpUtilViewModelSO.viewModelScope.launch(Dispatchers.IO) {
                // The PMP settings are stored as JSON in the local database and parsed with Gson.
                // A missing record leaves pmpSettingModel null, so the market and product fall
                // back to empty strings.
                val pmpSettingModel = Gson().fromJson(
                    BuildDaoDatabase.getPmpSettingsDao(application).getJsonPMPSettings()?.pmpSettingModel,
                    PMPSettingModel::class.java
                )
                // Only the enabled product whose code is "OPT" is used, and the first market
                // listed under it.
                val enabledProductModel =
                    pmpSettingModel?.enabledProducts?.firstOrNull { it.product == "OPT" }
                val subscribeRequest = arrayListOf(
                    CounterDetail(
                        market = enabledProductModel?.markets?.get(0)?.market ?: "",
                        pmpTopic = USSOUtils.getStringWithTwoSlash(
                            counterOptionsItemModel?.pmpTopic.orEmpty()
                        ),
                        product = enabledProductModel?.product ?: ""
                    )
                )

                // Subscribes one topic for the seven fields that pmpListener handles. The second
                // argument is passed as null.
                pmpUtilViewModelSO.initPmpConnections(
                    ArrayList(subscribeRequest),
                    null,
                    arrayListOf(
                        PMPFieldsForSetting.BID_PRICE.columnsSettingModel,
                        PMPFieldsForSetting.ASK_PRICE.columnsSettingModel,
                        PMPFieldsForSetting.TRADE_PRICE.columnsSettingModel,
                        PMPFields.NET_CHANGE.columnsSettingModel,
                        PMPFieldsForSetting.PCT_CHANGE.columnsSettingModel,
                        PMPFieldsForSetting.BID_SIZE.columnsSettingModel,
                        PMPFieldsForSetting.ASK_SIZE.columnsSettingModel
                    )
                )
            }
        }
    }

    /**
     * Requests the initial snapshot. Missing fields fall back to empty strings or 1; optionType
     * is always 1.
     */
    private fun callApiPriceCounterInfo() {
        ussoMarketViewModel.getPriceCounterInfo(
            counterId = counterOptionsItemModel?.counterId ?: "",
            cp = counterOptionsItemModel?.cp ?: 1,
            feedCode = counterOptionsItemModel?.feedCode ?: "",
            lastDone = counterOptionsItemModel?.lastDone?.toString() ?: "",
            priceAccess = counterOptionsItemModel?.priceAccess ?: "",
            mainFeedCode = counterOptionsItemModel?.mainFeedCode ?: "",
            priceMode = counterOptionsItemModel?.priceMode ?: 1,
            optionType = 1,
            market = counterOptionsItemModel?.market ?: ""
        )
    }

    // Fills the header from the REST snapshot. The change sign colors the price, the change and
    // the percent cells, while each background compares with the value previously stored in the
    // model.
    private fun parseDataToView(data: PriceCounterInfoModel?) {
        binding?.inclNewOrderHeader?.apply {
            tvBigCounterPrice.setBackGroundTextPMPUSSO(
                counterOptionsItemModel?.lastDone, data?.lastDone
            )
            tvBigCounterPrice.text = data?.lastDone?.toString() ?: DEFAULT_VALUE

            tvCounterChange.setBackGroundTextPMPUSSO(
                counterOptionsItemModel?.change, data?.change
            )
            tvCounterChange.setTextColorUSSOPMPField(data?.change)
            tvCounterChange.text = convertPMPFieldWithSymbol(data?.change)

            tvBigCounterPrice.setTextColorUSSOPMPField(data?.change)
            tvCounterChangePercent.setTextColorUSSOPMPField(data?.change)
            tvCounterChangePercent.apply {
                setBackGroundTextPMPUSSO(
                    counterOptionsItemModel?.perChange,
                    data?.perChange
                )
                text = CommonUtils.convertPMPFieldWithSymbolWithPercent(data?.perChange)
            }

        }
        // Uses the sizes stored before this snapshot is copied into the model, because the
        // observer writes the model after this call.
        handleDataProgressBVolSVol()
    }

    // Parses the string and formats it with the pattern #,##0.000, adding + when the value is
    // positive. Null, unparsable input or a null formatted result all give "-".
    private fun convertPMPFieldWithSymbol(pmpValue: String? = null): String {
        try {
            convertStringToDouble(pmpValue)?.let {
                return when {
                    it > 0 -> {
                        "+".plus(it.formatByPattern("#,##0.000"))
                    }

                    it < 0 -> {
                        it.formatByPattern("#,##0.000")
                    }

                    else -> {
                        it.formatByPattern("#,##0.000")
                    }
                } ?: return DEFAULT_VALUE
            }
        } catch (e: NumberFormatException) {
            return DEFAULT_VALUE
        }
        return DEFAULT_VALUE
    }

    // Double overload. Null gives "-", a positive value gets + with the default Double text, for
    // example 1.5 gives "+1.5", and 0 gives "0.0".
    private fun convertPMPFieldWithSymbol(pmpValue: Double? = null): String {
        return when {
            pmpValue == null -> {
                DEFAULT_VALUE
            }

            pmpValue > 0 -> {
                "+".plus(pmpValue)
            }

            pmpValue < 0 -> {
                pmpValue.toString()
            }

            else -> {
                pmpValue.toString()
            }
        }
    }


    // Drops the plus sign and any other non-numeric characters before parsing
    private fun convertStringToDouble(value: String?): Double? {
        return try {
            // Everything except digits, dots and minus signs is removed first. For example
            // "+1,234.5" becomes 1234.5, while "abc" becomes an empty string whose parse fails and
            // returns null.
            value?.replace("+", "")?.replace(Regex("[^\\d.-]"), "")?.toDouble()
        } catch (e: NumberFormatException) {
            null
        }
    }

    companion object {
        const val BUNDLE_PLACE_ORDER_DATA_KEY_VALUE = "BUNDLE_PLACE_ORDER_DATA_KEY_VALUE"
        const val BUNDLE_PLACE_ORDER_COUNTER_NAME_KEY_VALUE =
            "BUNDLE_PLACE_ORDER_COUNTER_NAME_KEY_VALUE"
        const val BUNDLE_PLACE_ORDER_TRADE_INFO_KEY_VALUE = "BUNDLE_PLACE_ORDER_TRADE_INFO_KEY_VALUE"
        const val FROM_PLACE_ORDER_SCREEN_KEY_VALUE = "FROM_PLACE_ORDER_SCREEN_KEY_VALUE"
        /**
         * Shown in place of any value that is null or cannot be parsed.
         */
        private const val DEFAULT_VALUE = "-"
    }

}
