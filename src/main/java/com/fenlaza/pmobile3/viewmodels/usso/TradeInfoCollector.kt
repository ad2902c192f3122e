/*
 * Takes each USSOResource emitted by a trade-info flow and republishes it on the view model's
 * tradeInfoLiveData, converting the response body into its domain model first.
 */
package com.fenlaza.pmobile3.viewmodels.usso

import com.fenlaza.pmobile3.model.usso.model.TradeInfoUSSOResponse
import com.fenlaza.pmobile3.network.ussoapi.USSOResource

import kotlinx.coroutines.flow.FlowCollector

internal class TradeInfoCollector(private val viewModel: MarketViewModel) :
    FlowCollector<USSOResource<TradeInfoUSSOResponse?>> {
    override suspend fun emit(resource: USSOResource<TradeInfoUSSOResponse?>) {
        // convertToDomainModel runs only when a body is present. A null body stays null, so
        // loading or error states still reach observers.
        viewModel.tradeInfoLiveData.value = USSOResource(
            resource.status,
            resource.data?.convertToDomainModel(),
            resource.message,
            resource.errorMessage
        )
    }
}
