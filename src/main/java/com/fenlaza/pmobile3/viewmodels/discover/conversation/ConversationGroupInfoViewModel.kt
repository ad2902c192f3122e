/*
 * Backs the group-conversation info screen. Each request method launches a coroutine in
 * viewModelScope, calls the conversation service from BuildClientPhase1 and hands the response to
 * collectToResource with one of the ResourceLiveData fields below, which the screen observes.
 * removeUserFromGroup and makeUserAsAdmin make no network call; they only post a (true, user) pair
 * on a SingleLiveEvent for the observer to act on. Requests run in separate coroutines, so two
 * calls that write the same field can complete in either order.
 */
package com.fenlaza.pmobile3.viewmodels.discover.conversation

import android.content.Context
import androidx.lifecycle.viewModelScope
import com.fenlaza.pmobile3.config.OS_VERSION_PHASE1
import com.fenlaza.pmobile3.local.PrefChatToken
import com.fenlaza.pmobile3.model.conversation.ConversationDialogModel
import com.fenlaza.pmobile3.model.conversation.RoomInfoModel
import com.fenlaza.pmobile3.model.conversation.UpdateRoomModelRequest
import com.fenlaza.pmobile3.model.conversation.UserMessageModel
import com.fenlaza.pmobile3.model.conversation.response.LeaveGroupResponse
import com.fenlaza.pmobile3.model.conversation.response.MemberListResponse
import com.fenlaza.pmobile3.model.conversation.response.RoomImageResponse
import com.fenlaza.pmobile3.model.responseapimodel.BaseDataResponse
import com.fenlaza.pmobile3.model.responseapimodel.BaseResponseModel
import com.fenlaza.pmobile3.model.responseapimodel.DeleteChatResponse
import com.fenlaza.pmobile3.network.BuildClientPhase1
import com.fenlaza.pmobile3.network.helper.ResourceLiveData
import com.fenlaza.pmobile3.network.helper.collectToResource
import com.fenlaza.pmobile3.network.request.BaseMapRequest
import com.fenlaza.pmobile3.network.request.FollowPostRequest
import com.fenlaza.pmobile3.utils.RequestBodyUtils
import com.fenlaza.pmobile3.utils.SingleLiveEvent
import com.fenlaza.pmobile3.viewmodels.BaseViewModel
import kotlinx.coroutines.launch
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

class ConversationGroupInfoViewModel : BaseViewModel() {
    /**
     * Each event pairs a flag with the user the action targets; the shown setters always set the
     * flag to true.
     */
    val mRemoveUserLiveData = SingleLiveEvent<Pair<Boolean, UserMessageModel>>()
    val mAddUserAsAdminLiveData = SingleLiveEvent<Pair<Boolean, UserMessageModel>>()
    val mOpenChatUserLiveData = SingleLiveEvent<Pair<Boolean, ConversationDialogModel>>()
    val mGroupInfoLivedata =ResourceLiveData<RoomInfoModel>()
    val mListMemberGroupInfoLivedata =ResourceLiveData<MemberListResponse>()
    val mListImageRoomLivedata =ResourceLiveData<RoomImageResponse>()
    val mUpdateGroupLivedata =ResourceLiveData<BaseResponseModel>()
    val mMemberLiveData =ResourceLiveData<MemberListResponse>()
    val mLeaveGroupLivedata =ResourceLiveData<BaseDataResponse<LeaveGroupResponse>>() // user normal leave group
    val mLeaveMemberLivedata =ResourceLiveData<BaseDataResponse<LeaveGroupResponse>>() // user member leave
    val mDeleteGroupLivedata =ResourceLiveData<BaseDataResponse<LeaveGroupResponse>>()
    val mSetAdminToGroupLivedata =ResourceLiveData<BaseDataResponse<*>>()
    val mDeleteChatSingLivedata =ResourceLiveData<DeleteChatResponse>()



    fun removeUserFromGroup(user: UserMessageModel) {
        mRemoveUserLiveData.value = Pair(true, user)
    }

    fun makeUserAsAdmin(user: UserMessageModel) {
        mAddUserAsAdminLiveData.value = Pair(true, user)
    }
    fun getGroupInfo(chatToken: String, roomID: String) {
        viewModelScope.launch {
            val response= BuildClientPhase1.getConversationService(true)
                .getGroupInfo(chatToken ,roomID)
            response.collectToResource(mGroupInfoLivedata)
        }
    }

