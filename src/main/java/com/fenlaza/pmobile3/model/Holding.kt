/*
 * One holding parsed by Gson; each field maps to a same-named JSON key and stays null when
 * missing.
 */
package com.fenlaza.pmobile3.model

import com.google.gson.annotations.SerializedName

/**
 * Three fields have a Based counterpart: currCd, cost and mktVal.
 */
class Holding(
    @SerializedName("name")
    var name: String? = null,

    @SerializedName("currCd")
    var currCd: String? = null,

    @SerializedName("currCdBased")
    var currCdBased: String? = null,

    @SerializedName("cost")
    var cost: Double? = null,

    @SerializedName("costBased")
    var costBased: Double? = null,

    @SerializedName("mktVal")
    var mktVal: Double? = null,

    @SerializedName("mktValBased")
    var mktValBased: Double? = null,

    @SerializedName("uPL")
    var uPL: Double? = null,

    @SerializedName("aumpercent")
    var aumpercent: Double? = null
)
