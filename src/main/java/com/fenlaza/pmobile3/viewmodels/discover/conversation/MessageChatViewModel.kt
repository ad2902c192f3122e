/*
 * Backs a chat room screen: it sends messages, pages through message history, loads group members,
 * searches messages and records the last-viewed message of a room, each as a network call launched
 * in viewModelScope whose result is posted to LiveData. Members fetched by getMemberGroupInfo are
 * kept in a shared cache that getMessages and convertToBaseChat read to fill in sender names, so
 * names resolve only for members loaded before the messages are converted. convertToBaseChat turns
 * raw MessageChatModel lists into sender, receiver and system rows with day separators and per-row
 * display flags.
 */
package com.fenlaza.pmobile3.viewmodels.discover.conversation

import androidx.lifecycle.viewModelScope
import com.fenlaza.pmobile3.constant.TypeMessage
import com.fenlaza.pmobile3.local.PrefChatToken
import com.fenlaza.pmobile3.local.PrefUser
import com.fenlaza.pmobile3.local.PrefUtil
import com.fenlaza.pmobile3.model.conversation.ChatMessage
import com.fenlaza.pmobile3.model.conversation.ChatReceiver
import com.fenlaza.pmobile3.model.conversation.ChatSender
import com.fenlaza.pmobile3.model.conversation.ChatSystem
import com.fenlaza.pmobile3.model.conversation.ConversationDialogModel
import com.fenlaza.pmobile3.model.conversation.MessageChatModel
import com.fenlaza.pmobile3.model.conversation.response.DataChatMessageResponse
import com.fenlaza.pmobile3.model.conversation.response.DataMessageSearch
import com.fenlaza.pmobile3.model.conversation.response.MemberListModel
import com.fenlaza.pmobile3.model.conversation.response.MemberListResponse
import com.fenlaza.pmobile3.model.responseapimodel.BaseDataResponse
import com.fenlaza.pmobile3.model.responseapimodel.BaseResponseModel
import com.fenlaza.pmobile3.network.BuildClientPhase1
import com.fenlaza.pmobile3.network.baserequestapi.BaseFieldApi
import com.fenlaza.pmobile3.network.baserequestapi.BaseHeaderApi
import com.fenlaza.pmobile3.network.baserequestapi.BaseQueryApi
import com.fenlaza.pmobile3.network.helper.ResourceLiveData
import com.fenlaza.pmobile3.network.helper.collectToResource
import com.fenlaza.pmobile3.network.helper.onResourceSuccess
import com.fenlaza.pmobile3.network.request.BaseMapRequest
import com.fenlaza.pmobile3.network.request.FollowPostRequest
import com.fenlaza.pmobile3.utils.SingleLiveEvent
import com.fenlaza.pmobile3.viewmodels.BaseViewModel
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

class MessageChatViewModel  : BaseViewModel() {
    /**
     * Member cache with one entry per chatId after the merge in getMemberGroupInfo; it stays empty
     * until a member page arrives.
     */
    private var _cacheMemberChat: List<MemberListModel> = emptyList()

    /**
     * Converted rows for a page of history, posted by getMessages.
     */
    val mArrayMessage = SingleLiveEvent<List<ChatMessage>>()

    /**
     * Rows for a message just sent, posted by addChat; the previous message's own row is not
     * included.
     */
    val mCreateMessage = SingleLiveEvent<List<ChatMessage>>()

    val mListChatLivedata = SingleLiveEvent<BaseDataResponse<DataChatMessageResponse>>()

    val mListMemberGroupInfoLivedata = ResourceLiveData<MemberListResponse>()

    private val mListAllMessageLivedata =
        ResourceLiveData<BaseDataResponse<DataMessageSearch>>()

    val mListConversationDialogModelLivedata =
        SingleLiveEvent<List<ConversationDialogModel>>()

    val mReadMessageLiveData = ResourceLiveData<BaseResponseModel>()

    /**
     * The header and fields are built once before launching, so the chat token and user id are
     * those read when addChat is called.
     */
    fun addChat(roomId: String, content: String, lastMessage: MessageChatModel?) {
        val baseHeader = BaseHeaderApi.Builder()
            .setClientId("")
            .addOsVersion()
            .setUserId(PrefUser.getUserId())
            .addHeader("chatToken", PrefChatToken.getChatToken())
            .build()
        val baseField = BaseFieldApi.Builder()
            .addOsVersion()
            .addField("roomId", roomId)
            .addField("message", content)
            .build()
        viewModelScope.launch {
            createFlowRetrofit {
                BuildClientPhase1.getConversationService()
                    .sendMessage(baseHeader, baseField)
            }.onResourceSuccess {
                // A success with null data posts nothing.
                it?.data?.let { data ->
                    val state = listOfNotNull(lastMessage, data)

                    // isCreate makes the day tracking start from lastMessage's day, so no
                    // separator is added while the new message is on that same day. Example: my
                    // lastMessage at 10:00 and my new message at 10:00 give one ChatSender with
                    // isShowTime false; at 11:00 it would be true.
                    val list = convertToBaseChat(
                        state,
                        PrefUtil.getInstance().getValue("KEY_CQ_CHAT_ID", ""), true
                    ).filterNot { message ->
                        val chat = when (message) {
                            is ChatSender -> message.chat
                            is ChatReceiver -> message.chat
                            else -> null
                        }
                        // Only rows carrying lastMessage are dropped; ChatSystem rows map to null
                        // and are kept.
                        chat == lastMessage
                    }
                    mCreateMessage.value = list
                }
            }.launchIn(this)
        }
    }

