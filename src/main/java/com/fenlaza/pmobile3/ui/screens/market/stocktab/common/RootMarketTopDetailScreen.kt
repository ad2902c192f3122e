/*
 * Reads a screen-name argument, picks the matching detail destination (top volume, top gainers,
 * top loser, indices, or HK pre-IPO as the fallback) and navigates there at once. The market-top
 * parcelable and watchlist string are passed on, and this screen is dropped from the back stack.
 */
package com.fenlaza.pmobile3.ui.screens.market.stocktab.common

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController
import com.fenlaza.pmobile3.R
import com.fenlaza.pmobile3.ui.common.BaseFragment
import com.fenlaza.pmobile3.ui.screens.market.stocktab.detailmarkettops.IndicesDetailScreen
import com.fenlaza.pmobile3.ui.screens.market.stocktab.overviewtopmarket.TopGainerFragment
import com.fenlaza.pmobile3.ui.screens.market.stocktab.overviewtopmarket.TopLoserFragment
import com.fenlaza.pmobile3.ui.screens.market.stocktab.overviewtopmarket.TopVolumeFragment

/**
 * Open detail top volume/top gainer/top loser/indices/HK pre-IPO
 */
class RootMarketTopDetailScreen : BaseFragment() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without arguments nothing navigates and this screen stays in place.
        arguments?.let {
            val screenName = it.getString("SCREEN_NAME_ARG")
            // Names are compared with the simple class names of new instances; a null or unknown
            // name falls through to the HK pre-IPO screen.
            val idFrag = when (screenName) {
                TopVolumeFragment().javaClass.simpleName -> R.id.topVolumeDetailScreen
                TopGainerFragment().javaClass.simpleName -> R.id.topGainersDetailScreen
                TopLoserFragment().javaClass.simpleName -> R.id.topLoserDetailScreen
                IndicesDetailScreen().javaClass.simpleName -> R.id.indicesDetailScreen
                else -> R.id.HKPreIPODetailScreen
            }

            // Only these two keys are forwarded; any other arguments are dropped.
            val bundle =
                bundleOf(Pair("MARKET_TOP_ARG", it.getParcelable("MARKET_TOP_ARG")), Pair("WL_DATA_ARG", arguments?.getString("WL_DATA_ARG")))
            // Inclusive pop-up-to removes this screen, so Back skips it.
            val navOption =
                NavOptions.Builder()
                    .setPopUpTo(R.id.rootMarketTopDetailScreen, true)
                    .build()
            findNavController().navigate(idFrag, bundle, navOption)
        }
    }
}
