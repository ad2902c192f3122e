/*
 * Holds one filter code, a value of any type and an operator label, filled from JSON through the
 * Gson names and passed between Android components as a Parcelable. writeToParcel and
 * Creator.createFromParcel must handle the fields in the same order: code, value, operator.
 */
package com.fenlaza.pmobile3.model.screener

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

class FilterValueInfo(
    @SerializedName("filterCodeMobile")
    var filterCodeMobile: String?,

    @SerializedName("filterValueMobiles")
    var filterValueMobiles: Any?,

    @SerializedName("operatorDisplay")
    var operatorDisplay: String?

) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(filterCodeMobile)
        // writeValue stores a type tag before the value so readValue can rebuild it; a value of a
        // type Parcel cannot write makes this call fail.
        parcel.writeValue(filterValueMobiles)
        parcel.writeString(operatorDisplay)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FilterValueInfo> = Creator()
    }

    class Creator : Parcelable.Creator<FilterValueInfo> {
        override fun createFromParcel(parcel: Parcel): FilterValueInfo {
            // Reads fields in exactly the order writeToParcel wrote them; the class loader lets
            // readValue rebuild Parcelable or Serializable values.
            return FilterValueInfo(
                parcel.readString(),
                parcel.readValue(FilterValueInfo::class.java.classLoader),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<FilterValueInfo?> {
            return arrayOfNulls(size)
        }
    }
}
