/*
 * Fetches top promotions for the home screen without dialogs and writes the result into the view
 * model's promotion LiveData, or an empty list when the call does not succeed.
 */
package com.fenlaza.pmobile3.viewmodels.home

import android.content.Context
import com.fenlaza.pmobile3.firebase.FirebasePerformanceManager
import com.fenlaza.pmobile3.network.BuildClient
import com.fenlaza.pmobile3.network.enqueueWithLog

internal fun loadTopPromotion(
    context: Context,
    pageSize: Int?,
    model: HomeViewModel
) {
    FirebasePerformanceManager.createAndStartTracePerformance(
        "[api_loading][homePage]/customerportal/promotion/toppromotions"
    )
    val customerPortalService = BuildClient.getCustomerPortalService(
        context
    )
    customerPortalService.getTopPromotion(
        pageSize
    )
        .enqueueWithLog(
            context = context,
            onSuccess = { response ->
                if (response.isSuccessful) {
                    // Can set null when the successful response has no body.
                    model._promotionData.value = response.body()?.data
                } else {
                    // Non-success and failure both publish an empty list, so observers get an
                    // empty list instead of no update.
                    model._promotionData.value = ArrayList()
                }
            }, onFailure = {
                model._promotionData.value = ArrayList()
            },
            isShowDialogProgress = false,
            isShowAlertDialog = false,
            keyLogPerformance = "[api_loading][homePage]/customerportal/promotion/toppromotions"
        )
}
