/*
 * Holds one asset group as Gson reads it from JSON. Every serialized field is nullable and
 * defaults to null, so a key missing from the payload leaves its property null.
 */
package com.fenlaza.pmobile3.model

import com.google.gson.annotations.SerializedName

/**
 * listAssetDetailModel is marked transient, so Gson skips it both when reading and when writing.
 * It starts as an empty list and must be filled by other code.
 */
data class GroupAssetModel(
    @SerializedName("catName")
    var catName: String? = null,
    @SerializedName("catDesc")
    var catDesc: String? = null,
    @SerializedName("currCd")
    var currCd: String? = null,
    @SerializedName("mktVal")
    var mktVal: Double? = null,
    @SerializedName("mktValBased")
    var mktValBased: Double? = null,
    @SerializedName("cost")
    var cost: Double? = null,
    @SerializedName("uPL")
    var uPL: Double? = null,
    @SerializedName("uPLPct")
    var uPLPct: Double? = null,
    @SerializedName("aumpercent")
    var aumpercent: Double? = null,
    @Transient
    var listAssetDetailModel: ArrayList<HoldingData> = ArrayList()
)
