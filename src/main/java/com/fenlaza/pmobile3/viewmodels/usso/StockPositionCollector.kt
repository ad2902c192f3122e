package com.fenlaza.pmobile3.viewmodels.usso

import com.fenlaza.pmobile3.model.usso.response.StockPositionResponse
import com.fenlaza.pmobile3.network.ussoapi.USSOResource
import kotlinx.coroutines.flow.FlowCollector

/**
 * Collector that maps received [StockPositionResponse] resources to domain models
 * and publishes them to the view model's stockPositionListLiveData
 */
internal class StockPositionCollector(private val viewModel: TradingViewModel) :
    FlowCollector<USSOResource<StockPositionResponse?>> {
    /**
     * Uses the plural converter, so observers receive a list of domain models; null data stays
     * null. Assignment must run on the main thread.
     */
    override suspend fun emit(value: USSOResource<StockPositionResponse?>) {
        viewModel.stockPositionListLiveData.value = USSOResource(
            status = value.status,
            data = value.data?.convertToDomainModels(),
            message = value.message,
            errorMessage = value.errorMessage
        )
    }
}
