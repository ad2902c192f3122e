/*
 * Shows the call side of an option chain as a strike column and a call column inside one synced
 * list, and keeps the visible rows updated from the PMP realtime feed. The host supplies counter
 * context through handleData and then calls firstLoadPriceList; requests go through USSOViewModel,
 * and one LiveData observer either replaces the lists or appends a page. Two paging flags tell the
 * observer which case a result belongs to. rangeConnectPmp records which adapter positions are
 * subscribed, and scrolling outside it triggers a new subscription. The subscription is paused,
 * resumed and disconnected with the fragment lifecycle.
 */
package com.fenlaza.pmobile3.ui.screens.trade.options

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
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
import com.fenlaza.pmobile3.databinding.FragmentOptionsCallCounterOptionBinding
import com.fenlaza.pmobile3.extensions.navigateWithAnim
import com.fenlaza.pmobile3.extensions.setShowShimmer
import com.fenlaza.pmobile3.local.appdatabase.BuildDaoDatabase
import com.fenlaza.pmobile3.model.responseapimodel.CounterDetail
import com.fenlaza.pmobile3.model.responseapimodel.CounterInformationModel
import com.fenlaza.pmobile3.model.responseapimodel.PMPSettingModel
import com.fenlaza.pmobile3.model.usso.response.CounterOptionsItemModel
import com.fenlaza.pmobile3.ui.common.BaseFragment
import com.fenlaza.pmobile3.utils.USSOUtils
import com.fenlaza.pmobile3.utils.handleToDouble
import com.fenlaza.pmobile3.viewmodels.common.PMPUtilViewModel
import com.fenlaza.pmobile3.viewmodels.usso.USSOViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class CounterOptionCallScreen : BaseFragment() {
    /**
     * Set to null in onDestroyView, so every use goes through a safe call and does nothing once
     * the view is gone.
     */
    internal var binding: FragmentOptionsCallCounterOptionBinding? = null
    internal var adapterCall: CounterOptionTypeAdapter? = null
    internal var adapterStrike: CounterOptionStrikeAdapter? = null
    internal val pmpUtilViewModel by viewModels<PMPUtilViewModel>()
    private val viewModel by viewModels<USSOViewModel>()

    /**
     * Set only by handleInterestRate when its type is 2, and passed to the detail screen when a
     * row is clicked.
     */
    private var PMPUnderLyingStock: String = ""
    private var counterName: String = ""
    private var counterInformationModel: CounterInformationModel = CounterInformationModel()
    private var counterId: String = ""
    internal var priceAccess: String = ""
    private var expiredDate: String = ""
    /**
     * At most one of the two paging flags is set by a paging request; the observer reads them to
     * choose between replacing and appending, then clears both.
     */
    internal var isLoadMoreDown: Boolean = false
    internal var isLoadMoreUp: Boolean = false
    private var interestRate: Double = 0.0
    private var underlyingStockPrice: Double = 0.0
    /**
     * Adapter positions currently subscribed to PMP; onChangeVisiblePosition subscribes again only
     * when the visible window leaves this range.
     */
    internal var rangeConnectPmp: IntRange = OptionCounterScreen.DEFAULT_RANGE

    companion object {
        const val OPTIONS_TYPE = "1"
        /**
         * Used both as the request page size and as the window size when picking rows to subscribe
         * after a scroll.
         */
        const val PAGE_SIZE_CALL = 40
        const val CP: Int = 1
        const val PRICE_MODE: Int = 1
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentOptionsCallCounterOptionBinding.inflate(inflater)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
        initListener()
        initObserve()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    /**
     * The subscription is paused while the screen is in the background and renewed on resume; the
     * full disconnect waits for onDestroy, so it survives view recreation.
     */
    override fun onPause() {
        super.onPause()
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

    private fun initViews() {
        setupRecyclerView()
    }

    private fun initObserve() {
        viewModel.counterPriceListLiveData.observe(viewLifecycleOwner) {
            handleResult(it, onSuccess = { data, message ->
                binding?.syncRv?.isLoading = false
                if (!isLoadMoreDown && !isLoadMoreUp) {
                    // First page or reload: both adapters get fresh lists, and the call adapter
                    // receives the underlying price before its list.
                    val lstItem = data?.getStrikeList(OptionType.CALL.charValue) ?: emptyList()
                    val lstCall = data?.getCallList() ?: emptyList()
                    adapterStrike?.setList(lstItem)
                    adapterCall?.setUnderLyingStockPrice(underlyingStockPrice)
                    adapterCall?.setList(lstCall)
                    // Scrolls to the strike closest to the underlying price, or to 0 when the
                    // adapter is null.
                    val index = adapterStrike?.findClosestIndex(
                        lstItem,
                        underlyingStockPrice
                    ) ?: 0
                    binding?.syncRv?.scrollToPosition(index)
                    // All fetched rows become the subscribed range, so 40 strikes give 0..39.
                    rangeConnectPmp = lstItem.indices
                    val pmpCounterOption = data?.counterOptions ?: arrayListOf()
                    initPmpConnectionsRates(pmpCounterOption)
                    // More can be loaded upward only while the server's minimum strike differs
                    // from the first loaded strike, so a minimum of "10" against a first strike of
                    // 12.0 leaves paging on; if both are null they compare equal and paging stops.
                    val canLoadMoreUpCall =
                        data?.strikePriceMin?.handleToDouble() != lstItem.firstOrNull()?.strikePrice
                    val canLoadMoreDownCall =
                        data?.strikePriceMax?.handleToDouble() != lstItem.lastOrNull()?.strikePrice
                    binding?.syncRv?.canLoadMoreUp = canLoadMoreUpCall
                    binding?.syncRv?.canLoadMoreDown = canLoadMoreDownCall
                } else if (isLoadMoreDown) {
                    val lstItem = data?.getStrikeList(OptionType.CALL.charValue) ?: emptyList()
                    val lstCall = data?.getCallList() ?: emptyList()
                    // Appended rows sit after the subscribed positions, so rangeConnectPmp stays
                    // as it is.
                    adapterStrike?.addMoreList(lstItem)
                    adapterCall?.addMoreList(lstCall)
                    val canLoadMoreDownCall =
                        data?.strikePriceMax?.handleToDouble() != adapterStrike?.list?.lastOrNull()?.strikePrice
                    binding?.syncRv?.canLoadMoreDown = canLoadMoreDownCall
                } else if (isLoadMoreUp) {
                    // With a connected range of 0..39 and 40 new strikes, the shift below gives
                    // 40..79.
                    val lstItem = data?.getStrikeList(OptionType.CALL.charValue) ?: emptyList()
                    // Items prepended at the top shift the already connected positions down
                    rangeConnectPmp = IntRange(
                        rangeConnectPmp.first + lstItem.size,
                        rangeConnectPmp.last + lstItem.size
                    )
                    val lstCall = data?.getCallList() ?: emptyList()
                    adapterStrike?.addMoreList(lstItem)
                    adapterCall?.addMoreList(lstCall)
                    val canLoadMoreUpCall =
                        data?.strikePriceMin?.handleToDouble() != adapterStrike?.list?.firstOrNull()?.strikePrice
                    binding?.syncRv?.canLoadMoreUp = canLoadMoreUpCall
                }
                isLoadMoreDown = false
                isLoadMoreUp = false
            })
        }
    }

    private fun showShimmerLoading(isShow: Boolean) {
        binding?.apply {
            layoutShimmer.root.setShowShimmer(isShow)
            layoutData.isVisible = !isShow
        }
    }

    private fun setupRecyclerView() {
        adapterCall = CounterOptionTypeAdapter(CP, 0).apply {
            itemClick = { item, callType ->
                onClickItem(item, callType)
            }
        }
        adapterStrike = CounterOptionStrikeAdapter()
        binding?.apply {
            syncRv.apply {
                // The call adapter fills the right column and the strike adapter the centre
                // column, and syncRv scrolls them together.
                adapterCall?.let { setRightAdapter(it) }
                adapterStrike?.let { setCenterAdapter(it) }
                onLoadMoreDown = {
                    // With no strikes loaded there is no upper bound to page from, so the request
                    // is skipped.
                    adapterStrike?.list?.lastOrNull()?.strikePrice?.let {
                        isLoadMoreDown = true
                        loadPriceListByStrike(
                            it.toString(),
                            IndicatorStrikePrice.HIGHER.value,
                        )
                    }
                }

                // Pages toward lower strikes, starting from the first strike currently shown.
                onLoadMoreUp = {
                    isLoadMoreUp = true
                    val strikePrice = adapterStrike?.list?.firstOrNull()?.strikePrice
                    strikePrice?.let {
                        loadPriceListByStrike(
                            it.toString(),
                            IndicatorStrikePrice.LOWER.value
                        )
                    }
                }

                // Swipe-to-refresh on the parent is disabled while the list is touched and enabled
                // again on release.
                onTouch = { isTouch ->
                    setEnableSwipeRefreshLayout(!isTouch)
                }

                // The shimmer shown for a first-page load stays until the list reports that
                // scrolling is done.
                onScrollDone = {
                    showShimmerLoading(false)
                }

                // If either end of the visible window is outside the subscribed range, the adapter
                // returns up to PAGE_SIZE_CALL items for that window with their positions; with
                // range 0..39 and visible 35..45, position 45 triggers this.
                onChangeVisiblePosition = { start, end ->
                    if (!rangeConnectPmp.contains(start) || !rangeConnectPmp.contains(end)) {
                        val data = adapterCall?.getListCounterConnectPmp(start, end, PAGE_SIZE_CALL)
                        initPmpConnectionsRates(data?.first ?: arrayListOf())
                        rangeConnectPmp = data?.second ?: OptionCounterScreen.DEFAULT_RANGE
                    }
                }
            }
        }
    }

    private fun initListener() {
        // Realtime updates are dropped while the fragment is not visible to the user.
        pmpUtilViewModel.setOnResponseListenerUSSO { tpc, fieldValueModels ->
            if (mIsVisibleWithUser) {
                adapterCall?.updateWithPMP(tpc.orEmpty(), fieldValueModels ?: LinkedHashMap())
            }
        }
    }

    /**
     * Does nothing for an empty list, which keeps the current subscription, or when no
     * AppApplication is attached. Otherwise it reads settings from the database on the IO
     * dispatcher inside the view model's scope, then resets the USSO data and subscribes one
     * CounterDetail per option.
     */
    internal fun initPmpConnectionsRates(items: List<CounterOptionsItemModel>) {
        if (items.isEmpty()) return
        (activity?.application as? AppApplication)?.let { application ->
            pmpUtilViewModel.viewModelScope.launch(Dispatchers.IO) {
                val pmpSettingsDao = BuildDaoDatabase.getPmpSettingsDao(application)

                // Gson returns null for a null JSON string, so with no stored settings, market and
                // product below fall back to empty values.
                val pmpSettingModel =
                    Gson().fromJson(
                        pmpSettingsDao.getJsonPMPSettings()?.pmpSettingModel,
                        PMPSettingModel::class.java
                    )
                // Looks for the enabled product entry "OPT"; only its first market is used.
                val isRealtime =
                    pmpSettingModel?.enabledProducts
                        ?.firstOrNull { it.product == "OPT" }

                val counterDetails: ArrayList<CounterDetail> = arrayListOf()
                items.forEach { option ->
                    val pmpTopic = USSOUtils.getStringWithTwoSlash(option.pmpTopic.orEmpty())
                    counterDetails.add(
                        CounterDetail(
                            pmpTopic = pmpTopic,
                            market = isRealtime?.markets?.getOrNull(0)?.market ?: "",
                            product = isRealtime?.product ?: "",
                            delayIndicator = if (priceAccess == "0") "*" else ""
                        )
                    )
                }
                // Runs after the details are built and before the new subscription, with the same
                // product and market.
                pmpUtilViewModel.resetAllDataUSSO(
                    product = isRealtime?.product,
                    market = isRealtime?.markets?.getOrNull(0)?.market
                )
                pmpUtilViewModel.initPmpConnections(
                    listCounterDetail = counterDetails,
                    subscribeFields = arrayListOf(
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
                    ),
                )
            }
        }
    }

    /**
     * Writes counter context into the clicked item itself, which is the adapter's own object,
     * before passing it to the detail destination.
     */
    private fun onClickItem(counterOptionsItemModel: CounterOptionsItemModel, callType: Int) {
        counterOptionsItemModel.apply {
            counterId = this@CounterOptionCallScreen.counterId
            cp = callType
            lastDone = this@CounterOptionCallScreen.counterInformationModel.lastDone?.handleToDouble() ?: 0.0
            priceAccess = this@CounterOptionCallScreen.priceAccess
            pmpTopic = this@CounterOptionCallScreen.counterInformationModel.pmpTopic ?: ""
            market = this@CounterOptionCallScreen.counterInformationModel.market ?: ""
            product = this@CounterOptionCallScreen.counterInformationModel.product ?: ""
            delayIndicator = this@CounterOptionCallScreen.counterInformationModel.delayIndicator ?: ""
        }
        // These keys must match the ones the positionOptionDetail destination reads.
        val bundle = bundleOf(
            "BUNDLE_COUNTER_OPTION_CONTRACT_KEY_VALUE" to counterOptionsItemModel,
            "BUNDLE_OPTION_DETAIL_COUNTER_NAME_KEY_VALUE" to counterName,
            "BUNDLE_COUNTER_OPTION_UNDERLYING_PMP_KEY_VALUE" to PMPUnderLyingStock
        )
        findNavController().navigateWithAnim(R.id.positionOptionDetail, bundle)
    }

    /**
     * Must run before firstLoadPriceList, because loadPriceListByStrike reads counterId,
     * expiredDate, counterInformationModel and priceAccess. It also clears paging state so the
     * next result counts as a first page.
     */
    fun handleData(
        counterId: String,
        expiredDate: String,
        counterInformationModel: CounterInformationModel,
        priceAccess: String
    ) {
        this.counterId = counterId
        this.priceAccess = priceAccess
        this.expiredDate = expiredDate
        this.counterInformationModel = counterInformationModel
        adapterCall?.setDataAdapter(expiredDate, counterInformationModel.interestRate)
        isLoadMoreDown = false
        isLoadMoreUp = false
        rangeConnectPmp = OptionCounterScreen.DEFAULT_RANGE
    }

    /**
     * Turns paging on in both directions again, and uses the given strike as the underlying price
     * that later centres the list.
     */
    fun firstLoadPriceList(strikePrice: String, indicator: Int) {
        isLoadMoreDown = false
        isLoadMoreUp = false
        binding?.apply {
            syncRv.apply {
                canLoadMoreDown = true
                canLoadMoreUp = true
            }
        }
        underlyingStockPrice = strikePrice.handleToDouble()
        loadPriceListByStrike(strikePrice, indicator)
    }

    private fun loadPriceListByStrike(
        strikePrice: String,
        indicator: Int
    ) {
        binding?.syncRv?.isLoading = true
        // Dashes are removed, so a yyyy-MM-dd value becomes yyyyMMdd.
        val fromExpireDate  = expiredDate.filter { it != '-' }
        // The load-more argument is true only while paging; the callback shows the shimmer only
        // for first-page loads.
        viewModel.getCounterPriceList(
            counterId,
            CP,
            fromExpireDate,
            counterInformationModel.lastDone ?: "",
            strikePrice,
            counterInformationModel.mainFeedCode,
            OPTIONS_TYPE,
            indicator,
            PAGE_SIZE_CALL,
            counterInformationModel.market ?: "",
            priceAccess,
            PRICE_MODE,
            counterInformationModel.optindex,
            isLoadMoreDown || isLoadMoreUp,
            { isLoading ->
                if (!isLoadMoreUp && !isLoadMoreDown && isLoading) showShimmerLoading(isLoading)
            }
        )
    }

    fun loadIVGammaDelta() {
        adapterCall?.reloadDataIVGammaDelta(true)
    }

    fun handleDataStock(stockPrice: String) {
        // The stored price is used to centre the next first page, and the adapter gets the same
        // parsed value right away.
        underlyingStockPrice = stockPrice.handleToDouble()
        adapterCall?.updateUnderLyingStockPrice(stockPrice.handleToDouble())
    }

    fun handleInterestRate(data: String, type: Int, mCounterName: String) {
        // Type 2 means data is the underlying PMP topic; any other type parses data as a double.
        // counterName is set in both cases.
        if (type == 2) {
            this.PMPUnderLyingStock = data
        } else {
            this.interestRate = data.handleToDouble()
        }
        counterName = mCounterName
    }

    private fun setEnableSwipeRefreshLayout(isEnabled: Boolean) {
        // Forwards only when the parent is an OptionCounterScreen; under any other parent this
        // does nothing.
        val parent = parentFragment as? OptionCounterScreen
        parent?.setEnableSwipeRefreshLayout(isEnabled)
    }
}
