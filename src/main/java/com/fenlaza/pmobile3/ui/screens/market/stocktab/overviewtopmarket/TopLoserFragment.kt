/*
 * Shows the top-losers list for a market and keeps its query type in step with two header
 * controls: the change/percent-change toggle group and the warrants switch. onCreate picks a
 * starting type from the stored warrants preference. Later, clicks on the header controls
 * recompute the type and hand it to the base-class helpers initLayoutPctChangeAndChange and
 * initSwitchWarrants. Fragment-result listeners on the activity's fragment manager trigger
 * reloads, and the observers and listeners are tied to viewLifecycleOwner, so they are set up only
 * after the view exists.
 */
package com.fenlaza.pmobile3.ui.screens.market.stocktab.overviewtopmarket

import android.os.Bundle
import android.view.View
import com.fenlaza.pmobile3.R
import com.fenlaza.pmobile3.constant.TopMarketType
import com.fenlaza.pmobile3.local.PrefData
import com.fenlaza.pmobile3.local.PrefUtil
import com.fenlaza.pmobile3.model.MarketTopModelCustom
import com.fenlaza.pmobile3.ui.customview.radiomaterial.SingleSelectToggleGroup
import com.fenlaza.pmobile3.ui.screens.market.stocktab.common.MarketTopBaseFragment

