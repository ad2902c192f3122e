/*
 * Shows the quotes tab for an FX counter by reusing the CounterDetailQuotesTab layout with most
 * sections hidden. The market depth section is shown only when the current counter's market passes
 * isVisibleMarketDepth. A top-price fragment for the counter is placed in frgCounterTopPrice. Its
 * counter id, product and colour map are read from the parent fragment's arguments.
 */
package com.fenlaza.pmobile3.ui.screens.watchlists.productaccesstabs.fx

import android.os.Bundle
import android.view.View
import com.fenlaza.pmobile3.R
import com.fenlaza.pmobile3.constant.ProductFlag
import com.fenlaza.pmobile3.ui.screens.watchlists.counterdetail.common.CounterDetailQuotesTab

class CounterQuotesFX : CounterDetailQuotesTab() {

    companion object {
        const val COUNTER_ID_FX = "COUNTER_ID_FX"

        @JvmStatic
        fun newInstance(): CounterQuotesFX {
            return CounterQuotesFX()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        initTopCounter()
    }

    private fun initView() {
        mBinding?.apply {
            // Market depth is hidden here too, then shown again below only if its market check
            // passes.
            iclTimeAndSaleCounterDetail.root.visibility = View.GONE
            layoutHeaderKeyStats.root.visibility = View.GONE
            iclMarketDepthCounterDetail.root.visibility = View.GONE
            iclTradeSummaryCounterDetail.root.visibility = View.GONE
            frgTimeAndSalesQuote.visibility = View.GONE
            frgTradeSummary.visibility = View.GONE
            iclSetPriceAlert.root.visibility = View.GONE

            // visible market depth object
            val counterInfo = mCounterDetailQuotesShareViewModel.mCounterInformationModelLivaData.value
            val isMarketDepth = isVisibleMarketDepth(counterInfo?.market)
            iclMarketDepthCounterDetail.root.visibility = if (isMarketDepth) View.VISIBLE else View.GONE
            fragmentMarketDepth.visibility = if (isMarketDepth) View.VISIBLE else View.GONE
        }
    }

    private fun initTopCounter() {
        val afterMarketHour = parentFragment?.arguments?.getString("COUNTER_DETAIL_PRODUCT")
        // The product is MINI_FX only when the parent's COUNTER_DETAIL_PRODUCT equals it. Any
        // other value, or a missing one, gives RED_FX.
        val mProduct = if (afterMarketHour == ProductFlag.MINI_FX.nameID.product) ProductFlag.MINI_FX.nameID.product else ProductFlag.RED_FX.nameID.product
        val colorHash = (parentFragment?.arguments?.getSerializable("COUNTER_DETAIL_HASH_MAP_BUNDLE")) as? HashMap<String, String>
        val valueCounterID = parentFragment?.arguments?.getString("COUNTER_DETAIL_ID_ARG")
        // The child fragment manager ties the top-price fragment to this tab. A missing counter id
        // is passed as an empty string.
        childFragmentManager.beginTransaction()
            .replace(
                R.id.frgCounterTopPrice, TopPriceDetailCounterFX.newInstance(
                    valueCounterID ?: "",
                    mProduct ?: ProductFlag.RED_FX.nameID.product ?: "",
                    colorHash
                )
            )
            .commit()
    }
}
