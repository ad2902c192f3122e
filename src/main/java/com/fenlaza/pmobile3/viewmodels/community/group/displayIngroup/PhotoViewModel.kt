/*
 * Builds a fixed list of photo items that all use the same drawable, then publishes the list
 * through LiveData for observers.
 */
package com.fenlaza.pmobile3.viewmodels.community.group.displayIngroup

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.fenlaza.pmobile3.R
import com.fenlaza.pmobile3.model.PhotoModel

class PhotoViewModel : ViewModel() {

    var mTopicLiveData = MutableLiveData<ArrayList<PhotoModel>>()

    fun setDataPhoto() {
        val dataList = ArrayList<PhotoModel>()

        // The range is inclusive, so the list gets 51 items.
        for (i in 0..50) {
            dataList.add(
            PhotoModel(R.drawable.img_fomc_meeting))
        }

        mTopicLiveData.value = dataList
    }
}
