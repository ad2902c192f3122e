/*
 * Sends chat-room requests on viewModelScope through the conversation service from
 * BuildClientPhase1: updating a room's info with an optional uploaded file, creating a room, and
 * adding members through two different endpoints. Each request's result flow is collected into a
 * ResourceLiveData for the UI to observe. The room update reports through the inherited
 * stateResourceLiveData, and the other calls each have their own field. Both member methods join
 * the contacts' chatId values into one string before sending.
 */
package com.fenlaza.pmobile3.viewmodels.discover.conversation

import android.content.Context
import androidx.lifecycle.viewModelScope
import com.fenlaza.pmobile3.config.OS_VERSION_PHASE1
import com.fenlaza.pmobile3.local.PrefChatToken
import com.fenlaza.pmobile3.model.conversation.ConversationDialogModel
import com.fenlaza.pmobile3.model.conversation.UpdateRoomModelRequest
import com.fenlaza.pmobile3.model.conversation.UserMessageModel
import com.fenlaza.pmobile3.model.responseapimodel.BaseDataResponse
import com.fenlaza.pmobile3.network.BuildClientPhase1
import com.fenlaza.pmobile3.network.baserequestapi.BaseFieldApi
import com.fenlaza.pmobile3.network.baserequestapi.BaseHeaderApi
import com.fenlaza.pmobile3.network.helper.ResourceLiveData
import com.fenlaza.pmobile3.network.helper.collectToResource
import com.fenlaza.pmobile3.utils.RequestBodyUtils
import com.fenlaza.pmobile3.utils.SingleLiveEvent
import com.fenlaza.pmobile3.viewmodels.BaseViewModel
import kotlinx.coroutines.launch
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

class ConversationCreateMessageViewModel : BaseViewModel() {

    var mConversationUpdated = SingleLiveEvent<ConversationDialogModel>()

    var mAddMemberInGroupLivedata = ResourceLiveData<BaseDataResponse<*>>()

    /**
     * Text fields become parts through preparePartMap. A file part named "file" is built from the
     * context only when the request has a uri; otherwise null is passed for it.
     */
    fun updateGroupInfo(context: Context, chatToken: String, updateRoomModelRequest: UpdateRoomModelRequest) {
        viewModelScope.launch {
            val request = BuildClientPhase1.getConversationService(true).getUpdateRoom(chatToken, preparePartMap(updateRoomModelRequest), updateRoomModelRequest.uri?.let {
                RequestBodyUtils().changeUriToMultiPartUseByteArray(context, it, "file")
            })
            request.collectToResource(stateResourceLiveData)
        }
    }

    /**
     * Null request fields are left out of the map, so only provided values reach the server.
     * osVersion is always added.
     */
    private fun preparePartMap(updateRoomModelRequest: UpdateRoomModelRequest): HashMap<String, RequestBody> {
        val partMap = HashMap<String, RequestBody>()
        updateRoomModelRequest.roomId?.let {
            partMap["roomId"] = it.toRequestBody(MultipartBody.FORM)
        }
        updateRoomModelRequest.displayName?.let {
            partMap["displayName"] = it.toRequestBody(MultipartBody.FORM)
        }
        updateRoomModelRequest.description?.let {
            partMap["description"] = it.toRequestBody(MultipartBody.FORM)
        }

        partMap["osVersion"] = OS_VERSION_PHASE1.toRequestBody(MultipartBody.FORM)
        return partMap
    }

    var mCreateRoomLivedata = ResourceLiveData<BaseDataResponse<ConversationDialogModel>>()
    /**
     * The header carries osVersion and the chat token saved in PrefChatToken, while the room name
     * and description travel as body fields alongside osVersion and language.
     */
    fun createGroupResponse(name: String, description: String) {
        val header = BaseHeaderApi.Builder()
                .addOsVersion()
                .addHeader("chatToken", PrefChatToken.getChatToken()).build()

        val bodyField = BaseFieldApi.Builder()
                .addOsVersion()
                .addLanguage()
                .addField("roomName", name)
                .addField("description", description)
                .build()

        viewModelScope.launch {
            BuildClientPhase1.getConversationService(true).createChatRoom(header, bodyField).collectToResource(mCreateRoomLivedata)
        }
    }

    var mAddMemberSuccessLivedata = ResourceLiveData<BaseDataResponse<*>>()

    fun addMembers(roomID: String, arrContact: List<UserMessageModel>) {
        // Joins chatIds with ", " (for example "a", "b" and "c" give "a, b, c"). An empty list
        // leaves user null.
        var user: String? = null
        for (item in arrContact) {
            if (user.isNullOrEmpty())
                user = item.chatId
            else {
                user = "$user, ${item.chatId}"
            }
        }

        // Unlike the header in createGroupResponse, this one holds only the chat token and no
        // osVersion.
        val header = BaseHeaderApi.Builder()
                .addHeader("chatToken", PrefChatToken.getChatToken()).build()

        val bodyField = BaseFieldApi.Builder()
                .addOsVersion()
                .addLanguage()
                .addField("chatId", user)
                .addField("roomId", roomID)
                .build()

        viewModelScope.launch {
            BuildClientPhase1.getConversationService(true).addMembers(header, bodyField).collectToResource(mAddMemberSuccessLivedata)
        }
    }

    /**
     * Joins chatIds the same way as addMembers, but the caller supplies the token. An empty
     * contact list is sent as an empty string.
     */
    fun addMemberToGroup(roomID: String, chatToken: String, arrContact: List<UserMessageModel>) {
        var user: String? = null
        for (item in arrContact) {
            if (user.isNullOrEmpty())
                user = item.chatId
            else {
                user = "$user, ${item.chatId}"
            }
        }

        viewModelScope.launch {
            BuildClientPhase1.getConversationService(true).addMembersToGroup(chatToken, roomID, user ?: "")
                    .collectToResource(mAddMemberInGroupLivedata)
        }
    }
}
