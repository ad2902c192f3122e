/*
 * Shows the fund trade ticket for one counter, where four toggles (buy, sell, switch, RSP) pick a
 * page in a pager of tab fragments that the user cannot swipe, and also relabel the bottom action
 * button. loadData asks the shared view models for counter information, trade fund info and
 * documents. Observers then fill the header, the available cash and the enabled actions, and
 * connect to PMP for live company-name updates. When the bottom button is pressed, the checked
 * toggle, read through actionTrade, decides which validation runs: buy and RSP read a
 * TabBuyScreen, while sell and switch read a TabSellScreen. mCurrentTab ties the toggles, the
 * pager page and the tab constants together, and setInitialCurrentTab must set it before
 * setUpPager uses it.
 */
package com.fenlaza.pmobile3.ui.screens.trade.tradeticket.tradeticketfund

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.view.children
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.navigation.navGraphViewModels
import androidx.navigation.fragment.findNavController
import com.google.gson.Gson
import com.fenlaza.pmobile3.R
import com.fenlaza.pmobile3.adapter.TicketTradeFundScreenViewPagerAdapter
import com.fenlaza.pmobile3.constant.ActionTradeFund
import com.fenlaza.pmobile3.constant.NameScreenToSearch
import com.fenlaza.pmobile3.constant.PMPFieldsForSetting
import com.fenlaza.pmobile3.constant.ProductAccessType
import com.fenlaza.pmobile3.constant.StatusSensitive
import com.fenlaza.pmobile3.databinding.FragmentTradeTicketUTScreenBinding
import com.fenlaza.pmobile3.extensions.navigateWithAnim
import com.fenlaza.pmobile3.extensions.removeBreakLineAndSpaces
import com.fenlaza.pmobile3.extensions.setFixedAdapter
import com.fenlaza.pmobile3.extensions.setShowShimmer
import com.fenlaza.pmobile3.extensions.setSoftInputModeWithNoChangeColorStatusBar
import com.fenlaza.pmobile3.extensions.setTextSymbolCounter
import com.fenlaza.pmobile3.extensions.showDelayIndicator
import com.fenlaza.pmobile3.extensions.showShimmerHeader
import com.fenlaza.pmobile3.firebase.FirebasePerformanceManager
import com.fenlaza.pmobile3.model.Action
import com.fenlaza.pmobile3.model.TradeFundInfoModel
import com.fenlaza.pmobile3.model.TradeTicketFundModifyModel
import com.fenlaza.pmobile3.model.responseapimodel.CounterInformationModel
import com.fenlaza.pmobile3.ui.common.BaseFragment
import com.fenlaza.pmobile3.ui.common.DialogConfirmTradeTicketFund
import com.fenlaza.pmobile3.ui.common.showAlertDialog
import com.fenlaza.pmobile3.ui.common.showSnackBarTrade
import com.fenlaza.pmobile3.ui.customview.radiomaterial.CustomMaterialToggleButton
import com.fenlaza.pmobile3.ui.screens.trade.tradeticket.BaseTradeTicket
import com.fenlaza.pmobile3.ui.screens.trade.tradeticket.tradeticketfund.tabtradeticketfund.TabBuyScreen
import com.fenlaza.pmobile3.ui.screens.trade.tradeticket.tradeticketfund.tabtradeticketfund.TabSellScreen
import com.fenlaza.pmobile3.viewmodels.mambo.MamboViewModel
import com.fenlaza.pmobile3.viewmodels.trade.TradeAndAccountShareViewModel
import com.fenlaza.pmobile3.viewmodels.trade.TradeTicketFundViewModel
import com.fenlaza.pmobile3.viewmodels.watchlist.counters.CounterDetailQuotesShareViewModel

class TradeTicketFundScreen : BaseTradeTicket() {

    /**
     * Nullable because it is only valid between onCreateView and onDestroyView. Every use goes
     * through a safe call, so calls made without a view do nothing.
     */
    private var mTradeTicketUTScreenBinding: FragmentTradeTicketUTScreenBinding? = null
    private lateinit var ticketTradeFundScreenViewPagerAdapter: TicketTradeFundScreenViewPagerAdapter
    /**
     * Pager index of the selected tab. It is a field, so it outlives onDestroyView and keeps the
     * chosen tab when the view is rebuilt for the same fragment instance.
     */
    private var mCurrentTab: Int = NO_TAB

