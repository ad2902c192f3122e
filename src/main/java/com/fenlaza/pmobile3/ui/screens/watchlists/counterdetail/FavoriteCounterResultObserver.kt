/*
 * Handles a favorite-counter result by refreshing the screen's favorite state, posting a fragment
 * result for listeners, then toasting the response message.
 */
package com.fenlaza.pmobile3.ui.screens.watchlists.counterdetail

import androidx.core.os.bundleOf
import com.fenlaza.pmobile3.model.responseapimodel.ResponseModel
import com.fenlaza.pmobile3.network.factory.response.Resource
import com.fenlaza.pmobile3.ui.customview.showCustomToast

internal class FavoriteCounterResultObserver(
    private val screen: CounterDetailScreen,
    private val resource: Resource<ResponseModel>
) : (ResponseModel?) -> Unit {

    override fun invoke(it: ResponseModel?) {
        screen.setFavoriteCounter()
        // The posted flag comes from the captured resource's success state, not the response
        // passed in; nothing is posted without an activity.
        screen.activity?.supportFragmentManager?.setFragmentResult(
            "KEY_REQUEST_UPDATE_FAVORITE_COUNTER",
            bundleOf("ARG_IS_UPDATE_FAVORITE_COUNTER" to resource.isSuccess)
        )
        // No toast appears when the message is null.
        screen.activity?.let { activity ->
            it?.msg?.let { message ->
                activity.showCustomToast(message)
            }
        }
    }
}
