/*
 * Runs the FX variant of the CFD trade ticket. loadData starts the counter-information,
 * ticket-information, balance and limit-order requests through view models scoped to navigation
 * graphs. When the ticket information arrives, the buy/sell actions are filled in and one pager
 * tab is built for each order type that has a display name. When the counter information arrives,
 * the header is filled and the currency and product are saved. The place button runs a fixed
 * chain: the current tab's handler, then view-model validation, a confirm dialog and the submit.
 * After a successful submit it sends an Appsflyer event and a Mambo event and navigates onward.
 */
package com.fenlaza.pmobile3.ui.screens.trade.tradeticket.tradeticketcfdfx

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.core.os.bundleOf
import androidx.core.view.children
import androidx.fragment.app.activityViewModels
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
import com.fenlaza.pmobile3.extensions.setFixedAdapter
import com.fenlaza.pmobile3.extensions.setFontForTab
import com.fenlaza.pmobile3.model.MapModel
import com.fenlaza.pmobile3.model.MamboModel
import com.fenlaza.pmobile3.model.TradeTicketCFDInfoModel
import com.fenlaza.pmobile3.ui.common.DialogConfirmTradeTicketCFDFx
import com.fenlaza.pmobile3.ui.customview.radiomaterial.CustomMaterialToggleButton
import com.fenlaza.pmobile3.ui.screens.trade.tradeticket.tradeticketcfd.TradeTicketCFDScreen
import com.fenlaza.pmobile3.ui.screens.trade.tradeticket.tradeticketcfdfx.tabtradeticketcfdfx.TabOCOFxScreen
import com.fenlaza.pmobile3.ui.screens.trade.tradeticket.tradeticketcfdfx.tabtradeticketcfdfx.TabTradeTicketCFDFxScreen
import com.fenlaza.pmobile3.ui.screens.watchlists.searchcounter.SearchCounterScreen
import com.fenlaza.pmobile3.viewmodels.mambo.MamboViewModel
import com.fenlaza.pmobile3.viewmodels.trade.TradeAndAccountShareViewModel
import com.fenlaza.pmobile3.viewmodels.trade.TradeTicketCFDViewModel
import com.fenlaza.pmobile3.viewmodels.watchlist.counters.CounterDetailQuotesShareViewModel

/**
 * Extends TradeTicketCFDScreen and overrides its hooks. The fragment itself is the click listener
 * for the buy, sell and short-sell toggles.
 */
class TradeTicketCFDFX : TradeTicketCFDScreen() {
    companion object {
        @JvmStatic
        fun newInstance() = TradeTicketCFDFX()
    }
    /**
     * Scoped to the nav_trade_ticket_cfd_fx graph, so fragments in that graph share one instance
     * while the graph stays on the back stack.
     */
    private val mCounterDetailQuotesShareViewModel : CounterDetailQuotesShareViewModel by navGraphViewModels(R.id.nav_trade_ticket_cfd_fx)
    override val mTradeTicketCFDViewModel : TradeTicketCFDViewModel by navGraphViewModels(R.id.nav_trade_ticket_cfd_fx)
    /**
     * Scoped to the dashboard graph, so its state outlives this ticket.
     */
    override val mTradeAndAccountShareViewModel: TradeAndAccountShareViewModel by navGraphViewModels(R.id.nav_graph_dash_board)
    /**
     * Activity-scoped, shared with every fragment in the activity.
     */
    override val mMamboViewModel : MamboViewModel by activityViewModels()

    // Sent with the Mambo submit event
    override var mProductType : String? = null
    /**
     * Both fields stay null until the first non-null counter-information emission; a submit before
     * that sends "" to Mambo.
     */
    override var mCurrency : String? = null

