/*
 * Describes one history row with every field nullable and defaulted, so Gson fills only the keys
 * that are present.
 */
package com.fenlaza.pmobile3.model.robo

import com.google.gson.annotations.SerializedName

/**
 * Only balFwd is read as a number; debit and credit stay as strings, so any arithmetic on them
 * needs parsing first.
 */
data class TxHistory(
        @SerializedName("accNo") var accNo: String? = null,
        @SerializedName("accServiceType") var accServiceType: String? = null,
        @SerializedName("transDate") var transDate: String? = null,
        @SerializedName("prDate") var prDate: String? = null,
        @SerializedName("refNo") var refNo: String? = null,
        @SerializedName("description") var description: String? = null,
        @SerializedName("debit") var debit: String? = null,
        @SerializedName("credit") var credit: String? = null,
        @SerializedName("balFwd") var balFwd: Double? = null,
        @SerializedName("currCd") var currCd: String? = null)
