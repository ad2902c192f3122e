package com.fenlaza.pmobile3.viewmodels.profile.screener

import com.fenlaza.pmobile3.model.responseapimodel.BaseResponseModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

// Passes every value of the wrapped flow on to the downstream collector as a BaseResponseModel.
internal class BaseResponseFlow constructor(private val flow: Flow<BaseResponseModel>): Flow<BaseResponseModel> {

    /**
     * Values flow through one at a time, and emit suspends until the downstream collector finishes
     * with each.
     */
    override suspend fun collect(collector: FlowCollector<BaseResponseModel>) {
        flow.collect(BaseResponseCollector(collector))
    }

}
