/*
 * Adapts a flow of watch-list news responses into a flow of headline lists, re-emitting each
 * upstream value as a new ArrayList copy of its headlines.
 */
package com.fenlaza.pmobile3.viewmodels.news

import com.fenlaza.pmobile3.model.responseapimodel.MyNewsModel
import com.fenlaza.pmobile3.model.responseapimodel.NewsHeadline
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class WatchListNewsFlow(private val flow: Flow<MyNewsModel>) :
    Flow<java.util.ArrayList<NewsHeadline>> {
    override suspend fun collect(collector: FlowCollector<java.util.ArrayList<NewsHeadline>>) {
        flow.collect {
            // A null headline list is emitted as an empty list, never as null.
            collector.emit(ArrayList(it.newsHeadline ?: listOf()))
        }
    }
}

/** The headlines of each watch-list news response, as WatchListNewsFlow gives them. */
fun Flow<MyNewsModel>.mapWatchListNews(): Flow<java.util.ArrayList<NewsHeadline>> = WatchListNewsFlow(this)
