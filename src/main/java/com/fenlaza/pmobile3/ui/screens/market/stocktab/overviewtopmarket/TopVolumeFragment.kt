/*
 * Shows the market's top-by-volume list on top of MarketTopBaseFragment. In onCreate a stored
 * warrant flag from PrefData picks plain volume or a warrant variant, and the current model is
 * rebuilt with that type. The views get volume labels and hide the change toggle. Tapping the
 * switch flips it, saves the choice per market and applies the matching type through
 * initSwitchWarrants. Activity-level fragment results trigger a reload or a fresh fetch.
 */
package com.fenlaza.pmobile3.ui.screens.market.stocktab.overviewtopmarket

import android.os.Bundle
import android.view.View
import com.fenlaza.pmobile3.R
import com.fenlaza.pmobile3.constant.TopMarketType
import com.fenlaza.pmobile3.local.PrefData
import com.fenlaza.pmobile3.local.PrefUtil
import com.fenlaza.pmobile3.model.MarketTopModelCustom
import com.fenlaza.pmobile3.ui.screens.market.stocktab.common.MarketTopBaseFragment

class TopVolumeFragment : MarketTopBaseFragment() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mMarketTopAdapter.setTextColor(1)
        // A true flag picks a warrant type: warrantEnable true gives TOP_VOL_WARRANTS, while false
        // or null gives TOP_VOL_INCL_WARRANTS. A false flag gives TOP_VOLUME.
        mDefaultMarketType = when (PrefData.getWarrantByTypeTop(mCurrentMarketTopModel?.market, TopMarketType.TOP_VOLUME)) {
            true -> if (mCurrentMarketTopModel?.warrantEnable == true) TopMarketType.TOP_VOL_WARRANTS else TopMarketType.TOP_VOL_INCL_WARRANTS
            else -> TopMarketType.TOP_VOLUME
        }
        // From here on the model carries the chosen topMarketType along with the original market
        // and warrantEnable.
        mCurrentMarketTopModel = MarketTopModelCustom(
            market = mCurrentMarketTopModel?.market ?: "",
            marketTopType = mDefaultMarketType,
            warrantEnable = mCurrentMarketTopModel?.warrantEnable ?: true
        )
    }

    override fun initViews() {
        super.initViews()
        initLayoutPctChangeAndChange()
        mMarketTopBinding?.apply {
            iclHeaderMarketTop?.apply {
                tvNameIndices.text = getString(R.string.topVolumeLabel)
                iclTitleColumn.tvChangeSort.text = getString(R.string.volumeKLabel)
                showWarrantsByMarket(mCurrentMarketTopModel?.market, mCurrentMarketTopModel?.warrantEnable ?: true)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initObservable()
        registerFragmentResult()
    }

    private fun initObservable() {
        mMarketStockViewModel.mIsLoadDataFailedLiveData.observe(viewLifecycleOwner) { isFailed ->
            mMarketTopBinding?.rvListMarketTop?.visibility = if (isFailed == true) View.GONE else View.VISIBLE
            // Each load-failure update also re-syncs the switch to the stored flag, so it matches
            // the saved preference.
            mMarketTopBinding?.iclHeaderMarketTop?.swItemCommon?.isChecked =
                PrefData.getWarrantByTypeTop(mCurrentMarketTopModel?.market, TopMarketType.TOP_VOLUME)
        }
    }

    // The volume tab has no change / percent-change toggle
    override fun initLayoutPctChangeAndChange(topMarketType: TopMarketType?) {
        // The toggle is hidden before the base layout logic runs for the given type.
        mMarketTopBinding?.iclHeaderMarketTop?.layoutChangeAndPCTChange?.visibility = View.GONE
        super.initLayoutPctChangeAndChange(topMarketType)
    }

    override fun onClick(v: View?) {
        super.onClick(v)
        mMarketTopBinding?.iclHeaderMarketTop?.apply {
            when (v) {
                swItemCommon -> {
                    // The switch state is flipped by hand here, and that new state is what gets
                    // saved and mapped to a type. For example, unchecked to checked with
                    // warrantEnable false gives TOP_VOL_INCL_WARRANTS.
                    swItemCommon.isChecked = swItemCommon.isChecked.not()
                    PrefUtil.getInstance().putValue(
                        "KEY_TOP_VOLUME_" + mCurrentMarketTopModel?.market,
                        swItemCommon.isChecked
                    )
                    val topMarketType = when (swItemCommon.isChecked) {
                        true ->
                            if (mCurrentMarketTopModel?.warrantEnable == true) {
                                TopMarketType.TOP_VOL_WARRANTS
                            } else {
                                TopMarketType.TOP_VOL_INCL_WARRANTS
                            }

                        else -> TopMarketType.TOP_VOLUME
                    }
                    initSwitchWarrants(topMarketType)
                }
            }
        }
    }

    private fun registerFragmentResult() {
        // The activity's fragment manager receives results posted from other screens. Tying the
        // listener to viewLifecycleOwner removes it when the view is destroyed.
        activity?.supportFragmentManager
            ?.setFragmentResultListener(
                "KEY_DELETE_GROUP_WATCH_LIST_TOP_VOLUME",
                viewLifecycleOwner
            ) { _, _ ->
                loadData()
            }
    }

    override fun onResume() {
        // The fragment is marked visible before the base onResume runs. Registering the listener
        // again on each resume replaces the earlier one for the same key.
        mIsVisibleWithUser = true
        activity?.supportFragmentManager?.setFragmentResultListener(
            "KEY_UPDATE_TOP_VOL_MARKET",
            viewLifecycleOwner
        ) { _, _ ->
            getDataForMarketTop()
        }
        super.onResume()
    }
}
