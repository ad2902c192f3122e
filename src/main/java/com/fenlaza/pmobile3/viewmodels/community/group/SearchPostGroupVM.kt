/*
 * Loads the saved search keys for a user from PrefData into LiveData. It can also narrow that list
 * to the keys that contain a typed keyword.
 */
package com.fenlaza.pmobile3.viewmodels.community.group

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.fenlaza.pmobile3.local.PrefData

/**
 * [userId]: sử dụng để tìm kiếm trong PrefData với userId đó
 * **/
class SearchPostGroupVM : ViewModel() {
    val mListSearchKeyGroupLiveData = MutableLiveData<List<String>>()
    fun loadListKeySearch(userId: String?) {
        mListSearchKeyGroupLiveData.value = PrefData.getSearchKeyList(userId)
    }

    /**
     * Each call reloads the full list from PrefData and then filters it. The match is
     * case-insensitive, so "Ab" matches "cabin". An empty keyword keeps every key.
     */
    fun searchListKeyWorld(userId: String?, keyWorld: String) {
        mListSearchKeyGroupLiveData.value = PrefData.getSearchKeyList(userId).filter {
            it.contains(other = keyWorld, ignoreCase = true)
        }
    }
}
