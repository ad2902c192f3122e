/*
 * Starts the home-screen account-summary request under a performance trace, using the stored
 * trading account number and the given currency. The call is queued through enqueueWithLog, with
 * separate handler classes for success, failure, non-success and retry, and alert dialogs switched
 * off.
 */
package com.fenlaza.pmobile3.viewmodels.home

import android.content.Context
import com.fenlaza.pmobile3.firebase.FirebasePerformanceManager
import com.fenlaza.pmobile3.local.PrefUtil
import com.fenlaza.pmobile3.network.BuildClient
import com.fenlaza.pmobile3.network.enqueueWithLog

fun HomeViewModel.getAccountSummaryFetch(context: Context, currency: String) {
    // This label both starts the trace and is passed as keyLogPerformance, so both use one key.
    val endpoint = "[api_loading][homePage]/customerportal/portfolio/accountsummary"
    FirebasePerformanceManager.createAndStartTracePerformance(endpoint)
    // If nothing is stored under the account-number key, an empty string is sent.
    BuildClient.getCustomerPortalService(context)
        .getAccountSummary(
            PrefUtil.getInstance(context).getValue("TRADING_ACCOUNT_NUMBER", ""),
            currency
        )

        .enqueueWithLog(
            context = context,
            onSuccess = HomeViewModelAccountSummaryResponseHandler(this),
            onFailure = HomeViewModelAccountSummaryErrorHandler(this),
            onNonSuccess = HomeViewModelAccountSummaryFallback(
                this
            ),
            isShowAlertDialog = false,
            keyLogPerformance = endpoint,
            onRecallApi = HomeViewModelAccountSummaryRetry(this, context, currency),

            )
}
