/*
 * Collecting this flow collects the source and emits each response's msg through
 * GroupWLAllAddToMessageCollector, so nothing runs until collection.
 */
package com.fenlaza.pmobile3.viewmodels.watchlist.watchlisttab

import com.fenlaza.pmobile3.model.responseapimodel.BaseResponseModel

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class GroupWLAllAddToMessageFlow(
    private val flow: Flow<BaseResponseModel>,
) : Flow<String?> {

    override suspend fun collect(collector: FlowCollector<String?>) {
        flow.collect(GroupWLAllAddToMessageCollector(collector))
    }
}
