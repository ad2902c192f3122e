package com.fenlaza.pmobile3.viewmodels.common

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope

import com.google.gson.Gson
import com.fenlaza.pmobile3.app.AppApplication
import com.fenlaza.pmobile3.local.PrefUser
import com.fenlaza.pmobile3.local.appdatabase.BuildDaoDatabase
import com.fenlaza.pmobile3.local.appdatabase.daos.PmpSettingsDao
import com.fenlaza.pmobile3.model.responseapimodel.PMPSettingForDb
import com.fenlaza.pmobile3.network.BuildClientPhase1
import com.fenlaza.pmobile3.network.helper.collectToResource
import com.fenlaza.pmobile3.network.request.BaseMapRequest

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Keeps the PMP (price streaming) setting in the pmpsetting table: getPMPSetting fetches it from
 * global/settings/pmp and stores it as JSON, mPMPSettingModelLiveData follows the stored row, and
 * deletePMPSetting clears it.
 */
class PMPSettingViewModel(application: AppApplication = AppApplication.instance) : AndroidViewModel(application) {

    companion object {
        fun viewModelFactory(application: AppApplication): ViewModelProvider.Factory =
            object : ViewModelProvider.Factory {
                @Suppress("UNCHECKED_CAST")
                override fun <T : ViewModel> create(modelClass: Class<T>): T =
                    PMPSettingViewModel(application) as T
            }
    }

    private val mPmpSettingsDao: PmpSettingsDao = BuildDaoDatabase.getPmpSettingsDao(application)

    val mPMPSettingModelLiveData: LiveData<PMPSettingForDb?> = mPmpSettingsDao.getPMPSettings()

    fun getPMPSetting() {
        viewModelScope.launch {
            BuildClientPhase1.getSettingService()
                .getPMPSetting(PrefUser.getUserId(), BaseMapRequest().toMap())
                .collectToResource(doOnSuccess = { model ->
                    // The row is replaced, so observers of mPMPSettingModelLiveData get the new setting.
                    viewModelScope.launch(Dispatchers.IO) {
                        mPmpSettingsDao.insertPMMSetting(PMPSettingForDb(pmpSettingModel = Gson().toJson(model)))
                    }
                })
        }
    }

    fun deletePMPSetting() {
        // Runs off the main thread, as Room requires; it outlives the view model so the table is
        // cleared even when called from onDestroy.
        CoroutineScope(Dispatchers.IO).launch {
            mPmpSettingsDao.deletePMPSetting()
        }
    }
}
