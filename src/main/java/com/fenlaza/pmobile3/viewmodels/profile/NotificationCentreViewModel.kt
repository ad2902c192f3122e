/*
 * Builds the data for the notification centre screen. One method turns the stored module
 * configuration into an ordered list of sections, and two others start network calls whose results
 * flow into LiveData fields that the UI observes. Each network call runs in viewModelScope, so it
 * is cancelled when the ViewModel is cleared, and its response is passed to collectToResource
 * together with the target LiveData. The alert count request reads eight stored timestamps through
 * a shared preferences helper. The section list is built synchronously and published with
 * LiveData.setValue, so getListNotification must be called on the main thread.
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
import com.fenlaza.pmobile3.constant.NotificationSubModule
import com.fenlaza.pmobile3.local.PrefData
import com.fenlaza.pmobile3.local.PrefUtil
import com.fenlaza.pmobile3.model.AlertCountModel
import com.fenlaza.pmobile3.model.responseapimodel.NotificationCentreModel
import com.fenlaza.pmobile3.model.responseapimodel.NotificationResponse
import com.fenlaza.pmobile3.network.BuildClientPhase1
import com.fenlaza.pmobile3.network.helper.ResourceLiveData
import com.fenlaza.pmobile3.network.helper.collectToResource
import com.fenlaza.pmobile3.network.request.BaseMapRequest
import kotlinx.coroutines.launch

class NotificationCentreViewModel : ViewModel() {
    /**
     * Holds the ordered sections from getListNotification. Each call replaces the whole list,
     * which may be empty.
     */
    val mNotificationSectionsLiveData = MutableLiveData<ArrayList<NotificationCentreModel>>()
    /**
     * Receives paged notification results from getNotifications.
     */
    val mNotificationsItemLiveData = ResourceLiveData<NotificationResponse>()
    /**
     * Receives the combined alert and inbox counts from getAlertCountNotification.
     */
    val mAlertCountLiveData = ResourceLiveData<AlertCountModel>()

    /**
     * Requests one page of notifications, which by default is the first page of ten. pageNumber
     * goes both to the service and to collectToResource, and onLoading is passed on unchanged.
     */
    fun getNotifications(
            pageNumber: Int = 1,
            pageSize: Int = 10,
            onLoading: (bool: Boolean) -> Unit = {}
    ) {
        viewModelScope.launch {
            BuildClientPhase1.getNotificationService().getNotifications(
                    BaseMapRequest().toMap(),
                    pageNumber,
                    pageSize
            ).collectToResource(mNotificationsItemLiveData, pageNumber, onLoading = onLoading)
        }
    }

    fun getAlertCountNotification(context: Context) {
        viewModelScope.launch {
            // The eight timestamps are positional arguments, so their order here must match the
            // service method's parameter order. A key that was never stored is sent as an empty
            // string.
            BuildClientPhase1.getAlertService(context).getAlertAndInboxCount(
                    getAnnouncementTimeStamp(context, "PRICE_ALERT_TIME_STAMP"),
                    getAnnouncementTimeStamp(context, "KEY_ORDER_ALERT_TIME_STAMP"),
                    getAnnouncementTimeStamp(context, "KEY_ACCOUNT_STOCK_ALERT_TIME_STAMP"),
                    getAnnouncementTimeStamp(context, "KEY_ACCOUNT_CFD_ALERT_TIME_STAMP"),
                    getAnnouncementTimeStamp(context, "KEY_ACCOUNT_UT_ALERT_TIME_STAMP"),
                    getAnnouncementTimeStamp(context, "KEY_ACCOUNT_FT_ALERT_TIME_STAMP"),
                    getAnnouncementTimeStamp(context, "KEY_ANNOUNCEMENT_TIME_STAMP"),
                    getAnnouncementTimeStamp(context, "KEY_MESSAGE_TIME_STAMP"),
                    BaseMapRequest().toMap()

            ).collectToResource(mAlertCountLiveData)
        }
    }

    /**
     * Reads the stored value for the given preference key and falls back to an empty string. Every
     * timestamp key uses it, not only the announcement one.
     */
    private fun getAnnouncementTimeStamp(context: Context, keyTimeStamp: String): String {
        return PrefUtil.getInstance(context).getValue(keyTimeStamp, "")
    }

    /**
     * Rebuilds the section list from the COMMON module's NOTIFICATION submodules, ordered by
     * sequence. If the config, either module or the submodule list is missing, the safe-call chain
     * stops and an empty list is published. Keys that match none of the three cases are skipped.
     * For example, sequences 2 (INBOX key), 1 (ALERT key) and 3 (community key) produce ALERTS
     * then INBOX, followed by COMMUNITY_ACTIVITIES only if a station id is stored.
     */
    fun getListNotification(context: Context) {
        val notificationModels = arrayListOf<NotificationCentreModel>()

        // Community Activities are only shown when a station id is stored
        var isPublicStation = false
        // Any non-empty stored value sets the flag, and it is computed once before the loop.
        if (PrefUtil.getInstance()
                        .getValue("KEY_CQ_STATION_ID", "").isNotEmpty()
        ) {
            isPublicStation = true
        }

        PrefData.moduleConfig?.modules?.find { it.moduleKey == MainModule.COMMON.name }?.submodules?.find {
            it.moduleKey == CommonSubModule.NOTIFICATION.name
        }?.submodules?.sortedBy { it.sequence }?.forEach { sub ->
            when (sub.moduleKey) {
                // The ALERTS and COMMUNITY_ACTIVITIES sections leave the second constructor
                // argument to its default. Only INBOX gets a title string from resources.
                NotificationSubModule.ALERT.notificationSubModule -> {
                    notificationModels.add(
                            NotificationCentreModel(
                                    R.drawable.ic_bell_circle,
                                    notifyType = NotificationCentreType.ALERTS
                            )
                    )
                }
                NotificationSubModule.INBOX.notificationSubModule -> {
                    notificationModels.add(
                            NotificationCentreModel(
                                    R.drawable.ic_announcements_circle,
                                    context.getString(R.string.inbox),
                                    NotificationCentreType.INBOX
                            )
                    )
                }
                NotificationSubModule.COMM_ACTIVITY_NOTI.notificationSubModule -> {
                    if (isPublicStation) {
                        notificationModels.add(
                                NotificationCentreModel(
                                        R.drawable.ic_community_circle,
                                        notifyType = NotificationCentreType.COMMUNITY_ACTIVITIES
                                )
                        )
                    }

                }
            }
        }
        // The list is always published, even when empty, so observers can clear stale sections.
        mNotificationSectionsLiveData.value = notificationModels
    }
}
