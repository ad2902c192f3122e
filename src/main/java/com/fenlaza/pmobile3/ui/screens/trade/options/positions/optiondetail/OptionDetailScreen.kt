/*
 * Shows the detail screen for one option contract. It reads the contract from the fragment
 * arguments, asks for a price snapshot, and then keeps the quote header, the market-depth row and
 * the Greeks current from streamed PMP field updates. The snapshot reaches parseDataToView through
 * a market view model observer. Live ticks reach responseListenerPMP through pmpUtilViewModelSO's
 * listener. Both paths write into counterOptionsItemModel, which holds the last-known values that
 * each new tick is compared against. A child header fragment supplies the underlying price that
 * updateDeltaIVGamma needs. The PMP subscription follows pause, resume and destroy.
 */
package com.fenlaza.pmobile3.ui.screens.trade.options.positions.optiondetail

import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.ActivityInfo
import android.graphics.Color
import android.hardware.SensorManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.OrientationEventListener
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.ImageView
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.navGraphViewModels
import com.fenlaza.pmobile3.R
import com.fenlaza.pmobile3.app.AppApplication
import com.fenlaza.pmobile3.constant.PMPFields
import com.fenlaza.pmobile3.constant.PMPFieldsForSetting
import com.fenlaza.pmobile3.constant.ProductAccessType
import com.fenlaza.pmobile3.databinding.FragmentMiniChartBinding
import com.fenlaza.pmobile3.databinding.FragmentPositionsPositionDetailBinding
import com.fenlaza.pmobile3.extensions.click
import com.fenlaza.pmobile3.extensions.isPortTraitScreen
import com.fenlaza.pmobile3.extensions.navigateWithAnim
import com.fenlaza.pmobile3.extensions.rotateScreen
import com.fenlaza.pmobile3.extensions.setBackGroundTextPMPUSSO
import com.fenlaza.pmobile3.extensions.setBackGroundTextPMPUSSOBigValue
import com.fenlaza.pmobile3.extensions.setTextColorUSSOPMPField
import com.fenlaza.pmobile3.model.usso.response.CounterOptionsItemModel
import com.fenlaza.pmobile3.model.usso.response.PriceCounterInfoModel
import com.fenlaza.pmobile3.ui.common.BaseFragment
import com.fenlaza.pmobile3.ui.common.TradingViewWebClient
import com.fenlaza.pmobile3.ui.screens.globalsearch.GlobalSearchScreen
import com.fenlaza.pmobile3.utils.CommonUtils
import com.fenlaza.pmobile3.utils.USSOUtils
import com.fenlaza.pmobile3.utils.decimalForceTwoDigits
import com.fenlaza.pmobile3.utils.formatByPattern
import com.fenlaza.pmobile3.utils.handleToDouble
import com.fenlaza.pmobile3.viewmodels.common.PMPUtilViewModel
import com.fenlaza.pmobile3.viewmodels.trade.TradeAndAccountShareViewModel
import com.fenlaza.pmobile3.viewmodels.usso.MarketViewModel
import com.fenlaza.pmobile3.viewmodels.usso.USSOViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import com.fenlaza.pmobile3.ui.screens.trade.options.positions.optiondetail.initPmpConnectionsRatesSO as loadPmpConnections

class OptionDetailScreen : BaseFragment() {
    /**
     * Set in onCreateView and cleared in onDestroyView. Every access goes through ?., so callbacks
     * that arrive after the view is gone do nothing.
     */
    var binding: FragmentPositionsPositionDetailBinding? = null
    /**
     * Contract read from the arguments in onViewCreated. It is then changed in place by the
     * snapshot and by every PMP tick, so it always holds the latest known quote used for
     * comparisons and for the Greeks.
     */
    var counterOptionsItemModel: CounterOptionsItemModel? = null

