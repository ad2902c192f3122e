/*
 * One filter key with its list of values; type is @Transient, so Gson skips it.
 */
package com.fenlaza.pmobile3.model.responseapimodel.euducation

import com.google.gson.annotations.SerializedName

data class KeyFilterModel(

        @SerializedName("key")
        val key: String? = null,

        @SerializedName("value")
        val value: MutableList<String>? = null,

        @Transient
        val type: Int? = 0
)
