/*
 * Starts the customer-greeting request under a performance trace named by the endpoint label, and
 * publishes the result through the greeting response handler.
 */
package com.fenlaza.pmobile3.viewmodels.home

import android.content.Context
import com.fenlaza.pmobile3.firebase.FirebasePerformanceManager
import com.fenlaza.pmobile3.network.BuildClient
import com.fenlaza.pmobile3.network.enqueueWithLog

fun HomeViewModel.getCustomerGreetingFetch(context: Context) {
    val endpoint = "[api_loading][homePage]/customerportal/customergreeting"
    FirebasePerformanceManager.createAndStartTracePerformance(endpoint)
    // Non-success responses have no handler and failures are ignored, so the greeting changes only
    // through the success handler.
    BuildClient.getCustomerPortalService(context)
        .getCustomerGreeting()
        .enqueueWithLog(
            context = context,
            onSuccess = HomeViewModelCustomerGreetingResponseHandler(this),
            onNonSuccess = null,
            onFailure = HomeViewModelCustomerGreetingErrorIgnore,
            keyLogPerformance = endpoint
        )
}
