/*
 * Receives a transfer validation reply whose JSON keys match the property names exactly and maps
 * it to a TransferValidationModel with no null fields.
 */
package com.fenlaza.pmobile3.model.usso.response

import com.google.gson.annotations.SerializedName

/**
 * It does not extend USSOBaseResponse, so no code or msg reaches the model.
 */
class TransferValidationResponse(
    @SerializedName("ErrorID")
    val ErrorID: Int? = null,
    @SerializedName("ErrorMessage")
    val ErrorMessage: String? = null,
    @SerializedName("ListErrorMessage")
    val ListErrorMessage: List<String>? = null,
    @SerializedName("AccNo")
    val AccNo: String? = null,
    @SerializedName("Acct_type")
    val Acct_type: String? = null,
    @SerializedName("AccNoOpt")
    val AccNoOpt: String? = null,
    @SerializedName("TransferType")
    val TransferType: String? = null,
    @SerializedName("IsValid")
    val IsValid: Boolean? = null
) {
    /**
     * Null fields take neutral defaults, so a reply missing IsValid converts to IsValid = false
     * and an absent ListErrorMessage to an empty list.
     */
    fun convertToDomainModel(): TransferValidationModel {
        return TransferValidationModel(
            ErrorID = ErrorID ?: 0,
            ErrorMessage = ErrorMessage ?: "",
            ListErrorMessage = ListErrorMessage ?: emptyList(),
            AccNo = AccNo ?: "",
            Acct_type = Acct_type ?: "",
            AccNoOpt = AccNoOpt ?: "",
            TransferType = TransferType ?: "",
            IsValid = IsValid ?: false
        )
    }
}
