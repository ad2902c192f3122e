/*
 * Holds one page of user tags together with the total page count from JSON.
 */
package com.fenlaza.pmobile3.model

import com.google.gson.annotations.SerializedName

data class TagUserData (
        @SerializedName("total_page")
        val totalPage : Int? = null,
        @SerializedName("responses")
        val response : List<TagUser>
)
