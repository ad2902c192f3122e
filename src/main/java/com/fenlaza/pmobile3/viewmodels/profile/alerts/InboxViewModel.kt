/*
 * Fetches inbox messages, announcements, message types, inbox settings and alert counts from the
 * alert service, and publishes each result to its own LiveData for the screens to observe. Most
 * calls go through enqueueWithLog callbacks on BuildClient or BuildClientPhase1 services.
 * getLatestUpdates and getInboxSetting instead launch in viewModelScope and feed a
 * ResourceLiveData through collectToResource. The methods share state through PrefUtil:
 * getListInbox and getLatestUpdates store the server's message time stamp, which
 * getAlertAndInboxCount later sends back along with the other stored time stamps.
 * updateChangeSetting starts getInboxSetting after it succeeds.
 */
package com.fenlaza.pmobile3.viewmodels.profile.alerts

import android.content.Context

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.fenlaza.pmobile3.firebase.FirebasePerformanceManager
import com.fenlaza.pmobile3.local.PrefUtil
import com.fenlaza.pmobile3.model.AlertCountModel
import com.fenlaza.pmobile3.model.DetailAnnouncementModel
import com.fenlaza.pmobile3.model.InboxMessageModel
import com.fenlaza.pmobile3.model.InboxSettingModel
import com.fenlaza.pmobile3.model.MeInboxModel
import com.fenlaza.pmobile3.model.MessageModel
import com.fenlaza.pmobile3.model.MessageTypeModel
import com.fenlaza.pmobile3.model.responseapimodel.AlertAnnouncementModel
import com.fenlaza.pmobile3.network.BuildClient
import com.fenlaza.pmobile3.network.BuildClientPhase1
import com.fenlaza.pmobile3.network.enqueueWithLog
import com.fenlaza.pmobile3.network.helper.ResourceLiveData
import com.fenlaza.pmobile3.network.helper.collectToResource
import com.fenlaza.pmobile3.network.helper.success
import com.fenlaza.pmobile3.network.request.BaseMapRequest

import kotlinx.coroutines.launch

class InboxViewModel : ViewModel() {

    /**
     * Filled only by getListInbox, and replaced with a new list on each response that has a body.
     */
    var mListInboxLiveData: MutableLiveData<ArrayList<MessageModel>> = MutableLiveData()
    /**
     * Fed by getLatestUpdates, which still posts a success with an empty InboxMessageModel when
     * the request does not succeed.
     */
    var mCountInboxLiveData: ResourceLiveData<InboxMessageModel> = ResourceLiveData()
    var mAnnouncementLiveData: MutableLiveData<AlertAnnouncementModel> = MutableLiveData()
    var mMessageTypeLiveData: MutableLiveData<MessageTypeModel> = MutableLiveData()
    var mAlertCountLiveData: MutableLiveData<AlertCountModel> = MutableLiveData()
    /**
     * mDetailAnnouncementLiveData and mDetailInboxLiveData hold the same model type but are kept
     * apart, so an observer of one never receives the other's result.
     */
    val mDetailAnnouncementLiveData = MutableLiveData<DetailAnnouncementModel>()
    val mDetailInboxLiveData = MutableLiveData<DetailAnnouncementModel>()
    //open announcement for prelogin
    val mDetailAnnouncementPreloginLiveData = MutableLiveData<DetailAnnouncementModel>()

    /**
     * Loads one inbox message by ID. A null response body leaves mDetailInboxLiveData unchanged,
     * so observers get no update, and a null isShowProgress counts as true.
     */
    fun getInboxDetail(
        context: Context,
        messageID: String,
        isShowProgress: Boolean?,
        onLoading: ((Boolean) -> Unit) = {},
    ) {
        val mProfileApiService = BuildClient.getAlertService(context)
        val apiCall = mProfileApiService.getDetailInbox(messageID)
        apiCall.enqueueWithLog<DetailAnnouncementModel>(
            onSuccess = {
                val data = it.body()
                if (data != null) {
                    mDetailInboxLiveData.value = data
                }
            },
            onRecallApi = {},
            onLoading = onLoading,
            context = context,
            isShowDialogProgress = isShowProgress ?: true
        )
    }

    fun getDetailAnnouncement(
        context: Context,
        announcementID: String,
        product: String,
        isShowProgress: Boolean?,
        onLoading: ((Boolean) -> Unit) = {},
    ) {
        // Uses the BuildClientPhase1 service, while the inbox-detail and prelogin lookups use
        // BuildClient.
        val mProfileApiService = BuildClientPhase1.getAlertService(context, true, true, true, true)
        val apiCall = mProfileApiService.getDetailAnnouncement(announcementID, product)
        apiCall.enqueueWithLog<DetailAnnouncementModel>(
            onSuccess = {
                val data = it.body()
                if (data != null) {
                    mDetailAnnouncementLiveData.value = data
                }
            },
            onRecallApi = {},
            onLoading = onLoading,
            context = context,
            isShowDialogProgress = isShowProgress ?: true
        )
    }

