/*
 * Shows the put side of one counter's option chain: a strike column and a put price column in a
 * synced list that pages by strike price in both directions and streams live PMP prices for rows
 * near the visible window. The parent screen first calls handleData, then firstLoadPriceList. Each
 * price list response comes back through the counterPriceListLiveData observer, and the
 * isLoadMoreUp and isLoadMoreDown flags decide whether it replaces the lists or adds to them. The
 * live subscription follows the fragment's lifecycle: it is unsubscribed on pause, resubscribed on
 * resume and disconnected on destroy.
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
import com.fenlaza.pmobile3.databinding.FragmentOptionsPutCounterOptionBinding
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

class CounterOptionPutScreen : BaseFragment() {
    private var interestRate = 0.0
    private var underlyingStockPrice = 0.0
    /**
     * Set only by handleInterestRate when type is 2, and passed on to the detail screen when a row
     * is clicked.
     */
    private var PMPUnderLyingStock = ""
    private var counterName = ""
    private var counterInformationModel = CounterInformationModel()
    private var counterId = ""
    /**
     * A value of "0" gives every subscribed counter a "*" delay indicator in
     * initPmpConnectionsRates. The value is also sent with each price list request.
     */
    private var priceAccess = ""
    private var expiredDate = ""
    private var adapterPut: CounterOptionTypeAdapter? = null
    private var adapterStrike: CounterOptionStrikeAdapter? = null
    private var binding: FragmentOptionsPutCounterOptionBinding? = null
    /**
     * Adapter positions whose rows are currently subscribed to PMP. When a visible edge falls
     * outside this range, a new subscription window is built.
     */
    private var rangeConnectPmp: IntRange = OptionCounterScreen.DEFAULT_RANGE
    /**
     * These paging flags tell the observer how to merge the next response. They are cleared after
     * every successful response and by handleData and firstLoadPriceList.
     */
    private var isLoadMoreDown = false
    private var isLoadMoreUp = false

    private val pmpUtilViewModel by viewModels<PMPUtilViewModel>()
    private val viewModel by viewModels<USSOViewModel>()

    companion object {
        const val OPTIONS_TYPE = "2"
        const val PRICE_MODE = 1
        const val CP = 1
        // Used both as the page size for price list requests and as the window size for PMP
        // subscriptions.
        const val PAGE_SIZE_PUT = 40
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentOptionsPutCounterOptionBinding.inflate(inflater)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
        initListener()
        initObserver()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Every other access goes through binding?, so callbacks that arrive after the view is
        // destroyed do nothing.
        binding = null
    }

    override fun onPause() {
        super.onPause()
        // Paired with reSubscribe in onResume, so updates stop while the fragment is paused.
        pmpUtilViewModel.unSubscribeQueryRequest()
    }

    override fun onResume() {
        super.onResume()
        pmpUtilViewModel.reSubscribe()
    }

    override fun onDestroy() {
        super.onDestroy()
        // The connection is dropped only when the fragment itself is destroyed, not when its view
        // is.
        pmpUtilViewModel.disconnectToPMP()
    }

    private fun initViews() {
        setupRecyclerView()
    }

    private fun showShimmerLoading(isShow: Boolean) {
        binding?.apply {
            layoutShimmer.root.setShowShimmer(isShow)
            // The shimmer and the data layout are never shown at the same time.
            layoutData.isVisible = !isShow
        }
    }

    private fun initObserver() {
        viewModel.counterPriceListLiveData.observe(viewLifecycleOwner) {
            // Every successful response clears isLoading on the list, and both paging flags
            // afterwards.
            handleResult(it, onSuccess = { data, _ ->
                binding?.syncRv?.isLoading = false
                if (!isLoadMoreDown && !isLoadMoreUp) {
                    // First load: both adapters are replaced rather than extended.
                    val strikeList = data?.getStrikeList(OptionType.PUT.charValue).orEmpty()
                    val putList = data?.getPutList().orEmpty()

                    adapterStrike?.list = strikeList
                    adapterPut?.setUnderLyingStockPrice(underlyingStockPrice)
                    adapterPut?.setList(putList)
                    // Scrolls to the index findClosestIndex returns for the underlying price, or
                    // to 0 if there is no strike adapter.
                    val position = adapterStrike?.findClosestIndex(strikeList, underlyingStockPrice) ?: 0
                    binding?.syncRv?.scrollToPosition(position)

                    // The whole first page counts as subscribed; for example, 40 strikes give
                    // 0..39.
                    rangeConnectPmp = (strikeList.indices)
                    initPmpConnectionsRates(data?.counterOptions ?: arrayListOf())

                    // Paging up stays enabled while the reported minimum strike differs from the
                    // first strike shown. For example, a minimum of 100 with a first strike of 100
                    // disables it. If both values are null they compare equal, which also disables
                    // it.
                    val canLoadMoreUp = data?.strikePriceMin?.handleToDouble() != strikeList.firstOrNull()?.strikePrice
                    val canLoadMoreDown = data?.strikePriceMax?.handleToDouble() != strikeList.lastOrNull()?.strikePrice

                    binding?.syncRv?.canLoadMoreUp = canLoadMoreUp
                    binding?.syncRv?.canLoadMoreDown = canLoadMoreDown
                } else if (isLoadMoreDown) {
                    val strikeList = data?.getStrikeList(OptionType.PUT.charValue).orEmpty()
                    val putList = data?.getPutList().orEmpty()

                    // Unlike the upward branch, rangeConnectPmp is left unchanged here.
                    adapterStrike?.addMoreList(strikeList)
                    adapterPut?.addMoreList(putList)

                    // Compared against the adapter's whole merged list, not only the new page.
                    val canLoadMoreDown = data?.strikePriceMax?.handleToDouble() != adapterStrike?.list?.lastOrNull()?.strikePrice
                    binding?.syncRv?.canLoadMoreDown = canLoadMoreDown
                } else if (isLoadMoreUp) {
                    // For example, a connected range of 0..39 plus 40 new strikes becomes 40..79.
                    val strikeList = data?.getStrikeList(OptionType.PUT.charValue).orEmpty()
                    // Items added at the top shift the already connected range
                    rangeConnectPmp = rangeConnectPmp.first + strikeList.size..rangeConnectPmp.last + strikeList.size

                    val putList = data?.getPutList().orEmpty()

                    adapterStrike?.addMoreList(strikeList)
                    adapterPut?.addMoreList(putList)

                    val canLoadMoreUp = data?.strikePriceMin?.handleToDouble() != adapterStrike?.list?.firstOrNull()?.strikePrice
                    binding?.syncRv?.canLoadMoreUp = canLoadMoreUp
                }
                isLoadMoreDown = false
                isLoadMoreUp = false
            })
        }
    }

    private fun setupRecyclerView() {
        // Clicks on put rows go to onClickItem with the row and its type.
        adapterPut = CounterOptionTypeAdapter(CP, PRICE_MODE).apply {
            itemClick = { data, type -> onClickItem(data, type) }
        }
        adapterStrike = CounterOptionStrikeAdapter()
        binding?.syncRv?.apply {
            adapterPut?.let { setRightAdapter(it) }
            adapterStrike?.let { setCenterAdapter(it) }
            // The flag is set only when a last strike exists; the next page is requested above
            // that strike using HIGHER.
            onLoadMoreDown = {
                val strikePrice = adapterStrike?.list?.lastOrNull()?.strikePrice
                strikePrice?.let {
                    isLoadMoreDown = true
                    loadPriceListByStrike(it.toString(), IndicatorStrikePrice.HIGHER.value)
                }
            }
            // Here the flag is set before the first strike is read, and the next page is requested
            // below that strike using LOWER.
            onLoadMoreUp = {
                isLoadMoreUp = true
                val strikePrice = adapterStrike?.list?.firstOrNull()?.strikePrice
                strikePrice?.let {
                    loadPriceListByStrike(it.toString(), IndicatorStrikePrice.LOWER.value)
                }
            }

            // The parent's swipe refresh is disabled while the list is being touched or scrolled.
            onTouch = { scrolling -> setEnableSwipeRefreshLayout(!scrolling) }
            // The shimmer shown by a first load is hidden here, once scrolling finishes, not when
            // the response arrives.
            onScrollDone = {
                showShimmerLoading(false)
            }
            // If either visible edge lies outside the subscribed range, the adapter supplies up to
            // PAGE_SIZE_PUT rows around the visible ones. Those rows are subscribed, and the range
            // it returns is stored, or DEFAULT_RANGE if it returns none.
            onChangeVisiblePosition = { firstVisible, lastVisible ->
                if (!rangeConnectPmp.contains(firstVisible) || !rangeConnectPmp.contains(lastVisible)) {
                    val (list, range) = adapterPut?.getListCounterConnectPmp(firstVisible, lastVisible, PAGE_SIZE_PUT) ?: Pair(arrayListOf<CounterOptionsItemModel>(), null)
                    initPmpConnectionsRates(list)
                    rangeConnectPmp = range ?: OptionCounterScreen.DEFAULT_RANGE
                }
            }
        }
    }

    private fun initListener() {
        // Live updates reach the adapter only while mIsVisibleWithUser is true. A null topic
        // becomes an empty string and a null result an empty map.
        pmpUtilViewModel.setOnResponseListenerUSSO { tpc, res ->
            if (mIsVisibleWithUser) {
                adapterPut?.updateWithPMP(tpc.orEmpty(), res ?: LinkedHashMap())
            }
        }
    }

    private fun initPmpConnectionsRates(listCounter: List<CounterOptionsItemModel>) {
        // Nothing is subscribed for an empty list or when the application is not an
        // AppApplication.
        if (listCounter.isEmpty()) return
        val application = activity?.application as? AppApplication ?: return
        // Runs on the IO dispatcher because it reads the settings database.
        pmpUtilViewModel.viewModelScope.launch(Dispatchers.IO) {
            val pmpSettingDao = BuildDaoDatabase.getPmpSettingsDao(application)
            val gson = Gson()
            val convertJsonToObject = pmpSettingDao.getJsonPMPSettings()
            // Settings are stored as JSON and parsed into PMPSettingModel. The "OPT" product entry
            // supplies the product and its first market. If that entry is missing, both fall back
            // to empty strings.
            val usersettingListObject = gson.fromJson(convertJsonToObject?.pmpSettingModel, PMPSettingModel::class.java)
            val enablePmp = usersettingListObject?.enabledProducts?.firstOrNull { it.product == "OPT" }

            val listCounterDetail = arrayListOf<CounterDetail>()
            listCounter.forEach {
                listCounterDetail.add(
                    CounterDetail(
                        delayIndicator = (if (priceAccess == "0") "*" else ""),
                        pmpTopic = USSOUtils.getStringWithTwoSlash(it.pmpTopic.orEmpty()),
                        product = enablePmp?.product ?: "",
                        market = enablePmp?.markets?.getOrNull(0)?.market ?: ""
                    )
                )
            }

            pmpUtilViewModel.apply {
                // Called with the same product and market just before initPmpConnections
                // subscribes the new list to the twelve price fields below.
                resetAllDataUSSO(enablePmp?.product, enablePmp?.markets?.getOrNull(0)?.market)
                initPmpConnections(
                    listCounterDetail, subscribeFields = arrayListOf(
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
                        PMPFieldsForSetting.LAST_DONE.columnsSettingModel
                    )
                )
            }
        }
    }

    private fun onClickItem(itemCounterOption: CounterOptionsItemModel, type: Int) {
        // The clicked item is filled with the counter's context before it is bundled, so the
        // detail screen gets one complete object.
        itemCounterOption.counterId = counterId
        itemCounterOption.cp = type
        itemCounterOption.lastDone = counterInformationModel.lastDone?.handleToDouble() ?: 0.0
        itemCounterOption.priceAccess = priceAccess
        itemCounterOption.pmpTopic = counterInformationModel.pmpTopic.orEmpty()
        itemCounterOption.market = counterInformationModel.market.orEmpty()
        itemCounterOption.product = counterInformationModel.product.orEmpty()
        itemCounterOption.delayIndicator = counterInformationModel.delayIndicator.orEmpty()

        val bundle = bundleOf(
            "BUNDLE_COUNTER_OPTION_CONTRACT_KEY_VALUE" to itemCounterOption,
            "BUNDLE_OPTION_DETAIL_COUNTER_NAME_KEY_VALUE" to counterName,
            "BUNDLE_COUNTER_OPTION_UNDERLYING_PMP_KEY_VALUE" to PMPUnderLyingStock
        )

        findNavController().navigateWithAnim(R.id.positionOptionDetail, bundle)
    }

    /**
     * Stores the counter context used by every later request, resets paging and the subscribed
     * range, and loads nothing itself. firstLoadPriceList must follow.
     */
    fun handleData(counterId: String, expiredDate: String, counterInformationModel: CounterInformationModel, priceAccess: String) {
        this.counterId = counterId
        this.priceAccess = priceAccess
        this.expiredDate = expiredDate
        this.counterInformationModel = counterInformationModel
        adapterPut?.setDataAdapter(expiredDate, counterInformationModel.interestRate)
        isLoadMoreDown = false
        isLoadMoreUp = false
        rangeConnectPmp = OptionCounterScreen.DEFAULT_RANGE
    }

    /**
     * Re-enables paging in both directions and treats the given strike as the underlying price for
     * the closest-strike scroll.
     */
    fun firstLoadPriceList(strikePrice: String, indicator: Int) {
        isLoadMoreDown = false
        isLoadMoreUp = false
        binding?.syncRv?.apply {
            canLoadMoreDown = true
            canLoadMoreUp = true
        }
        // An example of what this feeds: the first-load branch of the observer scrolls to the
        // strike findClosestIndex picks for this price.
        underlyingStockPrice = strikePrice.handleToDouble()
        loadPriceListByStrike(strikePrice, indicator)
    }

    private fun loadPriceListByStrike(strikePrice: String, indicator: Int) {
        // Cleared by the observer when a successful response arrives.
        binding?.syncRv?.isLoading = true
        viewModel.getCounterPriceList(
            counterId,
            1,
            expiredDate.replace("-", ""),
            counterInformationModel.lastDone.orEmpty(),
            strikePrice,
            counterInformationModel.mainFeedCode,
            OPTIONS_TYPE,
            indicator,
            PAGE_SIZE_PUT,
            counterInformationModel.market.orEmpty(),
            priceAccess,
            PRICE_MODE,
            counterInformationModel.optindex,
            isLoadMoreUp || isLoadMoreDown,
        ) {
            // The shimmer is shown only for non-paging loads when the callback reports true. A
            // false value never hides it here; onScrollDone does that.
            if (isLoadMoreUp || isLoadMoreDown || !it) return@getCounterPriceList
            showShimmerLoading(it)
        }
    }

    fun loadIVGammaDelta() {
        // Asks the put adapter to reload its IV, gamma and delta values.
        adapterPut?.reloadDataIVGammaDelta(true)
    }

    fun handleDataStock(stockPrice: String) {
        // Kept so that the next first load scrolls near the current price; the adapter is updated
        // immediately.
        underlyingStockPrice = stockPrice.handleToDouble()
        adapterPut?.updateUnderLyingStockPrice(stockPrice.handleToDouble())
    }

    fun handleInterestRate(data: String, type: Int, mCounterName: String) {
        // Type 2 means data is the underlying PMP topic; any other type parses data as the
        // interest rate. counterName is updated in both cases.
        if (type == 2) {
            PMPUnderLyingStock = data
        } else {
            interestRate = data.handleToDouble()
        }
        counterName = mCounterName
    }

    /**
     * Does nothing unless the parent fragment is an OptionCounterScreen.
     */
    private fun setEnableSwipeRefreshLayout(enable: Boolean) {
        (parentFragment as? OptionCounterScreen)?.setEnableSwipeRefreshLayout(enable)
    }
}
