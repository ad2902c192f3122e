/*
 * Shows detail for an FX or mini FX counter on top of the shared counter detail screen. The
 * product argument picks which fetch runs in loadData, and the result lands in a nav-graph-scoped
 * view model. An observer reads the first item to set the name and counter id, then rebuilds the
 * quotes and news tabs. Clicks either open global search with the matching product access type, or
 * fetch trade ticket info and only then navigate to the FX trade ticket, passing the counter id,
 * market, hash map and product along.
 */
package com.fenlaza.pmobile3.ui.screens.watchlists.productaccesstabs.fx

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import androidx.navigation.navGraphViewModels

import com.fenlaza.pmobile3.R
import com.fenlaza.pmobile3.constant.NameScreenToSearch
import com.fenlaza.pmobile3.constant.ProductAccessType
import com.fenlaza.pmobile3.constant.ProductFlag
import com.fenlaza.pmobile3.extensions.isPortTraitScreen
import com.fenlaza.pmobile3.extensions.navigateWithAnim
import com.fenlaza.pmobile3.extensions.rotateScreen
import com.fenlaza.pmobile3.model.responseapimodel.DataFX
import com.fenlaza.pmobile3.ui.common.BaseFragment
import com.fenlaza.pmobile3.ui.screens.globalsearch.GlobalSearchScreen
import com.fenlaza.pmobile3.ui.screens.watchlists.counterdetail.CounterDetailScreen
import com.fenlaza.pmobile3.viewmodels.trade.TradeTicketViewModel
import com.fenlaza.pmobile3.viewmodels.watchlist.counters.CounterDetailQuotesShareViewModel

class CounterDetailFXScreen : CounterDetailScreen() {

    /**
     * Both delegates ask the dashboard nav graph for the same class with the default key, so they
     * resolve to one shared instance that outlives this fragment while the graph is on the back
     * stack.
     */
    private val mCounterDetailQuotesShareSTVM: CounterDetailQuotesShareViewModel by navGraphViewModels(R.id.nav_graph_dash_board)
    private val mCounterDetailQuotesShareViewModel: CounterDetailQuotesShareViewModel by navGraphViewModels(
        R.id.nav_graph_dash_board
    )