    /**
     * Unlike getDetailAnnouncement, sends no product and posts to its own LiveData.
     */
    fun getDetailAnnouncementPrelogin(
        context: Context,
        announcementID: String,
        isShowProgress: Boolean?,
        onLoading: ((Boolean) -> Unit) = {},
    ) {
        val mProfileApiService = BuildClient.getAlertService(context)
        val apiCall = mProfileApiService.getDetailAnnouncementPrelogin(announcementID)
        apiCall.enqueueWithLog<DetailAnnouncementModel>(
            onSuccess = {
                val data = it.body()
                if (data != null) {
                    mDetailAnnouncementPreloginLiveData.value = data
                }
            },
            onRecallApi = {},
            onLoading = onLoading,
            context = context,
            isShowDialogProgress = isShowProgress ?: true
        )
    }

    val mArrInboxLiveData = MutableLiveData<List<MeInboxModel>>()


    fun getListInbox(
        context: Context,
        messageTimeStamp: String,
        messageType: Int?,
        callback: () -> Unit
    ) {

     // With no message type, no request is made and callback is never run.
     if (messageType == null) return
        val mProfileApiService = BuildClient.getAlertService(context)
        val apiCall = mProfileApiService.getInboxMessages(
            messageTimeStamp,
            messageType
        )
        apiCall.enqueueWithLog<InboxMessageModel>(
            onSuccess = {
                val data = it.body()
                if (data != null) {
                    // A null messages field becomes an empty list, so observers get an empty inbox
                    // rather than no value. For example, a body with messages = null posts an
                    // ArrayList of size 0.
                    mListInboxLiveData.value = ArrayList(data.messages ?: arrayListOf())
                    // The stored time stamp is sent later as the last argument of
                    // getAlertAndInboxCount. A missing time stamp is stored as "", which replaces
                    // the previous value.
                    PrefUtil.getInstance(context)
                        .putValue("KEY_MESSAGE_TIME_STAMP", data.timeStamp ?: "")
                    // Runs only after the list and the time stamp are saved, and only when the
                    // body is non-null.
                    callback()
                }
            },
            onRecallApi = {},
            context = context,
        )
    }

    fun getLatestUpdates(
        context: Context,
        messageTimeStamp: String,
        messageType: Int?,
        callback: () -> Unit,
        onLoading: ((Boolean) -> Unit) = {},
    ) {
        if (messageType == null) return
        // Launched in viewModelScope, so the request is cancelled when the ViewModel is cleared.
        viewModelScope.launch {
            val mProfileApiService = BuildClientPhase1.getAlertService()
            mProfileApiService.getInboxMessages(
                messageTimeStamp,
                messageType,
                BaseMapRequest().toMap()
            ).collectToResource(
                liveData = mCountInboxLiveData,
                doOnNonSuccess = {
                    mCountInboxLiveData.success(InboxMessageModel())
                },
                doOnSuccess = {
                    PrefUtil.getInstance(context)
                        .putValue("KEY_MESSAGE_TIME_STAMP", it?.timeStamp ?: "")
                    callback()
                },
                onLoading = onLoading
            )
        }
    }


    /**
     * Unlike the detail methods, isShowProgress is non-null here and defaults to true.
     */
    fun getMessageType(
        context: Context,
        isShowProgress: Boolean = true,
        onLoading: ((Boolean) -> Unit) = {},
    ) {
        val mProfileApiService = BuildClientPhase1.getAlertService(context)
        val apiCall = mProfileApiService.getMessageType(BaseMapRequest().toMap())
        apiCall.enqueueWithLog<MessageTypeModel>(
            onSuccess = {
                val data = it.body()
                if (data != null) {
                    mMessageTypeLiveData.value = data
                }
            },
            onRecallApi = {},
            onLoading = onLoading,
            context = context,
            isShowDialogProgress = isShowProgress
        )
    }

