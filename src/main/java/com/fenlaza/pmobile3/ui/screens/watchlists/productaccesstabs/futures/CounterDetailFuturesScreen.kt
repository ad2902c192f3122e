/*
 * Shows the detail screen for a futures counter, built on CounterDetailScreen. loadData requests
 * the counter info and toggles a shimmer while it loads. The observer in initObserver reacts to
 * each result by updating the header, rebuilding the Quotes and News tabs, and connecting the PMP
 * stream. Trade taps either open the futures trade ticket or go to the trade tab, depending on the
 * account. Two view models are scoped to navigation graphs, so their data is shared with other
 * destinations in those graphs.
 */
package com.fenlaza.pmobile3.ui.screens.watchlists.productaccesstabs.futures

import android.content.res.Configuration
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.navGraphViewModels
import com.fenlaza.pmobile3.model.responseapimodel.HistoryChartPMPModel
import com.fenlaza.pmobile3.R
import com.fenlaza.pmobile3.constant.NameScreenToSearch
import com.fenlaza.pmobile3.constant.ProductAccessType
import com.fenlaza.pmobile3.extensions.isPortTraitScreen
import com.fenlaza.pmobile3.extensions.navigateWithAnim
import com.fenlaza.pmobile3.extensions.removeBreakLineAndSpaces
import com.fenlaza.pmobile3.extensions.rotateScreen
import com.fenlaza.pmobile3.extensions.setShowShimmer
import com.fenlaza.pmobile3.local.PrefUser
import com.fenlaza.pmobile3.model.responseapimodel.CounterInformationModel
import com.fenlaza.pmobile3.ui.common.BaseFragment
import com.fenlaza.pmobile3.ui.screens.globalsearch.GlobalSearchScreen
import com.fenlaza.pmobile3.ui.screens.watchlists.counterdetail.CounterDetailScreen
import com.fenlaza.pmobile3.viewmodels.trade.TradeTicketViewModel
import com.fenlaza.pmobile3.viewmodels.watchlist.counters.CounterDetailQuotesShareViewModel
import com.fenlaza.pmobile3.viewmodels.watchlist.counters.CounterDetailQuotesTabViewModel

class CounterDetailFuturesScreen : CounterDetailScreen() {