class TopLoserFragment : MarketTopBaseFragment() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        mMarketTopAdapter.setTextColor(3)

        // Every branch starts on a percent-change type, and the stored warrants preference for
        // this market only decides whether a warrants variant is used; for example, preference on
        // and warrantEnable false gives TOP_PER_LOSER_INCL_WARRANTS.
        mDefaultMarketType = when (
            PrefData.getWarrantByTypeTop(mCurrentMarketTopModel?.market, TopMarketType.TOP_LOSER)
        ) {
            true -> {
                when (mCurrentMarketTopModel?.warrantEnable) {
                    true -> TopMarketType.TOP_PER_LOSER_WARRANTS
                    else -> TopMarketType.TOP_PER_LOSER_INCL_WARRANTS
                }
            }

            else -> TopMarketType.TOP_LOSER_PER
        }

        // The reads of market and warrantEnable above must come before this line, because the
        // model is rebuilt here with only the chosen type passed in and its other fields take the
        // constructor's defaults.
        mCurrentMarketTopModel = MarketTopModelCustom(marketTopType = mDefaultMarketType)
    }

    override fun initViews() {
        super.initViews()

        mMarketTopBinding?.iclHeaderMarketTop?.apply {
            tvNameIndices.text = getString(R.string.topLosersLabel)
            // A null warrantEnable is treated as true when deciding how the warrants switch is
            // shown.
            showWarrantsByMarket(mCurrentMarketTopModel?.market, mCurrentMarketTopModel?.warrantEnable ?: true)
        }

        initLayoutPctChangeAndChange()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initObservable()
        registerFragmentResult()
    }


    private fun initObservable() {
        // Each emission hides the list only when the value is true, so null counts as success, and
        // it resets the switch to the stored preference, discarding any switch state that was not
        // saved.
        mMarketStockViewModel.mIsLoadDataFailedLiveData.observe(viewLifecycleOwner) { isFailed ->
            mMarketTopBinding?.rvListMarketTop?.visibility = if (isFailed == true) View.GONE else View.VISIBLE
            mMarketTopBinding?.iclHeaderMarketTop?.swItemCommon?.isChecked =
                PrefData.getWarrantByTypeTop(mCurrentMarketTopModel?.market, TopMarketType.TOP_LOSER)
        }
    }

    override fun onClick(v: View?) {
        super.onClick(v)
        mMarketTopBinding?.iclHeaderMarketTop?.apply {
            when (v) {
                swItemCommon -> {
                    // The switch is flipped by hand before putValue, so the saved per-market value
                    // is the new state.
                    swItemCommon.isChecked = swItemCommon.isChecked.not()
                    PrefUtil.getInstance()
                        .putValue("KEY_TOP_LOSERS_" + mCurrentMarketTopModel?.market, swItemCommon.isChecked)

                    // The type follows the checked toggle plus the new switch state; for example,
                    // change toggle checked, switch now on and warrantEnable false gives
                    // TOP_LOSER_INCL_WARRANTS. If neither toggle is checked, the final branch
                    // picks a percent-change warrants type whatever the switch says.
                    val topMarketType = if (tvChangeMarketTop.isChecked && swItemCommon.isChecked) {
                        if (mCurrentMarketTopModel?.warrantEnable == true) {
                            TopMarketType.TOP_LOSER_WARRANTS
                        } else {
                            TopMarketType.TOP_LOSER_INCL_WARRANTS
                        }
                    } else if (tvChangeMarketTop.isChecked && swItemCommon.isChecked.not()) {
                        TopMarketType.TOP_LOSER
                    } else if (tvPCTChangeMarketTop.isChecked && swItemCommon.isChecked) {
                        if (mCurrentMarketTopModel?.warrantEnable == true) {
                            TopMarketType.TOP_PER_LOSER_WARRANTS
                        } else {
                            TopMarketType.TOP_PER_LOSER_INCL_WARRANTS
                        }
                    } else if (tvPCTChangeMarketTop.isChecked && swItemCommon.isChecked.not()) {
                        TopMarketType.TOP_LOSER_PER
                    } else {
                        if (mCurrentMarketTopModel?.warrantEnable == true) {
                            TopMarketType.TOP_PER_LOSER_WARRANTS
                        } else {
                            TopMarketType.TOP_PER_LOSER_INCL_WARRANTS
                        }
                    }

                    initSwitchWarrants(topMarketType)
                }
            }
        }
    }

    private fun registerFragmentResult() {
        // Because the listener is scoped to viewLifecycleOwner, it is dropped when the view is
        // destroyed; any result sent under this key reloads the list.
        activity?.supportFragmentManager
            ?.setFragmentResultListener(
                "KEY_DELETE_GROUP_WATCH_LIST_TOP_LOSERS", viewLifecycleOwner
            ) { _, _ ->
                loadData()
            }
    }

    override fun onResume() {
        // The flag is set before super.onResume runs, so it is already true during the base
        // resume.
        mIsVisibleWithUser = true
        // Registering on every resume replaces the earlier listener for the same key, so one
        // result is not handled twice.
        getActivity()?.supportFragmentManager?.setFragmentResultListener(
            "KEY_UPDATE_TOP_LOS_MARKET",
            viewLifecycleOwner
        ) { _, _ ->
            getDataForMarketTop()
        }
        super.onResume()
    }

    override fun onCheckedChanged(group: SingleSelectToggleGroup?, checkedId: Int) {
        mMarketTopBinding?.iclHeaderMarketTop?.apply {
            // Only the two toggle ids are handled. A hidden switch is ignored even if checked, so
            // without a visible switch the plain type is used: TOP_LOSER_PER or TOP_LOSER.
            if (checkedId == tvPCTChangeMarketTop.id) {
                val topMarketType = if (swItemCommon.visibility == View.VISIBLE) {
                    if (swItemCommon.isChecked) {
                        if (mCurrentMarketTopModel?.warrantEnable == true) {
                            TopMarketType.TOP_PER_LOSER_WARRANTS
                        } else {
                            TopMarketType.TOP_PER_LOSER_INCL_WARRANTS
                        }
                    } else {
                        TopMarketType.TOP_LOSER_PER
                    }
                } else {
                    TopMarketType.TOP_LOSER_PER
                }
                initLayoutPctChangeAndChange(topMarketType)
            } else if (checkedId == tvChangeMarketTop.id) {
                val topMarketType = if (swItemCommon.visibility == View.VISIBLE) {
                    if (swItemCommon.isChecked) {
                        if (mCurrentMarketTopModel?.warrantEnable == true) {
                            TopMarketType.TOP_LOSER_WARRANTS
                        } else {
                            TopMarketType.TOP_LOSER_INCL_WARRANTS
                        }
                    } else {
                        TopMarketType.TOP_LOSER
                    }
                } else {
                    TopMarketType.TOP_LOSER
                }
                initLayoutPctChangeAndChange(topMarketType)
            }
        }
    }
}