    internal val pmpUtilViewModelSO by viewModels<PMPUtilViewModel>()
    internal val ussoMarketViewModel by viewModels<MarketViewModel>()
    internal val viewModel by viewModels<USSOViewModel>()
    private var myOrientationEventListener: OrientationEventListener? = null
    /**
     * Stays 0.0 until the underlying-stock header fragment reports a last-done price. Until then,
     * updateDeltaIVGamma runs with a zero underlying price.
     */
    private var underLyingStockPrice = 0.0
    /**
     * Each chart WebView comes from its own inflation of the mini-chart layout. Both are later
     * moved into the containers of this screen's binding.
     */
    private var webViewFullChart: WebView? = null
    private var webViewMiniChart: WebView? = null

    /**
     * Scoped to the dash board navigation graph.
     * */
    val mTradeAndAccountShareViewModel by navGraphViewModels<TradeAndAccountShareViewModel>(R.id.nav_graph_dash_board)

    /**
     * The expand button does nothing while this is empty. It is a public var, so the chart URL is
     * assigned from outside this class.
     */
    var chartUrl: String = ""
    /**
     * Last orientation reported by the sensor listener. It defaults to portrait, so showing the
     * full chart rotates the screen only after a landscape reading.
     */
    private var orientationDevice: Int = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentPositionsPositionDetailBinding.inflate(inflater)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must run before initViews, initObserver and initListener, because loadData, the
        // observers and the Greeks all read this model.
        counterOptionsItemModel =
            arguments?.getParcelable(BUNDLE_COUNTER_OPTION_CONTRACT_KEY_VALUE)
        // Two separate inflations give two distinct WebView instances, one for the mini chart and
        // one for the full-screen chart.
        webViewMiniChart = FragmentMiniChartBinding.inflate(layoutInflater).wvMiniChart
        webViewFullChart = FragmentMiniChartBinding.inflate(layoutInflater).wvMiniChart
        initViews()
        initObserver()
        initListener()
    }

    private fun initViews() {
        binding?.inclOrderConfirmationHeader?.apply {
            tvBVolKCounter.text = getString(R.string.bVolLabel)
            tvSVolKCounter.text = getString(R.string.sVolLabel)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        activity?.apply {
            // Runs before binding is nulled, because the full-chart visibility check needs the
            // binding. Leaving in landscape while the full chart is shown rotates the activity
            // back.
            if (!isPortTraitScreen(this)) {
                if (binding?.frgFullChart?.visibility == View.VISIBLE) {
                    rotateScreen(requireActivity())
                }
            }
        }
        binding = null
        webViewMiniChart = null
        webViewFullChart = null
        // Disabling the listener stops sensor callbacks from setting requestedOrientation after
        // the view is gone.
        myOrientationEventListener?.apply {
            disable()
        }
        myOrientationEventListener = null
    }

    override fun onPause() {
        super.onPause()
        // The PMP stream is unsubscribed while paused and resubscribed in onResume. The connection
        // itself is torn down only in onDestroy.
        pmpUtilViewModelSO.unSubscribeQueryRequest()
    }

    override fun onResume() {
        super.onResume()
        pmpUtilViewModelSO.reSubscribe()
    }

    override fun onDestroy() {
        super.onDestroy()
        pmpUtilViewModelSO.disconnectToPMP()
    }

    override fun loadData() {
        super.loadData()
        // Requests the RDS account status. The trade button checks its result before deciding
        // whether to fetch trade info or open activation.
        viewModel.getRDSStatus()
        arguments?.apply {
            loadDataTabHeader(getString(BUNDLE_OPTION_DETAIL_COUNTER_NAME_KEY_VALUE) ?: "")
        }
        // Any field missing from the model falls back to an empty string, or to 1 for cp and
        // priceMode. optionType is 1 only when the model's type equals TYPE_CALL. Any other value,
        // including a null model, sends 2.
        ussoMarketViewModel.getPriceCounterInfo(
            counterId = counterOptionsItemModel?.counterId ?: "",
            cp = counterOptionsItemModel?.cp ?: 1,
            feedCode = counterOptionsItemModel?.feedCode ?: "",
            lastDone = counterOptionsItemModel?.lastDone?.toString() ?: "",
            mainFeedCode = counterOptionsItemModel?.mainFeedCode ?: "",
            priceAccess = counterOptionsItemModel?.priceAccess ?: "",
            priceMode = counterOptionsItemModel?.priceMode ?: 1,
            optionType = if (counterOptionsItemModel?.optionType == TYPE_CALL) 1 else 2,
            market = counterOptionsItemModel?.market ?: ""
        )
    }

    private fun initListener() {
        binding?.apply {
            binding?.lnFooterTrade?.tvTrade?.click {
                // A status that is null, for example because it has not loaded yet, counts as not
                // activated and leads to the activation screen. When the status is true, the trade
                // info result is handled by OptionDetailTradeInfoObserver.
                if (viewModel.rdsStatusLiveData.value?.data?.statusAccount == true) {
                    ussoMarketViewModel.getTradeInfo(counterOptionsItemModel?.counterId ?: "")
                } else {
                    findNavController().navigateWithAnim(R.id.optionActivationScreen)
                }
            }
            header.ivBack.click { activity?.onBackPressed() }
            header.findViewById<ImageView>(R.id.ivUnExpand).click { showFullChart(false) }
            ivExpandTradingView.click {
                if (chartUrl.isNotEmpty())
                    showAllFullChart(chartUrl)
            }
            // Before opening global search, the shared product access is widened to ALL. This view
            // model is scoped to the dashboard graph, so the search screen sees the change.
            header.setOnClickSearchListener {
                mTradeAndAccountShareViewModel.setCurrentProductAccess(
                    ProductAccessType.ALL
                )
                GlobalSearchScreen.openFragment(this@OptionDetailScreen)
            }
        }
        // PMP responses are posted to the UI thread because responseListenerPMP writes straight to
        // views.
        pmpUtilViewModelSO.setOnResponseListener { _, linkMapPMP ->
            activity?.runOnUiThread {
                responseListenerPMP(linkMapPMP)
            }
        }
        myOrientationEventListener = object : OrientationEventListener(context, SensorManager.SENSOR_DELAY_NORMAL) {
            override fun onOrientationChanged(orientation: Int) {
                // Only exact multiples of 90 degrees are acted on. ORIENTATION_UNKNOWN (-1) and
                // in-between angles are ignored. For example, 0 and 180 give portrait, and 90 and
                // 270 give landscape.
                if (orientation % 90 == 0) {
                    orientationDevice = if (orientation % 180 == 0) {
                        ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
                    } else {
                        ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
                    }
                    // While the full chart is hidden, the activity is pinned to portrait. Only the
                    // full-chart view follows the device orientation.
                    activity?.requestedOrientation =
                        if (binding?.frgFullChart?.let { it.visibility != View.VISIBLE } == true) {
                            ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
                        } else {
                            orientationDevice
                        }

                }
            }
        }
        // Some devices have no usable sensor. The listener is enabled only where orientation can
        // be detected, and is otherwise left inactive.
        if (myOrientationEventListener?.canDetectOrientation() == true) {
            myOrientationEventListener?.enable()
        }
    }

    private fun initObserver() {
        // Each result goes through the base class's handleResult. Only the success case is passed
        // to an observer object that holds this fragment and calls back into its public methods.
        viewModel.rdsStatusLiveData.observe(viewLifecycleOwner) { rdsStatusResourceFlag ->
            handleResult(
                rdsStatusResourceFlag, onSuccess = OptionDetailStatusAccountRdsObserver(this)
            )
        }

        ussoMarketViewModel.tradeInfoLiveData.observe(viewLifecycleOwner) {
            handleResult(it, onSuccess = OptionDetailTradeInfoObserver(this))
        }
        ussoMarketViewModel.priceCounterInfoLiveData.observe(viewLifecycleOwner) {
            handleResult(it, onSuccess = OptionDetailPriceCounterObserver(this))
            // The header title and symbol are reapplied on every snapshot emission, using the
            // argument name and the contract code.
            binding?.header?.setTitle(
                arguments?.getString(BUNDLE_OPTION_DETAIL_COUNTER_NAME_KEY_VALUE) ?: ""
            )
            binding?.header?.setSymbol(counterOptionsItemModel?.contractCode ?: "")
        }
        viewModel.statusAccountLiveData.observe(viewLifecycleOwner) {
            handleResult(it, onSuccess = OptionDetailStatusAccountPriceObserver(this))
        }
        ussoMarketViewModel.tokenGenerateLiveData.observe(viewLifecycleOwner) {
            handleResult(it, onSuccess = OptionDetailTokenObserver(this))
        }
    }

    private fun loadDataTabHeader(stockName: String) {
        // Nothing is shown if no contract came in the arguments. The header fragment's callback
        // delivers the underlying last-done value, which triggers a recompute of IV, delta and
        // gamma.
        counterOptionsItemModel?.let {
            val tabHeaderUnderLyingStock =
                TabHeaderUnderLyingStock.newInstance(
                    stockName, it
                ) { lastDone ->
                    underLyingStockPrice = lastDone.handleToDouble()
                    updateDeltaIVGamma()
                }
            // replace, rather than add, keeps only one header fragment in the container if
            // loadData runs again.
            childFragmentManager.beginTransaction()
                .replace(R.id.fcvHeaderUnderLyingStock, tabHeaderUnderLyingStock).commit()
        }
    }

    @SuppressLint("SetTextI18n")
    fun parseDataToView(data: PriceCounterInfoModel?) {
        binding?.let {
            it.inclOrderConfirmationHeader.tvBigCounterPrice.apply {
                // The background helper receives the previous model value and the new snapshot
                // value. It runs before the model is overwritten further down.
                setBackGroundTextPMPUSSO(this, counterOptionsItemModel?.lastDone, data?.lastDone)
                text = data?.lastDone?.formatByPattern("#.0000") ?: DEFAULT_VALUE
            }
            it.inclOrderConfirmationHeader.tvCounterChange.apply {
                setBackGroundTextPMPUSSO(this, counterOptionsItemModel?.change, data?.change)
                setTextColorUSSOPMPField(this, data?.change)
                // data.change is a Double here, so the Double overload is used, which adds "+" for
                // positive values without reformatting.
                text = convertPMPFieldWithSymbol(data?.change)
            }
            setTextColorUSSOPMPField(it.inclOrderConfirmationHeader.tvBigCounterPrice, data?.change)
            setTextColorUSSOPMPField(it.inclOrderConfirmationHeader.tvCounterChangePercent, data?.change)
            it.inclOrderConfirmationHeader.tvCounterChangePercent.apply {
                setBackGroundTextPMPUSSO(this, counterOptionsItemModel?.perChange, data?.perChange)
                text =
                    CommonUtils.convertPMPFieldWithSymbolWithPercent(data?.perChange)
            }
            it.inclOrderConfirmationHeader.tvCounterBidValue.text =
                data?.bidPrice?.formatByPattern("#.0000") ?: DEFAULT_VALUE
            it.inclOrderConfirmationHeader.tvCounterAskValue.text =
                data?.askPrice?.formatByPattern("#.0000") ?: DEFAULT_VALUE
            it.tvStrike.text = data?.strikePrice?.decimalForceTwoDigits()
            // If the fragment has no context, the method returns here. The remaining fields, the
            // model sync and the progress bar update are then skipped.
            it.tvType.text = data?.getType(context ?: return)
            it.tvExpiryDate.text = data?.getExpiryDateFormat()
            it.tvHigh.text =
                data?.dayHigh?.formatByPattern("#,##0.000") ?: DEFAULT_VALUE
            it.tvLow.text =
                data?.dayLow?.formatByPattern("#,##0.000") ?: DEFAULT_VALUE
            it.tvClose.text = data?.closingPrice?.formatByPattern("#,##0.000")
            it.tvOpenPrice.text = data?.openPrice?.formatByPattern("#,##0.000")
            it.tvIv.text = "${data?.iv.formatByPattern("#,##0.00")}%"
            it.tvGamma.text = data?.gamma.formatByPattern("#,##0.000")
            it.tvDelta.text = data?.delta.formatByPattern("#,##0.000")
            it.tvOpenInterest.text =
                data?.openInterest?.formatByPattern("#,##0.00") ?: DEFAULT_VALUE
            it.tvVol.text = data?.cummVol?.toString() ?: DEFAULT_VALUE
            it.tvContractSize.text = data?.contractSize?.toString()
            it.tcMarketDepth.apply {
                tvBvol1.text = data?.bidSize.toString()
                tvSvol1.text = data?.askSize.toString()
                tvBuy1.text = data?.bidPrice.toString()
                tvSell1.text = data?.askPrice.toString()
            }

            // Only these fields are synced. Strike, expiry, cp and interest rate stay as they came
            // in the arguments, and updateDeltaIVGamma relies on them.
            counterOptionsItemModel?.apply {
                contractSize = data?.contractSize ?: 0
                feedCode = data?.feedCode ?: ""
                lastDone = data?.lastDone
                bidSize = data?.bidSize
                askSize = data?.askSize
                change = data?.change
                perChange = data?.perChange
                bidPrice = data?.bidPrice
                askPrice = data?.askPrice
                pmpTopic = data?.pmpTopic ?: ""
            }
            // Recomputes the bid/ask volume bar from the bid and ask sizes just stored.
            handleDataProgressBVolSVol()
        }
    }

    fun loadChartData(chartUrl: String) {
        binding?.let {
            // The long-click listener returns true to consume long presses, so the WebView's
            // default long-press handling never runs.
            webViewMiniChart?.apply {
                setBackgroundColor(Color.TRANSPARENT)
                webViewClient = TradingViewWebClient()
                settings.javaScriptEnabled = true
                settings.domStorageEnabled = true
                loadUrl(chartUrl)
                setOnLongClickListener {
                    return@setOnLongClickListener true
                }
                isLongClickable = false
            }
            // A View can have only one parent, and addView throws if it already has one. The
            // WebView is detached first so repeated calls can reattach it.
            webViewMiniChart?.apply {
                (parent as? ViewGroup)?.removeView(this)
                it.miniChartContainer.addView(this)
            }
        }
    }

    private fun updateDeltaIVGamma() {
        // The Greeks need both bid and ask prices. Without them, all three fields show "-".
        if (counterOptionsItemModel?.askPrice != null && counterOptionsItemModel?.bidPrice != null) {
            val iv = USSOUtils.impliedVolatility(
                underLyingStockPrice,
                counterOptionsItemModel?.strikePrice ?: 0.0,
                counterOptionsItemModel?.cp ?: 0,
                counterOptionsItemModel?.bidPrice ?: 0.0,
                counterOptionsItemModel?.askPrice ?: 0.0,
                USSOUtils.calculateExpiryDate(counterOptionsItemModel?.expiredDate ?: ""),
                counterOptionsItemModel?.interestRate ?: 0.0
            )
            // The model stores IV as a percentage. For example, a raw iv of 0.253 is stored as
            // 25.3 and shown as "25.30%". The raw value is what calDGVBS receives.
            counterOptionsItemModel?.iv = iv * 100
            val values = USSOUtils.calDGVBS(
                underLyingStockPrice,
                counterOptionsItemModel?.strikePrice ?: 0.0,
                counterOptionsItemModel?.cp ?: 0,
                iv,
                USSOUtils.calculateExpiryDate(counterOptionsItemModel?.expiredDate ?: "0"),
                counterOptionsItemModel?.interestRate ?: 0.0
            )
            // calDGVBS returns an array read as delta at index 0 and gamma at index 1.
            val gamma = values[1]
            counterOptionsItemModel?.gamma = gamma
            val delta = values[0]
            counterOptionsItemModel?.delta = delta
            binding?.apply {
                // A result of exactly 0.0 is shown as "-" rather than as a formatted zero, for IV,
                // delta and gamma alike.
                tvIv.text =
                    if (iv == 0.0) "-" else "${
                        counterOptionsItemModel?.iv?.formatByPattern("#,##0.00")
                    }%"
                tvDelta.text =
                    if (counterOptionsItemModel?.delta == 0.0) "-" else counterOptionsItemModel?.delta
                        ?.formatByPattern("#,##0.000")
                tvGamma.text =
                    if (counterOptionsItemModel?.gamma == 0.0) "-" else counterOptionsItemModel?.gamma
                        ?.formatByPattern("#,##0.000")
            }
        } else {
            binding?.apply {
                tvIv.text = "-"
                tvDelta.text = "-"
                tvGamma.text = "-"
            }
        }
    }

    @SuppressLint("SetTextI18n")
    private fun responseListenerPMP(linkMapPMP: LinkedHashMap<String, String>) {
        linkMapPMP[PMPFieldsForSetting.TRADE_PRICE.columnsSettingModel.value]?.let { lastDonePMP ->
            val lastDone = convertStringToDouble(lastDonePMP)
            binding?.inclOrderConfirmationHeader?.tvBigCounterPrice?.let {
                setBackGroundTextPMPUSSOBigValue(
                    it,
                    counterOptionsItemModel?.lastDone,
                    lastDone,
                    counterOptionsItemModel?.change ?: 0.0
                )
                it.text = lastDonePMP
                counterOptionsItemModel?.lastDone = lastDone
            }
        }
        linkMapPMP[PMPFields.NET_CHANGE.columnsSettingModel.value]?.let { changePMP ->
            val change = convertStringToDouble(changePMP)
            binding?.inclOrderConfirmationHeader?.tvCounterChange?.let {
                setBackGroundTextPMPUSSOBigValue(
                    it,
                    counterOptionsItemModel?.change,
                    change,
                    counterOptionsItemModel?.change ?: 0.0
                )
                it.text = convertPMPFieldWithSymbol(changePMP)
                counterOptionsItemModel?.change = change
            }
        }
        linkMapPMP[PMPFieldsForSetting.PCT_CHANGE.columnsSettingModel.value]?.let { perChangePMP ->
            val perChange = convertStringToDouble(perChangePMP)
            binding?.inclOrderConfirmationHeader?.tvCounterChangePercent?.let {
                setBackGroundTextPMPUSSOBigValue(
                    it,
                    counterOptionsItemModel?.perChange,
                    perChange,
                    counterOptionsItemModel?.change ?: 0.0
                )
                it.text = CommonUtils.convertPMPFieldWithSymbolWithPercent(perChangePMP.toDoubleOrNull())
                counterOptionsItemModel?.perChange = perChange
            }
        }
        linkMapPMP[PMPFieldsForSetting.BID_SIZE.columnsSettingModel.value]?.let { bidSizePMP ->
            val bidSize = convertStringToDouble(bidSizePMP)
            binding?.inclOrderConfirmationHeader?.tvBVolKValueCounter?.let {
                setBackGroundTextPMPUSSO(it, counterOptionsItemModel?.bidSize, bidSize)
                it.text = bidSizePMP
                counterOptionsItemModel?.bidSize = bidSize
            }
            // Bid and ask sizes also feed the market-depth row and the volume bar.
            binding?.tcMarketDepth?.tvBvol1?.text = bidSizePMP
            handleDataProgressBVolSVol()
        }
        linkMapPMP[PMPFieldsForSetting.ASK_SIZE.columnsSettingModel.value]?.let { askSizePMP ->
            val askSize = convertStringToDouble(askSizePMP)
            binding?.inclOrderConfirmationHeader?.tvSVolKValueCounter?.let {
                setBackGroundTextPMPUSSO(it, counterOptionsItemModel?.askSize, askSize)
                it.text = askSizePMP
                counterOptionsItemModel?.askSize = askSize
            }
            counterOptionsItemModel?.askSize = askSizePMP.handleToDouble()
            binding?.tcMarketDepth?.tvSvol1?.text = askSizePMP
            handleDataProgressBVolSVol()
        }
        linkMapPMP[PMPFieldsForSetting.BID_PRICE.columnsSettingModel.value]?.let { bidPricePMP ->
            val bidPrice = convertStringToDouble(bidPricePMP)
            binding?.inclOrderConfirmationHeader?.tvCounterBidValue?.let {
                setBackGroundTextPMPUSSO(it, counterOptionsItemModel?.bidPrice, bidPrice)
                it.text = bidPricePMP
                counterOptionsItemModel?.bidPrice = bidPrice
            }
            binding?.tcMarketDepth?.tvBuy1?.text = bidPricePMP
            // Bid and ask price ticks change the inputs to implied volatility, so the Greeks are
            // recomputed on each one.
            updateDeltaIVGamma()
        }
        linkMapPMP[PMPFieldsForSetting.ASK_PRICE.columnsSettingModel.value]?.let { askPricePMP ->
            val askPrice = convertStringToDouble(askPricePMP)
            binding?.inclOrderConfirmationHeader?.tvCounterAskValue?.let {
                setBackGroundTextPMPUSSO(it, counterOptionsItemModel?.askPrice, askPrice)
                it.text = askPricePMP
                counterOptionsItemModel?.askPrice = askPrice
            }
            binding?.tcMarketDepth?.tvSell1?.text = askPricePMP
            counterOptionsItemModel?.askPrice = askPricePMP.handleToDouble()
            updateDeltaIVGamma()
        }
        linkMapPMP[PMPFieldsForSetting.DAY_HIGH.columnsSettingModel.value]?.let { dayHighPMP ->
            binding?.tvHigh?.text = dayHighPMP.toDoubleOrNull().formatByPattern("#,##0.000")
        }
        linkMapPMP[PMPFieldsForSetting.DAY_LOW.columnsSettingModel.value]?.let { dayLowPMP ->
            binding?.tvLow?.text = dayLowPMP.toDoubleOrNull().formatByPattern("#,##0.000")
        }
        // The LAST_DONE field fills the close label, while TRADE_PRICE above fills the big
        // last-done price.
        linkMapPMP[PMPFieldsForSetting.LAST_DONE.columnsSettingModel.value]?.let { closingValuePMP ->
            binding?.tvClose?.text =
                closingValuePMP.toDoubleOrNull().formatByPattern("#,##0.000")
        }
        linkMapPMP[PMPFields.OPEN_INTEREST.columnsSettingModel.value]?.let { openInterestPMP ->
            binding?.tvOpenInterest?.text =
                openInterestPMP.toDoubleOrNull().formatByPattern("#,##0.00")
        }
        // Cumulative volume is shown exactly as received, without number formatting.
        linkMapPMP[PMPFieldsForSetting.TRADE_VOL.columnsSettingModel.value]?.let { cummVolPMP ->
            binding?.tvVol?.text =
                cummVolPMP
        }
        linkMapPMP[PMPFieldsForSetting.OPEN_PRICE.columnsSettingModel.value]?.let { openPricePMP ->
            binding?.tvOpenPrice?.text =
                openPricePMP.toDoubleOrNull().formatByPattern("#,##0.000")
        }
    }

    private fun handleDataProgressBVolSVol() {
        // The progress bar is updated only when both sizes are nonzero. Otherwise it keeps its
        // previous value.
        val bidSize = counterOptionsItemModel?.bidSize ?: 0.0
        val askSize = counterOptionsItemModel?.askSize ?: 0.0
        if (bidSize != 0.0 && askSize != 0.0) {
            // The value is the bid share of total size as a truncated percentage. For example, bid
            // 300 and ask 100 give 300*100/400 = 75.
            binding?.inclOrderConfirmationHeader?.pbPercentSVolkBVolk?.progress =
                (bidSize * 100 / (bidSize + askSize)).toInt()
        }
    }

    /**
     * Appends the percent resource string unless the text already contains it or is the "-"
     * placeholder.
     */
    fun formatStringWithPercent(context: Context, dataString: String): String =
        "$dataString${if (dataString.contains(context.getString(R.string.percent)) || dataString == DEFAULT_VALUE) "" else context.getString(
            R.string.percent
        )}"

    /**
     * Clears the PMP view model's data, then opens the connection through the imported
     * package-level function of the same name. The call runs on the IO dispatcher in the view
     * model's scope, not the view's scope. Nothing happens unless the application is an
     * AppApplication.
     */
    fun initPmpConnectionsRatesSO(priceAccess: Boolean) {
        pmpUtilViewModelSO.resetAllData()
        (activity?.application as? AppApplication)?.let {
            pmpUtilViewModelSO.viewModelScope.launch(Dispatchers.IO) {
                loadPmpConnections(
                    it,
                    this@OptionDetailScreen,
                    priceAccess
                )
            }
        }
    }

    /**
     * Makes the full-chart panel visible first, then loads the URL into the full-chart WebView and
     * moves it into bigChartContainer, the same way the mini chart is handled.
     */
    private fun showAllFullChart(url: String) {
        showFullChart(true)
        binding?.let {
            webViewFullChart?.apply {
                setBackgroundColor(Color.TRANSPARENT)
                webViewClient = TradingViewWebClient()
                settings.javaScriptEnabled = true
                settings.domStorageEnabled = true
                loadUrl(url)
                setOnLongClickListener {
                    return@setOnLongClickListener true
                }
                isLongClickable = false
            }
            webViewFullChart?.apply {
                (parent as? ViewGroup)?.removeView(this)
                it.bigChartContainer.addView(this)
            }
        }
    }

    /**
     * Hiding the chart rotates the activity back if it is not in portrait. Showing it rotates only
     * when the sensor last reported landscape, because the orientation listener otherwise pins
     * portrait.
     */
    fun showFullChart(isShow: Boolean) {
        binding?.frgFullChart?.visibility = if (isShow) View.VISIBLE else View.GONE
        binding?.header?.setShowUnExpand(isShow)
        if (!isShow) {
            activity?.apply {
                if (!isPortTraitScreen(this)) rotateScreen(requireActivity())
            }
        } else {
            if (orientationDevice == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
                activity?.apply {
                    rotateScreen(this)
                }
            }
        }
    }

    /**
     * Parses the string, strips stray symbols and formats it with the #,##0.000 pattern. Only
     * positive values get a "+" prefix. A null or unparsable value gives "-".
     */
    private fun convertPMPFieldWithSymbol(pmpValue: String?): String {
        return try {
            val doubleValue = convertStringToDouble(pmpValue)
            val formattedValue = doubleValue?.formatByPattern("#,##0.000")

            val result = if (doubleValue != null && doubleValue > 0) {
                "+$formattedValue"
            } else {
                formattedValue
            }

            result ?: "-"
        } catch (e: NumberFormatException) {
            "-"
        }
    }

    /**
     * Uses the Double's own toString with no pattern. For example, 1.5 becomes "+1.5", -0.2 stays
     * "-0.2", and null gives "-".
     */
    private fun convertPMPFieldWithSymbol(pmpValue: Double?): String {
        return pmpValue?.let {
            if (it > 0) "+${it}" else "$it"
        } ?: "-"
    }

    private fun convertStringToDouble(value: String?): Double? {
        return try {
            // The "+" is removed, then every character other than digits, dots and minus signs.
            // For example, "+1,234.50" becomes "1234.50", which parses to 1234.5. Input left empty
            // after stripping throws NumberFormatException and returns null.
            value?.replace("+", "")?.replace(Regex("[^\\d.-]"), "")?.toDouble()
        } catch (e: NumberFormatException) {
            null
        }
    }

    companion object {
        /**
         * Compared with the contract's optionType to choose the type code sent in loadData.
         */
        const val TYPE_CALL = "c"
        /**
         * Placeholder text for missing values. formatStringWithPercent also treats it as "no
         * percent sign needed".
         */
        private const val DEFAULT_VALUE = "-"
        const val BUNDLE_COUNTER_OPTION_CONTRACT_KEY_VALUE = "BUNDLE_COUNTER_OPTION_CONTRACT_KEY_VALUE"
        const val BUNDLE_OPTION_DETAIL_COUNTER_NAME_KEY_VALUE = "BUNDLE_OPTION_DETAIL_COUNTER_NAME_KEY_VALUE"
        const val BUNDLE_COUNTER_OPTION_UNDERLYING_PMP_KEY_VALUE = "BUNDLE_COUNTER_OPTION_UNDERLYING_PMP_KEY_VALUE"
    }
}