    fun updateChangeSetting(
        context: Context,
        settingKey: String,
        settingValue: Boolean,
        messageType: String?,
        showLoading:Boolean,
        onLoading: ((is3FA: Boolean) -> Unit)
    ) {
        // Reads the FCM token that is stored under this key, or "" if none has been saved.
        val fbToken = PrefUtil.getInstance(context).getValue("KEY_FIREBASE_CLOUD_MESSAGING_TOKEN", "")
        val mProfileApiService = BuildClient.getAlertService(context)
        // A null messageType is sent as "".
        val apiCall = mProfileApiService.updateSettingInbox(
            settingKey,
            settingValue,
            messageType ?: "",
            fbToken
        )
        // After a successful update, the settings are fetched again only when a token exists, so
        // mInboxSettingsLiveData shows the new value. With an empty token nothing is refreshed.
        apiCall.enqueueWithLog(onSuccess = {
            if (fbToken != "") getInboxSetting(fbToken)
        },
            onRecallApi = {},
            onLoading = onLoading,
            context = context,
            isShowDialogProgress = showLoading
        )
    }

    /**
     * Filled only by getInboxSetting.
     */
    val mInboxSettingsLiveData = ResourceLiveData<InboxSettingModel>()

    /**
     * Passes the notification token straight through and lets collectToResource set the loading,
     * success or error state on mInboxSettingsLiveData.
     */
    fun getInboxSetting(
        notificationToken: String,
        onLoading: ((Boolean) -> Unit) = {},
    ) {
        viewModelScope.launch {
            val mProfileApiService = BuildClientPhase1.getAlertService()
            mProfileApiService.getInboxSetting(
                notificationToken,
                BaseMapRequest().toMap()
            ).collectToResource(
                liveData = mInboxSettingsLiveData,
                onLoading = onLoading
            )
        }
    }
    fun getAnnouncement(
        context: Context,
        product: String,
        isShowProgress: Boolean = true,
        callback: () -> Unit,
        onLoading: ((Boolean) -> Unit) = {},
    ) {
        val mProfileApiService = BuildClient.getAlertService(context)
        // The announcement time stamp comes from preferences and is "" if nothing was stored. This
        // class only reads that key.
        val apiCall = mProfileApiService.getAlertAllAnnouncement(
            getAnnouncementTimeStamp(context, "KEY_ANNOUNCEMENT_TIME_STAMP"),
            product
        )

        // callback runs only for a non-null body. On failure, mAnnouncementLiveData gets an empty
        // model and no alert dialog is shown.
        apiCall.enqueueWithLog<AlertAnnouncementModel>(onSuccess = {
            val data = it.body()
            if (data != null) {
                mAnnouncementLiveData.value = data
                callback()
            }
        },
            onLoading = onLoading,
            onNonSuccess = {
                mAnnouncementLiveData.value = AlertAnnouncementModel()
            },
            onRecallApi = {},
            context = context,
            isShowDialogProgress = isShowProgress,
            isShowAlertDialog = false
        )
    }

    fun getAlertAndInboxCount(context: Context, onLoading: ((Boolean) -> Unit)? = null) {
        // The trace key matches keyLogPerformance below, so the started trace is the one logged
        // when the call completes.
        FirebasePerformanceManager.createAndStartTracePerformance("[api_loading][watchlist_portrait]/global/alert/count")

        // The eight stored time stamps are passed in this fixed order. Any key that was never
        // written is sent as "".
        val apiCall = BuildClient.getAlertService(context).getAlertAndInboxCount(
            getAnnouncementTimeStamp(context, "PRICE_ALERT_TIME_STAMP"),
            getAnnouncementTimeStamp(context, "KEY_ORDER_ALERT_TIME_STAMP"),
            getAnnouncementTimeStamp(context, "KEY_ACCOUNT_STOCK_ALERT_TIME_STAMP"),
            getAnnouncementTimeStamp(context, "KEY_ACCOUNT_CFD_ALERT_TIME_STAMP"),
            getAnnouncementTimeStamp(context, "KEY_ACCOUNT_UT_ALERT_TIME_STAMP"),
            getAnnouncementTimeStamp(context, "KEY_ACCOUNT_FT_ALERT_TIME_STAMP"),
            getAnnouncementTimeStamp(context, "KEY_ANNOUNCEMENT_TIME_STAMP"),
            getAnnouncementTimeStamp(context, "KEY_MESSAGE_TIME_STAMP"),
        )

        apiCall.enqueueWithLog<AlertCountModel>(onSuccess = {

            val data = it.body()
            if (data != null) {
                mAlertCountLiveData.value = data
            }
        },
            onRecallApi = {},
            onLoading = onLoading,
            context = context,
            isShowDialogProgress = false,
            isShowAlertDialog = false,
            keyLogPerformance = "[api_loading][watchlist_portrait]/global/alert/count"
            )
    }

    /**
     * Works for any preference key despite its name, and returns "" when the key is absent.
     */
    private fun getAnnouncementTimeStamp(context: Context, keyTimeStamp: String): String {
        return PrefUtil.getInstance(context).getValue(keyTimeStamp, "")
    }
}
