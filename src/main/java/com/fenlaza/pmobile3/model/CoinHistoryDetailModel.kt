/*
 * Carries one coin history entry from an API response in a Parcelable form.
 */
package com.fenlaza.pmobile3.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.fenlaza.pmobile3.model.responseapimodel.BaseResponseModel
import kotlinx.parcelize.Parcelize

@Parcelize
data class CoinHistoryDetailModel(
    @SerializedName("valueCoin")
    val valueCoin: Int? = null,
    @SerializedName("date")
    val date: String,
) : BaseResponseModel(), Parcelable
