/*
 * Holds main-screen state: loads contest data from a CSV into local storage off the main thread,
 * and relays a requested tab name to two LiveData streams. setMoveToOrderTab posts the same value
 * to both, so observers of either one see the same request.
 */
package com.fenlaza.pmobile3.viewmodels

import android.content.Context

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.fenlaza.pmobile3.local.saveContestDataList
import com.fenlaza.pmobile3.utils.readContestFileCsv

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class MainViewModel : BaseViewModel() {

    fun readContestData(context: Context) {
        // Dispatchers.IO keeps the file read and the save off the main thread, and the save starts
        // only after the whole list is read.
        viewModelScope.launch(Dispatchers.IO) {
            val contestList = readContestFileCsv(context)
            context.saveContestDataList(contestList)
        }
    }

    //For Order tab
    private val _moveToOrderTab = MutableLiveData<String>()
    val moveToOrderTab: LiveData<String> = _moveToOrderTab

    var idxPageGeneralInfoNewIssueBon = false

    /**
     * Public and mutable, so callers can write to it directly as well as through
     * setMoveToOrderTab.
     */
    val navigateTradeDataMutableLiveData = MutableLiveData<String>()

    fun setMoveToOrderTab(tabName: String?) {
        viewModelScope.launch {
            // postValue hands delivery to the main thread, and a null tabName is posted as it is
            // to both streams.
            navigateTradeDataMutableLiveData.postValue(tabName)
            _moveToOrderTab.postValue(tabName)
        }
    }
}
