/*
 * Fetches the chat token and the two conversation lists from the conversation service. Each call
 * runs in its own viewModelScope coroutine, starts a performance trace, and collects the result
 * under the same trace key. getChatToken only stores the token in PrefChatToken.
 * getAllConversation and getAllRequestMessage read the token from there when their coroutine runs,
 * so getChatToken must have succeeded first for them to send a saved token. Rooms go to
 * mResourceListConversation and requests go to mListRequestConversation.
 */
package com.fenlaza.pmobile3.viewmodels.discover.conversation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.fenlaza.pmobile3.firebase.FirebasePerformanceManager
import com.fenlaza.pmobile3.local.PrefChatToken
import com.fenlaza.pmobile3.local.PrefUser
import com.fenlaza.pmobile3.model.conversation.response.ChatRoomResponse
import com.fenlaza.pmobile3.model.responseapimodel.BaseDataResponseList
import com.fenlaza.pmobile3.model.conversation.ConversationDialogModel
import com.fenlaza.pmobile3.network.BuildClientPhase1
import com.fenlaza.pmobile3.network.helper.ResourceLiveData
import com.fenlaza.pmobile3.network.helper.collectToResource
import com.fenlaza.pmobile3.network.request.BaseMapRequest

import kotlinx.coroutines.launch

/**
 * The chat conversation lists: the rooms of the user, the message requests, and the chat token
 * the chat calls send in their "chatToken" header (kept in PrefChatToken).
 */
class MessageListViewModel : ViewModel() {

    /**
     * Room list state, written only by getAllConversation through collectToResource.
     */
    val mResourceListConversation = ResourceLiveData<ChatRoomResponse>()
    /**
     * Message-request list state, written only by getAllRequestMessage.
     */
    val mListRequestConversation = ResourceLiveData<BaseDataResponseList<ConversationDialogModel>>()

    /**
     * No LiveData receives this result; its only effect is the token saved on success.
     */
    fun getChatToken() {
        viewModelScope.launch {
            // The same key string is passed again as keyLogPerformance below, and the two strings
            // are kept identical.
            FirebasePerformanceManager.createAndStartTracePerformance("[api_loading][community_chat]/community/chattoken")
            // If the response has no data, null is passed to saveChatToken.
            BuildClientPhase1.getConversationService()
                .getChatToken(PrefUser.getUserId(), BaseMapRequest().toMap())
                .collectToResource(
                    keyLogPerformance = "[api_loading][community_chat]/community/chattoken",
                    doOnSuccess = { response ->
                        PrefChatToken.saveChatToken(response.data?.chatAccessToken)
                    }
                )
        }
    }

    fun getAllConversation() {
        viewModelScope.launch {
            FirebasePerformanceManager.createAndStartTracePerformance("[api_loading][community_chat]/community/chat/chatroom")
            // The token is read when this coroutine runs, not when getChatToken is called; the two
            // launches are independent of each other.
            BuildClientPhase1.getConversationService()
                .getChatRoom(PrefChatToken.getChatToken() ?: "", BaseMapRequest().toMap())
                .collectToResource(
                    mResourceListConversation,
                    keyLogPerformance = "[api_loading][community_chat]/community/chat/chatroom"
                )
        }
    }

    fun getAllRequestMessage() {
        viewModelScope.launch {
            FirebasePerformanceManager.createAndStartTracePerformance("[api_loading][community_chat]/community/chat/requestmess")
            // Unlike getChatRoom, this service method takes the request map first and the token
            // second.
            BuildClientPhase1.getConversationService()
                .getMessagesRequest(BaseMapRequest().toMap(), PrefChatToken.getChatToken() ?: "")
                .collectToResource(
                    mListRequestConversation,
                    keyLogPerformance = "[api_loading][community_chat]/community/chat/requestmess"
                )
        }
    }
}
