/*
 * Gson-mapped page of file groups with its total page count; missing fields default to zero and
 * empty.
 */
package com.fenlaza.pmobile3.model

import com.google.gson.annotations.SerializedName

data class DataPhotoGroup(
    @SerializedName("total_page")
    val total_page: Int = 0,
    @SerializedName("responses")
    val responses: List<DataFileGroup> = emptyList())
