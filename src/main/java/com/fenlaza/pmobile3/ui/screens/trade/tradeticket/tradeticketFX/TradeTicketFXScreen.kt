/*
 * Shows the FX trade ticket. It loads counter and ticket data, builds one order-type tab per type
 * the server returns, lets the user pick buy or sell, then validates and submits the order.
 * onCreate and onCreateView read the arguments and inflate the binding. onViewCreated wires
 * listeners, the page callback, the LiveData observers and the top-price child fragment, and
 * loadData starts the view-model fetches that feed those observers. Tapping the place button
 * derives mOrderType from the current tab and has TradeTicketViewModel validate that tab's inputs.
 * It then opens DialogConfirmTradeFX, whose confirmation submits the order and navigates away with
 * a snackbar. Buy and sell toggles are kept mutually exclusive, and the place button's label and
 * background follow both the side and the selected tab.
 */
package com.fenlaza.pmobile3.ui.screens.trade.tradeticket.tradeticketFX

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.Checkable
import androidx.core.content.res.ResourcesCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.navGraphViewModels
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayoutMediator
import com.fenlaza.pmobile3.R
import com.fenlaza.pmobile3.adapter.ViewPagerAdapter
import com.fenlaza.pmobile3.appsflyer.AppsflyerManager
import com.fenlaza.pmobile3.constant.NameScreenToSearch
import com.fenlaza.pmobile3.constant.PMPFieldsForSetting
import com.fenlaza.pmobile3.constant.ProductAccessType
import com.fenlaza.pmobile3.constant.ProductFlag
import com.fenlaza.pmobile3.constant.TradeTicketAction
import com.fenlaza.pmobile3.constant.TypeTabTradeFX
import com.fenlaza.pmobile3.constant.VerbType
import com.fenlaza.pmobile3.databinding.FragmentTradeTicketSGScreenBinding
import com.fenlaza.pmobile3.extensions.getBackgroundProductIcon
import com.fenlaza.pmobile3.extensions.navigateWithAnim
import com.fenlaza.pmobile3.extensions.setFixedAdapter
import com.fenlaza.pmobile3.extensions.setFontForTab
import com.fenlaza.pmobile3.extensions.setSoftInputModeWithNoChangeColorStatusBar
import com.fenlaza.pmobile3.extensions.showDelayIndicator
import com.fenlaza.pmobile3.extensions.showShimmerHeader
import com.fenlaza.pmobile3.extensions.setShowShimmer
import com.fenlaza.pmobile3.extensions.getMarketOrderDisplay
import com.fenlaza.pmobile3.extensions.removeBreakLineAndSpaces
import com.fenlaza.pmobile3.firebase.FirebasePerformanceManager
import com.fenlaza.pmobile3.model.MamboModel
import com.fenlaza.pmobile3.model.responseapimodel.DataFX
import com.fenlaza.pmobile3.ui.common.BaseFragment
import com.fenlaza.pmobile3.ui.common.DialogConfirmTradeFX
import com.fenlaza.pmobile3.ui.common.showSnackBarTrade
import com.fenlaza.pmobile3.ui.customview.ViewPager2ViewHeightAnimator
import com.fenlaza.pmobile3.ui.customview.radiomaterial.CustomMaterialToggleButton
import com.fenlaza.pmobile3.ui.customview.radiomaterial.FlowLayout
import com.fenlaza.pmobile3.ui.screens.trade.tradeticket.BaseTradeTicket
import com.fenlaza.pmobile3.ui.screens.watchlists.productaccesstabs.fx.TopPriceDetailCounterFX
import com.fenlaza.pmobile3.viewmodels.mambo.MamboViewModel
import com.fenlaza.pmobile3.viewmodels.trade.TradeAndAccountShareViewModel
import com.fenlaza.pmobile3.viewmodels.trade.TradeTicketViewModel
import com.fenlaza.pmobile3.viewmodels.watchlist.counters.CounterDetailQuotesShareViewModel
import java.util.Locale

/**
 * The fragment itself is the checked-change listener for the tvBuy and tvSell toggles, so both
 * report into onCheckedChanged; it is also passed as the click listener for the bottom content and
 * the overlay view.
 */
