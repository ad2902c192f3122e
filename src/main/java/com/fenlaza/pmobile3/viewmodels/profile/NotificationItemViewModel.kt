/*
 * Sends read-state updates for a notification and classifies notification type names.
 * readNotification runs in viewModelScope and delivers its result to the single LiveData field
 * through collectToResource. isHaveScrollToViews is a pure check against a fixed set of
 * Notification constant names.
 */
package com.fenlaza.pmobile3.viewmodels.profile

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.fenlaza.pmobile3.constant.Notification
import com.fenlaza.pmobile3.model.responseapimodel.BaseResponseModel
import com.fenlaza.pmobile3.network.BuildClientPhase1
import com.fenlaza.pmobile3.network.helper.ResourceLiveData
import com.fenlaza.pmobile3.network.helper.collectToResource
import com.fenlaza.pmobile3.network.request.BaseMapRequest
import kotlinx.coroutines.launch

class NotificationItemViewModel : ViewModel() {
    /**
     * Receives the server's response to readNotification, and repeated calls reuse this same
     * LiveData.
     */
    val mReadNotifyCommunityLiveData = ResourceLiveData<BaseResponseModel>()

    /**
     * isRead is sent exactly as given, so the same call can also mark an item unread.
     */
    fun readNotification(notifyId: String, isRead: Boolean) {
        viewModelScope.launch {
            BuildClientPhase1.getFollowService().readNotification(
                notifyId, isRead, BaseMapRequest().toMap()
            ).collectToResource(mReadNotifyCommunityLiveData)
        }
    }

    /**
     * Returns true only when notifyType equals the name of one of the listed constants. A null or
     * unlisted type returns false. The list is rebuilt on each call.
     */
    fun isHaveScrollToViews(notifyType: String?): Boolean {
        return notifyType in listOf(
            Notification.P7.name,
            Notification.P8.name,
            Notification.P9.name,
            Notification.P10.name,
            Notification.P11.name,
            Notification.P12.name,
            Notification.P14.name,
            Notification.P19.name,
            Notification.P20.name,
            Notification.P21.name,
            Notification.P22.name,
            Notification.G29.name,
            Notification.G27.name,
            Notification.G26.name,
            Notification.G25.name,
            Notification.G24.name,
            Notification.G23.name,
            Notification.G22.name
        )
    }
}
