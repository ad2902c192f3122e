/*
 * Success callback for the account summary: for a 2xx response it publishes the body's
 * PortfolioDetail, or an empty one when the body or its response is null.
 */
package com.fenlaza.pmobile3.viewmodels.home

import com.fenlaza.pmobile3.extensions.isNotNullOrEmpty
import com.fenlaza.pmobile3.model.PortfolioDetail
import com.fenlaza.pmobile3.model.PortfolioResponse
import retrofit2.Response

internal class HomeViewModelAccountSummaryResponseHandler(private val viewModel: HomeViewModel) :
    (Response<PortfolioResponse>) -> Unit {
    override fun invoke(response: Response<PortfolioResponse>) {
        if (response.isSuccessful) {
            var portfolioDetail: PortfolioDetail = response.body()?.response ?: PortfolioDetail()
            // The current viewState is copied into the detail only when accountType is non-empty
            // and viewState holds a value; otherwise the detail is posted as received.
            if (portfolioDetail.accountType.isNotNullOrEmpty()) {
                (viewModel.viewState.value)?.also {
                    portfolioDetail = portfolioDetail.copy(viewState = it)
                }
                viewModel._portfolio.postValue(portfolioDetail)
            } else {
                viewModel._portfolio.postValue(portfolioDetail)
            }
        }
    }
}
