/*
 * Copies each withdraw-order resource a flow emits into postWithdrawOrderLiveData, keeping its
 * status, data and messages unchanged.
 */
package com.fenlaza.pmobile3.viewmodels.usso

import com.fenlaza.pmobile3.model.usso.USSOBaseResponse
import com.fenlaza.pmobile3.network.ussoapi.USSOResource
import kotlinx.coroutines.flow.FlowCollector

/**
 * The out projection lets this collector accept resources carrying any subtype of
 * USSOBaseResponse.
 */
class WithdrawOrderCollector(
    private val viewModel: TradingViewModel
) :
    FlowCollector<USSOResource<out USSOBaseResponse?>> {

    override suspend fun emit(
        value: USSOResource<out USSOBaseResponse?>
    ) {
        viewModel.postWithdrawOrderLiveData.value = USSOResource(
            status = value.status,
            data = value.data,
            message = value.message,
            errorMessage = value.errorMessage
        )
    }
}
