/*
 * Shows the account's CFD trade positions in a RecyclerView, fed by the
 * `mTradePositionCFDLiveData` of `TradeCFDViewModel`. `loadData` requests positions and toggles
 * the shimmer through the request callback. Each result is either placed in the adapter or
 * re-sorted by each group's stored sort. The same result then fills in the totals, the last-update
 * text, the disclaimer link and the empty view, and is logged to Firebase and Appsflyer. The flags
 * `isFirstTimeLoading` and `isHavingReloading` decide what kind of fetch `loadData`, `onResume`
 * and the timer make. The parent `TradeCFDScreen`'s scroll offset is saved on pause and restored
 * on resume.
 */
package com.fenlaza.pmobile3.ui.screens.trade.productaccesstabs.cfd.tabtrade

import android.os.Bundle
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.fenlaza.pmobile3.R
import com.fenlaza.pmobile3.adapter.SortField
import com.fenlaza.pmobile3.adapter.TradePositionCFDAdapter
import com.fenlaza.pmobile3.appsflyer.AppsflyerManager
import com.fenlaza.pmobile3.constant.FieldDecimal
import com.fenlaza.pmobile3.constant.ModuleDecimal
import com.fenlaza.pmobile3.constant.SortType
import com.fenlaza.pmobile3.constant.TradePositionSortField
import com.fenlaza.pmobile3.databinding.FragmentTabMoreTradeBinding
import com.fenlaza.pmobile3.extensions.clickLink
import com.fenlaza.pmobile3.extensions.formatDecimalCFD
import com.fenlaza.pmobile3.extensions.formatMarketValueTotal
import com.fenlaza.pmobile3.extensions.isNetworkAvailable
import com.fenlaza.pmobile3.extensions.navigateWithAnim
import com.fenlaza.pmobile3.extensions.reFormatDisclaimerCFDString
import com.fenlaza.pmobile3.extensions.setShowShimmer
import com.fenlaza.pmobile3.extensions.setTextColorByDataAndSign
import com.fenlaza.pmobile3.extensions.showPageNotData
import com.fenlaza.pmobile3.firebase.FirebaseExt
import com.fenlaza.pmobile3.model.responseapimodel.TradePositionCFDModel
import com.fenlaza.pmobile3.ui.common.BaseFragment
import com.fenlaza.pmobile3.ui.common.DialogDisclaimerTrade
import com.fenlaza.pmobile3.ui.common.DialogPositionCFDDetail
import com.fenlaza.pmobile3.ui.screens.trade.productaccesstabs.cfd.TradeCFDScreen
import com.fenlaza.pmobile3.utils.TimeUtils
import com.fenlaza.pmobile3.utils.convertToDateStr
import com.fenlaza.pmobile3.viewmodels.trade.TradeCFDViewModel

class TabTradePositionCFD : BaseFragment() {

