/*
 * Carries a list of conversation dialogs as the data of a BaseResponseModel response.
 */
package com.fenlaza.pmobile3.model.conversation.response

import com.fenlaza.pmobile3.model.conversation.ConversationDialogModel
import com.fenlaza.pmobile3.model.responseapimodel.BaseResponseModel

data class ChatRoomResponse(val data : List<ConversationDialogModel>) : BaseResponseModel()
