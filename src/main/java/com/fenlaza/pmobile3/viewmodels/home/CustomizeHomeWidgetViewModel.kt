/*
 * Loads, edits, saves and resets the list of home-screen widget settings. Fetch and reset calls
 * publish the server's widgetItemSettings through widgets. updateWidget publishes a locally edited
 * list without any request. Saving converts the edited models to SaveWidgetSettings and sends them
 * as one JSON string. Each network call starts a performance trace under a fixed name and passes
 * that same name to enqueueWithLog as keyLogPerformance.
 */
package com.fenlaza.pmobile3.viewmodels.home

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.fenlaza.pmobile3.firebase.FirebasePerformanceManager
import com.fenlaza.pmobile3.model.databasemodel.CustomizeHomeWidgetModel
import com.fenlaza.pmobile3.model.databasemodel.SaveWidgetSettings
import com.fenlaza.pmobile3.model.databasemodel.WidgetSettings
import com.fenlaza.pmobile3.model.databasemodel.convertToSaveWidgetSettings
import com.fenlaza.pmobile3.network.BuildClient
import com.fenlaza.pmobile3.network.enqueueWithLog
import com.fenlaza.pmobile3.viewmodels.BaseViewModel
import kotlinx.coroutines.launch

class CustomizeHomeWidgetViewModel : BaseViewModel() {

    private val _widgets: MutableLiveData<List<CustomizeHomeWidgetModel>> = MutableLiveData()
    private val _updateWidgets: MutableLiveData<List<SaveWidgetSettings>> = MutableLiveData()

    val widgets: LiveData<List<CustomizeHomeWidgetModel>>
        get() = _widgets

    val updateWidgets: LiveData<List<SaveWidgetSettings>>
        get() = _updateWidgets

    /**
     * A response that is not successful leaves widgets unchanged. A successful one with no body
     * posts null, so observers must accept a null list.
     */
    fun getWidget(context: Context) {
        viewModelScope.launch {
            val apiName = "[api_loading][homePage]/customerportal/widget/settings"
            FirebasePerformanceManager.createAndStartTracePerformance(apiName)
            val response = BuildClient.getCustomerPortalService().getSettingWidget()
            response.enqueueWithLog(context, onSuccess = { it ->
                if (it.isSuccessful) {
                    _widgets.postValue(it.body()?.widgetItemSettings)
                }
            }, onDismiss = { }, keyLogPerformance = apiName)
        }
    }

    fun updateWidgetsSettings(context: Context, lists: List<CustomizeHomeWidgetModel>, onSuccess: (() -> Unit)? = null) {
        viewModelScope.launch {
            // Example: two models become a two-element SaveWidgetSettings list. Gson serializes
            // only the inner widgetSettings list, so the server receives a JSON array string
            // rather than an object.
            val saveWidgetSettings = lists.map { it -> it.convertToSaveWidgetSettings() }
            val settings = WidgetSettings(saveWidgetSettings)
            val jsonResult = Gson().toJson(settings.widgetSettings)
            val apiName = "[api_loading][homePage]/customerportal/widget/savesettings"
            FirebasePerformanceManager.createAndStartTracePerformance(apiName)
            val response = BuildClient.getCustomerPortalService().saveWidgetSetting(widgetSettings = jsonResult)
            response.enqueueWithLog(context, onSuccess = { it ->
                if (it.isSuccessful) {
                    // onSuccess runs only for successful responses, and nothing here reports a
                    // failure to the caller.
                    onSuccess?.invoke()
                }
            }, keyLogPerformance = apiName)
        }
    }

    /**
     * Publishes an edited list in memory only, and nothing reaches the server until
     * updateWidgetsSettings is called.
     */
    fun updateWidget(lists: List<CustomizeHomeWidgetModel>) {
        viewModelScope.launch {
            _widgets.postValue(lists)
        }
    }

    fun getResetWidget(context: Context, onSuccess: (() -> Unit)?) {
        viewModelScope.launch {
            val apiName = "[api_loading][homePage]/customerportal/widget/resetsettings"
            FirebasePerformanceManager.createAndStartTracePerformance(apiName)
            val response = BuildClient.getCustomerPortalService().getResetWidget()
            response.enqueueWithLog(context, onSuccess = { it ->
                if (it.isSuccessful) {
                    _widgets.postValue(it.body()?.widgetItemSettings)
                    // postValue delivers on the main thread later, so onSuccess can run before
                    // observers of widgets receive the reset list.
                    onSuccess?.invoke()
                }
            }, onDismiss = { }, keyLogPerformance = apiName)
        }
    }

}
