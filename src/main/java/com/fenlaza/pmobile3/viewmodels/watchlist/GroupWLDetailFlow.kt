/*
 * Adapts a watchlist-detail flow into a flow of counter lists, emitting one list for each upstream
 * item.
 */
package com.fenlaza.pmobile3.viewmodels.watchlist

import com.fenlaza.pmobile3.model.responseapimodel.CounterDetail
import com.fenlaza.pmobile3.model.responseapimodel.WatchListDetail
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class GroupWLDetailFlow(private val flow: Flow<WatchListDetail>) : Flow<ArrayList<CounterDetail>> {

    override suspend fun collect(collector: FlowCollector<ArrayList<CounterDetail>>) {
        flow.collect {
            // A new ArrayList is built for each item, so adding or removing entries downstream
            // leaves the response's own counters list untouched.
            val ret = arrayListOf<CounterDetail>().apply {
                addAll(it.counters)
            }
            collector.emit(ret)
        }
    }
}
