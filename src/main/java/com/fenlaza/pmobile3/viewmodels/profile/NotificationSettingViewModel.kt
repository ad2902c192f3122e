/*
 * Backs the notification settings screens with LiveData that views observe. The two network
 * methods launch in viewModelScope and collect the notification service's flow into the shared
 * mUserSettingNotificationLiveData, so a fetch result and an update result replace each other
 * there. The other three methods run synchronously, build lists from module configuration in
 * preferences or from string resources, and assign them with setValue, so they must be called on
 * the main thread.
 */
package com.fenlaza.pmobile3.viewmodels.profile

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.fenlaza.pmobile3.R
import com.fenlaza.pmobile3.constant.CommonSubModule
import com.fenlaza.pmobile3.constant.MainModule
import com.fenlaza.pmobile3.constant.NotificationCentreType
import com.fenlaza.pmobile3.constant.NotificationSettingFlag
import com.fenlaza.pmobile3.constant.NotificationSubModule
import com.fenlaza.pmobile3.local.PrefData
import com.fenlaza.pmobile3.local.PrefUtil
import com.fenlaza.pmobile3.model.NotificationItemSettingModel
import com.fenlaza.pmobile3.model.responseapimodel.DataUserSettingModel
import com.fenlaza.pmobile3.model.responseapimodel.NotificationCentreModel
import com.fenlaza.pmobile3.model.responseapimodel.UserSettingNotificationResponse
import com.fenlaza.pmobile3.network.BuildClientPhase1
import com.fenlaza.pmobile3.network.helper.ResourceLiveData
import com.fenlaza.pmobile3.network.helper.collectToResource
import com.fenlaza.pmobile3.network.request.BaseMapRequest
import kotlinx.coroutines.launch

class NotificationSettingViewModel : ViewModel() {
    val mNotificationSettingLiveData = MutableLiveData<ArrayList<NotificationItemSettingModel>>()
    val mMessageSettingLiveData = MutableLiveData<ArrayList<NotificationItemSettingModel>>()
    /**
     * Shared by getUserSettingNotification and updateSettingNotification; whichever call emits
     * last decides what observers see.
     */
    val mUserSettingNotificationLiveData =
        ResourceLiveData<UserSettingNotificationResponse>()
    val mListNotificationsLiveData = MutableLiveData<ArrayList<NotificationCentreModel>>()

    /**
     * Sends an empty base request map and forwards onLoading to collectToResource so the caller
     * can show progress; the coroutine is cancelled if the ViewModel is cleared.
     */
    fun getUserSettingNotification(onLoading: (isLoading: Boolean) -> Unit = {}) {
        viewModelScope.launch {
            val mFlow = BuildClientPhase1.getNotificationService().getUserSettingNotification(
                request = BaseMapRequest().toMap()
            )

            mFlow.collectToResource(
                liveData = mUserSettingNotificationLiveData,
                onLoading = onLoading
            )
        }
    }

    /**
     * onFinish is passed as doOnSuccess, so it runs only when the update succeeds, not on failure
     * or while loading.
     */
    fun updateSettingNotification(
        notificationToken: String,
        request: DataUserSettingModel,
        onFinish: (() -> Unit)? = null
    ) {
        viewModelScope.launch {
            val mFlow = BuildClientPhase1.getNotificationService().updateSettingNotification(
                notificationToken = notificationToken,
                request = request.toMap()
            )

            mFlow.collectToResource(
                liveData = mUserSettingNotificationLiveData,
                doOnSuccess = {
                    onFinish?.invoke()
                }
            )
        }
    }

    fun getListSettingNotification() {
        // The default of an empty string makes a missing key count the same as having no station.
        val isHasStationId = PrefUtil.getInstance().getValue(
            "KEY_CQ_STATION_ID",
            ""
        ).isNotEmpty()

        val list = arrayListOf<NotificationCentreModel>()
        // Walks COMMON, then its NOTIFICATION submodule, then that submodule's children in
        // sequence order; if any level is null or not found, the chain stops and the list stays
        // empty.
        PrefData.moduleConfig
            ?.modules
            ?.find { it.moduleKey == MainModule.COMMON.name }
            ?.submodules
            ?.find { it.moduleKey == CommonSubModule.NOTIFICATION.name }
            ?.submodules
            ?.sortedBy { it.sequence }
            ?.forEach {
                // Keys that match none of the three branches are skipped. Example: children
                // INBOX(seq 2), ALERT(seq 1) and COMM_ACTIVITY_NOTI(seq 3) with no station stored
                // give [Alerts, Inbox].
                when (it.moduleKey) {
                    NotificationSubModule.ALERT.notificationSubModule -> {
                        list.add(NotificationCentreModel(notifyTitle = "Alerts", notifyType = NotificationCentreType.ALERTS))
                    }
                    NotificationSubModule.INBOX.notificationSubModule -> {
                        list.add(NotificationCentreModel(notifyTitle = "Inbox", notifyType = NotificationCentreType.INBOX))
                    }
                    NotificationSubModule.COMM_ACTIVITY_NOTI.notificationSubModule -> {
                        // Community activities appear only when a station id has been stored.
                        if (isHasStationId)
                            list.add(
                                NotificationCentreModel(
                                    notifyTitle = "Community Activities",
                                    notifyType = NotificationCentreType.COMMUNITY_ACTIVITIES,
                                )
                            )
                    }
                }
            }

        // Assigned even when empty, so observers are told that no centres are configured.
        mListNotificationsLiveData.value = list
    }

    /**
     * Builds the post, tag and comment toggles from string resources, each with a title, a
     * description and the flag that identifies the setting; the Context is used only to resolve
     * the strings.
     */
    fun getListNotificationSetting(context: Context) {
        val list = arrayListOf<NotificationItemSettingModel>()
        list.clear()
        list.add(
            NotificationItemSettingModel(
                context.getString(R.string.postLabel),
                context.getString(R.string.whenSomeOneInteractsWithYourPostLabel),
                notifyNameFlag = NotificationSettingFlag.POST_NOTIFY.flag
            )
        )
        list.add(
            NotificationItemSettingModel(
                context.getString(R.string.tagLabel),
                context.getString(R.string.whenSomeOneTagYouLabel),
                notifyNameFlag = NotificationSettingFlag.TAG_NOTIFY.flag
            )
        )
        list.add(
            NotificationItemSettingModel(
                context.getString(R.string.commentLabel),
                context.getString(R.string.whenSomeOneInteractsWithYourCommentLabel),
                notifyNameFlag = NotificationSettingFlag.COMMENT_NOTIFY.flag
            )
        )

        mNotificationSettingLiveData.value = list
    }

    /**
     * Builds the direct-message and group-chat toggles in that order; unlike the notification
     * list, these entries get a title and a flag but no description.
     */
    fun getListMessageSetting(context: Context) {
        val list = arrayListOf<NotificationItemSettingModel>()
        list.clear()
        list.add(
            NotificationItemSettingModel(
                context.getString(R.string.directMessageLabel),
                notifyNameFlag = NotificationSettingFlag.DIRECT_MESSAGE.flag
            )
        )
        list.add(
            NotificationItemSettingModel(
                context.getString(R.string.groupChatLabel),
                notifyNameFlag = NotificationSettingFlag.GROUP_MESSAGE.flag
            )
        )
        mMessageSettingLiveData.value = list
    }
}
