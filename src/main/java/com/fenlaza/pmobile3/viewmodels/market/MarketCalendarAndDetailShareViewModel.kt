/*
 * Keeps one list of event dates in LiveData, and setListEvenDate replaces it for every observer of
 * this instance.
 */
package com.fenlaza.pmobile3.viewmodels.market

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.fenlaza.pmobile3.model.responseapimodel.EventDate

class MarketCalendarAndDetailShareViewModel : ViewModel() {
    val mListEventDateLiveData = MutableLiveData<ArrayList<EventDate>>()

    fun setListEvenDate(list: ArrayList<EventDate>) {
        // Assigning value must happen on the main thread, and observers receive this same list
        // instance.
        mListEventDateLiveData.value = list
    }
}