    /**
     * Scoped to the dashboard graph; its mCounterInForDetailFutures is written by loadData and
     * read by both the observer and tradeCounterFutures.
     */
    private val mCounterDetailQuotesShareSTVM: CounterDetailQuotesShareViewModel by navGraphViewModels(R.id.nav_graph_dash_board)
    /**
     * Scoped to the counter-detail graph; loadData preloads history chart data into it when the
     * arguments carry some.
     */
    private val mCounterDetailQuotesSTVM: CounterDetailQuotesTabViewModel by navGraphViewModels(R.id.nav_graph_counter_detail)
    /**
     * Fragment-scoped, so ticket info lives only as long as this screen.
     */
    private val mTradeTicketViewModel: TradeTicketViewModel by viewModels()
    /**
     * Empty until the first counter info arrives; if a later emission has no data, the previous id
     * is kept and reused.
     */
    var mCounterID: String = ""

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initObserver()
        initListener()
        initView()
        setupViewTypeForButtonTrade(false)
    }

    private fun initView() {
        // Skipped when the fragment is detached or the binding is gone.
        context?.let {
            val fBinding = binding
            if (fBinding != null) {
                fBinding.iclLayoutTopCounter.ivFavoriteCounterDetail.visibility = View.VISIBLE
                // setPadding takes left, top, right, bottom, so this gives dp16 horizontally and
                // dp12 vertically.
                fBinding.llButtonTrade.setPadding(
                    fBinding.root.resources.getDimension(R.dimen.dp16).toInt(),
                    fBinding.root.resources.getDimension(R.dimen.dp12).toInt(),
                    fBinding.root.resources.getDimension(R.dimen.dp16).toInt(),
                    fBinding.root.resources.getDimension(R.dimen.dp12).toInt()
                )
            }
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Re-applies the trade button layout after each configuration change, passing the same
        // false argument used in onViewCreated.
        showButtonTradeWhenRotateScreen(false)
    }

    private fun initListener() {
        binding?.let { fBinding ->
            fBinding.iclLayoutTopCounter.ivSearchCounterDetail.setOnClickListener(this)
            fBinding.iclLayoutTopCounter.layoutTradeLandscape.root.setOnClickListener(this)
            fBinding.tvButtonTrade.setOnClickListener(this)
        }
    }

    private fun tradeCounterFutures() {
        // True only when an activity exists and is not in portrait, so the screen is rotated
        // before leaving for the ticket.
        if (activity?.let { !isPortTraitScreen(it) } == true) activity?.rotateScreen()
        // A missing or differently typed argument yields null, which is still put into the
        // navigation bundle.
        val map = arguments?.getSerializable("COUNTER_DETAIL_HASH_MAP_BUNDLE") as? HashMap<String, String>
        val listCounter = mCounterDetailQuotesShareSTVM.mCounterInForDetailFutures.value
        // Only the first data item is used; without it an empty id is requested and COUNTER_ID and
        // MARKET go out as null.
        val dataHeader = listCounter?.data?.firstOrNull()
        context?.let {
            // Navigation happens only when the view model invokes this callback after its ticket
            // request.
            mTradeTicketViewModel.getTradeInfoTicketFutures(it, dataHeader?.counterId ?: "") {
                navigateWithAnim(
                    findNavController(), R.id.nav_trade_ticket_futures, bundleOf(
                        "COUNTER_ID" to dataHeader?.counterId,
                        "MARKET" to dataHeader?.market,
                        "COUNTER_DETAIL_HASH_MAP_BUNDLE" to map
                    )
                )
            }
        }
    }

    private fun initObserver() {
        binding?.let {
            // Tied to viewLifecycleOwner, so observation stops with the view; every emission
            // rebuilds the tabs.
            mCounterDetailQuotesShareSTVM.mCounterInForDetailFutures.observe(viewLifecycleOwner) { counterInfo ->
                val dataCounter = counterInfo.data?.firstOrNull()
                if (dataCounter != null) {
                    logEventWhenHasData(dataCounter.name)
                    setDataCounterName(dataCounter)
                    // Assigned before initViewPager below, so the new tabs receive the new id.
                    mCounterID = dataCounter.counterId.toString()
                }
                // Line breaks and spaces are stripped from productIcon, which serves as the tabs'
                // product name; it is empty if absent.
                val productName = counterInfo.data?.firstOrNull()?.productIcon?.removeBreakLineAndSpaces() ?: ""
                val market = counterInfo.data?.firstOrNull()?.market ?: ""
                // Runs even when data is empty, building tabs with the prior mCounterID and empty
                // strings.
                initViewPager(productName, market)

                if (counterInfo != null) {
                    // Each field comes from the first data item and may be null when that item or
                    // field is missing.
                    initConnectPMP(
                        CounterInformationModel(
                            pmpTopic = counterInfo?.data?.firstOrNull()?.pmpTopic,
                            market = counterInfo?.data?.firstOrNull()?.market,
                            product = counterInfo?.data?.firstOrNull()?.product,
                            delayIndicator = counterInfo?.data?.firstOrNull()?.delayIndicator
                        )
                    )
                }
            }

            // Unlike onClick, this checks PrefUser.getAccountNo() directly: a null or empty
            // account number leads to the trade tab.
            mHandleClickDialog = {
                if (PrefUser.getAccountNo().isNullOrEmpty()) {
                    navToTradeTab()
                } else {
                    tradeCounterFutures()
                }
            }
        }
    }

    private fun initViewPager(productName: String, market: String) {
        // Tab order must match listTitle index for index: Quotes first, News second.
        val listFragment = arrayListOf<BaseFragment>(
            CounterQuotesFutures.newInstance(mCounterID, productName, market),
            CounterTabNewFutures.newInstance(mCounterID, productName)
        )
        val listTitle = arrayListOf(
            getString(R.string.quotesLabel), getString(R.string.NewsLabel)
        )
        initCounterDetailTabs(listFragment, listTitle)
    }

    /**
     * CounterInfo: Hiển thị ViewShimmer khi đang load data counterInfo
     */
    private fun showShimmerLayout(isShow: Boolean) {
        binding?.let {
            it.shimmerLayout.setShowShimmer(isShow)
            // The swipe layout and the shimmer are mutually exclusive: content is visible only
            // while the shimmer is off.
            it.swipeRefreshLayout.visibility = if (!isShow) View.VISIBLE else View.GONE
        }
    }

    /**
     * Function có nhiệm vụ call APi
     */
    override fun loadData() {
        super.loadData()
        context?.let {
            // A missing id becomes an empty string in the request below.
            val counterID = arguments?.getString("COUNTER_DETAIL_ID_ARG")

            // History data is forwarded only when the argument is present.
            val result = arguments?.getSerializable("HISTORY_CHART_ARG") as ArrayList<HistoryChartPMPModel>?
            if (result != null) {
                mCounterDetailQuotesSTVM.updateListHistoryChart(result)
            }
            // showShimmerLayout is passed as the loading callback; the trailing lambda calls
            // handleOnBack whenever the view model invokes it.
            mCounterDetailQuotesShareSTVM.getCounterInfoFuturesDetail(it, counterID ?: "", priceMode = 1, ::showShimmerLayout) { handleOnBack() }
        }
    }

    override fun onClick(v: View?) {
        // The base class handles the click first, then this screen checks its own views.
        super.onClick(v)
        binding?.let {
            when (v) {
                it.iclLayoutTopCounter.ivSearchCounterDetail -> {
                    // Product access is set to FUTURE_FX before the search screen opens.
                    mTradeAndAccountShareViewModel.setCurrentProductAccess(ProductAccessType.FUTURE_FX)
                    GlobalSearchScreen.openFragment(this, bundleOf(
                        "NAME_SCREEN" to NameScreenToSearch.COUNTER_DETAIL.nameScreen,
                        "WATCHLIST_ID_ARG" to mWatchListShareVM.mCurrentWatchListId,
                        "IS_GROUP_WL_ALL" to arguments?.getBoolean("IS_GROUP_WL_ALL", true)
                    ))
                }
                // The landscape trade button applies the same account-holder check as the portrait
                // button.
                it.iclLayoutTopCounter.layoutTradeLandscape.root -> {
                    if (isAccountHolder()) {
                        tradeCounterFutures()
                    } else {
                        navToTradeTab()
                    }
                }
                // Uses the same account-holder decision as the landscape button.
                it.tvButtonTrade -> {
                    if (isAccountHolder()) {
                        tradeCounterFutures()
                    } else {
                        navToTradeTab()
                    }
                }
            }
        }
    }
}
