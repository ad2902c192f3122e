/*
 * Drives the top-gainers detail list on top of a shared base screen. onCreate fixes the starting
 * market type and portrait columns, initViews shows the warrants switch and back label, and
 * onViewCreated starts watching for load failures. User input arrives through onClick and
 * onCheckedChanged: the warrants switch and the change/percent-change toggle together pick a
 * TopMarketType that is handed to the base-class loaders, while header taps and toggles set the
 * view model's sort column index and sort field. toDefaultSorting uses the hasPendingResetSorting
 * flag so that a sort reset requested during a rotation into portrait waits for the next call
 * without a rotation.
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

class TopGainerDetailScreen : MarketTopDetailBaseScreen() {

    /**
     * Portrait sort column index, used by onCheckedChanged for both toggles.
     */
    override val DEFAULT_SORT_COLUMN_INDEX_PORTRAIT = 2

    /**
     * Recomputed on every read from the current toggle: 2 when percent change is checked,
     * otherwise 1, which includes the case where the binding is null.
     */
    override val DEFAULT_SORT_COLUMN_INDEX_LANDSCAPE: Int get() {
        return if (mMarketTopDetailBinding?.tvPCTChangeMarketTop?.isChecked == true) 2
        else 1
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Starting type is the one onCheckedChanged picks for percent change with warrants off.
        mDefaultMarketType = TopMarketType.TOP_GAINER_PER
        mMarketTopNameAdapter.setTextColor(2)
        // set the default list of columns PMP
        mListPortraitColumn = arrayListOf(
            PMPFieldsForSetting.TRADE_PRICE.columnsSettingModel,
            PMPFieldsForSetting.PCT_CHANGE.columnsSettingModel
        )
    }

    override fun initViews() {
        super.initViews()
        // show warrants switch by market
        showWarrantsByMarket(mCurrentMarketTopModel?.market, TopMarketType.TOP_GAINER, mCurrentMarketTopModel?.warrantEnable ?: false)

        // set text for tvBackMarketTop
        mMarketTopDetailBinding?.tvBackMarketTop?.text = getString(R.string.topGainersLabel)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initObservable()
    }

    private fun initObservable() {
        // On every emission the lists are hidden while loading has failed and shown otherwise, and
        // an empty result is posted under this key either way. Nothing is posted if the fragment
        // has no activity.
        mMarketStockVM.mIsLoadDataFailedLiveData.observe(viewLifecycleOwner) {
            mMarketTopDetailBinding?.iclListMarketTop?.rvCountersFields?.visibility =
                if (!it) View.VISIBLE else View.GONE
            mMarketTopDetailBinding?.iclListMarketTop?.rvCountersName?.visibility =
                if (!it) View.VISIBLE else View.GONE
            activity?.supportFragmentManager?.setFragmentResult("KEY_UPDATE_TOP_GAI_MARKET", bundleOf())
        }
    }

    override fun onClick(v: View?) {
        super.onClick(v)
        mMarketTopDetailBinding?.apply {
            when(v) {
                swItemCommon -> {
                    // The switch state is flipped by hand and then stored per market, so the key
                    // is the prefix plus the market, and a null market gives the prefix plus
                    // "null".
                    swItemCommon.isChecked = !swItemCommon.isChecked
                    PrefUtil.getInstance().putValue("KEY_TOP_GAINERS_" + mCurrentMarketTopModel?.market, swItemCommon.isChecked)

                    // Percent change, or neither toggle checked, gives the percent-change types,
                    // matching mDefaultMarketType set in onCreate.
                    val nameScreen: TopMarketType = if (tvChangeMarketTop.isChecked && swItemCommon.isChecked) {
                        // Example: change toggle checked, switch on and warrantEnable true gives
                        // TOP_GAINER_WARRANTS. A false warrantEnable or a null model gives
                        // TOP_GAINER_INCL_WARRANTS.
                        if (mCurrentMarketTopModel?.warrantEnable == true) {
                            TopMarketType.TOP_GAINER_WARRANTS
                        } else {
                            TopMarketType.TOP_GAINER_INCL_WARRANTS
                        }
                    } else if (tvChangeMarketTop.isChecked && !swItemCommon.isChecked) {
                        TopMarketType.TOP_GAINER
                    } else if (swItemCommon.isChecked) {
                        if (mCurrentMarketTopModel?.warrantEnable == true) {
                            TopMarketType.TOP_PER_GAINER_WARRANTS
                        } else {
                            TopMarketType.TOP_PER_GAINER_INCL_WARRANTS
                        }
                    } else {
                        TopMarketType.TOP_GAINER_PER
                    }
                    initSwitchWarrants(nameScreen)
                }

                // handle sort columns PT
                iclHeaderMarketTopPt.tvNameSort -> {
                    // Header indexes written here are name 0, price 1 and change 2. The view model
                    // keeps the index to know which column is sorted.
                    mMarketStockVM.mCurrentSortIndexPmpColumn = 0
                    mMarketStockVM.sortListCounterByField(PMPFieldsForSetting.COMPANY_NAME.columnsSettingModel.nameColumn)
                }

                iclHeaderMarketTopPt.tvPriceSort -> {
                    mMarketStockVM.mCurrentSortIndexPmpColumn = 1
                    mMarketStockVM.sortListCounterByField(PMPFieldsForSetting.TRADE_PRICE.columnsSettingModel.nameColumn)
                }

                iclHeaderMarketTopPt.tvChangeSort -> {
                    mMarketStockVM.mCurrentSortIndexPmpColumn = 2
                    // The same header sorts by percent change or by the absolute change field,
                    // depending on which toggle is checked.
                    val fieldName: String = if (tvPCTChangeMarketTop.isChecked) {
                        PMPFieldsForSetting.PCT_CHANGE.columnsSettingModel.nameColumn
                    } else {
                        PMPFields.CHANGE.columnsSettingModel.nameColumn
                    }

                    mMarketStockVM.sortListCounterByField(
                        pmpColumns =  fieldName
                    )

                    // The icon shows whether the field just sorted is now the view model's current
                    // sort column. Only this header's drawable is updated here.
                    val iconResourcesId = mMarketStockVM.getSortDrawableID(
                        fieldName == mMarketStockVM.mCurrentSortNamePmPColumn,
                        mIsLightTheme
                    )
                    iclHeaderMarketTopPt.tvChangeSort.setRightDrawable(iconResourcesId)
                }
            }
        }
    }

    override fun onCheckedChanged(group: SingleSelectToggleGroup?, checkedId: Int) {
        mMarketTopDetailBinding?.apply {
            when (checkedId) {
                tvPCTChangeMarketTop.id -> {
                    // When the switch is hidden its checked state is ignored, so the plain
                    // percent-change type is used.
                    initLayoutPctChangeAndChange(
                        if (swItemCommon.visibility == View.VISIBLE) {
                            if (swItemCommon.isChecked) {
                                if (mCurrentMarketTopModel?.warrantEnable == true) {
                                    TopMarketType.TOP_PER_GAINER_WARRANTS
                                } else {
                                    TopMarketType.TOP_PER_GAINER_INCL_WARRANTS
                                }
                            } else {
                                TopMarketType.TOP_GAINER_PER
                            }
                        } else {
                            TopMarketType.TOP_GAINER_PER
                        }
                    )

                    // set sort column index for PMP
                    mMarketStockVM.mCurrentSortIndexPmpColumn = if (context.isLandScapeScreen()) {
                        NumberNo.THREE.value
                    } else {
                        DEFAULT_SORT_COLUMN_INDEX_PORTRAIT
                    }
                    mMarketStockVM.handleSortType(PMPFieldsForSetting.PCT_CHANGE.columnsSettingModel.nameColumn, true)
                    setSortDrawablePMPHeader()
                }

                // Mirrors the percent-change branch with the absolute-change types, for example
                // switch visible and on with warrantEnable false gives TOP_GAINER_INCL_WARRANTS.
                tvChangeMarketTop.id -> {
                    initLayoutPctChangeAndChange(
                        if (swItemCommon.visibility == View.VISIBLE) {
                            if (swItemCommon.isChecked) {
                                if (mCurrentMarketTopModel?.warrantEnable == true) {
                                    TopMarketType.TOP_GAINER_WARRANTS
                                } else {
                                    TopMarketType.TOP_GAINER_INCL_WARRANTS
                                }
                            } else {
                                TopMarketType.TOP_GAINER
                            }
                        } else {
                            TopMarketType.TOP_GAINER
                        }
                    )

                    // set sort column index for PMP
                    mMarketStockVM.mCurrentSortIndexPmpColumn = if (context.isLandScapeScreen()) {
                        NumberNo.TWO.value
                    } else {
                        DEFAULT_SORT_COLUMN_INDEX_PORTRAIT
                    }
                    // This toggle sorts on the net-change field rather than percent change.
                    mMarketStockVM.handleSortType(PMPFieldsForSetting.NET_CHANGE.columnsSettingModel.nameColumn, true)
                    setSortDrawablePMPHeader()
                }
            }
        }

    }

    override fun toDefaultSorting(isChangingOrientation: Boolean) {
        // Landscape is read from the view model's list-view-type LiveData, not from the device,
        // and a null value counts as portrait.
        val isLandscape: Boolean = mMarketStockVM.mIsListViewTypeMarketTop.value == true
        if (isChangingOrientation) {
            if (isLandscape) {
                mMarketStockVM.setSortType(SortType.NORMAL)
                invokeDefaultSortColumn()
            } else {
                // A rotation into portrait only records the reset, and the next call without a
                // rotation applies it.
                hasPendingResetSorting = true
            }
        } else if (hasPendingResetSorting) {
            // The flag is cleared before the reset so the reset runs once per pending request.
            hasPendingResetSorting = false
            mMarketStockVM.setSortType(SortType.NORMAL)
            invokeDefaultSortColumn()
        } else if (isLandscape) {
            // keep the default field, only the flag is passed
            mMarketStockVM.sortListCounterByField(isKeepCurrentSort = true)
        }
    }
}
