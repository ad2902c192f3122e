/*
 * Keeps one OrderTabState instance and the chosen tab name across configuration changes; callers
 * edit state's fields in place, then call reloadState so stateLiveData observers receive the
 * updated instance.
 */
package com.fenlaza.pmobile3.viewmodels.trade

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.fenlaza.pmobile3.network.helper.toLiveData

class OrderTabViewModel : ViewModel() {
    var currentOrderTab: String? = null

    val state = OrderTabState()

    private val _stateLiveData = MutableLiveData(state)
    val stateLiveData: LiveData<OrderTabState> = _stateLiveData.toLiveData()

    fun reloadState() {
        // Setting the same instance still notifies observers, because setValue does not compare
        // values.
        _stateLiveData.value = state
    }
}
