/*
 * Holds one JSON response object that Gson fills by the key in each SerializedName annotation, so
 * numeric keys such as "2008" go to the matching pmp property and named keys go to the property of
 * the same name.
 */
package com.fenlaza.pmobile3.model.responseapimodel

import com.google.gson.annotations.SerializedName

/**
 * Gson matches fields by JSON key, not by parameter order, so reordering parameters changes
 * nothing; every value, including returns, yields and dates, stays an unparsed String, and a key
 * absent from the JSON can leave its property null despite the non-null type.
 */
data class PMPFieldsResponse(
    @SerializedName("1") val pmp1: String,
    @SerializedName("9") val pmp9: String,
    @SerializedName("11") val pmp11: String,
    @SerializedName("17") val pmp17: String,
    @SerializedName("6") val pmp6: String,
    @SerializedName("15") val pmp15: String,
    @SerializedName("5") val pmp5: String,
    @SerializedName("16") val pmp16: String,
    @SerializedName("10") val pmp10: String,
    @SerializedName("41") val pmp41: String,
    @SerializedName("13") val pmp13: String,
    @SerializedName("7") val pmp7: String,
    @SerializedName("8") val pmp8: String,
    @SerializedName("18") val pmp18: String,
    @SerializedName("2008") val pmp2008: String,
    @SerializedName("2009") val pmp2009: String,
    @SerializedName("2010") val pmp2010: String,
    @SerializedName("2011") val pmp2011: String,
    @SerializedName("currency") val currency: String,
    @SerializedName("counterName") val counterName: String,
    @SerializedName("asset") val asset: String,
    @SerializedName("oneYearAnnReturn") val oneYearAnnReturn: String,
    @SerializedName("threeYearAnnReturn") val threeYearAnnReturn: String,
    @SerializedName("minInvestment") val minInvestment: String,
    @SerializedName("subInvestment") val subInvestment: String,
    @SerializedName("maturityDate") val maturityDate: String,
    @SerializedName("callDate") val callDate: String,
    @SerializedName("bidYield") val bidYield: String,
    @SerializedName("offerYield") val offerYield: String) {

}
