/*
 * Backs the help screens for hotline contacts, contact-us messages and report requests.
 * getListContact and getReportInfo load category data into the two LiveData fields, and
 * setContactUs and requestReport then read the selected category's value from that cached data, so
 * each load should finish before its matching submit call. Every request starts a Firebase
 * performance trace and hands the same key string to enqueueWithLog. The two submit calls report
 * success only by invoking the caller's callback.
 */
package com.fenlaza.pmobile3.viewmodels.help

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.fenlaza.pmobile3.firebase.FirebasePerformanceManager
import com.fenlaza.pmobile3.model.HotlineModel
import com.fenlaza.pmobile3.model.ReportInfoModel
import com.fenlaza.pmobile3.network.BuildClientPhase1
import com.fenlaza.pmobile3.network.enqueueWithLog

class CallHotlineViewModel : ViewModel() {

    /**
     * Holds the hotline response, including the contact-us categories that setContactUs indexes
     * into.
     */
    var mListContactLiveData = MutableLiveData<HotlineModel?>()

    /**
     * Holds the report info whose reportCategories requestReport indexes into.
     */
    var mListReportLiveData = MutableLiveData<ReportInfoModel?>()

    fun getListContact(context: Context) {
        FirebasePerformanceManager.createAndStartTracePerformance("[api_loading][me_help_service]/global/settings/hotline")
        BuildClientPhase1.getSettingsService(context, false, true)
            .getHotlineInfo().enqueueWithLog(
            context = context,
            onSuccess = { data ->
                mListContactLiveData.value = data.body()
            },
            keyLogPerformance = "[api_loading][me_help_service]/global/settings/hotline")
    }

    fun setContactUs(
        context: Context, indexOfCurrentSelectedCategory: Int, message: String, email: String,
        name: String, isPreLogin: Boolean, callback: () -> Unit
    ) {
        // If nothing has been loaded yet, or the selected category has no value, the key falls
        // back to empty rather than failing.
        val keyCategories: String =
            mListContactLiveData.value?.contactUsCategories?.get(indexOfCurrentSelectedCategory)?.value.orEmpty()
        FirebasePerformanceManager.createAndStartTracePerformance("[api_loading][me_help_service]/global/settings/contactus")
        // Both trailing flags are the inverse of isPreLogin, so a pre-login send passes false for
        // each of them.
        BuildClientPhase1.getSettingsService(
            context, false,
            !isPreLogin,  !isPreLogin
        ).setContactUs(keyCategories, message, email, name).enqueueWithLog(
            context = context,
            onSuccess = { callback.invoke() },
            keyLogPerformance = "[api_loading][me_help_service]/global/settings/contactus"
        )
    }

    fun requestReport(
        context: Context, indexOfCurrentSelectedCategory: Int, startDate: String,
        endDate: String, callback: () -> Unit
    ) {
        // Same lookup as setContactUs, but against the report categories loaded by getReportInfo.
        val keyCategories: String =
            mListReportLiveData.value?.reportCategories?.get(indexOfCurrentSelectedCategory)?.value.orEmpty()
        FirebasePerformanceManager.createAndStartTracePerformance("[api_loading][me_help_service]/global/settings/contactus")
        BuildClientPhase1.getSettingsService(context)
            .setReportRequest(keyCategories, startDate, endDate).enqueueWithLog(
            context = context,
            onSuccess = {
                callback.invoke()
            },
            keyLogPerformance = "[api_loading][me_help_service]/global/settings/contactus")
    }

    /**
     * Unlike getListContact, this uses the service builder's default arguments.
     */
    fun getReportInfo(context: Context) {
        FirebasePerformanceManager.createAndStartTracePerformance("[api_loading][me_help_service]/global/settings/hotline")
        BuildClientPhase1.getSettingsService(context)
            .getReportInfo().enqueueWithLog(
            context = context,
            onSuccess = { data ->
                mListReportLiveData.value =  data.body()
            },
            keyLogPerformance = "[api_loading][me_help_service]/global/settings/hotline")
    }

}
