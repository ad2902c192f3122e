/*
 * Shows the price-alert screen for a futures counter on top of the shared SetAlertScreen
 * behaviour. When the screen is opened from a search alert, loadData also requests futures detail
 * for mCounterId. initObserver receives that detail from mCounterInForDetailFutures and fills the
 * product header. onViewCreated lets the base class finish first, then places the top-price
 * fragment, starts observing, and wires the click listener.
 */
package com.fenlaza.pmobile3.ui.screens.watchlists.productaccesstabs.futures

import android.os.Bundle
import android.view.View
import com.fenlaza.pmobile3.R
import com.fenlaza.pmobile3.constant.ProductFlag
import com.fenlaza.pmobile3.extensions.removeBreakLineAndSpaces
import com.fenlaza.pmobile3.extensions.setBackGroundProductIcon
import com.fenlaza.pmobile3.extensions.showDelayIndicator
import com.fenlaza.pmobile3.model.responseapimodel.DataFutures
import com.fenlaza.pmobile3.ui.screens.watchlists.counterdetail.common.TopPriceDetailCounterFutureFX
import com.fenlaza.pmobile3.ui.screens.watchlists.counterdetail.counterdetailtab.setalertscreen.SetAlertScreen

class SetAlertScreenFUT : SetAlertScreen() {

    /**
     * The base loading runs first, then the futures-only request is added after it.
     */
    override fun loadData() {
        super.loadData()
        loadCounterInfo()
    }

    private fun loadCounterInfo() {
        // If the arguments are missing, this is null, so the request below runs only when the flag
        // is explicitly true.
        val isSearchAlert = arguments?.getBoolean("IS_SEARCH_ALERT", false)
        context?.let { it ->
            if (isSearchAlert == true) {
                // The result comes back through mCounterInForDetailFutures, which initObserver
                // listens to.
                mCounterDetailQuotesShareViewModel.getCounterInfoFuturesDetail(it, mCounterId)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
        initObserver()
        initListener()
    }

    private fun initListener() {
        mCounterDetailAlertScreenBinding?.let { it ->
            it.tvSetAlertCounter.setOnClickListener(this)
        }
    }

    private fun initViews() {
        mCounterDetailAlertScreenBinding?.let {
            // The colour map is read from the parent fragment's arguments, not this fragment's. A
            // missing value or one of another type becomes null through as?.
            val colorHash = (parentFragment?.arguments?.getSerializable("COUNTER_DETAIL_HASH_MAP_BUNDLE")) as? HashMap<String, String>
            it.viewVolumeKTarget.visibility = View.GONE
            // This uses the activity's fragment manager, so whatever the activity holds in
            // frgCounterInfo is replaced. The new fragment is tagged with the AGR_NAME_SCREEN
            // argument.
            val ft = activity?.supportFragmentManager?.beginTransaction()
            ft?.let {
                val topPriceFragment =
                    TopPriceDetailCounterFutureFX.newInstance(
                        mCounterId,
                        colorHash
                    )
                it.replace(
                    R.id.frgCounterInfo,
                    topPriceFragment,
                    arguments?.getString("AGR_NAME_SCREEN")
                )?.commit()
            }
        }
    }

    private fun initObserver() {
        mCounterDetailQuotesShareViewModel.mCounterInForDetailFutures.observe(viewLifecycleOwner) {
            // Only the first entry is used. Null or empty data falls back to a default
            // DataFutures, so the header is still filled, with its default values.
            val counterInfoFeature = it.data?.firstOrNull() ?: DataFutures()
            initViewsWithCounterInfo(counterInfoFeature)
        }
    }

    private fun initViewsWithCounterInfo(counterInfo: DataFutures) {
        mCounterDetailAlertScreenBinding?.apply {
            layoutStockProduct.tvStockName.text = counterInfo.name
            layoutStockProduct.tvProductIcon.text =
                counterInfo.productIcon?.removeBreakLineAndSpaces()
            // The background key is the icon when it equals the ETF icon, otherwise the product. A
            // null product gives the string "null".
            layoutStockProduct.cvProductIcon.setBackGroundProductIcon(
                if (counterInfo.productIcon == ProductFlag.ETF.nameID.icon)
                    counterInfo.productIcon.toString()
                else
                    counterInfo.product.toString()
            )
            // Funds show the bare symbol. Other products show market and symbol joined by a colon,
            // or an empty string when checkCFDIndex accepts the counter id.
            layoutStockProduct.tvSymbol.text = when (counterInfo.product) {
                ProductFlag.FUNDS.nameID.product -> counterInfo.symbol
                ProductFlag.FUNDS.nameID.product -> counterInfo.symbol
                else -> {
                    if (!checkCFDIndex(counterInfo.counterId.toString()))
                        "${counterInfo.market}:${counterInfo.symbol}"
                    else ""
                }
            }
            layoutStockProduct.tvSymbol.showDelayIndicator(
                counterInfo.isDelayIndicator()
            )
            // One delay flag drives the symbol indicator, this label and llPriceDelayed, so all
            // three are shown together or hidden together.
            layoutDelayPriceLabel.tvDelayIndicator.visibility =
                if (counterInfo.isDelayIndicator()) View.VISIBLE else View.GONE
            llPriceDelayed.visibility =
                if (!counterInfo.isDelayIndicator()) View.GONE else View.VISIBLE
        }
    }
}
