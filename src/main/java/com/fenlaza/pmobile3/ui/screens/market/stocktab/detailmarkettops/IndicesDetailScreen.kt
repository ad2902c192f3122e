/*
 * Shows the indices variant of the market-top detail list: it hides the exchange, warrants and
 * switch controls, loads the index list into the shared stock view model and streams live prices
 * for those counters through the PMP view model. Incoming PMP updates go back into the stock view
 * model, which owns the sorted list, the sort column index, the sort type and the
 * percent-or-change toggle state. The toggle between percent change and net change drives the
 * change column's sort field, its header icon and the box adapter's colouring. On a repeat view
 * creation, the previous sort type and column are read back and replayed after layout.
 */
package com.fenlaza.pmobile3.ui.screens.market.stocktab.detailmarkettops

import android.os.Bundle
import android.view.View
import com.fenlaza.pmobile3.R
import com.fenlaza.pmobile3.constant.NumberNo
import com.fenlaza.pmobile3.constant.PMPFields
import com.fenlaza.pmobile3.constant.PMPFieldsForSetting
import com.fenlaza.pmobile3.constant.SortType
import com.fenlaza.pmobile3.constant.TopMarketType
import com.fenlaza.pmobile3.extensions.isLandScapeScreen
import com.fenlaza.pmobile3.extensions.setRightDrawable
import com.fenlaza.pmobile3.model.responseapimodel.CounterDetail
import com.fenlaza.pmobile3.ui.customview.radiomaterial.SingleSelectToggleGroup
import com.fenlaza.pmobile3.ui.screens.market.stocktab.common.MarketTopDetailBaseScreen

class IndicesDetailScreen : MarketTopDetailBaseScreen() {
    /**
     * Counts onViewCreated runs for this instance; zero means the first creation, which gets a
     * forced descending sort instead of a restored one.
     */
    private var viewCreationCount = 0

    /**
     * Both orientations default to column index 2, the change column in the header click mapping
     * below.
     */
    override val DEFAULT_SORT_COLUMN_INDEX_LANDSCAPE: Int
        get() = 2

