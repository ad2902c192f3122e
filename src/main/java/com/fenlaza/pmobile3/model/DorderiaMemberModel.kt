/*
 * Gson-mapped payload pairing an action and lookup field with an optional ProfileDorderiaModel
 * list, which may be null.
 */
package com.fenlaza.pmobile3.model

import com.google.gson.annotations.SerializedName

data class DorderiaMemberModel(
        @SerializedName("action")
        val action: String,
        @SerializedName("lookupField")
        val lookupField: String,
        @SerializedName("input")
        val input: ArrayList<ProfileDorderiaModel>?
)