class TradeTicketFXScreen : BaseTradeTicket(), FlowLayout.OnCheckedChangeListener {
    companion object {
        /**
         * Tag used both when adding TopPriceDetailCounterFX in initViewFX and when finding it
         * again in setValidationOrderFX; validation silently stops if the two ever differ.
         */
        const val FRAGMENT_TOP_COUNTER_FX = "FRAGMENT_TOP_COUNTER_FX"

        const val TRADE_FX = "TRADE_FX"
    }

    /**
     * Set in onCreateView and cleared in onDestroyView; every use goes through a safe call, so
     * LiveData or PMP callbacks arriving after the view is gone change nothing.
     */
    var binding: FragmentTradeTicketSGScreenBinding? = null

    /**
     * Read in onCreate with a "" default for a missing key, but stays null when there are no
     * arguments at all; loadData fetches nothing while it is null.
     */
    var mCounterID: String? = null

    /**
     * Assigned only by the page-change callback, as the upper-cased title of the selected tab, and
     * read by changeStatePalace to build the button label.
     */
    private lateinit var mCurrentTitle: String
    private var mMarket: String? = null
    private var mProduct: String? = null
    /**
     * Parallel lists: index i of mListFragment is the tab whose title is index i of
     * mListFragmentTitle, and pager positions index both, so they must always grow together.
     */
    var mListFragment = arrayListOf<BaseFragment>()
    var mListFragmentTitle = arrayListOf<String>()
    /**
     * Scoped to this fragment, so counter detail and counter information are refetched for each
     * new instance of the screen.
     */
    private val mCounterDetailQuotesShareViewModel by viewModels<CounterDetailQuotesShareViewModel>()

    /**
     * Starts as LIMIT and is recomputed from the current tab title on every place tap; validation,
     * the Mambo event mapping and the analytics event all read it afterwards.
     */
    private var mOrderType = TypeTabTradeFX.LIMIT.value

    /**
     * Scoped to the nav_trade_ticket_fx graph, so ticket, account and buy/sell state are shared
     * with other destinations in that graph (for example the confirm flow) and survive while the
     * graph is on the back stack.
     */
    private val mTradeTicketViewModel: TradeTicketViewModel by navGraphViewModels(R.id.nav_trade_ticket_fx)

