/*
 * Receives withdrawal option JSON through Gson, which can leave any field null, and turns it into
 * the non-null domain model. convertToDomainModel fills in each missing value and passes nested
 * objects to their own converters.
 */
package com.fenlaza.pmobile3.model.usso.response

import com.google.gson.annotations.SerializedName
import com.fenlaza.pmobile3.model.usso.USSOBaseResponse

data class WithdrawalOptSubAccountsResponse(
    @SerializedName("isMultiCurrency")
    val isMultiCurrency: Boolean? = null,

    @SerializedName("currency")
    val currency: String? = null,

    @SerializedName("withdrawalAccountInfo")
    val withdrawalAccountInfo: WithdrawalAccountInfoItemResponse? = null,

    @SerializedName("withdrawalAccountInfoFrom")
    val withdrawalAccountInfoFrom: WithdrawalAccountInfoItemResponse? = null,

    @SerializedName("withdrawalOptTypeInfo")
    val withdrawalOptTypeInfo: WithdrawalOptTypeInfoResponse? = null,

    @SerializedName("passwordRequire")
    val passwordRequire: Boolean? = null,

    @SerializedName("twoFARequire")
    val twoFARequire: Boolean? = null,

    @SerializedName("cutOffTime")
    val cutOffTime: String? = null,

    @SerializedName("listValueDate")
    val listValueDate: List<String>? = null
) : USSOBaseResponse() {
    /**
     * A missing passwordRequire becomes true, so an absent flag still asks for a password. A body
     * with only currency set gives that currency, an empty cutOffTime and date list, and empty
     * nested models.
     */
    fun convertToDomainModel(): WithdrawalOptSubAccountsModel {
        // map builds a new list, so the model does not share the parsed list object.
        return  WithdrawalOptSubAccountsModel (
            isMultiCurrency = isMultiCurrency ?: false,
            currency = currency ?: "",
            withdrawalAccountInfo = withdrawalAccountInfo?.convertToDomainModel() ?: WithdrawalAccountInfoItemModel(),
            withdrawalAccountInfoFrom = withdrawalAccountInfoFrom?.convertToDomainModel() ?: WithdrawalAccountInfoItemModel(),
            cutOffTime = cutOffTime ?: "",
            listValueDate = listValueDate?.map { it } ?: mutableListOf(),
            withdrawalOptTypeInfo = withdrawalOptTypeInfo?.convertToDomainModel() ?: WithdrawalOptTypeInfoModel(),
            passwordRequire = passwordRequire ?: true,
            twoFARequire = twoFARequire ?: false
        )
    }
}
