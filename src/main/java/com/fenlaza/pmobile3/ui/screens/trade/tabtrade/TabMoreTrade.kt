/*
 * Shows one trade positions tab: intraday positions, client portfolio positions, type one or type
 * two holdings, or foreign share holdings, all in a single RecyclerView. The tab name in
 * PrefData.tabselectionName picks which request is sent through two fragment-scoped view models.
 * Requests start from loadData, and from onResume once a first result has arrived. Each LiveData
 * observer fills the header labels, gives its list to the matching adapter, applies any saved
 * per-group sort again and then sets that adapter on the list. Adapter callbacks open detail
 * dialogs for row taps and send sort header taps to view model sorts, followed by a payload item
 * refresh.
 */
package com.fenlaza.pmobile3.ui.screens.trade.tabtrade

import android.app.Activity
import android.os.Bundle
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.fenlaza.pmobile3.R
import com.fenlaza.pmobile3.adapter.SortField
import com.fenlaza.pmobile3.adapter.TradePositionHoldingItemAdapter
import com.fenlaza.pmobile3.adapter.TradePositionHoldingTypeTwoAdapter
import com.fenlaza.pmobile3.adapter.TradePositionInsTraDayAdapter
import com.fenlaza.pmobile3.adapter.TradePositionPortfolioAdapter
import com.fenlaza.pmobile3.appsflyer.AppsflyerManager
import com.fenlaza.pmobile3.constant.AccountType
import com.fenlaza.pmobile3.constant.CurrencyFlag
import com.fenlaza.pmobile3.constant.DorderiaActionKey
import com.fenlaza.pmobile3.constant.ProductFlag
import com.fenlaza.pmobile3.constant.ProductMarket
import com.fenlaza.pmobile3.constant.SortType
import com.fenlaza.pmobile3.constant.TradePositionHoldingsSortField
import com.fenlaza.pmobile3.constant.TradePositionSortField
import com.fenlaza.pmobile3.constant.TradePositionSubModule
import com.fenlaza.pmobile3.constant.TypeModeTabPositionTrade
import com.fenlaza.pmobile3.databinding.FragmentTabMoreTradeBinding
import com.fenlaza.pmobile3.extensions.clickLink
import com.fenlaza.pmobile3.extensions.formatMarketValueTotal
import com.fenlaza.pmobile3.extensions.formatUnrealizedValue
import com.fenlaza.pmobile3.extensions.getFlagFromAccountID
import com.fenlaza.pmobile3.extensions.isNetworkAvailable
import com.fenlaza.pmobile3.extensions.rotateScreen
import com.fenlaza.pmobile3.extensions.setColorText
import com.fenlaza.pmobile3.extensions.setShowShimmer
import com.fenlaza.pmobile3.extensions.showPageNotData
import com.fenlaza.pmobile3.firebase.FirebaseExt
import com.fenlaza.pmobile3.local.PrefData
import com.fenlaza.pmobile3.local.PrefUser
import com.fenlaza.pmobile3.local.PrefUtil
import com.fenlaza.pmobile3.dorderia.DorderiaManager
import com.fenlaza.pmobile3.model.Accounts
import com.fenlaza.pmobile3.model.responseapimodel.ListModel
import com.fenlaza.pmobile3.model.responseapimodel.TradeHoldingsTypeTwoListModel
import com.fenlaza.pmobile3.model.responseapimodel.TradeHoldingsTypeTwoModel
import com.fenlaza.pmobile3.model.responseapimodel.TradePositionHoldingModel
import com.fenlaza.pmobile3.ui.common.BaseFragment
import com.fenlaza.pmobile3.ui.common.DialogDisclaimerTrade
import com.fenlaza.pmobile3.ui.common.DialogPositionDetail
import com.fenlaza.pmobile3.ui.common.DialogPositionDetailTitan
import com.fenlaza.pmobile3.ui.common.DialogPositionHoldingDetail
import com.fenlaza.pmobile3.ui.common.DialogPositionHoldingDetailTitan
import com.fenlaza.pmobile3.ui.common.DialogPositionHoldingDetailTypeTwo
import com.fenlaza.pmobile3.ui.screens.trade.common.TradeScreen
import com.fenlaza.pmobile3.ui.screens.trade.productaccesstabs.tradefunds.tabtrade.TabTradeHolding
import com.fenlaza.pmobile3.ui.screens.watchlists.counterdetail.CounterDetailScreen
import com.fenlaza.pmobile3.utils.EncryptUtil
import com.fenlaza.pmobile3.utils.TimeUtils
import com.fenlaza.pmobile3.utils.convertToDateStr
import com.fenlaza.pmobile3.utils.formatDateStr
import com.fenlaza.pmobile3.utils.parseDate
import com.fenlaza.pmobile3.viewmodels.trade.TabTradePositionsViewModel
import com.fenlaza.pmobile3.viewmodels.trade.TradePositionsHoldingViewModel
import com.fenlaza.pmobile3.viewmodels.trade.TradePositionsViewModel
import java.util.ArrayList
import kotlin.collections.joinToString
import kotlin.text.replace

/**
 * Open so it can be subclassed; getStockDataPosition returns early for a TabTradeHolding instance,
 * so that subclass never sends a request through this class's loading path.
 */
open class TabMoreTrade : BaseFragment() {
    /**
     * Scoped to this fragment, so each tab instance keeps its own intraday, portfolio and foreign
     * holding data along with the sort state in hashMapSortValue.
     */
    private val mTradePositionsViewModel: TradePositionsViewModel by viewModels()
    private val mTradePositionsHoldingViewModel: TradePositionsHoldingViewModel by viewModels()
    /**
     * Shared with the parent fragment; the session timeout observers set its disclaimer flag to
     * true when a timeout flag turns false.
     */
    private val parentViewModel: TabTradePositionsViewModel by viewModels(ownerProducer = {
        requireParentFragment()
    })

    /**
     * Set in onCreateView and cleared in onDestroyView; every other use goes through a safe call,
     * so binding work done outside that window does nothing.
     */
    protected var mTabMoreTradeBinding: FragmentTabMoreTradeBinding? = null
    /**
     * The adapters are created lazily once per fragment instance and outlive the view.
     * initListener registers their callbacks again each time a view is created.
     */
    private val mTradePositionInsTraDayAdapter: TradePositionInsTraDayAdapter by lazy {
        TradePositionInsTraDayAdapter()
    }

    private val mTradePositionPortfolioAdapter: TradePositionPortfolioAdapter by lazy {
        TradePositionPortfolioAdapter()
    }

    private val mTradePositionHoldingItemAdapter: TradePositionHoldingItemAdapter by lazy {
        TradePositionHoldingItemAdapter()
    }

    private val tradePositionHoldingsTypeTwoAdapter: TradePositionHoldingTypeTwoAdapter by lazy {
        TradePositionHoldingTypeTwoAdapter()
    }

    /**
     * Bundle.getInt yields 0 when the key was never put, so this is null only when the fragment
     * has no arguments at all.
     */
    private val mTagFragment: Int? by lazy {
        arguments?.getInt(TAB_MORE_TRADE)
    }

    /**
     * True until the first observer delivers a result. While true, onResume sends no request and
     * the holding observers skip applying saved sorts again. Its value is also passed into every
     * view model request.
     */
    private var isFirstTimeLoading = true
    /**
     * Read from ARG_FROM_STOCK in onCreate; it gates the Dorderia navigation actions and the
     * analytics events in logPositionEvent.
     */
    private var isFromStock: Boolean = false

