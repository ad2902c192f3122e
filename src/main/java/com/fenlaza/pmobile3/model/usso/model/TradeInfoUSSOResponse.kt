/*
 * Holds the trade-setup lists and flags read from a USSO JSON reply, whose keys map to fields
 * through SerializedName, and turns them into a TradeInfoUSSOModel via convertToDomainModel. Every
 * field may be absent from the JSON, so each is nullable with a null default. The code and msg
 * values are inherited from USSOBaseResponse.
 */
package com.fenlaza.pmobile3.model.usso.model

import com.google.gson.annotations.SerializedName
import com.fenlaza.pmobile3.model.usso.USSOBaseResponse

data class TradeInfoUSSOResponse(
    @SerializedName("orderType")
    val orderType: List<ItemTypeUSSOModel>? = null,

    @SerializedName("settlementCurrency")
    val settlementCurrency: List<ItemTypeUSSOModel>? = null,

    @SerializedName("passwordRequire")
    val passwordRequire: Boolean? = null,

    @SerializedName("action")
    val action: List<ItemTypeUSSOModel>? = null,

    @SerializedName("payment")
    val payment: List<ItemTypeUSSOModel>? = null,

    @SerializedName("validity")
    val validity: List<ItemTypeUSSOModel>? = null,

    @SerializedName("twoFARequire")
    val twoFARequire: Boolean? = null
) : USSOBaseResponse() {
    /**
     * Convert from [TradeInfoUSSOResponse] to [TradeInfoUSSOModel]
     */
    fun convertToDomainModel(): TradeInfoUSSOModel {
        // Replaces each missing value so that no null is passed on: an absent code becomes 0, msg
        // an empty string, both flags false, and each missing list a new empty ArrayList, e.g. a
        // reply without payment yields payment = [].
        return TradeInfoUSSOModel(
            code = this.code ?: 0,
            msg = this.msg ?: "",
            twoFARequire = this.twoFARequire ?: false,
            passwordRequire = this.passwordRequire ?: false,

            orderType = this.orderType ?: arrayListOf(),
            settlementCurrency = this.settlementCurrency ?: arrayListOf(),
            action = this.action ?: arrayListOf(),
            payment = this.payment ?: arrayListOf(),
            validity = this.validity ?: arrayListOf()
        )
    }
}