    /**
     * Dashboard-graph scope: the product access set here before opening search is visible to
     * screens outside the trade ticket graph.
     */
    private val mTradeAndAccountShareViewModel: TradeAndAccountShareViewModel by navGraphViewModels(R.id.nav_graph_dash_board)
    private val mMamboViewModel by activityViewModels<MamboViewModel>()

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Trace started on attach and stopped in the trade-info observer under the same name
        // string; the two strings must stay identical or the trace is never closed.
        FirebasePerformanceManager.createAndStartTracePerformance("[screen_loading][Forex]trade_ticket_screen")
    }

    override fun loadData() {
        super.loadData()
        // Needs both an activity and mCounterID. The PRODUCT argument selects the mini FX or
        // regular fetches; when PRODUCT is missing, only the account fetch below still runs.
        activity?.let { a ->
            mCounterID?.let { id ->
                arguments?.getString("PRODUCT")?.let { product ->
                    if (product == ProductFlag.MINI_FX.nameID.product) {
                        // The mini FX counter fetch passes no onLoading, so only the ticket-info
                        // call toggles the body shimmer here and the header shimmer is never
                        // shown.
                        mCounterDetailQuotesShareViewModel.getCounterInfoMiniFXDetail(a, id, priceMode = 1, isShowProgress = false)
                        mTradeTicketViewModel.getTradeInfoTicketMiniFX(a, id, showLoading = false,
                            onLoading = {
                                showShimmerLoading(it)
                            }, callBack = {})
                    } else {
                        // The regular FX path also drives the header shimmer while counter detail
                        // loads, separately from the body shimmer driven by the ticket-info call.
                        mCounterDetailQuotesShareViewModel.getCounterInfoFXDetail(a, id, priceMode = 1, isShowProgress = false,
                            onLoading = {
                                binding?.iclLayoutHeaderTradeTicket?.showShimmerHeader(it)
                            })
                        mTradeTicketViewModel.getTradeInfoTicketFX(a, id, showLoading = false, onLoading = {
                            showShimmerLoading(it)
                        }, callBack = {})
                    }
                }
                mTradeTicketViewModel.getAccountTradeTicketFX(a, showLoading = false)
            }
        }
    }

    //show shimmer while loading
    private fun showShimmerLoading(shouldShow: Boolean) {
        // While loading, the bottom order bar and the scroll content are hidden (GONE) behind the
        // shimmer, and both are shown again once loading reports false.
        binding?.let {
            it.layoutShimmer.root.setShowShimmer(shouldShow)
            it.ctContentTradeTicketBottom.visibility = if (shouldShow) View.GONE else View.VISIBLE
            it.scrollTradeTicket.visibility = if (shouldShow) View.GONE else View.VISIBLE
        }
    }

    /**
     * True when Buy is checked, and also true when the binding is gone, so callers treat the
     * absent view as a buy.
     */
    val selectOrderType: Boolean
        get() = binding?.tvBuy?.isChecked ?: true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Resize mode lets the keyboard shrink the window so price inputs stay reachable;
        // onDestroyView calls the same extension without a mode to restore it.
        activity?.window?.setSoftInputModeWithNoChangeColorStatusBar(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        mCounterID = arguments?.getString("COUNTER_ID", "")
        mMarket = arguments?.getString("MARKET", "")
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        // Cached here for handleConfirmDialogCounterFX and validation, while loadData and
        // initViewFX read the PRODUCT argument directly again.
        mProduct = arguments?.getString("PRODUCT")
        binding = FragmentTradeTicketSGScreenBinding.inflate(inflater)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Listeners are attached before initViewFX sets the buy/sell checked state, and the page
        // callback is registered before observers can build the pager.
        initListener()
        initPageChange()
        initObservers()
        initViewFX()
    }

    private fun initPageChange() {
        // Each tab selection refreshes mCurrentTitle and then the place button, so the label
        // always names the visible order type.
        binding?.pagerTradeTicketSG?.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // Example: a selected title "Limit" becomes "LIMIT" and is formatted into
                // PlaceBuyLabel or PlaceSellLabel.
                mCurrentTitle = mListFragmentTitle[position].uppercase(Locale.getDefault())
                changeStatePalace()
            }
        })
    }

    /**
     * Does nothing until tabs exist or when neither side is checked; otherwise it pushes the side
     * into the view model and restyles the place button with the matching label and border.
     */
    fun changeStatePalace() {
        if (binding != null && mListFragmentTitle.size > 0) {
            if (binding?.tvBuy!!.isChecked) {
                mTradeTicketViewModel.setActionBuySell(true)
                val titleOrder = getString(R.string.PlaceBuyLabel, mCurrentTitle)
                changeBottomOrder(orderLimitName = titleOrder, R.drawable.border_buy)
            } else if (binding?.tvSell!!.isChecked) {
                mTradeTicketViewModel.setActionBuySell(false)
                val titleOrder = getString(R.string.PlaceSellLabel, mCurrentTitle)
                changeBottomOrder(orderLimitName = titleOrder, R.drawable.border_place_sell)
            }
        }
    }

    /**
     * Applies both label and background together so text and colour always describe the same side.
     */
    private fun changeBottomOrder(orderLimitName: String, drawableID: Int) {
        binding?.tvPlaceBuySell?.let { tv ->
            tv.text = orderLimitName
            tv.setBackgroundResource(drawableID)
        }
    }

    private fun initObservers() {
        binding?.let {
            // INVISIBLE rather than GONE keeps the estimated-total area's space in the layout
            // while hiding it.
            it.layoutEstimatedTotal.root.visibility = View.INVISIBLE
            // Only the first DataFX entry of the response feeds the header; an empty list passes
            // null and clears the header texts.
            mCounterDetailQuotesShareViewModel.mCounterInForDetailFX.observe(viewLifecycleOwner, { counterFX ->
                initCounterInfoFX(detailFutures = counterFX.data?.firstOrNull())
            })
            // The trace stop runs on every emission; after the first it has nothing left to stop.
            mTradeTicketViewModel.mTradeTicketInfoFuturesLiveData.observe(viewLifecycleOwner, { tradeInfoMarket ->
                FirebasePerformanceManager.stopTracePerformance("[screen_loading][Forex]trade_ticket_screen")
                val context = this.context ?: return@observe
                // Tabs only grow while fewer than orderTypes.size exist. Example: three order
                // types and an empty list add three tabs; a repeat emission with three types finds
                // size 3, adds none and avoids duplicates.
                tradeInfoMarket?.data?.orderTypes?.forEach {
                    if (mListFragment.size < tradeInfoMarket.data.orderTypes.size) {
                        // Each order type becomes a TabLimitFXScreen named by its raw display
                        // value, with "" when display is null.
                        mListFragment.add(TabLimitFXScreen.newInstance(it.display ?: "", ""))
                        // Titles hold the localized display text, and getOrderTypeWithMarket and
                        // the default-tab lookup compare them with TypeTabTradeFX name types, so
                        // this text decides which order type is chosen.
                        mListFragmentTitle.add(getMarketOrderDisplay(it.display, context) ?: "")
                    }
                }
                // Runs on every emission, building a fresh adapter and tab mediator from the
                // current lists.
                initViewPaper()
            })
            // Null emissions are ignored; the latest non-null value is also reused by onResume to
            // reconnect.
            mCounterDetailQuotesShareViewModel.mCounterInformationModelLivaData.observe(viewLifecycleOwner, { detailInfor ->
                detailInfor ?: return@observe
                initConnectPMP(detailInfor)
            })
        }
    }

    override fun onPause() {
        super.onPause()
        // Paired with onResume: the live price connection is dropped while paused and rebuilt from
        // the cached counter information on return.
        mMarketPMPUtilVM.disconnectToPMP()
    }

    override fun onResume() {
        super.onResume()
        // Before counter information has loaded there is nothing to reconnect; the observer
        // connects once the data arrives.
        mCounterDetailQuotesShareViewModel.mCounterInformationModelLivaData.value?.let {
            initConnectPMP(it)
        }
    }

    //tha view cho  viewpaper
    fun initViewPaper() {
        // Without tabs no adapter is set, but the default-tab post below is still queued.
        binding?.let {
            it.tabLayoutTradeTicketSG.setFontForTab()
            if (mListFragment.size > 0) {
                val viewPagerAdapter = ViewPagerAdapter(this@TradeTicketFXScreen)
                viewPagerAdapter.setListFragment(listFragment = mListFragment)
                it.pagerTradeTicketSG.setFixedAdapter(viewPagerAdapter)
                // Swiping is disabled, so pages change only through the tab layout or
                // setCurrentItem.
                it.pagerTradeTicketSG.isUserInputEnabled = false
                // Tab labels come from the parallel title list by the same position the adapter
                // uses.
                TabLayoutMediator(it.tabLayoutTradeTicketSG, it.pagerTradeTicketSG) { tab, position ->
                    tab.text = mListFragmentTitle[position]
                }.attach()
            }
            //select the limit tab by default
            it.pagerTradeTicketSG.post {
                // Posting waits until the pager has processed the new adapter before jumping,
                // without animation, to the tab titled with LIMIT's name type; it only runs when
                // arguments exist.
                arguments?.let { _ ->
                    it.pagerTradeTicketSG.setCurrentItem(
                        mListFragmentTitle.indexOf(TypeTabTradeFX.LIMIT.nameType), false
                    )
                }
            }
        }
    }

    /**
     * Fills the header from one DataFX; with a null model the texts are set to null and the icon
     * background is cleared.
     */
    private fun initCounterInfoFX(detailFutures: DataFX?) {
        //show name stock
        binding?.let {
            it.iclLayoutHeaderTradeTicket.layoutStockProduct.let { layoutProduct ->
                layoutProduct.tvStockName.text = detailFutures?.name
                // The product icon text has line breaks and spaces stripped before display.
                layoutProduct.tvProductIcon.text = detailFutures?.productIcon?.removeBreakLineAndSpaces()
                // The icon background is chosen from the product; without a product it is null.
                layoutProduct.tvProductIcon.background = detailFutures?.product?.let { product ->
                    requireContext().getBackgroundProductIcon(product)
                }
                layoutProduct.tvSymbol.text = detailFutures?.symbol
                // A null delay flag counts as false, so the symbol indicator and the label below
                // are both hidden.
                layoutProduct.tvSymbol.showDelayIndicator(show = detailFutures?.isDelayIndicator == true)
                //delay price
                it.layoutDelayPriceLabel.tvDelayIndicator.visibility = if (detailFutures?.isDelayIndicator == true) View.VISIBLE else View.GONE
            }
        }
    }

    //init click listener
    private fun initListener() {
        // Wires the header buttons, the place button, the side toggles and the live price callback
        // for this view.
        binding?.let { scr ->
            //header trade ticket
            scr.iclLayoutHeaderTradeTicket.let { header ->
                //back
                header.ivBackCounterDetail.setOnClickListener { activity?.onBackPressed() }
                //search stock
                header.ivSearchCounterDetail.setOnClickListener {
                    // Product access is stored first so the search screen, opened with
                    // TRADE_TICKET as NAME_SCREEN, sees REG_FX.
                    mTradeAndAccountShareViewModel.setCurrentProductAccess(ProductAccessType.REG_FX)
                    findNavController().navigateWithAnim(
                        R.id.toSearchStockCompanies, bundleOf("NAME_SCREEN" to NameScreenToSearch.TRADE_TICKET.nameScreen)
                    )
                }
            }
            //view content bottome trade ticket
            scr.ctContentTradeTicketBottom.setOnClickListener(this)
            //overlay view
            scr.viewOverlay.setOnClickListener(this)
            // Order matters: mOrderType must be refreshed from the current tab before validation
            // reads it.
            scr.tvPlaceBuySell.setOnClickListener { // get mOrderType để xem loại lệnh gì?- limit, stop limit on bid or offer, oco stop limit on bid offer...
                getOrderTypeWithMarket()
                setValidationOrderFX()
            }
            scr.tvBuy.setOnCheckedChangeListener(this)
            scr.tvSell.setOnCheckedChangeListener(this)

            // Responses are dropped while the screen is not visible to the user; otherwise the
            // company name field replaces the header name on the UI thread.
            mMarketPMPUtilVM.setOnResponseListener { _, dataContainer ->
                if (!mIsVisibleWithUser) return@setOnResponseListener
                activity?.runOnUiThread {
                    dataContainer?.get(PMPFieldsForSetting.COMPANY_NAME.columnsSettingModel.value)?.let { value ->
                        binding?.iclLayoutHeaderTradeTicket?.layoutStockProduct?.tvStockName?.text = value
                    }
                }
            }

        }
    }


    /**
     * Looks the top-price fragment up by container id, unlike setValidationOrderFX, which looks it
     * up by tag.
     */
    fun getFragmentTopPriceFx(): TopPriceDetailCounterFX? {
        return childFragmentManager.findFragmentById(R.id.frgCounterInfoStock) as? TopPriceDetailCounterFX
    }

    /**
     * Returns silently if the top-price fragment's binding is missing or the current page is not a
     * TabLimitFXScreen. It sends the current tab's inputs, account number, side, order type and
     * expiry to setValidateFX, and ocoPrice comes from the second limit block's trigger field. On
     * success the callback opens the confirm dialog, whose confirmation calls
     * handleConfirmDialogCounterFX.
     */
    private fun setValidationOrderFX() {
        //lấy ra model
        val detailFuture = mCounterDetailQuotesShareViewModel.mCounterInForDetailFX.value?.data?.firstOrNull()
        // Account number falls back to "" when the account has not loaded yet.
        val counterAccount = mTradeTicketViewModel.mTradeAccountLiveData.value?.data
        activity?.let { a ->
            val mLayoutOrderMarket = (childFragmentManager.findFragmentByTag(FRAGMENT_TOP_COUNTER_FX) as? TopPriceDetailCounterFX)?.mDetailCounterTopPriceFXScreenBinding
                ?: return
            binding?.let { bind ->
                //current tab fragment, null if it is not loaded yet
                if (mListFragment.size > 0) {
                    ((bind.pagerTradeTicketSG.adapter as? ViewPagerAdapter)?.getItem(bind.pagerTradeTicketSG.currentItem) as? TabLimitFXScreen)?.let { fragment ->
                        mTradeTicketViewModel.setValidateFX(
                            binding = fragment.mTabLimitScreenBinding,
                            typeTab = mListFragmentTitle[bind.pagerTradeTicketSG.currentItem],
                            context = a,
                            accountNo = counterAccount?.accountNo ?: "",
                            action = getActionTradeTicket(),
                            orderType = mOrderType,
                            symbol = detailFuture?.symbol ?: "",
                            exchange = detailFuture?.exchange ?: "",
                            expriry = fragment.getValueExpiry(),
                            ocoType = "",
                            ocoPrice = fragment.mTabLimitScreenBinding?.iclLimitPriceSecond?.edtTriggerPrice?.text.toString(),
                            product = mProduct ?: "",
                            topPrice = mLayoutOrderMarket,
                            callBack = { tradeModify ->
                                DialogConfirmTradeFX(
                                    tabName = fragment.arguments?.getString("NAME_TAB_PAGER"),
                                    modifyFX = tradeModify,
                                    product = arguments?.getString("PRODUCT") ?: "",
                                    counterID = mCounterID ?: ""
                                ) { counterName ->
                                    handleConfirmDialogCounterFX(counterName.orEmpty())
                                }.show(
                                    childFragmentManager, "TRADE_TICKET_DIALOG"
                                )
                            }
                        )
                    }
                }
            }
        }
    }


    /**
     * RED_FX products go through submitOrderFX and every other value, including a null product,
     * through submitOrderFXMN. Both then show success and send a Mambo SUBMIT_ORDER event built
     * from the first DataFX.
     */
    internal fun handleConfirmDialogCounterFX(counterName: String) {
        val detailFuture = mCounterDetailQuotesShareViewModel.mCounterInForDetailFX.value?.data?.firstOrNull()
        activity?.let { a ->
            if (mProduct == ProductFlag.RED_FX.nameID.product) {
                mTradeTicketViewModel.submitOrderFX(
                    context = a,
                    symbol = detailFuture?.symbol ?: "",
                    exchange = detailFuture?.exchange ?: "",
                    onFinish = { msg ->
                        setNavSuccess(msg, counterName)
                        mMamboViewModel.onMamboSubmit(MamboModel(verb = VerbType.SUBMIT_ORDER.verb,counterCode = detailFuture?.counterId ?: "", productType = detailFuture?.product.toString(),
                            orderType = when (mOrderType) {
                                // Maps the numeric mOrderType back to its name type; any
                                // unrecognized value is reported as LIMIT.
                                TypeTabTradeFX.LIMIT.value -> TypeTabTradeFX.LIMIT.nameType
                                TypeTabTradeFX.STOP_ON_BID.value -> TypeTabTradeFX.STOP_ON_BID.nameType
                                TypeTabTradeFX.STOP_ON_OFFER.value -> TypeTabTradeFX.STOP_ON_OFFER.nameType
                                TypeTabTradeFX.OCO_STOP_ON_BID.value -> TypeTabTradeFX.OCO_STOP_ON_BID.nameType
                                TypeTabTradeFX.OCO_STOP_ON_OFFER.value -> TypeTabTradeFX.OCO_STOP_ON_OFFER.nameType
                                else -> TypeTabTradeFX.LIMIT.nameType
                            }, side = when {
                                // Side label from the current action; any action other than buy or
                                // short sell, including 0, is reported with sellLabel.
                                getActionTradeTicket() ==  TradeTicketAction.ACTION_BUY.type -> resources.getString(R.string.buyLabel)
                                getActionTradeTicket() == TradeTicketAction.ACTION_SHORT_SELL.type -> resources.getString(R.string.shortSellLabel)
                                else -> resources.getString(R.string.sellLabel)})
                        )
                    }
                )
            } else {
                // Same event payload as the RED_FX branch; only the submit call differs.
                mTradeTicketViewModel.submitOrderFXMN(
                    context = a,
                    symbol = detailFuture?.symbol ?: "",
                    exchange = detailFuture?.exchange ?: "",
                    onFinish = { msg ->
                        setNavSuccess(msg, counterName)
                        mMamboViewModel.onMamboSubmit(MamboModel(verb = VerbType.SUBMIT_ORDER.verb,counterCode = detailFuture?.counterId ?: "", productType = detailFuture?.product.toString(),
                            orderType = when (mOrderType) {
                                TypeTabTradeFX.LIMIT.value -> TypeTabTradeFX.LIMIT.nameType
                                TypeTabTradeFX.STOP_ON_BID.value -> TypeTabTradeFX.STOP_ON_BID.nameType
                                TypeTabTradeFX.STOP_ON_OFFER.value -> TypeTabTradeFX.STOP_ON_OFFER.nameType
                                TypeTabTradeFX.OCO_STOP_ON_BID.value -> TypeTabTradeFX.OCO_STOP_ON_BID.nameType
                                TypeTabTradeFX.OCO_STOP_ON_OFFER.value -> TypeTabTradeFX.OCO_STOP_ON_OFFER.nameType
                                else -> TypeTabTradeFX.LIMIT.nameType
                            }, side = when {
                                getActionTradeTicket() ==  TradeTicketAction.ACTION_BUY.type -> resources.getString(R.string.buyLabel)
                                getActionTradeTicket() == TradeTicketAction.ACTION_SHORT_SELL.type -> resources.getString(R.string.shortSellLabel)
                                else -> resources.getString(R.string.sellLabel)})
                        )
                    }
                )
            }
        }
    }

    /**
     * Only LIMIT orders are logged: sell sends tt_limit_sell_cfm, buy sends tt_limit_buy_cfm, with
     * counter_name "-" when null; every other action or order type sends nothing.
     */
    private fun logTradeTicketFXEvent(action: Int, orderType: Int, counterName: String?) {
        if (orderType == TypeTabTradeFX.LIMIT.value) {
            if (action == TradeTicketAction.ACTION_SELL_FX.type && orderType == TypeTabTradeFX.LIMIT.value) {
                AppsflyerManager.sendEvent(
                    context, "tt_limit_sell_cfm", HashMap<String, Any>().also {
                        it["counter_name"] = counterName ?: "-"
                    }
                )
            } else if (action == TradeTicketAction.ACTION_BUY.type && orderType == TypeTabTradeFX.LIMIT.value) {
                AppsflyerManager.sendEvent(
                    context, "tt_limit_buy_cfm", HashMap<String, Any>().also {
                        it["counter_name"] = counterName ?: "-"
                    }
                )
            }
        }
    }

    /**
     * Logs first, while the toggles still reflect the submitted side, then navigates to the
     * FUTURE_FX order screen and shows the message on this fragment's root.
     */
    private fun setNavSuccess(msg: String, counterName: String) {
        logTradeTicketFXEvent(getActionTradeTicket(), mOrderType, counterName)

        goToOrderTradeScreen(ProductAccessType.FUTURE_FX.name)
        binding?.let {
            showSnackBarTrade(layoutInflater, msg, it.root)

        }
    }


    // returns the trade ticket action of the checked buy/sell button
    private fun getActionTradeTicket(): Int {
        // Stays 0 when the binding is gone or neither toggle is checked; Buy wins if both were
        // checked.
        var action = 0
        binding?.let { scr ->
            if (scr.tvBuy.isChecked) {
                action = TradeTicketAction.ACTION_BUY.type
            } else if (scr.tvSell.isChecked) action = TradeTicketAction.ACTION_SELL_FX.type
        }
        return action
    }

    //get tha ve kieu tab, nếu ko nằm trong 1 trong 5 tab kia thì mặc định là lệnh limit
    private fun getOrderTypeWithMarket() {
        binding?.let {
            if (mListFragmentTitle.size > 0) {
                // Left unchanged when there are no titles, so the previous value (LIMIT at first)
                // is used.
                mOrderType = when (mListFragmentTitle[it.pagerTradeTicketSG.currentItem]) {
                    TypeTabTradeFX.LIMIT.nameType -> TypeTabTradeFX.LIMIT.value
                    TypeTabTradeFX.STOP_ON_BID.nameType -> TypeTabTradeFX.STOP_ON_BID.value
                    TypeTabTradeFX.STOP_ON_OFFER.nameType -> TypeTabTradeFX.STOP_ON_OFFER.value
                    TypeTabTradeFX.OCO_STOP_ON_BID.nameType -> TypeTabTradeFX.OCO_STOP_ON_BID.value
                    TypeTabTradeFX.OCO_STOP_ON_OFFER.nameType -> TypeTabTradeFX.OCO_STOP_ON_OFFER.value
                    else -> TypeTabTradeFX.LIMIT.value  //mặc định là lệnh limit
                }
            }
        }
    }

    /**
     * The checked toggle's text turns bold and the unchecked one regular; the place button is
     * refreshed afterwards in any case.
     */
    private fun changeTabViewsSelected(button: CustomMaterialToggleButton) {
        context?.let { ctx ->
            binding?.let {
                button.binding.tvText.typeface = ResourcesCompat.getFont(ctx, if (button.isChecked) R.font.d_din_pro_bold else R.font.d_din_pro_regular)
            }
        }
        changeStatePalace()
    }


    /**
     * Adds the top-price child fragment at most once, selects the initial side and attaches the
     * pager height animation.
     */
    private fun initViewFX() {
        binding?.let { vbd ->
            val mHashMapCounterDetail = arguments?.getSerializable("COUNTER_DETAIL_HASH_MAP_BUNDLE") as? HashMap<String, String>
            if (activity != null) {
                // Added with a tag so setValidationOrderFX can find it by FRAGMENT_TOP_COUNTER_FX;
                // it is only added while attached to an activity and not already present.
                if (childFragmentManager.findFragmentByTag(FRAGMENT_TOP_COUNTER_FX) == null) childFragmentManager.beginTransaction()
                    .add(
                        R.id.frgCounterInfoStock, TopPriceDetailCounterFX.newInstance(
                            mCounterID ?: "", arguments?.getString("PRODUCT") ?: ProductFlag.RED_FX.nameID.product ?: "", mHashMapCounterDetail
                        ), FRAGMENT_TOP_COUNTER_FX
                    ).commit()

            }
            //set position
            arguments?.let { bun ->
                bun.getBoolean("POSITION_DETAIL_IS_BUY", true).let {
                    //set for checked
                    vbd.tvBuy.isChecked = it
                    // Set explicitly so exactly one side is checked regardless of what the
                    // listeners do.
                    vbd.tvSell.isChecked = !it
                }
            }
            //animation view order pager
            ViewPager2ViewHeightAnimator().setViewPager2(vbd.pagerTradeTicketSG)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Called with no mode to undo the resize mode set in onCreate; the binding is dropped
        // after so no callback touches a dead view.
        activity?.window?.setSoftInputModeWithNoChangeColorStatusBar()
        binding = null
    }

    /**
     * Keeps the toggles exclusive by setting the other one to the opposite state. If that change
     * calls back in here, it only sets the first toggle to the value it already has, so the
     * exchange stops.
     */
    override fun <T> onCheckedChanged(view: T?, isChecked: Boolean) where T : View?, T : Checkable? {
        binding?.let {
            if (view == it.tvBuy) {
                it.tvSell.isChecked = !isChecked
                changeTabViewsSelected(button = it.tvBuy)
            } else if (view == it.tvSell) {
                it.tvBuy.isChecked = !isChecked
                changeTabViewsSelected(button = it.tvSell)
            }
        }
    }


}
