/*
 * Runs a counter search screen: the user types a name, matching counters are listed, and tapping
 * one adds or removes it from a watchlist, opens its detail screen or opens a trade ticket.
 * onViewCreated prepares the views, the adapter, the listeners and the observers, and loadData
 * then requests product access. When product access arrives, doSearch attaches the text listener,
 * and each non-blank key is sent to CounterViewModel with a binary flag built from that access.
 * Results come back through mSearchListCounter into the adapter. The arguments bundle sets the
 * mode (add, compare, trade, source screen), and watchlist changes are announced to other screens
 * through the activity's fragment result "KEY_REQUEST_COUNTERS".
 */
package com.fenlaza.pmobile3.ui.screens.watchlists.searchcounter

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.navGraphViewModels
import com.fenlaza.pmobile3.R
import com.fenlaza.pmobile3.adapter.SearchCounterItemAdapter
import com.fenlaza.pmobile3.app.AppApplication
import com.fenlaza.pmobile3.appsflyer.AppsflyerManager
import com.fenlaza.pmobile3.constant.CFDMarket
import com.fenlaza.pmobile3.constant.NameScreenToSearch
import com.fenlaza.pmobile3.constant.ProductAccessType
import com.fenlaza.pmobile3.constant.ProductFlag
import com.fenlaza.pmobile3.constant.ProductMarket
import com.fenlaza.pmobile3.constant.getNavCounterDetail
import com.fenlaza.pmobile3.databinding.FragmentSearchCounterScreenBinding
import com.fenlaza.pmobile3.extensions.hideKeyboard
import com.fenlaza.pmobile3.extensions.isCdfIndex
import com.fenlaza.pmobile3.extensions.isNetworkAvailable
import com.fenlaza.pmobile3.extensions.isNotNullOrEmpty
import com.fenlaza.pmobile3.extensions.navigateWithAnim
import com.fenlaza.pmobile3.extensions.onSearchNotTrim
import com.fenlaza.pmobile3.extensions.setShowShimmer
import com.fenlaza.pmobile3.extensions.showKeyboard
import com.fenlaza.pmobile3.extensions.showPageNotData
import com.fenlaza.pmobile3.firebase.FirebaseExt
import com.fenlaza.pmobile3.local.PrefData
import com.fenlaza.pmobile3.local.PrefUtil
import com.fenlaza.pmobile3.model.responseapimodel.CounterDetail
import com.fenlaza.pmobile3.model.responseapimodel.ProductAccess
import com.fenlaza.pmobile3.ui.common.BaseFragment
import com.fenlaza.pmobile3.ui.customview.showCustomToast
import com.fenlaza.pmobile3.viewmodels.trade.TradeAndAccountShareViewModel
import com.fenlaza.pmobile3.viewmodels.trade.TradeViewModel
import com.fenlaza.pmobile3.viewmodels.watchlist.WatchListShareViewModel
import com.fenlaza.pmobile3.viewmodels.watchlist.counters.CounterViewModel
import com.fenlaza.pmobile3.viewmodels.watchlist.settings.DetailSettingViewModel
import com.fenlaza.pmobile3.viewmodels.watchlist.watchlisttab.WatchListTabViewModel
import kotlin.jvm.JvmStatic

class SearchCounterScreen : BaseFragment() {
    /**
     * Holds a value only between onCreateView and onDestroyView; every use goes through a safe
     * call, so callbacks that run after the view is destroyed do nothing.
     */
    private var mBinding: FragmentSearchCounterScreenBinding? = null
    /**
     * Built directly rather than through a ViewModel provider, so it lives only as long as this
     * fragment instance.
     */
    private val mCounterViewModel: CounterViewModel by lazy {
        CounterViewModel()
    }
    internal var mCompanyAdapter: SearchCounterItemAdapter? = null
    /**
     * Last key passed to searchNameCompany. It is used there to skip repeated blank keys and by
     * logSearchEvent as the logged key.
     */
    private var mCurrentSearchKey = INITIAL_SEARCH_KEY
    private val mDetailSettingViewModel: DetailSettingViewModel by lazy {
        DetailSettingViewModel()
    }

