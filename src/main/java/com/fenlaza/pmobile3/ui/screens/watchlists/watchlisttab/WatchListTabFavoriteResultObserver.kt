/*
 * Reports a favorite-change result to the activity's fragment manager, then shows any server
 * message as a toast.
 */
package com.fenlaza.pmobile3.ui.screens.watchlists.watchlisttab

import androidx.core.os.bundleOf
import com.fenlaza.pmobile3.model.responseapimodel.ResponseModel
import com.fenlaza.pmobile3.network.factory.response.Resource
import com.fenlaza.pmobile3.ui.customview.showCustomToast

internal class WatchListTabFavoriteResultObserver(
    private val tab: WatchListTab,
    private val resource: Resource<ResponseModel>
) : (ResponseModel?) -> Unit {
    override fun invoke(responseModel: ResponseModel?) {

        // The success flag comes from the resource given at construction, not the response, and is
        // sent even when the response is null; without an activity nothing happens.
        tab.activity?.supportFragmentManager?.setFragmentResult(
            "KEY_REQUEST_UPDATE_FAVORITE_COUNTER",
            bundleOf("ARG_IS_UPDATE_FAVORITE_COUNTER" to resource.isSuccess)
        )

        tab.activity?.let { activity ->
            responseModel?.msg?.let {
                activity.showCustomToast(it)
            }
        }
    }
}
