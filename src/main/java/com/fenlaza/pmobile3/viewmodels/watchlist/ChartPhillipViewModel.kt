/*
 * Requests a chart token for one counter and publishes the outcome through two LiveData fields:
 * one for the response or a failure model, and one for the token string. getPhillipChart starts a
 * performance trace, then sends the asynchronous request. Observers receive values only once its
 * callback runs. Every failure path writes only to mPhillipChartLiveData.
 */
package com.fenlaza.pmobile3.viewmodels.watchlist

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.fenlaza.pmobile3.R
import com.fenlaza.pmobile3.firebase.FirebasePerformanceManager
import com.fenlaza.pmobile3.model.GenerateTokenModel
import com.fenlaza.pmobile3.network.BuildClient
import com.fenlaza.pmobile3.network.enqueueWithLog

class ChartPhillipViewModel : ViewModel() {
    var mPhillipChartLiveData: MutableLiveData<GenerateTokenModel> = MutableLiveData()
    var mChartTokenLiveData : MutableLiveData<String> = MutableLiveData()

    fun getPhillipChart(context: Context, counterID: String) {
        FirebasePerformanceManager.createAndStartTracePerformance("[api_loading][counter_detail]/global/chart/phillipchartpreauth")
        generateToken(context, counterID)
    }

    private fun generateToken(context: Context, counterID: String) {
        BuildClient.getChartService(context).generateToken(counterID).enqueueWithLog(context,{
            // A null body also lands here, so it posts the chart-data failure model.
            if (it.body()?.contractCode == null) {
                setDataFailWhenGetChartData(context)
            } else {
                this.mPhillipChartLiveData.value = it.body()
            }
            // This check runs after the first one. When the token is null or empty, the generate
            // failure model replaces whatever was posted above, and mChartTokenLiveData stays
            // unchanged.
            if (it.body()?.token.isNullOrEmpty()) {
                setDataFailWhenGenerateToken(context)
            } else {
                mChartTokenLiveData.value = it.body()?.token
            }
        }, onNonSuccess = {
                setDataFailWhenGenerateToken(context)
        }, onFailure = {
                setDataFailWhenGenerateToken(context)
        })
    }

    private fun setDataFailWhenGetChartData(context: Context) {
        this.mPhillipChartLiveData.value = GenerateTokenModel(context.getString(R.string.messageWhenGetChartDataFail))
    }

    private fun setDataFailWhenGenerateToken(context: Context) {
        this.mPhillipChartLiveData.value = GenerateTokenModel(context.getString(R.string.messageWhenGenerateFail))
    }
}
