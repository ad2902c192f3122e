/*
 * Loads watchlist display settings from the watchlist service into a resource LiveData and sends
 * setting updates, each call starting a named performance trace first. A successful update
 * triggers a fresh load, so the LiveData shows the saved state. Both calls run in viewModelScope,
 * so they stop when the view model is cleared.
 */
package com.fenlaza.pmobile3.viewmodels.watchlist.settings

import com.fenlaza.pmobile3.app.AppApplication
import androidx.lifecycle.viewModelScope
import com.fenlaza.pmobile3.firebase.FirebasePerformanceManager
import com.fenlaza.pmobile3.model.responseapimodel.DisplayWatchListSettingModel
import com.fenlaza.pmobile3.network.BuildClientPhase1
import com.fenlaza.pmobile3.network.helper.ResourceLiveData
import com.fenlaza.pmobile3.network.helper.collectToResource
import com.fenlaza.pmobile3.network.request.BaseMapRequest
import com.fenlaza.pmobile3.network.request.UpdateWatchListSettingRequest
import com.fenlaza.pmobile3.viewmodels.BaseViewModel
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

class DisplaySettingViewModel : BaseViewModel(){

    /**
     * Holds the settings list with its resource state, and only getWatchListSetting writes to it.
     */
    val displaySettingsLiveData = ResourceLiveData<List<DisplayWatchListSettingModel>>()

    fun getWatchListSetting(onLoading :(loading: Boolean) -> Unit = {}){
        viewModelScope.launch {
            FirebasePerformanceManager.createAndStartTracePerformance("[api_loading][watchlist_portrait]/global/watchlist/settings")
            val data = BuildClientPhase1.getWatchListService(AppApplication.instance, false, false, true, false, false).getWatchListSetting(
                    BaseMapRequest().toMap()
            ).map {
                // A response without settings becomes an empty list, so observers get a list and
                // not null.
                it.settings ?: listOf()
            }

            // Passes the same trace name that was started above.
            data.collectToResource(displaySettingsLiveData, 0, null, "[api_loading][watchlist_portrait]/global/watchlist/settings", onLoading = onLoading)
        }
    }

    fun updateWatchListSetting(request: UpdateWatchListSettingRequest, onLoading: (loading: Boolean) -> Unit = {}){
            viewModelScope.launch {
                FirebasePerformanceManager.createAndStartTracePerformance("[api_loading][me_settings]/global/watchlist/settings/update")
                    // The update result is not stored. On success the settings are reloaded with
                    // the caller's onLoading callback.
                    BuildClientPhase1.getWatchListService().updateWatchListSetting(
                            request.toMap()
                    ).collectToResource(null, 0, null, "[api_loading][me_settings]/global/watchlist/settings/update" ,
                            doOnSuccess = {
                                getWatchListSetting(onLoading)
                            }
                    )
            }
        }
}
