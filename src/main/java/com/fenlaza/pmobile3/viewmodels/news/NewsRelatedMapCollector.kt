package com.fenlaza.pmobile3.viewmodels.news

import com.fenlaza.pmobile3.model.responseapimodel.MyNewsModel
import com.fenlaza.pmobile3.model.responseapimodel.NewsHeadline
import kotlinx.coroutines.flow.FlowCollector

// Forwards the headlines of each response, or an empty list when there are none.
internal class NewsRelatedMapCollector(
    private val collector: FlowCollector<List<NewsHeadline>>,
) : FlowCollector<MyNewsModel> {
    /**
     * A null headline list becomes empty, so observers never receive null.
     */
    override suspend fun emit(value: MyNewsModel) {
        collector.emit(value.newsHeadline ?: listOf())
    }
}
