/*
 * Holds one Gson-parsed category of holdings with its market value, cost, unrealised profit
 * figures and currency.
 */
package com.fenlaza.pmobile3.model

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin generates a no-argument constructor; omitted keys then
 * leave holdings empty and the totals null.
 */
data class HoldingData(
    @SerializedName("holdings") var holdings: ArrayList<Holding> = ArrayList(),
    @SerializedName("mktVal") var mktVal: Double? = null,
    @SerializedName("catName") var catName: String? = null,
    @SerializedName("catDesc") var catDesc: String? = null,
    @SerializedName("currCd") var currCd: String? = null,
    @SerializedName("cost") var cost: Double? = null,
    @SerializedName("costBased") var costBased: Double? = null,
    @SerializedName("mktValBased") var mktValBased: Double? = null,
    @SerializedName("uPL") var uPL: Double? = null,
    @SerializedName("uPLPct") var uPLPct: Double? = null,
    @SerializedName("aumpercent") var aumpercent: Double? = null
)
