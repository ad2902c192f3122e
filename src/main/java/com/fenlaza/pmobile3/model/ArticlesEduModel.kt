/*
 * Carries a response with a timestamp, transaction log ID and nested DataArticles, mapped from
 * JSON by Gson and passable through a Parcel. writeToParcel writes both strings, then a 1 or 0
 * flag, then the nested data only when it exists. The Parcel constructor reads back in exactly
 * that order, so the two must change together.
 */
package com.fenlaza.pmobile3.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import com.fenlaza.pmobile3.model.responseapimodel.BaseResponseModel

class ArticlesEduModel(
    @SerializedName("datetime")
    var dateTime: String? = null,
    @SerializedName("transactionLogID")
    var transactionLogID: String? = null,
    @SerializedName("data")
    var data: DataArticles? = null)
    : BaseResponseModel(), Parcelable {
    // A leading int flag tells whether the nested data follows
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else DataArticles.CREATOR.createFromParcel(parcel)) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(dateTime)
        parcel.writeString(transactionLogID)
        // A local copy lets the null check smart-cast the mutable property before writing it.
        val data = this.data
        if (data == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            data.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Named CREATOR so Android's Parcelable lookup finds it, and newArray returns null slots for
     * the caller to fill.
     */
    companion object CREATOR : Parcelable.Creator<ArticlesEduModel> {
        override fun createFromParcel(parcel: Parcel): ArticlesEduModel {
            return ArticlesEduModel(parcel)
        }

        override fun newArray(size: Int): Array<ArticlesEduModel?> {
            return arrayOfNulls(size)
        }
    }
}