    /**
     * Scoped to the dashboard navigation graph, so other screens in that graph see the same
     * instance.
     */
    private val mWatchListShareViewModel: WatchListShareViewModel by navGraphViewModels(R.id.nav_graph_dash_board)
    private val mTradeAndAccountShareViewModel: TradeAndAccountShareViewModel by navGraphViewModels(R.id.nav_graph_dash_board)
    /**
     * Read once on first access; later changes to the live data are not seen here.
     */
    private val mCurrentTradeProductAccess: ProductAccessType? by lazy {
        mTradeAndAccountShareViewModel.mCurrentProductAccessLiveData.value
    }

    private val mIsCompareScreen by lazy {
        arguments?.getBoolean(IS_COMPARE_ARG) ?: false
    }

    /**
     * Is true when the key is missing, but null when there is no arguments bundle at all; null
     * makes the results observer skip filling the adapter and makes updateCounters use
     * mWatchListID.
     */
    private val mIsGroupWLAll: Boolean? by lazy {
        arguments?.getBoolean("IS_GROUP_WL_ALL", true)
    }

    private val mWatchListTabViewModel: WatchListTabViewModel by lazy {
        WatchListTabViewModel(AppApplication.instance)
    }
    private val nameScreen by lazy { arguments?.getString(NAME_SCREEN) }
    private val mTradeViewModel: TradeViewModel by viewModels()
    /**
     * Null without an arguments bundle; falls back to the group-all ID when only the key is
     * missing.
     */
    private val mWatchListID: Int? by lazy { arguments?.getInt("WATCHLIST_ID_ARG", PrefData.groupAllWLId) }
    private val mIsTrade by lazy { arguments?.getBoolean("ARG_TO_TRADE_SCREEN") ?: false }
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        mBinding = FragmentSearchCounterScreenBinding.inflate(inflater, container, false)
        return mBinding?.root
    }

    /**
     * The adapter has to exist before initObserver runs, because the observers push results and
     * favourite updates into it.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
        setupRecyclerView()
        initListener()
        initObserver()
    }

    /**
     * While loading, the list is hidden and any empty-state message is cleared. When loading ends,
     * only the list comes back, and the empty state is left to updateEmptyView.
     */
    internal fun showShimmer(isShow: Boolean) {
        mBinding?.apply {
            shimmerLayout?.setShowShimmer(isShow)
            rvContainerStockCompanies.isGone = isShow
            if (isShow) {
                tvPageNotData.isVisible = false
            }
        }
    }


    /**
     * Hides the keyboard and drops focus so that it does not stay open over the next screen.
     */
    override fun onPause() {
        super.onPause()
        mBinding?.apply {
            context?.let { it.hideKeyboard(layoutSearch.edtSearch) }
            layoutSearch.edtSearch.clearFocus()
        }
    }

    /**
     * The product access response is what starts the search: its observer calls doSearch. The
     * field is also reset to an empty key with the cursor at the start.
     */
    override fun loadData() {
        super.loadData()
        context?.let {
            mTradeViewModel.getProductAccess(it)
        }
        mBinding?.layoutSearch?.edtSearch?.apply {
            setText("")
            setSelection(0)
        }
    }

    private fun initViews() {
        mBinding?.apply {
            layoutSearch.edtSearch.requestFocus()
            activity?.let { it.showKeyboard(layoutSearch.edtSearch) }
            layoutHistorySearch.isGone = true
            // Add and compare modes show the titled header with its own back button; plain search
            // shows only the back button in the search bar.
            tvTitleAndBack.isVisible = isNoSearchCounterTrade()
            btnBack.isVisible = isNoSearchCounterTrade()
            btnBackSearch.isVisible = !isNoSearchCounterTrade()
            // Add mode wins over compare mode when both arguments are set.
            tvTitleAndBack.setText(
                if (arguments?.getBoolean(IS_ADD_COUNTER) == true) {
                    R.string.addCounterLabel
                } else if (mIsCompareScreen) {
                    R.string.compareUTLabel
                } else {
                    R.string.searchLabel
                }
            )
        }
    }

    private fun isNoSearchCounterTrade() =
        (arguments?.getBoolean(IS_ADD_COUNTER) == true || mIsCompareScreen)

    private fun setupRecyclerView() {
        mCompanyAdapter = SearchCounterItemAdapter().apply {
            // Hides the keyboard first, then routes the tapped counter by product and by whether
            // the tap was an add/remove toggle.
            mOnItemClick = setMOnItemClick@{ isAdd, counterModel ->
                mBinding?.layoutSearch?.edtSearch?.let { edtSearch ->
                    this@SearchCounterScreen.context?.hideKeyboard(edtSearch)
                }
                // The preference defaults to true, so a bond tap goes to the acknowledgement
                // screen unless the flag was stored as false. The counter and isAdd travel in the
                // bundle so the result listener in initListener can resume the same action.
                if (counterModel.product == ProductFlag.BONDS.nameID.product) {
                    if (PrefUtil.getInstance(this@SearchCounterScreen.requireContext())
                            .getValue("KEY_BOND_FIRST_INTERACTIVE", true)
                    ) {
                        findNavController().navigateWithAnim(
                            R.id.toAcknowledgement,
                            bundleOf(
                                "COUNTER_DETAIL_OBJECT" to counterModel,
                                IS_ADD_COUNTER to isAdd
                            )
                        )
                        return@setMOnItemClick
                    }
                }
                // An add/remove tap changes the watchlist. Other taps open funds through the fund
                // graph and any other product through goToCounterDetail.
                if (isAdd) {
                    updateCounters(counterModel)
                } else {
                    if (counterModel.product == ProductFlag.FUNDS.nameID.product) {
                        navigationCounterGraphFunds(counterModel)
                    } else {
                        goToCounterDetail(counterModel)
                    }
                }
            }
        }
        mBinding?.rvContainerStockCompanies?.adapter = mCompanyAdapter
        // Compare mode picks a counter rather than following one, so the favourite icon is hidden.
        if (mIsCompareScreen && mBinding != null) {
            mCompanyAdapter?.setHideIconFavorite(true)
        }
    }

    private fun updateCounters(counterModel: CounterDetail) {
        // In group-all mode the group-all ID is always used. Otherwise the argument ID is used,
        // and if that is null nothing is sent.
        val watchListID: Int? = if (mIsGroupWLAll == true) {
            PrefData.groupAllWLId
        } else {
            mWatchListID
        }
        watchListID?.let {
            // isSelected on the item decides between add and remove; a null counterID is sent as
            // an empty string.
            if (counterModel.isSelected) {
                mWatchListTabViewModel.addCounterToWatchList(
                    it,
                    counterModel.counterID ?: ""
                ) { counterId, count ->
                    logFollowEvent(counterId)
                    // Only a successful add is logged as a follow event; removals only report the
                    // new count.
                    onReloadCounterListener(count)
                }
            } else {
                mWatchListTabViewModel.removeCounterFromWatchList(
                    it,
                    listOf(counterModel.counterID ?: "")
                ) { count ->
                    onReloadCounterListener(count)
                }
            }
        }
    }

    /**
     * Posted on the activity's fragment manager so that a listener on another screen can reload
     * its counters with the new count.
     */
    private fun onReloadCounterListener(count: Int) {
        activity?.supportFragmentManager?.setFragmentResult(
            "KEY_REQUEST_COUNTERS",
            bundleOf(
                "IS_CREATE_GROUP_SUCCESS_ARG" to true,
                WATCHLIST_COUNT_ARG to count
            )
        )
    }

    /**
     * Without a binding no observer is registered, so results from this session would never reach
     * the list.
     */
    private fun initObserver() {
        if (mBinding == null) {
            return
        }
        // Each result list logs a search event, fills the adapter and shows the empty state when
        // the adapter ends up with no items.
        mCounterViewModel.mSearchListCounter.observe(viewLifecycleOwner) {
            logSearchEvent()
            mIsGroupWLAll?.let { isGroupWLAll ->
                mCompanyAdapter?.setList(it, isGroupWLAll)
            }
            updateEmptyView(mCompanyAdapter?.itemCount ?: EMPTY_COUNTER)
        }

        // Marks shared data as stale so the watchlist screens reload it after a completed change.
        mDetailSettingViewModel.mIsDoneApiModifiedWatchLists.observe(viewLifecycleOwner) {
            if (it) {
                mWatchListShareViewModel.mIsReloadData = true
            }
        }
        // On success the favourite marks are refreshed from the stored counters of whichever list
        // is in use, and the server message is shown as a toast.
        mWatchListTabViewModel.mMessageUpdateGroupWLLiveData.observe(viewLifecycleOwner) {
            handleSuccessResult(it) { item ->
                mCompanyAdapter?.updateFavoriteCounters(if (mIsGroupWLAll == true) PrefData.getCountersGroupWLAll() else PrefData.getCountersOfWatchList())
                item?.msg?.let { message ->
                    activity?.showCustomToast(message)
                }
            }
        }

        // Each non-null emission calls doSearch again, which installs the text listener on the
        // search field once more.
        mTradeViewModel.mProductAccessLiveData.observe(viewLifecycleOwner) { productAccess ->
            productAccess?.let {
                doSearch()
            }
        }
    }

    /**
     * Screens other than the plain search screen use the search name of the trade product access
     * read at startup. The plain search screen adds the FUTURE_FX and REG_FX flags; for example,
     * found flags of 4 and 8 give 12.
     */
    private fun getBinaryFlag(productAccess: ProductAccess?): Int {
        return if (arguments?.getString(NAME_SCREEN) != NameScreenToSearch.SEARCH.nameScreen) {
            productAccess.filterBinaryFlag(
                mCurrentTradeProductAccess?.nameBinarySearch
            )
        } else {
            // A lookup that misses returns 383. In that case only the other value is used, so
            // two misses yield the single fallback value.
            val numberBinaryFutureFX = productAccess.filterBinaryFlag(ProductAccessType.FUTURE_FX.nameBinarySearch)
            val numberBinaryRedFX = productAccess.filterBinaryFlag(ProductAccessType.REG_FX.nameBinarySearch)
            when {
                numberBinaryFutureFX == 383 -> numberBinaryRedFX
                numberBinaryRedFX == 383 -> numberBinaryFutureFX
                else -> (numberBinaryFutureFX) + (numberBinaryRedFX)
            }
        }
    }

    // Returns 383 when there is no access data or no matching search option
    private fun ProductAccess?.filterBinaryFlag(string: String?): Int {
        if (this == null) return 383
        var numberBinaryOne = 0
        try {
            val options = searchOptions
            if (options != null) {
                // Takes the first option whose name equals the requested one; a null request
                // matches only an option with a null name.
                val numberBinary = options.find { option ->
                    option.name == string
                }?.binaryFlag
                if (numberBinary != null) {
                    // STOCK searches also include the ETF flag. If no ETF option exists, the
                    // ETF part is 0.
                    if (string.equals(ProductFlag.STOCK.nameID.icon)) {
                        numberBinaryOne = options.find { option ->
                            option.name == ProductFlag.ETF.nameID.icon
                        }?.binaryFlag ?: 0
                    }
                    // For example, a STOCK flag of 1 with an ETF flag of 2 returns 3.
                    return numberBinary + numberBinaryOne
                }
            }
        } catch (e: Exception) {
            // Any exception returns only what has been collected in numberBinaryOne.
            return numberBinaryOne
        }
        return 383
    }

    private fun searchNameCompany(searchKey: String) {
        // Returns early only for a blank key equal to the previous one; a non-blank key is
        // searched again even if it has not changed.
        if (searchKey.isBlank() && searchKey == mCurrentSearchKey) return
        activity?.let {
            mCounterViewModel.getSearchCounter(
                it,
                searchKey,
                getBinaryFlag(mTradeViewModel.mProductAccessLiveData.value)
            ) { isShow ->
                showShimmer(isShow)
            }
        }
        // Stored even when no activity was present and no request was made.
        mCurrentSearchKey = searchKey
    }

    /**
     * Only the counter detail and watchlist source screens are logged; any other screen name logs
     * nothing.
     */
    private fun logSearchEvent() {
        when (nameScreen) {
            NameScreenToSearch.COUNTER_DETAIL.nameScreen -> {
                FirebaseExt.logCounterDetailEvent(
                    "search",
                    "search_key" to mCurrentSearchKey
                )
            }
            NameScreenToSearch.WATCHLIST.nameScreen -> {
                FirebaseExt.logWatchListEvent(
                    "search",
                    "search_key" to mCurrentSearchKey
                )
            }
        }
    }

    /**
     * The same follow is sent both to Firebase analytics and to Appsflyer with the counter ID as
     * the name.
     */
    private fun logFollowEvent(counterName: String) {
        FirebaseExt.logWatchListEvent(
            "follow",
            "counter_name" to counterName
        )
        val myMap: HashMap<String, Any> = hashMapOf(
            "follow" to counterName
        )
        AppsflyerManager.sendEvent(context, "follow", myMap)
    }

    /**
     * Shows the search glyph for an empty field and the cancel glyph as soon as any character is
     * present, spaces included.
     */
    private fun setDrawableRightForLayoutSearch(keyWord: String) {
        mBinding?.layoutSearch?.imgIcSearch?.setImageResource(
            if (keyWord.isEmpty()) R.drawable.ic_search_global_regular
            else R.drawable.ic_cancel_search_regular
        )
    }

    private fun initListener() {
        mBinding?.apply {
            btnBack.setOnClickListener(this@SearchCounterScreen)
            btnBackSearch.setOnClickListener(this@SearchCounterScreen)
            layoutSearch.imgIcSearch.setOnClickListener(this@SearchCounterScreen)
            // Registered on the activity's fragment manager and tied to the view lifecycle. It
            // receives the bundle returned by the acknowledgement screen and continues the
            // interrupted bond action; a missing counter does nothing.
            activity?.supportFragmentManager?.setFragmentResultListener(
                "KEY_ACCEPT_ACKNOWLEDGEMENT",
                viewLifecycleOwner
            ) { _, bundle ->
                val item = bundle.getParcelable<CounterDetail>("COUNTER_DETAIL_OBJECT")
                if (bundle.getBoolean(IS_ADD_COUNTER, false)) {
                    item?.let {
                        updateCounters(it)
                    }
                } else {
                    item?.let {
                        goToCounterDetail(item)
                    }
                }
            }
        }
    }

    private fun changeIconSearch(isSearchTextNotBlank: Boolean) {
        mBinding?.layoutSearch?.imgIcSearch?.setImageResource(
            if (isSearchTextNotBlank) {
                R.drawable.ic_close_white
            } else R.drawable.ic_search_gray
        )
    }

    /**
     * Both back buttons pop the screen. Tapping the search icon clears the text, and that change
     * passes through the text listener, which empties the list.
     */
    override fun onClick(v: View?) {
        super.onClick(v)
        mBinding?.apply {
            when (v) {
                btnBack -> {
                    activity?.onBackPressed()
                }
                btnBackSearch -> {
                    activity?.onBackPressed()
                }
                layoutSearch.imgIcSearch -> {
                    if (isNotNullOrEmpty(layoutSearch.edtSearch.text.toString())) {
                        layoutSearch.edtSearch.text?.clear()
                    }
                }
                else -> {}
            }
        }
    }

    /**
     * The empty state appears only when size is zero or less. Its text and image show a network
     * error when there is no connection, and an empty-search message otherwise.
     */
    fun updateEmptyView(size: Int = EMPTY_COUNTER) {
        mBinding?.apply {
            val isConnectionNetwork = context?.isNetworkAvailable() ?: false
            tvPageNotData.showPageNotData(
                getString(
                    if (isConnectionNetwork) R.string.resultSearchEmptyContent
                    else R.string.stockAnalystNotNetWorkLabel
                ),
                if (isConnectionNetwork) R.drawable.ic_empty_search else R.drawable.ic_network_error,
                size <= 0
            )
        }
    }

    /**
     * Trade mode goes straight to a trade ticket. Compare mode carries the picked fund together
     * with the detail ID the screen was opened with, so the fund graph can show both.
     */
    private fun navigationCounterGraphFunds(counterModel: CounterDetail) {
        if (mIsTrade) {
            handleNavigateToTradeTicket(counterModel)
        } else {
            val bundle = bundleOf().apply {
                if (mIsCompareScreen) {
                    putParcelable("COUNTER_DETAIL_COMPARED", counterModel)
                    putBoolean(IS_COMPARE_ARG, true)
                    putString(
                        "COUNTER_DETAIL_ID_ARG",
                        arguments?.getString("COUNTER_DETAIL_ID_ARG")
                    )
                } else {
                    putString("COUNTER_DETAIL_ID_ARG", counterModel.counterID)
                }
            }
            findNavController().navigateWithAnim(
                R.id.toCounterDetailGraphFund,
                bundle,
                if (mIsCompareScreen) R.id.toCounterDetailGraphFund else null
            )
        }
    }

    /**
     * Non-trade mode maps the product to its detail destination and passes the watchlist context
     * along; a counter with a null product opens nothing.
     */
    private fun goToCounterDetail(counterDetail: CounterDetail?) {
        if (mIsTrade) {
            handleNavigateToTradeTicket(counterDetail)
        } else {
            counterDetail?.product?.let {
                val navCounterDetail = it.getNavCounterDetail()
                findNavController().navigateWithAnim(
                    navCounterDetail, bundleOf(
                        "COUNTER_DETAIL_ID_ARG" to counterDetail.counterID,
                        "COUNTER_DETAIL_PRODUCT" to counterDetail.product,
                        "COUNTER_DETAIL_MARKET" to counterDetail.market,
                        "BUNDLE_PRODUCT_ICON_ETF" to counterDetail.productIcon,
                        "WATCHLIST_ID_ARG" to mWatchListID,
                        "IS_GROUP_WL_ALL" to mIsGroupWLAll
                    )
                )
            }
        }
    }

    /**
     * The first matching branch wins: funds, then CFD and CFD DMA, then futures, then the two FX
     * products. Anything else goes to the stock ticket, using the HK ticket when the market
     * matches HK case-insensitively.
     */
    private fun handleNavigateToTradeTicket(counterDetail: CounterDetail?) {
        counterDetail?.apply {
            val isHk = market?.equals(ProductMarket.HK.value, true) == true
            when {
                counterDetail.product == ProductFlag.FUNDS.nameID.product -> findNavController().navigateWithAnim(
                    R.id.nav_trade_ticket_ut, bundleOf(
                        "COUNTER_ID" to counterDetail.counterID,
                        "MARKET" to counterDetail.market
                    )
                )
                counterDetail.product == ProductFlag.CFD.nameID.product || counterDetail.product == ProductFlag.CFD_DMA.nameID.product ->
                    findNavController().navigateWithAnim(
                        getIdDestinationTradeTicketCFD(counterDetail.market, counterDetail.counterID),
                        bundleOf(
                            "COUNTER_ID" to counterDetail.counterID,
                            "MARKET" to counterDetail.market
                        )
                    )
                counterDetail.product == ProductFlag.FUTURE_FX.nameID.product ->
                    findNavController().navigateWithAnim(
                        R.id.nav_trade_ticket_futures,
                        bundleOf(
                            "COUNTER_ID" to counterDetail.counterID,
                            "MARKET" to counterDetail.market
                        )
                    )
                (counterDetail.product == ProductFlag.RED_FX.nameID.product) || (counterDetail.product == ProductFlag.MINI_FX.nameID.product)
                -> setNavigationTradeTicketFX(counterDetail)
                else ->
                    findNavController().navigateWithAnim(
                        if (isHk) R.id.nav_graph_trade_ticket_hk else R.id.nav_detail_trade_ticket,
                        bundleOf(
                            "COUNTER_ID" to counterDetail.counterID,
                            "MARKET" to counterDetail.market,
                            "EXCHANGE" to counterDetail.exchange
                        )
                    )
            }
        }
    }

    /**
     * Unlike the other tickets, the FX ticket also receives the product so it can tell the two FX
     * kinds apart.
     */
    private fun setNavigationTradeTicketFX(data: CounterDetail?) {
        findNavController().navigateWithAnim(
            R.id.nav_trade_ticket_fx,
            bundleOf(
                "COUNTER_ID" to data?.counterID,
                "MARKET" to data?.market,
                "PRODUCT" to data?.product
            )
        )
    }

    /**
     * Checks run in order: the FX market first, then an index counter ID, then an ID containing
     * the CFD DMA product value as text, and finally the plain CFD ticket. An index counter in the
     * FX market therefore goes to the FX ticket.
     */
    private fun getIdDestinationTradeTicketCFD(
        market: String?,
        counterId: String?
    ): Int {
        return when {
            (market != null && market == CFDMarket.FX_MARKET.type) -> R.id.nav_trade_ticket_cfd_fx
            (counterId != null && isCdfIndex(counterId)) -> R.id.nav_trade_ticket_cfd_index
            (counterId?.contains(ProductFlag.CFD_DMA.nameID.product.toString()) == true) -> R.id.nav_trade_ticket_cfd_dma
            else -> R.id.nav_trade_ticket_cfd
        }
    }

    /**
     * The callback gets the untrimmed text. The icon follows the raw text, while the search uses
     * the trimmed key. For example, "  ab " shows the cancel icon and searches "ab", and "   "
     * shows the cancel icon but clears the list.
     */
    private fun doSearch() {
        mBinding?.layoutSearch?.edtSearch?.onSearchNotTrim {
            setDrawableRightForLayoutSearch(it)
            if (it.trim().toString().isNotBlank()) {
                searchNameCompany(it.trim().toString())
            } else {
                mCompanyAdapter?.setList(arrayListOf())
                updateEmptyView(mCompanyAdapter?.itemCount ?: EMPTY_COUNTER)
            }
        }
    }

    /**
     * Drops the binding so the destroyed view is not kept alive by this fragment.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        mBinding = null
    }

    companion object {
        const val COUNTER_DETAILS_ARG = "COUNTER_DETAILS_ARG"
        const val IS_ADD_BOND = "IS_ADD_BOND"
        const val IS_ADD_COUNTER = "IS_ADD_COUNTER"
        const val IS_COMPARE_ARG = "IS_COMPARE_ARG"
        const val NAME_SCREEN = "NAME_SCREEN"
        const val WATCHLIST_COUNT_ARG = "WATCHLIST_COUNT_ARG"
        const val TIME_SEARCH_DEFAULT = 500L
        private const val INITIAL_SEARCH_KEY = ""
        const val EMPTY_COUNTER = 0
        /**
         * Opens this screen through the navigation action of the given fragment, passing the
         * bundle unchanged as its arguments.
         */
        fun openFragment(frg: BaseFragment, bundle: Bundle? = null) {
            val navController = frg.findNavController()
            navController.navigateWithAnim(R.id.toSearchStockCompanies, bundle)
        }

        /**
         *
         * @param isCompare <Boolean>
         * * True open this fragment from counter compare
         * * False open this fragment from search trade
         * @param nameScreenToSearch <NameScreenToSearch>
         *
         */

        @JvmStatic
        fun newInstance(
            isCompare: Boolean,
            nameScreenToSearch: String = NameScreenToSearch.WATCHLIST.nameScreen
        ): SearchCounterScreen {
            // Only the compare flag and the source screen are set. The other readers fall back to
            // their defaults: group-all mode true, the group-all watchlist ID and trade mode off.
            val frag = SearchCounterScreen()
            val bundle = Bundle().apply {
                putBoolean(IS_COMPARE_ARG, isCompare)
                putString(NAME_SCREEN, nameScreenToSearch)
            }
            frag.arguments = bundle
            return frag
        }
    }
}
