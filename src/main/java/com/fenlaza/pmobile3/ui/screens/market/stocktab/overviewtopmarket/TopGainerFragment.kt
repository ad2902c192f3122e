/*
 * Shows the top-gainers list, letting the user sort by change or percent change and include or
 * exclude warrants. The list type comes from two header controls: the change/percent toggle group
 * and a warrants switch whose state is stored in preferences per market. onClick and
 * onCheckedChanged map the current control states to a TopMarketType and hand it to base-class
 * methods. Fragment-result listeners on the activity's fragment manager let other screens trigger
 * a reload or refresh. The load-failure observer also restores the switch from preferences.
 */
package com.fenlaza.pmobile3.ui.screens.market.stocktab.overviewtopmarket

import android.os.Bundle
import android.view.View

import com.fenlaza.pmobile3.R
import com.fenlaza.pmobile3.constant.TopMarketType.TOP_GAINER
import com.fenlaza.pmobile3.constant.TopMarketType.TOP_GAINER_INCL_WARRANTS
import com.fenlaza.pmobile3.constant.TopMarketType.TOP_GAINER_PER
import com.fenlaza.pmobile3.constant.TopMarketType.TOP_GAINER_WARRANTS
import com.fenlaza.pmobile3.constant.TopMarketType.TOP_PER_GAINER_INCL_WARRANTS
import com.fenlaza.pmobile3.constant.TopMarketType.TOP_PER_GAINER_WARRANTS
import com.fenlaza.pmobile3.local.PrefData
import com.fenlaza.pmobile3.local.PrefUtil
import com.fenlaza.pmobile3.model.MarketTopModelCustom
import com.fenlaza.pmobile3.ui.customview.radiomaterial.SingleSelectToggleGroup
import com.fenlaza.pmobile3.ui.screens.market.stocktab.common.MarketTopBaseFragment

