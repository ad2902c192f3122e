/*
 * Adapts a flow of MyNewsModel responses into a flow of headline lists. The collect function
 * subscribes to the source through NewsRelatedMapCollector, so mapping runs once for each emitted
 * response.
 */
package com.fenlaza.pmobile3.viewmodels.news

import com.fenlaza.pmobile3.model.responseapimodel.MyNewsModel
import com.fenlaza.pmobile3.model.responseapimodel.NewsHeadline
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class NewsRelatedMapFlow(
    private val source: Flow<MyNewsModel>,
) : Flow<List<NewsHeadline>> {
    override suspend fun collect(collector: FlowCollector<List<NewsHeadline>>) {
        source.collect(
            NewsRelatedMapCollector(collector),
        )
    }
}
