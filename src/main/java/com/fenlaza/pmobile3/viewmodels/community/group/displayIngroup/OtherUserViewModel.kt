/*
 * A view model that loads user lists and group members from the follow and discover services and
 * sends group invites, publishing each result into its own ResourceLiveData. Each fetch method
 * launches a coroutine in viewModelScope, turns a request object into a map with toMap, gets a
 * flow from the service and hands that flow to collectToResource with the target live data. Some
 * calls first start a Firebase performance trace whose name is also passed to collectToResource as
 * keyLogPerformance. getUserProfile instead reads the cached community profile from PrefUser
 * without any network call.
 */
package com.fenlaza.pmobile3.viewmodels.community.group.displayIngroup

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.fenlaza.pmobile3.constant.TypeUserGroup
import com.fenlaza.pmobile3.firebase.FirebasePerformanceManager
import com.fenlaza.pmobile3.local.PrefUser
import com.fenlaza.pmobile3.model.DataGroupUser
import com.fenlaza.pmobile3.model.UserModel
import com.fenlaza.pmobile3.model.responseapimodel.BaseResponseModel
import com.fenlaza.pmobile3.network.BuildClientPhase1
import com.fenlaza.pmobile3.network.helper.ResourceLiveData
import com.fenlaza.pmobile3.network.helper.collectToResource
import com.fenlaza.pmobile3.network.request.GetGroupMemberRequest
import com.fenlaza.pmobile3.network.request.GetUserInviteJoinGroup
import com.fenlaza.pmobile3.network.request.GetUserRequest
import com.fenlaza.pmobile3.network.request.UserProfileRequest

import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

class OtherUserViewModel : ViewModel() {

    /**
     * Both getInviteUser and getSearchUser write here, so observers see whichever result arrives
     * last.
     */
    var mUserLiveData: ResourceLiveData<UserModel> = ResourceLiveData()
    var mUserInviteJoinGroup: ResourceLiveData<UserModel> = ResourceLiveData()
    var mGroupMemberLiveData: ResourceLiveData<List<DataGroupUser>> = ResourceLiveData()
    var inviteUserLiveData: ResourceLiveData<BaseResponseModel> = ResourceLiveData()
    var mGroupId: String = ""

    /**
     * Copies four fields of the stored community profile into a DataGroupUser, and returns null
     * when PrefUser has no profile saved.
     */
    fun getUserProfile(): DataGroupUser? {
        val dataUserProfile = PrefUser.getProfileCommunity()
        return if (dataUserProfile != null) {
            DataGroupUser(
                userId = dataUserProfile.user_id,
                avatar = dataUserProfile.avatar,
                displayName = dataUserProfile.display_name,
                categoryCd = dataUserProfile.categoryCd
            )
        } else null
    }

    /**
     * cqUserId is passed through unchanged and may stay null; pageSize defaults to 30 items per
     * page.
     */
    fun getInviteUser(
        search_string: String, type: String,
        page: Int, cqUserId: String? = null, pageSize: Int = 30
    ) {
        // Earlier launches are never cancelled, so quick repeated calls run at the same time and
        // can finish in any order.
        viewModelScope.launch {

            // This trace name must match the keyLogPerformance string given to collectToResource
            // below; change both together.
            FirebasePerformanceManager.createAndStartTracePerformance("[api_loading][community_group]/community/users")

            val getInviteUser = BuildClientPhase1.getFollowService().getInviteUser(
                GetUserRequest(
                    search_string,
                    type,
                    page,
                    pageSize,
                    cqUserId
                ).toMap()
            )
            getInviteUser.collectToResource(mUserLiveData,
                    keyLogPerformance = "[api_loading][community_group]/community/users")
        }
    }

    /**
     * This call starts no performance trace, and it sends empty strings for the request's type and
     * cqUserId.
     */
    fun getSearchUser(search_string: String, page: Int, pageSize: Int = 30,onLoading: (isLoading: Boolean) -> Unit) {
        viewModelScope.launch {

            val searchPepple =
                BuildClientPhase1.getFollowService()
                    .getSearchPeople(GetUserRequest(search_string, "", page, pageSize, "").toMap())
            searchPepple.collectToResource(
                mUserLiveData,
                onLoading = onLoading
            )
        }
    }
    /**
     * Results go to mUserInviteJoinGroup rather than mUserLiveData, and the caller must always
     * pass a pageSize because it has no default.
     */
    fun getInviteUserJoinGroup(groupId: String, search_string: String, page: Int, pageSize: Int) {
        viewModelScope.launch {

            val getInviteUserJoinGroup = BuildClientPhase1.getFollowService().getInviteUserJoinGroup(
                GetUserInviteJoinGroup(
                    groupId,
                    search_string,
                    page,
                    pageSize
                ).toMap()
            )
            getInviteUserJoinGroup.collectToResource(mUserInviteJoinGroup)
        }
    }

    /**
     * The member status is always ACTIVE, while typeUser defaults to MEMBER and can be changed to
     * ask for other roles.
     */
    fun getGroupMember(
        search_string: String, page: Int, groupId: String,
        typeUser: String = TypeUserGroup.MEMBER.value,
        onLoading: (loading: Boolean) -> Unit = {}
    ) {
        viewModelScope.launch {

            FirebasePerformanceManager.createAndStartTracePerformance("[api_loading][community_group]/community/group/members")

            val getGroupMember = BuildClientPhase1.getDiscoverService()
                .getGroupMember(
                    GetGroupMemberRequest(
                        TypeUserGroup.ACTIVE.value, typeUser, search_string,
                        page, groupId = groupId
                    ).toMap()
                )
            // Unwrap the member list, falling back to an empty list when the response has none
            val mappedFlow = getGroupMember.map { mapper ->
                mapper?.data?.responses ?: emptyList()
            }
            // page is forwarded so collectToResource knows which page this list belongs to, along
            // with the trace key and the loading callback.
            mappedFlow.collectToResource(mGroupMemberLiveData, page = page,
                    keyLogPerformance = "[api_loading][community_group]/community/group/members",
                    onLoading = onLoading)
        }
    }

    /**
     * position is not sent to the server and is only given to collectToResource as moreData
     * together with the response.
     */
    fun clickInviteUserJoinGroup(otherUserId: String, groupId: String, position: Int) {
        viewModelScope.launch {

            FirebasePerformanceManager.createAndStartTracePerformance("[api_loading][community_group]/community/group/invite")

            val clickInivteUser = BuildClientPhase1.getDiscoverService()
                .clickInviteUser(UserProfileRequest(otherUserId, groupId).toMap())
            clickInivteUser.collectToResource(
                inviteUserLiveData,
                moreData = position,
                keyLogPerformance = "[api_loading][community_group]/community/group/invite"
            )
        }
    }

}
