/*
 * Shows the top performing section by relabeling the base header and reloading when a result
 * arrives under its own key. Its toggles become rank options for the base class.
 */
package com.fenlaza.pmobile3.ui.screens.market.uttab

import com.fenlaza.pmobile3.R
import com.fenlaza.pmobile3.ui.customview.radiomaterial.SingleSelectToggleGroup

open class TopPerformingScreen : MarketUtTopBaseFragment() {
    override fun initViews() {
        super.initViews()
        mMarketTopBinding?.iclHeaderMarketTop?.tvNameSection?.text =
            getString(R.string.topPerformingLabel)
    }

    override fun initFragmentResultListener() {
        super.initFragmentResultListener()
        // Listens on the activity's fragment manager and is bound to the view lifecycle. It
        // ignores the payload and registers nothing when mainActivity is null.
        mainActivity?.supportFragmentManager
            ?.setFragmentResultListener(
                "KEY_UPDATE_GROUP_WATCH_LIST_TOP_PERFORM",
                viewLifecycleOwner
            ) { _, _ ->
                loadData()
            }
    }

    override fun onCheckedChanged(group: SingleSelectToggleGroup?, checkedId: Int) {
        mMarketTopBinding?.let { binding ->
            with(binding.iclHeaderMarketTop) {
                // The first argument is "0" here and "1" on the worst performing screen; the
                // second is the rank code.
                when (checkedId) {
                    tvDailyMarketTop.id -> {
                        initLayoutChangeRankOption("0", "10")
                    }
                    tvWeeklyMarketTop.id -> {
                        initLayoutChangeRankOption("0", "1")
                    }
                    tvMonthlyMarketTop.id -> {
                        initLayoutChangeRankOption("0", "2")
                    }
                }
            }
        }
    }
}
