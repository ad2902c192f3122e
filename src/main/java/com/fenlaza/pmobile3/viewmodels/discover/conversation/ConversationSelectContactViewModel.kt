/*
 * Loads the current user's followed contacts from the conversation service, optionally filtered by
 * a search string, and opens a direct chat room with a chosen contact. getListUser maps the paged
 * response into UserMessageModel items for mArrContactLiveData, while mUsersContactLiveData
 * receives the request's Resource values. The first successful unfiltered result is cached in
 * mDefaultArrContact, so setDefaultArrContact can bring the full list back after a search.
 * createChatSingle sends the contact's chatId and, on success, publishes a ConversationDialogModel
 * through mCreateChatSingleSuccess.
 */
package com.fenlaza.pmobile3.viewmodels.discover.conversation

import androidx.lifecycle.viewModelScope
import com.fenlaza.pmobile3.local.PrefChatToken
import com.fenlaza.pmobile3.local.PrefUser
import com.fenlaza.pmobile3.model.conversation.ConversationDialogModel
import com.fenlaza.pmobile3.model.conversation.ConversationUserContactModel
import com.fenlaza.pmobile3.model.conversation.UserMessageModel
import com.fenlaza.pmobile3.model.responseapimodel.BaseDataResponse
import com.fenlaza.pmobile3.model.responseapimodel.PagingResponseModel
import com.fenlaza.pmobile3.network.BuildClientPhase1
import com.fenlaza.pmobile3.network.baserequestapi.BaseFieldApi
import com.fenlaza.pmobile3.network.baserequestapi.BaseHeaderApi
import com.fenlaza.pmobile3.network.baserequestapi.BaseQueryApi
import com.fenlaza.pmobile3.network.factory.response.Resource
import com.fenlaza.pmobile3.network.helper.onResourceSuccess
import com.fenlaza.pmobile3.utils.SingleLiveEvent
import com.fenlaza.pmobile3.viewmodels.BaseViewModel
import kotlinx.coroutines.launch

class ConversationSelectContactViewModel : BaseViewModel() {
    /**
     * Stays null until an unfiltered load succeeds and is never overwritten afterwards, so later
     * searches cannot replace the full list.
     */
    var mDefaultArrContact : List<UserMessageModel>? = null
    val mArrContactLiveData = SingleLiveEvent<List<UserMessageModel>>()
    val mUsersContactLiveData = SingleLiveEvent<Resource<BaseDataResponse<PagingResponseModel<ConversationUserContactModel>>>>()
    val mUsersContactLiveDataSearch = SingleLiveEvent<Resource<BaseDataResponse<PagingResponseModel<ConversationUserContactModel>>>>()
    val mCreateChatSingleSuccess = SingleLiveEvent<ConversationDialogModel>()


    fun getListUser(search: String? = null) {
        viewModelScope.launch {
            val api = BaseHeaderApi.Builder()
                .addOsVersion()
                .setUserId(PrefUser.getUserId())
                .build()
            val queryApi = BaseQueryApi.Builder()
                .addLanguage()
                .addOsVersion()
                .addQuery("type", "following")
            // A null or whitespace-only search sends no search_string, so the server returns the
            // whole following list.
            if (!search.isNullOrBlank()) queryApi.addQuery("search_string", search)
            val field = queryApi.build()

            createFlowRetrofit {
                BuildClientPhase1.getConversationService().getUsers(api, field)
            }.onResourceSuccess { data ->
                val arrContact = data?.data?.response?.map {
                    // Missing id, name or avatar become empty strings, while chatId is passed
                    // through unchanged for createChatSingle.
                    UserMessageModel(
                        it.id ?: "",
                        it.name ?: "",
                        null,
                        avatar = it.avatar ?: "",
                        chatId = it.chatId
                    )
                } ?: emptyList()
                mArrContactLiveData.value = arrContact

                // Keep the unfiltered list so setDefaultArrContact can restore it
                if (mDefaultArrContact == null) if (search.isNullOrEmpty()) {
                    mDefaultArrContact = mArrContactLiveData.value
                }
            }.collect {
                // Each value the flow emits is posted here, so observers follow the request's
                // progress and not just the mapped list.
                mUsersContactLiveData.value = it
            }
        }
    }

    /**
     * The header carries an empty clientID, and an empty chatToken when none is stored.
     */
    fun createChatSingle(user: UserMessageModel) {
        val header = BaseHeaderApi.Builder()
            .addHeader("userID", PrefUser.getUserId())
            .addOsVersion()
            .addHeader("clientID", "")
            .addHeader("chatToken", PrefChatToken.getChatToken() ?: "")
            .build()
        val field = BaseFieldApi.Builder()
            .addOsVersion()
            .addLanguage()
            .addField("chatId", user.chatId)
            .build()
        viewModelScope.launch {
            createFlowRetrofit {
                BuildClientPhase1.getConversationService().createChatDirectRoom(header, field)
            }.onResourceSuccess { data ->
                val roomID = data?.data?.roomId ?: ""
                // Shuffles the characters of a fixed literal and joins them with the default ", "
                // separator, so each call yields a new ordering.
                val roomKey = "qwertyuiopasdfg".toCharArray().toList().shuffled().joinToString()
                // The chosen contact is the room's only member and is also its title.
                mCreateChatSingleSuccess.value = ConversationDialogModel(
                    roomID,
                    roomKey,
                    user.name,
                    null,
                    mutableListOf(user),
                    0,
                    null,
                    data?.data?.chatType
                )
            }.collectWithState()
        }
    }

    fun setDefaultArrContact() {
        // Posts null if no unfiltered load has succeeded yet.
        mArrContactLiveData.value = mDefaultArrContact
    }
}
