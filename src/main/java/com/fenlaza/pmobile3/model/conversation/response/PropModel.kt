/*
 * Carries four user id and name strings through Android parcels. writeToParcel writes them in
 * declaration order, and the nested Creator, published as the static CREATOR field, rebuilds the
 * model by reading them back in that same order.
 */
package com.fenlaza.pmobile3.model.conversation.response

import android.os.Parcel
import android.os.Parcelable

data class PropModel(
    val addedUserId: String,
    val addedUsername: String,
    val userId: String,
    val username: String

) :Parcelable {

    override fun describeContents(): Int {
       return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(addedUserId)
        parcel.writeString(addedUsername)
        parcel.writeString(userId)
        parcel.writeString(username)
    }

    class Creator : Parcelable.Creator<PropModel> {
        override fun createFromParcel(source: Parcel): PropModel {
            // The four reads must follow the write order exactly. Any null string read from the
            // parcel throws here because of the non-null assertions.
            return PropModel(
                source.readString()!!,
                source.readString()!!,
                source.readString()!!,
                source.readString()!!
            )
        }

        override fun newArray(size: Int): Array<PropModel?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<PropModel> = Creator()
    }
}
