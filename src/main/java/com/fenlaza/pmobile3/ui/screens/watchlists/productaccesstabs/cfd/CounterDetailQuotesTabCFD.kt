/*
 * Lays out the quotes tab of a CFD counter by showing or hiding its sections according to the
 * counter's product and market. Each time the shared view model publishes counter information,
 * initViews first hides the optional sections, then shows them again for CFD or CFD DMA products,
 * splitting on whether the market is the FX market. initTopCounter swaps the top-price child
 * fragment in one child transaction, plus the key-stats fragment outside FX. newInstance puts the
 * counter id and product name into the arguments, and getProductType reads the product name back.
 */
package com.fenlaza.pmobile3.ui.screens.watchlists.productaccesstabs.cfd

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import com.fenlaza.pmobile3.R
import com.fenlaza.pmobile3.constant.CFDMarket
import com.fenlaza.pmobile3.constant.ProductAccessType
import com.fenlaza.pmobile3.constant.ProductFlag
import com.fenlaza.pmobile3.model.responseapimodel.CounterInformationModel
import com.fenlaza.pmobile3.ui.screens.watchlists.counterdetail.common.CounterDetailQuotesTab

class CounterDetailQuotesTabCFD : CounterDetailQuotesTab() {

    override fun getPrimaryTab(): String = PRIMARY_TAB

