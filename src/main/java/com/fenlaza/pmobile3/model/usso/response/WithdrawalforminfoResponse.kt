/*
 * Holds the withdrawal form settings that Gson reads from JSON and turns them into a
 * WithdrawalforminfoModel with no nulls. On the wire every field may be null. convertToDomainModel
 * replaces a missing list with an empty one and a missing flag with false. It converts list items
 * through each item's own convertToDomainModel.
 */
package com.fenlaza.pmobile3.model.usso.response

import com.google.gson.annotations.SerializedName
import com.fenlaza.pmobile3.model.usso.USSOBaseResponse

data class WithdrawalforminfoResponse(
        @SerializedName("withdrawalTypes")
        val withdrawalTypes: List<WithdrawalTypesItemResponse>? = null,
        @SerializedName("passwordRequire")
        val passwordRequire: Boolean? = null,
        @SerializedName("otherAccounts")
        val otherAccounts: List<OtherAccountsItemResponse>? = null,
        @SerializedName("processDates")
        val processDates: List<String?>? = null,
        @SerializedName("accountInfos")
        val accountInfos: List<AccountInfosItemResponse>? = null,
        @SerializedName("twoFARequire")
        val twoFARequire: Boolean? = null,
        @SerializedName("rewardOptions")
        val rewardOptions: List<RewardOptionsItemResponse>? = null
) : USSOBaseResponse() {
    /**
     * Arguments are positional, so their order must match the WithdrawalforminfoModel constructor.
     * A null entry in processDates becomes an empty string, so ["a", null] gives ["a", ""].
     */
    fun convertToDomainModel() = WithdrawalforminfoModel(
            withdrawalTypes?.map { it.convertToDomainModel() } ?: ArrayList(),
            passwordRequire ?: false,
            otherAccounts?.map { it.convertToDomainModel() } ?: ArrayList(),
            processDates?.map { it?:"" } ?: ArrayList(),
            accountInfos?.map { it.convertToDomainModel() } ?: ArrayList(),
            twoFARequire ?: false,
            rewardOptions?.map { it.convertToDomainModel() } ?: ArrayList()
    )
}
