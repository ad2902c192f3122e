/*
 * KeyStatsFragment subclass whose newInstance stores the counter id under the HASH_MAP_KEY_STATS
 * key.
 */
package com.fenlaza.pmobile3.ui.screens.watchlists.productaccesstabs.stock

import android.os.Bundle
import com.fenlaza.pmobile3.ui.screens.watchlists.counterdetail.common.KeyStatsFragment

class KeyStatsFragmentST: KeyStatsFragment() {
    companion object {
        private const val COUNTER_ID_ARG = "HASH_MAP_KEY_STATS"

        @JvmStatic
        fun newInstance(counterID: String) =
            KeyStatsFragmentST().apply {
                arguments = Bundle().apply {
                    putString(COUNTER_ID_ARG, counterID)
                }
            }
    }

    /**
     * Read once, on first access; null when the fragment has no arguments or no value under that
     * key.
     */
    private val mCounterId : String? by lazy {
        arguments?.getString(COUNTER_ID_ARG)
    }

}
