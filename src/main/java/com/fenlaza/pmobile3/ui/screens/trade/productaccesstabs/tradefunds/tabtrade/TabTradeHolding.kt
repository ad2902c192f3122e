/*
 * Shows unit trust holdings: TradeHoldingViewModel loads them, and an observer fills the summary
 * header, the currency and fund-source spinners and the list adapter. Spinner choices refilter the
 * list through the view model. Column sort taps ask the view model for a sorted list, kept per
 * position in hashMapSortValue, and send it to one adapter row. Each delivery sets
 * isFirstTimeLoading and isHavingReloading and starts a 5-second timer that reloads once. onResume
 * reloads only after the first delivery.
 */
package com.fenlaza.pmobile3.ui.screens.trade.productaccesstabs.tradefunds.tabtrade

import android.os.Bundle
import android.os.CountDownTimer
import android.view.View
import android.widget.Spinner
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import com.fenlaza.pmobile3.R
import com.fenlaza.pmobile3.adapter.SortField
import com.fenlaza.pmobile3.adapter.TradeArrayAdapter
import com.fenlaza.pmobile3.adapter.TradePositionFundHoldingAdapter
import com.fenlaza.pmobile3.appsflyer.AppsflyerManager
import com.fenlaza.pmobile3.constant.SortType
import com.fenlaza.pmobile3.constant.StatusSensitive
import com.fenlaza.pmobile3.constant.TradeHoldingSortField
import com.fenlaza.pmobile3.extensions.convertStringToNumber
import com.fenlaza.pmobile3.extensions.formatMarketValueTotal
import com.fenlaza.pmobile3.extensions.formatUnrealizedValue
import com.fenlaza.pmobile3.extensions.onItemSelected
import com.fenlaza.pmobile3.extensions.setColorText
import com.fenlaza.pmobile3.firebase.FirebaseExt
import com.fenlaza.pmobile3.model.responseapimodel.ItemSortValueHolding
import com.fenlaza.pmobile3.model.responseapimodel.TradeUnitTrustHoldingModel
import com.fenlaza.pmobile3.ui.common.DialogPositionHoldingDetailFund
import com.fenlaza.pmobile3.ui.screens.trade.tabtrade.TabMoreTrade
import com.fenlaza.pmobile3.utils.TimeUtils
import com.fenlaza.pmobile3.utils.convertToDateStr
import com.fenlaza.pmobile3.viewmodels.trade.TradeHoldingViewModel

class TabTradeHolding : TabMoreTrade() {
    private val mTradeHoldingViewModel by viewModels<TradeHoldingViewModel>()
    private val mHoldingUTAdapter by lazy { TradePositionFundHoldingAdapter() }

    /**
     * Set to true by the observer after each delivery. The timer reloads only while it is true and
     * clears it, so one delivery allows at most one timed reload.
     */
    private var isHavingReloading: Boolean = false
    /**
     * Stays true until the first delivery reaches the observer; it is passed to getHoldings on
     * every load.
     */
    private var isFirstTimeLoading: Boolean = true

    /**
     * The tick interval equals the total time, so onTick does nothing and only onFinish matters, 5
     * seconds after start().
     */
    private val timer = object : CountDownTimer(5000, 5000) {
        override fun onTick(millisUntilFinished: Long) {

        }

        override fun onFinish() {
            // When this reload's result reaches the observer, the flag is set and the timer starts
            // again, so reloads can repeat about every 5 seconds.
            if (isHavingReloading) {
                isHavingReloading = false
                activity?.let {
                    // With no attached activity the pending reload is dropped, and the flag stays
                    // cleared.
                    mTradeHoldingViewModel.getHoldings(it, isFirstTimeLoading) {}
                }
            }
        }
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        isSensitivePage = true
        // Skipped until the observer has delivered once, so a resume does not repeat the initial
        // load.
        if (!isFirstTimeLoading) {
            activity?.let {
                mTradeHoldingViewModel.getHoldings(
                    it,
                    isFirstTimeLoading
                ) {}
            }
        }
        mTabMoreTradeBinding?.root?.requestLayout()
    }



