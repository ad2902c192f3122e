/*
 * Shows the HK pre-IPO list on the shared market-top detail base screen, with portrait columns for
 * trade price and percent change. The switch, warrants label, change layout and exchange layout
 * are hidden. Taps on the header sort headers go to the shared market stock view model, which
 * stores the column index and sorts by field name. When loading fails, an observer hides both list
 * views.
 */
package com.fenlaza.pmobile3.ui.screens.market.stocktab.detailmarkettops

import android.os.Bundle
import android.view.View
import com.fenlaza.pmobile3.R
import com.fenlaza.pmobile3.constant.PMPFieldsForSetting
import com.fenlaza.pmobile3.constant.TopMarketType
import com.fenlaza.pmobile3.extensions.setRightDrawable
import com.fenlaza.pmobile3.ui.screens.market.stocktab.common.MarketTopDetailBaseScreen

class HKPreIPODetailScreen : MarketTopDetailBaseScreen() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mMarketTopNameAdapter.setTextColor(4)

        // Sets the portrait columns in this order: trade price, then percent change.
        mListPortraitColumn =  arrayListOf(PMPFieldsForSetting.TRADE_PRICE.columnsSettingModel, PMPFieldsForSetting.PCT_CHANGE.columnsSettingModel)
    }

    override fun initViews() {
        super.initViews()
        mMarketTopDetailBinding?.apply {
            tvBackMarketTop.text = getString(R.string.hKPreIPOLabel)
            // The switch and the warrants label are hidden for this list.
            swItemCommon.visibility = View.GONE
            tvWarrants.visibility = View.GONE
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The observer is tied to viewLifecycleOwner, so it is registered after the view exists.
        initObservable()
    }

    override fun onClick(v: View?) {
        super.onClick(v)
        mMarketTopDetailBinding?.let { marketTopDetail ->
            if (v == marketTopDetail.iclHeaderMarketTopPt.tvNameSort) {
                // The name, price and change headers store indices 0, 1 and 2 before sorting by
                // that column's field name.
                mMarketStockVM.mCurrentSortIndexPmpColumn = 0
                mMarketStockVM.sortListCounterByField(PMPFieldsForSetting.COMPANY_NAME.columnsSettingModel.nameColumn)
            } else if (v == marketTopDetail.iclHeaderMarketTopPt.tvPriceSort) {
                mMarketStockVM.mCurrentSortIndexPmpColumn = 1
                mMarketStockVM.sortListCounterByField(PMPFieldsForSetting.TRADE_PRICE.columnsSettingModel.nameColumn)
            }
            else if (v == marketTopDetail.iclHeaderMarketTopPt.tvChangeSort) {
                mMarketStockVM.mCurrentSortIndexPmpColumn = 2
                mMarketStockVM.sortListCounterByField(PMPFieldsForSetting.PCT_CHANGE.columnsSettingModel.nameColumn)

                // The icon depends on whether percent change is now the sorted column and on the
                // theme.
                val idDrawable = mMarketStockVM.getSortDrawableID(
                    PMPFieldsForSetting.PCT_CHANGE.columnsSettingModel.nameColumn == mMarketStockVM.mCurrentSortNamePmPColumn,
                    mIsLightTheme)
                marketTopDetail.iclHeaderMarketTopPt.tvChangeSort.setRightDrawable(idDrawable)
            }
        }
    }

    private fun initObservable() {
        mMarketStockVM.mIsLoadDataFailedLiveData.observe(viewLifecycleOwner, {
            mMarketTopDetailBinding?.apply {
                // A true value hides both the name list and the fields list; false shows them
                // again.
                iclListMarketTop.rvCountersFields.visibility = if (it) View.GONE else View.VISIBLE
                iclListMarketTop.rvCountersName.visibility = if (it) View.GONE else View.VISIBLE
            }
        })
    }

    /**
     * Ignores topMarketType and always hides both layouts.
     */
    override fun initLayoutPctChangeAndChange(topMarketType: TopMarketType?) {
        mMarketTopDetailBinding?.let {
            it.layoutChangeAndPCTChange.visibility = View.GONE
            it.layoutExchangePortrait.visibility = View.GONE
        }
    }
}
