/*
 * Shows one bond position list, intraday or holdings, picked by the int argument that newInstance
 * stores, and fills a summary header with last update time, total market value and unrealized P/L.
 * On every resume it asks the view model for the positions matching that mode and shows a shimmer
 * while loading. Two live data observers fill the header and give rows to one of two adapters that
 * take turns on the same recycler view. Row taps open detail dialogs whose buy and sell actions
 * open the bond trade ticket. Sort taps go through the view model, which keeps the sort state for
 * each position.
 */
package com.fenlaza.pmobile3.ui.screens.trade.productaccesstabs.bond.tabtradebond

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.fenlaza.pmobile3.R
import com.fenlaza.pmobile3.adapter.TradePositionHoldingBOAdapter
import com.fenlaza.pmobile3.adapter.TradePositionIntradayBOAdapter
import com.fenlaza.pmobile3.constant.SortType
import com.fenlaza.pmobile3.constant.TradePositionSortField
import com.fenlaza.pmobile3.constant.TypeModeTabPositionTrade
import com.fenlaza.pmobile3.databinding.FragmentTabTradeBondPositionChildBinding
import com.fenlaza.pmobile3.extensions.formatUnrealisedPLValue
import com.fenlaza.pmobile3.extensions.isNetworkAvailable
import com.fenlaza.pmobile3.extensions.navigateToCounterDetailBonds
import com.fenlaza.pmobile3.extensions.navigateWithAnim
import com.fenlaza.pmobile3.extensions.setColorText
import com.fenlaza.pmobile3.extensions.setShowShimmer
import com.fenlaza.pmobile3.extensions.isNotNullOrEmpty
import com.fenlaza.pmobile3.extensions.formatMarketValueTotal
import com.fenlaza.pmobile3.extensions.showPageNotData
import com.fenlaza.pmobile3.firebase.FirebaseExt
import com.fenlaza.pmobile3.model.responseapimodel.TradePositionHoldingModel
import com.fenlaza.pmobile3.model.responseapimodel.TradePositionIntradayBOResponse
import com.fenlaza.pmobile3.ui.common.BaseFragment
import com.fenlaza.pmobile3.ui.common.DialogDisclaimerTrade
import com.fenlaza.pmobile3.ui.common.PositionDetailBondsDialog
import com.fenlaza.pmobile3.ui.common.PositionHoldingsDetailBondsDialog
import com.fenlaza.pmobile3.utils.TimeUtils
import com.fenlaza.pmobile3.utils.convertToDate
import com.fenlaza.pmobile3.viewmodels.trade.TradePositionsHoldingViewModel

class TabTradeBondPositionChild : BaseFragment() {

    /**
     * Nullable so the views can be dropped; it is inflated only while null, so later onCreateView
     * calls hand back the same root view.
     */
    private var binding: FragmentTabTradeBondPositionChildBinding? = null

    /**
     * Scoped to this fragment; it owns both live data streams and the sort state that the sort
     * helpers read.
     */
    private val mTradePositionsHoldingViewModel by viewModels<TradePositionsHoldingViewModel>()

    /**
     * Lazy adapters live as long as the fragment rather than the view, so their lists and
     * callbacks survive when the view is created again.
     */
    private val mTradePositionIntradayItemAdapter:TradePositionIntradayBOAdapter by lazy { TradePositionIntradayBOAdapter() }
    private val mTradePositionHoldingBOAdapter:TradePositionHoldingBOAdapter by lazy { TradePositionHoldingBOAdapter() }

