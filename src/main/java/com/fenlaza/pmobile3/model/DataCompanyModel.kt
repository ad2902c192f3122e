/*
 * Gson model of a company list response; each field accepts two JSON key spellings.
 */
package com.fenlaza.pmobile3.model

import com.google.gson.annotations.SerializedName

data class DataCompanyModel(
    @SerializedName(value = "company", alternate = ["Company"])
    val Company: List<Company>? = null,
    @SerializedName(value = "totalPage", alternate = ["Total"])
    val Total: String? = null
)
