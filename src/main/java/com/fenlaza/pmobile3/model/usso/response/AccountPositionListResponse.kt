/*
 * Reads the JSON "data" array of positions and turns it into a list of domain position items.
 */
package com.fenlaza.pmobile3.model.usso.response

import com.google.gson.annotations.SerializedName
import com.fenlaza.pmobile3.model.usso.USSOBaseResponse
import com.fenlaza.pmobile3.model.usso.model.AccountPositionItemModel

data class AccountPositionListResponse (
    @SerializedName("data")
    val accountPositionList: List<AccountPositionResponse>? = null
) : USSOBaseResponse() {
    /**
     * A null or missing array gives an empty list, not null; otherwise each entry goes through its
     * own converter, keeping the same order.
     */
    fun convertToDomainModel(): List<AccountPositionItemModel> =
        accountPositionList?.map { it.convertToDomainModel() } ?: emptyList()
}
