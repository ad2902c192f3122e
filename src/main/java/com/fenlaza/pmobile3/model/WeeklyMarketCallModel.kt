/*
 * Mutable, Parcelable response holder whose three properties all default to null; dateTime maps to
 * the JSON key datetime.
 */
package com.fenlaza.pmobile3.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.fenlaza.pmobile3.model.responseapimodel.BaseResponseModel
import kotlinx.parcelize.Parcelize

@Parcelize
class WeeklyMarketCallModel(
    @SerializedName("datetime")
    var dateTime: String? = null,
    @SerializedName("transactionLogID")
    var transactionLogID: String? = null,
    @SerializedName("data")
    var data: DataMarketCall? = null
) : BaseResponseModel(), Parcelable
