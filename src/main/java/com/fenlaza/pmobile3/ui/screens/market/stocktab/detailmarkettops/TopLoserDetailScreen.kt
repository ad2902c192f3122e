/*
 * Runs the detail screen for top losing counters, on top of a shared market-top base screen and
 * the market stock view model. onCreate sets the starting market type and the portrait columns,
 * and onViewCreated then attaches a load-failure observer. Header clicks pick a sort index and
 * field, the warrant switch saves its state per market and works out a new market type, and the
 * change/percent toggle picks a type, a sort index and a loser sort field. A sort reset during
 * rotation runs at once in list view; otherwise a flag holds it until the next call that is not a
 * rotation.
 */
package com.fenlaza.pmobile3.ui.screens.market.stocktab.detailmarkettops

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import com.fenlaza.pmobile3.R
import com.fenlaza.pmobile3.constant.NumberNo
import com.fenlaza.pmobile3.constant.PMPFields
import com.fenlaza.pmobile3.constant.PMPFieldsForSetting
import com.fenlaza.pmobile3.constant.SortType
import com.fenlaza.pmobile3.constant.TopMarketType
import com.fenlaza.pmobile3.extensions.isLandScapeScreen
import com.fenlaza.pmobile3.extensions.setRightDrawable
import com.fenlaza.pmobile3.local.PrefUtil
import com.fenlaza.pmobile3.ui.customview.radiomaterial.SingleSelectToggleGroup
import com.fenlaza.pmobile3.ui.screens.market.stocktab.common.MarketTopDetailBaseScreen

class TopLoserDetailScreen : MarketTopDetailBaseScreen() {

    /**
     * Portrait default sort index is fixed at 2, the same index the change-header click sets.
     */
    override val DEFAULT_SORT_COLUMN_INDEX_PORTRAIT: Int get() {
        return 2
    }