    private var binding: FragmentTabMoreTradeBinding? = null
    /**
     * Set to true after every observed result and cleared just before `loadData` or the timer
     * fetches again, so it records whether a result has arrived since the last reload.
     */
    private var isHavingReloading = false
    /**
     * Vertical offset of the parent's nested scroll view, saved in `onPause` and restored in
     * `onResume`.
     */
    private var mPositionScroll = 0
    private val mTradePositionCFDAdapter by lazy { TradePositionCFDAdapter() }
    private val mTradeCFDViewModel: TradeCFDViewModel by viewModels()
    /**
     * Stays true until the first result is observed; its value goes to each `getTradePositionCFD`
     * call.
     */
    private var isFirstTimeLoading = true
    /**
     * A single five-second countdown with no work per tick; only `onFinish` acts.
     */
    private val timer = object : CountDownTimer(5000, 5000) {
        override fun onTick(millisUntilFinished: Long) {}

        override fun onFinish() {
            // Clearing the flag before fetching means one finish sends at most one request, and
            // only if a result arrived since the last fetch.
            if (isHavingReloading) {
                isHavingReloading = false
                context?.let {
                    mTradeCFDViewModel.getTradePositionCFD(it, isFirstTimeLoading) {}
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentTabMoreTradeBinding.inflate(layoutInflater)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupRecyclerView()
        initObserver()
        initListener()
    }

    private fun initListener(){
        // Opens the child-order screen, passing the parent group index, the child index and the
        // symbol as arguments.
        mTradePositionCFDAdapter.setCallBackChildOrder { parentPosition, childPosition, symbol ->
            findNavController().navigateWithAnim(
                R.id.toTradePositionOrderChildScreen,
                bundleOf(
                    "TAB_MORE_CHILD_ORDER_POSITION" to parentPosition,
                    "TAB_MORE_CHILD_ORDER_POSITION_CHILD" to childPosition,
                    VALUE_SYMBOL to symbol
                )
            )
        }
        // Fetches the order detail for the clicked row. `replaceFirst` drops the first slash
        // wherever it appears, so "/a/b" becomes "a/b".
        mTradePositionCFDAdapter.setCallbackClickItem { data, symbol ->
            activity?.let {activityHost ->
                mTradeCFDViewModel.getOrderDetailCFD(
                    activityHost,
                    data.counterID.toString(),
                    data.detailURI.toString().replaceFirst("/", "", false),
                ) { model ->
                    model.name = data.name
                    // The display fields on the fetched detail model are overwritten with those of
                    // the clicked list item before the dialog shows it.
                    model.market = data.market
                    model.exchange = data.exchange
                    model.product = data.product
                    model.symbol = data.symbol
                    model.productIcon = data.productIcon
                    DialogPositionCFDDetail.newInstance(
                        model,
                        symbol.orEmpty()
                    ).show(childFragmentManager, "POSITION_DETAIL_HOLDING_ARG")
                }
            }
        }

        //sort
        mTradePositionCFDAdapter.setCallBackSort { sortField, position ->
            when {
                // Name, quantity and last-price sorts pass straight through; any other field value
                // falls back to the unrealized sort.
                sortField == TradePositionSortField.NAME_SORT.action -> {
                    sortListTradePositionCfdByField(position, TradePositionSortField.NAME_SORT.action)
                }
                sortField == TradePositionSortField.QTY_SORT.action -> {
                    sortListTradePositionCfdByField(position, TradePositionSortField.QTY_SORT.action)
                }
                sortField == TradePositionSortField.LAST_PRICE_SORT.action -> {
                    sortListTradePositionCfdByField(position, TradePositionSortField.LAST_PRICE_SORT.action)
                }
                else -> {
                    sortListTradePositionCfdByField(position, TradePositionSortField.UNREALIZED_SORT.action)
                }
            }
        }
        binding?.tvDisclaimer?.clickLink(this)
    }

    /**
     * The view model sorts the group at `position` and returns the payload for a partial rebind of
     * that item. The group's stored sort type is then pushed to the adapter, or NORMAL when none
     * is stored.
     */
    private fun sortListTradePositionCfdByField(position: Int, sortField: String, isSoftFromReload: Boolean = false){
        mTradePositionCFDAdapter.notifyItemChanged(
            position,
            mTradeCFDViewModel.sortListHoldingByField(position, sortField, isSoftFromReload)
        )
        val value = mTradeCFDViewModel.hashMapSortValue[position]
        mTradePositionCFDAdapter.setSortType(value?.sortType ?: SortType.NORMAL.value)
    }

    override fun onClick(v: View?) {
        super.onClick(v)
        val binding = binding ?: return
        when(v) {
            binding.tvDisclaimer -> {
               // Disclaimers are joined with newlines, and each literal backslash-n followed by a
               // space becomes a real newline. If there are no disclaimers, no dialog opens.
               mTradeCFDViewModel.mTradePositionCFDLiveData.value?.disclaimers?.joinToString("\n")?.replace("\\n ", "\n")?.let {
                   val title = getString(R.string.positionsDisclaimerLabel)
                   val message = reFormatDisclaimerCFDString(it)
                   DialogDisclaimerTrade(title, message).show(childFragmentManager, DIALOG_DISCLAIMER_CFD)
               }
            }
        }
    }

    private fun initObserver() {
        mTradeCFDViewModel.mTradePositionCFDLiveData.observe(viewLifecycleOwner) { model ->
            if(mTradeCFDViewModel.statusSortField.value == false){
                mTradePositionCFDAdapter.setList(ArrayList(model.holdingsExchange))
            } else {
                model.holdingsExchange?.forEachIndexed { index, _ ->
                    val value = mTradeCFDViewModel.hashMapSortValue[index]
                    // A missing entry gives a null sort type, which is not NORMAL, so that group
                    // is still re-sorted. Its field then defaults to `SortField.NAME.name`.
                    if(value?.sortType != SortType.NORMAL.value){
                        val sortField = mTradeCFDViewModel.hashMapSortValue[index]?.sortField ?: SortField.NAME.name
                        sortListTradePositionCfdByField(index, sortField, true)
                    }
                }
            }
            updateUIByTradePosition(model)
            // After the first result, `onResume` starts refetching, and later fetches pass false
            // until `loadData` sets the flag back to true.
            isFirstTimeLoading = false
            isHavingReloading = true
            if (isVisible) {

            }
        }
    }

    private fun updateUIByTradePosition(tradePosition: TradePositionCFDModel?) {
        binding?.let { binding ->
            binding.tvTotalMarketValue.text = formatMarketValueTotal(tradePosition?.totalMarketValue, tradePosition?.currency)

            // Shows "0.00" when the formatter returns null, for example when there is no
            // profit/loss value.
            binding.tvUnrealizedValue.setTextColorByDataAndSign(formatDecimalCFD(tradePosition?.unrealizedProfitLoss, ModuleDecimal.ACCOUNT_MANAGER_HOLDING, null, FieldDecimal.PRICE_CHANGE) ?: "0.00")
            binding.ctLastUpdate.visibility = View.VISIBLE
            binding.tvDisclaimer.visibility = if (tradePosition?.needDisclaimer == true) View.VISIBLE else View.GONE

            binding.tvLastUpdate.visibility = View.VISIBLE
            // Uses the server's `lastUpdated` when it is present; otherwise it uses the device's
            // local time. The string is parsed with the first pattern and shown with the second.
            val lastUpdate = if (!tradePosition?.lastUpdated.isNullOrEmpty()) {
                tradePosition?.lastUpdated
            } else {
                TimeUtils.getLastUpdateTimeLocal()
            }

            binding.tvLastUpdate.text = getString(
                R.string.lastUpdateFormatLabel, lastUpdate?.convertToDateStr(
                    "dd-MMM-yyyy hh:mmaa", "dd MMMM yyyy hh:mm aa"
                )
            )
            updateEmptyView(tradePosition?.holdingsExchange)
        }
        // Logging runs even when the view binding is gone.
        logPositionEvent(
            tradePosition?.totalMarketValue,
            tradePosition?.unrealizedProfitLoss
        )
    }

    private fun updateEmptyView(list: List<Any>? = null) {
        val binding = binding ?: return
        // Without a context this counts as offline, so the network-error text and icon are used.
        // The empty page shows only when the list is null or empty, and the RecyclerView is hidden
        // in exactly that case.
        val isConnected = context?.isNetworkAvailable() ?: false
        binding.tvPageNotData.showPageNotData(
            if (isConnected) getString(R.string.emptyPositionLabel) else getString(R.string.stockAnalystNotNetWorkLabel),
            if (isConnected) R.drawable.ic_empty_position else R.drawable.ic_network_error,
            list.isNullOrEmpty()
        )

        binding.rvMoreTradeDetail.visibility = if (list.isNullOrEmpty()) View.GONE else View.VISIBLE
    }

    private fun logPositionEvent(
        totalMarket: String?,
        unrealizedPL: String?
    ){

        // Logging is skipped only when both values are blank; one present value is enough to send
        // the events.
        if(totalMarket.isNullOrBlank() && unrealizedPL.isNullOrBlank()){
            return
        }

        // Missing values are sent to Firebase as empty strings.
        FirebaseExt.logTradeCFDEvent(
            "pos",
            "total_market_value" to (totalMarket ?: ""),
            "unrealised_pl" to (unrealizedPL ?: "")
        )

        val map = HashMap<String, Any>()
        // Appsflyer receives only the total market value, with "-" when it is null.
        map["total_market_value"] = totalMarket ?: "-"

        AppsflyerManager.sendEvent(context, "trade_cfd_pos", map)
    }

    /**
     * While the shimmer shows, the data layout is hidden, and the reverse when it stops.
     */
    fun showShimmer(isShow: Boolean) {
        binding?.apply {
            shimmerLayout?.setShowShimmer(isShow)
            layoutData.visibility = if (isShow) View.GONE else View.VISIBLE
        }
    }

    private fun setupRecyclerView() {
        binding?.rvMoreTradeDetail?.apply {
            adapter = mTradePositionCFDAdapter
            layoutManager = LinearLayoutManager(activity)
        }
    }

    /**
     * If a result arrived since the last fetch, this fetch counts as a first load again. The
     * request callback's boolean drives the shimmer.
     */
    override fun loadData() {
        super.loadData()
        if(isHavingReloading) {
            isFirstTimeLoading = true
            isHavingReloading = false
        }

        context?.let {
            mTradeCFDViewModel.getTradePositionCFD(it, isFirstTimeLoading) {
                showShimmer(it)
            }
        }
    }

    override fun onPause() {
        super.onPause()
        // Requires the parent fragment to be a `TradeCFDScreen`; the cast throws otherwise.
        mPositionScroll = (parentFragment as TradeCFDScreen).mTradeScreenBinding?.nestedScroll?.scrollY ?: 0
    }

    override fun onResume() {
        super.onResume()
        setSensitivePage(true)
        (parentFragment as TradeCFDScreen).mTradeScreenBinding?.nestedScroll?.scrollTo(
            0,
            mPositionScroll
        )
        // Refetches silently with no shimmer, and only once a first result has been observed, so
        // the initial load is left to `loadData`.
        if (!isFirstTimeLoading) {
            context?.let { mTradeCFDViewModel.getTradePositionCFD(it, isFirstTimeLoading) {} }
        }
    }

    companion object {
        /**
         * Fragment tag used for the disclaimer dialog.
         */
        const val DIALOG_DISCLAIMER_CFD = "DIALOG_DISCLAIMER_CFD"
        /**
         * Argument key carrying the symbol to the child-order screen.
         */
        const val VALUE_SYMBOL = "VALUE_SYMBOL"
    }
}
