/*
 * Adds a counter to one or several watchlists through the watchlist service and tracks the
 * outstanding requests in mCountApi. addCounterToWatchLists sets the count to the number of
 * requests it sends. Every response, whether it succeeds or not, goes through
 * handleResponseWatchList, which decrements the count and sets mIsDoneApiModifiedWatchLists once
 * it reaches zero.
 */
package com.fenlaza.pmobile3.viewmodels.watchlist.settings

import android.app.Dialog
import android.content.Context

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.fenlaza.pmobile3.R
import com.fenlaza.pmobile3.model.responseapimodel.CounterDetail
import com.fenlaza.pmobile3.model.responseapimodel.WatchListDetail
import com.fenlaza.pmobile3.model.responseapimodel.WatchlistData
import com.fenlaza.pmobile3.network.BuildClient
import com.fenlaza.pmobile3.network.enqueueWithLog
import com.fenlaza.pmobile3.network.helper.ResourceLiveData
import com.fenlaza.pmobile3.ui.common.showAlertDialog
import com.fenlaza.pmobile3.extensions.dialog.weakDialog

class DetailSettingViewModel : ViewModel() {
    var mIsDoneApiModifiedWatchLists: MutableLiveData<Boolean> =
            MutableLiveData()

    var mWatchlistDetail: MutableLiveData<WatchListDetail> = MutableLiveData()

    val mWatchListDetailData = ResourceLiveData<WatchListDetail>()

    val mWatchlistDataListLiveData = MutableLiveData<List<WatchlistData>>()

    internal var mCountApi: Int = 0

    internal var dialogGlobal: Dialog? by weakDialog()

    fun addCounterToWatchLists(context: Context, watchListsList: List<WatchlistData>, counterDetail: CounterDetail, onFinish: (() -> Unit)? = null) {
        mCountApi = 0
        watchListsList.forEach {
            // Counts only the watchlists with an id, each of which sends one request. With 3 such
            // lists the count starts at 3 and reaches 0 after three responses.
            it.watchlistID?.let { watchListID ->
                mCountApi++
                addCounterToWatchList(context, watchListID, counterDetail, onFinish)
            }
        }
    }

    fun addCounterToWatchList(context: Context, watchListID: Int, counterDetail: CounterDetail, onFinish: (() -> Unit)? = null) {
        // A missing counter id or symbol is sent as an empty string.
        BuildClient.getWatchListService(context).addCounterToWatchList(watchListID, counterDetail.counterID
                ?: "", counterDetail.symbol
                ?: "").enqueueWithLog(context, {
            if (!counterDetail.name.isNullOrEmpty())
                dialogGlobal = context.showAlertDialog("${counterDetail.name} ${context.getString(R.string.notifyAddedSuccessfullyInWatchList)}")
            // The count is decremented before the check below, so onFinish runs only on the
            // success that brings it to exactly 0. The failure paths never call onFinish.
            handleResponseWatchList()
            if (mCountApi == 0)
                onFinish?.invoke()
        }, onFailure = {
            handleResponseWatchList()
        }, onNonSuccess = {
            handleResponseWatchList()
        })
    }

    /**
     * This is a post-decrement, but the check reads the field after it has changed. Called alone
     * with the count at 0, it reaches -1, which still sets the done flag, though the success path
     * then skips onFinish.
     */
    internal fun handleResponseWatchList() = mCountApi--.let {
        if (mCountApi <= 0)
            mIsDoneApiModifiedWatchLists.value = true
    }
}