    /**
     * When newInstance got no tab, the key is absent and Bundle.getInt returns 0, so the when
     * blocks below match a branch only if a mode's value is 0.
     */
    private val mTagFragment: Int? by lazy { arguments?.getInt(TAB_TRADE_CHILD_BOND) }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        if (binding == null) {
            binding = FragmentTabTradeBondPositionChildBinding.inflate(layoutInflater)
        }
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Listener, recycler and observer setup runs only when the base class reports
        // getIsReloadData() as true; otherwise the view is left as it was.
        if (getIsReloadData()) {
            initListener()
            setupRecyclerView()
            initObserver()
        }
    }

    override fun onResume() {
        super.onResume()
        setSensitivePage(true)
        context?.let {
            // Refetches on every resume, so returning to the tab reloads data; an unmatched tag
            // loads nothing and leaves the current view unchanged.
            when (mTagFragment) {
                TypeModeTabPositionTrade.INTRADAY.value -> {
                    mTradePositionsHoldingViewModel.getIntradayPositionBonds(it) { isLoad ->
                        showLoadShimmer(isLoad)
                    }
                }
                TypeModeTabPositionTrade.HOLDING_TYPE1.value -> {
                    mTradePositionsHoldingViewModel.getHoldingsPositionBonds(it) { isLoad ->
                        showLoadShimmer(isLoad)
                    }
                }
                else -> {}
            }
        }
    }

    /**
     * While loading, the data layout is hidden and the shimmer runs; once loading ends, the data
     * layout is shown again.
     */
    private fun showLoadShimmer(isShow: Boolean) {
        binding?.shimmerLayout?.let {
            it.setShowShimmer(isShow)
        }
        binding?.layoutData?.visibility = if (isShow) View.GONE else View.VISIBLE
    }

    private fun initListener() {
        // Buy and sell both open the bond trade ticket with the row's security code, or an empty
        // code when it is null.
        mTradePositionIntradayItemAdapter.callback = {
            PositionDetailBondsDialog.showDialog(it, childFragmentManager).apply {

                moveCounterDetailListener = {
                    navigateToCounterDetailBonds(it.counterID)
                }
                onClickBuy = {
                    goToTradeTicketBond(it.secCode.orEmpty(), true)
                }
                onClickSell = {
                    goToTradeTicketBond(it.secCode.orEmpty(), false)
                }
            }
        }
        // Fields other than name, quantity and last price are sorted as unrealized P/L
        mTradePositionIntradayItemAdapter.callbackSort = { sortField, position ->
            if ( sortField == TradePositionSortField.NAME_SORT.action ||
                sortField == TradePositionSortField.QTY_SORT.action ||
                sortField == TradePositionSortField.LAST_PRICE_SORT.action
            ) {
                sortListPositionIntradayByField(position, sortField)
            } else {
                sortListPositionIntradayByField(
                    position,
                    TradePositionSortField.UNREALIZED_SORT.action
                )
            }

        }

        // Same dialog wiring as the intraday rows, but for the holdings adapter and its holdings
        // detail dialog.
        mTradePositionHoldingBOAdapter.setCallback {
            PositionHoldingsDetailBondsDialog.showDialog(it, childFragmentManager).apply {
                moveCounterDetailListener = {
                    navigateToCounterDetailBonds(it.counterID)
                }
                onClickBuy = {
                    goToTradeTicketBond(it.secCode.orEmpty(), true)
                }
                onClickSell = {
                    goToTradeTicketBond(it.secCode.orEmpty(), false)
                }
            }
        }

        // Uses the same field mapping as the intraday sort: for example, any field other than
        // name, quantity or last price is sorted as UNREALIZED_SORT.
        mTradePositionHoldingBOAdapter.setCallBackSort{ sortField, position ->
            if ( sortField == TradePositionSortField.NAME_SORT.action ||
                sortField == TradePositionSortField.QTY_SORT.action ||
                sortField == TradePositionSortField.LAST_PRICE_SORT.action
            ) {
                sortListPositionHoldingsByField(position, sortField)
            } else {
                sortListPositionHoldingsByField(
                    position,
                    TradePositionSortField.UNREALIZED_SORT.action
                )
            }
        }

        binding?.tvDisclaimer?.setOnClickListener {
            onDiscLaimer()
        }
    }

    /**
     * Public so that other code can open the ticket; the ticket reads INSTRUMENT_CODE and IS_BUY
     * from the bundle.
     */
    fun goToTradeTicketBond(instrumentCode: String, isBuy: Boolean) {
        findNavController().navigateWithAnim(
            R.id.nav_trade_ticket_bonds, bundleOf(
                Pair("INSTRUMENT_CODE", instrumentCode),
                Pair("IS_BUY", isBuy)
            )
        )
    }

    /**
     * A null or empty list shows the no-data page and hides the recycler. The text and icon depend
     * on connectivity: with no network the user sees the network error label and icon instead of
     * the empty-position ones, and no context counts as offline.
     */
    fun updateEmptyView(list: List<Any>? = null) {
        binding?.apply {
            val isConnected = context?.isNetworkAvailable() ?: false
            tvPageNotData.showPageNotData(
                getString( if (isConnected) R.string.emptyPositionLabel
                    else R.string.stockAnalystNotNetWorkLabel
                ),
                if(isConnected) R.drawable.ic_empty_position else R.drawable.ic_network_error,  list.isNullOrEmpty())

            rvMoreTradeDetail.isVisible = !list.isNullOrEmpty()
        }
    }

    /**
     * The title is set as a side effect of the matching branch; content comes from whatever the
     * mode's live data holds at the moment of the tap.
     */
    private fun onDiscLaimer() {
        var titleDialog = ""
        // Disclaimer lines may carry escaped line breaks
        val contentDisclaimer = when (mTagFragment) {
            TypeModeTabPositionTrade.INTRADAY.value -> {
                titleDialog = getString(R.string.intradayPositionsDisclaimerLabel)
                // Disclaimers are joined one per line before the escaped breaks are turned into
                // real ones.
                mTradePositionsHoldingViewModel.tradePositionBoLiveData.value?.disclaimers?.joinToString("\n")?.replace("\\n","\n")
            }
            TypeModeTabPositionTrade.HOLDING_TYPE1.value -> {
                titleDialog = getString(R.string.holdingsDisclaimerLabel)
                mTradePositionsHoldingViewModel.tradePositionHoldingsBoLiveData.value?.disclaimers?.joinToString("\n")?.replace("\\n","\n")
            }
            else -> null
        }

        // No dialog when the tag matches no mode, no data has arrived yet or the disclaimer list
        // is null.
        if (contentDisclaimer != null) {
            DialogDisclaimerTrade(titleDialog, contentDisclaimer).show(
                childFragmentManager,
                "DIALOG_DISCLAIMER"
            )
        }
    }

    private fun initObserver() {
        // Every intraday update refreshes the header and list and may log an analytics event. The
        // market value string is "value currency" trimmed, so a value of "1200" with a null
        // currency logs "1200".
        mTradePositionsHoldingViewModel.tradePositionBoLiveData.observe(viewLifecycleOwner){
            showIntradayView(it)
            logPositionEvent(
                it.totalMarketValue?.let { value -> "$value ${it.currency ?: ""}".trim() },
                it.totalUnrealizedPL
            )
        }

        // The holdings path sets the row list here rather than in showHoldingsView. It also swaps
        // the shared recycler over to the holdings adapter, replacing the intraday one set in
        // setupRecyclerView.
        mTradePositionsHoldingViewModel.tradePositionHoldingsBoLiveData.observe(viewLifecycleOwner){
            showHoldingsView(it)
            mTradePositionHoldingBOAdapter.setTypeScreen(TypeModeTabPositionTrade.HOLDING_TYPE1.value)
            mTradePositionHoldingBOAdapter.setList(it?.holdings ?: arrayListOf())
            binding?.let { binding ->
                binding.rvMoreTradeDetail.adapter = mTradePositionHoldingBOAdapter
            }
            updateEmptyView(it?.holdings)
        }
    }

    /**
     * Nothing is logged when both figures are null or blank; otherwise a missing figure is sent as
     * an empty string under the "intra" event.
     */
    private fun logPositionEvent(
        totalMarket: String?,
        unrealizedPL: String?
    ) {
        if (totalMarket.isNullOrBlank() && unrealizedPL.isNullOrBlank()) {
            return
        }

        FirebaseExt.logTradeBondsEvent(
            "intra",
            "market_value" to (totalMarket.orEmpty()),
            "unrealised_pl" to (unrealizedPL.orEmpty())
        )
    }

    private fun showIntradayView(mIntradayPosition: TradePositionIntradayBOResponse?) {
        binding?.apply {
            // The disclaimer link is shown only when the response says needDisclaimer is true; a
            // null response hides it.
            tvDisclaimer.isVisible = mIntradayPosition?.needDisclaimer == true
            tvLastUpdate.visibility = View.VISIBLE

            // Falls back to the local update time unless the server sent a timestamp, which is
            // parsed as ISO-like local time and shown in the long display format.
            var lastUpdateTime: String? =  TimeUtils.getLastUpdateTimeLocal()
            if (mIntradayPosition?.lastUpdatedTime.isNotNullOrEmpty()) {
                lastUpdateTime = mIntradayPosition?.lastUpdatedTime?.convertToDate(
                    "yyyy-MM-dd'T'HH:mm:ss",
                    "d MMMM yyyy h:mm aa"
                )
            }
            tvLastUpdate.text =
                getString(R.string.lastUpdateFormatLabel, lastUpdateTime)
            tvTotalMarketValue.text = mIntradayPosition?.totalMarketValue.formatMarketValueTotal(mIntradayPosition?.currency)

            val unrealizedPLormat = mIntradayPosition?.totalUnrealizedPL.formatUnrealisedPLValue("0.00")
            // Stripping "%" before adding it back means both "5.2%" and "5.2" display as "(5.2%)",
            // and a missing percent shows "(0%)".
            val percent = mIntradayPosition?.totalUnrealizedPLPercent?.replace("%","") ?: "0"
            tvUnrealizedValue.text = "$unrealizedPLormat ($percent%)"
            // The color is chosen from the formatted P/L text, not the percent.
            tvUnrealizedValue.setColorText(unrealizedPLormat)

            // A null response or null exchanges list gives the adapter an empty list, which then
            // shows the empty page.
            mTradePositionIntradayItemAdapter.setList(mIntradayPosition?.positionExchanges
                ?: arrayListOf())

            updateEmptyView(mIntradayPosition?.positionExchanges)
        }

    }

    /**
     * Fills only the holdings header; the row list and empty view are handled by the holdings
     * observer after this returns.
     */
    private fun showHoldingsView(mHoldingsPosition: TradePositionHoldingModel?) {
        binding?.apply {
            tvDisclaimer.isVisible = mHoldingsPosition?.needDisclaimers == true
            tvLastUpdate.visibility = View.VISIBLE
            var lastUpdateTime: String? =  TimeUtils.getLastUpdateTimeLocal()

            // The holdings timestamp uses a different input pattern, day-abbreviated month-year
            // with a 12-hour time and no space before the marker, but ends in the same display
            // format as intraday.
            if (mHoldingsPosition?.lastUpdated.isNotNullOrEmpty()) {
                lastUpdateTime = mHoldingsPosition?.lastUpdated?.convertToDate(
                    "dd-MMM-yyyy hh:mmaa",
                    "d MMMM yyyy h:mm aa"
                )
            }
            tvLastUpdate.text =
                getString(R.string.lastUpdateFormatLabel, lastUpdateTime)

            // Holdings totals come from total_mktValue and total instead of the intraday field
            // names, while the formatting rules are the same.
            tvTotalMarketValue.text = mHoldingsPosition?.total_mktValue.formatMarketValueTotal(mHoldingsPosition?.currency)
            val unrealizedPLormat = mHoldingsPosition?.total.formatUnrealisedPLValue("0.00")
            val percent = mHoldingsPosition?.unrealizedPLtotalPercent?.replace("%","") ?: "0"
            tvUnrealizedValue.text = "$unrealizedPLormat ($percent%)"

            tvUnrealizedValue.setColorText(unrealizedPLormat)
        }
    }

    private fun setupRecyclerView() {
        binding?.apply {
            // Starts on the intraday adapter; the holdings observer replaces it once holdings data
            // arrives.
            rvMoreTradeDetail.adapter = mTradePositionIntradayItemAdapter
            rvMoreTradeDetail.layoutManager = LinearLayoutManager(
                activity
            )
        }
    }

    override fun onDestroy() {
        binding = null
        super.onDestroy()
    }

    /**
     * The view model sorts the data and returns a payload for a partial rebind of the item at
     * position. The adapter then gets the stored sort type for that position, or NORMAL when none
     * has been recorded.
     */
    private fun sortListPositionIntradayByField(position: Int, sortField: String) {
        mTradePositionIntradayItemAdapter.notifyItemChanged(
            position,
            mTradePositionsHoldingViewModel.sortListBondByField(position, sortField)
        )

        val sortType = mTradePositionsHoldingViewModel.hashMapSortValue[position]?.sortType ?: SortType.NORMAL.value
        mTradePositionIntradayItemAdapter.setSortType(sortType)

    }
    /**
     * Reads the same hashMapSortValue as the intraday sort, so sort state is keyed by position and
     * not by list.
     */
    private fun sortListPositionHoldingsByField(position: Int, sortField: String) {
        mTradePositionHoldingBOAdapter.notifyItemChanged(
            position,
            mTradePositionsHoldingViewModel.sortListHoldingByField(position, sortField)
        )
        val sortType = mTradePositionsHoldingViewModel.hashMapSortValue[position]?.sortType ?: SortType.NORMAL.value
        mTradePositionHoldingBOAdapter.setSortType(sortType)

    }

    companion object {

        private const val TAB_TRADE_CHILD_BOND = "TAB_TRADE_CHILD_BOND"

        /**
         * Passing null leaves the bundle empty, so the fragment then loads no mode-specific data
         * unless a mode's value is 0.
         */
        @JvmStatic
        fun newInstance(tabFragment: Int? = null): TabTradeBondPositionChild {
            return TabTradeBondPositionChild().apply {
                this.arguments = Bundle().apply {
                    tabFragment?.let { putInt(TAB_TRADE_CHILD_BOND, it) }
                }
            }
        }
    }
}