    /**
     * Does nothing when mCounterID is null or the fragment has no context. The four requests are
     * issued one after another without waiting for each other.
     */
    override fun loadData() {
        mCounterID?.let {ricCode ->
            context?.let {
                // If the counter-information request ends in the dismissable dialog, the screen is
                // left through back navigation; the plain callback is empty.
                mCounterDetailQuotesShareViewModel.getCounterInformation(it,ricCode, onOkDismiss = {
                    activity?.onBackPressed()
                }, callBack = {})
                mTradeTicketCFDViewModel.getInfoTradeTicketCFD(it,ricCode)
                mTradeTicketCFDViewModel.getTradeCFDBalance(it)
                mTradeTicketCFDViewModel.getLimitOrderCFD(it, ricCode)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, not only the first.
        setSensitivePage(true)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        registerListenerChangeAction()
    }

    /**
     * Reconnects with the last cached counter information; if none has arrived yet, nothing is
     * connected.
     */
    override fun initConnectionWhenResume() {
        mCounterDetailQuotesShareViewModel.mCounterInformationModelLivaData.value?.let {
            initConnectPMP(it)
        }
    }


    /**
     * The listener sits on the activity's fragment manager, so any fragment can post
     * "KEY_CHANGE_ACTION_TRADE". It is bound to viewLifecycleOwner and drops when this view is
     * destroyed.
     */
    private fun registerListenerChangeAction(){
        mTradeTicketCFDScreenBinding?.apply {
            activity?.supportFragmentManager?.setFragmentResultListener(
                    "KEY_CHANGE_ACTION_TRADE", viewLifecycleOwner) { _, bundle ->
                changeTabViewsSelected(
                        if(bundle.getString("ACTION_TRADE") == TradeTicketAction.ACTION_BUY.type.toString()) tvBuy
                        else tvSell)
                // Any ACTION_TRADE value other than the buy type's string selects the sell tab.
                // The view model then gets actionCFD only after the tab has changed.
                changeStatePalace()
                mTradeTicketCFDViewModel.setActionBuySell(actionCFD)
            }
        }
    }

    override fun initObserver() {

        // Every emission rebuilds the pager and runs initView again. setListFragment's size guard
        // keeps the tabs from being added twice.
        mTradeTicketCFDViewModel.mTradeTicketCFDInfoLiveData.observe(viewLifecycleOwner){
            setListFragment(it)
            initView(it)
        }

        mCounterDetailQuotesShareViewModel.mCounterInformationModelLivaData.observe(viewLifecycleOwner){
            // Null emissions are ignored, so the header, currency and product keep their previous
            // values.
            if(it == null){return@observe}
            initCounterInfoCFD(it)
            funSetViewCounterTop(counterInformationModel = it)

            mCurrency = it.currency
            mProductType = it.product
        }
    }

    /**
     * Fills the action toggles, defaults to buy, then lets an ACTION_TRADE argument override the
     * checked toggle and the view model's action.
     */
    private fun initView(tradeCFDInfoModel: TradeTicketCFDInfoModel){
        mTradeTicketCFDScreenBinding?.apply {
            tradeCFDInfoModel.actions?.let {
                for (i in it) {
                    i.value?.let { value -> addAction(value) }
                }
            }
            // A null orderTypes gives an empty title, but a non-empty list is required, because
            // first() throws on an empty one.
            mCurrentTitle = tradeCFDInfoModel.orderTypes?.first()?.orderTypeDisplay ?: ""
            tvBuy.isChecked = true
            setTapBuyMethod()

            // When ACTION_TRADE is present, each child of llContentBuySell is checked only if its
            // text equals getAction of that value. Every child must be a
            // CustomMaterialToggleButton for the cast to hold.
            arguments?.getString("ACTION_TRADE").let {
                it?.let {item ->
                    llContentBuySell.children.forEach { view ->
                        (view as CustomMaterialToggleButton).apply {
                            isChecked = (text.toString() == getAction(item))
                        }
                    }
                    // The raw argument string, not actionCFD, is sent here.
                    mTradeTicketCFDViewModel.setActionBuySell(item)
                }
            }
        }
    }

    /**
     * Sell is checked only when tvSell's text equals the METHOD_SELL argument. With no argument
     * the comparison is against null and fails, so buy is checked.
     */
    override fun setTapBuyMethod() {
        mTradeTicketCFDScreenBinding?.let { binding ->
            if (TextUtils.equals(binding.tvSell.text, arguments?.getString("METHOD_SELL")))
                binding.tvSell.isChecked = true
            else
                binding.tvBuy.isChecked = true
            // actionCFD is pushed after the toggle state is set.
            mTradeTicketCFDViewModel.setActionBuySell(actionCFD)
        }
    }

    override fun initListener() {
        mTradeTicketCFDScreenBinding?.apply {
            // The three action toggles route to the fragment's onClick.
            tvBuy.setOnClickListener(this@TradeTicketCFDFX)
            tvSortSell.setOnClickListener(this@TradeTicketCFDFX)
            tvSell.setOnClickListener(this@TradeTicketCFDFX)
            tvPlaceBuySell.setOnClickListener{
                // The place button never submits directly; it always goes through
                // validateTradeCFDFx.
                validateTradeCFDFx()
            }

            iclLayoutHeaderTradeTicketCFD.apply {
                ivBackCounterDetail.setOnClickListener {
                    activity?.onBackPressed()
                }
                ivSearchCounterDetail.setOnClickListener {
                    // The product access is set to CFD before opening search; NAME_SCREEN tells
                    // the search screen which caller opened it.
                    mTradeAndAccountShareViewModel.setCurrentProductAccess(ProductAccessType.CFD)
                    SearchCounterScreen.openFragment(
                        this@TradeTicketCFDFX,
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
     * Order matters. The tab handler fills the modify model first, then the action is stamped onto
     * it, then validation runs, and the dialog appears only from validation's callback.
     */
    private fun validateTradeCFDFx() {
        mTradeTicketCFDScreenBinding?.apply {
            // Picks the fragment at the pager's current position from the adapter built in
            // setUpPager.
            val tabFragment = (pagerTradeTicketCFD.adapter as? ViewPagerAdapter)?.getItem(pagerTradeTicketCFD.currentItem)
            context?.let {context ->
                if (tabFragment is TabTradeTicketCFDFxScreen) {
                    tabFragment.handleTradeCFDFx()
                } else {
                    (tabFragment as TabOCOFxScreen).handleTradeCFDOCO()
                }

                // The action is written only if the modify model already holds a value.
                mTradeTicketCFDViewModel.mTradeTicketCFDModifyModel.value?.action = getActionTradeTicket()

                // A missing counter ID or market is sent as "".
                mTradeTicketCFDViewModel.setValidateCFD(
                    context,
                    mCounterID ?: "",
                    actionCFD,
                    mMarket ?: ""
                ) {
                    // tradePage comes from the current tab's ORDER_TYPE argument. The flag the
                    // dialog returns is later logged as the counter name.
                    DialogConfirmTradeTicketCFDFx(
                        tradePage = tabFragment?.arguments?.getString("ORDER_TYPE"), mMarket, action = { flag: String? ->
                            mTradeTicketCFDViewModel.submitTradeCFD(
                                context, mCounterID ?: "",
                                actionCFD,
                                {
                                    // On submit success the steps run in this order: analytics,
                                    // navigation with the callback's value, then the Mambo event.
                                    logTradeTicketCFDEvent(
                                        actionCFD,
                                        mTradeTicketCFDViewModel.mTradeTicketCFDModifyModel.value?.orderType,
                                        flag
                                    )
                                    navigateTradeScreen(it)
                                    mMamboViewModel.onMamboSubmit(
                                            MamboModel(verb = VerbType.SUBMIT_ORDER.verb,
                                                    side = if(actionCFD == TradeTicketAction.ACTION_BUY.type.toString()){
                                                        resources.getString(R.string.buyLabel)
                                                    }
                                                    else if (actionCFD == TradeTicketAction.ACTION_SELL.type.toString()) {
                                                        resources.getString(R.string.sellLabel)
                                                    }
                                                    else if (actionCFD == TradeTicketAction.ACTION_SHORT_SELL.type.toString()) {
                                                        resources.getString(R.string.shortSellLabel)
                                                    }
                                                    else ""
                                                    , orderType = tabFragment?.arguments?.getString("ORDER_TYPE")
                                                            ?: ""
                                                    , counterCode = mCounterID ?: ""
                                                    , productType = mProductType ?: ""
                                                    , settlementCurrency = mCurrency ?: ""
                                            )
                                    )
                                }
                            )
                        }
                    ).show(childFragmentManager, "TAG_DIALOG")
                }
            }
        }
    }

    // Appsflyer confirm events for limit and stop limit orders
    private fun logTradeTicketCFDEvent(action: String?, orderType: CharSequence?, counterName: String?) {
        // Only limit and stop-limit orders with a buy or sell action send an event. Short sell or
        // any other order type sends nothing. For example, a sell limit order with a null
        // counterName sends "tt_limit_sell_cfm" with counter_name "-".
        val eventProperties = HashMap<String, Any>()
        if (orderType == OrderTypeTradeTicketCFD.LIMIT_ORDER.type || orderType == OrderTypeTradeTicketCFD.STOP_LIMIT_ORDER.type) {
            when {
                action == TradeTicketAction.ACTION_SELL.type.toString() && orderType == OrderTypeTradeTicketCFD.LIMIT_ORDER.type -> {
                    eventProperties["counter_name"] = counterName?:"-"
                    AppsflyerManager.sendEvent(context, "tt_limit_sell_cfm",eventProperties)
                }
                action == TradeTicketAction.ACTION_SELL.type.toString() && orderType == OrderTypeTradeTicketCFD.STOP_LIMIT_ORDER.type -> {
                    eventProperties["counter_name"] = counterName?:"-"
                    AppsflyerManager.sendEvent(context, "tt_stoplimit_sell_cfm",eventProperties)
                }
                action == TradeTicketAction.ACTION_BUY.type.toString() && orderType == OrderTypeTradeTicketCFD.LIMIT_ORDER.type -> {
                    eventProperties["counter_name"] = counterName?:"-"
                    AppsflyerManager.sendEvent(context, "tt_limit_buy_cfm",eventProperties)
                }
                action == TradeTicketAction.ACTION_BUY.type.toString() && orderType == OrderTypeTradeTicketCFD.STOP_LIMIT_ORDER.type -> {
                    eventProperties["counter_name"] = counterName?:"-"
                    AppsflyerManager.sendEvent(context, "tt_stoplimit_buy_cfm",eventProperties)
                }
            }
        }
    }

    /**
     * Example: order types Limit("Limit"), OCO("OCO") and one with a null display give allSize 2.
     * That yields a TabTradeTicketCFDFxScreen and a TabOCOFxScreen. Titles are added only together
     * with their fragment, so listTitle and mListFragment stay index-aligned.
     */
    private fun setListFragment(tradeTicketCFDInfoModel: TradeTicketCFDInfoModel){
        tradeTicketCFDInfoModel.orderTypes?.let { data ->
            val allSize = data.count { type -> type.orderTypeDisplay != null }
            data.forEach {
                // The size check keeps a repeated emission of the info LiveData from adding the
                // same tabs again; once the list holds as many fragments as there are order types
                // with a display name, nothing is added. Order types with a null display name add
                // no tab.
                if (mListFragment.size < allSize) {
                    it.orderTypeDisplay?.let { orderTypeDisplay ->
                        listTitle.add(MapModel(orderTypeDisplay, it.orderType))

                        if (it.orderType == OrderTypeTradeTicketCFD.OCO_ORDER.type) {
                            mListFragment.add(TabOCOFxScreen())
                        } else {
                            mListFragment.add(
                                TabTradeTicketCFDFxScreen.newInstance(
                                    it.orderType
                                )
                            )
                        }
                    }
                }
            }
        }
        // The pager is set up even when orderTypes is null.
        setUpPager()
    }

    /**
     * A new adapter is built on each call over the same mListFragment list.
     */
    private fun setUpPager(){
        mTradeTicketCFDScreenBinding?.apply {
            tabLayoutTradeTicketCFD.setFontForTab()
            pagerTradeTicketCFD.setFixedAdapter(
                ViewPagerAdapter(
                    this@TradeTicketCFDFX
                ).apply {
                    setListFragment(mListFragment)
                }
            )
            // Swiping is off, so tabs change only through the tab layout.
            pagerTradeTicketCFD.isUserInputEnabled = false
            // Tab titles are read by position from listTitle, so it must stay aligned with
            // mListFragment.
            TabLayoutMediator(
                tabLayoutTradeTicketCFD, pagerTradeTicketCFD
            ) { tab, position ->
                tab.text = listTitle[position].name
            }.attach()

            // Posting defers the jump until the view is processed. With any arguments set, the
            // limit-order tab is selected; indexOfFirst yields -1 when no limit type exists.
            pagerTradeTicketCFD.post {
                if (arguments != null) {
                    pagerTradeTicketCFD.setCurrentItem(
                        listTitle.indexOfFirst { it.value == OrderTypeTradeTicketCFD.LIMIT_ORDER.type },
                        false
                    )
                }
            }
        }
    }
}