    /**
     * Same conversion as addChat without a network call: lastChatInMessage only supplies context
     * for the separator and the flags, and its own row is filtered out of the result.
     */
    fun convertToChatUI(
        currentMessage: MessageChatModel,
        lastChatInMessage: MessageChatModel?,
    ): List<ChatMessage> {
        val state = listOfNotNull(lastChatInMessage, currentMessage)
        return convertToBaseChat(
            state,
            PrefUtil.getInstance().getValue("KEY_CQ_CHAT_ID", ""), true
        ).filterNot { message ->
            val chat = when (message) {
                is ChatSender -> message.chat
                is ChatReceiver -> message.chat
                else -> null
            }
            chat == lastChatInMessage
        }

    }

    /**
     * The page number is handed to collectToResource along with the results.
     */
    fun getMemberGroupInfo(page: Int, chatToken: String, roomID: String) {
        viewModelScope.launch {
            BuildClientPhase1.getConversationService(true).getMember(
                chatToken,
                roomID,
                FollowPostRequest(page).toMap()
            )
                .onEach {
                    // The member page is cached so later message loads can resolve usernames from
                    // chatId; each page is merged into the cache, newer entries taking precedence.
                    _cacheMemberChat = (it.data + _cacheMemberChat).distinctBy { member -> member.chatId }
                }.collectToResource(mListMemberGroupInfoLivedata, page)
        }
    }

    /**
     * before is sent as the "before" query and is also given to collectWithStatePage.
     */
    fun getMessages(roomId: String, before: String? = null) {
        // Captured by the lambda at the end, which returns the prevPostId of the latest successful
        // response, or null if none has arrived yet.
        var prevMessageId: String? = null

        val baseHeader = BaseHeaderApi.Builder()
            .setClientId("")
            .addOsVersion()
            .setUserId(PrefUser.getUserId())
            .addHeader("chatToken", PrefChatToken.getChatToken() ?: "")
            .build()
        val baseQueries = BaseQueryApi.Builder()
            .addLanguage()
            .addOsVersion()
            .addQuery("roomId", roomId)
            .addQuery("before", before)
            .build()

        viewModelScope.launch {
            createFlowRetrofit {
                BuildClientPhase1.getConversationService()
                    .getMessages(baseHeader, baseQueries)
            }.onResourceSuccess {
                mListChatLivedata.value = it
                prevMessageId = it?.data?.prevPostId
                val list = it?.data?.transformToList()
                // Usernames come from the member cache here; when the cache lacks a chatId the
                // name is null and convertToBaseChat looks it up again for receiver rows.
                list?.forEach { model ->
                    model.username = _cacheMemberChat.firstOrNull { info ->
                        info.chatId == model.userId
                    }?.userName
                }
                if (list != null) {
                    // isCreate is false, so the tracked day starts as "" and the first non-system
                    // message normally gets a day separator above it.
                    mArrayMessage.value = convertToBaseChat(
                        list,
                        PrefUtil.getInstance().getValue("KEY_CQ_CHAT_ID", ""),
                        false
                    )
                }
            }.collectWithStatePage(before) {
                prevMessageId
            }
        }
    }

