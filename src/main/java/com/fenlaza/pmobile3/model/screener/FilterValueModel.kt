/*
 * Describes a filter applied to a product: the filter code, the display strings of its chosen
 * values, a dependent value and an operator label. It is filled from JSON through the Gson names
 * and passed between components as a Parcelable, so writeToParcel and Creator.createFromParcel
 * must keep the same five-field order.
 */
package com.fenlaza.pmobile3.model.screener

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

class FilterValueModel(
    @SerializedName("productCode")
    var productCode: String?,

    @SerializedName("filterCode")
    var filterCode: String?,

    @SerializedName("filterValueDisplays")
    var filterValueDisplays: List<String>?,

    @SerializedName("filterValueDep")
    var filterValueDep: String?,

    @SerializedName("operatorDisplay")
    var operatorDisplay: String?
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(productCode)
        parcel.writeString(filterCode)
        // writeStringList writes the count and then each string; a null list is written as -1,
        // which createStringArrayList turns back into null.
        parcel.writeStringList(filterValueDisplays)
        parcel.writeString(filterValueDep)
        parcel.writeString(operatorDisplay)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FilterValueModel> = Creator()
    }

    class Creator : Parcelable.Creator<FilterValueModel> {
        override fun createFromParcel(parcel: Parcel): FilterValueModel {
            // Same order as writeToParcel: productCode, filterCode, the display list,
            // filterValueDep, operatorDisplay.
            return FilterValueModel(
                parcel.readString(),
                parcel.readString(),
                parcel.createStringArrayList(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<FilterValueModel?> {
            return arrayOfNulls(size)
        }
    }
}
