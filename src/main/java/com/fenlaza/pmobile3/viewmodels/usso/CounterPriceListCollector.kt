/*
 * Collects counter price list resources from a flow and stores each one on the view model,
 * converting the response payload to its domain model first.
 */
package com.fenlaza.pmobile3.viewmodels.usso

import com.fenlaza.pmobile3.model.usso.USSODataResponse
import com.fenlaza.pmobile3.model.usso.response.CounterPriceListModel
import com.fenlaza.pmobile3.model.usso.response.CounterPriceListResponse
import com.fenlaza.pmobile3.network.ussoapi.USSOResource
import kotlinx.coroutines.flow.FlowCollector

internal class CounterPriceListCollector(
    private val viewModel: USSOViewModel
) : FlowCollector<USSOResource<USSODataResponse<CounterPriceListResponse>?>> {
    override suspend fun emit(value: USSOResource<USSODataResponse<CounterPriceListResponse>?>) {
        // Conversion runs only when both data layers are present; otherwise the stored data is
        // null, while status and messages still pass through.
        viewModel.counterPriceListLiveData.value = USSOResource<CounterPriceListModel>(
            status = value.status,
            data = value.data?.data?.convertToDomainModel(),
            message = value.message,
            errorMessage = value.errorMessage
        )
    }
}
