/*
 * Key-stats fragment for CFD counters: newInstance stores one string under COUNTER_ID_ARG, and
 * mCounterId reads it lazily on first access.
 */
package com.fenlaza.pmobile3.ui.screens.watchlists.productaccesstabs.cfd

import android.os.Bundle
import com.fenlaza.pmobile3.ui.screens.watchlists.counterdetail.common.KeyStatsFragment

class KeyStatsFragmentCFD : KeyStatsFragment() {

    private val mCounterId by lazy {
        arguments?.getString(COUNTER_ID_ARG)
    }

    companion object {
        private const val COUNTER_ID_ARG = "HASH_MAP_KEY_STATS"

        @JvmStatic
        fun newInstance(counterID: String) =
            KeyStatsFragmentCFD().apply {
                val bundle = Bundle()
                bundle.putString(COUNTER_ID_ARG, counterID)
                arguments = bundle
            }

    }
}
