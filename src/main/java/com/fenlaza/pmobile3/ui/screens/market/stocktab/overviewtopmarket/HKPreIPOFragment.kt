/*
 * Shows the top-market list for the Hong Kong pre-IPO market, built on the shared market-top
 * screen logic inherited from MarketTopBaseFragment. onCreate fixes the market, exchange and list
 * type before any view exists. Once the view exists, the header is labelled and the warrants
 * switch and change columns are hidden. The list is shown or hidden as the shared view model
 * reports load failures.
 */
package com.fenlaza.pmobile3.ui.screens.market.stocktab.overviewtopmarket

import android.os.Bundle
import android.view.View

import com.fenlaza.pmobile3.R
import com.fenlaza.pmobile3.constant.MarketExchangeType
import com.fenlaza.pmobile3.constant.ProductMarket
import com.fenlaza.pmobile3.constant.TopMarketType
import com.fenlaza.pmobile3.model.MarketTopModelCustom
import com.fenlaza.pmobile3.ui.screens.market.stocktab.common.MarketTopBaseFragment

class HKPreIPOFragment : MarketTopBaseFragment() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The model is replaced outright, so market, exchange and type always describe the pre-IPO
        // board whatever the base class held before.
        mCurrentMarketTopModel = MarketTopModelCustom(
            market = ProductMarket.HK_PRE_IPO.value,
            exChange = MarketExchangeType.HIPO.value,
            marketTopType = TopMarketType.TOP_HK_PRE_IPO
        )
        mDefaultMarketType = TopMarketType.TOP_HK_PRE_IPO
    }

    override fun initViews() {
        super.initViews()
        mMarketTopBinding?.apply {
            iclHeaderMarketTop.let {
                it.tvNameIndices.text = getString(R.string.hKPreIPOLabel)
                // Hiding the switch and warrants label means the user can never pick a warrants
                // variant on this screen.
                it.swItemCommon.visibility = View.GONE
                it.tvWarrants.visibility = View.GONE
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initObservable()
    }

    private fun initObservable() {
        mMarketStockViewModel.apply {
            mIsLoadDataFailedLiveData.observe(viewLifecycleOwner) {
                mMarketTopBinding?.apply {
                    // A false value (load succeeded) shows the list and true hides it.
                    rvListMarketTop.visibility = if (it.not()) View.VISIBLE else View.GONE
                }
            }
        }
    }

    /**
     * Both layouts are hidden for every topMarketType, including null, so no change or
     * percent-change sorting header appears.
     */
    override fun initLayoutPctChangeAndChange(topMarketType: TopMarketType?) {
        mMarketTopBinding?.apply {
            iclHeaderMarketTop.layoutChangeAndPCTChange.visibility = View.GONE
            iclHeaderMarketTop.layoutExChange.visibility = View.GONE
        }
    }
}
