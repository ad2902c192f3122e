/*
 * Shows full quotes for one counter as pager tabs for market depth, time and sales and trade
 * summary, with back, buy and sell buttons. When the view is created, the pager is built from the
 * module list in a view model shared across the dashboard nav graph, with one tab per recognised
 * module in the order the modules arrive. Each tab gets the counter info read from this screen's
 * arguments. Buy and sell first publish the trade type as a fragment result, then load trade
 * ticket info and, in its callback, navigate to the stock or CFD ticket screen.
 */
package com.fenlaza.pmobile3.ui.screens.watchlists.counterdetail.counterdetailtab.quotestab.fullinfoquotestabcomponents

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.navGraphViewModels
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.fenlaza.pmobile3.R
import com.fenlaza.pmobile3.adapter.ViewPagerAdapter
import com.fenlaza.pmobile3.constant.CommonSubModule
import com.fenlaza.pmobile3.constant.ProductFlag
import com.fenlaza.pmobile3.constant.TradeTicketType
import com.fenlaza.pmobile3.databinding.FragmentCounterMoreScreenBinding
import com.fenlaza.pmobile3.extensions.isPortTraitScreen
import com.fenlaza.pmobile3.extensions.navigateWithAnim
import com.fenlaza.pmobile3.extensions.rotateScreen
import com.fenlaza.pmobile3.extensions.setFixedAdapter
import com.fenlaza.pmobile3.extensions.setFontForTab
import com.fenlaza.pmobile3.extensions.fragment.settingFragmentResult
import com.fenlaza.pmobile3.model.responseapimodel.CounterInfoBundle
import com.fenlaza.pmobile3.ui.common.BaseFragment
import com.fenlaza.pmobile3.viewmodels.trade.TradeTicketViewModel
import com.fenlaza.pmobile3.viewmodels.watchlist.counters.CounterDetailQuotesShareViewModel

class FullInfoQuotesTabScreen : BaseFragment() {

