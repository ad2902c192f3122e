/*
 * Shows the detail screen for one fund counter, building on the shared counter detail screen.
 * loadData reads the counter ID, the requested tab and an optional history chart list from the
 * arguments. It puts the history into a view model scoped to the navigation graph and asks the
 * funds view model for counter info, general info, performance and trade info. When counter info
 * arrives, the observer fills the header and builds six tabs, then selects the tab asked for by
 * the arguments. The trade button and the landscape trade area check the account first, then
 * request trade fund info before opening the trade ticket.
 */
package com.fenlaza.pmobile3.ui.screens.watchlists.productaccesstabs.fund

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import androidx.navigation.navGraphViewModels
import com.fenlaza.pmobile3.model.responseapimodel.HistoryChartPMPModel
import com.fenlaza.pmobile3.R
import com.fenlaza.pmobile3.appsflyer.AppsFlyerValue
import com.fenlaza.pmobile3.constant.NameScreenToSearch
import com.fenlaza.pmobile3.constant.ProductAccessType
import com.fenlaza.pmobile3.constant.ProductFlag
import com.fenlaza.pmobile3.constant.StatusSensitive
import com.fenlaza.pmobile3.databinding.FragmentCounterDetailScreenBinding
import com.fenlaza.pmobile3.extensions.isPortTraitScreen
import com.fenlaza.pmobile3.extensions.navigateWithAnim
import com.fenlaza.pmobile3.extensions.rotateScreen
import com.fenlaza.pmobile3.firebase.FirebasePerformanceManager
import com.fenlaza.pmobile3.local.PrefUser
import com.fenlaza.pmobile3.model.responseapimodel.CounterDetail
import com.fenlaza.pmobile3.model.responseapimodel.PerformanceModel
import com.fenlaza.pmobile3.ui.screens.globalsearch.GlobalSearchScreen
import com.fenlaza.pmobile3.ui.screens.watchlists.counterdetail.CounterDetailScreen
import com.fenlaza.pmobile3.viewmodels.trade.TradeTicketFundViewModel
import com.fenlaza.pmobile3.viewmodels.watchlist.counters.CounterDetailQuotesTabViewModel
import com.fenlaza.pmobile3.viewmodels.watchlist.counters.funds.CounterDetailFundsVM

/**
 * Covers the single-argument Bundle getters getSerializable and getParcelable used below, which
 * are deprecated on newer Android versions.
 */
@Suppress("DEPRECATION")
open class CounterDetailScreenFunds : CounterDetailScreen() {
    companion object {
        /**
         * Matches the index of the performance tab in the list built by initViewPager, and is sent
         * as the tab when counter info is requested.
         */
        const val TAB_PERFORMANCE = 2
    }

    private var mTab: String? = null
    /**
     * navGraphViewModels keeps this instance for as long as the graph is on the back stack, so
     * other destinations in the same graph share it.
     */
    private val mCounterDetailQuotesUTVM : CounterDetailQuotesTabViewModel by navGraphViewModels(R.id.nav_graph_counter_detail_fund)
    /**
     * Read once from the arguments; it is null when the argument is missing, and every call below
     * then sends an empty string instead.
     */
    private val mCounterID by lazy {
        arguments?.getString("COUNTER_DETAIL_ID_ARG")
    }
    private val mCompareCounter by lazy {
        arguments?.getParcelable<CounterDetail>("COUNTER_DETAIL_COMPARED")
    }

    /**
     * Built directly rather than through a ViewModelProvider, so each fragment instance gets its
     * own copy.
     */
    private val mTradeTicketFundViewModel: TradeTicketFundViewModel by lazy {
        TradeTicketFundViewModel()
    }
    val mCounterDetailFundsVM: CounterDetailFundsVM by lazy {
        CounterDetailFundsVM()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Starts the named performance trace at attach time, before any view is created or data is
        // requested.
        FirebasePerformanceManager.createAndStartTracePerformance("[screen_loading]counter_detail_fund_screen")
    }

