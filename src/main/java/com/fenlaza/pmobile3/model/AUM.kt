/*
 * Gson model for one AUM entry in a server response. Every field is nullable and defaults to null,
 * so a missing JSON key stays null.
 */
package com.fenlaza.pmobile3.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import java.math.BigDecimal

@Keep
data class AUM(
    @SerializedName("cost")
    var cost: Double? = null,
    @SerializedName("aum")
    var aum: Double? = null,
    @SerializedName("aumBased")
    var aumBased: Double? = null,
    @SerializedName("currCd")
    var currCd: String? = null,
    @SerializedName("currName")
    var currName: String? = null,
    @SerializedName("mktVal")
    var mktVal: Double? = null,
    @SerializedName("mktValBased")
    var mktValBased: Double? = null,
    @SerializedName("costBased")
    var costBased: Int? = null,
    @SerializedName("upl")
    var upl: Double? = null,
    @SerializedName("uplpct")
    var uplpct: Double? = null,
    @SerializedName("per")
    var per: BigDecimal? = null
)
