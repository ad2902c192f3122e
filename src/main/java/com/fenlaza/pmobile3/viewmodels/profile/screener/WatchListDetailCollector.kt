/*
 * Lets a WatchListDetail collector receive values of any type by casting each one, for use by
 * WatchListDetailFlow.
 */
package com.fenlaza.pmobile3.viewmodels.profile.screener

import com.fenlaza.pmobile3.model.responseapimodel.WatchListDetail
import kotlinx.coroutines.flow.FlowCollector

internal class WatchListDetailCollector<T> constructor(private val collector : FlowCollector<WatchListDetail>) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        // Values that are not a WatchListDetail throw ClassCastException.
        collector.emit(value as WatchListDetail)
    }

}