    /**
     * The requested page is forwarded to collectToResource together with the response, unlike
     * getGroupInfo, which passes no page.
     */
    fun getMemberGroupInfo(page : Int,chatToken: String, roomID : String) {
        viewModelScope.launch {
            val response=BuildClientPhase1.getConversationService(true)
                .getMember(chatToken,roomID, FollowPostRequest(page = page).toMap())
            response.collectToResource(mListMemberGroupInfoLivedata,page)
        }
    }

    fun getListRoomImage(page : Int,roomName: String,chatToken: String, roomID : String) {
        viewModelScope.launch {
            val response=BuildClientPhase1.getConversationService(true)
                .getRoomImage(roomName,chatToken,roomID,FollowPostRequest(page = page, pageSize = 10).toMap())
            response.collectToResource(mListImageRoomLivedata,page)
        }
    }
    /**
     * Builds the text parts of the multipart update. A null roomId, displayName or description is
     * left out of the map rather than sent empty, while osVersion is always added. For example,
     * roomId "r1", displayName null and description "d" yield the keys roomId, description and
     * osVersion.
     */
    private fun preparePartMap(data: UpdateRoomModelRequest): HashMap<String, RequestBody> {
        val partMap = HashMap<String, RequestBody>()
        data.roomId?.let {
            partMap["roomId"] = it.toRequestBody(MultipartBody.FORM)
        }
        data.displayName?.let {
            partMap["displayName"] = it.toRequestBody(MultipartBody.FORM)
        }
        data.description?.let{
            partMap["description"] = it.toRequestBody(MultipartBody.FORM)
        }
        partMap["osVersion"] = OS_VERSION_PHASE1.toRequestBody(MultipartBody.FORM)
        return partMap
    }
    /**
     * The file part is built only when uri is non-null; otherwise file is passed as null. The
     * context is used only to read that uri.
     */
    fun updateGroupInfo(context : Context, chatToken: String, updateRoomModelRequest: UpdateRoomModelRequest) {
        viewModelScope.launch {
            val response=BuildClientPhase1.getConversationService(true)
                .getUpdateRoom(
                    chatToken =chatToken,
                    partMap =preparePartMap(updateRoomModelRequest),
                    file=updateRoomModelRequest.uri?.let { RequestBodyUtils().changeUriToMultiPartUseByteArray(context, it, "file")  }
                )
            response.collectToResource(mUpdateGroupLivedata)
        }
    }

    fun searchMember(roomID: String , chatToken:String, keySearch:String) {
        viewModelScope.launch {
            val response=BuildClientPhase1.getConversationService(true)
                .searchMember(roomID,chatToken,keySearch,BaseMapRequest().toMap())
            response.collectToResource(mMemberLiveData)
        }
    }

    fun leaveGroup(roomID: String, chatToken: String, chatID: String, isMember : Boolean = false) {
        viewModelScope.launch {
            val response=BuildClientPhase1.getConversationService(true)
                .leaveGroup(roomID,chatToken,chatID,BaseMapRequest().toMap())
            // The same leave request feeds exactly one of the two fields, chosen by isMember; with
            // the default false the result goes to mLeaveGroupLivedata, so each observer receives
            // only its own case.
            if(isMember) response.collectToResource(mLeaveMemberLivedata) else response.collectToResource(mLeaveGroupLivedata)
        }
    }

    fun deleteGroup(roomID: String, chatToken: String) {
        viewModelScope.launch {
            val response=BuildClientPhase1.getConversationService(true)
                .deleteGroup(roomID,chatToken,BaseMapRequest().toMap())
            response.collectToResource(mDeleteGroupLivedata)
        }
    }

    fun setAdminToGroup(chatToken:String, roomID: String, chatID: String ,userName: UserMessageModel?=null) {
        viewModelScope.launch {
            val response=BuildClientPhase1.getConversationService(true)
                .setAdminToGroup(chatToken,roomID,chatID,BaseMapRequest().toMap())
            // The optional user is forwarded as moreData alongside the response; it stays null
            // when the caller omits it.
            response.collectToResource(mSetAdminToGroupLivedata, moreData = userName)
        }
    }

    fun deleteSingleChat(roomID: String) {
        viewModelScope.launch {
            // Unlike the other calls, the chat token is read from PrefChatToken rather than taken
            // as a parameter; when no token is stored an empty string is sent.
            val response=BuildClientPhase1.getConversationService(true).deleteChatSingle(PrefChatToken.getChatToken()?:"",roomID,BaseMapRequest().toMap())
            response.collectToResource(mDeleteChatSingLivedata)
        }
    }
  }
