/*
 * Failure callback for the account-summary request: when the call itself fails, it ignores the
 * call and callback pair and publishes an empty PortfolioDetail as the portfolio.
 */
package com.fenlaza.pmobile3.viewmodels.home

import com.fenlaza.pmobile3.model.PortfolioDetail
import com.fenlaza.pmobile3.model.PortfolioResponse
import retrofit2.Call
import retrofit2.Callback

internal class HomeViewModelAccountSummaryErrorHandler(private val viewModel: HomeViewModel) :
    (Pair<Call<PortfolioResponse>, Callback<PortfolioResponse>>) -> Unit {
    override fun invoke(it: Pair<Call<PortfolioResponse>, Callback<PortfolioResponse>>) {
        viewModel._portfolio.postValue(PortfolioDetail())
    }
}
