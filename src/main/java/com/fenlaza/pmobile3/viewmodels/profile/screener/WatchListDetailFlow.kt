package com.fenlaza.pmobile3.viewmodels.profile.screener

import com.fenlaza.pmobile3.model.responseapimodel.WatchListDetail
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

// Passes every value of the wrapped flow on to the downstream collector as a WatchListDetail.
internal class WatchListDetailFlow constructor(private val flow: Flow<WatchListDetail>): Flow<WatchListDetail> {

    /**
     * Collection is lazy: nothing upstream runs until a caller collects this flow.
     */
    override suspend fun collect(collector: FlowCollector<WatchListDetail>) {
        // The wrapper gives the upstream flow a FlowCollector<T> that hands values on unchanged.
        flow.collect(WatchListDetailCollector(collector))
    }

}
