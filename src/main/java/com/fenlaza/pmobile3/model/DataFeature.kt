/*
 * Holds one page of feature reports and a page count, read by Gson from the JSON keys reports and
 * totalPage.
 */
package com.fenlaza.pmobile3.model

import com.google.gson.annotations.SerializedName

data class DataFeature (
    @SerializedName("reports")
    var Reports: ArrayList<ReportsFeatureModel>? = null,

    @SerializedName("totalPage")
    var total: Int? = null,
)
