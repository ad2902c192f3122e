/*
 * Adds an optional ChatTokenModel data field to what BaseResponseModel carries.
 */
package com.fenlaza.pmobile3.model.responseapimodel

 data class ChatTokenResponse(
        val data: ChatTokenModel? = null
) : BaseResponseModel()
