/*
 * Presents the raw WatchListDetail flow as a flow of counter lists. Every collect runs the source
 * through a new MoveCountersToGroupWLCollector, and every run shares the same message reference.
 */
package com.fenlaza.pmobile3.viewmodels.watchlist

import com.fenlaza.pmobile3.model.responseapimodel.CounterDetail
import com.fenlaza.pmobile3.model.responseapimodel.WatchListDetail
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class MoveCountersToGroupWLFlow(
    private val flow: Flow<WatchListDetail>,
    private val message: AtomicReference<String?>
) :
    Flow<ArrayList<CounterDetail>> {
    override suspend fun collect(collector: FlowCollector<ArrayList<CounterDetail>>) {
        flow.collect(MoveCountersToGroupWLCollector(collector, message))
    }
}