    /**
     * Filled from the observer with the id of the first FX item; stays empty until data arrives.
     */
    private var mCounterID: String = ""

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initObservable()
        initListeners()
    }

    /**
     * Built directly rather than through a provider, so it is created on the first trade tap and
     * is not kept across configuration changes.
     */
    private val mTradeTicketFXViewModel: TradeTicketViewModel by lazy {
        TradeTicketViewModel()
    }

    private fun initListeners() {
        binding?.let {
            it.iclLayoutTopCounter.ivSearchCounterDetail.setOnClickListener(this)
            it.iclLayoutTopCounter.layoutTradeLandscape.root.setOnClickListener(this)
            it.tvButtonTrade.setOnClickListener(this)
        }
    }

    private fun tradeCounterFx() {
        // Forces portrait before fetching when the screen is in landscape, since the landscape
        // trade button also leads here.
        activity?.let { if (!it.isPortTraitScreen()) activity?.rotateScreen() }
        // The safe cast gives null when the argument is missing or is not a HashMap, and null is
        // then forwarded in the bundle.
        val counterDetailHashMap =
            arguments?.getSerializable("COUNTER_DETAIL_HASH_MAP_BUNDLE") as? HashMap<String, String>
        // Reads the latest value at tap time; if nothing has loaded yet the fetch below runs with
        // an empty counter id.
        val counterData = mCounterDetailQuotesShareSTVM.mCounterInForDetailFX.value?.data?.firstOrNull()
        context?.let {
            if (arguments?.getString("COUNTER_DETAIL_PRODUCT") == ProductFlag.MINI_FX.nameID.product){
                // Navigation happens only inside the callback, so the trade ticket opens after the
                // mini FX ticket info request finishes.
                mTradeTicketFXViewModel.getTradeInfoTicketMiniFX(it, counterData?.counterId.orEmpty()){
                    setNavigationTradeTicket(counterData, counterDetailHashMap)
                }
            } else {
                mTradeTicketFXViewModel.getTradeInfoTicketFX(it, counterData?.counterId.orEmpty()){
                    setNavigationTradeTicket(counterData, counterDetailHashMap)
                }
            }
        }
    }

    /**
     * Product is re-read from this screen's arguments so the ticket knows whether it is mini FX or
     * regular FX.
     */
    private fun setNavigationTradeTicket(counterData: DataFX?, counterDetailHashMap: HashMap<String, String>?) {
        findNavController().navigateWithAnim(
            R.id.nav_trade_ticket_fx, bundleOf(
                "COUNTER_ID" to counterData?.counterId,
                "MARKET" to counterData?.market,
                "COUNTER_DETAIL_HASH_MAP_BUNDLE" to counterDetailHashMap,
                "PRODUCT" to arguments?.getString("COUNTER_DETAIL_PRODUCT")
            )
        )
    }

    private fun initObservable() {
        // Do not use !! here. Using ? instead for nullable
        binding?.let {
            // Bound to the view lifecycle, so emissions stop once the view is destroyed and resume
            // on recreation.
            mCounterDetailQuotesShareSTVM.mCounterInForDetailFX.observe(viewLifecycleOwner) { detailFX ->
                detailFX.data?.firstOrNull()?.let {detailFX->
                    logEventWhenHasData(detailFX.name)
                    setDataCounterNameFX(detailFX)
                    mCounterID = detailFX.counterId.toString()

                    // Writes the id into the existing information model in place; nothing happens
                    // if that model has no value yet.
                    mCounterDetailQuotesShareViewModel.mCounterInformationModelLivaData.value?.counterID =
                        detailFX.counterId
                }

                // Runs on every emission, even one whose data list is empty, so the tabs are
                // rebuilt each time data changes.
                initViews()
            }
        }
    }

    override fun loadData() {
        super.loadData()
        context?.let {
            // A missing id becomes an empty string in the calls below.
            val counterID = arguments?.getString("COUNTER_DETAIL_ID_ARG")
            // Any product value other than mini FX, including a missing one, takes the regular FX
            // branch.
            if (arguments?.getString("COUNTER_DETAIL_PRODUCT") == ProductFlag.MINI_FX.nameID.product){
                mCounterDetailQuotesShareSTVM.getCounterInfoMiniFXDetail(
                    it,
                    counterID.orEmpty(),
                    priceMode = 1,
                    false
                ) {
                    // The trailing callback leaves the screen through handleOnBack.
                    handleOnBack()
                }
            } else {
                mCounterDetailQuotesShareSTVM.getCounterInfoFXDetail(
                    it,
                    counterID.orEmpty(),
                    priceMode = 1,
                    false
                ) {
                    handleOnBack()
                }
            }
        }
    }

    /**
     * Tab order matters: quotes first, news second, matching the label order below.
     */
    private fun initViews() {
        val tabFragmentList = arrayListOf<BaseFragment>(
            CounterQuotesFX.newInstance(),
            CounterTabNewFX()
        )

        val tabNameList = arrayListOf(
            getString(R.string.quotesLabel),
            getString(R.string.NewsLabel)
        )
        initCounterDetailTabs(tabFragmentList, tabNameList)
    }

    /**
     * Set the current product access type and open the Global search
     */
    private fun onGoToSearchScreen() {
        // set current product access type
        if (arguments?.getString("COUNTER_DETAIL_PRODUCT") == ProductFlag.MINI_FX.nameID.product
        ) {
            // The setting is stored before opening search so the search screen reads the right
            // product type.
            mTradeAndAccountShareViewModel.setCurrentProductAccess(
                ProductAccessType.MINI_FX
            )
        } else {
            mTradeAndAccountShareViewModel.setCurrentProductAccess(
                ProductAccessType.REG_FX
            )
        }

        // IS_GROUP_WL_ALL defaults to true when absent and is null when there are no arguments.
        GlobalSearchScreen.openFragment(
            this,
            bundleOf(
                "NAME_SCREEN" to NameScreenToSearch.COUNTER_DETAIL.nameScreen,
                "WATCHLIST_ID_ARG" to mWatchListShareVM.mCurrentWatchListId,
                "IS_GROUP_WL_ALL" to arguments?.getBoolean(
                    "IS_GROUP_WL_ALL",
                    true
                )
            )
        )
    }

    /**
     * The base class handles its own clicks first; the branches here match views by identity.
     */
    override fun onClick(v: View?) {
        super.onClick(v)
        binding?.let {
            when (v) {
                it.iclLayoutTopCounter.ivSearchCounterDetail -> {
                    onGoToSearchScreen()
                }

                it.iclLayoutTopCounter.layoutTradeLandscape.root -> {
                    tradeCounterFx()
                }

                it.tvButtonTrade -> {
                    // Users who are not account holders are sent to the trade tab instead of
                    // getting an FX ticket.
                    if (!isAccountHolder()){
                        navToTradeTab()
                    } else {
                        tradeCounterFx()
                    }
                }
            }
        }
    }
}
