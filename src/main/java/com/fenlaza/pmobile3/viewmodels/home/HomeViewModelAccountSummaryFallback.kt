/*
 * Non-success callback for the account summary: it reposts the current portfolio, or an empty
 * PortfolioDetail when none is set, so observers still get an update.
 */
package com.fenlaza.pmobile3.viewmodels.home

import com.fenlaza.pmobile3.model.PortfolioDetail
import com.fenlaza.pmobile3.model.PortfolioResponse
import retrofit2.Response

internal class HomeViewModelAccountSummaryFallback(private val viewModel: HomeViewModel) :
    (Response<PortfolioResponse>) -> Unit {
    override fun invoke(it: Response<PortfolioResponse>) {
        viewModel._portfolio.postValue(viewModel.portfolio.value ?: PortfolioDetail())
    }
}