    /**
     * Clearing a pending timed reload and restoring first-time mode makes this load run as a fresh
     * one. The callback's flag drives the shimmer, and the data views get the opposite value.
     */
    override fun loadData() {
        if (isHavingReloading) {
            isFirstTimeLoading = true
            isHavingReloading = false
        }
        activity?.let {
            mTradeHoldingViewModel.getHoldings(it, isFirstTimeLoading) {
                showLoadShimmer(it)
                showUiData(!it)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupRecyclerView()
        initListener()
        initObserver()
    }

    /**
     * The month is passed as null when its spinner is empty. The localized "all" labels go to
     * getListHoldings along with both selections.
     */
    internal fun setListHoldings() {
        mTabMoreTradeBinding?.iclDropdownTradeHolding?.let { dropdown ->
            val currency =
                dropdown.spinnerCurrencyTransaction.selectedItem.toString()
            // Null while the month spinner has no items yet: the currency spinner is filled first
            // and its listener runs this before the month spinner is filled.
            val month =
                dropdown.spinnerMonthTransaction.selectedItem?.toString()
            context?.let {
                val allFundSource = it.getString(R.string.allFundSourceLabel)
                val allLabel = it.getString(R.string.allLabel)

                mHoldingUTAdapter.setList(
                    mTradeHoldingViewModel.getListHoldings(
                        currency,
                        month,
                        allFundSource,
                        allLabel
                    )
                )
            }
        }
    }

    private fun initListener() {
        mTabMoreTradeBinding?.iclDropdownTradeHolding?.apply {
            // Both spinners do the same thing: mark the chosen entry in their TradeArrayAdapter,
            // then rebuild the list from both current selections.
            spinnerCurrencyTransaction.onItemSelected { position ->
                (spinnerCurrencyTransaction.adapter as? TradeArrayAdapter)?.setChoose(
                    position
                )
                setListHoldings()
            }

            spinnerMonthTransaction.onItemSelected { position ->
                (spinnerMonthTransaction.adapter as? TradeArrayAdapter)?.setChoose(
                    position
                )
                setListHoldings()
            }
        }
        // Tapping a holding fetches its fund info by counterID in sensitive mode and shows the
        // detail dialog with both. requireContext throws if the fragment is detached.
        mHoldingUTAdapter.setCallback {
            mTradeHoldingViewModel.getTradeFundInfo(
                requireContext(),
                it.counterID.toString(),
                StatusSensitive.MODE_API_SENSITIVE.value
            ) { tradeInfoFundModel ->
                DialogPositionHoldingDetailFund.newInstance(it, tradeInfoFundModel)
                    .show(childFragmentManager, "POSITION_DETAIL_HOLDING_ARG")
            }
        }
        // Any action other than name, unit or cost sorts by the unrealized field.
        mHoldingUTAdapter.setCallBackSort { sortAction, position ->
            if (sortAction == TradeHoldingSortField.NAME_SORT.action) {
                sortListTradeHoldingByField(position, TradeHoldingSortField.NAME_SORT.action)
            } else if (sortAction == TradeHoldingSortField.UNIT_SORT.action) {
                sortListTradeHoldingByField(position, TradeHoldingSortField.UNIT_SORT.action)
            } else if (sortAction == TradeHoldingSortField.COST_SORT.action) {
                sortListTradeHoldingByField(position, TradeHoldingSortField.COST_SORT.action)
            } else {
                sortListTradeHoldingByField(
                    position,
                    TradeHoldingSortField.UNREALIZED_SORT.action
                )
            }
        }
    }

    /**
     * Unlike setListHoldings, an empty spinner here gives the text "null", because toString is
     * called on a nullable value.
     */
    private fun sortListTradeHoldingByField(
        positionActivated: Int,
        valueSortFiled: String,
        isSortFromReload : Boolean = false
    ) {
        val currency =
            mTabMoreTradeBinding?.iclDropdownTradeHolding?.spinnerCurrencyTransaction?.selectedItem.toString()
        val month =
            mTabMoreTradeBinding?.iclDropdownTradeHolding?.spinnerMonthTransaction?.selectedItem.toString()

        // The view model's result is sent as a payload, so only the row at positionActivated is
        // rebound.
        mHoldingUTAdapter.notifyItemChanged(
            positionActivated,
            mTradeHoldingViewModel.sortListHoldingByField(
                positionActivated,
                valueSortFiled,
                isSortFromReload,
                currency,
                month
            )
        )
        // The adapter gets the sort type stored for this position, or NORMAL when none is stored.
        mHoldingUTAdapter.setSortType(
            (mTradeHoldingViewModel.hashMapSortValue[positionActivated] as ItemSortValueHolding?)?.sortType
                ?: SortType.NORMAL.value
        )


    }


    private fun initObserver() {
        mTradeHoldingViewModel.mTradeUnitTrustHoldingsLiveData.observe(viewLifecycleOwner, { dataResponse ->
            initViewsByUTHoldings(dataResponse)
            if (!dataResponse.holdings.isNullOrEmpty()) {
                mTabMoreTradeBinding?.iclDropdownTradeHolding?.apply {
                    // The spinners are rebuilt and reset to index 0 on every non-empty delivery.
                    initDropdown(
                        spinnerCurrencyTransaction,
                        mTradeHoldingViewModel.mListCurrency.distinct()
                    )
                    initDropdown(
                        spinnerMonthTransaction,
                        mTradeHoldingViewModel.mListFundSource.distinct()
                    )
                }
                // Only an explicit false shows the list unsorted; true or null reapplies the
                // stored sorts instead.
                if (mTradeHoldingViewModel.statusSortField.value == false) {
                    mHoldingUTAdapter.setList(dataResponse.holdings)
                } else {
                    // Holding indices are used as keys into hashMapSortValue. For example, if
                    // index 2 holds a non-NORMAL type, position 2 is sorted again by its stored
                    // field, or by NAME if none, with isSortFromReload true.
                    for (i in 0 until dataResponse.holdings.size) {
                        if ((mTradeHoldingViewModel.hashMapSortValue[i] as ItemSortValueHolding?)?.sortType != SortType.NORMAL.value) {
                            sortListTradeHoldingByField(
                                i,
                                (mTradeHoldingViewModel.hashMapSortValue[i] as ItemSortValueHolding?)?.sortField
                                    ?: SortField.NAME.name, true
                            )
                        }
                    }
                }
            } else {
                // Reached for both null and empty holdings.
                updateEmptyView(dataResponse.holdings)
            }


            // These run for empty results too, so the timed reload also follows an empty delivery.
            isFirstTimeLoading = false
            isHavingReloading = true
            timer.start()
        })
    }

    /**
     * The list is copied into a mutable list for the adapter. The first entry is both marked and
     * selected.
     */
    private fun initDropdown(spinner: Spinner, list: List<String>) {
        val adapter = TradeArrayAdapter(spinner.context, list.toMutableList(), false, false)
        spinner.adapter = adapter
        spinner.dropDownVerticalOffset = 120
        adapter.setChoose(0)
        spinner.setSelection(0)
    }

    private fun initViewsByUTHoldings(holdingModel: TradeUnitTrustHoldingModel?) {
        tabTradeMoreBinding?.apply {
            // A missing total counts as 0, which leaves it without a "+" sign.
            val totalValue = holdingModel?.total?.convertStringToNumber() ?: 0f
            tvTotalMarketValue.text = formatMarketValueTotal(
                holdingModel?.totalMarketValue,
                holdingModel?.currency
            )
            // A positive total gets a "+" only if it lacks one: "12.5" becomes "+12.5", while "+4"
            // and "-3" stay as they are.
            tvUnrealizedValue.text = formatUnrealizedValue(
                context,
                if (totalValue > 0 && holdingModel?.total?.contains("+") == false
                ) "+" + (holdingModel?.total) else holdingModel?.total,
                holdingModel?.unrealizedPLtotalPercent
            )

            // The color is chosen from the parsed number, not the original text.
            tvUnrealizedValue.setColorText(totalValue.toString())

            // Runs on every delivery, including timed reloads.
            logHoldingEvent(
                holdingModel?.totalMarketValue,
                holdingModel?.total
            )

            // Falls back to the device's local time when the server gives no timestamp or an empty
            // one.
            val lastUpdated = holdingModel?.lastUpdated.takeIf { !it.isNullOrEmpty() } ?: TimeUtils.getLastUpdateTimeLocal()

            // The spinners are shown only when there are holdings to filter.
            iclDropdownTradeHolding.root.isVisible = !holdingModel?.holdings.isNullOrEmpty()
            tvLastUpdate.isVisible = true
            // Reformats the timestamp from the "dd-MMM-yyyy hh:mmaa" pattern to "dd MMM yyyy hh:mm
            // aa" for the label.
            tvLastUpdate.text = getString(
                R.string.lastUpdateFormatLabel,
                lastUpdated.convertToDateStr("dd-MMM-yyyy hh:mmaa", "dd MMM yyyy hh:mm aa")
            )

        }
    }


    private fun setupRecyclerView() {
        mTabMoreTradeBinding?.rvMoreTradeDetail?.apply {
            adapter = mHoldingUTAdapter
        }
    }

    /**
     * Firebase gets both totals, but AppsFlyer gets only the market value. Null values are sent as
     * empty strings.
     */
    private fun logHoldingEvent(totalMarket: String?, unrealizedPL: String?) {
        FirebaseExt.logTradeUTEvent(
            "holdings",
            "total_market_value" to totalMarket.orEmpty(),
            "unrealised_pl" to unrealizedPL.orEmpty()
        )

        // Appsflyer
        val eventTookValue: HashMap<String, Any> = HashMap()
        eventTookValue["total_market_value"] = totalMarket.orEmpty()
        AppsflyerManager.sendEvent(context, "trade_ut_holdings", eventTookValue)
    }

}
