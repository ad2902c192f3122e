/*
 * Response model carrying an optional list of MessageModel entries and a timestamp string.
 */
package com.fenlaza.pmobile3.model

import com.fenlaza.pmobile3.model.responseapimodel.BaseResponseModel

data class InboxMessageModel(
        val messages: List<MessageModel>? = null,
        val timeStamp: String? = null) : BaseResponseModel()
