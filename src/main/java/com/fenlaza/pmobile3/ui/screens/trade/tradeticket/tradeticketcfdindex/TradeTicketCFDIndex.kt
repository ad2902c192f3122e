/*
 * Drives the CFD index trade ticket on top of TradeTicketCFDScreen. loadData fetches counter
 * information, ticket info, balance and limit orders. initObserver turns the replies into counter
 * views, one pager tab per displayable order type, and the buy/sell selection. The buy/sell choice
 * can come from arguments or from a fragment result keyed "KEY_CHANGE_ACTION_TRADE", and each
 * change is pushed to mTradeTicketCFDViewModel through setActionBuySell. Placing an order has the
 * visible tab handle its input, validates through the view model, shows a confirmation dialog,
 * then submits, logs an analytics event, navigates and reports a Mambo event.
 */
package com.fenlaza.pmobile3.ui.screens.trade.tradeticket.tradeticketcfdindex

import android.os.Bundle
import android.text.TextUtils
import android.view.View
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
import com.fenlaza.pmobile3.constant.TradeTicketAction
import com.fenlaza.pmobile3.constant.VerbType
import com.fenlaza.pmobile3.extensions.navigateWithAnim
import com.fenlaza.pmobile3.extensions.setFixedAdapter
import com.fenlaza.pmobile3.extensions.setFontForTab
import com.fenlaza.pmobile3.model.MamboModel
import com.fenlaza.pmobile3.model.MapModel
import com.fenlaza.pmobile3.model.TradeTicketCFDInfoModel
import com.fenlaza.pmobile3.ui.common.DialogConfirmTradeTicketCFDIndex
import com.fenlaza.pmobile3.ui.customview.radiomaterial.CustomMaterialToggleButton
import com.fenlaza.pmobile3.ui.screens.trade.tradeticket.tradeticketcfd.TradeTicketCFDScreen
import com.fenlaza.pmobile3.ui.screens.trade.tradeticket.tradeticketcfdindex.tabtradeticketcfdindex.TabOCOCFDIndex
import com.fenlaza.pmobile3.ui.screens.trade.tradeticket.tradeticketcfdindex.tabtradeticketcfdindex.TabTradeTicketCFDIndex
import com.fenlaza.pmobile3.viewmodels.mambo.MamboViewModel
import com.fenlaza.pmobile3.viewmodels.trade.TradeAndAccountShareViewModel
import com.fenlaza.pmobile3.viewmodels.trade.TradeTicketCFDViewModel
import com.fenlaza.pmobile3.viewmodels.watchlist.counters.CounterDetailQuotesShareViewModel
import kotlin.jvm.JvmStatic

class TradeTicketCFDIndex : TradeTicketCFDScreen() {
    /**
     * Scoped to the nav_trade_ticket_cfd_index graph, so every fragment in that graph that obtains
     * it through navGraphViewModels gets this same instance.
     */
    private val mCounterDetailQuotesShareViewModel: CounterDetailQuotesShareViewModel by navGraphViewModels(R.id.nav_trade_ticket_cfd_index)
    override val mTradeTicketCFDViewModel: TradeTicketCFDViewModel by navGraphViewModels(R.id.nav_trade_ticket_cfd_index)
    /**
     * Scoped to the wider nav_graph_dash_board graph, so it outlives this ticket's own graph.
     */
    override val mTradeAndAccountShareViewModel: TradeAndAccountShareViewModel by navGraphViewModels(R.id.nav_graph_dash_board)
    override val mMamboViewModel: MamboViewModel by activityViewModels()


    /**
     * Filled from the counter information observer and used only for the Mambo submit event, where
     * a null value becomes an empty string.
     */
    override var mProductType: String? = null
    override var mCurrency: String? = null

    companion object {
        /**
         * One key serves two bundles: the fragment arguments and the change-action fragment
         * result.
         */
        const val ACTION_TRADE = "ACTION_TRADE"

        @JvmStatic
        fun newInstance(): TradeTicketCFDIndex {
            return TradeTicketCFDIndex()
        }

        /**
         * Tag under which the confirmation dialog is shown in childFragmentManager.
         */
        private const val TAG_DIALOG = "TAG_DIALOG"
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // If mTradeTicketCFDScreenBinding is still null at this point, no listener is registered.
        registerListenerChangeAction()
    }

