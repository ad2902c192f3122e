/*
 * Acts as the Quotes tab for a futures counter, extending a shared quotes-tab base. Product and
 * market come from this fragment's own arguments, while the counter hash map and alert details
 * come from the parent fragment's arguments. Once the view exists, it hides the time-and-sales,
 * trade summary and price-alert sections, and it decides market depth visibility from the first
 * futures counter info in the shared view model. In one transaction it then mounts the top price,
 * key stats and, optionally, market depth child fragments. The custom alert button either opens an
 * alert screen or sends the user to the dashboard.
 */
package com.fenlaza.pmobile3.ui.screens.watchlists.productaccesstabs.futures

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import com.fenlaza.pmobile3.R
import com.fenlaza.pmobile3.constant.ProductFlag
import com.fenlaza.pmobile3.extensions.isNotNullOrEmpty
import com.fenlaza.pmobile3.extensions.navigateWithAnim
import com.fenlaza.pmobile3.local.PrefUtil
import com.fenlaza.pmobile3.model.responseapimodel.mapperToCounterInfoBundle
import com.fenlaza.pmobile3.ui.screens.watchlists.counterdetail.common.CounterDetailQuotesTab
import com.fenlaza.pmobile3.ui.screens.watchlists.counterdetail.common.TopPriceDetailCounterFutureFX

class CounterQuotesFutures : CounterDetailQuotesTab() {

    override fun getProductType(): String =
        arguments?.getString(KEY_PRODUCT_NAME).orEmpty()

    private val market: String
        get() = arguments?.getString(KEY_MARKET_NAME).orEmpty()

    override fun getPrimaryTab(): String =
        "Quotes"

    /**
     * Read once on first access and cached, so later changes to the parent's arguments are not
     * seen; it is null when the key is missing or the value is not a HashMap.
     */
    private val mCounterHashMap by lazy {
        parentFragment?.arguments?.getSerializable(
            "COUNTER_DETAIL_HASH_MAP_BUNDLE"
        ) as? HashMap<String, String>
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set in onCreate so the product is already in place before onViewCreated runs the base
        // class setup.
        mCurrentProduct = PRODUCT_NAME
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // initView and initTopCounter both read the same view model value, so the depth views'
        // visibility and the mounted depth fragment agree only if that value does not change
        // between the two calls.
        initView()
        initTopCounter()
    }

    private fun initView() {
        mBinding?.apply {
            iclTimeAndSaleCounterDetail.root.visibility = View.GONE
            iclTradeSummaryCounterDetail.root.visibility = View.GONE
            frgTimeAndSalesQuote.visibility = View.GONE
            frgTradeSummary.visibility = View.GONE
            iclSetPriceAlert.root.visibility = View.GONE
            val isShowMarketDepth = isVisibleMarketDepth(
                mCounterDetailQuotesShareViewModel.mCounterInForDetailFutures.value?.data?.firstOrNull()?.market
            )
            fragmentMarketDepth.visibility = if (isShowMarketDepth) View.VISIBLE else View.GONE
            iclMarketDepthCounterDetail.root.visibility = if (isShowMarketDepth) View.VISIBLE else View.GONE
        }
    }

    private fun initTopCounter() {
        childFragmentManager.beginTransaction().apply {
            replace(
                R.id.frgCounterTopPrice,
                TopPriceDetailCounterFutureFX.newInstance(mCounterId, mCounterHashMap)
            )
            replace(
                R.id.keyStatsContainer,
                KeyStatsFuturesFragment.newInstance(mCounterId)
            )
            // This local bundle shadows the market property, which is still what the alert screen
            // receives.
            val market = mCounterDetailQuotesShareViewModel.mCounterInForDetailFutures.value?.data?.firstOrNull()?.run {
                mapperToCounterInfoBundle()
            }
            if (isVisibleMarketDepth(market?.market)) {
                replace(
                    R.id.fragmentMarketDepth,
                    MarketDepthTabFutures.newInstance(false, market!!)
                )
            }
        }.commit()
    }

    override fun onClick(v: View?) {
        super.onClick(v)
        mBinding?.let {
            when (v) {
                it.iclSetPriceAlert.btnCustomAlert.root -> {
                    openAlertScreen()
                }
            }
        }
    }

    fun openAlertScreen() {
        // An empty stored default account number counts as having no account, so the alert screen
        // is refused.
        val isAllowed = PrefUtil.getInstance().getValue("KEY_HAVE_DEFAULT_ACCOUNT_NO", "").isNotNullOrEmpty()
        if (isAllowed.not()) {
            moveToDashBoard()
            // Posts an empty result on the activity's fragment manager so that a listener
            // registered for this key can carry the user on toward the trade screen.
            activity?.supportFragmentManager?.setFragmentResult("KEY_TO_TRADE_SCREEN_FROM_ALERT", bundleOf())
            return
        }
        mBinding?.let {
            // The CFD alert destination is chosen only when the parent's product equals the CFD
            // product id. Any other product, including a missing one, uses the generic alert
            // screen.
            findNavController().navigateWithAnim(
                if (parentFragment?.arguments?.getString("COUNTER_DETAIL_PRODUCT") == ProductFlag.CFD.nameID.product)
                    R.id.toCounterDetailAlertScreenCFD else R.id.toCounterDetailAlertScreen,
                bundleOf(
                    "TYPE_ALERT" to parentFragment?.arguments?.getString("COUNTER_DETAIL_ID_ARG"),
                    "IS_SEARCH_ALERT" to true,
                    "COUNTER_DETAIL_HASH_MAP_BUNDLE" to mCounterHashMap,
                    "ALERT_PRODUCT" to parentFragment?.arguments?.getString("COUNTER_DETAIL_PRODUCT"),
                    "ALERT_MARKET" to market
                )
            )
        }
    }

    companion object {
        const val PRODUCT_NAME = "FUTURES"

        const val KEY_PRODUCT_NAME = "key_product_name"
        const val KEY_MARKET_NAME = "key_market_name"

        // counter detail id
        const val COUNTER_ID_FUTURES = "COUNTER_ID_FUTURES"

        @JvmStatic
        fun newInstance(counterId: String, productName: String, market: String) =
            CounterQuotesFutures().apply {
                arguments = Bundle().apply {
                    putString(COUNTER_ID_FUTURES, counterId)
                    putString(KEY_PRODUCT_NAME, productName)
                    putString(KEY_MARKET_NAME, market)
                }
            }
    }
}
