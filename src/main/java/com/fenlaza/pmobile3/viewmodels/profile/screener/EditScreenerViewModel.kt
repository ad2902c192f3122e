/*
 * Loads, deletes and edits the user's own screeners through the screener service, with each
 * request enqueued via enqueueWithLog. Only the list load keeps its result, publishing it in
 * screenerInfoList for observers. Removal and editing report back only through the optional
 * callbacks the caller passes.
 */
package com.fenlaza.pmobile3.viewmodels.profile.screener

import android.content.Context

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.fenlaza.pmobile3.constant.ScreenerTab
import com.fenlaza.pmobile3.model.screener.ScreenerInfoResModel
import com.fenlaza.pmobile3.network.BuildClient
import com.fenlaza.pmobile3.network.enqueueWithLog

class EditScreenerViewModel : ViewModel() {

    /**
     * Holds no value until the first successful load; postValue lets the response callback update
     * it from any thread.
     */
    var screenerInfoList =
        MutableLiveData<List<ScreenerInfoResModel>>()

    fun getFilterNameScreenList(context: Context) {
        BuildClient.getScreenerService(context).getScreenerList(screenerType = ScreenerTab.MY_SCREENER.screenerType)
            .enqueueWithLog(
                context,
                onSuccess = {
                    it.body()?.let { screenerInfoResModel ->
                        screenerInfoResModel.filterNames?.let { filterNames ->
                            screenerInfoList.postValue(filterNames.toMutableList())
                        }
                    }
                },
                onFailure = {

                }
            )
    }

    /**
     * Both callbacks default to null, so callers may ignore either outcome; all given ids go in
     * one request.
     */
    fun removeScreener(context: Context, screenerIds: List<Int>, onSuccess: (() -> Unit)? = null, onFailure: (() -> Unit)? = null) {
        BuildClient.getScreenerService(context).removeScreener(screenerIds = screenerIds)
            .enqueueWithLog(
                context,
                onSuccess = {
                    onSuccess?.invoke()
                },
                onFailure = {
                    onFailure?.invoke()
                }
            )

    }

    /**
     * Sends the new title and description together for one screener; screenerInfoList is not
     * refreshed, so callers must reload it if they need the change.
     */
    fun editScreener(context: Context, screenerIds: Int, screenerDesc: String, screenerTitle: String, onSuccess: (() -> Unit)? = null, onFailure: (() -> Unit)? = null) {
        BuildClient.getScreenerService(context).editScreenerTitle(screenerDesc = screenerDesc, screenerId = screenerIds, screenerName = screenerTitle)
            .enqueueWithLog(
                context,
                onSuccess = {
                    onSuccess?.invoke()
                },
                onFailure = {
                    onFailure?.invoke()
                }
            )
    }
}