    /**
     * Scoped to the dashboard navigation graph, so every destination in that graph sees the same
     * instance and its counter information LiveData.
     */
    val mCounterDetailQuoteFundVM: CounterDetailQuotesShareViewModel by navGraphViewModels(R.id.nav_graph_dash_board)
    /**
     * Scoped to the trade ticket graph and kept while that graph stays on the back stack.
     */
    internal val mTradeTicketFundViewModel: TradeTicketFundViewModel by navGraphViewModels(R.id.nav_trade_ticket_ut)
    /**
     * Read once on first access. It is an empty string when the fragment has no arguments or no
     * COUNTER_ID entry.
     */
    internal val mCounterID: String by lazy { arguments?.getString("COUNTER_ID") ?: "" }
    /**
     * The order must match the TAB_ constants, because those constants are used directly as pager
     * positions.
     */
    private var mListFragment = arrayListOf<BaseFragment>()
    internal val mTradeAndAccountShareViewModel: TradeAndAccountShareViewModel by navGraphViewModels(R.id.nav_graph_dash_board)
    /**
     * Holds only the switch-in alert from validateTradeSell, so dismissDialogFromAppsFlyers can
     * close it.
     */
    private var dialogGlobal: Dialog? = null
    var mProductType: String? = null
    var mCurrency: String? = null

    internal val mMamboViewModel: MamboViewModel by activityViewModels()

    companion object {
        @JvmStatic
        fun newInstance(methodBuy: String? = null): TradeTicketFundScreen {
            return TradeTicketFundScreen().apply {
                val bundle = Bundle()
                // The value is read back by setInitialCurrentTab and compared against localized
                // tab labels.
                bundle.putString("METHOD_SELL", methodBuy)
                arguments = bundle
            }
        }

        // Marks that no tab has been chosen yet, so setInitialCurrentTab still has to decide from
        // the arguments.
        const val NO_TAB = -1
        // TAB_BUY to TAB_RSP are positions 0 to 3 in mListFragment and in the pager.
        const val TAB_BUY = 0
        const val TAB_SELL = 1
        const val TAB_SWITCH = 2
        const val TAB_RSP = 3

        const val DEFAULT_INV_AMOUNT = "0"

        const val INI_INV_AMT_DEFAULT = "0.0"
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        FirebasePerformanceManager.createAndStartTracePerformance("[screen_loading][Future]trade_ticket_screen")
    }

    override fun loadData() {
        super.loadData()
        // Skipped entirely when the fragment is detached, because each request needs a Context.
        context?.let { c ->
            mCounterDetailQuoteFundVM.getCounterInformation(
                c,
                mCounterID,
                2,
                {
                    // When counter information fails to load, the screen closes, since the ticket
                    // cannot be shown without a counter.
                    activity?.onBackPressed()
                }, { isShowShimmer ->
                    mTradeTicketUTScreenBinding?.iclLayoutHeaderTradeTicketUT?.run {
                        // Turns the header shimmer on while counter information loads and off when
                        // it finishes.
                        showShimmerHeader(isShowShimmer)
                    }
                }, {}
            )

            val statusSensitive = StatusSensitive.MODE_API_SENSITIVE.value

            // The body shimmer from showShimmerLayout follows this request, so the data layout
            // stays hidden until trade fund info arrives.
            mTradeTicketFundViewModel.getTradeFundInfo(
                c, mCounterID, {}, false,
                statusSensitive,
                { isShow ->
                    showShimmerLayout(isShow)
                }, {}
            )
            mTradeTicketFundViewModel.getDocuments(c, mCounterID, false)
        }
    }

    /**
     * Shows either the shimmer placeholder or the data layout, never both at once.
     */
    private fun showShimmerLayout(isShow: Boolean) {
        mTradeTicketUTScreenBinding?.run {
            layoutShimmer.root.setShowShimmer(isShow)
            layoutData.isVisible = !isShow
        }
    }

