/*
 * Shows the worst performing section by relabeling the base header and reloading when a result
 * arrives under its own key. Its toggles become rank options for the base class.
 */
package com.fenlaza.pmobile3.ui.screens.market.uttab

import com.fenlaza.pmobile3.R
import com.fenlaza.pmobile3.ui.customview.radiomaterial.CustomMaterialToggleButton
import com.fenlaza.pmobile3.ui.customview.radiomaterial.SingleSelectToggleGroup

open class WorstPerformingScreen : MarketUtTopBaseFragment() {
    override fun initViews() {
        super.initViews()
        mMarketTopBinding?.iclHeaderMarketTop?.tvNameSection?.text =
            getString(R.string.worstPerformingLabel)
    }

    override fun initFragmentResultListener() {
        super.initFragmentResultListener()
        // Registered on the activity's fragment manager and bound to viewLifecycleOwner. The
        // result bundle is ignored, and nothing is registered when mainActivity is null.
        mainActivity?.supportFragmentManager
            ?.setFragmentResultListener(
                "KEY_UPDATE_GROUP_WATCH_LIST_WORST_PERFORM",
                viewLifecycleOwner
            ) { _, _ ->
                loadData()
            }
    }

    override fun onCheckedChanged(group: SingleSelectToggleGroup?, checkedId: Int) {
        mMarketTopBinding?.let {
            // The binding only guards against null here. Toggle ids come from requireView(), which
            // throws if the view is not created. The rank codes are daily "10", weekly "1" and
            // monthly "2".
            when (checkedId) {
                requireView().findViewById<CustomMaterialToggleButton>(R.id.tvDailyMarketTop).id -> {
                    initLayoutChangeRankOption("1", "10")
                }
                requireView().findViewById<CustomMaterialToggleButton>(R.id.tvWeeklyMarketTop).id -> {
                    initLayoutChangeRankOption("1", "1")
                }
                requireView().findViewById<CustomMaterialToggleButton>(R.id.tvMonthlyMarketTop).id -> {
                    initLayoutChangeRankOption("1", "2")
                }
            }
        }

    }
}
