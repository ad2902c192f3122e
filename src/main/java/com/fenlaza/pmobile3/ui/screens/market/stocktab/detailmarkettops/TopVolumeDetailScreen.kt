/*
 * Shows the top-by-volume counters for one market on top of MarketTopDetailBaseScreen. onCreate
 * fixes the market type and portrait columns, initViews labels the header, and onViewCreated
 * attaches observers to the shared mMarketStockVM, which pushes counter lists, load failures and
 * the percent/absolute-change state back into the adapters and tabs. Header taps sort through the
 * view model and record the column in mTypeFieldSort, which is replayed when the view format
 * toggles. On orientation change, sorting is reset at once in list view, or flagged in
 * hasPendingResetSorting and reset on the next non-orientation call.
 */
package com.fenlaza.pmobile3.ui.screens.market.stocktab.detailmarkettops

import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import com.fenlaza.pmobile3.R
import com.fenlaza.pmobile3.constant.PMPFieldsForSetting
import com.fenlaza.pmobile3.constant.SortType
import com.fenlaza.pmobile3.constant.TopMarketType
import com.fenlaza.pmobile3.constant.TypeSortMarketTopVolume
import com.fenlaza.pmobile3.extensions.setRightDrawable
import com.fenlaza.pmobile3.local.PrefUtil
import com.fenlaza.pmobile3.model.databasemodel.WatchListColumnsSettingModel
import com.fenlaza.pmobile3.ui.customview.radiomaterial.SingleSelectToggleGroup
import com.fenlaza.pmobile3.ui.screens.market.stocktab.common.MarketTopDetailBaseScreen

class TopVolumeDetailScreen : MarketTopDetailBaseScreen() {

