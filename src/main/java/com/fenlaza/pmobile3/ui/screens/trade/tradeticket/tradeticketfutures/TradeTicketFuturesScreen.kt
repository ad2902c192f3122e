/*
 * Builds the futures order ticket from three loads and sends an order through validation,
 * confirmation and submission. loadData fetches the counter info, the ticket info and the account.
 * The ticket info observer fills three parallel lists of order type ids, tab fragments and tab
 * titles, and initViewPager turns them into tabs. The buy/sell toggles are kept opposite; together
 * with the selected tab's upper-cased title they set the view model's buy/sell flag and the place
 * button's text and background. Placing an order reads the current page's TabLimitFuturesScreen
 * and order type, lets the view model validate them, then shows the confirm dialog, whose callback
 * submits.
 */
package com.fenlaza.pmobile3.ui.screens.trade.tradeticket.tradeticketfutures

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.Checkable
import androidx.core.content.res.ResourcesCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.navGraphViewModels
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayoutMediator
import com.fenlaza.pmobile3.R
import com.fenlaza.pmobile3.adapter.ViewPagerAdapter
import com.fenlaza.pmobile3.constant.NameScreenToSearch
import com.fenlaza.pmobile3.constant.OrderTypeTradeTicketFutures
import com.fenlaza.pmobile3.constant.ProductAccessType
import com.fenlaza.pmobile3.constant.TradeTicketAction
import com.fenlaza.pmobile3.databinding.FragmentTradeTicketSGScreenBinding
import com.fenlaza.pmobile3.extensions.getBackgroundProductIcon
import com.fenlaza.pmobile3.extensions.getMarketOrderDisplay
import com.fenlaza.pmobile3.extensions.navigateWithAnim
import com.fenlaza.pmobile3.extensions.removeBreakLineAndSpaces
import com.fenlaza.pmobile3.extensions.setFixedAdapter
import com.fenlaza.pmobile3.extensions.setFontForTab
import com.fenlaza.pmobile3.extensions.setShowShimmer
import com.fenlaza.pmobile3.extensions.setSoftInputModeWithNoChangeColorStatusBar
import com.fenlaza.pmobile3.extensions.showShimmerHeader
import com.fenlaza.pmobile3.model.responseapimodel.DataFutures
import com.fenlaza.pmobile3.ui.common.BaseFragment
import com.fenlaza.pmobile3.ui.common.DialogConfirmTradeFuturesFX
import com.fenlaza.pmobile3.ui.common.showSnackBarTrade
import com.fenlaza.pmobile3.ui.customview.ViewPager2ViewHeightAnimator
import com.fenlaza.pmobile3.ui.customview.radiomaterial.CustomMaterialToggleButton
import com.fenlaza.pmobile3.ui.customview.radiomaterial.FlowLayout
import com.fenlaza.pmobile3.ui.screens.trade.tradeticket.BaseTradeTicket
import com.fenlaza.pmobile3.ui.screens.watchlists.counterdetail.common.TopPriceDetailCounterFutureFX
import com.fenlaza.pmobile3.viewmodels.trade.TradeAndAccountShareViewModel
import com.fenlaza.pmobile3.viewmodels.trade.TradeTicketViewModel
import com.fenlaza.pmobile3.viewmodels.watchlist.counters.CounterDetailQuotesShareViewModel
import java.util.Locale

/**
 * Futures trade ticket, the start of nav_trade_ticket_futures: the counter's top price, one
 * TabLimitFuturesScreen per order type the ticket info allows, buy/sell, then validate, confirm in
 * DialogConfirmTradeFuturesFX and submit. Arguments: COUNTER_ID, MARKET,
 * COUNTER_DETAIL_HASH_MAP_BUNDLE, POSITION_DETAIL_IS_BUY.
 */
class TradeTicketFuturesScreen : BaseTradeTicket(), FlowLayout.OnCheckedChangeListener {
    /**
     * Tag under which initViewFutures adds the top price fragment and under which bidOrAskPrice
     * finds it again.
     */
    companion object {
        const val FRAGMENT_TOP_COUNTER_FUTURES = "FRAGMENT_TOP_COUNTER_FUTURES"
    }

    /**
     * Set in onCreateView; every use in this class is null-safe.
     */
    var binding: FragmentTradeTicketSGScreenBinding? = null

    /**
     * Read from the COUNTER_ID argument in onCreate; loadData sends no request while it is null.
     */
    var mCounterID: String? = null
    private var mMarket: String? = null
    /**
     * Upper-cased title of the shown page, set on page selection and placed into the place button
     * text; it is empty until a page has been selected.
     */
    private var mCurrentTitle: String = ""
    /**
     * Parallel lists: index i of mListOrderType, mListFragment and mListFragmentTitle describe the
     * same tab, and the pager position indexes all three.
     */
    var mListFragment = arrayListOf<BaseFragment>()
    var mListFragmentTitle = arrayListOf<String>()
    private var mListOrderType = arrayListOf<Int>()

