/*
 * Holds shared observable state for screens: a last-done string that starts empty, and the latest
 * counter information.
 */
package com.fenlaza.pmobile3.viewmodels.watchlist

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.fenlaza.pmobile3.model.responseapimodel.CounterInformationModel

class SharedDataPMPViewModel : ViewModel() {
    var lastDoneLiveData = MutableLiveData("")
    val counterInformationModelLivaData = MutableLiveData<CounterInformationModel>()
}