    /**
     * Remembers the last tapped header column; starting at volume means a format toggle resorts by
     * volume until another header is tapped.
     */
    private var mTypeFieldSort: Int = TypeSortMarketTopVolume.VOLUME.value

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mDefaultMarketType = TopMarketType.TOP_VOLUME
        mMarketTopNameAdapter?.setTextColor(1)
        // Portrait layout shows exactly two data columns, trade price then a volume column titled
        // from volumeKLabel.
        val listColumns = arrayListOf(
            PMPFieldsForSetting.TRADE_PRICE.columnsSettingModel,
            WatchListColumnsSettingModel(getString(R.string.volumeKLabel), "10")
        )
        mListPortraitColumn = listColumns
    }

    override fun initViews() {
        super.initViews()
        showWarrantsByMarket(mCurrentMarketTopModel?.market, TopMarketType.TOP_VOLUME, mCurrentMarketTopModel?.warrantEnable ?: false)
        mMarketTopDetailBinding?.let {
            it.tvBackMarketTop.text = getString(R.string.topVolumeLabel)
            // The change/percent switch shows only when the list-view flag is explicitly false; a
            // null value hides it just as true does.
            it.layoutChangeAndPCTChange.visibility = if (mMarketStockVM.mIsListViewTypeMarketTop.value == false) View.VISIBLE else View.GONE
            it.iclHeaderMarketTopPt.tvChangeSort.text = getString(R.string.volumeKLabel)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observers use viewLifecycleOwner, so they detach with the view and are attached again
        // each time a new view is created.
        initObservable()
    }

    override fun initListener() {
        super.initListener()
        mMarketTopDetailBinding?.tvPCTChangeMarketTop?.setOnClickListener(this)
        mMarketTopDetailBinding?.tvChangeMarketTop?.setOnClickListener(this)
    }

    private fun initObservable() {
        mMarketStockVM.percentStateChecked.observe(
            viewLifecycleOwner
        ) { percentageType ->
            setUpUIChangePctAndChange(percentageType)
        }
        // Both lists are hidden when loading failed and shown otherwise; the empty fragment result
        // is sent on every emission, success or failure, so its listener hears each load outcome.
        mMarketStockVM.mIsLoadDataFailedLiveData.observe(viewLifecycleOwner) {
            mMarketTopDetailBinding?.let { binding ->
                binding.iclListMarketTop.rvCountersFields.visibility = if (!it) View.VISIBLE else View.GONE
                binding.iclListMarketTop.rvCountersName.visibility = if (!it) View.VISIBLE else View.GONE
            }
            activity?.supportFragmentManager?.setFragmentResult("KEY_UPDATE_TOP_VOL_MARKET", bundleOf())
        }
        // A null topCounters leaves all adapters untouched; otherwise the same list goes to the
        // name, landscape and box adapters so their rows stay aligned, with the indices flag
        // applied after the landscape list is set.
        mMarketStockVM.topVolumeMarketModelLD.observe(viewLifecycleOwner) { marketModel ->
            marketModel.topCounters?.let {
                mMarketTopNameAdapter?.setList(it, currentMarket = mCurrentMarketTopModel?.market.orEmpty())
                mFieldMarketTopColumnsLands.setList(it, mCurrentMarketTopModel?.market.orEmpty())
                mMarketTopBoxTypeAdapter?.setList(it)
                mFieldMarketTopColumnsLands.setIsIndices(mIsHasIndices)
            }
        }
    }

    override fun onClick(v: View?) {
        super.onClick(v)
        mMarketTopDetailBinding?.let { binding ->
            when (v) {
                binding.iclHeaderMarketTopPt.tvNameSort -> {
                    // Indexes 0, 1 and 2 follow the header order used here: name, price, volume.
                    mMarketStockVM.mCurrentSortIndexPmpColumn = 0
                    mTypeFieldSort = TypeSortMarketTopVolume.NAME.value
                    mMarketStockVM.sortListCounterByField(PMPFieldsForSetting.COMPANY_NAME.columnsSettingModel.nameColumn)
                }

                binding.iclHeaderMarketTopPt.tvPriceSort -> {
                    mMarketStockVM.mCurrentSortIndexPmpColumn = 1
                    mTypeFieldSort = TypeSortMarketTopVolume.PRICE.value
                    mMarketStockVM.sortListCounterByField(PMPFieldsForSetting.TRADE_PRICE.columnsSettingModel.nameColumn)
                }

                binding.iclHeaderMarketTopPt.tvChangeSort -> {
                    mMarketStockVM.mCurrentSortIndexPmpColumn = 2
                    mTypeFieldSort = TypeSortMarketTopVolume.VOLUME.value
                    mMarketStockVM.sortListCounterByField(PMPFieldsForSetting.TRADE_VOL.columnsSettingModel.nameColumn)
                    // Compares the view model's current sort column after sorting with the volume
                    // column; only the volume header refreshes its own arrow drawable here.
                    val isAscending = PMPFieldsForSetting.TRADE_VOL.columnsSettingModel.nameColumn == mMarketStockVM.mCurrentSortNamePmPColumn
                    binding.iclHeaderMarketTopPt.tvChangeSort.setRightDrawable(mMarketStockVM.getSortDrawableID(isAscending, mIsLightTheme))
                }

                binding.tvPCTChangeMarketTop -> {
                    mMarketStockVM.setStatePercentChecked(true)
                }

                binding.tvChangeMarketTop -> {
                    mMarketStockVM.setStatePercentChecked(false)
                }

                binding.swItemCommon -> {
                    // The switch state is flipped in code, then saved under a per-market key, so
                    // market "X" is stored as "KEY_TOP_VOLUME_X".
                    binding.swItemCommon.isChecked = !binding.swItemCommon.isChecked
                    val keyTopVolume = "KEY_TOP_VOLUME_" + mCurrentMarketTopModel?.market
                    PrefUtil.getInstance().putValue(keyTopVolume, binding.swItemCommon.isChecked)
                    activity?.supportFragmentManager?.setFragmentResult(
                        "KEY_DELETE_GROUP_WATCH_LIST_TOP_VOLUME", bundleOf()
                    )
                    // Checked with warrantEnable true gives TOP_VOL_WARRANTS, checked otherwise
                    // gives TOP_VOL_INCL_WARRANTS, and unchecked gives TOP_VOLUME.
                    initSwitchWarrants(
                        if (binding.swItemCommon.isChecked) {
                            if (mCurrentMarketTopModel?.warrantEnable == true) TopMarketType.TOP_VOL_WARRANTS
                            else TopMarketType.TOP_VOL_INCL_WARRANTS
                        } else {
                            TopMarketType.TOP_VOLUME
                        }
                    )
                }

                binding.imgChangeFormatView -> {
                    // In box view, counters are resorted by the active percent/change tab; in list
                    // view the saved header column is replayed with the extra flag set to true.
                    if (mMarketStockVM.mIsListViewTypeMarketTop.value == false) {
                        mMarketStockVM.sortTopVolumeCounterPctChangeAndChange(binding.tvPCTChangeMarketTop.isSelected)
                    } else {
                        val sortField = when (mTypeFieldSort) {
                            TypeSortMarketTopVolume.NAME.value -> PMPFieldsForSetting.COMPANY_NAME.columnsSettingModel.nameColumn
                            TypeSortMarketTopVolume.PRICE.value -> PMPFieldsForSetting.TRADE_PRICE.columnsSettingModel.nameColumn
                            else -> PMPFieldsForSetting.TRADE_VOL.columnsSettingModel.nameColumn
                        }
                        mMarketStockVM.sortListCounterByField(sortField, true)
                    }
                    // Switch visibility is read again after the sort, using the same
                    // explicit-false rule as in initViews.
                    binding.layoutChangeAndPCTChange.visibility = if (mMarketStockVM.mIsListViewTypeMarketTop.value == false) View.VISIBLE else View.GONE
                }
            }
        }
    }

    private fun setUpUIChangePctAndChange(percentStateChecked: Boolean) {
        mMarketTopDetailBinding?.let { binding ->
            binding.tvPCTChangeMarketTop.isEnabled = !percentStateChecked
            binding.tvChangeMarketTop.isEnabled = percentStateChecked
            binding.tvPCTChangeMarketTop.isSelected = percentStateChecked
            binding.tvChangeMarketTop.isSelected = !percentStateChecked
            // The box adapter receives true when the absolute-change tab is the selected one.
            mMarketTopBoxTypeAdapter?.setTypeCheckBrColor(!binding.tvPCTChangeMarketTop.isSelected)
            mMarketStockVM.sortTopVolumeCounterPctChangeAndChange(binding.tvPCTChangeMarketTop.isSelected)
            // The selected tab gets white text and the other gets colorSubText.
            binding.tvChangeMarketTop.setTextColor(ContextCompat.getColor(binding.root.context, if (!percentStateChecked) android.R.color.white else R.color.colorSubText))
            binding.tvPCTChangeMarketTop.setTextColor(ContextCompat.getColor(binding.root.context, if (!percentStateChecked) R.color.colorSubText else android.R.color.white))
        }
    }


    override fun initLayoutPctChangeAndChange(topMarketType: TopMarketType?) {
        mMarketTopDetailBinding?.let {
            // Falls back to percent mode when the LiveData holds no value yet, then scrolls back
            // to the start.
            setUpUIChangePctAndChange(
                mMarketStockVM.percentStateChecked.value ?: true
            )
        }
        resetScrollView()
    }

    override fun onCheckedChanged(group: SingleSelectToggleGroup?, checkedId: Int) {
        mMarketTopDetailBinding?.let { binding ->
            when {
                // Each tab id restyles the tabs; in box view it also restores TOP_VOLUME as the
                // default type, and an id matching neither tab does nothing.
                checkedId == binding.tvPCTChangeMarketTop.id -> {
                    setUpUIChangePctAndChange(true)
                    if (mMarketStockVM.mIsListViewTypeMarketTop.value == false) {
                        mDefaultMarketType = TopMarketType.TOP_VOLUME
                    }
                }

                checkedId == binding.tvChangeMarketTop.id -> {
                    setUpUIChangePctAndChange(false)
                    if (mMarketStockVM.mIsListViewTypeMarketTop.value == false) {
                        mDefaultMarketType = TopMarketType.TOP_VOLUME
                    }
                }
            }
        }
    }

    override fun toDefaultSorting(isChangingOrientation: Boolean) {
        // For an orientation change, list view (flag true) resets at once; any other value defers
        // the reset until the next non-orientation call.
        val isLandscapeStockBoard = mMarketStockVM.mIsListViewTypeMarketTop.value == true
        if (isChangingOrientation) {
            if (isLandscapeStockBoard) {
                mMarketStockVM.setSortType(SortType.NORMAL)
                invokeDefaultSortColumn()
            } else {
                hasPendingResetSorting = true
            }

            // The early return keeps an orientation-change call from also running the pending or
            // keep-current branches below.
            return
        }

        if (hasPendingResetSorting) {
            hasPendingResetSorting = false
            // The deferred reset is posted to the root view's queue instead of running inside this
            // call; the sort type goes back to NORMAL before the default column is applied.
            mMarketTopDetailBinding?.root?.post {
                mMarketStockVM.setSortType(SortType.NORMAL)
                invokeDefaultSortColumn()
            }
        } else {
            if (isLandscapeStockBoard) {
                // With nothing pending, only list view is resorted, keeping its current column and
                // direction; box view is left unchanged.
                mMarketStockVM.sortListCounterByField(isKeepCurrentSort = true)
            }
        }
    }
}