    /**
     * Set in onCreateView and cleared in onDestroyView, so every use goes through ?. and does
     * nothing while no view exists.
     */
    private var mBinding: FragmentCounterMoreScreenBinding? = null
    /**
     * Scoped to the dashboard nav graph, so it outlives this fragment and supplies the modules
     * that decide which tabs exist.
     */
    private val mCounterDetailQuotesShareSTVM : CounterDetailQuotesShareViewModel by navGraphViewModels(R.id.nav_graph_dash_board)
    private val mTradeTicketViewModel : TradeTicketViewModel by viewModels()
    /**
     * Read once on first access; on API 33 and above the typed overload is used, otherwise a safe
     * cast, so a missing or wrong-typed argument yields null.
     */
    private val mCounterInfo : CounterInfoBundle? by lazy {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) arguments?.getSerializable(
            "ARG_COUNTER_INFO", CounterInfoBundle::class.java
        ) else arguments?.getSerializable("ARG_COUNTER_INFO") as? CounterInfoBundle
    }

    /**
     * Fragments are cleared when the pager is set up, then appended in module order, so the positions in listTitles and
     * this list always match the pager page index.
     */
    var mListFragment = ArrayList<BaseFragment>()
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        mBinding = FragmentCounterMoreScreenBinding.inflate(inflater)
        return mBinding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViewPager()
        initListener()
    }

    private fun initListener() {
        mBinding?.run {
            ivCounterDetailMoreBack.setOnClickListener(this@FullInfoQuotesTabScreen)
            tvBuy.setOnClickListener(this@FullInfoQuotesTabScreen)
            tvSell.setOnClickListener(this@FullInfoQuotesTabScreen)
        }
    }

    /**
     * Forces portrait first if needed, then does nothing unless both the counter info and a
     * context are present; navigation happens only inside the view model's callback.
     */
    private fun openTradeTicket(counterDetailHashMap: HashMap<String, String>?) {
        activity?.apply {
            if (!isPortTraitScreen(this)) {
                activity?.rotateScreen()
            }
        }

        mCounterInfo?.let { counterInfo ->
            context?.let { context ->
                mTradeTicketViewModel.getTradeTicketInfo(
                    context,
                    counterInfo.counterID.orEmpty(),
                    callBack = {
                        val id = if (ProductFlag.STOCK.nameID.product.equals(
                                counterInfo.product, ignoreCase = true)
                        ) {
                            R.id.nav_detail_trade_ticket
                        } else {
                            R.id.nav_trade_ticket_cfd_dma
                        }

                        findNavController().navigateWithAnim(
                            id,
                            bundleOf(
                                "COUNTER_ID" to counterInfo.counterID,
                                "MARKET" to counterInfo.market,
                                "COUNTER_DETAIL_HASH_MAP_BUNDLE" to counterDetailHashMap
                            )
                        )
                    }
                )
            }
        }


    }

    /**
     * Clicks from all three views set in initListener arrive here and are told apart by identity
     * against the bound views.
     */
    override fun onClick(v: View?) {
        mBinding?.run {
            when (v) {
                ivCounterDetailMoreBack -> {
                    activity?.onBackPressedDispatcher?.onBackPressed()
                }
                tvBuy, tvSell -> {
                    val type = if (v == tvBuy) TradeTicketType.BUY else TradeTicketType.SELL
                    println("button $type")
                    // The trade type is sent before the ticket screen opens, so a listener for
                    // this key receives BUY or SELL first.
                    settingFragmentResult("KEY_ACTION_TRADE_TICKET",
                        bundleOf("KEY_DATA_TRADE_TICKET" to type
                    ))
                    // The as? cast yields null when the argument is absent or not a HashMap; its
                    // key and value types are not checked.
                    val counterDetailHashMap = arguments?.getSerializable("BUNDLE_COUNTER_DETAIL_HASP_MAP") as? HashMap<String, String>
                    openTradeTicket(counterDetailHashMap)
                }
            }
        }
    }

    private fun setupViewPager() {
        val listTitles: ArrayList<String> = ArrayList()
        mListFragment.clear()
        mBinding?.run {
            // Futures show the single market depth label and hide the tab strip; every other
            // product shows the tab strip.
            val isFuture = arguments?.getString(CURRENT_PRODUCT) == "FUTURES"
            val isShowMarketDepth = arguments?.getBoolean(IS_VISIBLE_MARKET_DEPTH, true)
            tvMarketDepth.visibility = if (isFuture) View.VISIBLE else View.GONE
            tlCounterDetailMore.visibility = if (isFuture) View.GONE else View.VISIBLE
            tlCounterDetailMore.setFontForTab()
            // With no modules the pager is never given an adapter, so no tabs appear.
            if (mCounterDetailQuotesShareSTVM.mCounterInformationModelLivaData.value?.modules == null) {
                return
            }
            mCounterDetailQuotesShareSTVM.mCounterInformationModelLivaData.value?.modules?.forEach {
                // A module key outside these three adds no tab, but the rebuild below still runs
                // for it.
                when (it.moduleKey) {
                    CommonSubModule.MARKET_DEPTH.name -> {
                        listTitles.add(getString(R.string.marketDepthLabel))
                        mListFragment.add(MarketDepthTab.newInstance(true, mCounterInfo))
                        // Shows the market depth label whenever the module exists, even if the
                        // futures check above hid it.
                        tvMarketDepth.visibility = View.VISIBLE
                    }
                    CommonSubModule.TIME_SALES.name -> {
                        listTitles.add(getString(R.string.timeAndSaleLabel))
                        mListFragment.add(
                            TimeAndSaleTab.newInstance(
                                true,
                                counterInfo = mCounterInfo
                            )
                        )
                    }
                    CommonSubModule.TRADE_SUMMARY.name -> {
                        listTitles.add(getString(R.string.tradeSummaryLabel))
                        mListFragment.add(
                            TradeSummaryTab.newInstance(
                                true,
                                isNotCfdProduct = arguments?.getString(CURRENT_PRODUCT) != ProductFlag.CFD.nameID.product,
                                counterInfo = mCounterInfo
                            )
                        )
                    }
                }
                // The pager and its tabs are rebuilt after each module is added
                val viewPagerAdapter = ViewPagerAdapter(this@FullInfoQuotesTabScreen)
                viewPagerAdapter.setListFragment(mListFragment)
                vpCounterDetailMore.setFixedAdapter(viewPagerAdapter)
                // Swiping is turned off, so pages change only through the tabs or setCurrentItem.
                vpCounterDetailMore.isUserInputEnabled = false
                // Titles are looked up by position, which is valid because each branch appends one
                // title and one fragment together.
                TabLayoutMediator(
                    tlCounterDetailMore, vpCounterDetailMore
                ) { tab: TabLayout.Tab, position: Int ->
                    tab.text = listTitles[position]
                }.attach()
                // Posted so the page is selected after the new adapter is in place; when the
                // argument is absent, -1 is passed.
                vpCounterDetailMore.post {
                    val currentTab = arguments?.getInt(CURRENT_COUNTER_TAB, -1)
                    currentTab?.apply {
                        vpCounterDetailMore.setCurrentItem(this, false)
                    }
                }
            }
        }
    }

    companion object {
        const val CURRENT_COUNTER_TAB = "CURRENT_COUNTER_TAB"
        const val IS_DETAIL_TAB = "IS_DETAIL_TAB"
        /**
         * With modules in the order MARKET_DEPTH, TIME_SALES, TRADE_SUMMARY these match page
         * indices 0, 1 and 2.
         */
        const val TIME_AND_SALE_TAB = 1
        const val TRADE_SUMMARY_TAB = 2
        const val MARKET_DEPTH_TAB = 0
        /**
         * Without the market depth module every later tab moves down one, so time and sales is
         * page 0 and trade summary page 1.
         */
        const val TIME_AND_SALE_TAB_HIDE_MARKET_DEPTH = TIME_AND_SALE_TAB - 1
        const val TRADE_SUMMARY_TAB_HIDE_MARKET_DEPTH = TRADE_SUMMARY_TAB - 1
        const val CURRENT_PRODUCT = "CURRENT_PRODUCT"
        const val IS_VISIBLE_MARKET_DEPTH = "IS_VISIBLE_MARKET_DEPTH"

        @JvmStatic
        fun newInstance() = FullInfoQuotesTabScreen()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding here lets the view be collected while the fragment itself may
        // remain.
        mBinding = null
    }
}