    override val DEFAULT_SORT_COLUMN_INDEX_PORTRAIT: Int
        get() = 2

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        this.mDefaultMarketType = TopMarketType.TOP_INDICES_PER
        // Portrait shows only trade price and percent change next to the name column.
        mMarketTopNameAdapter.setTextColor(0)
        this.mListPortraitColumn = arrayListOf(
            PMPFieldsForSetting.TRADE_PRICE.columnsSettingModel,
            PMPFieldsForSetting.PCT_CHANGE.columnsSettingModel
        )
    }

    override fun initViews() {
        super.initViews()
        setIsHasIndices()

        // Every change is skipped when the binding is null.
        mMarketTopDetailBinding?.let {
            it.tvBackMarketTop.text = getString(R.string.indicesLabel)
            it.layoutExchangePortrait.visibility = View.GONE
            it.layoutExchangeLands.visibility = View.GONE
            // The header row's child weights are laid out against this fixed total.
            it.iclHeaderMarketTopPt.llContentHeader.weightSum = SUM_WEIGHT_CONTENT_HEADER
            it.swItemCommon.visibility = View.GONE
            it.tvWarrants.visibility = View.GONE
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Runs before super.onViewCreated and setDefaultSortType so the sort type, column index
        // and toggle state are read as they stood when the view was recreated; the replay itself
        // is posted to run later.
        restoreSortColumn()
        super.onViewCreated(view, savedInstanceState)
        initObservable()
        mMarketTopNameAdapter.setHideCounterProduct(true)
        initListeners()
        setDefaultSortType()
    }

    private fun initListeners() {
        // Updates that arrive with a null topic are dropped; the rest go to the stock view model,
        // together with the full-snapshot flag.
        mMarketPMPUtilVM.setOnResponseListener { topic, pmPData, isFull ->
            topic?.let { mMarketStockVM.updateDataForTopMarket(it, pmPData, isFull) }
        }
    }

    private fun initObservable() {
        // A failed load hides both the name list and the fields list; a successful load shows both
        // again.
        mMarketStockVM.mIsLoadDataFailedLiveData.observe(viewLifecycleOwner, {
            mMarketTopDetailBinding?.run {
                iclListMarketTop.rvCountersFields.visibility = if (!it) View.VISIBLE else View.GONE
                iclListMarketTop.rvCountersName.visibility = if (it) View.GONE else View.VISIBLE
            }
        })
    }

    override fun loadData() {
        context?.run {
            // Missing market or exchange values are passed as empty strings; the callback shows
            // the shimmer while loading and hides it when done.
            mMarketStockVM.getListStockIndices(
                this,
                mCurrentMarketTopModel?.market ?: "",
                mCurrentMarketTopModel?.exChange ?: "",
                false
            ) { isShow ->
                if (isShow) {
                    showShimmer()
                } else {
                    hideShimmer()
                }
            }
        }
    }

    override fun initPmpConnections() {
        val topMarketModel = mMarketStockVM.topMarketModelLD.value
        topMarketModel?.topCounters?.let { counters ->
            if (mMarketPMPUtilVM.isInitializedPmpConn()) return
            val listPlainCounters = counters.mapTo(ArrayList(counters.size)) {
                // Each counter's market code is resolved to a market through the stock view model
                // before subscribing.
                CounterDetail(
                    pmpTopic = it.pmpTopic,
                    product = it.product,
                    productIcon = it.productIcon,
                    market = mMarketStockVM.getMarketWithMarketCode(it.market),
                    delayIndicator = it.delayIndiciator,
                    exchange = it.exchange
                )
            }
            mMarketPMPUtilVM.initPmpConnections(
                listPlainCounters,
                subscribeFields = arrayListOf(
                    PMPFieldsForSetting.COMPANY_NAME.columnsSettingModel,
                    PMPFieldsForSetting.TRADE_PRICE.columnsSettingModel,
                    PMPFieldsForSetting.PCT_CHANGE.columnsSettingModel,
                    PMPFields.NET_CHANGE.columnsSettingModel,
                    PMPFieldsForSetting.OPEN_PRICE.columnsSettingModel,
                    PMPFieldsForSetting.DAY_HIGH.columnsSettingModel,
                    PMPFieldsForSetting.DAY_LOW.columnsSettingModel,
                    PMPFieldsForSetting.LAST_DONE.columnsSettingModel
                )
            )
        }
    }

    override fun onClick(v: View?) {
        // The base class handles its own views first; the branches below only match this screen's
        // toggle buttons and the three portrait sort headers.
        super.onClick(v)
        mMarketTopDetailBinding?.let {
            when (v) {
                it.tvPCTChangeMarketTop -> {
                    mMarketStockVM.setStatePercentChecked(true)
                }
                it.tvChangeMarketTop -> {
                    mMarketStockVM.setStatePercentChecked(false)
                }
                it.iclHeaderMarketTopPt.tvNameSort -> {
                    // Column indices 0, 1 and 2 here match the cases that restoreSortColumn
                    // replays.
                    mMarketStockVM.mCurrentSortIndexPmpColumn = 0
                    mMarketStockVM.sortListCounterByField(PMPFieldsForSetting.COMPANY_NAME.columnsSettingModel.nameColumn)
                }
                it.iclHeaderMarketTopPt.tvPriceSort -> {
                    mMarketStockVM.mCurrentSortIndexPmpColumn = 1
                    mMarketStockVM.sortListCounterByField(PMPFieldsForSetting.TRADE_PRICE.columnsSettingModel.nameColumn)
                }
                it.iclHeaderMarketTopPt.tvChangeSort -> {
                    mMarketStockVM.mCurrentSortIndexPmpColumn = 2
                    // The change header sorts by whichever of percent change or net change is
                    // currently selected.
                    sortListCounter()
                }
            }
        }
    }

    override fun initLayoutPctChangeAndChange(topMarketType: TopMarketType?) {
        mMarketTopDetailBinding?.run {
            var isShowPctChange = false
            topMarketType?.let {
                // Only a type that differs from the current one triggers a reload, so passing the
                // current type again does not fetch data twice.
                if (mCurrentMarketTopModel?.marketTopType != it) {
                    mCurrentMarketTopModel?.marketTopType = it
                    getDataForMarketTop()
                }
            }
            // Percentage types default to showing percent change. For example, with
            // TOP_INDICES_PER and no stored state, the percent view is shown.
            when (mCurrentMarketTopModel?.marketTopType) {
                TopMarketType.TOP_PER_LOSER_WARRANTS,
                TopMarketType.TOP_PER_LOSER_INCL_WARRANTS,
                TopMarketType.TOP_GAINER_PER,
                TopMarketType.TOP_LOSER_PER,
                TopMarketType.TOP_PER_GAINER_WARRANTS,
                TopMarketType.TOP_PER_GAINER_INCL_WARRANTS,
                TopMarketType.TOP_INDICES_PER -> {
                    isShowPctChange = true
                }
                else -> {}
            }
            // A stored toggle state wins over the type-based default; the default is used only
            // while that state is still null.
            setUIPctChangeAndChange(
                mMarketStockVM.percentStateChecked.value ?: isShowPctChange
            )
        }
    }

    private fun sortListCounter(isKeeCurrentSort: Boolean = false) {
        mMarketTopDetailBinding?.also {
            val columnSort =
                if (it.tvPCTChangeMarketTop.isSelected) PMPFieldsForSetting.PCT_CHANGE.columnsSettingModel.nameColumn else PMPFieldsForSetting.NET_CHANGE.columnsSettingModel.nameColumn
            mMarketStockVM.sortListCounterByField(columnSort, isKeeCurrentSort)

            // The icon shows the active state only when this column is the view model's current
            // sort column; otherwise it gets the inactive icon for the theme.
            val sortIcon = mMarketStockVM.getSortDrawableID(
                columnSort == mMarketStockVM.mCurrentSortNamePmPColumn,
                mIsLightTheme
            )
            it.iclHeaderMarketTopPt.tvChangeSort.setRightDrawable(sortIcon)
        }
    }

    private fun setUIPctChangeAndChange(percentIsChecked: Boolean, isSelected: Boolean = false) {
        mMarketTopDetailBinding?.run {
            // The selected button is also disabled, so only the other option can be tapped to
            // switch.
            tvPCTChangeMarketTop.isSelected = percentIsChecked
            tvChangeMarketTop.isSelected = !percentIsChecked

            tvPCTChangeMarketTop.isEnabled = !percentIsChecked
            tvChangeMarketTop.isEnabled = percentIsChecked

            //set color name of column change - pct change
            initColumnChangePCTChange(percentIsChecked)
            // Only onCheckedChanged passes true, so re-sorting happens on a real toggle and not
            // when the layout is only being refreshed.
            if(isSelected){
                sortTopCounterPctChangeAndChange(percentIsChecked)
            }
            mMarketTopBoxTypeAdapter.setTypeCheckBrColor(!percentIsChecked)
        }
        resetScrollView()
    }

    private fun sortTopCounterPctChangeAndChange(isPctChange: Boolean) {
        // The view model reorders the top counters first, and the PMP topics are then rebuilt from
        // that new order.
        mMarketStockVM.sortTopCounterPctChangeAndChange(isPctChange)
        mMarketStockVM.topMarketModelLD.value?.topCounters?.let { counters ->
            val plainCounters = counters.mapTo(ArrayList(counters.size)) {
                CounterDetail(
                    pmpTopic = it.pmpTopic,
                    product = it.product,
                    productIcon = it.productIcon,
                    market = mMarketStockVM.getMarketWithMarketCode(it.market),
                    delayIndicator = it.delayIndiciator
                )
            }
            mMarketPMPUtilVM.updatePMPTopics(plainCounters)
        }

        val columnSort =
            if (isPctChange) {
                PMPFieldsForSetting.PCT_CHANGE.columnsSettingModel.nameColumn
            } else {
                PMPFieldsForSetting.NET_CHANGE.columnsSettingModel.nameColumn
            }

        mMarketStockVM.sortListCounterByField(columnSort)
    }

    override fun onCheckedChanged(group: SingleSelectToggleGroup?, checkedId: Int) {
        mMarketTopDetailBinding?.let {
            when (checkedId) {
                // In landscape, percent change takes column index 3 and net change index 2;
                // portrait uses 2 for both, since only one change column is shown.
                it.tvPCTChangeMarketTop.id -> {

                    if (isLandScapeScreen(context)) {
                        mMarketStockVM.mCurrentSortIndexPmpColumn = NumberNo.THREE.value
                    } else {
                        mMarketStockVM.mCurrentSortIndexPmpColumn =
                            DEFAULT_SORT_COLUMN_INDEX_PORTRAIT
                    }

                    // Updates and re-sorts the UI before the new state is stored in the view
                    // model.
                    setUIPctChangeAndChange(true, true)
                    mMarketStockVM.setStatePercentChecked(true)
                }
                it.tvChangeMarketTop.id -> {
                    if (isLandScapeScreen(context)) {
                        mMarketStockVM.mCurrentSortIndexPmpColumn = NumberNo.TWO.value
                    } else {
                        mMarketStockVM.mCurrentSortIndexPmpColumn =
                            DEFAULT_SORT_COLUMN_INDEX_PORTRAIT
                    }

                    setUIPctChangeAndChange(false, true)
                    mMarketStockVM.setStatePercentChecked(false)
                }
            }
        }
    }

    private fun setDefaultSortType() {
        when {
            // A first creation forces descending order; a negative count is moved to 1 and then
            // incremented to 2 by the next line.
            viewCreationCount == 0 -> mMarketStockVM.forceSortType(SortType.DES_SORT)
            viewCreationCount < 0 -> viewCreationCount = 1
        }
        viewCreationCount ++
    }

    private fun restoreSortColumn() {
        // On the first creation there is nothing to restore.
        if (viewCreationCount == 0) return
        mMarketTopDetailBinding?.also {
            val sortTypeOnCreation = mMarketStockVM.mCurrentSortTypePmpLiveData.value
            val isPctChecked = mMarketStockVM.percentStateChecked.value
            // Re-checks the stored toggle button; a null state leaves both buttons as they are.
            isPctChecked?.let { pct ->
                if (pct) {
                    it.tvPCTChangeMarketTop.isChecked = true
                } else {
                    it.tvChangeMarketTop.isChecked = true
                }
            }
            val sortColumnOnCreation = mMarketStockVM.mCurrentSortIndexPmpColumn
            // Posted so the replay runs after the view has been laid out, using the values
            // captured above.
            it.root.post {
                sortTypeOnCreation?.let { type ->
                    mMarketStockVM.forceSortType(type)
                }
                // Simulates a tap on the matching header so the sort follows the same path as a
                // user tap. Any other index, such as the landscape value 3, replays nothing.
                when (sortColumnOnCreation) {
                    0 -> it.iclHeaderMarketTopPt.tvNameSort.performClick()
                    1 -> it.iclHeaderMarketTopPt.tvPriceSort.performClick()
                    2 -> it.iclHeaderMarketTopPt.tvChangeSort.performClick()
                }
            }
        }
    }

    override fun toDefaultSorting(isChangingOrientation: Boolean) {
        // Reset decisions depend on whether the list view type flag is currently true.
        val isListViewAnimationEnded = mMarketStockVM.mIsListViewTypeMarketTop.value == true
        if (isChangingOrientation) {
            when (isListViewAnimationEnded) {
                true -> {
                    mMarketStockVM.setSortType(SortType.NORMAL)
                    invokeDefaultSortColumn()
                }
                else -> {
                    // The reset is deferred, and the next non-orientation call performs it.
                    hasPendingResetSorting = true
                }
            }
            return
        }

        if (hasPendingResetSorting) {
            hasPendingResetSorting = false
            mMarketStockVM.setSortType(SortType.NORMAL)
            invokeDefaultSortColumn()
            return
        }
        if (isListViewAnimationEnded) {
            // With no reset pending, list view re-applies the current sort; otherwise nothing
            // changes.
            mMarketStockVM.sortListCounterByField(isKeepCurrentSort = true)
        }
    }

    companion object {
        const val SUM_WEIGHT_CONTENT_HEADER = 3.88f
    }
}