    private val mCounterDetailQuotesShareViewModel by viewModels<CounterDetailQuotesShareViewModel>()
    /**
     * Scoped to the nav_trade_ticket_futures graph rather than to this fragment, so it lives as
     * long as that graph's back stack entry.
     */
    private val mTradeTicketViewModel: TradeTicketViewModel by navGraphViewModels(R.id.nav_trade_ticket_futures)
    /**
     * Scoped to the dashboard graph; the search button sets the product access type here before it
     * navigates.
     */
    private val mTradeAndAccountShareViewModel: TradeAndAccountShareViewModel by navGraphViewModels(R.id.nav_graph_dash_board)

    /**
     * The top price block; the tabs read its bid and ask when buy/sell is switched.
     */
    val bidOrAskPrice: TopPriceDetailCounterFutureFX?
        get() = childFragmentManager.findFragmentByTag(FRAGMENT_TOP_COUNTER_FUTURES) as? TopPriceDetailCounterFutureFX

    override fun loadData() {
        super.loadData()
        activity?.let { a ->
            mCounterID?.let { id ->
                mCounterDetailQuotesShareViewModel.getCounterInfoFuturesDetail(a, id, 1, onLoading = {
                    binding?.iclLayoutHeaderTradeTicket?.showShimmerHeader(it)
                })
                // Ticket info drives the tabs. While it loads, showShimmerLoading hides the ticket
                // body behind the shimmer; the trailing lambda does nothing.
                mTradeTicketViewModel.getTradeInfoTicketFutures(a, id, showLoading = false, onLoading = {
                    showShimmerLoading(it)
                }) {}
                mTradeTicketViewModel.getAccountTradeTicketFutures(a, false)
            }
        }
    }