    /**
     * Set to true by each observer after a list is shown, and cleared by loadData and by the
     * timer's onFinish.
     */
    private var isHavingReloading: Boolean = false

    /**
     * Sends the request for the current tab. The intraday and client portfolio tabs ask for
     * position types 1 and 2, the two holding tabs go to the holding view model, and any other tab
     * name uses the flag derived from the stored account id. When isFromAutoReload is true, a
     * no-op loading callback is passed so the shimmer does not flash. Otherwise onLoading is
     * passed, which switches between the shimmer and the data layout.
     */
    private fun getStockDataPosition(
        tradingAcct: String?, isFromAutoReload: Boolean = false, isFromLoadData: Boolean = false
    ) {
        // Nothing is requested while the fragment has no context. The decrypted account type falls
        // back to an empty string and is sent only with the two holding requests.
        context?.let { context ->
            val accountType =
                EncryptUtil.decryptData(context, "ACCOUNT_TYPE_SESSION") ?: ""
            val accountId = PrefUtil.getInstance(context).getValue("KEY_ACCOUNT_ID", "")

            // Used only by the fallback branch of the when below.
            val type = getFlagFromAccountID(context, accountId)

            if (this is TabTradeHolding) {
                return
            }

            // The tab name is read from shared preference data rather than from this fragment's
            // arguments, so every tab instance dispatches on the same current selection.
            val tabName = PrefData.tabselectionName
            when (tabName) {
                TradePositionSubModule.INTRADAY.tradePositionSubModule -> {
                        // Here isFromLoadData comes before isFirstTimeLoading. The holding calls
                        // below pass these two in the opposite order, so check each callee's
                        // parameter order before editing.
                        mTradePositionsViewModel.getTradePosition(
                            context, 1, isFromLoadData, isFirstTimeLoading, tradingAcct.orEmpty(),  if(isFromAutoReload) { _: Boolean -> } else onLoading
                        )
                }

                TradePositionSubModule.HOLDING_TYPE1.tradePositionSubModule -> {
                        mTradePositionsHoldingViewModel.getHoldings(
                            context, accountType, isFirstTimeLoading, isFromLoadData,
                            if(isFromAutoReload) { _: Boolean -> } else onLoading
                        )
                }

                TradePositionSubModule.HOLDING_TYPE2.tradePositionSubModule -> {
                        mTradePositionsHoldingViewModel.getHoldingsType2(
                            context, accountType, isFirstTimeLoading, isFromLoadData,
                           if(isFromAutoReload) { _: Boolean -> } else onLoading
                        )
                }

                TradePositionSubModule.CLI_PORTFOLIO.tradePositionSubModule -> {
                        // Same view model call as the intraday branch, with the literal 2 as the
                        // position type; its result arrives through mTradeClientPortfolioLiveData
                        // rather than mTradePositionLiveData.
                        mTradePositionsViewModel.getTradePosition(
                            context, 2, isFromLoadData, isFirstTimeLoading, tradingAcct.orEmpty(), if(isFromAutoReload) { _: Boolean -> } else onLoading
                        )
                }

                else -> {
                        mTradePositionsViewModel.getTradePosition(
                            context, type, isFromLoadData, isFirstTimeLoading, tradingAcct.orEmpty(), if(isFromAutoReload) { _: Boolean -> } else onLoading
                        )

                }
            }
        }
    }

    /**
     * A five second countdown whose per-tick callback does nothing. When it finishes, it clears
     * isHavingReloading.
     */
    private val timer = object : CountDownTimer(
        5000L,
        5000L
    ) {
        override fun onTick(millisUntilFinished: Long) {}
        override fun onFinish() {
            if (isHavingReloading) {
                isHavingReloading = false
            }
        }
    }