class TopGainerFragment : MarketTopBaseFragment() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mMarketTopAdapter.setTextColor(2)
        // The saved switch state picks the default: percent-change warrants types when on, plain
        // percent change when off. This reads market and warrantEnable from the model held before
        // the next assignment replaces it.
        mDefaultMarketType = if (PrefData.getWarrantByTypeTop(mCurrentMarketTopModel?.market, TOP_GAINER)) {
            if (mCurrentMarketTopModel?.warrantEnable == true) {
                TOP_PER_GAINER_WARRANTS
            } else {
                TOP_PER_GAINER_INCL_WARRANTS
            }
        } else {
            TOP_GAINER_PER
        }

        // The new model carries only the default type; other fields keep their
        // MarketTopModelCustom defaults.
        mCurrentMarketTopModel = MarketTopModelCustom(marketTopType = mDefaultMarketType)
    }

    override fun initViews() {
        super.initViews()
        mMarketTopBinding?.apply {
            iclHeaderMarketTop.let {
                it.tvNameIndices.text = getString(R.string.topGainersLabel)
                // A null warrantEnable is treated as enabled here.
                showWarrantsByMarket(
                    market = mCurrentMarketTopModel?.market,
                    isWarrantsEnable = mCurrentMarketTopModel?.warrantEnable ?: true
                )
            }
        }
        initLayoutPctChangeAndChange()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initObservable()
        registerFragmentResult()
    }

    private fun initObservable() {
        mMarketStockViewModel.apply {
            mIsLoadDataFailedLiveData.observe(viewLifecycleOwner) {
                mMarketTopBinding?.apply {
                    rvListMarketTop.visibility = if (it.not()) View.VISIBLE else View.GONE
                }

                // On every emission, success or failure, the switch is reset to the stored
                // preference so it matches what was last saved.
                mMarketTopBinding?.iclHeaderMarketTop?.swItemCommon?.isChecked =
                    PrefData.getWarrantByTypeTop(mCurrentMarketTopModel?.market, TOP_GAINER)
            }
        }
    }

    override fun onClick(v: View?) {
        super.onClick(v)
        mMarketTopBinding?.apply {
            if (v == iclHeaderMarketTop.swItemCommon) {
                // The switch is flipped by hand and then saved under a per-market key, e.g.
                // "KEY_TOP_GAINERS_HK" when market is "HK".
                iclHeaderMarketTop.swItemCommon.isChecked = !iclHeaderMarketTop.swItemCommon.isChecked
                PrefUtil.getInstance().putValue(
                    "KEY_TOP_GAINERS_${mCurrentMarketTopModel?.market}",
                    iclHeaderMarketTop.swItemCommon.isChecked
                )
                // Change checked with the switch on gives TOP_GAINER_WARRANTS or
                // TOP_GAINER_INCL_WARRANTS, with the switch off TOP_GAINER. Percent change mirrors
                // this with the PER types. If neither toggle is checked, the percent-change
                // warrants types are used.
                val marketTopType = if (iclHeaderMarketTop.tvChangeMarketTop.isChecked && iclHeaderMarketTop.swItemCommon.isChecked) {
                    if (mCurrentMarketTopModel?.warrantEnable == true) {
                        TOP_GAINER_WARRANTS
                    } else {
                        TOP_GAINER_INCL_WARRANTS
                    }
                } else if (iclHeaderMarketTop.tvChangeMarketTop.isChecked && !iclHeaderMarketTop.swItemCommon.isChecked) {
                    TOP_GAINER
                } else if (iclHeaderMarketTop.tvPCTChangeMarketTop.isChecked && iclHeaderMarketTop.swItemCommon.isChecked) {
                    if (mCurrentMarketTopModel?.warrantEnable == true) {
                        TOP_PER_GAINER_WARRANTS
                    } else {
                        TOP_PER_GAINER_INCL_WARRANTS
                    }
                } else if (iclHeaderMarketTop.tvPCTChangeMarketTop.isChecked && !iclHeaderMarketTop.swItemCommon.isChecked) {
                    TOP_GAINER_PER
                } else {
                    if (mCurrentMarketTopModel?.warrantEnable == true) {
                        TOP_PER_GAINER_WARRANTS
                    } else {
                        TOP_PER_GAINER_INCL_WARRANTS
                    }
                }
                initSwitchWarrants(marketTopType)
            }
        }
    }

    private fun registerFragmentResult() {
        // The listener is bound to viewLifecycleOwner, so it is removed when the view is
        // destroyed; a result sent under this key reloads the list.
        activity?.supportFragmentManager?.setFragmentResultListener(
            "KEY_DELETE_GROUP_WATCH_LIST_TOP_GAINERS",
            viewLifecycleOwner
        ) { _, _ ->
            loadData()
        }
    }

    override fun onResume() {
        mIsVisibleWithUser = true
        // The listener is registered again on each resume. It replaces any earlier listener for
        // the same key, so only one refresh runs per result.
        activity?.supportFragmentManager?.setFragmentResultListener(
            "KEY_UPDATE_TOP_GAI_MARKET", viewLifecycleOwner
        ) { _, _ ->
            getDataForMarketTop()
        }
        super.onResume()
    }

    /**
     * super is not called; the switch only counts while visible, so with it hidden the plain
     * TOP_GAINER or TOP_GAINER_PER type is always chosen.
     */
    override fun onCheckedChanged(group: SingleSelectToggleGroup?, checkedId: Int) {
        mMarketTopBinding?.apply {
            when (checkedId) {
                iclHeaderMarketTop.tvPCTChangeMarketTop.id -> {
                    val type = if (iclHeaderMarketTop.swItemCommon.visibility == View.VISIBLE) {
                        if (iclHeaderMarketTop.swItemCommon.isChecked) {
                            if (mCurrentMarketTopModel?.warrantEnable == true) {
                                TOP_PER_GAINER_WARRANTS
                            } else {
                                TOP_PER_GAINER_INCL_WARRANTS
                            }
                        } else {
                            TOP_GAINER_PER
                        }
                    } else {
                        TOP_GAINER_PER
                    }
                    initLayoutPctChangeAndChange(type)
                }
                iclHeaderMarketTop.tvChangeMarketTop.id -> {
                    val type = if (iclHeaderMarketTop.swItemCommon.visibility == View.VISIBLE) {
                        if (iclHeaderMarketTop.swItemCommon.isChecked) {
                            if (mCurrentMarketTopModel?.warrantEnable == true) {
                                TOP_GAINER_WARRANTS
                            } else {
                                TOP_GAINER_INCL_WARRANTS
                            }
                        } else {
                            TOP_GAINER
                        }
                    } else {
                        TOP_GAINER
                    }
                    initLayoutPctChangeAndChange(type)
                }
            }
        }
    }
}
