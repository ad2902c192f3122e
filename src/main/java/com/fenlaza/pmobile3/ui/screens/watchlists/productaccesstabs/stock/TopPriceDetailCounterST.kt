/*
 * Shows the top price header for a stock counter. The header can optionally take a background
 * colour. newInstance stores the counter ID, an optional detail map and an optional colour
 * resource in the arguments. loadData reads the ID back and asks the shared view model for counter
 * information, showing a shimmer while it loads. onViewCreated observes the resulting LiveData and
 * refreshes the UI on each value, and it applies the background colour. A response listener sends
 * updates to updateTopDetailWithPMP on the UI thread.
 */
package com.fenlaza.pmobile3.ui.screens.watchlists.productaccesstabs.stock

import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import com.fenlaza.pmobile3.ui.screens.trade.tradeticket.tradetickethk.TradeTicketHKScreen
import com.fenlaza.pmobile3.ui.screens.watchlists.counterdetail.common.TopPriceDetailCounter

class TopPriceDetailCounterST : TopPriceDetailCounter() {

    companion object {
        const val EXTRA_BACKGROUND_COLOR_RES = "EXTRA_BACKGROUND_COLOR_RES"
        /**
         * Acts as the "no colour" sentinel, because Bundle.getInt returns 0 when the key is
         * missing.
         */
        const val INVALID_COLOR_RESOURCE_ID = 0

        /**
         * @param counterId
         * @param counterDetailMap
         * @param backgroundRes: background Color to set for top price detail layout
         */
        @JvmStatic
        fun newInstance(
            counterId: String,
            counterDetailMap: HashMap<String, String>? = null,
            backgroundRes: Int? = null
        ): TopPriceDetailCounterST {
            val topPriceDetail = TopPriceDetailCounterST()
            val bundle = Bundle().apply {
                putString("COUNTER_ID_TOP_PRICE", counterId)
                putSerializable("COUNTER_DETAIL_HASH_MAP_BUNDLE", counterDetailMap)
                // The key is written only when a resource is given, so its absence later reads
                // back as 0.
                backgroundRes?.let { putInt(EXTRA_BACKGROUND_COLOR_RES, it) }
            }
            topPriceDetail.arguments = bundle
            return topPriceDetail
        }

    }

    /**
     * The field lives on the fragment, not the view, so a recreated view does not repeat the
     * parent setup.
     */
    private var isFirstObserver = true

    /**
     * This is evaluated once, on first access. It is null only when there are no arguments, and 0
     * when the key was never set.
     */
    private val backgroundColorId by lazy {
        this.arguments?.getInt(EXTRA_BACKGROUND_COLOR_RES)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mCounterDetailQuotesShareViewModel.mCounterInformationModelLivaData.observe(viewLifecycleOwner) {
            updateUICounterInfo(it)

            if (isFirstObserver) {
                (parentFragment as? TradeTicketHKScreen)?.setupLimitPriceLive()
                isFirstObserver = false
            }
        }

        initListener()

        // Apply the requested background color, if one was given
        backgroundColorId?.let {
            if (it != INVALID_COLOR_RESOURCE_ID) {
                // runCatching swallows failures such as an invalid resource ID, and the background
                // then stays as it was.
                runCatching { mCounterDetailInfoScreenBinding?.root?.setBackgroundColor(ContextCompat.getColor(view.context, it)) }
            }
        }
    }


    private fun initListener() {
        mTopPricesPMPUtilViewModel.setOnResponseListener { _: Int, payload: LinkedHashMap<String, String> ->
            activity?.runOnUiThread {
                updateTopDetailWithPMP(payload)
            }
        }
    }

    override fun loadData() {
        super.loadData()

        // Returns early when the fragment is not attached to a context.
        val context = context ?: return

        // A missing key yields "", and that empty ID is still requested. The block is skipped only
        // when the arguments are null.
        arguments?.getString("COUNTER_ID_TOP_PRICE", "")?.let { counterId ->
            mCounterDetailQuotesShareViewModel.getCounterInformation(
                context,
                counterId,
                onLoading = {
                    showShimmerLoadingWithTopTitle(it)
                }
            ) {
            }
        }
    }

}
