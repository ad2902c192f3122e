/*
 * Parcelable deep link target that writes the type by enum name, then screenName, then rawData,
 * and CREATOR reads them back in that order.
 */
package com.fenlaza.pmobile3.model

import android.os.Parcel
import android.os.Parcelable
import com.fenlaza.pmobile3.constant.ProductAccessType

data class DeepLinkModel(
    val type: ProductAccessType,
    var screenName: String? = "",
    val rawData: String?
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The enum travels as its name, and valueOf throws if the name is unknown.
        parcel.writeString(type.name)
        parcel.writeString(screenName)
        parcel.writeString(rawData)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<DeepLinkModel> {
        override fun createFromParcel(parcel: Parcel): DeepLinkModel {
            // Reads must match the write order; a null type string fails at the !! assertion.
            return DeepLinkModel(
                ProductAccessType.valueOf(parcel.readString()!!),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<DeepLinkModel?> {
            return arrayOfNulls(size)
        }
    }
}
