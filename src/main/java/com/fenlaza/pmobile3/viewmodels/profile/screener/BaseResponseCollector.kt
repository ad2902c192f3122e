/*
 * Lets a BaseResponseModel collector receive values of any type by casting each one.
 */
package com.fenlaza.pmobile3.viewmodels.profile.screener

import com.fenlaza.pmobile3.model.responseapimodel.BaseResponseModel
import kotlinx.coroutines.flow.FlowCollector

internal class BaseResponseCollector<T> constructor(private val collector: FlowCollector<BaseResponseModel>) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        // Values that are not a BaseResponseModel throw ClassCastException.
        collector.emit(value as BaseResponseModel)
    }

}
