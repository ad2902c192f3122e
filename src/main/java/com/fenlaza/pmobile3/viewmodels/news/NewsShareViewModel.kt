/*
 * Shares one news-setting model and two reload signals through LiveData. setDoneUpdateNews sets a
 * plain flag and fires both signals.
 */
package com.fenlaza.pmobile3.viewmodels.news

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.fenlaza.pmobile3.model.responseapimodel.NewsSettingModel

class NewsShareViewModel : ViewModel() {

    val mListNewsSettingDataShare =
        MutableLiveData<NewsSettingModel>()
    /**
     * This is a plain field that observers are not notified about, and nothing here sets it back
     * to false.
     */
    var mIsDoneUpdateNews: Boolean = false
    val isReloadData = MutableLiveData<Boolean>()
    val isReloadDataEquities = MutableLiveData<Boolean>()
    fun setDoneUpdateNews() {
        mIsDoneUpdateNews = true
        // Both signals emit true every time, so observers have to tell repeat emissions apart
        // themselves.
        isReloadData.value = true
        isReloadDataEquities.value = true
    }

    fun setNewsSetting(data: NewsSettingModel) {
        mListNewsSettingDataShare.value = data
    }
}
