/*
 * Response model with no SerializedName keys, so its fields match JSON by their Kotlin names;
 * cqStationChatID is non-null and isAutoCreateUser defaults to true.
 */
package com.fenlaza.pmobile3.model.responseapimodel.phase1

import com.fenlaza.pmobile3.model.responseapimodel.BaseResponseModel

data class UserStatusModel(
    val isRegistered: Boolean? = null,
    val cqStationID: String? = null,
    val cqStationChatID: String,
    val isAutoCreateUser: Boolean? = true
): BaseResponseModel()
