/*
 * Forwards each BaseResponseModel to the wrapped collector as only its msg, which may be null.
 */
package com.fenlaza.pmobile3.viewmodels.watchlist.watchlisttab

import com.fenlaza.pmobile3.model.responseapimodel.BaseResponseModel

import kotlinx.coroutines.flow.FlowCollector

class GroupWLAllAddToMessageCollector(
    private val collector: FlowCollector<String?>,
) : FlowCollector<BaseResponseModel> {

    override suspend fun emit(value: BaseResponseModel) {
        collector.emit(value.msg)
    }
}
