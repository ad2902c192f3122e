/*
 * Runs the CFD DMA trade ticket on top of the shared CFD ticket screen. loadData asks the view
 * models for counter details, ticket info, balance and limit orders, and the observers in
 * initObserver turn the results into one pager tab per named order type and the buy/sell toggle
 * state. Pressing the place button runs the current tab's handler, then validation, then a
 * confirmation dialog, then submission. After submission it logs an analytics event, navigates
 * away and sends a Mambo record. mCurrency and mProductType are filled by the observers and read
 * only at submission time.
 */
package com.fenlaza.pmobile3.ui.screens.trade.tradeticket.tradeticketcfddma

import android.text.TextUtils
import androidx.core.os.bundleOf
import androidx.core.view.children
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.navGraphViewModels
import com.google.android.material.tabs.TabLayoutMediator
import com.fenlaza.pmobile3.R
import com.fenlaza.pmobile3.adapter.ViewPagerAdapter
import com.fenlaza.pmobile3.appsflyer.AppsflyerManager
import com.fenlaza.pmobile3.constant.NameScreenToSearch
import com.fenlaza.pmobile3.constant.OrderTypeTradeTicketCFD
import com.fenlaza.pmobile3.constant.ProductAccessType
import com.fenlaza.pmobile3.constant.TradeTicketAction.ACTION_BUY
import com.fenlaza.pmobile3.constant.TradeTicketAction.ACTION_SELL
import com.fenlaza.pmobile3.constant.TradeTicketAction.ACTION_SHORT_SELL
import com.fenlaza.pmobile3.constant.VerbType
import com.fenlaza.pmobile3.extensions.navigateWithAnim
import com.fenlaza.pmobile3.extensions.setFixedAdapter
import com.fenlaza.pmobile3.extensions.setFontForTab
import com.fenlaza.pmobile3.model.MapModel
import com.fenlaza.pmobile3.model.MamboModel
import com.fenlaza.pmobile3.model.TradeTicketCFDInfoModel
import com.fenlaza.pmobile3.ui.common.DialogConfirmTradeTicketCFDDMA
import com.fenlaza.pmobile3.ui.customview.radiomaterial.CustomMaterialToggleButton
import com.fenlaza.pmobile3.ui.screens.trade.tradeticket.tradeticketcfd.TradeTicketCFDScreen
import com.fenlaza.pmobile3.ui.screens.trade.tradeticket.tradeticketcfddma.tabtradeticketcfddma.TabOCOCFDDMAScreen
import com.fenlaza.pmobile3.ui.screens.trade.tradeticket.tradeticketcfddma.tabtradeticketcfddma.TabTradeTicketCFDDMAScreen
import com.fenlaza.pmobile3.viewmodels.mambo.MamboViewModel
import com.fenlaza.pmobile3.viewmodels.trade.TradeAndAccountShareViewModel
import com.fenlaza.pmobile3.viewmodels.trade.TradeTicketCFDViewModel
import com.fenlaza.pmobile3.viewmodels.watchlist.counters.CounterDetailQuotesShareViewModel

class TradeTicketCFDDMAScreen : TradeTicketCFDScreen() {

    /**
     * Scoped to the dashboard nav graph, so this instance is shared beyond the trade ticket flow.
     */
    override val mTradeAndAccountShareViewModel: TradeAndAccountShareViewModel by navGraphViewModels(R.id.nav_graph_dash_board)
    /**
     * Scoped to the CFD DMA ticket graph, so screens in that graph get this same instance.
     */
    override val mTradeTicketCFDViewModel: TradeTicketCFDViewModel by navGraphViewModels(R.id.nav_trade_ticket_cfd_dma)
    private val mCounterDetailQuotesShareViewModel: CounterDetailQuotesShareViewModel by navGraphViewModels(R.id.nav_trade_ticket_cfd_dma)
    override val mMamboViewModel: MamboViewModel by activityViewModels()
    /**
     * Null until the ticket info observer runs; the Mambo payload turns null into an empty string.
     */
    override var mCurrency: String? = null
    /**
     * Null until counter information arrives; read with orEmpty at submission.
     */
    override var mProductType: String? = null
    companion object {
        const val TRADE_CFD = "TRADE_CFD"
        const val TAG_DIALOG = "TAG_DIALOG"

        @JvmStatic
        fun newInstance() = TradeTicketCFDDMAScreen()
    }

