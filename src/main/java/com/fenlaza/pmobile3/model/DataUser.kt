/*
 * Gson-mapped page of users; both fields are nullable, so callers must handle absence.
 */
package com.fenlaza.pmobile3.model

import com.google.gson.annotations.SerializedName

data class DataUser(
    @SerializedName("total_page")
    val totalPage: Int? = null,

    @SerializedName("responses")
    var responseUser: ArrayList<ResponseUser>? = null
)
