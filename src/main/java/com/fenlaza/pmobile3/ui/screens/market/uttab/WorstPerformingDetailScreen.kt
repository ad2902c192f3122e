/*
 * Shows the detail list of worst performers on top of MarketUtTopDetailBaseScreen, with the same
 * header sorting and rank toggles as the top performing detail screen. Header taps ask the shared
 * market view model to sort by the matching field and move the sort arrow. Unlike that screen, no
 * column index is stored, and this screen's setup only sets the back label.
 */
package com.fenlaza.pmobile3.ui.screens.market.uttab

import android.view.View
import com.fenlaza.pmobile3.R
import com.fenlaza.pmobile3.constant.PMPFields
import com.fenlaza.pmobile3.constant.PMPFieldsForSetting
import com.fenlaza.pmobile3.constant.SortType
import com.fenlaza.pmobile3.ui.customview.radiomaterial.SingleSelectToggleGroup

class WorstPerformingDetailScreen : MarketUtTopDetailBaseScreen() {

    override fun initView() {
        super.initView()
        mMarketUtTopDetailBinding?.tvBackMarketTop?.text =
            getString(R.string.worstPerformingLabel)
    }

    override fun onClick(v: View?) {
        super.onClick(v)
        // The base class handles the tap first, and nothing below runs when the binding is null.
        mMarketUtTopDetailBinding?.let {

            when (v) {
                it.iclHeaderMarketTopPt.tvNameSort -> {
                    mMarketUtViewModel.sortListCounterByField(
                        PMPFieldsForSetting.COMPANY_NAME.columnsSettingModel.nameColumn
                    )
                }

                it.iclHeaderMarketTopPt.tvIndNav -> {
                    mMarketUtViewModel.sortListCounterByField(
                        PMPFields.IND_NAV.columnsSettingModel.nameColumn
                    )

                    // The arrow is matched by the column's display text when getDisplayName()
                    // returns a string resource, and by the raw column name otherwise, while the
                    // sort above always uses the raw name.
                    setDrawableRight(
                        PMPFields.IND_NAV.columnsSettingModel.getDisplayName()?.let { it1 ->
                            getString(
                                it1
                            )
                        } ?: run { PMPFields.IND_NAV.columnsSettingModel.nameColumn },
                        it.iclHeaderMarketTopPt.tvIndNav
                    )
                }

                // Rank "10" sorts by the one-day return and "1" by the one-week return. A "2" from
                // the monthly toggle, or a null option, falls to else and sorts by the one-month
                // return.
                it.iclHeaderMarketTopPt.tvOneDayAndReturn -> {
                    // "10" = daily, "1" = weekly, otherwise monthly
                    val widthRateSort = when (mCurrentOption?.currentRank) {
                        "10" -> {
                            PMPFields.PCT_ONE_DAY_ANN_RETURN.columnsSettingModel.nameColumn

                        }
                        "1" -> {
                            PMPFields.PCT_ONE_WEEK_ANN_RETURN.columnsSettingModel.nameColumn
                        }
                        else -> {
                            PMPFields.PCT_ONE_MONTH_ANN_RETURN.columnsSettingModel.nameColumn
                        }
                    }

                    mMarketUtViewModel.sortListCounterByField(
                        widthRateSort
                    )

                    setDrawableRight(
                        widthRateSort, it.iclHeaderMarketTopPt.tvOneDayAndReturn
                    )

                }

                else -> {
                    // Both change boxes pass SortType.ASC_SORT explicitly, and other views get no
                    // action here.
                    when (v) {
                        it.tvChangeUT -> {
                            sortChangeOrPctChangeTopBox(v, false, SortType.ASC_SORT)
                        }
                        it.tvChangePercentUT -> {
                            sortChangeOrPctChangeTopBox(v, true, SortType.ASC_SORT)
                        }
                    }
                }
            }

        }
    }

    override fun onCheckedChanged(group: SingleSelectToggleGroup, checkedId: Int) {
        mMarketUtTopDetailBinding?.let { binding ->
            with(binding) {
                // These are the same rank codes onClick reads: daily gives "10", weekly "1" and
                // monthly "2".
                when (checkedId) {
                    tvDailyMarketTop.id -> {
                        initLayoutChangeWeeklyAndMonthly("10")
                    }
                    tvWeeklyMarketTop.id -> {
                        initLayoutChangeWeeklyAndMonthly("1")
                    }
                    tvMonthlyMarketTop.id -> {
                        initLayoutChangeWeeklyAndMonthly("2")
                    }
                }
            }
        }
    }
}