    /**
     * While loading, shows the shimmer and hides both the bottom bar and the scroll content; all
     * three return to normal once loading ends.
     */
    private fun showShimmerLoading(shouldShow: Boolean) {
        binding?.let {
            it.layoutShimmer.root.setShowShimmer(shouldShow)
            it.ctContentTradeTicketBottom.visibility = if (shouldShow) View.GONE else View.VISIBLE
            it.scrollTradeTicket.visibility = if (shouldShow) View.GONE else View.VISIBLE
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Switches the window to adjust-resize while this ticket is open; onDestroyView calls the
        // same helper with no argument.
        activity?.window?.setSoftInputModeWithNoChangeColorStatusBar(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        // When the arguments exist but have no COUNTER_ID, the id is an empty string rather than
        // null, so loadData still sends requests; the id is null only when there are no arguments.
        mCounterID = arguments?.getString("COUNTER_ID", "")
        mMarket = arguments?.getString("MARKET", "")
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        binding = FragmentTradeTicketSGScreenBinding.inflate(inflater)
        return binding?.root
    }

    /**
     * Listeners are attached before initViewFutures sets the buy/sell toggles from the arguments,
     * so setting the toggles goes through onCheckedChanged; changeStatePalace returns early while
     * no tabs exist.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initListener()
        initPageChange()
        initObservers()
        initViewFutures()
    }

    private fun initPageChange() {
        binding?.pagerTradeTicketSG?.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // The title is upper-cased with the default locale before it is placed into the
                // place button label.
                mCurrentTitle = mListFragmentTitle[position].uppercase(Locale.getDefault())
                changeStatePalace()
            }
        })
    }

    /**
     * Sets the buy/sell flag and the place button again from the toggles and the current title. It
     * does nothing before the tabs exist or while neither toggle is checked.
     */
    fun changeStatePalace() {
        binding?.let {
            if (mListFragmentTitle.isEmpty()) return
            if (it.tvBuy.isChecked) {
                mTradeTicketViewModel.setActionBuySell(true)
                changeBottomOrder(getString(R.string.PlaceBuyLabel, mCurrentTitle), R.drawable.border_buy)
            } else if (it.tvSell.isChecked) {
                mTradeTicketViewModel.setActionBuySell(false)
                changeBottomOrder(getString(R.string.PlaceSellLabel, mCurrentTitle), R.drawable.border_place_sell)
            }
        }
    }

    private fun changeBottomOrder(orderName: String, drawableID: Int) {
        binding?.tvPlaceBuySell?.let { tv ->
            tv.text = orderName
            tv.setBackgroundResource(drawableID)
        }
    }

    private fun initObservers() {
        binding?.let {
            it.layoutEstimatedTotal.root.visibility = View.INVISIBLE
            // Only the first counter of the response fills the header.
            mCounterDetailQuotesShareViewModel.mCounterInForDetailFutures.observe(viewLifecycleOwner) { counter ->
                initCounterInfoFutures(counter.data?.firstOrNull())
            }
            mTradeTicketViewModel.mTradeTicketInfoFuturesLiveData.observe(viewLifecycleOwner) { tradeInfo ->
                val context = this.context ?: return@observe
                // Without a context or order types the emission is ignored and the pager is left
                // as it is.
                val orderTypes = tradeInfo?.data?.orderTypes ?: return@observe
                // The lists grow only up to the server's order-type count, so a re-emission does
                // not add the tabs twice.
                orderTypes.forEach { orderType ->
                    if (mListFragment.size < orderTypes.size) {
                        // A null order type id falls back to LIMIT, both for the stored type and
                        // for the tab created from it.
                        mListOrderType.add(orderType.id ?: OrderTypeTradeTicketFutures.LIMIT.type)
                        mListFragment.add(TabLimitFuturesScreen.newInstance(orderType.id ?: OrderTypeTradeTicketFutures.LIMIT.type))
                        // A display value the helper cannot map is stored as an empty title, so
                        // the three lists keep the same length.
                        mListFragmentTitle.add(getMarketOrderDisplay(orderType.display, context) ?: "")
                    }
                }
                // Builds the pager adapter and tab titles again from the lists on every emission
                // that has order types.
                initViewPager()
            }
        }
    }

    private fun initViewPager() {
        binding?.let {
            it.tabLayoutTradeTicketSG.setFontForTab()
            // With no order types the pager gets no adapter, and setValidationOrderFutures returns
            // early on the empty list.
            if (mListFragment.size > 0) {
                val viewPagerAdapter = ViewPagerAdapter(this@TradeTicketFuturesScreen)
                viewPagerAdapter.setListFragment(listFragment = mListFragment)
                it.pagerTradeTicketSG.setFixedAdapter(viewPagerAdapter)
                // Swiping is turned off, so pages change only through the tab layout that the
                // mediator links to the pager.
                it.pagerTradeTicketSG.isUserInputEnabled = false
                TabLayoutMediator(it.tabLayoutTradeTicketSG, it.pagerTradeTicketSG) { tab, position ->
                    tab.text = mListFragmentTitle[position]
                }.attach()
            }
        }
    }

    /**
     * Each field shows null text when no counter is available; the icon background is set only
     * when a product is known.
     */
    private fun initCounterInfoFutures(detailFutures: DataFutures?) {
        binding?.iclLayoutHeaderTradeTicket?.layoutStockProduct?.let { layoutProduct ->
            layoutProduct.tvStockName.text = detailFutures?.name
            layoutProduct.tvProductIcon.text = detailFutures?.productIcon?.removeBreakLineAndSpaces()
            layoutProduct.tvProductIcon.background = detailFutures?.product?.let { product ->
                requireContext().getBackgroundProductIcon(product)
            }
            layoutProduct.tvSymbol.text = detailFutures?.symbol
        }
    }

    private fun initListener() {
        binding?.let { scr ->
            scr.iclLayoutHeaderTradeTicket.let { header ->
                header.ivBackCounterDetail.setOnClickListener { activity?.onBackPressed() }
                header.ivSearchCounterDetail.setOnClickListener {
                    // Marks FUTURE_FX as the current product before opening search, with
                    // TRADE_TICKET passed as the calling screen name.
                    mTradeAndAccountShareViewModel.setCurrentProductAccess(ProductAccessType.FUTURE_FX)
                    findNavController().navigateWithAnim(
                        R.id.toSearchStockCompanies, bundleOf("NAME_SCREEN" to NameScreenToSearch.TRADE_TICKET.nameScreen)
                    )
                }
            }
            scr.ctContentTradeTicketBottom.setOnClickListener(this)
            scr.viewOverlay.setOnClickListener(this)
            scr.tvPlaceBuySell.setOnClickListener { setValidationOrderFutures() }
            scr.tvBuy.setOnCheckedChangeListener(this)
            scr.tvSell.setOnCheckedChangeListener(this)
        }
    }

    private fun setValidationOrderFutures() {
        // Symbol and exchange become empty strings when the counter info has not loaded.
        val detailFutures = mCounterDetailQuotesShareViewModel.mCounterInForDetailFutures.value?.data?.firstOrNull()
        activity?.let { a ->
            binding?.let { bind ->
                if (mListFragment.isEmpty()) return
                // The fragment binding and the order type are both taken at the current pager
                // index; if the adapter item there is not a TabLimitFuturesScreen, nothing
                // happens.
                val position = bind.pagerTradeTicketSG.currentItem
                // Falls back to LIMIT when the index is outside the list. The tab name is then
                // found by matching this type among the OrderTypeTradeTicketFutures entries, using
                // LIMIT's name when none match.
                val orderType = mListOrderType.getOrNull(position) ?: OrderTypeTradeTicketFutures.LIMIT.type
                ((bind.pagerTradeTicketSG.adapter as? ViewPagerAdapter)?.getItem(position) as? TabLimitFuturesScreen)?.let { fragment ->
                    mTradeTicketViewModel.setValidateFutures(
                        binding = fragment.mTabLimitScreenBinding,
                        typeTab = OrderTypeTradeTicketFutures.values().firstOrNull { it.type == orderType }?.tabName
                            ?: OrderTypeTradeTicketFutures.LIMIT.tabName,
                        context = a,
                        action = getActionTradeTicket(),
                        orderType = orderType,
                        symbol = detailFutures?.symbol ?: "",
                        exchange = detailFutures?.exchange ?: "",
                        expriry = fragment.getValueExpiry()
                    ) { modifyFutures ->
                        DialogConfirmTradeFuturesFX(orderType, modifyFutures, mCounterID ?: "") { counterName ->
                            handleConfirmDialogFutures(counterName)
                        }.show(childFragmentManager, "TRADE_TICKET_DIALOG")
                    }
                }
            }
        }
    }

    /**
     * Submits with the same symbol and exchange source as validation. On success it navigates to
     * the order screen for FUTURE_FX, then shows the returned message in a snackbar on this
     * screen's root if the binding is still set.
     */
    private fun handleConfirmDialogFutures(counterName: String?) {
        val detailFutures = mCounterDetailQuotesShareViewModel.mCounterInForDetailFutures.value?.data?.firstOrNull()
        activity?.let { a ->
            mTradeTicketViewModel.submitOrderFT(
                a,
                detailFutures?.symbol ?: "",
                detailFutures?.exchange ?: ""
            ) { msg ->
                goToOrderTradeScreen(ProductAccessType.FUTURE_FX.name)
                binding?.let { showSnackBarTrade(layoutInflater, msg, it.root) }
            }
        }
    }

    /**
     * Returns 0 when neither toggle is checked; for example, a checked sell toggle gives
     * ACTION_SELL_FX's value and not a plain sell action.
     */
    private fun getActionTradeTicket(): Int {
        var action = 0
        binding?.let { scr ->
            if (scr.tvBuy.isChecked) {
                action = TradeTicketAction.ACTION_BUY.type
            } else if (scr.tvSell.isChecked) action = TradeTicketAction.ACTION_SELL_FX.type
        }
        return action
    }

    /**
     * Uses the bold font for a checked toggle and the regular font for an unchecked one, then
     * refreshes the place button.
     */
    private fun changeTabViewsSelected(button: CustomMaterialToggleButton) {
        context?.let { ctx ->
            button.binding.tvText.typeface = ResourcesCompat.getFont(ctx, if (button.isChecked) R.font.d_din_pro_bold else R.font.d_din_pro_regular)
        }
        changeStatePalace()
    }

    private fun initViewFutures() {
        binding?.let { vbd ->
            val mHashMapCounterDetail = arguments?.getSerializable("COUNTER_DETAIL_HASH_MAP_BUNDLE") as? HashMap<String, String>
            // Adds the top price fragment with the counter id and the optional
            // COUNTER_DETAIL_HASH_MAP_BUNDLE map, under the tag that bidOrAskPrice looks up.
            if (activity != null) {
                childFragmentManager.beginTransaction()
                    .add(
                        R.id.frgCounterInfoStock,
                        TopPriceDetailCounterFutureFX.newInstance(mCounterID ?: "", mHashMapCounterDetail),
                        FRAGMENT_TOP_COUNTER_FUTURES
                    ).commit()
            }
            // Buy is the default when POSITION_DETAIL_IS_BUY is absent, and the two toggles are
            // set opposite; with no arguments at all, neither toggle is touched.
            arguments?.getBoolean("POSITION_DETAIL_IS_BUY", true)?.let {
                vbd.tvBuy.isChecked = it
                vbd.tvSell.isChecked = !it
            }
            // Makes the pager's height follow the page it shows.
            ViewPager2ViewHeightAnimator().setViewPager2(vbd.pagerTradeTicketSG)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Resets the window's soft input mode, calling the helper with its default argument.
        activity?.window?.setSoftInputModeWithNoChangeColorStatusBar()
    }

    /**
     * Sets the other side to the opposite of the changed one; for example, checking tvSell
     * unchecks tvBuy. Each path then restyles the changed button and refreshes the place button.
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
