/*
 * Holds whether the server is down as a nullable Boolean, which stays null until setServerDown
 * first runs.
 */
package com.fenlaza.pmobile3.viewmodels.discover

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class ServerDownViewModel : ViewModel() {
    private val _serverDownLiveData = MutableLiveData<Boolean?>()
    val serverDownLiveData: MutableLiveData<Boolean?> = _serverDownLiveData

    fun setServerDown(isServerDown: Boolean) {
        _serverDownLiveData.value = isServerDown
    }
}
