/*
 * Republishes each commodity-list result from a flow on the view model's LiveData. The inner
 * payload becomes a domain model, while status, message and error message are copied over
 * unchanged.
 */
package com.fenlaza.pmobile3.viewmodels.usso

import com.fenlaza.pmobile3.model.usso.USSODataResponse
import com.fenlaza.pmobile3.model.usso.response.CommodityListResponse
import com.fenlaza.pmobile3.network.ussoapi.USSOResource
import kotlinx.coroutines.flow.FlowCollector

class CommodityListCollector(private val viewModel: MarketViewModel) :
    FlowCollector<USSOResource<USSODataResponse<CommodityListResponse>?>> {
    override suspend fun emit(value: USSOResource<USSODataResponse<CommodityListResponse>?>) {
        // If the response or its inner data is null, data becomes null, so results without a
        // payload still reach observers.
        viewModel.commodityListLiveData.value = USSOResource(
            status = value.status,
            data = value.data?.data?.convertToDomainModel(),
            message = value.message,
            errorMessage = value.errorMessage
        )
    }
}