    /**
     * With the percent toggle checked this gives 2, otherwise 1; a null binding counts as
     * unchecked, so it also gives 1.
     */
    override val DEFAULT_SORT_COLUMN_INDEX_LANDSCAPE: Int get() {
        val isPctToggleChecked =
            mMarketTopDetailBinding?.tvPCTChangeMarketTop?.isChecked == true
        return when {
            isPctToggleChecked -> 2
            else -> 1
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The screen starts as a percent-change loser list; later toggle and switch events replace
        // this type through the base screen's helpers.
        mDefaultMarketType = TopMarketType.TOP_LOSER_PER
        mMarketTopNameAdapter.setTextColor(3)

        // Portrait shows only trade price then percent change, in that order, beside the name
        // list.
        mListPortraitColumn =
            arrayListOf(
                PMPFieldsForSetting.TRADE_PRICE.columnsSettingModel,
                PMPFieldsForSetting.PCT_CHANGE.columnsSettingModel
            )
    }

    override fun initViews() {
        super.initViews()
        // When no market model is set, warrants are treated as disabled.
        showWarrantsByMarket(
            mCurrentMarketTopModel?.market,
            TopMarketType.TOP_LOSER,
            mCurrentMarketTopModel?.warrantEnable ?: false
        )

        mMarketTopDetailBinding?.tvBackMarketTop?.text =
            getString(R.string.topLosersLabel)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Called after super.onViewCreated so that viewLifecycleOwner is available; the observer
        // stops when the view is destroyed.
        initObservable()
    }

    private fun initObservable() {
        mMarketStockVM.mIsLoadDataFailedLiveData.observe(
            viewLifecycleOwner
        ) {
            // A true value means loading failed, so both the fields list and the names list are
            // hidden; false shows them again.
            mMarketTopDetailBinding?.let { binding ->
                binding.iclListMarketTop.rvCountersFields.visibility =
                    if (it) View.GONE else View.VISIBLE
                binding.iclListMarketTop.rvCountersName.visibility =
                    if (it) View.GONE else View.VISIBLE
            }

            // Sent on every emission, failed or not, as an empty result under this key on the
            // activity's fragment manager, so any listener registered for the key is told.
            activity?.supportFragmentManager?.setFragmentResult(
                "KEY_UPDATE_TOP_LOS_MARKET",
                bundleOf()
            )
        }
    }

    override fun onClick(v: View?) {
        // The base handler runs first; the branches below only add the cases specific to this
        // screen.
        super.onClick(v)
        mMarketTopDetailBinding?.let { binding ->
            when (v) {
                binding.iclHeaderMarketTopPt.tvNameSort -> {
                    // Each header sets its column index before sorting: 0 for name, 1 for price, 2
                    // for change.
                    mMarketStockVM.mCurrentSortIndexPmpColumn = 0
                    mMarketStockVM.sortListCounterByField(
                        PMPFieldsForSetting.COMPANY_NAME.columnsSettingModel.nameColumn
                    )
                }

                binding.iclHeaderMarketTopPt.tvPriceSort -> {
                    mMarketStockVM.mCurrentSortIndexPmpColumn = 1
                    mMarketStockVM.sortListCounterByField(
                        PMPFieldsForSetting.TRADE_PRICE.columnsSettingModel.nameColumn
                    )
                }

                binding.iclHeaderMarketTopPt.tvChangeSort -> {
                    mMarketStockVM.mCurrentSortIndexPmpColumn = 2

                    // The change header sorts by percent change when that toggle is checked,
                    // otherwise by absolute change taken from PMPFields.
                    val isChange = binding.tvPCTChangeMarketTop.isChecked
                    val sortName = if (isChange) PMPFieldsForSetting.PCT_CHANGE.columnsSettingModel.nameColumn
                    else PMPFields.CHANGE.columnsSettingModel.nameColumn
                    mMarketStockVM.sortListCounterByField(
                        sortName
                    )
                    // The arrow is drawn ascending only when, after sorting, the view model's
                    // current sort name equals the field just sorted. Only this header's arrow is
                    // updated here.
                    val isAsc = sortName == mMarketStockVM.mCurrentSortNamePmPColumn
                    val resDrawable = mMarketStockVM.getSortDrawableID(isAsc, mIsLightTheme)
                    binding.iclHeaderMarketTopPt.tvChangeSort.setRightDrawable(
                        resDrawable
                    )
                }
                binding.swItemCommon -> {
                    // The click flips the switch by hand and then saves the new state under a key
                    // built from the market, one entry per market.
                    binding.swItemCommon.isChecked = !binding.swItemCommon.isChecked
                    PrefUtil.getInstance()
                        .putValue(
                            "KEY_TOP_LOSERS_${mCurrentMarketTopModel?.market}",
                            binding.swItemCommon.isChecked
                        )
                    // Example: change toggle checked, switch on, warrants enabled gives
                    // TOP_LOSER_WARRANTS; the same with warrants disabled gives
                    // TOP_LOSER_INCL_WARRANTS. With neither toggle checked, the else branch falls
                    // back to the percent types.
                    val type = when {
                        binding.tvChangeMarketTop.isChecked && binding.swItemCommon.isChecked -> {
                            if (mCurrentMarketTopModel?.warrantEnable == true)
                                TopMarketType.TOP_LOSER_WARRANTS
                            else TopMarketType.TOP_LOSER_INCL_WARRANTS
                        }
                        binding.tvChangeMarketTop.isChecked && !binding.swItemCommon.isChecked -> {
                            TopMarketType.TOP_LOSER
                        }
                        binding.tvPCTChangeMarketTop.isChecked && binding.swItemCommon.isChecked -> {
                            if (mCurrentMarketTopModel?.warrantEnable == true)
                                TopMarketType.TOP_PER_LOSER_WARRANTS
                            else TopMarketType.TOP_PER_LOSER_INCL_WARRANTS
                        }
                        binding.tvPCTChangeMarketTop.isChecked && !binding.swItemCommon.isChecked -> {
                            TopMarketType.TOP_LOSER_PER
                        }
                        else -> {
                            if (mCurrentMarketTopModel?.warrantEnable == true)
                                TopMarketType.TOP_PER_LOSER_WARRANTS
                            else TopMarketType.TOP_PER_LOSER_INCL_WARRANTS
                        }
                    }
                    initSwitchWarrants(type)
                }
            }
        }
    }

    override fun onCheckedChanged(group: SingleSelectToggleGroup?, checkedId: Int) {
        mMarketTopDetailBinding?.let { binding ->
            when (checkedId) {
                binding.tvPCTChangeMarketTop.id -> {
                    // When the switch is hidden its checked state is ignored and the plain percent
                    // loser type is used.
                    val type = if (binding.swItemCommon.visibility == View.VISIBLE) {
                        if (binding.swItemCommon.isChecked) when {
                            mCurrentMarketTopModel?.warrantEnable == true -> TopMarketType.TOP_PER_LOSER_WARRANTS
                            else -> TopMarketType.TOP_PER_LOSER_INCL_WARRANTS
                        } else TopMarketType.TOP_LOSER_PER
                    } else TopMarketType.TOP_LOSER_PER
                    initLayoutPctChangeAndChange(type)

                    // Landscape uses index 3 for percent change and 2 for change; portrait uses
                    // DEFAULT_SORT_COLUMN_INDEX_PORTRAIT, 2, for both.
                    if (isLandScapeScreen(context)) {
                        mMarketStockVM.mCurrentSortIndexPmpColumn = NumberNo.THREE.value
                    } else {
                        mMarketStockVM.mCurrentSortIndexPmpColumn = DEFAULT_SORT_COLUMN_INDEX_PORTRAIT
                    }

                    mMarketStockVM.handleSortTypeLoser(
                        PMPFieldsForSetting.PCT_CHANGE.columnsSettingModel.nameColumn
                    )
                }

                binding.tvChangeMarketTop.id -> {
                    // Same choice as the percent branch, but using the absolute-change types.
                    val type = if (binding.swItemCommon.visibility == View.VISIBLE) {
                        if (binding.swItemCommon.isChecked) when {
                            mCurrentMarketTopModel?.warrantEnable == true -> TopMarketType.TOP_LOSER_WARRANTS
                            else -> TopMarketType.TOP_LOSER_INCL_WARRANTS
                        } else TopMarketType.TOP_LOSER
                    } else TopMarketType.TOP_LOSER

                    initLayoutPctChangeAndChange(type)

                    if (isLandScapeScreen(context)) {
                        mMarketStockVM.mCurrentSortIndexPmpColumn = NumberNo.TWO.value
                    } else {
                        mMarketStockVM.mCurrentSortIndexPmpColumn = DEFAULT_SORT_COLUMN_INDEX_PORTRAIT
                    }

                    // The change toggle sorts losers by net change, and the percent toggle by
                    // percent change.
                    mMarketStockVM.handleSortTypeLoser(
                        PMPFieldsForSetting.NET_CHANGE.columnsSettingModel.nameColumn
                    )
                }
            }
        }
    }

    /**
     * Resets the sort to ascending on the default column, or keeps the list-mode sort when no
     * reset is due.
     */
    override fun toDefaultSorting(isChangingOrientation: Boolean) {
        val isListViewMode = mMarketStockVM.mIsListViewTypeMarketTop.value == true
        // During rotation in list view the reset runs at once; in other views it is deferred
        // through hasPendingResetSorting.
        if (isChangingOrientation) {
            if (isListViewMode) {
                mMarketStockVM.forceSortType(SortType.ASC_SORT)
                invokeDefaultSortColumn()
            } else hasPendingResetSorting = true
        } else {
            // The next call that is not a rotation uses up the deferred reset once and clears the
            // flag, so later calls skip it.
            if (hasPendingResetSorting) {
                hasPendingResetSorting = false
                mMarketStockVM.forceSortType(SortType.ASC_SORT)
                invokeDefaultSortColumn()
            } else {
                // With no reset pending, list view reapplies the stored list-mode sort type and
                // re-sorts without naming a field.
                if (isListViewMode) {
                    mMarketStockVM.forceSortType(mMarketStockVM.sortTypeListMode)
                    mMarketStockVM.sortListCounterByField()
                }
            }
        }
    }
}
