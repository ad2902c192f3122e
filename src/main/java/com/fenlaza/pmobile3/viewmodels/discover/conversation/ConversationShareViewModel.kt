/*
 * Passes conversation events to observers. Most methods just place their argument on a matching
 * SingleLiveEvent, covering last-message changes, new, exited or updated conversations, cleared
 * badges, added members and group info. getUserMe is the only method that does asynchronous work.
 * It launches a coroutine in viewModelScope that requests the current user's profile for the
 * stored station id. A successful result goes to mUserProfileModelLivedata, and errors are only
 * logged.
 */
package com.fenlaza.pmobile3.viewmodels.discover.conversation

import androidx.lifecycle.viewModelScope

import com.fenlaza.pmobile3.local.PrefUtil
import com.fenlaza.pmobile3.model.conversation.ConversationDialogModel
import com.fenlaza.pmobile3.model.conversation.MessageChatModel
import com.fenlaza.pmobile3.model.conversation.RoomInfoModel
import com.fenlaza.pmobile3.model.conversation.UserMessageModel
import com.fenlaza.pmobile3.model.conversation.UserProfileResponse
import com.fenlaza.pmobile3.network.BuildClientPhase1
import com.fenlaza.pmobile3.network.helper.onResourceError
import com.fenlaza.pmobile3.network.helper.onResourceSuccess
import com.fenlaza.pmobile3.utils.SingleLiveEvent
import com.fenlaza.pmobile3.viewmodels.BaseViewModel

import kotlinx.coroutines.launch

import timber.log.Timber

class ConversationShareViewModel: BaseViewModel() {
    /**
     * Holds the conversation id together with its newest message, so an observer can match the
     * update to the right conversation.
     */
    val mLastMessageUpdateLiveData = SingleLiveEvent<Pair<String, MessageChatModel>>()
    val mNewConversationLiveData = SingleLiveEvent<ConversationDialogModel>()
    val mExitConversationLiveData = SingleLiveEvent<String>()
    val mConversationUpdatedLiveData = SingleLiveEvent<ConversationDialogModel>()
    val mClearBadgeConversationLiveData = SingleLiveEvent<String>()
    val mAddMemberToConversationLiveData = SingleLiveEvent<List<UserMessageModel>>()
    val mUserProfileModelLivedata = SingleLiveEvent<UserProfileResponse>()

    /**
     * Holds the latest group info passed to updateRoomInfoModel.
     */
    val mGroupInfoLivedata = SingleLiveEvent<RoomInfoModel>()

    fun updateRoomInfoModel(roomInfoModel: RoomInfoModel) {
        mGroupInfoLivedata.value = roomInfoModel
    }

    fun updateLastMessage(idConversation: String?, lastMessage: MessageChatModel) {
        // A null id drops the update silently, so observers never receive a pair without a
        // conversation id.
        idConversation ?: return
        mLastMessageUpdateLiveData.value = Pair(idConversation, lastMessage)
    }

    fun updateNewConversation(conversation: ConversationDialogModel) {
        mNewConversationLiveData.value = conversation
    }

    fun exitConversation(idConversation: String) {
        mExitConversationLiveData.value = idConversation
    }

    fun addMemberToConversationGroup(users: List<UserMessageModel>) {
        mAddMemberToConversationLiveData.value = users
    }

    fun getUserMe() {
        viewModelScope.launch {
            // The request block, the success handler and the error handler are chained onto one
            // flow, which collectWithState then runs.
            val flow  = createFlowRetrofit {
                val conversationService = BuildClientPhase1.getConversationService(true)

                // The station id is read from preferences with an empty default. If no id was ever
                // stored, that empty value is passed to getUserMe unchanged.
                val stationId = PrefUtil.getInstance().getValue("KEY_CQ_STATION_ID", "")
                conversationService.getUserMe(stationId)
            }.onResourceSuccess { response ->
                mUserProfileModelLivedata.value = response
            }.onResourceError { exception ->
                Timber.e(exception)
            }

            // Collection happens inside viewModelScope, so it is cancelled when this view model is
            // cleared. A failed request only logs the exception, and mUserProfileModelLivedata
            // keeps its previous value.
            flow.collectWithState()
        }
    }

    fun updateConversation(conversation: ConversationDialogModel) {
        mConversationUpdatedLiveData.value = conversation
    }

    /**
     * Only the conversation id is sent; the observer must clear the badge for that id itself.
     */
    fun clearBadgeConversation(conversationId: String) {
        mClearBadgeConversationLiveData.value = conversationId
    }
}