    /**
     * Listens on the activity's fragment manager, so any fragment using that manager can switch
     * the action. The listener is tied to viewLifecycleOwner and goes away with the view.
     */
    private fun registerListenerChangeAction() {
        mTradeTicketCFDScreenBinding?.let { viewBinding ->
            activity?.supportFragmentManager?.setFragmentResultListener("KEY_CHANGE_ACTION_TRADE", viewLifecycleOwner) { _, bundle ->
                val result = bundle.getString(ACTION_TRADE)
                // Only the buy type string selects tvBuy. Any other value, including a missing one
                // (null), selects tvSell.
                val label =
                    if (result == TradeTicketAction.ACTION_BUY.type.toString()) viewBinding.tvBuy
                    else viewBinding.tvSell

                changeTabViewsSelected(label)
                changeStatePalace()
                // Runs after the label and state have been updated, so the view model receives
                // actionCFD as it stands after those calls.
                mTradeTicketCFDViewModel.setActionBuySell(actionCFD)
            }
        }
    }

    /**
     * Nothing is requested unless both mCounterID and a context are present. A dismissed error on
     * the counter information request leaves the screen, and its success callback is left empty.
     */
    override fun loadData() {
        mCounterID?.let { counterID ->
            context?.let { iContext ->
                mCounterDetailQuotesShareViewModel.getCounterInformation(
                    context = iContext,
                    counterID = counterID,
                    onOkDismiss = { activity?.onBackPressed() }
                ) {}

                mTradeTicketCFDViewModel.getInfoTradeTicketCFD(iContext, counterID)
                mTradeTicketCFDViewModel.getTradeCFDBalance(iContext)
                mTradeTicketCFDViewModel.getLimitOrderCFD(iContext, counterID)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Called on every resume, not only the first time.
        setSensitivePage(true)
    }

    override fun initObserver() {
        mCounterDetailQuotesShareViewModel.mCounterInformationModelLivaData.observe(viewLifecycleOwner) {
            it?.let { counterInformationModel ->
                initCounterInfoCFD(counterInformationModel)
                // The product and currency are stored after the counter views have been updated.
                funSetViewCounterTop(counterInformationModel)
                mProductType = counterInformationModel.product
                mCurrency = counterInformationModel.currency
            }
        }

        // Every emission rebuilds the pager and re-runs initView. setListFragment's size guard
        // keeps tabs from being added twice.
        mTradeTicketCFDViewModel.mTradeTicketCFDInfoLiveData.observe(viewLifecycleOwner) { tradeTicketCFDInfoModel ->
            setListFragment(tradeTicketCFDInfoModel)
            initView(tradeTicketCFDInfoModel)
        }

    }

    override fun initConnectionWhenResume() {
        // Reconnects only when counter information has already arrived. Before the first reply
        // this does nothing.
        mCounterDetailQuotesShareViewModel.mCounterInformationModelLivaData.value?.let {
            initConnectPMP(it)
        }
    }

    /**
     * Applies the selection in three steps, each overriding the last: tvBuy is checked,
     * setTapBuyMethod may switch to sell, and then an ACTION_TRADE argument wins if present.
     */
    private fun initView(tradeTicketCFDInfoModel: TradeTicketCFDInfoModel) {
        mTradeTicketCFDScreenBinding?.let { screenBinding ->
            tradeTicketCFDInfoModel.actions?.forEach {
                it.value?.let { value ->
                    addAction(value)
                }
            }

            // Uses the first order type's display name. If there are no order types or the name is
            // null, it falls back to "".
            mCurrentTitle = tradeTicketCFDInfoModel.orderTypes?.firstOrNull()?.orderTypeDisplay ?: ""

            screenBinding.tvBuy.isChecked = true

            setTapBuyMethod()

            arguments?.let { bundle ->
                val actionTrade = bundle.getString(ACTION_TRADE)

                actionTrade?.let { action ->
                    screenBinding.llContentBuySell.children.forEach {
                        // Every child of llContentBuySell must be a CustomMaterialToggleButton, or
                        // this cast throws.
                        val button = it as CustomMaterialToggleButton
                        val title = button.text.toString()

                        // A button is checked when its visible text equals getAction's label for
                        // the argument, so the button texts and that label must match exactly.
                        button.isChecked = title == getAction(action)
                    }

                    // Passes the raw argument string rather than actionCFD.
                    mTradeTicketCFDViewModel.setActionBuySell(actionTrade)
                }
            }
        }
    }

    override fun setTapBuyMethod() {
        mTradeTicketCFDScreenBinding?.let { screenBinding ->
            val method = screenBinding.tvSell.text
            // Sell is chosen only when tvSell's text equals the "METHOD_SELL" argument. With no
            // arguments, getString returns null and buy is chosen.
            if (TextUtils.equals(method, arguments?.getString("METHOD_SELL"))) {
                screenBinding.tvSell.isChecked = true
            } else {
                screenBinding.tvBuy.isChecked = true
            }

            // Pushes whatever actionCFD is after the toggle change.
            mTradeTicketCFDViewModel.setActionBuySell(actionCFD)
        }
    }

    private fun setListFragment(tradeTicketCFDInfoModel: TradeTicketCFDInfoModel) {
        // Counts only order types with a display name, since only those get tabs. Example: Limit
        // with "Limit", OCO with "OCO" and a third with a null name gives allSize 2. The first
        // emission adds two tabs, and later emissions add none because mListFragment.size is
        // already 2.
        val allSize = tradeTicketCFDInfoModel.orderTypes?.count { type -> type.orderTypeDisplay != null } ?: 0
        tradeTicketCFDInfoModel.orderTypes?.forEach {
            // listTitle and mListFragment are appended together, so the same index refers to a
            // title and its tab.
            if (mListFragment.size < allSize) {
                it.orderTypeDisplay?.let { orderTypeDisplay ->
                    listTitle.add(MapModel(orderTypeDisplay, it.orderType))
                    // OCO gets its own tab class with no order type passed in. Every other type
                    // goes through TabTradeTicketCFDIndex.newInstance.
                    if (it.orderType == OrderTypeTradeTicketCFD.OCO_ORDER.type) {
                        mListFragment.add(TabOCOCFDIndex())
                    } else {
                        mListFragment.add(TabTradeTicketCFDIndex.newInstance(it.orderType))
                    }
                }
            }
        }

        // Runs on every emission, building a new adapter and mediator each time.
        setUpPager()
    }

    private fun setUpPager() {
        mTradeTicketCFDScreenBinding?.let { screenBinding ->
            screenBinding.tabLayoutTradeTicketCFD.setFontForTab()
            val adapter = ViewPagerAdapter(this)
            adapter.listFragment = mListFragment

            screenBinding.pagerTradeTicketCFD.setFixedAdapter(adapter)
            // Swiping is disabled, so pages change only through tab selection or code.
            screenBinding.pagerTradeTicketCFD.isUserInputEnabled = false
            // Tab text is read from listTitle at the same position, which depends on the alignment
            // kept in setListFragment.
            TabLayoutMediator(screenBinding.tabLayoutTradeTicketCFD, screenBinding.pagerTradeTicketCFD) { tab, position ->
                tab.text = listTitle[position].name
            }.attach()

            // When opened with arguments, start on the limit order tab
            screenBinding.pagerTradeTicketCFD.post {
                // Any non-null arguments bundle triggers this, even one without ACTION_TRADE.
                // Example: titles Market, Limit, OCO give index 1. If there is no limit order,
                // indexOfFirst returns -1, which ViewPager2 clamps to the first page.
                arguments?.let {
                    val index = listTitle.indexOfFirst { model ->
                        model.value == OrderTypeTradeTicketCFD.LIMIT_ORDER.type
                    }
                    screenBinding.pagerTradeTicketCFD.setCurrentItem(index, false)
                }
            }
        }
    }

    /**
     * Buy, sell and sort-sell clicks all go to this fragment's onClick.
     */
    override fun initListener() {
        mTradeTicketCFDScreenBinding?.let { screenBinding ->
            screenBinding.tvBuy.setOnClickListener(this)
            screenBinding.tvSortSell.setOnClickListener(this)
            screenBinding.tvSell.setOnClickListener(this)

            screenBinding.tvPlaceBuySell.setOnClickListener {
                validateTradeCFDIndex()
            }

            screenBinding.iclLayoutHeaderTradeTicketCFD.ivBackCounterDetail.setOnClickListener {
                activity?.onBackPressed()
            }

            screenBinding.iclLayoutHeaderTradeTicketCFD.ivSearchCounterDetail.setOnClickListener {
                // The product access is set to CFD before navigating, so the search screen opens
                // with that context.
                mTradeAndAccountShareViewModel.setCurrentProductAccess(ProductAccessType.CFD)

                findNavController().navigateWithAnim(
                    R.id.toSearchStockCompanies,
                    bundleOf("NAME_SCREEN" to NameScreenToSearch.TRADE_TICKET.nameScreen)
                )
            }
        }
    }

    /**
     * Lets the shared base screen push the current actionCFD to the view model.
     */
    override fun setActionBuySell() {
        mTradeTicketCFDViewModel.setActionBuySell(actionCFD)
    }


    private fun validateTradeCFDIndex() {
        mTradeTicketCFDScreenBinding?.let {
            // Returns early when the adapter is not a ViewPagerAdapter or has no fragment at the
            // current page.
            val customPagerTradeCFD = (it.pagerTradeTicketCFD.adapter) as? ViewPagerAdapter
            val fragment = customPagerTradeCFD?.getItem(it.pagerTradeTicketCFD.currentItem) ?: return@let

            context?.let { iContext ->
                if (fragment is TabTradeTicketCFDIndex) {
                    // Any current fragment that is not a TabTradeTicketCFDIndex is cast to
                    // TabOCOCFDIndex. The tab handler runs before the action is stamped and before
                    // validation.
                    fragment.handleTradeCFD()
                } else (fragment as TabOCOCFDIndex).handleTradeCFDOCO()

                // The action is stamped only if the modify model already holds a value.
                mTradeTicketCFDViewModel.mTradeTicketCFDModifyModel.value?.action = getActionTradeTicket()

                // A null counter ID or market is sent as "". The confirmation dialog is opened
                // from the callback handed to setValidateCFD.
                mTradeTicketCFDViewModel.setValidateCFD(
                        context = iContext,
                        counterID = mCounterID ?: "",
                        action = actionCFD,
                        market = mMarket ?: "",
                        callback = {
                            DialogConfirmTradeTicketCFDIndex(fragment.arguments?.getString("ORDER_TYPE"), mMarket, onConfirmed = { counterName ->
                                mTradeTicketCFDViewModel.submitTradeCFD(iContext, mCounterID ?: "", actionCFD) { log ->
                                    logTradeTicketCFDEvent(
                                            action = actionCFD,
                                            orderType = mTradeTicketCFDViewModel.mTradeTicketCFDModifyModel.value?.orderType,
                                            counterName = counterName
                                    )
                                    // The message returned by submitTradeCFD is passed on to the
                                    // trade screen.
                                    navigateTradeScreen(msg = log)
                                    // The order type goes through toString(), so a null order type
                                    // is sent as the text "null". Any action other than buy, sell
                                    // or short sell gets an empty side label.
                                    mMamboViewModel.onMamboSubmit(MamboModel(
                                            verb = VerbType.SUBMIT_ORDER.verb,
                                            counterCode = mCounterID ?: "",
                                            productType = mProductType ?: "",
                                            settlementCurrency = mCurrency ?: "",
                                            orderType = mTradeTicketCFDViewModel.mTradeTicketCFDModifyModel.value?.orderType.toString(),
                                            side = when (actionCFD) {
                                                TradeTicketAction.ACTION_BUY.type.toString() -> {
                                                    resources.getString(R.string.buyLabel)
                                                }
                                                TradeTicketAction.ACTION_SELL.type.toString() -> {
                                                    resources.getString(R.string.sellLabel)
                                                }
                                                TradeTicketAction.ACTION_SHORT_SELL.type.toString() -> {
                                                    resources.getString(R.string.shortSellLabel)
                                                }
                                                else -> ""
                                            }
                                        )
                                    )
                                }
                            }).show(childFragmentManager, TAG_DIALOG)

                        })
            }
        }
    }

    /**
     * Sends an event only for limit and stop-limit orders that are buys or sells. Short sells and
     * other order types send nothing. Example: sell with LIMIT_ORDER sends "tt_limit_sell_cfm",
     * and a null counterName is sent as "-".
     */
    private fun logTradeTicketCFDEvent(action: String?, orderType: CharSequence?, counterName: String?) {
        if (orderType == OrderTypeTradeTicketCFD.LIMIT_ORDER.type ||
                orderType == OrderTypeTradeTicketCFD.STOP_LIMIT_ORDER.type) {
            when {
                action == TradeTicketAction.ACTION_SELL.type.toString() &&
                        orderType == OrderTypeTradeTicketCFD.LIMIT_ORDER.type -> {
                    AppsflyerManager.sendEvent(context, "tt_limit_sell_cfm", hashMapOf("counter_name" to "${counterName ?: "-"}"))
                }
                action == TradeTicketAction.ACTION_SELL.type.toString() &&
                        orderType == OrderTypeTradeTicketCFD.STOP_LIMIT_ORDER.type -> {
                    AppsflyerManager.sendEvent(context, "tt_stoplimit_sell_cfm", hashMapOf("counter_name" to "${counterName ?: "-"}"))
                }
                action == TradeTicketAction.ACTION_BUY.type.toString() &&
                        orderType == OrderTypeTradeTicketCFD.LIMIT_ORDER.type -> {
                    AppsflyerManager.sendEvent(context, "tt_limit_buy_cfm", hashMapOf("counter_name" to "${counterName ?: "-"}"))
                }
                action == TradeTicketAction.ACTION_BUY.type.toString() &&
                        orderType == OrderTypeTradeTicketCFD.STOP_LIMIT_ORDER.type -> {
                    AppsflyerManager.sendEvent(context, "tt_stoplimit_buy_cfm", hashMapOf("counter_name" to "${counterName ?: "-"}"))
                }
            }
        }
    }

}
