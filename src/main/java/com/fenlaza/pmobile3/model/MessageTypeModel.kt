/*
 * Wraps the list of message types as a response model.
 */
package com.fenlaza.pmobile3.model

import com.fenlaza.pmobile3.model.responseapimodel.BaseResponseModel

data class MessageTypeModel(
    val messagesTypes: List<MessageTypeItemModel>
): BaseResponseModel()
