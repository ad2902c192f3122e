/*
 * Holds one currency key/value pair, read from JSON fields named "Value" and "Key".
 */
package com.fenlaza.pmobile3.model

import com.google.gson.annotations.SerializedName

data class CurrencyList(
    @SerializedName("Value")
    val value: String? = null,
    @SerializedName("Key")
    val key: String? = null
)
