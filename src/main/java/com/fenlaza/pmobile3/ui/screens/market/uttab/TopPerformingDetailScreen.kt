/*
 * Shows the detail list of top performers on top of MarketUtTopDetailBaseScreen. Setup labels the
 * back header and sends a top-performing request through the activity-scoped MamboViewModel. Each
 * header tap stores a column index in the shared market view model, sorts its list by the matching
 * field and moves the sort arrow onto the tapped header. The daily, weekly and monthly toggles
 * pass a rank code to the base class, and onClick later reads that code to pick the return field.
 */
package com.fenlaza.pmobile3.ui.screens.market.uttab

import android.view.View
import androidx.fragment.app.activityViewModels
import com.fenlaza.pmobile3.R
import com.fenlaza.pmobile3.constant.NumberNo
import com.fenlaza.pmobile3.constant.PMPFields
import com.fenlaza.pmobile3.constant.PMPFieldsForSetting
import com.fenlaza.pmobile3.constant.VerbType
import com.fenlaza.pmobile3.model.MamboModel
import com.fenlaza.pmobile3.ui.customview.radiomaterial.SingleSelectToggleGroup
import com.fenlaza.pmobile3.viewmodels.mambo.MamboViewModel

class TopPerformingDetailScreen : MarketUtTopDetailBaseScreen() {

    /**
     * Scoped to the activity, so this screen shares one MamboViewModel instance with the
     * activity's other fragments.
     */
    private val viewModels: MamboViewModel by activityViewModels()

    override fun initView() {
        super.initView()
        mMarketUtTopDetailBinding?.tvBackMarketTop?.text =
            getString(R.string.topPerformingLabel)

        // Runs after super.initView(), so the base screen is set up before the request goes out.
        viewModels.onMamboSubmit(MamboModel(VerbType.TOP_PERFORMING.verb))
    }

    override fun onClick(v: View?) {
        // The base class handles the tap first, and nothing below runs when the binding is null.
        super.onClick(v)
        mMarketUtTopDetailBinding?.let {

            when (v) {
                it.iclHeaderMarketTopPt.tvNameSort -> {
                    mMarketUtViewModel.mCurrentSortIndexPmpColumn = NumberNo.ZERO.value
                    mMarketUtViewModel.sortListCounterByField(
                        PMPFieldsForSetting.COMPANY_NAME.columnsSettingModel.nameColumn
                    )

                }

                it.iclHeaderMarketTopPt.tvIndNav -> {
                    mMarketUtViewModel.mCurrentSortIndexPmpColumn = NumberNo.ONE.value
                    mMarketUtViewModel.sortListCounterByField(
                        PMPFields.IND_NAV.columnsSettingModel.nameColumn
                    )

                    setDrawableRight(
                        PMPFields.IND_NAV.columnsSettingModel.nameColumn,
                        it.iclHeaderMarketTopPt.tvIndNav
                    )
                }

                it.iclHeaderMarketTopPt.tvOneDayAndReturn -> {
                    // Index 2 is stored before the sort. The field follows the current rank: the
                    // monthly toggle gives "2", which falls to else and sorts by the one-month
                    // return. A null option lands there too.
                    mMarketUtViewModel.mCurrentSortIndexPmpColumn = NumberNo.TWO.value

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
                    // Only the two change boxes are handled here, and any other view gets no
                    // action from this method.
                    when (v) {
                        it.tvChangeUT -> {
                            sortChangeOrPctChangeTopBox(v, false)
                        }
                        it.tvChangePercentUT -> {
                            sortChangeOrPctChangeTopBox(v, true)
                        }
                    }
                }
            }

        }
    }

    override fun onCheckedChanged(group: SingleSelectToggleGroup, checkedId: Int) {
        mMarketUtTopDetailBinding?.let { binding ->
            with(binding) {
                // Each toggle maps to the rank code that onClick later reads: daily gives "10",
                // weekly "1" and monthly "2".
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
