/*
 * Describes a plan-save request. Gson writes each property under the JSON name in its
 * @SerializedName annotation, and the class extends BaseMapRequest.
 */
package com.fenlaza.pmobile3.model

import com.google.gson.annotations.SerializedName
import com.fenlaza.pmobile3.constant.RoboPspTypeId
import com.fenlaza.pmobile3.network.request.BaseMapRequest

/**
 * Every field except pspTypeId must be passed in. pspTypeId defaults to
 * RoboPspTypeId.GENERAL_INVESTING.value. All properties are var, so they can be changed after
 * construction.
 */
data class SaveMyPlanRequestModel(
    @SerializedName("name")
    var name: String,
    @SerializedName("email")
    var email: String,
    @SerializedName("emailSendFlag")
    var emailSendFlag: Int,
    @SerializedName("amount")
    var amount: String,
    @SerializedName("transactionStatus")
    var transactionStatus: String,
    @SerializedName("answerIDs")
    var answerIDs: String,
    @SerializedName("goalTypeID")
    var goalTypeID: String,
    @SerializedName("existingTxnID")
    var existingTxnID: Int,
    @SerializedName("pspTypeId")
    var pspTypeId: Int = RoboPspTypeId.GENERAL_INVESTING.value
) : BaseMapRequest()