    override fun loadData() {
        super.loadData()
        // A missing argument skips the update below. A value that is not an ArrayList falls back
        // to an empty list; the element type is not checked at runtime.
        val listHistory = arguments?.getSerializable("HISTORY_CHART_ARG")
        mTab = arguments?.getString("COUNTER_DETAIL_TAB")
        listHistory?.let {
            mCounterDetailQuotesUTVM.updateListHistoryChart(it as? ArrayList<HistoryChartPMPModel> ?: arrayListOf())
        }
        // The trailing lambda calls handleOnBack, so the screen leaves whenever the view model
        // invokes it.
        mCounterDetailFundsVM.getCounterInfoCounterDetail(requireContext(), mCounterID ?: "", TAB_PERFORMANCE){
            handleOnBack()
        }
        mCounterDetailFundsVM.getGeneralInfoFund(requireContext(), mCounterID ?: "")
        mCounterDetailFundsVM.getPerformance(requireContext(), mCounterID ?: "")
        mCounterDetailFundsVM.getTradeFundInfo(
            requireContext(),
            mCounterID ?: ""
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The binding is stored in the inherited field and set back to null in onDestroyView.
        binding = FragmentCounterDetailScreenBinding.inflate(inflater)
        activity?.let {
            if (!it.isPortTraitScreen()) {
                it.rotateScreen()
            }
        }
        return binding?.root
    }

    val counterID: String?
        get() {
            // Prefers the ID argument and falls back to the compared counter's ID; unlike
            // mCounterID, it is read again on every access.
            return (arguments?.getString("COUNTER_DETAIL_ID_ARG") ?: mCompareCounter?.counterID)
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs after the view exists because the observers are bound to viewLifecycleOwner.
        initObserver()
        initListener()
    }

    val performance: PerformanceModel?
        get() = mCounterDetailFundsVM.mPerformanceModelLivaData.value

    private fun initObserver() {
        binding?.apply {

            // Every emission rebuilds the tabs through initViewPager, so a second emission creates
            // them again.
            mCounterDetailFundsVM.mCounterInformationModelLivaData.observe(viewLifecycleOwner) {
                logEventWhenHasData(it.counterName)
                initTopNameCounter(it)
                initViewPager()
            }

            mTradeTicketFundViewModel.mTradeFundInfoLiveData.observe(viewLifecycleOwner) { model ->
                try {
                    // Code -337 carries a message to show as trade info
                    val code = model.code?.toInt()
                    // A null code becomes null and is ignored, and a non-numeric code throws in
                    // toInt and is caught below.
                    if (code == -337) {
                        updateTradeInfo(model.msg ?: "")
                    }
                } catch (e: NumberFormatException) {
                    e.printStackTrace()
                }
            }

            // With no stored account number the dialog goes to the trade tab; otherwise it starts
            // the trade ticket flow.
            mHandleClickDialog = {
                if(PrefUser.getAccountNo().isNullOrEmpty()){
                    navToTradeTab()
                } else{
                    onTabTrade()
                }
            }
        }

    }

    private fun onTabTrade() {
        activity?.let {
            if (!it.isPortTraitScreen()) {
                it.rotateScreen()
            }
        }
        // Navigation happens only in callBack, and only if counter info has already loaded; the
        // ticket receives that counter's ID and market.
        mTradeTicketFundViewModel.getTradeFundInfo(
            requireContext(), mCounterID ?: "", callBackSuccess = {
            },
            screenMode = StatusSensitive.MODE_API_SENSITIVE.value,
            callBack = {
                mCounterDetailFundsVM.mCounterInformationModelLivaData.value?.let { counterInformationModel ->
                    findNavController().navigateWithAnim(
                        R.id.nav_trade_ticket_ut,
                        bundleOf(
                            "COUNTER_ID" to counterInformationModel.counterID,
                            "MARKET" to counterInformationModel.market
                        )
                    )
                }
            })
    }

    fun openAlertScreen() {
        binding?.let {
            // The destination is chosen from the product text currently shown in the header icon.
            findNavController().navigateWithAnim(
                toAlertDetail(it.iclLayoutTopCounter.layoutStockProduct.tvProductIcon.text.toString()),
                bundleOf(
                    "TYPE_ALERT" to arguments?.getString("COUNTER_DETAIL_ID_ARG"),
                    "IS_SEARCH_ALERT" to true
                )
            )
        }
    }

    private fun initListener() {
        binding?.let { binding ->
            binding.iclLayoutTopCounter.layoutTradeLandscape.root.setOnClickListener {
                onTabTrade()
            }
            binding.iclLayoutTopCounter.ivSearchCounterDetail.setOnClickListener {
                // Sets the shared product access to FUNDS before the search opens, so the search
                // starts in that context.
                mTradeAndAccountShareViewModel.setCurrentProductAccess(ProductAccessType.FUNDS)
                navigationToSearchCounter()
            }
            // Clicks go to the onClick override below, which checks isAccountHolder rather than
            // the stored account number used by the dialog.
            binding.tvButtonTrade.setOnClickListener(this)
        }
    }

    override fun onClick(v: View?) {
        super.onClick(v)
        binding?.let { binding ->
            if (v == binding.tvButtonTrade) {
                if (!isAccountHolder()) {
                    navToTradeTab()
                } else {
                    onTabTrade()
                }
            }
        }
    }

    fun navigationToSearchCounter() {
        GlobalSearchScreen.openFragment(
            this,
            bundleOf(
                "NAME_SCREEN" to NameScreenToSearch.COUNTER_DETAIL.nameScreen,
                "WATCHLIST_ID_ARG" to mWatchListShareVM.mCurrentWatchListId,
                "IS_GROUP_WL_ALL" to arguments?.getBoolean("IS_GROUP_WL_ALL", true)
            )
        )
    }

    private fun initViewPager() {
        // Fragments and titles are paired by position, so both lists must keep the same order and
        // length.
        initCounterDetailTabs(
            arrayListOf(
                OverviewCounterDetailFunds(),
                CounterDetailScreenFund.newInstance(mCounterID),
                PerformanceTabFunds.newInstance(mCounterID, mCompareCounter),
                CounterDividendScreenFund.newInstance(mCounterID),
                CounterDocumentScreenFund(),
                CounterChargesScreenFund()
            ), arrayListOf(
                getString(R.string.overviewLabel),
                getString(R.string.detailsLabel),
                getString(R.string.performanceLabel),
                getString(R.string.dividendLabel),
                getString(R.string.documentLabel),
                getString(R.string.chargesLabel)
            )
            , true
        )

        // Comparison mode selects the performance tab first, and a matching tab argument below can
        // override it. For example, with IS_COMPARE_ARG true and mTab equal to the dividend value,
        // tab 2 is selected and then tab 3.
        setViewPerformanceCompare()

        // A null or unmatched tab argument leaves the selection unchanged.
        if (mTab == AppsFlyerValue.COUNTER_DETAIL_OVERVIEW.value) {
            setSelectTab(0)
        } else if (mTab == AppsFlyerValue.COUNTER_DETAIL_DETAILS.value) {
            setSelectTab(1)
        } else if (mTab == AppsFlyerValue.COUNTER_DETAIL_PERFORMANCE.value) {
            setSelectTab(2)
        } else if (mTab == AppsFlyerValue.COUNTER_DETAIL_DIVIDEND.value) {
            setSelectTab(3)
        } else if (mTab == AppsFlyerValue.COUNTER_DETAIL_DOCUMENTS.value) {
            setSelectTab(4)
        } else if (mTab == AppsFlyerValue.COUNTER_DETAIL_CHARGES.value) {
            setSelectTab(5)
        }
    }

    private fun setViewPerformanceCompare() {
        if (arguments?.getBoolean("IS_COMPARE_ARG") == true) {
            setSelectTab(2)
        }
    }

    private fun toAlertDetail(product: String): Int {
        // FUNDS and any other text lead to the same alert screen; only CFD picks the CFD variant.
        return when (product) {
            ProductFlag.FUNDS.nameID.product -> R.id.toCounterDetailAlertScreen
            ProductFlag.CFD.nameID.product -> R.id.toCounterDetailAlertScreenCFD
            else -> R.id.toCounterDetailAlertScreen
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the destroyed view is not kept alive while the fragment remains.
        binding = null
    }
}
