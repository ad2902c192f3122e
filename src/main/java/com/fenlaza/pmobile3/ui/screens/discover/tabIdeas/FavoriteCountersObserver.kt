/*
 * Reacts to a favorite-counters response by refreshing the card adapter's favorites from
 * PrefData.countersGroupWLAll, posting a success result under KEY_REQUEST_COUNTERS, then toasting
 * the response message.
 */
package com.fenlaza.pmobile3.ui.screens.discover.tabIdeas

import androidx.core.os.bundleOf
import com.fenlaza.pmobile3.local.PrefData
import com.fenlaza.pmobile3.model.responseapimodel.ResponseModel
import com.fenlaza.pmobile3.ui.customview.showCustomToast

class FavoriteCountersObserver(private val ideas: TabIdeas) : (ResponseModel?) -> Unit {
    override fun invoke(response: ResponseModel?) {
        // The refresh and the fragment result happen even for a null response.
        ideas.mDiscoverIdeasCardAdapter.updateFavoriteCounters(PrefData.countersGroupWLAll)
        ideas.activity?.supportFragmentManager?.setFragmentResult(
            "KEY_REQUEST_COUNTERS",
            bundleOf("IS_CREATE_GROUP_SUCCESS_ARG" to true)
        )
        ideas.activity?.let {
            // A null response or msg returns from let, so no toast appears.
            it.showCustomToast(response?.msg ?: return@let)
        }
    }
}
