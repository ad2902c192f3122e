/*
 * Adapts a nullable WatchListDetail result into a failure callback, passing its msg, or an empty
 * string when either is null.
 */
package com.fenlaza.pmobile3.viewmodels.profile.screener

import com.fenlaza.pmobile3.model.responseapimodel.WatchListDetail

internal class AddCounterToWatchListFailureHandler(private val doOnFailure: (String) -> Unit) :
    (WatchListDetail?) -> Unit {
    override fun invoke(detail: WatchListDetail?) {
        doOnFailure.invoke(detail?.msg.orEmpty())
    }
}
