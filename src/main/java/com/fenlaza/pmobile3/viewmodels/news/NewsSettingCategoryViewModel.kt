/*
 * Publishes every NewsCategoryType, each wrapped in a category model with the flag true. The list
 * goes into LiveData from a viewModelScope coroutine each time getCategories is called.
 */
package com.fenlaza.pmobile3.viewmodels.news

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.fenlaza.pmobile3.constant.NewsCategoryType
import com.fenlaza.pmobile3.model.NewsSettingCategoryModel

import kotlinx.coroutines.launch

class NewsSettingCategoryViewModel : ViewModel() {

    val mCategories: MutableLiveData<List<NewsSettingCategoryModel>> = MutableLiveData()

    fun getCategories() {
        viewModelScope.launch {
            val listCategories = NewsCategoryType.values()
                .map {
                    // Every category starts with the second argument true, and the order of the
                    // list follows the enum's declaration order.
                    NewsSettingCategoryModel(it, true)
                }
                .toMutableList()

            mCategories.value = listCategories
        }
    }
}
