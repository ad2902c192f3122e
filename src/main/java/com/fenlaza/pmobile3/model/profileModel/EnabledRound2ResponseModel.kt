/*
 * Response carrying a nullable enabled flag, which can cross component boundaries as a Parcel.
 */
package com.fenlaza.pmobile3.model.profileModel

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import com.fenlaza.pmobile3.model.responseapimodel.BaseResponseModel

data class EnabledRound2ResponseModel(
    @SerializedName("enabled") val enabled: Boolean? = null
) : BaseResponseModel(), Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // A nullable Boolean needs two ints. The first is a presence flag. The second is 1 for
        // true or 0 for false, so null, true and false are each distinguishable. Only this
        // property is parcelled; nothing from the base class is written.
        if (enabled == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (enabled) 1 else 0)
        }
    }

    class Creator : Parcelable.Creator<EnabledRound2ResponseModel> {
        override fun createFromParcel(parcel: Parcel): EnabledRound2ResponseModel =
            EnabledRound2ResponseModel(
                if (parcel.readInt() == 0) null else parcel.readInt() != 0
            )

        override fun newArray(size: Int): Array<EnabledRound2ResponseModel?> =
            arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<EnabledRound2ResponseModel> = Creator()
    }

}
