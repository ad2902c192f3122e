/*
 * Runs counter searches against two network clients and publishes the results through LiveData for
 * the UI to observe. Each search first cancels any call still pending, so a new keyword replaces
 * the previous request. On success or failure, both search methods set mSearchHideProgress to true
 * and pass a list through handleGetListDetail; a failure passes an empty list. A non-success reply
 * with code -42 shows a dialog whose callback clears isValid and restarts the app, and onCleared
 * dismisses that dialog.
 */
package com.fenlaza.pmobile3.viewmodels.watchlist.counters

import android.app.Activity
import android.app.Dialog
import android.content.Context

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.fenlaza.pmobile3.extensions.restartApp
import com.fenlaza.pmobile3.firebase.FirebasePerformanceManager
import com.fenlaza.pmobile3.model.responseapimodel.CounterDetail
import com.fenlaza.pmobile3.model.responseapimodel.SearchCounter
import com.fenlaza.pmobile3.network.BuildClient
import com.fenlaza.pmobile3.network.BuildClientPhase1
import com.fenlaza.pmobile3.network.enqueueWithLog
import com.fenlaza.pmobile3.network.isValid
import com.fenlaza.pmobile3.ui.common.showAlertDialog

import retrofit2.Call
import com.fenlaza.pmobile3.extensions.dialog.weakDialog

class CounterViewModel : ViewModel() {
    val mSearchListCounter = MutableLiveData<ArrayList<CounterDetail>>()
    val mSearchHideProgress = MutableLiveData<Boolean>()
    /**
     * Both search methods share this one slot, so starting either search cancels a request still
     * pending from the other.
     */
    private var mCurrentSearchApiJob: Call<SearchCounter>? = null
    /**
     * The dialog is kept here through the weakDialog delegate so that onCleared can dismiss it.
     */
    private var dialogGlobal: Dialog? by weakDialog()

    /**
     * This search goes through BuildClientPhase1 and sends no market or exchange. Only this method
     * forwards loading state to the caller through onLoading.
     */
    fun getSearchCounter(
        context: Context,
        keyword: String,
        productFlags: Int = 383,
        module: Int = 1,
        onLoading: ((Boolean) -> Unit)? = null,
    ) {
        mCurrentSearchApiJob?.cancel()

        mCurrentSearchApiJob =
            BuildClientPhase1.getCounterService(context).searchCounter(
                keyword = keyword,
                productFlag = productFlags,
                module = module,
            )

        // The same string names the Firebase trace started below and is passed as
        // keyLogPerformance, so the two stay matched.
        val url = "[api_loading][search_counter]/global/counter/search"

        // FIREBASE PERFORMANCE
        FirebasePerformanceManager.createAndStartTracePerformance(url)

        mCurrentSearchApiJob?.enqueueWithLog(
            context = context,
            onSuccess = {
                mSearchHideProgress.value = true
                val counterList = it.body()?.counterList ?: ArrayList()

                handleGetListDetail(counterList)
            },
            onLoading = onLoading,
            onNonSuccess = {
                mSearchHideProgress.value = true
                val msg = it.body()?.msg ?: ""
                val code = it.body()?.code

                if (code == -42) {
                    // Only code -42 opens this dialog. Any other non-success reply just hides the
                    // progress indicator. If the body is null, the dialog shows an empty message.
                    dialogGlobal =
                        context.showAlertDialog(
                            mess = msg,
                            callBack = {
                                isValid = false

                                (context as Activity).restartApp()
                            },
                        )
                }
            },
            onFailure = {
                mSearchHideProgress.value = true
                val counterList = arrayListOf<CounterDetail>()
                handleGetListDetail(counterList)
            },
            false,
            false,
            keyLogPerformance = url,
        )
    }

    /**
     * Unlike getSearchCounter, this search uses BuildClient and adds market and exchange. Because
     * onNonSuccess is null, a non-success reply leaves both LiveData values unchanged.
     */
    fun searchCounterCFD(
        context: Context,
        keyword: String,
        productFlags: Int,
        module: Int = 1,
        market: String,
        exchange: String,
    ) {
        mCurrentSearchApiJob?.cancel()

        mCurrentSearchApiJob =
            BuildClient.getCounterService(context).searchCounter(
                keyword = keyword,
                productFlag = productFlags,
                module = module,
                market = market,
                exchange = exchange,
            )

        mCurrentSearchApiJob?.enqueueWithLog(
            context = context,
            onSuccess = {
                mSearchHideProgress.value = true
                val counterList = it.body()?.counterList ?: ArrayList()

                handleGetListDetail(counterList)
            },
            onLoading = null,
            onNonSuccess = null,
            onFailure = {
                mSearchHideProgress.value = true
                val counterList = arrayListOf<CounterDetail>()
                handleGetListDetail(counterList)
            },
            false,
        )
    }

    fun handleGetListDetail(list: ArrayList<CounterDetail>) {
        // This uses setValue, which LiveData requires to be called on the main thread.
        mSearchListCounter.value = list
    }

    override fun onCleared() {
        super.onCleared()
        dialogGlobal?.dismiss()
    }
}
