/*
 * Fetches the past-order dates for one trading account from the trade service and passes the
 * resulting flow to collectToResource under a performance trace. The caller supplies the loading
 * and error callbacks. A successful result goes to PastOrderDatesHandler, and a retry reruns the
 * view model's past-order request through PastOrderRetryAction. Both use the same product and
 * context.
 */
package com.fenlaza.pmobile3.viewmodels.details

import android.content.Context

import com.fenlaza.pmobile3.firebase.FirebasePerformanceManager
import com.fenlaza.pmobile3.network.BuildClientPhase1
import com.fenlaza.pmobile3.network.helper.collectToResource

internal class PastOrderDatesLoader(
    private val tradingAcct: String,
    private val product: String?,
    private val onLoading: (Boolean) -> Unit,
    private val doOnThrowableError: ((Throwable) -> Unit)?,
    private val viewModel: AccountDetailOrderViewModel,
    private val context: Context
) {
    /**
     * Suspends, so it must be called from a coroutine.
     */
    suspend fun load() {
        // Starts the trace under the same key that is passed as keyLogPerformance below.
        FirebasePerformanceManager.createAndStartTracePerformance("[api_loading][trade]/global/order/history/dates")

        val tradeService = BuildClientPhase1.getTradeService()

        // A missing product asks for the dates of all products
        val datesFlow = with(tradeService) {
            getPastOrderDate(tradingAcct, product ?: "All")
        }

        datesFlow.collectToResource(
            keyLogPerformance = "[api_loading][trade]/global/order/history/dates",
            onLoading = onLoading,
            doOnThrowableError = doOnThrowableError,
            onRecallApi = PastOrderRetryAction(viewModel, context, product, tradingAcct),
            doOnSuccess = PastOrderDatesHandler(viewModel, context, product)
        )
    }
}
