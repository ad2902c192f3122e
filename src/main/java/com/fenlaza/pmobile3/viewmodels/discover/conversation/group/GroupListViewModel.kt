/*
 * Loads and changes a user's community groups through a ViewModel that starts one coroutine per
 * request in viewModelScope, so work still running is cancelled when the ViewModel is cleared.
 * Each method builds a request object, turns it into a map for a service call, and collects the
 * resulting flow with collectToResource into its own ResourceLiveData, which the screen observes.
 * Most calls first start a performance trace and pass the same key string on to collectToResource.
 */
package com.fenlaza.pmobile3.viewmodels.discover.conversation.group

import com.fenlaza.pmobile3.app.AppApplication
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.fenlaza.pmobile3.firebase.FirebasePerformanceManager
import com.fenlaza.pmobile3.model.DataGroup
import com.fenlaza.pmobile3.model.responseapimodel.BaseResponseModel
import com.fenlaza.pmobile3.model.responseapimodel.posts.PostResponse
import com.fenlaza.pmobile3.network.BuildClientPhase1
import com.fenlaza.pmobile3.network.helper.ResourceLiveData
import com.fenlaza.pmobile3.network.helper.collectToResource
import com.fenlaza.pmobile3.network.request.ClickGroupRequest
import com.fenlaza.pmobile3.network.request.FollowPostRequest
import com.fenlaza.pmobile3.network.request.GetListGroupRequest

import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

class GroupListViewModel : ViewModel() {
    val groupPostLiveData = ResourceLiveData<PostResponse>()
    /**
     * Declared var, so assigning a new instance would leave observers still attached to the old
     * one.
     */
    var groupLiveData = ResourceLiveData<DataGroup?>()
    var cancelInviteLiveData = ResourceLiveData<BaseResponseModel>()
    val joinGroupLiveData = ResourceLiveData<BaseResponseModel>()

    /**
     * The page number is forwarded to collectToResource alongside the results; onLoading defaults
     * to a no-op.
     */
    fun getSuggestedGroupList(type: String, page: Int, searchKey: String? = "", pageSize: Int = 30, onLoading: (isLoading: Boolean) -> Unit = {}) {
        viewModelScope.launch {
            FirebasePerformanceManager.createAndStartTracePerformance("[api_loading][community_group]/community/groups")
            // The response is unwrapped to its data, so groupLiveData receives null when the body
            // or its data is null.
            BuildClientPhase1.getDiscoverService(true, true, true, true).getSuggestedGroupList(GetListGroupRequest(searchKey, type, page, pageSize).toMap()).map {
                it?.data
            }.collectToResource(groupLiveData, page, keyLogPerformance = "[api_loading][community_group]/community/groups", onLoading = onLoading)
        }
    }

    /**
     * One request serves both joining and leaving, told apart only by type; mCallback runs only on
     * success.
     */
    fun clickJoinLeaveGroup(type: String, groupId: String, mCallback: (() -> Unit)? = null) {
        viewModelScope.launch {
            FirebasePerformanceManager.createAndStartTracePerformance("[api_loading][community_group]/community/joingroup")
            BuildClientPhase1.getDiscoverService(false, true, true, true).clickJoinGroup(ClickGroupRequest(groupId, type).toMap()).
            collectToResource(joinGroupLiveData, keyLogPerformance = "[api_loading][community_group]/community/joingroup", doOnSuccess = { mCallback?.invoke() })
        }
    }

    /**
     * Posts from the user's joined groups go to groupPostLiveData, with page forwarded for paging.
     */
    fun getGroupJoinWall(page: Int, onLoading: (isLoading: Boolean) -> Unit) {
        viewModelScope.launch {
            FirebasePerformanceManager.createAndStartTracePerformance("[api_loading][community_group]/community/groupjoinedwall")
            BuildClientPhase1.getFollowService(AppApplication.instance, true, true, true, true).getGroupJoinWall(FollowPostRequest(page).toMap()).collectToResource(
                    groupPostLiveData, page = page, onLoading = onLoading,
                    keyLogPerformance = "[api_loading][community_group]/community/groupjoinedwall")
        }
    }

    /**
     * Unlike the other calls, no trace is started and the request carries only groupId.
     */
    fun declineInvite(groupId: String) {
        viewModelScope.launch {
            BuildClientPhase1.getDiscoverService(false, true, true, true).cancelInviteJoinGroup(ClickGroupRequest(groupId).toMap()).
            collectToResource(cancelInviteLiveData)
        }
    }
}
