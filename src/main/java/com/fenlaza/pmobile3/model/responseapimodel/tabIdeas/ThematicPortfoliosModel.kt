package com.fenlaza.pmobile3.model.responseapimodel.tabIdeas

import com.google.gson.annotations.SerializedName
import java.math.BigDecimal
import kotlin.jvm.Transient

/**
 * Thematic item
 */
data class ThematicPortfoliosModel(@SerializedName("categoryID") val categoryID: Int? = null,
                                   @SerializedName("categoryName") val categoryName: String? = null,
                                   @SerializedName("companyName") val companyName: String? = null,
                                   @SerializedName("companyCode") val companyCode: String? = null,
                                   @SerializedName("dividendYieldAnnual") val dividendYieldAnnual: BigDecimal? = null,
                                   @SerializedName("dividendYieldTTM") val dividendYieldTTM: BigDecimal? = null,
                                   @SerializedName("exchangeCode") val exchangeCode: String? = null,
                                   @SerializedName("industryDesc") val industryDesc: String? = null,
                                   @SerializedName("industryType") val industryType: String? = null,
                                   @SerializedName("marketCap") val marketCap: BigDecimal? = null,
                                   @SerializedName("marketCode") val marketCode: String? = null,
                                   @SerializedName("peRatioTTM") val peRatioTTM: BigDecimal? = null,
                                   @SerializedName("ric") val ric: String? = null,
                                   @SerializedName("str52WeekReturnPerc") val str52WeekReturnPerc: BigDecimal? = null,
                                   @SerializedName("ticker") val ticker: String? = null,
                                   @SerializedName("updatedTime") val updatedTime: String? = null,
                                   @Transient var originIndex:Int = 0
                                   )
