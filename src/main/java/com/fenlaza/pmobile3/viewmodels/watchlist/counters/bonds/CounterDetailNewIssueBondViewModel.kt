/*
 * Loads the detail of one new bond issue by its code and publishes the response's data field
 * through mNewIssueDetailLiveData, timing the request with performance traces.
 */
package com.fenlaza.pmobile3.viewmodels.watchlist.counters.bonds

import android.content.Context

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.fenlaza.pmobile3.firebase.FirebasePerformanceManager
import com.fenlaza.pmobile3.model.NewIssueDetailModel
import com.fenlaza.pmobile3.network.BuildClientPhase1
import com.fenlaza.pmobile3.network.enqueueWithLog

class CounterDetailNewIssueBondViewModel : ViewModel() {
    val mNewIssueDetailLiveData = MutableLiveData<NewIssueDetailModel>()
    fun getNewIssueDetail(
        context: Context,
        newIssueCode: String,
        onLoading: (Boolean) -> Unit = {}
    ) {
        // This trace key is the literal text also passed as keyLogPerformance, not a key built
        // from newIssueCode.
        FirebasePerformanceManager.createAndStartTracePerformance(
            "[api_loading][counter_detail_bond]/bo/counter/newissue/[newIssueCode]"
        )
        BuildClientPhase1.getCounterService(context).getNewIssueDetail(newIssueCode).enqueueWithLog(
            context,
            onSuccess = {
                FirebasePerformanceManager.stopTracePerformance("[screen_loading]counter_detail_bonds_new_issue_screen")
                mNewIssueDetailLiveData.value = it.body()?.data
            },
            onLoading = onLoading,
            isShowAlertDialog = false,
            keyLogPerformance = "[api_loading][counter_detail_bond]/bo/counter/newissue/[newIssueCode]"
        )

    }

}
