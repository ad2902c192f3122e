/*
 * Works only as a forwarding step: when created with arguments, it opens the top or worst
 * performing detail screen with the same market UT, screen name and rank option, then removes
 * itself from the back stack. Without arguments it does nothing.
 */
package com.fenlaza.pmobile3.ui.screens.market.uttab

import android.os.Bundle
import android.os.Parcelable
import androidx.core.os.bundleOf
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController
import com.fenlaza.pmobile3.R
import com.fenlaza.pmobile3.ui.common.BaseFragment

class RootMarketUtDetailScreen : BaseFragment() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // Any screen name other than TopPerformingScreen's simple class name, including a
            // missing one, leads to the worst performing detail.
            val id =
                if (it.getString("SCREEN_NAME_ARG") == TopPerformingScreen().javaClass.simpleName) {
                    R.id.topPerformingDetailScreen
                } else {
                    R.id.worstPerformingDetailScreen
                }

            val bundle = bundleOf(
                "MARKET_UT_VALUE" to it.getSerializable("MARKET_UT_VALUE"),
                "SCREEN_NAME_ARG" to it.getString("SCREEN_NAME_ARG"),
                "RANK_OPTION" to it.getParcelable<Parcelable>("RANK_OPTION")
            )
            // Popping up to this destination inclusively means Back from the detail screen skips
            // this empty forwarding screen.
            val navOptions = NavOptions.Builder().setPopUpTo(R.id.rootMarketUtDetailScreen, true).build()
            findNavController().navigate(id, bundle, navOptions)
        }
    }
}
