/*
 * Response wrapping a nullable list of accounts. Gson's SerializedName maps JSON keys onto
 * differently named properties, such as accountNo onto value.
 */
package com.fenlaza.pmobile3.model.responseapimodel.phase1

import com.google.gson.annotations.SerializedName
import com.fenlaza.pmobile3.model.responseapimodel.BaseResponseModel

data class MeAccountListModel(
    @SerializedName("list")
    val list: List<AccountList>? = null
):BaseResponseModel() {
    /**
     * The "default" key fills isChecked, the only var here, so it can change after parsing; it is
     * false when absent.
     */
    data class AccountList(
        @SerializedName("accountNo")
        val value: String? = null,
        @SerializedName("accountType")
        val text: String? = null,
        @SerializedName("default")
        var isChecked: Boolean = false,
        @SerializedName("twoFARequired")
        val twoFARequired: String? = null,
        @SerializedName("nafUserName")
        val nafUserName: String? = null
    )
}
