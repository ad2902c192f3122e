/*
 * Backs the dashboard screen with state the view observes and with the notification opt-in flow.
 * showPopUpAlert quietly asks the alert service for the device's status. When it answers with
 * NOT_ENABLE_ALERT, it shows a dialog whose confirm button calls allowSendNotification, which
 * sends the stored messaging token. The popup is kept in dialogGlobal so onCleared can dismiss it.
 * Helpers parse notification payload JSON into models.
 */
package com.fenlaza.pmobile3.viewmodels.dashboard

import android.app.Dialog
import android.content.Context

import androidx.lifecycle.MutableLiveData

import com.fenlaza.pmobile3.appsflyer.AppsFlyerKey
import com.fenlaza.pmobile3.config.NOT_ENABLE_ALERT
import com.fenlaza.pmobile3.extensions.getStringValue
import com.fenlaza.pmobile3.local.PrefUtil
import com.fenlaza.pmobile3.model.BaseNotificationModel
import com.fenlaza.pmobile3.model.NavigationModel
import com.fenlaza.pmobile3.model.responseapimodel.BaseResponseModel
import com.fenlaza.pmobile3.model.responseapimodel.CounterDetail
import com.fenlaza.pmobile3.model.responseapimodel.WatchlistData
import com.fenlaza.pmobile3.network.BuildClient
import com.fenlaza.pmobile3.network.enqueueWithLog
import com.fenlaza.pmobile3.ui.common.showAlertDialog
import com.fenlaza.pmobile3.utils.SingleLiveEvent
import com.fenlaza.pmobile3.viewmodels.BaseViewModel

import org.json.JSONObject

import retrofit2.Response
import com.fenlaza.pmobile3.extensions.dialog.weakDialog

class DashBoardViewModel : BaseViewModel() {

    var isShowSparkChart: Boolean = false

    var naviToScreenLiveData = MutableLiveData<NavigationModel>()

    /**
     * Observers active at that moment receive the model first. The value is then reset to null so
     * a later observer does not replay the same navigation, which means observers must tolerate
     * null.
     */
    fun gotoScreen(navigationModel: NavigationModel) {
        naviToScreenLiveData.value = navigationModel
        naviToScreenLiveData.value = null
    }

    var mOpenAccount = MutableLiveData<String>()

    var mListCounterDetail: MutableList<CounterDetail>? = mutableListOf()

    var mWatchlistDataList: List<WatchlistData>? = emptyList()

    private var dialogGlobal: Dialog? by weakDialog()

    // Sends the notification token with the alert setting request
    fun updateToken(context: Context, notificationToken: String) {
        // Both callbacks are empty, so the result of this call is ignored.
        BuildClient.getAlertService(context).getAlertSetting(notificationToken).enqueueWithLog(
            context, {},
            onFailure = {}
        )
    }

    // Asks the user to allow notifications when the server answers with code -333
    fun showPopUpAlert(context: Context) {
        // Passed only as onNonSuccess, so it never runs for responses that enqueueWithLog treats
        // as successful. Any code other than NOT_ENABLE_ALERT, or a missing body, shows nothing.
        fun onResponse(response: Response<BaseResponseModel>) {
            val alertSetting = response.body()?.code
            if (alertSetting == NOT_ENABLE_ALERT) {
                dialogGlobal = context.showAlertDialog(
                    response.body()?.msg ?: "",
                    isShowNegativeBtn = true, callBack = {
                        allowSendNotification(context)
                    }
                )
            }
        }

        // Progress and error dialogs are turned off and failures are ignored, so the check stays
        // silent unless the popup applies.
        BuildClient.getAlertService(context).getAlertDevice().enqueueWithLog(
            context, {},
            onNonSuccess = ::onResponse,
            onFailure = {},
            isShowDialogProgress = false,
            isShowAlertDialog = false
        )
    }

    fun allowSendNotification(context: Context) {
        // Falls back to an empty string when no token is stored, and that value is still sent.
        val token = PrefUtil.getInstance(context)
            .getValue("KEY_FIREBASE_CLOUD_MESSAGING_TOKEN", "")
        BuildClient.getAlertService(context)
            .updateDeviceUserToken(token).enqueueWithLog(
                context, {
                },
                onFailure = {},
                isShowDialogProgress = false
            )
    }

    // Get notification model
    fun getNotificationModel(rawData: String?): BaseNotificationModel? {
        // A null rawData reaches the run branch and returns null. Malformed JSON makes JSONObject
        // throw, which is caught and also returns null.
        rawData?.let {
            return try {
                val jsonDetail =
                    getStringValue(JSONObject(rawData), AppsFlyerKey.KEY.value)
                val jsonType =
                    getStringValue(JSONObject(rawData), AppsFlyerKey.TYPE.value)

                BaseNotificationModel(
                    key = jsonDetail,
                    rewardType = jsonType
                )
            } catch (e: Exception) {
                null
            }
        } ?: run {
            return null
        }
    }

    /**
     * Follows the same null and parse-failure rules as getNotificationModel, but reads only the
     * quest task id key.
     */
    fun getQuestTaskId(rawData: String?): String? {
        rawData?.let {
            return try {
                getStringValue(
                    JSONObject(rawData),
                    AppsFlyerKey.QUEST_TASK_ID.value
                )
            } catch (e: Exception) {
                null
            }
        } ?: run {
            return null
        }
    }

    override fun onCleared() {
        super.onCleared()
        // Dismisses a popup that is still open so it does not outlive the view model. This is
        // skipped when no dialog is held.
        dialogGlobal?.dismiss()
    }

    companion object {
        const val WATCH_LIST_SETTING_SCREEN = "WATCH_LIST_SETTING_SCREEN"
    }

    val switchToCommunityLiveData = SingleLiveEvent<Unit?>()
}
