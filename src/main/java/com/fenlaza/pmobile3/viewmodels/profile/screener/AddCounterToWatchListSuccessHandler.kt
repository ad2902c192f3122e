/*
 * Adapts a nullable WatchListDetail result into a success callback that runs only when the detail
 * is non-null; a null detail calls nothing.
 */
package com.fenlaza.pmobile3.viewmodels.profile.screener

import com.fenlaza.pmobile3.model.responseapimodel.WatchListDetail

internal class AddCounterToWatchListSuccessHandler(private val doOnSuccess: (data: WatchListDetail) -> Unit) :
    (WatchListDetail?) -> Unit {
    override fun invoke(detail: WatchListDetail?) {
        if (detail != null) {
            doOnSuccess.invoke(detail)
        }
    }
}
