/*
 * Wraps a collector of Int codes so it can accept watch list responses, passing on only each
 * response's code.
 */
package com.fenlaza.pmobile3.viewmodels.watchlist

import com.fenlaza.pmobile3.model.responseapimodel.WatchListDataListModel
import kotlinx.coroutines.flow.FlowCollector

internal class RenameCodeCollector(private val collector: FlowCollector<Int>) :
    FlowCollector<WatchListDataListModel> {
    override suspend fun emit(value: WatchListDataListModel) {
        // A response with a null code throws NullPointerException here, which ends collection of
        // the source flow.
        collector.emit(value.code!!)
    }
}
