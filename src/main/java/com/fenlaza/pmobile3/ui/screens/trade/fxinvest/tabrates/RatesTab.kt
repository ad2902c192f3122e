/*
 * Shows FX rates for one watchlist group at a time, with a strip of group toggle buttons above a
 * sortable rates list. loadData clears the adapter and requests the "NFX" groups. The group
 * observer then picks the group at mCurrentTabSelected and requests its detail, and the counter
 * list arriving on mListCounterLiveData fills FxInvestRatesAdapter and opens or retargets PMP
 * streaming. PMP responses patch adapter rows on the UI thread, and the subscription is paused and
 * resumed with the fragment lifecycle. Sorting is keyed on each header's hint, which holds a PMP
 * field key rather than display text.
 */
package com.fenlaza.pmobile3.ui.screens.trade.fxinvest.tabrates

import android.content.res.Configuration
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.core.view.children
import androidx.core.view.forEach
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.navGraphViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.fenlaza.pmobile3.R
import com.fenlaza.pmobile3.adapter.FxInvestRatesAdapter
import com.fenlaza.pmobile3.constant.PMPFields
import com.fenlaza.pmobile3.constant.PMPFieldsForSetting
import com.fenlaza.pmobile3.constant.SortType
import com.fenlaza.pmobile3.databinding.FragmentRatesTabBinding
import com.fenlaza.pmobile3.databinding.ItemFxinvestWatchlistBinding
import com.fenlaza.pmobile3.extensions.clickLink
import com.fenlaza.pmobile3.extensions.isPortTraitScreen
import com.fenlaza.pmobile3.extensions.navigateWithAnim
import com.fenlaza.pmobile3.extensions.rotateScreen
import com.fenlaza.pmobile3.extensions.setPortTraitOrientation
import com.fenlaza.pmobile3.extensions.setRightDrawable
import com.fenlaza.pmobile3.extensions.setShowShimmer
import com.fenlaza.pmobile3.model.responseapimodel.CounterDefaultFxInvest
import com.fenlaza.pmobile3.model.responseapimodel.CounterDetail
import com.fenlaza.pmobile3.model.responseapimodel.WatchListDataListModel
import com.fenlaza.pmobile3.model.responseapimodel.WatchlistData
import com.fenlaza.pmobile3.network.factory.response.Resource
import com.fenlaza.pmobile3.ui.common.DialogBottomSheetDisclaimer
import com.fenlaza.pmobile3.ui.customview.radiomaterial.CustomMaterialToggleButton
import com.fenlaza.pmobile3.ui.screens.base.BaseCacheFragment
import com.fenlaza.pmobile3.ui.screens.trade.fxinvest.editwatchlist.EditWatchlistScreen
import com.fenlaza.pmobile3.viewmodels.common.PMPUtilViewModel
import com.fenlaza.pmobile3.viewmodels.dashboard.DashBoardViewModel
import com.fenlaza.pmobile3.viewmodels.fxinvest.RatesStockShareViewModel
import com.fenlaza.pmobile3.viewmodels.fxinvest.RatesStockViewModel
import com.fenlaza.pmobile3.viewmodels.watchlist.WatchListViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class RatesTab: BaseCacheFragment<FragmentRatesTabBinding>() {
    private var mCurrentFieldSelected: TextView? = null

    /**
     * Index of the selected group in the loaded group list. It decides which toggle starts checked
     * and what groupWlId returns, and it is sent as GROUP_POSITION to the edit screen. The group
     * observer resets it to 0 when it falls outside the new list.
     */
    internal var mCurrentTabSelected = 0

    /**
     * Header views in column order, set by initViews; setSortDrawablePMPHeader matches their hints
     * against the current sort field and does nothing while this is still null.
     */
    var mListViewHeader: List<TextView>? = null

    internal val mRateStockViewModel by viewModels<RatesStockViewModel>()
    /**
     * Scoped to the dashboard navigation graph, so its group list and change flag are shared with
     * other destinations in that graph rather than owned by this fragment.
     */
    internal val mWatchListShareViewModel: RatesStockShareViewModel by navGraphViewModels(R.id.nav_graph_dash_board)
    private val mDashBoardViewModel: DashBoardViewModel by navGraphViewModels(R.id.nav_graph_dash_board)
    internal val mRatesTabPMPViewModel: PMPUtilViewModel by viewModels()

    internal val mFxInvestRatesAdapter: FxInvestRatesAdapter by lazy {
        FxInvestRatesAdapter()
    }
    private val mGroupWLViewModel: WatchListViewModel by viewModels()
    /**
     * Resets PMP state, drops the current connection and empties the list before the groups
     * reload, so rows from the previous group are not shown while the new data is loading.
     */
    override fun loadData() {
        super.loadData()
        mRatesTabPMPViewModel.reLoadData()
        // The counter observer later calls initPmpConnectionsRates, which skips setup while
        // isInitializedPmpConn() reports true.
        mRatesTabPMPViewModel.disconnectToPMP()
        // clean adapter
        mFxInvestRatesAdapter.setList(ArrayList())
        mGroupWLViewModel.getWatchListDataList("NFX", {
            // The loading callback is moved onto the main dispatcher before it touches views,
            // whatever thread calls it.
            CoroutineScope(Dispatchers.Main).launch {
                showShimmer(it)
            }
        })
        // Clears any header sort, so a reload always starts in NORMAL order.
        mRateStockViewModel.mSortTypeLiveData.value = SortType.NORMAL.value
    }

    /**
     * True shows the shimmer and hides the control bar, list and header; false does the reverse.
     * If the binding is already gone, a late callback does nothing.
     */
    internal fun showShimmer(isShow: Boolean) {
        mBinding?.apply {
            shimmerLayoutFxInvestRate.setShowShimmer(isShow)
            ctLayoutControl.isVisible = !isShow
            rvCountersFxInvest.isVisible = !isShow
            llHeaderText.isVisible = !isShow
        }
    }

    override fun onCreateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): FragmentRatesTabBinding = FragmentRatesTabBinding.inflate(inflater)

    override fun onViewInitialized(
        view: View,
        savedInstanceState: Bundle?,
        isViewCreated: Boolean
    ) {
        // One-time view setup runs only when isViewCreated is false, while observers, listeners
        // and the orientation layout are applied on every call.
        if (!isViewCreated) {
            initViews()
            setupRecyclerView()
        }
        setUIOrientation()
        initObserver()
        initListener()
        initFragmentListener()
    }

    /**
     * Null when the group data is not a loaded list or the index is out of range; for example,
     * with tab 1 and two groups it returns the second group's watchlistID.
     */
    val groupWlId: Int?
        get() {
            val value = mGroupWLViewModel.mWatchlistDataListLiveData.value as? Resource<*>
            return (value?.data() as? List<WatchlistData>)?.getOrNull(mCurrentTabSelected)?.watchlistID
        }

    private val watchListData: WatchListDataListModel?
        get() {
            val value = mGroupWLViewModel.mWatchListLiveData.value as? Resource<*>
            return value?.data() as? WatchListDataListModel
        }

    val countersFxInvest: List<CounterDefaultFxInvest>?
        get() {
            val value = mRateStockViewModel.mListCounterLiveData.value as? Resource<*>
            return (value?.data() as? List<CounterDefaultFxInvest>)
        }
    /**
     * Registered on the activity's fragment manager, so results posted by other screens in the
     * activity reach this tab. Both listeners are tied to viewLifecycleOwner and end with the
     * view. A group update reloads only when its boolean flag is true, while RE_LOAD_FX_INVEST
     * always reloads.
     */
    private fun initFragmentListener() {
        // reload when the watchlist groups were updated
        activity?.supportFragmentManager?.setFragmentResultListener(
            "KEY_REQUEST_GROUP_WL_FX_INVEST",
            viewLifecycleOwner
        ) { _, bundle ->
            val result = bundle.getBoolean("IS_UPDATE_GROUP_WL_INVEST")
            if (result) {
                loadData()
            }
        }
        activity?.supportFragmentManager?.setFragmentResultListener(
            "RE_LOAD_FX_INVEST",
            viewLifecycleOwner
        ) { _, _ ->
            loadData()
        }
    }

    /**
     * Each header's hint is set to its field key, not a label. That hint is passed to
     * sortListByField and compared with getSortField(), so changing a hint changes which column
     * sorts and shows the sort icon.
     */
    private fun initViews() {
        mBinding?.apply {
            tvNameColumn.hint = PMPFields.CUR_PAIR.columnsSettingModel.value
            tvHeaderBid.hint = PMPFieldsForSetting.BID_PRICE.columnsSettingModel.value
            tvHeaderOffer.hint = PMPFieldsForSetting.ASK_PRICE.columnsSettingModel.value
            tvHeaderHigh.hint = PMPFieldsForSetting.DAY_HIGH.columnsSettingModel.value
            tvHeaderLow.hint = PMPFieldsForSetting.DAY_LOW.columnsSettingModel.value
            tvHeaderOpen.hint = PMPFieldsForSetting.OPEN_PRICE.columnsSettingModel.value
            tvHeaderClose.hint = PMPFieldsForSetting.LAST_DONE.columnsSettingModel.value
            mListViewHeader = listOf(tvNameColumn, tvHeaderBid, tvHeaderOffer, tvHeaderHigh, tvHeaderLow, tvHeaderOpen, tvHeaderClose)
        }

    }

    /**
     * The fragment is the click listener for every header and icon, and onClick dispatches by view
     * identity.
     */
    private fun initListener() {
        mBinding?.apply {

            tvHeaderBid.setOnClickListener(this@RatesTab)
            tvHeaderHigh.setOnClickListener(this@RatesTab)
            tvHeaderOffer.setOnClickListener(this@RatesTab)
            tvHeaderLow.setOnClickListener(this@RatesTab)
            tvHeaderOpen.setOnClickListener(this@RatesTab)
            tvHeaderClose.setOnClickListener(this@RatesTab)
            tvNameColumn.setOnClickListener(this@RatesTab)

            ivEditWatchList.setOnClickListener(this@RatesTab)
            ivRotateScreenWatchList.setOnClickListener(this@RatesTab)
            tvDisclaimerFxInvest.clickLink(this@RatesTab)
        }
        mFxInvestRatesAdapter.apply {
            // A row tap clears PMP data and validates the counter. Only the validation callback
            // navigates to the trade ticket, through the parent fragment's nav controller, and
            // nothing happens if there is no parent or controller.
            setCallback callbackReloadData@{ currency, counterData, isTypeChooseBid ->
                val context = context ?: return@callbackReloadData
                mRatesTabPMPViewModel.resetAllData()
                mRateStockViewModel.validateCounterFxInvest(
                    context,
                    currency
                ) {
                    parentFragment?.findNavController()?.navigateWithAnim(
                        R.id.toTradeTicketFxInvestScreen,
                        bundleOf(
                            "COUNTER_ID_FX_INVEST" to counterData,
                            "TYPE_CHOOSE_BID" to isTypeChooseBid,
                            "CURRENCY_FX_INVEST" to currency
                        )
                    )
                }
            }
        }
        //load Data for PMP
        mRatesTabPMPViewModel.apply {
            // PMP responses are posted to the UI thread before the adapter is changed; if the
            // fragment has no activity, the update is dropped.
            setOnResponseListener { resObj, mapRes ->
                activity?.runOnUiThread {
                    mFxInvestRatesAdapter.updateListWithPMP(resObj, mapRes)
                }
            }
        }
    }

    override fun onPause() {
        super.onPause()
        // Streaming stops while the tab is not in the foreground, and onResume subscribes again.
        mRatesTabPMPViewModel.unSubscribeQueryRequest()
    }
    override fun onResume() {
        super.onResume()
        mRatesTabPMPViewModel.reSubscribe()
    }

    override fun onDestroy() {
        super.onDestroy()
        // The connection is released only when the fragment itself is destroyed, not when its view
        // is.
        mRatesTabPMPViewModel.disconnectToPMP()
    }

     /**
      * Builds the PMP connection at most once per connection state. A null or empty list opens
      * nothing. Otherwise each counter becomes one CounterDetail including its exchange (for
      * example, 3 counters give 3 details), and the six streamed fields match the six numeric
      * header columns.
      */
     internal fun initPmpConnectionsRates(counterDefaultFxInvest: List<CounterDefaultFxInvest>?) {
         if (mRatesTabPMPViewModel.isInitializedPmpConn()) return
         if (!counterDefaultFxInvest.isNullOrEmpty()) {
             val counterDetails = counterDefaultFxInvest.map {
                 val pmpTopic = it.pmpTopic
                 val product = it.product
                 val market = it.market
                 val exchangeCode = it.exchange
                 CounterDetail(exchange = exchangeCode, market = market, pmpTopic = pmpTopic, product = product)
             }
             mRatesTabPMPViewModel.initPmpConnections(
                     listCounterDetail = ArrayList(counterDetails),
                     subscribeFields = arrayListOf(
                             PMPFieldsForSetting.BID_PRICE.columnsSettingModel,
                             PMPFieldsForSetting.DAY_HIGH.columnsSettingModel,
                             PMPFieldsForSetting.ASK_PRICE.columnsSettingModel,
                             PMPFieldsForSetting.DAY_LOW.columnsSettingModel,
                             PMPFieldsForSetting.OPEN_PRICE.columnsSettingModel,
                             PMPFieldsForSetting.LAST_DONE.columnsSettingModel
                     )
             )
         }
    }

    private fun initObserver() {
        mBinding?.apply {
            // Runs on every group-list emission. On success it clamps the tab index, rebuilds the
            // toggle strip, requests the selected group's detail and shares the list through the
            // nav-graph view model.
            mGroupWLViewModel.mWatchlistDataListLiveData.observe(viewLifecycleOwner) { value ->
                value.handleResult(
                    onSuccess = {
                        it?.let { it1 ->
                            if (mCurrentTabSelected !in it1.indices) mCurrentTabSelected = 0
                            initViewsWithData(ArrayList(it1))
                            // The index comes from the tab the user last picked; it is reset to
                            // the first tab when a reload returns fewer groups than before.
                            val currentWatchlist = it1.getOrNull(mCurrentTabSelected)
                            // If the selected group has no watchlistID, no detail is requested for
                            // it.
                            currentWatchlist?.watchlistID?.let { watchListId ->
                                mRateStockViewModel.getWatchlistDetailByID(watchListId) {
                                    CoroutineScope(Dispatchers.Main).launch {
                                        showShimmer(it)
                                    }
                                }
                            }

                            // share the current watchlist groups
                            mWatchListShareViewModel.setWatchListShareData(ArrayList(it1))
                        }
                    }
                )
                // Assigned on every emission, whatever its state; it becomes null whenever the
                // data is not a list.
                mDashBoardViewModel.mWatchlistDataList = value.data() as? List<WatchlistData>
            }
            // The disclaimer row is hidden once the watchlist data loads successfully.
            mGroupWLViewModel.mWatchListLiveData.observe(viewLifecycleOwner) { value ->
                value.handleResult(
                    onSuccess = {
                        llDisclaimerFxInvest.isVisible = false
                    }
                )
            }
            // A null list is shown as empty. PMP setup runs first, and only takes effect when no
            // connection exists yet; the topics are then updated to these counters in every case,
            // so a new group retargets an existing connection.
            mRateStockViewModel.mListCounterLiveData.observe(viewLifecycleOwner) { value ->
                value.handleResult(
                    onSuccess = {
                        mFxInvestRatesAdapter.setList(it ?: emptyList())
                        initPmpConnectionsRates(it)
                        if (it != null) {
                            val model = mRatesTabPMPViewModel
                            val listCounterDetail = it.map { counter ->
                                val pmpTopic = counter.pmpTopic
                                val product = counter.product
                                val market = counter.market
                                // Unlike initPmpConnectionsRates, these details are built without
                                // the exchange field.
                                CounterDetail(market = market, pmpTopic = pmpTopic, product = product)
                            }
                            model.updatePMPTopics(listCounterDetail)
                        }
                    }
                )
            }

            //if watch list is edited - reload data
            mWatchListShareViewModel.mWatchlistChangePositionShareData.observe(viewLifecycleOwner) {
                // The flag is set back to false after reloading; otherwise the stored true value
                // would trigger another reload whenever the observer is attached again.
                if (it) {
                    loadData()
                    mWatchListShareViewModel.mWatchlistChangePositionShareData.value = false
                }
            }

            mRateStockViewModel.mCurrentSortTypePmpLiveData.observe(viewLifecycleOwner) {
                setSortDrawablePMPHeader()
            }
        }
    }

    /**
     * Exactly the header whose hint equals the current sort field gets the active drawable, and
     * every other header gets the inactive one.
     */
    private fun setSortDrawablePMPHeader() {
        mBinding?: return
        mListViewHeader?.forEach { tv ->
            mRateStockViewModel.getSortDrawableID(tv.hint == mRateStockViewModel.getSortField()).let {
                setRightDrawable(tv, it)
            }
        }
    }

    override fun onClick(v: View?) {
        mBinding?.apply {
            // The base handler runs first for every click; views not listed below are left to it.
            super.onClick(v)
            when {
                v == ivRotateScreenWatchList -> {
                    activity?.rotateScreen()
                }
                v == ivEditWatchList -> {
                    // The edit screen is opened only after the orientation is switched to
                    // portrait.
                    setPortTraitScreen()
                    EditWatchlistScreen.openScreen(
                        this@RatesTab,
                        bundleOf(
                            "GROUP_POSITION" to mCurrentTabSelected,
                            "IS_GROUP_WL_DETAIL_INVEST" to true
                        )
                    )
                }
                v == tvNameColumn -> sortListByField(tvNameColumn)
                v == tvHeaderBid -> sortListByField(tvHeaderBid)
                v == tvHeaderOffer -> sortListByField(tvHeaderOffer)
                v == tvHeaderHigh -> sortListByField(tvHeaderHigh)
                v == tvDisclaimerFxInvest -> showDisclaimer()
                v == tvHeaderLow -> sortListByField(tvHeaderLow)
                v == tvHeaderOpen -> sortListByField(tvHeaderOpen)
                v == tvHeaderClose -> sortListByField(tvHeaderClose)
            }
        }
    }

    private fun setPortTraitScreen() {
        // Orientation is changed only when the screen is not already portrait.
        if (context.isPortTraitScreen().not()) {
            activity?.setPortTraitOrientation()
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        setUIOrientation()
    }

    /**
     * Portrait hides the Low, Open and Close columns, shows the group strip and sets the guideline
     * to 0.35; landscape shows all seven columns, hides the strip and uses 0.2. With no context it
     * takes the landscape layout.
     */
    private fun setUIOrientation() {
        val isPortTraitScreen = context?.isPortTraitScreen() ?: false
        mBinding?.apply {
            tvHeaderLow.isVisible = isPortTraitScreen.not()
            tvHeaderOpen.isVisible = isPortTraitScreen.not()
            tvHeaderClose.isVisible = isPortTraitScreen.not()
            mFxInvestRatesAdapter.setIsLandScape(isPortTraitScreen.not())
            rvWatchList.isVisible = isPortTraitScreen
            glInvestRate.setGuidelinePercent(if(isPortTraitScreen) 0.35f else 0.2f)
        }
    }

    /**
     * The message is the first disclaimer of the loaded watchlist data, or null when there is none
     * or nothing has loaded.
     */
    private fun showDisclaimer() {
        DialogBottomSheetDisclaimer
            .newInstance(
                title = getString(R.string.portfolioDisclaimerLabel),
                msg = watchListData?.disclaimers?.firstOrNull()
            )
            .show(childFragmentManager)
    }
    /**
     * PMP data is reset before the counter list is re-sorted by the header's field key.
     */
    private fun sortListByField(tv: TextView) {
        mRatesTabPMPViewModel.reLoadData()
        mRateStockViewModel.sortListCounterByField(tv.hint.toString())
    }

    /**
     * Rebuilds the whole strip on each call. A button starts checked only when its index equals
     * mCurrentTabSelected. Because the click handler casts every child of llWatchList to
     * CustomMaterialToggleButton, the container must hold only these buttons.
     */
    internal fun initViewsWithData(list: ArrayList<WatchlistData>) {
        mBinding?.apply {
            llWatchList.removeAllViews()
            list.forEachIndexed { index, watchlistData ->
                val itemBinding = ItemFxinvestWatchlistBinding.inflate(layoutInflater, root, false)
                itemBinding.apply {
                    val customMaterialToggleButton = itemBinding.root
                    tvFxInvestWatchList.text = watchlistData.name
                    customMaterialToggleButton.isChecked = index == mCurrentTabSelected
                    customMaterialToggleButton.setOnClickListener {
                        llWatchList.children.forEach { child ->
                            if (child != it) {
                                val button = child as CustomMaterialToggleButton
                                if (button.isChecked) {
                                    button.isChecked = false
                                }
                            }
                        }
                        (it as CustomMaterialToggleButton).isChecked = true
                        // Groups without a watchlistID are checked visually but do not switch the
                        // data.
                        watchlistData.watchlistID?.let { it1 -> updateViews(it, it1, index) }
                    }
                    llWatchList.addView(customMaterialToggleButton)
                }

            }
        }
    }

    /**
     * Repeat taps are detected with isSelected, not isChecked. The return exits updateViews
     * itself, so tapping the selected tab again fetches nothing. Buttons start unselected after a
     * rebuild, so the first tap on the pre-checked tab still reloads its detail.
     */
    private fun updateViews(itemView: View, watchlistID: Int, positionIndex: Int) {
        mBinding?.apply {
            llWatchList.forEach { it ->
                if (it.isSelected && it == itemView) {
                    // the tab is already selected
                    return
                } else {
                    it.isSelected = it == itemView
                }
            }
            //reset sort
            mCurrentFieldSelected = null
            // Switching groups clears the header sort before the new detail arrives.
            mRateStockViewModel.mSortTypeLiveData.value = SortType.NORMAL.value
        }
        // The index is stored before the request, so groupWlId and the edit screen already see the
        // new group while it loads.
        mCurrentTabSelected = positionIndex
        mRateStockViewModel.getWatchlistDetailByID(watchlistID, {
            CoroutineScope(Dispatchers.Main).launch {
                showShimmer(it)
            }
        })
    }

    private fun setupRecyclerView() {
        mBinding?.apply {
            rvCountersFxInvest.apply {
                adapter = mFxInvestRatesAdapter
                // The adapter is created lazily by the fragment, so it keeps its data when this
                // method attaches it to a new view.
                layoutManager = LinearLayoutManager(activity)
            }
        }
    }

    companion object {
        @JvmStatic
        fun newInstance(): RatesTab = RatesTab()
    }
}
