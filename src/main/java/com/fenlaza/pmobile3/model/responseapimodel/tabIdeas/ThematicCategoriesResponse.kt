/*
 * Thematic category reply that adds a datetime, a transaction log id and the category list to
 * BaseResponseModel's fields; each one defaults to null.
 */
package com.fenlaza.pmobile3.model.responseapimodel.tabIdeas

import com.google.gson.annotations.SerializedName
import com.fenlaza.pmobile3.model.responseapimodel.BaseResponseModel

/**
 * This is a plain class, so equality compares references, not field values.
 */
class ThematicCategoriesResponse (
    @SerializedName("datetime")
    val dateTime: String? = null,
    @SerializedName("transactionLogID")
    val transactionLogID: String? = null,
    @SerializedName("data")
    val data: List<ThematicCategoriesModel>? = null
):BaseResponseModel()