    /**
     * Nothing is requested unless both mCounterID and context are present. Results come back
     * through the LiveData watched in initObserver, not through return values.
     */
    override fun loadData() {
        mCounterID?.let { counterID ->
            context?.let {
                mCounterDetailQuotesShareViewModel.getCounterInformation(it, counterID, 0, {
                    // Leaves the screen through this callback; the trailing lambda does nothing.
                    activity?.onBackPressed()
                }) {}
                mTradeTicketCFDViewModel.getInfoTradeTicketCFD(it, counterID)
                mTradeTicketCFDViewModel.getTradeCFDBalance(it)
                mTradeTicketCFDViewModel.getLimitOrderCFD(it, counterID)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        setSensitivePage(true)
    }

    override fun initObserver() {
        mTradeTicketCFDViewModel.apply {
            // Runs on every emission, but setListFragment's size guard stops a repeat emission
            // from adding duplicate tabs.
            mTradeTicketCFDInfoLiveData.observe(viewLifecycleOwner, {
                listContingency = setListCondition(it)
                setListFragment(it)
                initView(it)
                mCurrency = it.currency
            })
        }
        mCounterDetailQuotesShareViewModel.apply {
            mCounterInformationModelLivaData.observe(viewLifecycleOwner) {
                // Null emissions are skipped, so earlier counter views and mProductType stay as
                // they were.
                if (it == null) return@observe
                initCounterInfoCFD(it)
                funSetViewCounterTop(it)
                mProductType = it.product
            }
        }
    }

    override fun initConnectionWhenResume() {
        // Reconnects with the last cached counter information and does nothing if none has arrived
        // yet.
        mCounterDetailQuotesShareViewModel.mCounterInformationModelLivaData.value?.let { initConnectPMP(it) }
    }

    private fun initView(tradeTicketCFDInfoModel: TradeTicketCFDInfoModel) {
        mTradeTicketCFDScreenBinding?.apply {
            // Map entries with a null value are skipped; every other value is passed to addAction
            // in list order.
            tradeTicketCFDInfoModel.actions?.forEach { mapModel ->
                mapModel.value?.let {
                    addAction(it)
                }
            }
            // The empty-string fallback covers a null or empty list and a null display name.
            mCurrentTitle = tradeTicketCFDInfoModel.orderTypes?.firstOrNull()?.orderTypeDisplay ?: ""
            // Buy is set first as a default; setTapBuyMethod may switch it to sell.
            tvBuy.isChecked = true
            setTapBuyMethod()

            // An ACTION_TRADE argument overrides both choices and checks only the button whose
            // text equals it exactly. Every child of llContentBuySell must be a
            // CustomMaterialToggleButton or the cast throws.
            arguments?.getString("ACTION_TRADE")?.let { mAction ->
                llContentBuySell.children.forEach { button ->
                    (button as CustomMaterialToggleButton).isChecked = (button.text.toString() == mAction)
                }
            }
        }
    }

    override fun setTapBuyMethod() {
        mTradeTicketCFDScreenBinding?.apply {
            when {
                // TextUtils.equals treats two nulls as equal, so a missing METHOD_SELL argument
                // matches only if the sell text is null too; otherwise buy stays selected.
                TextUtils.equals(tvSell.text, arguments?.getString("METHOD_SELL")) -> {
                    tvSell.isChecked = true
                }
                else -> {
                    tvBuy.isChecked = true
                }
            }
            // Whichever branch ran, the resulting actionCFD is pushed to the view model.
            mTradeTicketCFDViewModel.setActionBuySell(actionCFD)
        }
    }

    private fun setListFragment(tradeTicketCFDInfoModel: TradeTicketCFDInfoModel) {
        // Only order types with a display name get a tab. For example, three types with one null
        // display name give allSize 2. The first emission adds two tabs, and a later emission
        // finds size 2 and adds none.
        val allSize = tradeTicketCFDInfoModel.orderTypes?.count { it.orderTypeDisplay != null } ?: 0
        tradeTicketCFDInfoModel.orderTypes?.forEach { orderTypesDTO ->
            if (mListFragment.size < allSize) {
                orderTypesDTO.orderTypeDisplay?.let {
                    // Titles and fragments are appended together, so listTitle positions line up
                    // with pager positions.
                    listTitle.add(MapModel(it, orderTypesDTO.orderType))
                    if (orderTypesDTO.orderType == OrderTypeTradeTicketCFD.OCO_ORDER.type) {
                        mListFragment.add(TabOCOCFDDMAScreen())
                    } else {
                        mListFragment.add(TabTradeTicketCFDDMAScreen.newInstance(orderTypesDTO.orderType))
                    }
                }
            }
        }
        // Runs on every emission and builds a fresh adapter over the current list.
        setUpPager()
    }

    override fun initListener() {
        mTradeTicketCFDScreenBinding?.apply {
            tvBuy.setOnClickListener(this@TradeTicketCFDDMAScreen)
            tvSortSell.setOnClickListener(this@TradeTicketCFDDMAScreen)
            tvSell.setOnClickListener(this@TradeTicketCFDDMAScreen)
            // Validation reads the tab that is showing, so each click checks only that tab's
            // inputs.
            tvPlaceBuySell.setOnClickListener {
                validateTradeCFDDMA()
            }

            iclLayoutHeaderTradeTicketCFD.apply {
                ivBackCounterDetail.setOnClickListener {
                    activity?.onBackPressed()
                }

                ivSearchCounterDetail.setOnClickListener {
                    // Records CFD_DMA in the dashboard-scoped view model before opening search.
                    mTradeAndAccountShareViewModel.setCurrentProductAccess(ProductAccessType.CFD_DMA)
                    findNavController().navigateWithAnim(
                        R.id.toSearchStockCompanies,
                        bundleOf("NAME_SCREEN" to NameScreenToSearch.TRADE_TICKET.nameScreen)
                    )

                }
            }

        }
    }

    override fun setActionBuySell() {
        mTradeTicketCFDViewModel.setActionBuySell(actionCFD)
    }

    /**
     * Runs the current tab's handler, stamps the chosen action on the modify model and validates
     * with an empty string for a missing counter or market. Only the success callback opens the
     * dialog. Any current fragment that is not TabTradeTicketCFDDMAScreen is cast to
     * TabOCOCFDDMAScreen, and that cast throws for anything else, including null.
     */
    private fun validateTradeCFDDMA() {
        mTradeTicketCFDScreenBinding?.apply {
            (pagerTradeTicketCFD.adapter as? ViewPagerAdapter)?.getItem(pagerTradeTicketCFD.currentItem)
                .let { fragmentCurrent ->
                    context?.let { context ->
                        when (fragmentCurrent) {
                            is TabTradeTicketCFDDMAScreen -> {
                                fragmentCurrent.handleTradeCFDDMA()
                            }
                            else -> {
                                (fragmentCurrent as TabOCOCFDDMAScreen).handleTradeCFDOCO()
                            }
                        }
                        // Set before setValidateCFD so that validation and submission see the
                        // action selected now.
                        mTradeTicketCFDViewModel.mTradeTicketCFDModifyModel.value?.action = getActionTradeTicket()
                        mTradeTicketCFDViewModel.setValidateCFD(context, mCounterID ?: "", actionCFD, mMarket ?: "") {
                            // The dialog gets the tab's ORDER_TYPE argument. Confirming it hands
                            // back orderType and starts submission.
                            DialogConfirmTradeTicketCFDDMA(fragmentCurrent?.arguments?.getString("ORDER_TYPE"), mMarket) {orderType ->
                                mTradeTicketCFDViewModel.submitTradeCFD(context, mCounterID ?: "", actionCFD) {
                                    mTradeTicketCFDViewModel.mTradeTicketCFDModifyModel.value?.let {
                                        // The modify model's order type picks the event, and the
                                        // dialog's orderType fills the counterName parameter.
                                        logTradeTicketCFDEvent(actionCFD,
                                            it.orderType, orderType
                                        )
                                    }
                                    // Navigation happens inside the submit callback, so it only
                                    // follows a completed submission.
                                    navigateTradeScreen(it)

                                    // The side is a localized label matched on the actionCFD
                                    // string, with an empty string for an unmatched action. The
                                    // order type comes from the current tab's arguments.
                                    mMamboViewModel.onMamboSubmit(MamboModel(VerbType.SUBMIT_ORDER.verb, productType = mProductType.orEmpty(), counterCode = mCounterID.orEmpty(), settlementCurrency = mCurrency.orEmpty(), side = when (actionCFD) {
                                        ACTION_BUY.type.toString() -> {
                                            resources.getString(R.string.buyLabel)
                                        }
                                        ACTION_SELL.type.toString() -> {
                                            resources.getString(R.string.sellLabel)
                                        }
                                        ACTION_SHORT_SELL.type.toString() -> {
                                            resources.getString(R.string.shortSellLabel)
                                        }
                                        else -> {
                                            ""
                                        }
                                    }, orderType = fragmentCurrent?.arguments?.getString("ORDER_TYPE").orEmpty()))
                                }
                            }.show(childFragmentManager, TAG_DIALOG)
                        }
                    }
                }
        }
    }

    override fun logTradeTicketCFDEvent(action: String, orderType: CharSequence?, counterName: String?
    ) {
        // Only limit and stop-limit orders with a buy or sell action send an event. Short sell and
        // every other type send nothing.
        if (orderType == OrderTypeTradeTicketCFD.LIMIT_ORDER.type || orderType == OrderTypeTradeTicketCFD.STOP_LIMIT_ORDER.type) {
            if (action == ACTION_SELL.type.toString() && orderType == OrderTypeTradeTicketCFD.LIMIT_ORDER.type) {
                val params = HashMap<String, Any>()
                // A null name is sent as "-", so the counter_name key is always present.
                params["counter_name"] = counterName ?: "-"
                AppsflyerManager.sendEvent(context, "tt_limit_sell_cfm", params)
            } else if (action == ACTION_SELL.type.toString() && orderType == OrderTypeTradeTicketCFD.STOP_LIMIT_ORDER.type) {
                val params = HashMap<String, Any>()
                params["counter_name"] = counterName ?: "-"
                AppsflyerManager.sendEvent(context, "tt_stoplimit_sell_cfm", params)
            } else if (action == ACTION_BUY.type.toString() && orderType == OrderTypeTradeTicketCFD.LIMIT_ORDER.type) {
                val params = HashMap<String, Any>()
                params["counter_name"] = counterName ?: "-"
                AppsflyerManager.sendEvent(context, "tt_limit_buy_cfm", params)
            } else if (action == ACTION_BUY.type.toString() && orderType == OrderTypeTradeTicketCFD.STOP_LIMIT_ORDER.type) {
                val params = HashMap<String, Any>()
                params["counter_name"] = counterName ?: "-"
                AppsflyerManager.sendEvent(context, "tt_stoplimit_buy_cfm", params)
            }
        }
    }

    /**
     * The mediator labels each tab from listTitle at the same position, so listTitle and
     * mListFragment must hold the same number of entries.
     */
    private fun setUpPager() {
        mTradeTicketCFDScreenBinding?.apply {
            tabLayoutTradeTicketCFD.let {
                setFontForTab(it)
            }

            val fragmentAdapter = ViewPagerAdapter(this@TradeTicketCFDDMAScreen)
            fragmentAdapter.listFragment = mListFragment
            // ViewPager2 rejects a limit below 1, hence the empty check. Setting the limit to the
            // tab count keeps every tab alive, so tab input survives switching.
            if (mListFragment.isNotEmpty()) pagerTradeTicketCFD.offscreenPageLimit =
                fragmentAdapter.itemCount
            pagerTradeTicketCFD.setFixedAdapter(fragmentAdapter)
            // Swiping is off, so tabs change only by tapping the tab layout.
            pagerTradeTicketCFD.isUserInputEnabled = false
            TabLayoutMediator(
                tabLayoutTradeTicketCFD, pagerTradeTicketCFD
            ) { tab, position ->
                tab.text = listTitle[position].name
            }.attach()
        }
    }
}
