package com.fenlaza.pmobile3.viewmodels.usso

import com.fenlaza.pmobile3.model.usso.response.TodayOrderResponse
import com.fenlaza.pmobile3.network.ussoapi.USSOResource
import kotlinx.coroutines.flow.FlowCollector

/**
 * Collector that maps received [TodayOrderResponse] resources to domain models
 * and publishes them to the view model's todayOrderLiveData
 */
internal class OrderTodayCollector(private val viewModel: TradingViewModel) :
    FlowCollector<USSOResource<TodayOrderResponse?>> {
    /**
     * A null data is passed through as null, so error or loading states still reach observers
     * unchanged. Setting LiveData.value requires the main thread.
     */
    override suspend fun emit(value: USSOResource<TodayOrderResponse?>) {
        viewModel.todayOrderLiveData.value = USSOResource(
            status = value.status,
            data = value.data?.convertToDomainModel(),
            message = value.message,
            errorMessage = value.errorMessage
        )
    }
}