    private fun initObserver() {
        // Observers use viewLifecycleOwner so they stop when the view is destroyed and are
        // registered again on each onViewCreated.
        mTradeTicketFundViewModel.mTradeFundInfoLiveData.observe(this.viewLifecycleOwner, { trade ->
            FirebasePerformanceManager.createAndStartTracePerformance("[screen_loading][Future]trade_ticket_screen")
            setAvailableCash(trade)
            setEnableAction(trade.actions)
        })
        mCounterDetailQuoteFundVM.mCounterInformationModelLivaData.observe(this.viewLifecycleOwner, { counterInformation ->
            counterInformation ?: return@observe
            initTopNameCounter(counterInformation)
            initConnectPMP(counterInformation)
            // Product and currency are cached here for other code to read, and stay null until the
            // first non-null counter information arrives.
            mProductType = counterInformation.product
            mCurrency = counterInformation.currency
        })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        activity?.window?.run {
            setSoftInputModeWithNoChangeColorStatusBar(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        }
        // The tab fragments are built once per fragment instance, not per view. Position 3 reuses
        // TabBuyScreen and position 2 reuses TabSellScreen, so the class alone cannot tell buy
        // from RSP or sell from switch.
        mListFragment = arrayListOf(
            TabBuyScreen.newInstance(TAB_BUY, mCounterID),
            TabSellScreen.newInstance(TAB_SELL, mCounterID),
            TabSellScreen.newInstance(TAB_SWITCH, mCounterID),
            TabBuyScreen.newInstance(TAB_RSP, mCounterID)
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // Inflated without a parent container, so layout params from the root view do not depend
        // on the container.
        mTradeTicketUTScreenBinding = FragmentTradeTicketUTScreenBinding.inflate(inflater)
        return mTradeTicketUTScreenBinding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        activity?.window?.run {
            setSoftInputModeWithNoChangeColorStatusBar(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        }
        // initView must run before setUpPager, because it sets mCurrentTab. Without it the pager
        // would be asked for position NO_TAB (-1).
        initView()
        setUpPager()
        initListener()
        initObserver()
    }

    override fun onPause() {
        super.onPause()
        // Paired with onResume, so the PMP connection only stays open while the screen is in the
        // foreground.
        mMarketPMPUtilVM.disconnectToPMP()
    }

    override fun onResume() {
        super.onResume()
        setSensitivePage(true)
        // Reconnects using the last counter information, if any. On first start the value may
        // still be null, and the observer connects once it arrives.
        mCounterDetailQuoteFundVM.mCounterInformationModelLivaData.value?.run { initConnectPMP(this) }
    }

    /**
     * Toggles start disabled, and each one is enabled only when its action is in the list. Any
     * action value other than buy, sell or switch enables the RSP toggle.
     */
    private fun setEnableAction(actions: List<Action>?) {
        mTradeTicketUTScreenBinding?.run {
            actions?.forEach {
                when (it.value) {
                    ActionTradeFund.BUY.value -> {
                        tvBuy.isEnabled = true
                        // The toggle stores the action value, which actionTrade later returns when
                        // this toggle is checked.
                        tvBuy.value = it.value
                    }
                    ActionTradeFund.SELL.value -> {
                        tvSell.isEnabled = true
                        tvSell.value = it.value
                    }
                    ActionTradeFund.SWITCH.value -> {
                        tvSWitch.isEnabled = true
                        tvSWitch.value = it.value
                    }
                    else -> {
                        tvRSP.isEnabled = true
                        tvRSP.value = it.value
                    }
                }
            }
            // Runs after all actions are applied, so only toggles that are still disabled are
            // dimmed to 30% opacity. A null or empty list dims every disabled toggle.
            llButton.children.forEach {
                if (!it.isEnabled) {
                    it.alpha = 0.3F
                }
            }
        }
    }


    private fun initTopNameCounter(counterInformation: CounterInformationModel) {
        mTradeTicketUTScreenBinding?.apply {
            iclLayoutHeaderTradeTicketUT.layoutStockProduct.tvStockName.text = counterInformation.counterName
            iclLayoutHeaderTradeTicketUT.layoutStockProduct.tvProductIcon.run {
                // Line breaks and spaces are removed so the product badge shows on one line.
                text = counterInformation.productIcon?.removeBreakLineAndSpaces()
                background = ContextCompat.getDrawable(this.context, R.drawable.bg_text_product_fund)
            }
            iclLayoutHeaderTradeTicketUT.layoutStockProduct.tvSymbol.run {
                setTextSymbolCounter(
                    counterInformation.product,
                    counterInformation.counterID,
                    counterInformation.symbol)
                showDelayIndicator(counterInformation.isDelayIndicator)
            }
            // The delay label below the header follows the same flag as the delay indicator on the
            // symbol.
            layoutDelayPriceLabel.root.isVisible = counterInformation.isDelayIndicator
        }
    }

    private fun setAvailableCash(tradeFundInfo: TradeFundInfoModel) {
        mTradeTicketUTScreenBinding?.apply {
            tvCashToAccount.text = tradeFundInfo.availableCash
        }
    }

    private fun initView() {
        // Without a binding there is no pager to select, so the tab is not decided yet.
        if (mTradeTicketUTScreenBinding == null) return
        setInitialCurrentTab()
        // Puts the counter detail fragment into its container. validateTradeSell later finds it
        // there by the container id.
        childFragmentManager.beginTransaction().replace(R.id.fragmentCounterInfo,
            TopDetailUTCounterScreen.newInstance(mCounterID)).commit()
    }

    private fun initListener() {
        mTradeTicketUTScreenBinding?.apply {
            // The fragment is the shared click listener, and onClick tells the views apart.
            arrayOf(tvRSP, tvSWitch, tvSell, tvBuy).forEach {
                it.setOnClickListener(this@TradeTicketFundScreen)
            }
            iclLayoutHeaderTradeTicketUT.ivBackCounterDetail.setOnClickListener { activity?.onBackPressed() }
            iclLayoutHeaderTradeTicketUT.ivSearchCounterDetail.setOnClickListener {
                // Sets the search to fund products before navigating, so the search screen knows
                // which product access is in use.
                mTradeAndAccountShareViewModel.setCurrentProductAccess(ProductAccessType.FUNDS)
                findNavController().navigateWithAnim(R.id.toSearchStockCompanies, bundleOf("NAME_SCREEN" to NameScreenToSearch.TRADE_TICKET.nameScreen))
            }

            tvAddToCash.setOnClickListener(this@TradeTicketFundScreen)
            tvBuySell.setOnClickListener(this@TradeTicketFundScreen)

            mMarketPMPUtilVM.setOnResponseListener { _, response ->
                if (!mIsVisibleWithUser) return@setOnResponseListener
                // The update is posted to the UI thread before it touches any view.
                activity?.runOnUiThread {
                    // The header name changes only when the response has a company name field.
                    // Other fields are ignored.
                    response?.get(PMPFieldsForSetting.COMPANY_NAME.columnsSettingModel.value)?.let { result ->
                        iclLayoutHeaderTradeTicketUT.layoutStockProduct.tvStockName.text = result
                    }
                }
            }
        }
    }

    override fun onClick(v: View?) {
        mTradeTicketUTScreenBinding?.run {
            // Each toggle branch checks its own toggle and unchecks the other three, so exactly
            // one toggle is checked after any tap. The if guards only write a value when it
            // changes.
            when (v) {
                tvRSP -> {
                    if (!tvRSP.isChecked) tvRSP.isChecked = true
                    if (tvSWitch.isChecked) tvSWitch.isChecked = false
                    if (tvSell.isChecked) tvSell.isChecked = false
                    if (tvBuy.isChecked) tvBuy.isChecked = false
                    setTabSelected(v)
                }

                tvSWitch -> {
                    if (tvRSP.isChecked) tvRSP.isChecked = false
                    if (!tvSWitch.isChecked) tvSWitch.isChecked = true
                    if (tvSell.isChecked) tvSell.isChecked = false
                    if (tvBuy.isChecked) tvBuy.isChecked = false
                    setTabSelected(v)
                }

                tvSell -> {
                    if (tvRSP.isChecked) tvRSP.isChecked = false
                    if (tvSWitch.isChecked) tvSWitch.isChecked = false
                    if (!tvSell.isChecked) tvSell.isChecked = true
                    if (tvBuy.isChecked) tvBuy.isChecked = false
                    setTabSelected(v)
                }

                tvBuy -> {
                    if (tvRSP.isChecked) tvRSP.isChecked = false
                    if (tvSWitch.isChecked) tvSWitch.isChecked = false
                    if (tvSell.isChecked) tvSell.isChecked = false
                    if (!tvBuy.isChecked) tvBuy.isChecked = true
                    setTabSelected(v)
                }
                // The add-to-cart button is only visible on the buy tab, as set in
                // changeBottomButton.
                tvAddToCash -> {
                    addToCart()
                }
                tvBuySell -> {
                    validateTradeFund()
                }
            }
        }
    }

    /**
     * Acts only when the current page is a TabBuyScreen, so nothing happens on sell or switch
     * pages.
     */
    private fun addToCart() {
        mTradeTicketUTScreenBinding?.run {
            this@TradeTicketFundScreen.context?.let { context ->
                val fragmentCurrent = ticketTradeFundScreenViewPagerAdapter.getItem(pagerTradeTicketUT.currentItem)
                val tabFragmentCurrent = fragmentCurrent as? TabBuyScreen
                if (tabFragmentCurrent != null) {
                    val tradeFundBuyModel = tabFragmentCurrent.mTabBuyScreenBinding?.run {
                        tabFragmentCurrent.handleTradeFundSell(this)
                    }
                    // The model is validated first. The success callback then rebuilds the model
                    // from the binding and sends that copy to the cart request.
                    mTradeTicketFundViewModel.setValidateTradeFundBuy(tradeFundBuyModel, mCounterID, context, {
                        mTradeTicketFundViewModel.setAddToCart(context,
                            tabFragmentCurrent.mTabBuyScreenBinding?.run {
                                tabFragmentCurrent.handleTradeFundSell(this)
                            },
                            mCounterID,
                            AddToCartSuccessAction(this@TradeTicketFundScreen)
                        )
                    })
                }
            }
        }
    }

    /**
     * Positions 0 and 3 are both TabBuyScreen, so actionTrade tells them apart. For example, on
     * page 3 with the RSP toggle checked, actionTrade is not BUY, so validateTradeRSP runs. Pages
     * 1 and 2 are TabSellScreen and go to validateTradeSell.
     */
    private fun validateTradeFund() {
        mTradeTicketUTScreenBinding?.run {
            val fragmentCurrent = ticketTradeFundScreenViewPagerAdapter.getItem(pagerTradeTicketUT.currentItem)
            this@TradeTicketFundScreen.context?.let {
                if (fragmentCurrent is TabBuyScreen) {
                    if (actionTrade == ActionTradeFund.BUY.value) {
                        validateTradeBuy(fragmentCurrent)
                    } else {
                        validateTradeRSP(fragmentCurrent)
                    }
                } else {
                    validateTradeSell(fragmentCurrent)
                }
            }
        }
    }

    /**
     * The RSP check sends the single built model as a JSON array of one element. A null model is
     * added as a null entry.
     */
    private fun validateTradeRSP(fragment: TabBuyScreen) {
        context?.let { context ->
            val listValidate = ArrayList<TradeTicketFundModifyModel?>()
            val gson = Gson()
            val tradeFundBuyModel: TradeTicketFundModifyModel? = fragment.mTabBuyScreenBinding?.run {
                fragment.handleTradeFundSell(this)
            }
            // Publishes the model on the shared LiveData before it is validated.
            mTradeTicketFundViewModel.mTradeTicketFundModifyLiveData.value = tradeFundBuyModel
            tradeFundBuyModel?.apply {
                // The fund name comes from the header text, which PMP updates can change, rather
                // than from the counter information.
                this.fundName = mTradeTicketUTScreenBinding?.iclLayoutHeaderTradeTicketUT?.layoutStockProduct?.tvStockName?.text.toString()
            }
            listValidate.add(tradeFundBuyModel)
            val listString = gson.toJson(listValidate)
            mTradeTicketFundViewModel.validateTradeRSP(context, listString,
                TradeRspConfirmAction(tradeFundBuyModel, this, context, gson))
        }
    }

    /**
     * The caller only passes fragments that are not TabBuyScreen. Anything that is not a
     * TabSellScreen makes the cast throw.
     */
    private fun validateTradeSell(fragment: Fragment?) {
        context?.let { context ->
            val fragmentSell = fragment as TabSellScreen
            // A hidden fund search view means no switch-in fund is set. That blocks only the
            // switch action and does not affect sell.
            val isEmptyValueSwitchIn = fragmentSell.binding?.frgSearchFund?.visibility == View.GONE
            if (isEmptyValueSwitchIn && actionTrade == ActionTradeFund.SWITCH.value) {
                val dialog = context.showAlertDialog(getString(R.string.switchInNotEmptyLabel), title = getString(R.string.app_name))
                dialogGlobal = dialog
                return
            }
            // The search fragment is a child of the sell tab, so it is looked up in that tab's
            // child fragment manager. It may be null, and that null is passed on.
            val fragmentById = fragmentSell.childFragmentManager.findFragmentById(R.id.frgSearchFund)
            val searchCounterFundScreen = fragmentById as SearchCounterFundScreen?

            val topDetail = childFragmentManager.findFragmentById(R.id.fragmentCounterInfo) as? TopDetailUTCounterScreen
            mTradeTicketFundViewModel.setValidateTradeFundSell(fragmentSell.binding,
                searchCounterFundScreen?.mSearchCounterFundScreenBinding,
                mCounterID, context, actionTrade,
                mTradeTicketFundViewModel.mValueFundSourceSell, if (actionTrade == ActionTradeFund.SELL.value) {
                    null
                } else {
                    fragmentSell.mCounterIdSearch
                }, topDetail?.mTopDetailUTCounterScreenBinding) {
                // The confirmation dialog opens only from the success callback of the validation.
                val dialog = DialogConfirmTradeTicketFund(TradeSellSubmitAction(this, context, searchCounterFundScreen))
                dialog.show(childFragmentManager, "TRADE_TICKET_DIALOG")
            }
        }
    }

    private fun validateTradeBuy(fragment: TabBuyScreen) {
        context?.let { context ->
            mTradeTicketFundViewModel.setValidateTradeFundBuy(
                fragment.mTabBuyScreenBinding?.run { fragment.handleTradeFundSell(this) },
                mCounterID,
                context, {
                    // As with sell, confirmation appears only after the buy validation succeeds.
                    val dialog = DialogConfirmTradeTicketFund(TradeBuySubmitAction(this, context))
                    dialog.show(childFragmentManager, "TRADE_TICKET_DIALOG")
                })
        }
    }

    internal fun navigateToTradeScreen(msg: String) {
        // Opens the order screen for fund products, then shows the message as a snackbar on this
        // screen's root view if the view still exists.
        goToOrderTradeScreen(ProductAccessType.FUNDS.name)
        mTradeTicketUTScreenBinding?.run {
            showSnackBarTrade(layoutInflater, msg, root)
        }
    }

    /**
     * Returns the value of the first checked toggle in llButton. It falls back to the RSP value
     * when no toggle is checked or there is no view.
     */
    internal val actionTrade: String
        get() = mTradeTicketUTScreenBinding?.llButton?.children?.find { it is CustomMaterialToggleButton && it.isChecked }?.run {
            (this as CustomMaterialToggleButton).value
        } ?: ActionTradeFund.RSP.value

    /**
     * Maps a toggle to its tab index, relabels the bottom button, then moves the pager. Only buy
     * shows the add-to-cart button. For a view that matches no toggle, the pager is set again to
     * the current tab.
     */
    private fun setTabSelected(view: View?) {
        mTradeTicketUTScreenBinding?.apply {
            when (view) {
                tvBuy -> {
                    mCurrentTab = TAB_BUY
                    val buyLabel = getString(R.string.buyLabel)
                    changeBottomButton(buyLabel, R.drawable.border_buy, true)
                }

                tvSell -> {
                    mCurrentTab = TAB_SELL
                    val sellLabel = getString(R.string.sellLabel)
                    changeBottomButton(sellLabel, R.drawable.border_sell)
                }

                tvSWitch -> {
                    mCurrentTab = TAB_SWITCH
                    val switchLabel = getString(R.string.switchLabel)
                    changeBottomButton(switchLabel, R.drawable.border_short_sell)
                }

                tvRSP -> {
                    mCurrentTab = TAB_RSP
                    val switchLabel = getString(R.string.applyLabel)
                    changeBottomButton(switchLabel, R.drawable.border_rsp)
                }
            }
            // Uses the tab index directly as the pager position, which relies on mListFragment
            // being in TAB_ order.
            pagerTradeTicketUT.currentItem = mCurrentTab
        }
    }

    private fun changeBottomButton(textButton: String, bgAddToCast: Int, isBuy: Boolean = false) {
        mTradeTicketUTScreenBinding?.run {
            // The add-to-cart button is hidden with GONE, so it takes no space in the layout when
            // it is not shown.
            tvAddToCash.visibility = if (isBuy) View.VISIBLE else View.GONE
            tvBuySell.apply {
                text = textButton
                setBackgroundResource(bgAddToCast)
            }
        }
    }

    override fun dismissDialogFromAppsFlyers() {
        dialogGlobal?.dismiss()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The binding is dropped so this fragment holds no views after its view is destroyed. The
        // fragment instance itself may be kept on the back stack.
        mTradeTicketUTScreenBinding = null
        activity?.window?.run {
            // Restores the soft input mode that onCreate and onViewCreated set to adjust-resize,
            // using the extension's default arguments.
            setSoftInputModeWithNoChangeColorStatusBar()
        }
    }

    private fun setUpPager() {
        ticketTradeFundScreenViewPagerAdapter = TicketTradeFundScreenViewPagerAdapter(this)
        mTradeTicketUTScreenBinding?.run {
            ticketTradeFundScreenViewPagerAdapter.setListFragment(mListFragment)
            // Swiping is turned off, so the page changes only through the toggles.
            pagerTradeTicketUT.setFixedAdapter(ticketTradeFundScreenViewPagerAdapter)
            pagerTradeTicketUT.isUserInputEnabled = false
            // Jumps to the initial tab without animation.
            pagerTradeTicketUT.setCurrentItem(mCurrentTab, false)
        }
        // Also checks the matching toggle and updates the bottom button, which the pager alone
        // does not do.
        setTabLayoutSelected(mCurrentTab)
    }

    /**
     * Checks exactly the toggle for the given tab. For NO_TAB no toggle is checked and no button
     * update happens.
     */
    private fun setTabLayoutSelected(tab: Int) {
        mTradeTicketUTScreenBinding?.run {
            tvBuy.isChecked = (tab == TAB_BUY)
            tvSell.isChecked = (tab == TAB_SELL)
            tvSWitch.isChecked = (tab == TAB_SWITCH)
            tvRSP.isChecked = (tab == TAB_RSP)
            llButton.children.forEach {
                if ((it as? CustomMaterialToggleButton)?.isChecked == true) {
                    setTabSelected(it)
                }
            }
        }
    }

    private fun setInitialCurrentTab() {
        // Runs only once per fragment instance, so returning to the screen does not overwrite the
        // tab the user chose.
        if (mCurrentTab != NO_TAB) return
        val tradeTicketAccessType = arguments?.getString("METHOD_SELL")
        // The argument is matched against localized labels. For example, a value equal to the
        // switch label gives TAB_SWITCH (2), while a null or unknown value gives TAB_BUY.
        mCurrentTab = when (tradeTicketAccessType) {
            getString(R.string.sellLabel) -> {
                TAB_SELL
            }

            getString(R.string.switchLabel) -> {
                TAB_SWITCH
            }

            getString(R.string.RSPLabel) -> {
                TAB_RSP
            }

            else -> {
                TAB_BUY
            }
        }
    }
}
