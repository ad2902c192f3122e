/*
 * Exposes the stored watch-list column settings as LiveData and saves a reordered column list back
 * through the settings DAO. The LiveData comes straight from the DAO query set in init, and saves
 * run on the IO dispatcher.
 */
package com.fenlaza.pmobile3.viewmodels.watchlist.settings

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.fenlaza.pmobile3.app.AppApplication
import com.fenlaza.pmobile3.local.appdatabase.BuildDaoDatabase
import com.fenlaza.pmobile3.local.appdatabase.daos.WatchListSettingsDao
import com.fenlaza.pmobile3.model.databasemodel.WatchListColumnsSettingModel

import java.util.ArrayList

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class ColumnSettingViewModel(application: AppApplication) : AndroidViewModel(application) {
    private var watchListSettingsDao: WatchListSettingsDao = BuildDaoDatabase.getWatchListSettingsDao(application)
    /**
     * Placeholder only until init replaces it with the DAO's LiveData.
     */
    var mListColumnSettingLiveData: LiveData<List<WatchListColumnsSettingModel>> = MutableLiveData<List<WatchListColumnsSettingModel>>()
    init {
        mListColumnSettingLiveData = watchListSettingsDao.getAllColumns()
    }

    fun updateWatchListColumns(application: AppApplication, list: ArrayList<WatchListColumnsSettingModel>): Job = viewModelScope.launch(Dispatchers.IO) {
        // Each model's index is rewritten to its list position, so the saved order follows the
        // list passed in; for example, the item at position 2 gets index 2.
        list.forEachIndexed { index, watchListColumnsSettingModel ->
            watchListColumnsSettingModel.index = index
        }
        BuildDaoDatabase.getWatchListSettingsDao(application).updateWatchListColumns(list)
    }
}