    /**
     * Works in two passes: the first builds rows and inserts a separator whenever the day changes,
     * the second sets display flags by comparing each row with the one just before it. An empty
     * input returns an empty list before either pass.
     */
    private fun convertToBaseChat(
        messages: List<MessageChatModel>,
        idUserMe: String, isCreate: Boolean = false,
    ): List<ChatMessage> {
        if (messages.isEmpty()) return emptyList()
        val listRaw = messages.toMutableList()
        val result = arrayListOf<ChatMessage>()
        var timeDay: String? = ""
        if (isCreate == true) {
            timeDay = listRaw.firstOrNull()?.timeDay ?: ""
        }
        // The five channel events listed below become plain ChatSystem rows and do not update the
        // tracked day.
        listRaw.forEach { item ->
            if (item.type == TypeMessage.SYSTEM_ADD_TO_CHANNEL.value ||
                item.type == TypeMessage.SYSTEM_JOIN_TO_CHANNEL.value ||
                item.type == TypeMessage.SYSTEM_REMOVE_FROM_CHANNEL.value ||
                item.type == TypeMessage.SYSTEM_DIS_PLAYNAME_CHANGE.value ||
                item.type == TypeMessage.SYSTEM_LEAVE_CHANNEL.value
            ) {
                result.add(ChatSystem(item.textZ))
            } else {
                // add separator
                if (timeDay != item.timeDay) {
                    result.add(ChatSystem(item.timeDay))
                    timeDay = item.timeDay
                }

                // check user who is sender or receiver
                if (idUserMe == item.userId) {
                    result.add(ChatSender(item))
                } else {
                    result.add(ChatReceiver(item))
                }
            }
        }

        // Day separators and system rows are also rows here, so they break runs of messages from
        // the same side.
        for (i in result.indices) {
            val message = result[i]
            if (i > 0) {
                val prevMessage = result[i - 1]

                val isSender = prevMessage is ChatSender
                if (isSender) {
                    if (message !is ChatSender) {
                        // Closes a run of my messages: the last one before any other row is
                        // flagged final.
                        prevMessage.isFinalMessage = true
                    }
                } else {
                    // A sender row that follows any non-sender row shows its time.
                    if (message is ChatSender) {
                        message.isShowTime = true
                    }
                }

                val isReceiver = prevMessage is ChatReceiver
                // A receiver row that follows any non-receiver row shows its time and avatar.
                if (!isReceiver) {
                    if (message is ChatReceiver) {
                        message.isVisibleTimeAndAvatar = true
                    }
                }

                if (isSender) {
                    if (message is ChatSender) {
                        // Within a run of my messages the time is shown again only when the hour
                        // changes.
                        if (prevMessage.chat.timeHour != message.chat.timeHour) {
                            message.isShowTime = true
                        }
                    }
                }

                if (isReceiver) {
                    if (message is ChatReceiver) {
                        // Example: receiver rows A 10:05, A 10:05, B 10:05 get visibility true,
                        // false, true, because the second repeats both the user and the hour.
                        if (prevMessage.chat.userId != message.chat.userId || prevMessage.chat.timeHour != message.chat.timeHour) {
                            message.isVisibleTimeAndAvatar = true
                        }
                    }
                }

                if (message is ChatReceiver) {
                    // This is a second lookup for rows that were not named before conversion, such
                    // as those from addChat or convertToChatUI.
                    if (message.chat.username.isNullOrBlank()) {
                        message.chat.username =
                            _cacheMemberChat.find { it.chatId == message.chat.userId }?.userName
                    }
                }
            } else {
                // check first item
                if (message is ChatReceiver) {
                    message.isVisibleTimeAndAvatar = true
                }

                if (message is ChatSender) {
                    message.isShowTime = true
                }
            }
        }
        return result
    }

    /**
     * Each hit becomes a ConversationDialogModel. Missing room info gives empty id and name, and a
     * missing create_at gives a timeAgo of 0. filterByContent is "user:message", for example
     * "ann:hello".
     */
    fun searchMessage(chatToken: String, searchString: String) {
        viewModelScope.launch {
            val baseRequest = BaseMapRequest()
            BuildClientPhase1.getConversationService(true)
                .searchMessage(chatToken, searchString, baseRequest.toMap())
                .collectToResource(mListAllMessageLivedata) { baseDataResponse ->
                    val output = arrayListOf<ConversationDialogModel>()
                    // A null response or null data leaves output empty, and an empty list is still
                    // posted.
                    val data = baseDataResponse?.data?.transformToList()
                    data?.forEach {
                        output.add(
                            ConversationDialogModel(
                                roomId = it.room_info?.id ?: "",
                                roomName = it.room_info?.display_name ?: "",
                                filterByContent = "${it.user_name}:${it.message}",
                                chatType = it.type,
                                createAt = it.create_at,
                                lastMessageZ = ConversationDialogModel.LastMessage(
                                    userName = it.user_name,
                                    mess = it.message,
                                    timeAgo = it.create_at ?: 0L
                                ),
                                idUserMessage = it.user_id
                            )
                        )
                    }

                    // The raw response LiveData is private, so observers see results only through
                    // this list.
                    mListConversationDialogModelLivedata.value = output
                }
        }
    }

    /**
     * Reports the last-viewed message of roomId. onSuccess is passed as the handler given to
     * collectToResource, and its result also goes to mReadMessageLiveData.
     */
    fun lastVewMessage(chatToken: String, roomId: String, onSuccess: (() -> Unit)? = null) {
        viewModelScope.launch {
            val baseRequest = BaseMapRequest()
            BuildClientPhase1.getConversationService(
                true)
                .lastViewMessage(chatToken, roomId, baseRequest.toMap())
                .collectToResource(mReadMessageLiveData) {
                    onSuccess?.invoke()
                }
        }
    }


}