    /**
     * Override of the BaseFragment load hook. It clears the reload flag and then requests data for
     * the stored trading account number, which defaults to an empty string. The loading callback
     * is the visible onLoading because isFromAutoReload keeps its default of false.
     */
    override fun loadData() {
        super.loadData()
        if (isHavingReloading) {
            isHavingReloading = false
        }
        context?.let {
            val tradingAcct = PrefUtil.getInstance(it).getValue(
                "TRADING_ACCOUNT_NUMBER", ""
            )
            getStockDataPosition(tradingAcct, isFromLoadData = true)
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Dorderia navigation actions are sent only when the screen was opened from the stock flow,
        // and only for the intraday and type one holding tabs. Other tabs send nothing.
        isFromStock = arguments?.getBoolean("ARG_FROM_STOCK", false) ?: false
        if (isFromStock) {
            when (PrefData.tabselectionName) {
                TradePositionSubModule.INTRADAY.tradePositionSubModule -> {
                    DorderiaManager.sendAction(
                        DorderiaActionKey.NAVIGATION.action,
                        DorderiaActionKey.TRADE.action,
                        DorderiaActionKey.TRADE_STOCK_POSITION_INTRADAY.action
                    )
                }

                TradePositionSubModule.HOLDING_TYPE1.tradePositionSubModule -> {
                    DorderiaManager.sendAction(
                        DorderiaActionKey.NAVIGATION.action,
                        DorderiaActionKey.TRADE.action,
                        DorderiaActionKey.TRADE_STOCK_POSITION_HOLDING.action
                    )
                }
            }
        }

        // initForeignHoldingsViews applies this same trading-account rule again once the view has
        // been created.
        val tradingAccList= PrefUser.getTradingAccount()
        if (PrefUtil.getInstance().getValue("KEY_IS_TRADING_ACCOUNT", false) && tradingAccList.isNotEmpty()) {
            mTabMoreTradeBinding?.tvUnrealizedLabel?.visibility = View.INVISIBLE
            mTabMoreTradeBinding?.tvUnrealizedValue?.visibility = View.INVISIBLE
        }
    }

    /**
     * Reloads on every resume only after a first result has arrived, so the first request is left
     * to loadData. The reload uses the same account lookup and flags as loadData.
     */
    override fun onResume() {
        super.onResume()
        setSensitivePage(true)
        if (!isFirstTimeLoading) {
            context?.let {
                val tradingAcct = PrefUtil.getInstance(it).getValue(
                    "TRADING_ACCOUNT_NUMBER", ""
                )
                getStockDataPosition(tradingAcct, isFromLoadData = true)
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // Inflates with the fragment's own layoutInflater and no parent container, ignoring the
        // inflater and container passed in.
        mTabMoreTradeBinding = FragmentTabMoreTradeBinding.inflate(layoutInflater)
        return mTabMoreTradeBinding!!.getRoot()
    }

    /**
     * Public so that code holding this fragment can toggle the shimmer directly; it does nothing
     * once the view is destroyed.
     */
    fun showLoadShimmer(isShow: Boolean) {
        mTabMoreTradeBinding?.apply {
            shimmerLayout.setShowShimmer(isShow)
        }
    }

    fun showUiData(isShow: Boolean) {
        mTabMoreTradeBinding?.layoutData?.visibility = if (isShow) View.VISIBLE else View.GONE
    }

    /**
     * Passed to the view models as the loading callback. For example, true shows the shimmer and
     * hides layoutData, and false reverses both.
     */
    private val onLoading: (Boolean) -> Unit = {
        showLoadShimmer(it)
        showUiData(!it)
    }

    /**
     * Observers are registered last so that a LiveData which already holds a value, and delivers
     * it at once to the new observer, finds the adapters' callbacks and the layout manager already
     * in place.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initForeignHoldingsViews()
        initListener()
        setupRecyclerView()
        initObserver()
    }

    /**
     * Read-only public access to the binding; it is null outside the view lifecycle.
     */
    val tabTradeMoreBinding: FragmentTabMoreTradeBinding?
        get() = mTabMoreTradeBinding

    /**
     * Read once when the fragment is constructed, so trading accounts added later in the session
     * are not seen by the checks that use it.
     */
    val tradingAccList: ArrayList<Accounts> = PrefUser.getTradingAccount()
    /**
     * Read lazily on first use and then cached, unlike showDiscLaiMerWithApi, which reads the
     * stored account id again on each call. requireContext throws if this is first touched while
     * detached.
     */
    val mAccountId: String by lazy {
        run {
            PrefUtil.getInstance(
                requireContext()
            ).getValue("KEY_ACCOUNT_ID", "")
        }
    }

    /**
     * Sets the visibility and text of the last update label. Cash management on the intraday tab
     * gives INVISIBLE, which keeps the layout space. Cash trading on the intraday tab stays
     * visible but shows the device's current local time. On any other tab the label shows the
     * server value, or the local time when that value is null or empty.
     */
    fun initDataForLastUpdate(lastUpdated: String?) {
        tabTradeMoreBinding?.let { binding ->
            // Cash management, custodian and share financing accounts on the intraday tab
            val isHiddenLastUpdate = (mAccountId == AccountType.CASH_MANAGEMENT.accountType
                    || mAccountId == AccountType.CUSTODIAN.accountType
                    || mAccountId == AccountType.SHARE_FINANCING.accountType)
                    && TradePositionSubModule.INTRADAY.tradePositionSubModule == PrefData.tabselectionName

            // Cash trading account on the intraday tab
            val isHiddenlastupdateHolding =
                TradePositionSubModule.INTRADAY.tradePositionSubModule == PrefData.tabselectionName && mAccountId == AccountType.CASH_TRADING.accountType

            binding.tvLastUpdate.visibility = if (isHiddenLastUpdate && !isHiddenlastupdateHolding) View.INVISIBLE else View.VISIBLE
            // Computed every time, even when the server time is used instead.
            val currentTimeLocal = TimeUtils.getLastUpdateTimeLocal()

            val lastUpdate =
                if (isHiddenlastupdateHolding || lastUpdated.isNullOrEmpty()) {
                    currentTimeLocal
                } else {
                    // Reformats the server pattern with a zero-padded hour and am/pm joined to the
                    // minutes into an unpadded hour with a space before am/pm.
                    convertToDateStr(
                        lastUpdated,
                        "dd-MMM-yyyy hh:mmaa",
                        "dd-MMM-yyyy h:mm aa"
                    )
                }

            // Puts the chosen time into the localized label format.
            binding.tvLastUpdate.text =
                String.format(getString(R.string.lastUpdateFormatLabel), lastUpdate)
        }
    }

    /**
     * Sets the visibility of the unrealized label and value from the tab type argument and the
     * trading account flag. Both blocks write the same two views, so the later assignments decide
     * what remains.
     */
    private fun initForeignHoldingsViews() {
        tabTradeMoreBinding?.let { binding ->
            binding.tvUnrealizedLabel.apply {
                visibility =
                    if (arguments?.getInt(TAB_MORE_TRADE) == TypeModeTabPositionTrade.FOREIGN_SHARE_HOLDING.value)
                        View.GONE
                    else
                        View.VISIBLE
            }
            binding.tvUnrealizedValue.apply {
                visibility =
                    if (arguments?.getInt(TAB_MORE_TRADE) == TypeModeTabPositionTrade.FOREIGN_SHARE_HOLDING.value)
                        View.GONE
                    else
                        View.VISIBLE
            }
        }
        tabTradeMoreBinding?.let { binding ->
            binding.tvUnrealizedLabel.apply {
                visibility =
                    if (arguments?.getInt(TAB_MORE_TRADE) == TypeModeTabPositionTrade.HOLDING_TYPE2.value)
                        View.GONE
                    else
                        View.VISIBLE
            }
            binding.tvUnrealizedValue.apply {
                visibility =
                    if (arguments?.getInt(TAB_MORE_TRADE) == TypeModeTabPositionTrade.HOLDING_TYPE2.value)
                        View.GONE
                    else
                        View.VISIBLE
            }
            // Runs after the tab type checks, so for a trading account with at least one entry in
            // tradingAccList both views end up INVISIBLE, whatever the tab.
            if (PrefUtil.getInstance().getValue("KEY_IS_TRADING_ACCOUNT", false) && tradingAccList.isNotEmpty()) {
                binding.tvUnrealizedLabel.visibility = View.INVISIBLE
                binding.tvUnrealizedValue.visibility = View.INVISIBLE
            }
        }
    }


    /**
     * Opens the detail dialog for a tapped type one holding row, or does nothing for a null row.
     * Trading accounts with entries get the Titan dialog and everyone else gets the standard one,
     * both under the same tag.
     */
    private fun showHoldingPositionDetail(listModel: ListModel?) {
        listModel?.let {
            if (PrefUtil.getInstance().getValue("KEY_IS_TRADING_ACCOUNT", false)
                && tradingAccList.isNotEmpty()) {
                DialogPositionHoldingDetailTitan.newInstance(
                    it, TradePositionSubModule.HOLDING_TYPE1.tradePositionSubModule
                ) { counterCode ->
                    val tradeScreen = parentFragment?.parentFragment as TradeScreen
                    CounterDetailScreen.navigateToCounterDetail(
                        this@TabMoreTrade, counterCode, tradeScreen.mProduct
                    )
                }.show(childFragmentManager, "POSITION_DETAIL_HOLDING_ARG")
            } else {
                DialogPositionHoldingDetail.newInstance(
                    it, TradePositionSubModule.HOLDING_TYPE1.tradePositionSubModule
                ) { counterCode ->
                    val tradeScreen = parentFragment?.parentFragment as TradeScreen
                    CounterDetailScreen.navigateToCounterDetail(
                        this@TabMoreTrade,
                        counterCode,
                        tradeScreen.mProduct
                    )
                }.show(childFragmentManager, "POSITION_DETAIL_HOLDING_ARG")
            }
        }
    }

    /**
     * Type two holdings have a single dialog, with no trading-account variant, and reuse the
     * holding detail tag.
     */
    private fun showHoldingPositionTypeTwoDetail(listModel: TradeHoldingsTypeTwoListModel?) {
        listModel?.let {
            DialogPositionHoldingDetailTypeTwo.newInstance(
                it, TradePositionSubModule.HOLDING_TYPE2.tradePositionSubModule
            ) { counterCode ->
                val tradeScreen = parentFragment?.parentFragment as TradeScreen
                CounterDetailScreen.navigateToCounterDetail(
                    this@TabMoreTrade,
                    counterCode,
                    tradeScreen.mProduct
                )
            }.show(childFragmentManager, "POSITION_DETAIL_HOLDING_ARG")
        }
    }

    /**
     * Finds the tapped row by group index, then by the first exchange in that group, then by row
     * index. For example, parentIndex 1 and childIndex 3 give the fourth row of the first exchange
     * in the second group. Any missing level or out-of-range index yields null, and then no dialog
     * opens.
     */
    private fun showPortfolioPositionType(parentIndex: Int, childIndex: Int) {
        val profitLos = mTradePositionsViewModel.mTradeClientPortfolioLiveData.value?.profitLoss?.getOrNull(parentIndex)
        val exchangeData = profitLos?.listExchange?.firstOrNull()?.list?.getOrNull(childIndex)
        exchangeData?.let { data ->
            DialogPositionDetail.newInstance(data) { counterCode ->
                val tradeScreen = parentFragment?.parentFragment as TradeScreen
                CounterDetailScreen.navigateToCounterDetail(
                    this@TabMoreTrade, counterCode, tradeScreen.mProduct
                )
            }.show(childFragmentManager, "POSITION_DETAIL_ARG")
        }
    }

    /**
     * Uses the same three-level lookup as the portfolio version, but on intraday data, and picks
     * the Titan dialog for trading accounts that have entries.
     */
    private fun showInsTraDayPositionDetail(parentIndex: Int, childIndex: Int) {
        val profitLos = mTradePositionsViewModel.mTradePositionLiveData.value?.profitLoss?.getOrNull(parentIndex)
        val exchangeData = profitLos?.listExchange?.firstOrNull()?.list?.getOrNull(childIndex)
        exchangeData?.let { data ->
            if (PrefUtil.getInstance().getValue("KEY_IS_TRADING_ACCOUNT", false) && tradingAccList.isNotEmpty()) {
                DialogPositionDetailTitan.newInstance(data) { counterCode ->
                    val tradeScreen = parentFragment?.parentFragment as TradeScreen
                    CounterDetailScreen.navigateToCounterDetail(
                        this@TabMoreTrade, counterCode, tradeScreen.mProduct
                    )
                }.show(childFragmentManager, "POSITION_DETAIL_ARG")
            } else {
                DialogPositionDetail.newInstance(data) { counterCode ->
                    val tradeScreen = parentFragment?.parentFragment as TradeScreen
                    CounterDetailScreen.navigateToCounterDetail(
                        this@TabMoreTrade, counterCode, tradeScreen.mProduct
                    )
                }.show(childFragmentManager, "POSITION_DETAIL_ARG")
            }
        }
    }


    /**
     * Builds the disclaimer text for the current tab. The list is joined with line breaks, and
     * then any literal backslash-n pair inside an entry is turned into a real line break. For
     * example, entries "A\nB" (written with a backslash) and "C" become three lines: A, B and C.
     * The intraday and client portfolio tabs share a title, as do the two holding tabs. Any other
     * tab reads the foreign holding model.
     */
    private fun onDiscLaiMer() {
        var disclaimerText: String? = null
        var title: String? = null

        when (PrefData.tabselectionName) {
            TradePositionSubModule.INTRADAY.tradePositionSubModule -> {
                disclaimerText =
                    mTradePositionsViewModel.mTradePositionLiveData.value?.disclaimers?.joinToString(
                        "\n"
                    )?.replace("\\n", "\n")
                title = getString(R.string.intradayPositionsDisclaimerLabel)
            }

            TradePositionSubModule.CLI_PORTFOLIO.tradePositionSubModule -> {
                disclaimerText =
                    mTradePositionsViewModel.mTradeClientPortfolioLiveData.value?.disclaimers?.joinToString(
                        "\n"
                    )?.replace("\\n", "\n")
                title = getString(R.string.intradayPositionsDisclaimerLabel)
            }

            TradePositionSubModule.HOLDING_TYPE1.tradePositionSubModule -> {
                disclaimerText = mTradePositionsHoldingViewModel.mTradePositionHoldingLiveData.value
                    ?.disclaimers?.joinToString("\n")?.replace("\\n", "\n")
                title = getString(R.string.portfolioDisclaimerLabel)
            }
            TradePositionSubModule.HOLDING_TYPE2.tradePositionSubModule -> {
                disclaimerText = mTradePositionsHoldingViewModel.mTradeHoldingTypeTwoLiveData.value
                    ?.disclaimers?.joinToString("\n")?.replace("\\n", "\n")
                title = getString(R.string.portfolioDisclaimerLabel)
            }

            else -> {
                disclaimerText = mTradePositionsViewModel.mForeignHoldingModel.value
                    ?.disclaimers?.joinToString("\n")?.replace("\\n", "\n")
                title = getString(R.string.realisedPLDisclaimerLabel)
            }
        }

        // The dialog is skipped only when the model or its disclaimer list is null, for example
        // before the first result has arrived.
        disclaimerText?.let { text ->
            val dialogDisclaimer = DialogDisclaimerTrade(title, text)
            dialogDisclaimer.show(childFragmentManager, DIALOG_DISCLAIMER)
        }
    }

    /**
     * Maps the sort key from the adapter onto one of four known keys; a key matching none of them
     * is ignored. isHolding picks the holding view model and holding adapter, and otherwise the
     * intraday path is used.
     */
    private fun sortTradePosition(isHolding: Boolean, sortField: String, currentPosition: Int) {
        val unrealizedSort = TradePositionSortField.UNREALIZED_SORT.action
        val qtySort = TradePositionSortField.QTY_SORT.action
        val lastPriceSort = TradePositionSortField.LAST_PRICE_SORT.action
        val nameSort = TradePositionSortField.NAME_SORT.action
        when (sortField) {
            nameSort -> {
                if (isHolding) sortListTradeHoldingByField(currentPosition, nameSort) else
                    sortListTradePositionField(currentPosition, nameSort)
            }

            qtySort -> {
                if (isHolding) sortListTradeHoldingByField(currentPosition, qtySort) else
                    sortListTradePositionField(currentPosition, qtySort)
            }

            lastPriceSort -> {
                if (isHolding) sortListTradeHoldingByField(currentPosition, lastPriceSort) else
                    sortListTradePositionField(currentPosition, lastPriceSort)
            }

            unrealizedSort -> {
                if (isHolding) sortListTradeHoldingByField(currentPosition, unrealizedSort) else
                    sortListTradePositionField(currentPosition, unrealizedSort)
            }
        }
    }

    /**
     * Its only caller in this class passes false, so every field ends up in
     * sortListTradePositionPortfolioField. The name and quantity cases would use the holding sort
     * if true were passed.
     */
    private fun sortTradePortfolio(isHolding: Boolean, sortField: String, currentPosition: Int) {

        val unrealizedSort = TradePositionSortField.UNREALIZED_SORT.action
        val qtySort = TradePositionSortField.QTY_SORT.action
        val lastPriceSort = TradePositionSortField.LAST_PRICE_SORT.action
        val nameSort = TradePositionSortField.NAME_SORT.action
        when (sortField) {
            nameSort -> {
                if (isHolding) {
                    sortListTradeHoldingByField(currentPosition, nameSort)
                } else {
                    sortListTradePositionPortfolioField(
                        currentPosition, nameSort
                    )
                }
            }

            qtySort -> {
                if (isHolding) {
                    sortListTradeHoldingByField(currentPosition, qtySort)
                } else {
                    sortListTradePositionPortfolioField(
                        currentPosition, qtySort
                    )
                }
            }

            lastPriceSort -> {
                if (isHolding) {
                    sortListTradePositionPortfolioField(
                        currentPosition, lastPriceSort
                    )
                } else {
                    sortListTradePositionPortfolioField(
                        currentPosition, lastPriceSort
                    )
                }
            }

            unrealizedSort -> {
                if (isHolding) {
                    sortListTradePositionPortfolioField(
                        currentPosition, unrealizedSort
                    )
                } else {
                    sortListTradePositionPortfolioField(
                        currentPosition, unrealizedSort
                    )
                }
            }
        }
    }

    /**
     * Type two rows sort only by name, quantity or last price. An unrealized key, or any other
     * key, does nothing here.
     */
    private fun sortTradeTypeTwoPosition(sortField: String, currentPosition: Int) {
        val qtySort = TradePositionSortField.QTY_SORT.action
        val lastPriceSort = TradePositionSortField.LAST_PRICE_SORT.action
        val nameSort = TradePositionSortField.NAME_SORT.action
        when (sortField) {
            nameSort -> {
                sortListTradeHoldingTypeTwoByField(
                    currentPosition,
                    nameSort
                )
            }

            qtySort -> {
                sortListTradeHoldingTypeTwoByField(
                    currentPosition,
                    qtySort
                )
            }

            lastPriceSort -> {
                sortListTradeHoldingTypeTwoByField(
                    currentPosition,
                    lastPriceSort
                )
            }
        }
    }

    /**
     * Foreign holdings use their own key set from TradePositionHoldingsSortField, which includes
     * market and closing price keys, and every match goes to the foreign sort in the positions
     * view model.
     */
    private fun sortTradeForeignHoldings(sortField: String, currentPosition: Int) {
        val closePriceSort = TradePositionHoldingsSortField.CLOSING_PRICE_SORT.action
        val marketSort = TradePositionHoldingsSortField.MARKET_SORT.action
        val quantitySort = TradePositionHoldingsSortField.QUANTITY_SORT.action
        val nameSort = TradePositionHoldingsSortField.NAME_SORT.action

        when (sortField) {
            nameSort ->
                sortListTradeForeignHoldingByField(currentPosition, nameSort)

            marketSort ->
                sortListTradeForeignHoldingByField(currentPosition, marketSort)

            quantitySort ->
                sortListTradeForeignHoldingByField(currentPosition, quantitySort)

            closePriceSort ->
                sortListTradeForeignHoldingByField(currentPosition, closePriceSort)
        }
    }

    /**
     * Wires each adapter's row-tap, sort and rotate callbacks to the handlers above. It runs on
     * every view creation against the same lazily created adapters.
     */
    private fun initListener() {
        mTradePositionHoldingItemAdapter.apply {

            setCallback {
                showHoldingPositionDetail(it)
            }
            // Rotation is requested through the hosting activity and skipped when the fragment is
            // detached.
            setCallRotateScreen {
                activity?.let {
                    (activity as Activity).rotateScreen()
                }
            }
        }

        tradePositionHoldingsTypeTwoAdapter.apply {
            setCallback { listModel ->
                showHoldingPositionTypeTwoDetail(listModel)
            }

            setCallRotateScreen {
                activity?.let {
                    (activity as Activity).rotateScreen()
                }
            }
        }

        mTradePositionPortfolioAdapter.setCallback { parentIdx, childIdx ->
            showPortfolioPositionType(parentIdx, childIdx)
        }

        mTradePositionPortfolioAdapter.setCallBackSort { sortField, position ->
            sortTradePortfolio(false, sortField, position)
        }

        mTradePositionInsTraDayAdapter.setCallback { parentIdx, childIdx ->
            showInsTraDayPositionDetail(parentIdx, childIdx)
        }
        // The disclaimer label acts as a link that opens the dialog for the current tab.
        tabTradeMoreBinding?.tvDisclaimer?.clickLink {
            onDiscLaiMer()
        }

        mTradePositionInsTraDayAdapter.setCallBackSort { sortField, position ->
            sortTradePosition(isHolding = false, sortField = sortField, currentPosition = position)
        }

        // This adapter serves both type one holdings and foreign share holdings, so the tab type
        // argument decides which sort set and view model the key goes to.
        mTradePositionHoldingItemAdapter.setCallBackSort { sortField, position ->
            if (arguments?.getInt(TAB_MORE_TRADE) == TypeModeTabPositionTrade.FOREIGN_SHARE_HOLDING.value) {
                sortTradeForeignHoldings(
                    sortField = sortField, currentPosition = position
                )
            } else sortTradePosition(
                isHolding = true, sortField = sortField, currentPosition = position
            )
        }

        tradePositionHoldingsTypeTwoAdapter.setCallBackSort { sortField, position ->
            sortTradeTypeTwoPosition(
                sortField = sortField, currentPosition = position
            )
        }
    }


    /**
     * Each sort helper asks a view model to sort the group at positionItem and passes the returned
     * item as the payload of notifyItemChanged, so the adapter can rebind only that group.
     * isFromReload is true only when an observer applies a saved sort again.
     */
    private fun sortListTradeHoldingByField(
        positionItem: Int, sortField: String, isFromReload: Boolean = false
    ) {
        val holdingItem = mTradePositionsHoldingViewModel.sortListHoldingByField(
            positionItem, sortField, isFromReload
        )
        mTradePositionHoldingItemAdapter.notifyItemChanged(positionItem, holdingItem)
    }

    private fun sortListTradeHoldingTypeTwoByField(
        positionItem: Int, sortField: String, isFromReload: Boolean = false
    ) {
        val holdingItem = mTradePositionsHoldingViewModel.sortListHoldingTypeTwoByField(
            positionItem, sortField, isFromReload
        )
        tradePositionHoldingsTypeTwoAdapter.notifyItemChanged(positionItem, holdingItem)
    }

    /**
     * Sorts through the positions view model but refreshes the holding adapter, because foreign
     * holdings are shown in that adapter.
     */
    private fun sortListTradeForeignHoldingByField(
        positionItem: Int, sortField: String, isFromReload: Boolean = false
    ) {
        val holdingItem = mTradePositionsViewModel.sortListHoldingForeignByField(
            positionItem, sortField, isFromReload
        )
        mTradePositionHoldingItemAdapter.notifyItemChanged(positionItem, holdingItem)
    }

    private fun sortListTradePositionField(
        positionItem: Int, sortField: String, isFromReload: Boolean = false
    ) {
        val holdingItem = mTradePositionsViewModel.sortListTradePositionByField(
            positionItem, sortField, isFromReload
        )
        mTradePositionInsTraDayAdapter.notifyItemChanged(positionItem, holdingItem)
    }

    /**
     * Calls the same view model sort as the intraday helper, so intraday and portfolio groups
     * share the sort state in mTradePositionsViewModel.
     */
    private fun sortListTradePositionPortfolioField(
        positionItem: Int, sortField: String, isFromReload: Boolean = false
    ) {
        val holdingItem = mTradePositionsViewModel.sortListTradePositionByField(
            positionItem, sortField, isFromReload
        )
        mTradePositionPortfolioAdapter.notifyItemChanged(positionItem, holdingItem)
    }

    /**
     * Sorts through the positions view model but notifies the type two holding adapter.
     */
    private fun sortListTradePositionTypeTwoField(
        positionItem: Int, sortField: String, isFromReload: Boolean = false
    ) {
        val holdingItem = mTradePositionsViewModel.sortListTradePositionByField(
            positionItem, sortField, isFromReload
        )
        tradePositionHoldingsTypeTwoAdapter.notifyItemChanged(positionItem, holdingItem)
    }


    /**
     * Only the layout manager is set here; each observer sets its own adapter on the list when its
     * data arrives.
     */
    private fun setupRecyclerView() {
        val isForeignShare = arguments?.getInt(TAB_MORE_TRADE) ==
                TypeModeTabPositionTrade.FOREIGN_SHARE_HOLDING.value
        tabTradeMoreBinding?.rvMoreTradeDetail?.apply {
            layoutManager = LinearLayoutManager(activity)
            // Tells the shared holding adapter whether this tab instance is for foreign share
            // holdings.
            mTradePositionHoldingItemAdapter.setIsForeignHoldingsExist(isForeignShare)
        }
    }

    /**
     * All observers are tied to the view lifecycle, so they stop when the view is destroyed and
     * are added again with the next view.
     */
    private fun initObserver() {
        // Only an explicit false triggers the parent's disclaimer; a true or null value is
        // ignored.
        mTradePositionsViewModel.isShowSessionTimeOut.observe(
            viewLifecycleOwner
        ) { it ->
            if (it == false) {
                parentViewModel.setShowDisClaimer(true)
            }
        }
        mTradePositionsHoldingViewModel.isShowSessionTimeOut.observe(
            viewLifecycleOwner
        ) {
            if (it == false) {
                parentViewModel.setShowDisClaimer(true)
            }
        }
        // When statusUpdateDataSort is set, the intraday list is shown as received. Otherwise each
        // exchange first takes its group's saved sort type and field, which default to NORMAL and
        // NAME, and then every group whose saved type is not NORMAL is sorted again. A group with
        // no saved entry compares null against NORMAL, finds them unequal and is sorted again by
        // NAME.
        mTradePositionsViewModel.mTradePositionLiveData.observe(
            viewLifecycleOwner
        ) { tradePositionModel ->
            initUIWithInsTraDay()
            showDiscLaiMerWithApi()

            if (PrefData.statusUpdateDataSort) {
                mTradePositionInsTraDayAdapter.setList(tradePositionModel.profitLoss ?: arrayListOf())
                updateEmptyView(tradePositionModel.profitLoss)
            } else {
                // The inner map runs only for its assignments, which change the exchange objects
                // in place; each group is returned unchanged and copied into a new ArrayList for
                // the adapter.
                val profitLost = tradePositionModel.profitLoss?.mapIndexed { index, list ->
                    list.listExchange?.map {
                        it.sortType = mTradePositionsViewModel.hashMapSortValue[index]?.sortType
                            ?: SortType.NORMAL.value

                        it.sortField = mTradePositionsViewModel.hashMapSortValue[index]?.sortField
                            ?: SortField.NAME.name
                    }
                    list
                }?.let { ArrayList(it) }
                mTradePositionInsTraDayAdapter.setList(profitLost ?: arrayListOf())
                updateEmptyView(tradePositionModel.profitLoss)

                tradePositionModel.profitLoss?.let {
                    for (index in it.indices) {
                        if (mTradePositionsViewModel.hashMapSortValue[index]?.sortType != SortType.NORMAL.value) {
                            val sortField =
                                mTradePositionsViewModel.hashMapSortValue[index]?.sortField ?: SortField.NAME.name
                            sortListTradePositionField(index, sortField, true)
                        }
                    }

                }
            }
            // Setting the adapter after the list makes this tab's adapter the one shown, whichever
            // adapter the list held before.
            tabTradeMoreBinding?.rvMoreTradeDetail?.adapter = mTradePositionInsTraDayAdapter

            // Both flags change only after the list is in place, so the next load is flagged as
            // not first and onResume may reload from now on.
            isHavingReloading = true

            isFirstTimeLoading = false

            isVisible()
        }

        // Same flow as intraday, but saved sorts are applied again only after the first load, and
        // the sort state comes from the holding view model.
        mTradePositionsHoldingViewModel.mTradePositionHoldingLiveData.observe(
            viewLifecycleOwner
        ) { holdingModel ->
            initUIWithHolding(holdingModel)

            // The shared holding adapter is switched to type one mode before the list is set,
            // because the foreign observer puts it in a different mode.
            mTradePositionHoldingItemAdapter.setTypeScreen(
                TypeModeTabPositionTrade.HOLDING_TYPE1.value
            )
            if (PrefData.statusUpdateDataSort) {
                mTradePositionHoldingItemAdapter.setList(holdingModel.holdings ?: arrayListOf())
                updateEmptyView(holdingModel.holdings)
            } else {
                val listHolding = holdingModel.holdings?.mapIndexed { index, list ->
                    list.currencies?.map {
                        it.sortType = mTradePositionsHoldingViewModel.hashMapSortValue[index]?.sortType
                            ?: SortType.NORMAL.value
                        it.sortField = mTradePositionsHoldingViewModel.hashMapSortValue[index]?.sortField
                            ?: SortField.NAME.name
                    }
                    list
                }?.let { ArrayList(it) }

                mTradePositionHoldingItemAdapter.setList(listHolding ?: arrayListOf())
                updateEmptyView(holdingModel.holdings)

                if (!isFirstTimeLoading) {
                    holdingModel.holdings?.let {
                        for (index in it.indices) {
                            if (mTradePositionsHoldingViewModel.hashMapSortValue[index]?.sortType != SortType.NORMAL.value) {
                                val sortField =
                                    mTradePositionsHoldingViewModel.hashMapSortValue[index]?.sortField
                                        ?: SortField.NAME.name
                                sortListTradeHoldingByField(index, sortField, true)
                            }
                        }

                    }
                }
            }

            tabTradeMoreBinding?.rvMoreTradeDetail?.adapter =
                mTradePositionHoldingItemAdapter

            
            isHavingReloading = true

            isFirstTimeLoading = false

            isVisible()
        }

        // The portfolio rows do not get the per-exchange sort type and field copied in. Only
        // groups whose saved sort type is not NORMAL are sorted again.
        mTradePositionsViewModel.mTradeClientPortfolioLiveData.observe(
            viewLifecycleOwner
        ) { portfolioModel ->
            initUIWithPortfolio()
            showDisclaimerClientPortfolio()
            // The portfolio list is set first; without statusUpdateDataSort the groups that have
            // a saved sort are then sorted again.
            mTradePositionPortfolioAdapter.setList(portfolioModel.profitLoss ?: arrayListOf())
            updateEmptyView(portfolioModel.profitLoss)
            if (!PrefData.statusUpdateDataSort) {
                portfolioModel.profitLoss?.let {
                    for (index in it.indices) {
                        if (mTradePositionsViewModel.hashMapSortValue[index]?.sortType != SortType.NORMAL.value) {
                            val sortField =
                                mTradePositionsViewModel.hashMapSortValue[index]?.sortField
                                    ?: SortField.NAME.name
                            sortListTradePositionPortfolioField(
                                index,
                                sortField,
                                true
                            )
                        }
                    }

                }
            }

            tabTradeMoreBinding?.rvMoreTradeDetail?.adapter = mTradePositionPortfolioAdapter
            
            isHavingReloading = true

            isFirstTimeLoading = false

            isVisible()
        }

        // Type two holdings keep their own sort map, hashMapSortValueTypeTwo, and apply saved
        // sorts again only after the first load and only when statusUpdateDataSort is off.
        mTradePositionsHoldingViewModel.mTradeHoldingTypeTwoLiveData.observe(
            viewLifecycleOwner
        ) {
            initPositionHoldingTypeTwo(it)
            tradePositionHoldingsTypeTwoAdapter.setList(it.holdings ?: arrayListOf())
            updateEmptyView(it.holdings)
            if (!PrefData.statusUpdateDataSort) {
                if (!isFirstTimeLoading) {
                    it.holdings?.let { arrays ->
                        for (index in arrays.indices) {
                            if (mTradePositionsHoldingViewModel.hashMapSortValueTypeTwo[index]?.sortType != SortType.NORMAL.value) {
                                val sortField =
                                    mTradePositionsHoldingViewModel.hashMapSortValueTypeTwo[index]?.sortField
                                        ?: SortField.NAME.name
                                sortListTradeHoldingTypeTwoByField(
                                    index,
                                    sortField,
                                    true
                                )
                            }
                        }

                    }
                }
            }

            tabTradeMoreBinding?.rvMoreTradeDetail?.adapter = tradePositionHoldingsTypeTwoAdapter
            
            isHavingReloading = true

            isFirstTimeLoading = false

            isVisible()
        }

        // The foreign flow mirrors intraday, but with holdings and currencies. When
        // statusUpdateDataSort is set, a null holdings list leaves the adapter and the empty view
        // unchanged.
        mTradePositionsViewModel.mForeignHoldingModel.observe(
            viewLifecycleOwner
        ) { foreignHoldingModel ->
            initUTWithForeignHolding()

            // Puts the shared holding adapter into foreign share mode before its list is set.
            mTradePositionHoldingItemAdapter.setTypeScreen(
                TypeModeTabPositionTrade.FOREIGN_SHARE_HOLDING.value
            )

            if (PrefData.statusUpdateDataSort) {
                foreignHoldingModel.holdings?.let { it ->
                    mTradePositionHoldingItemAdapter.setList(it)
                    updateEmptyView(it)
                }
            } else {
                // As in the intraday observer, the inner map only changes each currency entry in
                // place, using the positions view model's sort map.
                val listForgeinHolding = foreignHoldingModel.holdings?.mapIndexed { index, list ->
                    list.currencies?.map {
                        it.sortType = mTradePositionsViewModel.hashMapSortValue[index]?.sortType
                            ?: SortType.NORMAL.value
                        it.sortField = mTradePositionsViewModel.hashMapSortValue[index]?.sortField
                            ?: SortField.NAME.name
                    }
                    list
                }?.let { ArrayList(it) }

                mTradePositionHoldingItemAdapter.setList(listForgeinHolding ?: arrayListOf())
                updateEmptyView(foreignHoldingModel.holdings)

                foreignHoldingModel.holdings?.let {
                    for (index in it.indices) {
                        if (mTradePositionsViewModel.hashMapSortValue[index]?.sortType != SortType.NORMAL.value) {
                            val sortField =
                                mTradePositionsViewModel.hashMapSortValue[index]?.sortField
                                    ?: SortField.NAME.name
                            sortListTradeForeignHoldingByField(index, sortField, true)
                        }
                    }

                }
            }

            tabTradeMoreBinding?.rvMoreTradeDetail?.adapter = mTradePositionHoldingItemAdapter
            
            isHavingReloading = true

            isFirstTimeLoading = false

            isVisible()
        }
    }

    /**
     * A null or empty list shows the no-data page and hides the RecyclerView; any other list hides
     * the page and shows the list. For example, an empty list while offline shows the network
     * error text and icon, and while online it shows the empty position text and icon. With no
     * context, the network counts as unavailable.
     */
    fun updateEmptyView(listModel: List<*>? = null) {
        tabTradeMoreBinding?.apply {
            val isNetworkAvailable = context?.let {
                isNetworkAvailable(it)
            } ?: false

            tvPageNotData.showPageNotData(
                message = getString(if (isNetworkAvailable) R.string.emptyPositionLabel else R.string.stockAnalystNotNetWorkLabel),
                icon = if (isNetworkAvailable) R.drawable.ic_empty_position else R.drawable.ic_network_error,
                isVisibleUI = true && listModel.isNullOrEmpty()
            )
            rvMoreTradeDetail.visibility =
                if (listModel.isNullOrEmpty()) View.GONE else View.VISIBLE

        }
    }

    /**
     * The disclaimer link is shown only for the four specialized account ids on the intraday tab
     * and when the intraday model sets needDisclaimer to true; a null flag hides it. The account
     * id is read fresh here, not taken from mAccountId.
     */
    private fun showDiscLaiMerWithApi() {
        tabTradeMoreBinding?.apply {
            val accountId = PrefUtil.getInstance(
                requireContext()
            ).getValue("KEY_ACCOUNT_ID", "")

            // Specialized account types on the intraday tab
            val isSpecializeAccount =
                (accountId == AccountType.CASH_MANAGEMENT.accountType
                        || accountId == AccountType.CUSTODIAN.accountType
                        || accountId == AccountType.SHARE_FINANCING.accountType
                        || accountId == AccountType.CASH_TRADING.accountType)
                        && TradePositionSubModule.INTRADAY.tradePositionSubModule == PrefData.tabselectionName


            val isNeedDisclaimer =
                isSpecializeAccount && mTradePositionsViewModel.mTradePositionLiveData.value?.needDisclaimer == true

            tvDisclaimer.visibility = if (isNeedDisclaimer) View.VISIBLE else View.GONE
        }
    }

    /**
     * Same rule as the intraday version, but it checks the client portfolio tab and reads
     * needDisclaimer from the portfolio model.
     */
    private fun showDisclaimerClientPortfolio() {
        tabTradeMoreBinding?.apply {
            val accountId = PrefUtil.getInstance(
                requireContext()
            ).getValue("KEY_ACCOUNT_ID", "")

            // Specialized account types on the client portfolio tab
            val isSpecializeAccount =
                (accountId == AccountType.CASH_MANAGEMENT.accountType
                        || accountId == AccountType.CUSTODIAN.accountType
                        || accountId == AccountType.SHARE_FINANCING.accountType
                        || accountId == AccountType.CASH_TRADING.accountType)
                        && TradePositionSubModule.CLI_PORTFOLIO.tradePositionSubModule == PrefData.tabselectionName

            val isNeedDisclaimer =
                isSpecializeAccount && mTradePositionsViewModel.mTradeClientPortfolioLiveData.value?.needDisclaimer == true

            tvDisclaimer.visibility = if (isNeedDisclaimer) View.VISIBLE else View.GONE

        }
    }

    /**
     * Parses with the server pattern and then reformats it. The result is null when the input is
     * null or when parseDate yields null.
     */
    private fun getLastUpdate(lastUpdate: String?): String? {
        return lastUpdate?.let {
            parseDate(it, "dd-MMM-yyyy hh:mmaa")?.run {
                formatDateStr("dd MMM yyyy hh:mm aa")
            }
        }
    }

    /**
     * Reads the current LiveData value rather than the value the observer received, and returns
     * without changes when there is none.
     */
    private fun initUIWithInsTraDay() {
        tabTradeMoreBinding?.apply {
            val data = mTradePositionsViewModel.mTradePositionLiveData.value ?: return
            initDataForLastUpdate(
                data.lastUpdated
            )
            tvTotalMarketValue.text = data.marktValuetotal.formatMarketValueTotal(data.currency)
            // A US market currency passes the US market value so the unrealized figure is
            // formatted for that market; any other currency passes an empty string.
            val productMarket = if (CurrencyFlag.isUsMarket(data.currency)) ProductMarket.US.value else ""

            tvUnrealizedValue.text = context.formatUnrealizedValue(
                data.unrealizedPLtotal, data.unrealizedPLtotalPercent,
                ProductFlag.STOCK.nameID.product, productMarket
            )
            // The text colour follows the unrealized total.
            tvUnrealizedValue.setColorText(data.unrealizedPLtotal)
            // Logged as intraday, so the analytics event carries the intra label and no AppsFlyer
            // event is sent.
            logPositionEvent(
                isIntraday = true,
                totalMarket = data.marktValuetotal,
                unrealizedPL = data.unrealizedPLtotal
            )

        }
    }

    /**
     * Same steps as intraday, but on the client portfolio value. It also logs with isIntraday
     * true, so it shares the intra label.
     */
    private fun initUIWithPortfolio() {
        tabTradeMoreBinding?.apply {
            val data = mTradePositionsViewModel.mTradeClientPortfolioLiveData.value ?: return
            initDataForLastUpdate(
                data.lastUpdated
            )
            tvTotalMarketValue.text = data.marktValuetotal.formatMarketValueTotal(data.currency)

            val productMarket = if (CurrencyFlag.isUsMarket(data.currency)) ProductMarket.US.value else ""
            tvUnrealizedValue.text = context.formatUnrealizedValue(
                data.unrealizedPLtotal, data.unrealizedPLtotalPercent,
                ProductFlag.STOCK.nameID.product, productMarket
            )
            tvUnrealizedValue.setColorText(data.unrealizedPLtotal)

            logPositionEvent(
                isIntraday = true,
                totalMarket = data.marktValuetotal,
                unrealizedPL = data.unrealizedPLtotal
            )
        }
    }

    /**
     * Performs the same steps as initUIWithPortfolio on the same portfolio value.
     */
    private fun initUIClientPortfolio() {
        tabTradeMoreBinding?.apply {
            val data = mTradePositionsViewModel.mTradeClientPortfolioLiveData.value ?: return
            initDataForLastUpdate(
                data.lastUpdated
            )
            tvTotalMarketValue.text = data.marktValuetotal.formatMarketValueTotal(data.currency)

            val productMarket = if (CurrencyFlag.isUsMarket(data.currency)) ProductMarket.US.value else ""
            tvUnrealizedValue.text = context.formatUnrealizedValue(
                data.unrealizedPLtotal, data.unrealizedPLtotalPercent,
                ProductFlag.STOCK.nameID.product, productMarket
            )
            tvUnrealizedValue.setColorText(data.unrealizedPLtotal)

            logPositionEvent(
                isIntraday = true,
                totalMarket = data.marktValuetotal,
                unrealizedPL = data.unrealizedPLtotal
            )
        }
    }

    /**
     * The label, totals and logging come from the LiveData value, while the disclaimer visibility
     * comes from the model passed in. A null or empty lastUpdated makes the label GONE, which also
     * removes its space, and its text then uses an empty time.
     */
    private fun initUIWithHolding(holdingModel: TradePositionHoldingModel) {
        tabTradeMoreBinding?.apply {
            mTradePositionsHoldingViewModel.mTradePositionHoldingLiveData.value?.let { holding ->
                val isShowLastUpdate: Boolean =
                    holding.lastUpdated != null && holding.lastUpdated.isNotEmpty()
                tvLastUpdate.visibility = if (isShowLastUpdate) View.VISIBLE else View.GONE
                tvLastUpdate.text = String.format(
                    getString(R.string.lastUpdateFormatLabel),
                    holding.lastUpdated?.let {
                        convertToDateStr(
                            it,
                            "dd-MMM-yyyy hh:mmaa",
                            "dd-MMM-yyyy h:mm aa"
                        )
                    } ?: ""
                )


                tvTotalMarketValue.text = holding.total_mktValue.formatMarketValueTotal(holding.currency)

                val productMarket = if (CurrencyFlag.isUsMarket(holding.currency)) ProductMarket.US.value else ""
                // For holdings, the unrealized figure is taken from the total field together with
                // unrealizedPLtotalPercent.
                tvUnrealizedValue.text = context.formatUnrealizedValue(
                    holding.total, holding.unrealizedPLtotalPercent, ProductFlag.STOCK.nameID.product,
                    productMarket
                )
                tvUnrealizedValue.setColorText(holding.total)

                // Logged as holdings, so an AppsFlyer event is sent along with the analytics event
                // when the screen came from the stock flow.
                logPositionEvent(
                    isIntraday = false,
                    totalMarket = holding.total_mktValue,
                    unrealizedPL = holding.total
                )
            }
            tvDisclaimer.visibility = if (holdingModel.needDisclaimers == true) View.VISIBLE else View.GONE
        }
    }

    /**
     * The label and market total come from the foreign model; the unrealized value is hidden,
     * though its colour is still set from the total.
     */
    private fun initUTWithForeignHolding() {
        tabTradeMoreBinding?.apply {
            mTradePositionsViewModel.mForeignHoldingModel.value?.let { foreignHoldingModel ->
                val isShowLastUpdate: Boolean =
                    foreignHoldingModel.lastUpdated != null && foreignHoldingModel.lastUpdated.isNotEmpty()
                tvLastUpdate.isVisible = isShowLastUpdate
                tvLastUpdate.text = String.format(
                    getString(R.string.lastUpdateFormatLabel),
                    foreignHoldingModel.lastUpdated?.let {
                        convertToDateStr(
                            it,
                            "dd-MMM-yyyy hh:mmaa",
                            "dd-MMM-yyyy h:mm aa"
                        )
                    } ?: ""
                )

                tvTotalMarketValue.text = foreignHoldingModel.total.formatMarketValueTotal(
                    foreignHoldingModel.currency
                )

                tvUnrealizedValue.isVisible = false
                tvUnrealizedValue.setColorText(foreignHoldingModel.total)
            }
        }
    }

    /**
     * Type two sets only the last update label, the market total and the disclaimer; it leaves the
     * unrealized views untouched and logs no event.
     */
    private fun initPositionHoldingTypeTwo(holdingModel: TradeHoldingsTypeTwoModel) {
        tabTradeMoreBinding?.apply {
            mTradePositionsHoldingViewModel.mTradeHoldingTypeTwoLiveData.value?.let { holding ->

                val isShowLastUpdate: Boolean =
                    holding.lastUpdated != null && holding.lastUpdated.isNotEmpty()
                tvLastUpdate.visibility = if (isShowLastUpdate) View.VISIBLE else View.GONE
                tvLastUpdate.text = String.format(
                    getString(R.string.lastUpdateFormatLabel),
                    holding.lastUpdated?.let {
                        convertToDateStr(it, "dd-MMM-yyyy hh:mmaa", "dd-MMM-yyyy h:mm aa")
                    } ?: ""
                )

                tvTotalMarketValue.text = holding.total_mktValue.formatMarketValueTotal(holding.currency)
            }
            tvDisclaimer.visibility = if (holdingModel.needDisclaimers == true) View.VISIBLE else View.GONE
        }
    }

    /**
     * Sends events only when the screen was opened from the stock flow. Null totals are sent as
     * empty strings. The Firebase event goes out for both labels, but the AppsFlyer event only for
     * holdings.
     */
    private fun logPositionEvent(isIntraday: Boolean, totalMarket: String?, unrealizedPL: String?) {
        if (!isFromStock) return

        FirebaseExt.logTradeStockEvent(
            if (isIntraday) "intra" else "holdings",
            "total_market_value" to (totalMarket ?: ""),
            "unrealised_pl" to (unrealizedPL ?: ""),
        )

        if (!isIntraday) {
            AppsflyerManager.sendEvent(
                context,
                "trade_stpos_holdings",
                hashMapOf(
                    "total_market_value" to (totalMarket ?: ""),
                )
            )
        }
    }


    override fun onPause() {
        super.onPause()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding means later safe calls do nothing instead of touching a destroyed
        // view.
        mTabMoreTradeBinding = null
    }

    companion object {
        /**
         * Builds the fragment with its arguments. The tab type is stored only when it is given;
         * without it, getInt later yields 0 for the comparisons against TypeModeTabPositionTrade
         * values. The stock flag is always stored.
         */
        @JvmStatic
        fun newInstance(tabFragment: Int? = null, isFromStock: Boolean = false) =
            TabMoreTrade().apply {
                val bundle = Bundle()
                tabFragment?.let {
                    bundle.putInt(TAB_MORE_TRADE, it)
                }
                bundle.putBoolean("ARG_FROM_STOCK", isFromStock)
                arguments = bundle
            }

        private const val TAB_MORE_TRADE: String = "TAB_MORE_TRADE"

        /**
         * Public tag under which the disclaimer dialog is added to the child fragment manager.
         */
        const val DIALOG_DISCLAIMER: String = "DIALOG_DISCLAIMER"
    }
}
