/*
 * Models an account-opening response parsed by Gson: an aopURL string, a list of Account entries
 * and a UserCash value.
 */
package com.fenlaza.pmobile3.model.responseapimodel.phase1

import com.google.gson.annotations.SerializedName
import com.fenlaza.pmobile3.model.responseapimodel.BaseResponseModel

/**
 * The accounts list reads the JSON key loginID, the same key each Account uses for its accountNo.
 */
data class AccountOpeningResponseModel(
        @SerializedName("aopURL")
        val aopURL: String? = null,
        @SerializedName("loginID")
        val accounts: List<Account>? = null,
        @SerializedName("userCash")
        val userCash: UserCash? = null
): BaseResponseModel()