    /**
     * After the base load, copies the parent fragment's COUNTER_DETAIL_ID_ARG into this tab's
     * arguments as COUNTER_ID. If this tab has no arguments, nothing is stored. If the parent has
     * no such value, null is stored.
     */
    override fun loadData() {
        super.loadData()
        val parentFragmentBundle = parentFragment?.arguments
        arguments = arguments?.apply {
            putString("COUNTER_ID", parentFragmentBundle?.getString("COUNTER_DETAIL_ID_ARG"))
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initObserver()
    }

    private fun initObserver() {
        // The emitted value is ignored, because initViews reads the LiveData value again. Binding
        // to viewLifecycleOwner stops updates once the view is destroyed.
        mCounterDetailQuotesShareViewModel.mCounterInformationModelLivaData.observe(
            viewLifecycleOwner, {
                initViews()
            }
        )
    }

    override fun getProductType(): String {
        // Returns an empty string when newInstance was not used or the name was absent.
        return arguments?.getString("key_product_name").orEmpty()
    }

    private fun initViews() {
        mBinding?.let { currentBinding ->
            val counterInformation = mCounterDetailQuotesShareViewModel.mCounterInformationModelLivaData.value
            counterInformation?.let { stockValuation ->


                val productType = stockValuation.product
                val marketType = stockValuation.market

                // Only this flag decides whether the trade summary is added at the end of
                // initViews.
                val isCfdDma = productType == ProductFlag.CFD_DMA.nameID.product

                //default view
                currentBinding.apply {
                    // The reset comes first so that a later emission for another counter does not
                    // leave sections from an earlier layout visible.
                    frgTimeAndSalesQuote.isVisible = false
                    fragmentMarketDepth.isVisible = false
                    frgTradeSummary.isVisible = false
                    layoutHeaderKeyStats.root.isVisible = false
                    layoutHeaderGeneralInfo.tvHeader.text = getString(R.string.generalInfoLabel)
                    layoutHeaderGeneralInfo.tvHeader.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
                    layoutHeaderGeneralInfo.ivHeaderGo.isVisible = false
                }

                //Check is productType CFD or CFD_DMA

                if (productType == ProductAccessType.CFD.name || productType == ProductFlag.CFD_DMA.nameID.product.toString()) {

                    // For a non-FX market the general-info rows are shown and filled. For the FX
                    // market they are hidden.
                    if (!isMarketCFDFX(marketType.orEmpty())) {
                        initViewsGeneralInfo(stockValuation)
                    } else {
                        showViewCFDFX(false)
                    }

                    // set view top counter
                    initTopCounter()
                }

                // The delay banner shows only when delayIndicator is both non-null and non-empty.
                currentBinding.iclCounterDetailQuitesTabDelayPrice.root.isVisible = stockValuation.delayIndicator?.isNotEmpty() == true

                // Every product except CFD DMA stops here.
                if (!isCfdDma) return

                addTradeSummary(stockValuation, false)
            }
        }
    }

    override fun onClick(view: View?) {
        super.onClick(view)

        // Only taps on the custom-alert button are handled here. Any other view is passed to the
        // base class only.
        mBinding?.iclSetPriceAlert?.btnCustomAlert?.root?.let {
            if (view == it) {
                openAlertScreen(R.id.toCounterDetailAlertScreenCFD)
            }
        }
    }

    private fun initTopCounter() {
        // The as? cast yields null when the entry is missing or is not a HashMap, so the top-price
        // fragment can still be created.
        @Suppress("UNCHECKED_CAST") val bundle =
            arguments?.getSerializable("COUNTER_DETAIL_HASH_MAP_BUNDLE") as? HashMap<String, String>
        val childFragmentTransaction = childFragmentManager.beginTransaction()

        mCounterDetailQuotesShareViewModel.mCounterInformationModelLivaData.value?.let { counterDetailData ->
            val mCounterDetailInfoTabCFD = TopPriceDetailCounterCFD.newInstance(
                counterDetailData.counterID.toString(),
                counterDetailData.market.toString(), bundle
            )
            // replace swaps out any earlier top-price fragment, so repeated emissions do not stack
            // fragments.
            childFragmentTransaction.replace(R.id.frgCounterTopPrice, mCounterDetailInfoTabCFD)

            val market = counterDetailData.market.toString()

            if (!isMarketCFDFX(market)) {
                mBinding?.layoutHeaderKeyStats?.root?.isVisible = true
                childFragmentTransaction.replace(
                    R.id.keyStatsContainer,
                    KeyStatsFragmentCFD.newInstance(counterDetailData.market.toString())
                )
            }
        }
        // The transaction is committed even when the LiveData value is null, and in that case it
        // changes nothing.
        childFragmentTransaction.commit()
    }

    private fun initViewCFDDMA(counterId: String) {
        mBinding?.apply {
            frgTimeAndSalesQuote.isVisible = true
            frgTradeSummary.isVisible = true
            iclMarketDepthCounterDetail.root.isVisible = true
            iclTimeAndSaleCounterDetail.root.isVisible = true
            iclTradeSummaryCounterDetail.root.isVisible = true

            // hide the general info section
            showViewCFDFX(false)

            fragmentMarketDepth.isVisible = isVisibleMarketDepth(
                mCounterDetailQuotesShareViewModel.mCounterInformationModelLivaData.value?.market
            )
            iclMarketDepthCounterDetail.root.isVisible = isVisibleMarketDepth(
                mCounterDetailQuotesShareViewModel.mCounterInformationModelLivaData.value?.market
            )
        }
    }

    /**
     * Fills five label and value rows from cfdContractInfo. When cfdContractInfo is null, the
     * first four values stay empty and the note row shows defaultEmptyLabel.
     */
    private fun initViewsGeneralInfo(stockValuation: CounterInformationModel) {
        showViewCFDFX(true)
        mBinding?.run {
            layoutHeaderGeneralInfo.root.isVisible = true

            iclGeneralInfoFirst.tvStockInfo.text = getString(R.string.marginRequirementLabel)
            iclGeneralInfoSecond.tvStockInfo.text = getString(R.string.tradeAllowedLabel)
            iclGeneralInfoThree.tvStockInfo.text = getString(R.string.longFinanceChangeLabel)
            iclGeneralInfoFour.tvStockInfo.text = getString(R.string.shortFinanceChangeLabel)
            iclGeneralInfoFive.tvStockInfo.text = getString(R.string.noteLabel)

            iclGeneralInfoFirst.tvStockInfoValue.text = stockValuation.cfdContractInfo?.marginRequirement
            iclGeneralInfoSecond.tvStockInfoValue.text = stockValuation.cfdContractInfo?.tradeAllowed
            iclGeneralInfoThree.tvStockInfoValue.text = stockValuation.cfdContractInfo?.longFinanceChg
            // A null value stays empty here, like the other rows.
            iclGeneralInfoFour.tvStockInfoValue.text = stockValuation.cfdContractInfo?.shortFinanceChg?.toString()
            // A null or empty note shows defaultEmptyLabel, so that row is never blank.
            iclGeneralInfoFive.tvStockInfoValue.text = if (stockValuation.cfdContractInfo?.note.isNullOrEmpty()) {
                context?.getString(R.string.defaultEmptyLabel)
            } else {
                stockValuation.cfdContractInfo?.note
            }
        }
    }

    /**
     * Shows or hides the general-info header and its value layout together. initViewsGeneralInfo
     * passes true, and the FX branch of initViews passes false.
     */
    private fun showViewCFDFX(isShow: Boolean) {
        mBinding?.run {
            layoutHeaderGeneralInfo.root.isVisible = isShow
            layoutGeneralInfoValue.isVisible = isShow
        }
    }

    private fun isMarketCFDFX(market: String): Boolean {
        // Ignores case, so "fx" and "FX" would match the same type string.
        return market.equals(CFDMarket.FX_MARKET.type, true)
    }

    companion object {
        const val PRIMARY_TAB = "Quotes"

        /**
         * Stores the counter id under key_counter_id and the product name under key_product_name
         * in a new bundle.
         */
        fun newInstance(counterId: String, productName: String): CounterDetailQuotesTabCFD {
            return CounterDetailQuotesTabCFD().also {
                val bundle = Bundle()
                bundle.putString("key_counter_id", counterId)
                bundle.putString("key_product_name", productName)
                it.arguments = bundle
            }
        }
    }
}
