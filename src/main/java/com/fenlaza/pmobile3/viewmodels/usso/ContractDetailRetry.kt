/*
 * A no-argument callback that reissues the view model's contract-detail request for the captured
 * code.
 */
package com.fenlaza.pmobile3.viewmodels.usso

class ContractDetailRetry(private val viewModel: MarketViewModel,private val contractCode: String) :
    Function0<Unit> {
    override fun invoke() {
        viewModel.getContractDetail(contractCode)
    }
}
