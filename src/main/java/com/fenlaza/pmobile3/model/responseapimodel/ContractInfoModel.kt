/*
 * Serializable set of nullable contract terms kept as strings. When Gson fills mincommission, it
 * accepts the JSON key spelled either "mincommission" or "minCommission".
 */
package com.fenlaza.pmobile3.model.responseapimodel

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class ContractInfoModel(
    val commission: String? = null,
    val dayCommission: String? = null,
    val marginRequirement: String? = null,
    val tradeAllowed: String? = null,
    val longFinanceChg: String? = null,
    val shortFinanceChg: String? = null,
    @SerializedName(value = "mincommission", alternate = ["minCommission"])
    val mincommission: String? = null,
    val note: String? = null
) : Serializable
