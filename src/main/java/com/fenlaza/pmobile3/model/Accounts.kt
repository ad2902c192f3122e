/*
 * Holds one account record that Gson fills from JSON through the @SerializedName keys. Every field
 * is a mutable var, so callers can change it after parsing. Only tradingAcctNo is non-null with no
 * default, so Kotlin callers must always supply it. isLogged has no annotation, so Gson matches it
 * by its own field name, and it defaults to false.
 */
package com.fenlaza.pmobile3.model

import com.google.gson.annotations.SerializedName

data class Accounts (

    @SerializedName("b2bAcctNo")
    var b2bAcctNo:String? = null,
    @SerializedName("tradingAcctNo")
    var tradingAcctNo:String,
    @SerializedName("acctType")
    var acctType:String?= null,
    @SerializedName("allowIDSS")
    var allowIDSS :String?= null,
    @SerializedName("buySellSuspension")
    var buySellSuspension:String?= null,
    @SerializedName("createdBy")
    var createdBy :String?= null,
    @SerializedName("createdDateTime")
    var createdDateTime :String?= null,
    @SerializedName("modifiedBy")
    var modifiedBy :String?= null,
    @SerializedName("modifiedDateTime")
    var modifiedDateTime :String?= null,
    @SerializedName("approvedBy")
    var approvedBy :String?= null,
    @SerializedName("approvedDateTime")
    var approvedDateTime :String?= null,
    var isLogged:Boolean = false



    ) {

}
