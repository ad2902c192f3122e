/*
 * Fetches the economic calendar settings for the home screen asynchronously and hands the outcome
 * to the home view model without showing a progress or alert dialog.
 */
package com.fenlaza.pmobile3.viewmodels.home

import android.content.Context
import com.fenlaza.pmobile3.firebase.FirebasePerformanceManager
import com.fenlaza.pmobile3.network.BuildClient
import com.fenlaza.pmobile3.network.enqueueWithLog

internal fun loadSettingCalendar(
    context: Context,
    model: HomeViewModel
) {
    // Same string as keyLogPerformance below, so the started trace and the request log share one
    // key.
    FirebasePerformanceManager.createAndStartTracePerformance(
        "[api_loading][homePage]/cp/globalapi/news/economiccalendar/settings"
    )
    val settingCalendarService =
        BuildClient.getSettingCalendarService(
            context
        )
    // A successful response goes to SettingCalendarCallback, a non-success response goes to the
    // fallback callback, and a transport failure skips the settings and calls getEventDate
    // directly.
    settingCalendarService.getSettingCalendar()
        .enqueueWithLog(
            context = context,
            onSuccess = SettingCalendarCallback(
                viewModel = model,
                context = context
            ),
            onNonSuccess = SettingCalendarFallbackCallback(
                viewModel = model,
                context = context
            ),
            onFailure = {
                model.getEventDate(
                    context
                )
            },
            isShowDialogProgress = false,
            isShowAlertDialog = false,
            keyLogPerformance = "[api_loading][homePage]/cp/globalapi/news/economiccalendar/settings"
        )
}
