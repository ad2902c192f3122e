/*
 * Gson-mapped trigger type pair whose name is read from either a "name" or a "text" key.
 */
package com.fenlaza.pmobile3.model

import com.google.gson.annotations.SerializedName

data class TriggerTypesModel(

    @SerializedName(
        value = "name",
        alternate = ["text"])
    val name: String? = null,

    val value: String? = null
)
